/*
 * A buzzer level is either Low, High, or Exact with an integer volume.
 */
package com.stripe.stripeterminal.external.models

sealed interface BuzzerVolumeLevel {
    data object Low : BuzzerVolumeLevel

    data object High : BuzzerVolumeLevel

    data class Exact(
        val volume: Int,
    ) : BuzzerVolumeLevel
}
