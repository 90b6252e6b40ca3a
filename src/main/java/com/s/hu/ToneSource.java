/*
 * Declares a source that renders a tone, given a duration, frequency and volume, as an AudioChunk.
 */
package com.s.hu;

public interface ToneSource {

    AudioChunk generate(long duration, double hz, float volume);

}
