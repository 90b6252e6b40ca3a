package com.s.es;

import com.s.api.TransactionData;
import com.s.errors.SessionException;

/**
 * One open session: sends a transaction's data, then closes.
 */
public interface SessionHandler {
    void send(TransactionData data) throws SessionException;

    void close() throws SessionException;
}
