/*
 * Plays an audible alert on the device for a given alert type.
 */
package com.stripe.hardware.audio

import com.stripe.hardware.status.AudioAlertType

interface EmvAudioToneEmitter {
    fun emitAudioTone(audioAlertType: AudioAlertType)
}
