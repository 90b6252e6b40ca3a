/*
 * Dagger factory for ToneSource. get() reads an AudioManager from its provider on every call and
 * passes it to AudioModule.provideToneSource. The static helpers let generated code create the
 * factory or invoke the module directly.
 */
package com.sdk.di;

import android.media.AudioManager;

import com.s.hu.ToneSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

// ToneSource 제공 팩토리
public final class ProvideToneSourceFactory implements Factory<ToneSource> {

    private final AudioModule module;
    private final Provider<AudioManager> audioManagerProvider;

    public ProvideToneSourceFactory(AudioModule module, Provider<AudioManager> audioManagerProvider) {
        this.module = module;
        this.audioManagerProvider = audioManagerProvider;
    }

    public ToneSource getToneSource() {
        return ProvideToneSourceFactory.provideToneSource(this.module, this.audioManagerProvider.get());
    }

    public static ProvideToneSourceFactory create(AudioModule module, Provider<AudioManager> audioManagerProvider) {
        return new ProvideToneSourceFactory(module, audioManagerProvider);
    }

    public static ToneSource provideToneSource(AudioModule module, AudioManager audioManager) {
        // Fails at once through checkNotNullFromProvides if the module returns null, instead of
        // handing null to callers.
        return Preconditions.checkNotNullFromProvides(module.provideToneSource(audioManager));
    }

    @Override public ToneSource get() {
        return this.getToneSource();
    }
}
