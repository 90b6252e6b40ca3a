package com.talrolio.mpos.sdk.card.connectors;

/**
 * The card interface a {@link CardConnector} talks through.
 */
public enum ConnectorType {
    NFC
}
