package com.gardatia.tags;

import java.util.Map;

/**
 * One application entry (tag 61) of a SELECT response: its elements by tag and its place in the
 * card's order, counted from 1.
 */
public class SecureKey extends CardSessionBase implements Comparable<SecureKey> {
    private final Map<Integer, CardSessionBase> elements;
    private final int order;

    public SecureKey(Map<Integer, CardSessionBase> elements, int order) {
        super(0x61, null);
        this.elements = elements;
        this.order = order;
    }

    /** The application identifier (4F). */
    public final CardSessionBase getAid() {
        return elements.get(0x4F);
    }

    public final Application getApplication() {
        return new Application(elements.get(0x50));
    }

    /** Keys sort in the card's order. */
    @Override
    public final int compareTo(SecureKey other) {
        return Integer.compare(order, other.order);
    }

    /** The entry's application as shown to the cardholder. */
    public static final class Application {
        private final CardSessionBase label;

        Application(CardSessionBase label) {
            this.label = label;
        }

        /** The application label (50, ans text), or "" when the entry has none. */
        public String getLabel() {
            return label == null ? "" : new String(label.getCard().toArray(), java.nio.charset.StandardCharsets.US_ASCII);
        }
    }
}
