/*
 * Helpers for AudioTrack and AudioFormat: frameSize works out how many bytes one audio frame
 * takes, and release stops a track and then frees it. The public methods take their receiver as
 * the first parameter and pass it to the private helpers.
 */
package com.s.hu;

import android.media.AudioFormat;
import android.media.AudioTrack;

public final class AudioUtils {

    private static final void stopAndRelease(AudioTrack track) {
        track.stop();
        track.release();
    }

    private static final int getBytesPerSample(AudioFormat format) {

        // Unknown and invalid encodings both yield 0, so callers see a frame size of 0 for them.
        switch (format.getEncoding()) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return 1;
            case AudioFormat.ENCODING_PCM_16BIT:
                return 2;
            case AudioFormat.ENCODING_PCM_FLOAT:
                return 4;
            case AudioFormat.ENCODING_INVALID:
                return 0;
            default:
                return 0;
        }
    }

    private static final int computeFrameSize(AudioFormat format) {
        // From API level Q the format reports its own frame size. Before that it is bytes per
        // sample times channel count, e.g. 16-bit stereo gives 2 * 2 = 4.
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q ?
                        format.getFrameSizeInBytes() : getBytesPerSample(format) * format.getChannelCount();
    }

    public static final int frameSize(AudioFormat $this$frameSize) {
        return computeFrameSize($this$frameSize);
    }

    public static final void release(AudioTrack $this$release) {
        stopAndRelease($this$release);
    }
}
