package com.s.key;

import com.s.ids.IdGenerator;
import com.s.ids.Identifier;

/**
 * The message types a transaction's outcome is reported under, one fresh id each.
 */
public final class TransactionStatuses {
    public final Identifier retryStatus = new Identifier(IdGenerator.next());
    public final Identifier failedStatus = new Identifier(IdGenerator.next());
    public final Identifier errorStatus = new Identifier(IdGenerator.next());
    public final Identifier timeoutStatus = new Identifier(IdGenerator.next());
}
