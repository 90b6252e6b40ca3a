/*
 * Maps each connector type to one card connector; the map is public and mutable.
 */
package com.talrolio.mpos.sdk.card.connectors;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConnectorRegistry {

    public final Map<ConnectorType, CardConnector> connectors;

    public ConnectorRegistry() {
        // LinkedHashMap keeps connectors in insertion order when iterated.
        connectors = new LinkedHashMap<>();
    }
}
