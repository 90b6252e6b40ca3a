package com.s.api;

/**
 * Collects the tags of one transaction, then builds its data; setters ignore null.
 */
public interface TransactionBuilder {
    TransactionBuilder setTransactionType(com.s.er.TransactionType type);

    /** The amount authorised (9F02). */
    TransactionBuilder addBytes(byte[] amount);

    TransactionBuilder addTag(int tag, byte[] value);

    TransactionData build();
}
