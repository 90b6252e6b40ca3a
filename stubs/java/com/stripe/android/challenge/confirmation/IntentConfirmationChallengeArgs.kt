// Stand-in for a class of the payment maker's separate Android payments library (not fetched):
// only what the tree's Dagger factories use.
package com.stripe.android.challenge.confirmation

class IntentConfirmationChallengeArgs(val publishableKey: String)
