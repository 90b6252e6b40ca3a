package com.talrolio.mpos.sdk.cardreader;

import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.talrolio.mpos.sdk.card.connectors.ConnectorRegistry;
import com.talrolio.mpos.sdk.card.connectors.ConnectorType;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.KernelId;
import com.sdk.kernel.Kernel;
import com.core.reader.ReaderContext;
import com.core.settings.ReaderSettings;
import com.sdk.card.Signer;

import java.util.Map;

/**
 * Supplies the collaborators a card reader works with.
 */
public interface CardReaderComponents {

    /**
     * Entry point handlers (the kernels) keyed by their KernelId, one handler per key.
     */
    Map<KernelId, Kernel> getEntryPointHandlers();

    ReaderSettings getReaderSettings();

    Signer getSigner();

    ReaderContext getReaderContext();

    /**
     * Connectors keyed by type, in the same shape as the map that ConnectorRegistry holds.
     */
    Map<ConnectorType, CardConnector> getConnectors();

    /**
     * Registry that holds connectors keyed by ConnectorType.
     */
    ConnectorRegistry getConnectorRegistry();
}
