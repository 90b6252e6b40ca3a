package ca.dalrerix.agnos.impl.ola.types;

/**
 * Transaction mode given to OlaContact.initiateTransaction; the native side takes its int code.
 */
public enum OlaEmvTransactionMode {
    NORMAL(0),
    FORCED_ONLINE(1),
    FORCED_OFFLINE(2);

    private final int value;

    OlaEmvTransactionMode(int value) {
        this.value = value;
    }

    public final int asInt() {
        return value;
    }
}
