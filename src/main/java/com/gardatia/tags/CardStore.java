package com.gardatia.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The tag store of a card session: values and flags keyed by their tag number. Profiles,
 * transaction data and the terminal factory are tag stores of their own.
 */
public class CardStore {
    private final Map<Integer, Object> values = new LinkedHashMap<>();

    public boolean contains(int tag) {
        return values.containsKey(tag);
    }

    /** Stores a one-bit flag under the tag, replacing what the tag held. */
    public void putFlag(int tag, boolean value) {
        values.put(tag, value);
    }

    /** The tag's session, or null when the tag holds none. */
    public CardSessionBase getItem(Integer tag) {
        Object value = values.get(tag);
        return value instanceof CardSessionBase ? (CardSessionBase) value : null;
    }

    /** Stores the session under its own tag, replacing what the tag held. */
    public void put(CardSessionBase session) {
        values.put(session.getTag(), session);
    }

    /** Stores the bytes as the tag's value, replacing what the tag held. */
    public void put(int tag, byte[] value) {
        put(new CardSessionBase(tag, com.zaldanix.values.TagValue.of(value)));
    }

    /** The tags the store holds, in the order they were first stored. */
    public Set<Integer> tags() {
        return values.keySet();
    }
}
