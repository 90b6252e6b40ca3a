/*
 * Maps each SDK SimulatedOfflineMode to the protobuf constant of the same name for logged events.
 * The when has no else branch, so adding an SDK mode breaks compilation until it is mapped here.
 */
@file:JvmName("DefaultSimulatedOfflineModeLoggerKt")

package com.stripe.terminalsession.observability

import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent
import com.stripe.stripeterminal.external.models.SimulatedOfflineMode

internal fun SimulatedOfflineMode.toProto(): SimulatedOfflineModeEvent.SimulatedOfflineMode {
    return when (this) {
        SimulatedOfflineMode.DISABLED ->
            SimulatedOfflineModeEvent.SimulatedOfflineMode.DISABLED

        SimulatedOfflineMode.OFFLINE_IMMEDIATE ->
            SimulatedOfflineModeEvent.SimulatedOfflineMode.OFFLINE_IMMEDIATE

        SimulatedOfflineMode.OFFLINE_TIMEOUT ->
            SimulatedOfflineModeEvent.SimulatedOfflineMode.OFFLINE_TIMEOUT

        SimulatedOfflineMode.OFFLINE_INTERMITTENT ->
            SimulatedOfflineModeEvent.SimulatedOfflineMode.OFFLINE_INTERMITTENT
    }
}
