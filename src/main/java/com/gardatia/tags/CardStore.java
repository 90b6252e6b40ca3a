package com.gardatia.tags;

/**
 * The tag store of a card session: values and flags keyed by their tag number.
 */
public interface CardStore {
    boolean contains(int tag);

    /** Stores a one-bit flag under the tag. */
    void putFlag(int tag, boolean value);
}
