/*
 * A Dagger factory that provides the publishable key as a Function0<String> built from
 * IntentConfirmationChallengeArgs. Each get fetches the args from the provider and passes them to
 * the companion module method, and checkNotNullFromProvides rejects a null result.
 */
package com.stripe.android.challenge.confirmation.di;

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function0;

public final class IntentConfirmationChallengeModule_Companion_ProvidePublishableKeyFactory implements Factory<Function0<String>> {
    /**
     * Args are pulled on every get call and are not cached in this factory.
     */
    private final Provider<IntentConfirmationChallengeArgs> argsProvider;

    private IntentConfirmationChallengeModule_Companion_ProvidePublishableKeyFactory(Provider<IntentConfirmationChallengeArgs> provider) {
        this.argsProvider = provider;
    }

    @Override
    public Function0<String> get() {
        return providePublishableKey(this.argsProvider.get());
    }

    /**
     * Each call builds a new factory around the given provider, with no shared instance.
     */
    public static IntentConfirmationChallengeModule_Companion_ProvidePublishableKeyFactory create(Provider<IntentConfirmationChallengeArgs> provider) {
        return new IntentConfirmationChallengeModule_Companion_ProvidePublishableKeyFactory(provider);
    }

    public static Function0<String> providePublishableKey(IntentConfirmationChallengeArgs intentConfirmationChallengeArgs) {
        return Preconditions.checkNotNullFromProvides(IntentConfirmationChallengeModule.Companion.providePublishableKey(intentConfirmationChallengeArgs));
    }
}
