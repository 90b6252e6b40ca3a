/*
 * Declares the backend calls: connect, report a card, and report a card together with its
 * cancelled cards. Only the first two declare BackendException.
 */
package com.zaldanix.backend;

import com.zaldanix.failures.BackendException;
import com.gardatia.tags.CardStore;

import java.util.List;

public interface BackendClient {

    void connect() throws BackendException;

    void report(CardStore card) throws BackendException;

    void reportCancelled(CardStore card, List<CardStore> cancelled);
}
