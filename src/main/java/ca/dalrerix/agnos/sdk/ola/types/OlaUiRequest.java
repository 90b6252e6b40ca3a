/*
 * Immutable holder of a UI request: message identifier, status, hold time, qualifier, value and
 * currency code come from the constructor, while languagePreference always starts as a fresh
 * eight-byte zero array that no argument sets. The getters return stored arrays themselves, not
 * copies, so a caller writing into one changes this object. holdTime is kept as a raw long with no
 * unit applied here.
 */
package ca.dalrerix.agnos.sdk.ola.types;

public final class OlaUiRequest {
    private final byte messageIdentifier;
    private final OlaStatus status;
    private final long holdTime;
    private final OlaValueQualifier qualifier;
    private final byte[] value;
    private final byte[] currencyCode;
    private final byte[] languagePreference;

    public OlaUiRequest(byte messageIdentifier,
                        OlaStatus status,
                        long holdTime,
                        OlaValueQualifier qualifier,
                        byte[] value,
                        byte[] currencyCode) {
        this.messageIdentifier = messageIdentifier;
        this.status = status;
        this.holdTime = holdTime;
        this.qualifier = qualifier;
        this.value = value;
        this.currencyCode = currencyCode;
        // Each instance gets its own zero-filled array of length 8; it stays all zero unless
        // someone writes into the array that getLanguagePreference returns.
        this.languagePreference = new byte[8];
    }

    public final byte getMessageIdentifier() {
        return messageIdentifier;
    }

    public final OlaStatus getStatus() {
        return status;
    }

    public final long getHoldTime() {
        return holdTime;
    }

    public final OlaValueQualifier getQualifier() {
        return qualifier;
    }

    public final byte[] getValue() {
        return value;
    }

    public final byte[] getCurrencyCode() {
        return currencyCode;
    }

    public final byte[] getLanguagePreference() {
        return languagePreference;
    }
}
