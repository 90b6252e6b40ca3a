/*
 * Converts disconnect reasons in both directions between the bbdevice channel interface enum and
 * the public ExternalUsbChannel enum, pairing each constant with its same-named counterpart so a
 * round trip returns the input.
 */
package com.stripe.core.bbpos.mappers

import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface
import com.stripe.stripeterminal.external.models.ExternalUsbChannel

/**
 * Exhaustive when with no else: a constant added to the source enum stops compilation until it is
 * mapped here, and an unmapped constant met at run time throws.
 */
internal fun SCPExternalUsbChannelInterface.DisconnectReason.convert(): ExternalUsbChannel.DisconnectReason =
    when (this) {
        SCPExternalUsbChannelInterface.DisconnectReason.READER_DISCONNECTED -> ExternalUsbChannel.DisconnectReason.READER_DISCONNECTED
        SCPExternalUsbChannelInterface.DisconnectReason.STAND_DISCONNECTED -> ExternalUsbChannel.DisconnectReason.STAND_DISCONNECTED
        SCPExternalUsbChannelInterface.DisconnectReason.REQUESTED -> ExternalUsbChannel.DisconnectReason.REQUESTED
        SCPExternalUsbChannelInterface.DisconnectReason.READER_RESET -> ExternalUsbChannel.DisconnectReason.READER_RESET
        SCPExternalUsbChannelInterface.DisconnectReason.READ_ERROR -> ExternalUsbChannel.DisconnectReason.READ_ERROR
        SCPExternalUsbChannelInterface.DisconnectReason.WRITE_ERROR -> ExternalUsbChannel.DisconnectReason.WRITE_ERROR
    }

/**
 * Inverse of the mapping above; the two tables must stay in step, since a mismatch would change a
 * reason on a round trip.
 */
internal fun ExternalUsbChannel.DisconnectReason.convert(): SCPExternalUsbChannelInterface.DisconnectReason =
    when (this) {
        ExternalUsbChannel.DisconnectReason.READER_DISCONNECTED -> SCPExternalUsbChannelInterface.DisconnectReason.READER_DISCONNECTED
        ExternalUsbChannel.DisconnectReason.STAND_DISCONNECTED -> SCPExternalUsbChannelInterface.DisconnectReason.STAND_DISCONNECTED
        ExternalUsbChannel.DisconnectReason.REQUESTED -> SCPExternalUsbChannelInterface.DisconnectReason.REQUESTED
        ExternalUsbChannel.DisconnectReason.READER_RESET -> SCPExternalUsbChannelInterface.DisconnectReason.READER_RESET
        ExternalUsbChannel.DisconnectReason.READ_ERROR -> SCPExternalUsbChannelInterface.DisconnectReason.READ_ERROR
        ExternalUsbChannel.DisconnectReason.WRITE_ERROR -> SCPExternalUsbChannelInterface.DisconnectReason.WRITE_ERROR
    }
