/*
 * Supplies a TapToAddCollectionHandler by forwarding five dependencies to
 * TapToAddModule.Companion.providesTapToAddCollectionHandler. create keeps the five providers. get
 * reads them in declaration order and hands the values to the static
 * providesTapToAddCollectionHandler, which calls the companion method and rejects a null result.
 * The companion method decides which handler is built; this class only gathers its inputs and
 * enforces the non-null rule.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.payments.core.analytics.ErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory implements Factory<TapToAddCollectionHandler> {
  private final Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider;

  private final Provider<TapToAddConnectionManager> connectionManagerProvider;

  private final Provider<TerminalWrapper> terminalWrapperProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<CreateCardPresentSetupIntentCallbackRetriever> createCardPresentSetupIntentCallbackRetrieverProvider;

  /**
   * The constructor is private, so outside code can only get an instance through create; the final
   * fields are set once here.
   */
  private TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TapToAddConnectionManager> connectionManagerProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CreateCardPresentSetupIntentCallbackRetriever> createCardPresentSetupIntentCallbackRetrieverProvider) {
    this.isStripeTerminalSdkAvailableProvider = isStripeTerminalSdkAvailableProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.terminalWrapperProvider = terminalWrapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.createCardPresentSetupIntentCallbackRetrieverProvider = createCardPresentSetupIntentCallbackRetrieverProvider;
  }

  @Override
  public TapToAddCollectionHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in this order:
    // availability, connection manager, terminal wrapper, error reporter, callback retriever. A
    // provider that throws stops the later ones from being called.
    return providesTapToAddCollectionHandler(isStripeTerminalSdkAvailableProvider.get(), connectionManagerProvider.get(), terminalWrapperProvider.get(), errorReporterProvider.get(), createCardPresentSetupIntentCallbackRetrieverProvider.get());
  }

  public static TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory create(
      Provider<IsStripeTerminalSdkAvailable> isStripeTerminalSdkAvailableProvider,
      Provider<TapToAddConnectionManager> connectionManagerProvider,
      Provider<TerminalWrapper> terminalWrapperProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<CreateCardPresentSetupIntentCallbackRetriever> createCardPresentSetupIntentCallbackRetrieverProvider) {
    return new TapToAddModule_Companion_ProvidesTapToAddCollectionHandlerFactory(isStripeTerminalSdkAvailableProvider, connectionManagerProvider, terminalWrapperProvider, errorReporterProvider, createCardPresentSetupIntentCallbackRetrieverProvider);
  }

  /**
   * This static entry point skips the providers for callers that already hold the five objects,
   * and it applies the same null check as get.
   */
  public static TapToAddCollectionHandler providesTapToAddCollectionHandler(
      IsStripeTerminalSdkAvailable isStripeTerminalSdkAvailable,
      TapToAddConnectionManager connectionManager, TerminalWrapper terminalWrapper,
      ErrorReporter errorReporter,
      CreateCardPresentSetupIntentCallbackRetriever createCardPresentSetupIntentCallbackRetriever) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so callers of get never receive a null handler.
    return Preconditions.checkNotNullFromProvides(TapToAddModule.Companion.providesTapToAddCollectionHandler(isStripeTerminalSdkAvailable, connectionManager, terminalWrapper, errorReporter, createCardPresentSetupIntentCallbackRetriever));
  }
}
