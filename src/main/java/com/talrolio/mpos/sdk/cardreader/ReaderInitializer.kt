package com.talrolio.mpos.sdk.cardreader

import com.sdk.card.Signer
import com.sdk.entrypoint.EntryPoint
import com.sdk.generator.UnpredictableNumberGenerator
import com.sdk.kernel.Kernel
import com.talrolio.mpos.sdk.card.connectors.CardConnector
import com.talrolio.mpos.sdk.card.connectors.ConnectorRegistry
import com.talrolio.mpos.sdk.card.connectors.ConnectorType
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.KernelId

/**
 * What a card reader is built from: entry point, signer, kernels by id, connectors and the
 * unpredictable number generator.
 */
interface ReaderInitializer {
    val entryPoint: EntryPoint?
    val card: Signer?
    val kernels: Map<KernelId, Kernel>?
    val connectorHub: ConnectorRegistry?
    val connectors: Map<ConnectorType, CardConnector>?
    val unpredictableNumberGenerator: UnpredictableNumberGenerator?
}
