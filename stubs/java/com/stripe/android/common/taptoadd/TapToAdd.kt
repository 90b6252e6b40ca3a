// Stand-ins for the tap-to-add types of the payment maker's separate Android payments library
// (not fetched): only the types, constructors and module providers the tree's Dagger factories
// call.
package com.stripe.android.common.taptoadd

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.stripe.android.payments.core.analytics.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

fun interface IsStripeTerminalSdkAvailable {
    operator fun invoke(): Boolean
}

interface TerminalWrapper

interface TapToAddConnectionManager

interface TapToAddCollectionHandler

interface CreateCardPresentSetupIntentCallbackRetriever

class DefaultTapToAddHelper(
    val coroutineScope: CoroutineScope,
    val tapToAddCollectionHandler: TapToAddCollectionHandler,
    val savedStateHandle: SavedStateHandle,
)

class TapToAddModule {
    companion object {
        fun providesTapToAddCollectionHandler(
            isStripeTerminalSdkAvailable: IsStripeTerminalSdkAvailable,
            connectionManager: TapToAddConnectionManager,
            terminalWrapper: TerminalWrapper,
            errorReporter: ErrorReporter,
            createCardPresentSetupIntentCallbackRetriever: CreateCardPresentSetupIntentCallbackRetriever,
        ): TapToAddCollectionHandler = object : TapToAddCollectionHandler {}

        fun providesTapToAddConnectionManager(
            isStripeTerminalSdkAvailable: IsStripeTerminalSdkAvailable,
            terminalWrapper: TerminalWrapper,
            errorReporter: ErrorReporter,
            applicationContext: Context,
            workContext: CoroutineContext,
        ): TapToAddConnectionManager = object : TapToAddConnectionManager {}
    }
}
