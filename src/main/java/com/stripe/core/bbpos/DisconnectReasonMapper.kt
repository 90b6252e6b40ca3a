package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.hardware.api.DisconnectReason

/**
 * The device library's reason as the SDK's reason of the same name; UNKNOWN for one the SDK has no
 * name for.
 */
internal fun BBDeviceController.DisconnectReason.toDisconnectReasonProto(): DisconnectReason =
    DisconnectReason.entries.firstOrNull { it.name == name } ?: DisconnectReason.UNKNOWN
