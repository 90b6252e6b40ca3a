package com.transaction.status;

/** The flags the terminal holds for the card, which the recovered key data must repeat. */
public final class Flags {
    public byte[] flagsOne;
}
