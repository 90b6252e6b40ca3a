package com.stripe.stripeterminal.external.models

/**
 * A single shared error value that is returned whenever the connected reader cannot control its
 * buzzer volume.
 */
internal val BUZZER_VOLUME_UNSUPPORTED = ReaderBuzzerVolume.Error(
    TerminalException(
        errorCode = TerminalErrorCode.UNSUPPORTED_OPERATION,
        errorMessage = "The connected reader does not support buzzer volume control"
    )
)
