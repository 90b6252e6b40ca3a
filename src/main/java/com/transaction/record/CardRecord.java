package com.transaction.record;

/** The record kept of a card the terminal saw: its card id (9F63). */
public final class CardRecord {
    public final byte[] cardId;

    public CardRecord(byte[] cardId) {
        this.cardId = cardId;
    }
}
