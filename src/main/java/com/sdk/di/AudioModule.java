/*
 * Dagger module for the audio dependencies. It supplies a SineToneSource built on the
 * AudioManager, an AppContextSource wrapping the Application, and an SdkAudioToneEmitter that
 * combines the tone source with a logger. The emitter is a singleton, while the two sources are
 * @Reusable and may be created more than once.
 */
package com.sdk.di;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import com.s.hu.ContextSource;
import com.s.hu.SdkAudioToneEmitter;
import com.s.hu.ToneSource;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.Provides;
import dagger.Reusable;

import javax.inject.Singleton;

import kotlin.jvm.internal.Reflection;

// 오디오 관련 의존성 제공 모듈
@dagger.Module
public final class AudioModule {

    @Reusable
    @Provides
    public final ToneSource provideToneSource(AudioManager audioManager) {
        return (ToneSource) new com.s.hu.SineToneSource(audioManager);
    }

    @Reusable
    @Provides
    public final ContextSource provideContextSource(Application context) {
        return (ContextSource) new com.s.hu.AppContextSource((Context) context);
    }

    @Singleton
    @Provides
    public final EmvAudioToneEmitter provideAudioToneEmitter(ToneSource toneSource, LoggerFactory loggerFactory) {
        // The logger is created for SdkAudioToneEmitter's Kotlin class, so its trace lines are
        // attributed to the emitter.
        return (EmvAudioToneEmitter) (new SdkAudioToneEmitter(toneSource, loggerFactory.create(
                Reflection.getOrCreateKotlinClass(SdkAudioToneEmitter.class))));
    }
}
