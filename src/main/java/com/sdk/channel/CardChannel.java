package com.sdk.channel;

/**
 * The channel to the card a transaction session talks to.
 */
public interface CardChannel {
    /** Whether a card can be reached through the channel now. */
    boolean isAvailable();
}
