package com.s.hu

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import kotlin.time.Duration

/**
 * PCM samples in [format] that last [duration]; [createTrack] gives a static AudioTrack holding them.
 */
class AudioChunk(val format: AudioFormat, val duration: Duration, val data: ByteArray) {

    /** This chunk followed by [other]; both must share one format. */
    fun concat(other: AudioChunk): AudioChunk {
        require(other.format == format) { "Cannot join chunks of different formats" }
        return AudioChunk(format, duration + other.duration, data + other.data)
    }

    fun createTrack(): AudioTrack {
        val track = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build(),
            )
            .setAudioFormat(format)
            .setTransferMode(AudioTrack.MODE_STATIC)
            .setBufferSizeInBytes(data.size)
            .build()
        track.write(data, 0, data.size)
        return track
    }

    companion object {
        /** For Java callers, which see a [Duration] as its raw long. */
        @JvmStatic
        @JvmName("of")
        fun of(format: AudioFormat, duration: Duration, data: ByteArray): AudioChunk =
            AudioChunk(format, duration, data)

        @JvmStatic
        @JvmName("inWholeMilliseconds")
        fun inWholeMilliseconds(duration: Duration): Long = duration.inWholeMilliseconds
    }
}
