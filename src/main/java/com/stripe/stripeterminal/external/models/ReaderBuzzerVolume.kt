/*
 * Models a reader's buzzer volume as either its maximum and current levels or a failure cause.
 */
package com.stripe.stripeterminal.external.models

sealed interface ReaderBuzzerVolume {
    data class BuzzerVolume(
        val maxVolume: Int,
        val currentVolume: Int,
    ) : ReaderBuzzerVolume

    data class Error(
        val error: Throwable,
    ) : ReaderBuzzerVolume
}
