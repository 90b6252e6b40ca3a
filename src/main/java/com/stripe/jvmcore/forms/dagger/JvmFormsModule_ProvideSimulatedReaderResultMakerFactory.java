/*
 * Produces a SimulatedReaderResultMaker from JvmFormsModule.INSTANCE, feeding it a
 * CollectInputsSdkParametersValidator read from a stored provider. The validator type is the one
 * this package's validator factory yields, so the two factories can be chained in a graph.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.forms.SimulatedReaderResultMaker;
import com.stripe.forms.validation.CollectInputsSdkParametersValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Provides {@link SimulatedReaderResultMaker}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JvmFormsModule_ProvideSimulatedReaderResultMakerFactory implements Factory<SimulatedReaderResultMaker> {
  // Read once per get(), so each new result maker receives whatever validator the provider returns
  // at that moment.
  private final Provider<CollectInputsSdkParametersValidator> collectInputsSdkParametersValidatorProvider;

  public JvmFormsModule_ProvideSimulatedReaderResultMakerFactory(
      Provider<CollectInputsSdkParametersValidator> collectInputsSdkParametersValidatorProvider) {
    this.collectInputsSdkParametersValidatorProvider = collectInputsSdkParametersValidatorProvider;
  }

  @Override
  public SimulatedReaderResultMaker get() {
    return provideSimulatedReaderResultMaker(collectInputsSdkParametersValidatorProvider.get());
  }

  public static JvmFormsModule_ProvideSimulatedReaderResultMakerFactory create(
      javax.inject.Provider<CollectInputsSdkParametersValidator> collectInputsSdkParametersValidatorProvider) {
    // Adapts a javax.inject.Provider into Dagger's Provider type so that only one constructor is
    // needed.
    return new JvmFormsModule_ProvideSimulatedReaderResultMakerFactory(Providers.asDaggerProvider(collectInputsSdkParametersValidatorProvider));
  }

  public static JvmFormsModule_ProvideSimulatedReaderResultMakerFactory create(
      Provider<CollectInputsSdkParametersValidator> collectInputsSdkParametersValidatorProvider) {
    return new JvmFormsModule_ProvideSimulatedReaderResultMakerFactory(collectInputsSdkParametersValidatorProvider);
  }

  public static SimulatedReaderResultMaker provideSimulatedReaderResultMaker(
      CollectInputsSdkParametersValidator collectInputsSdkParametersValidator) {
    // Lets code that already holds a validator build the result maker without a factory; a null
    // from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(JvmFormsModule.INSTANCE.provideSimulatedReaderResultMaker(collectInputsSdkParametersValidator));
  }
}
