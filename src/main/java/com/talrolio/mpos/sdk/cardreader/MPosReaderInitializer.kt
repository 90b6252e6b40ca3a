/*
 * Collects the card reader's collaborators (entry point, signer, kernels, connector registry,
 * connectors and unpredictable number generator) as the ReaderInitializer properties. The private
 * primary constructor makes callers use the secondary one, which builds the default entry point,
 * signer and registry itself and takes the rest from the caller.
 */
package com.talrolio.mpos.sdk.cardreader

import com.talrolio.mpos.sdk.card.connectors.CardConnector
import com.talrolio.mpos.sdk.card.connectors.ConnectorRegistry as ConnectorHub
import com.talrolio.mpos.sdk.card.connectors.ConnectorType
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.KernelId
import com.sdk.card.DefaultSigner
import com.sdk.card.Signer
import com.sdk.entrypoint.DefaultEntryPoint
import com.sdk.entrypoint.EntryPoint
import com.sdk.generator.UnpredictableNumberGenerator
import com.sdk.kernel.Kernel

/**
 * As a data class, equals and hashCode cover all six properties, so equality also depends on how
 * the default instances compare.
 */
data class MPosReaderInitializer private constructor(
    override val entryPoint: EntryPoint?,
    override val card: Signer?,
    override val kernels: Map<KernelId, Kernel>?,
    override val connectorHub: ConnectorHub?,
    override val connectors: Map<ConnectorType, CardConnector>?,
    override val unpredictableNumberGenerator: UnpredictableNumberGenerator?
) : ReaderInitializer {
    /**
     * Each call creates new defaults, so two initializers never share an entry point, signer or
     * registry; null kernels, connectors or generator pass through unchecked.
     */
    constructor(
        kernels: Map<KernelId, Kernel>?,
        connectors: Map<ConnectorType, CardConnector>?,
        unpredictableNumberGenerator: UnpredictableNumberGenerator?
    ) : this(
        entryPoint = DefaultEntryPoint(),
        card = DefaultSigner(),
        kernels = kernels,
        connectorHub = ConnectorHub(),
        connectors = connectors,
        unpredictableNumberGenerator = unpredictableNumberGenerator
    )
}
