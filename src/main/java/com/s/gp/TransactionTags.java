/*
 * Tag store exposed as transaction data; TransactionProfile fills and returns it.
 */
package com.s.gp;

import com.s.api.TransactionData;
import com.gardatia.tags.CardStore;

public final class TransactionTags extends CardStore implements TransactionData {
}
