// Stand-in for a Dagger module of the payment maker's separate Android payments library (not
// fetched): only the provider the tree's generated factory calls.
package com.stripe.android.challenge.confirmation.di

import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeArgs

class IntentConfirmationChallengeModule {
    companion object {
        fun providePublishableKey(args: IntentConfirmationChallengeArgs): () -> String = { args.publishableKey }
    }
}
