/*
 * Dagger factory that builds the tone emitter on demand. get() pulls a ToneSource and a
 * LoggerFactory from their providers and hands them to the module's provideAudioToneEmitter. The
 * static create and provideEmitter let generated components build the factory, or call the module
 * directly without one. Each get() asks the module again, so singleton scoping has to come from
 * the component that wraps this factory.
 */
package com.sdk.di;

import com.s.hu.ToneSource;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

// EmvAudioToneEmitter 제공 팩토리
public final class ProvideAudioToneEmitterFactory implements Factory<EmvAudioToneEmitter> {

    private final AudioModule module;
    private final Provider<ToneSource> toneSourceProvider;
    private final Provider<LoggerFactory> loggerFactoryProvider;

    public ProvideAudioToneEmitterFactory(AudioModule module, Provider<ToneSource> toneSourceProvider,
                                          Provider<LoggerFactory> loggerFactoryProvider) {
        this.module = module;
        this.toneSourceProvider = toneSourceProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    public EmvAudioToneEmitter getAudioToneEmitter() {
        // Both providers are read on every call; nothing is cached here.
        return ProvideAudioToneEmitterFactory.provideEmitter(this.module, this.toneSourceProvider.get(),
                this.loggerFactoryProvider.get());
    }

    public static ProvideAudioToneEmitterFactory create(AudioModule module, Provider<ToneSource> toneSourceProvider,
                                                        Provider<LoggerFactory> loggerFactoryProvider) {
        return new ProvideAudioToneEmitterFactory(module, toneSourceProvider, loggerFactoryProvider);
    }

    public static EmvAudioToneEmitter provideEmitter(AudioModule module, ToneSource toneSource,
                                                     LoggerFactory loggerFactory) {
        // checkNotNullFromProvides throws if the @Provides method returned null, so a null emitter
        // never reaches callers.
        return Preconditions.checkNotNullFromProvides(module.provideAudioToneEmitter(toneSource, loggerFactory));
    }

    @Override public EmvAudioToneEmitter get() {
        return this.getAudioToneEmitter();
    }
}
