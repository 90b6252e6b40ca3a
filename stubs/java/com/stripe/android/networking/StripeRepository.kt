// Stand-in for an interface of the payment maker's separate Android payments library (not
// fetched): no member is called by the tree.
package com.stripe.android.networking

interface StripeRepository
