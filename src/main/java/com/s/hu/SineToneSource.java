/*
 * Synthesizes a mono, 16-bit PCM sine tone at the device's output sample rate. The rate is read
 * once at construction. Each generate call builds a little-endian sample buffer and returns it
 * with its format and duration as an AudioChunk.
 */
package com.s.hu;

import android.media.AudioFormat;
import android.media.AudioManager;

import java.util.Optional;

import kotlin.time.Duration;

public final class SineToneSource implements ToneSource {

    /**
     * Samples per second, fixed for this instance and used both to size the buffer and in the
     * returned format.
     */
    private final int sampleRate;

    public SineToneSource(AudioManager audioManager) {
        // The property is a string. When it is missing or parses to 0, 44100 is used instead; a
        // non-numeric value makes parseInt throw.
        this.sampleRate = Optional.ofNullable(audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE))
                .map(Integer::parseInt)
                .filter(sr -> sr != 0)
                .orElse(44100);
    }

    @Override
    public AudioChunk generate(long duration, double hz, float volume) {
        // Rejects volumes outside 0 to 1. NaN is rejected too, because both comparisons are false
        // for it.
        if (!(0.0F <= volume && volume <= 1.0F)) {
            throw new IllegalArgumentException("Volume must be between 0 and 1".toString());
        }

        // Example: 500 ms at 48000 Hz gives 500 * 48000 / 1000 = 24000 samples, and so a
        // 48000-byte buffer at two bytes each.
        int sampleCount = (int) (AudioChunk.inWholeMilliseconds(duration) * sampleRate / 1000.0F);
        byte[] buffer = new byte[2 * sampleCount];

        double cyclesPerSample = hz / sampleRate;

        int bufIndex = 0;
        for (int i = 0; i < sampleCount; i++) {
            // Example: at 440 Hz and 48000 Hz, cyclesPerSample is about 0.00917. Sample 0 is 0,
            // and a volume of 0.5 peaks near 16383.
            short value = (short) (Math.sin(i * (2.0 * Math.PI) * cyclesPerSample) * 32767 * volume);
            // Stores the low byte first (little-endian). For example, -2 (0xFFFE) becomes 0xFE and
            // then 0xFF.
            buffer[bufIndex++] = (byte) (value & 0xFF);
            buffer[bufIndex++] = (byte) ((value & 0xFF00) >>> 8);
        }

        return AudioChunk.of(
                new AudioFormat.Builder()
                        .setSampleRate(sampleRate)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .build(),
                duration,
                buffer
        );
    }
}
