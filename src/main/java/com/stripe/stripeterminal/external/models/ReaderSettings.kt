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

/**
 * The settings of the connected reader; a reader without buzzer volume control reports
 * [BUZZER_VOLUME_UNSUPPORTED].
 */
data class ReaderSettings(
    val readerBuzzerVolume: ReaderBuzzerVolume = BUZZER_VOLUME_UNSUPPORTED,
)
