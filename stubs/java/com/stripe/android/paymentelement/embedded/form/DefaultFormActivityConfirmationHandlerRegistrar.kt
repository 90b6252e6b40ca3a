// Stand-in for a class of the payment maker's separate Android payments library (not fetched):
// only the constructor the tree's Dagger factory calls.
package com.stripe.android.paymentelement.embedded.form

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler

class DefaultFormActivityConfirmationHandlerRegistrar(val confirmationHandler: ConfirmationHandler)
