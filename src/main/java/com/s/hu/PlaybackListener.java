/*
 * Frees an AudioTrack once playback reaches its notification marker; periodic notifications are
 * ignored.
 */
package com.s.hu;

import android.media.AudioTrack;

// 재생 마커에 도달하면 트랙을 정지하고 해제
public final class PlaybackListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    @Override
    public void onPeriodicNotification(AudioTrack audioTrack) {}

    PlaybackListener() {}

    @Override
    public void onMarkerReached(AudioTrack audioTrack) {
        // Stops and releases the track, so the track must not be used after this call.
        AudioUtils.release(audioTrack);
    }
}
