// Stand-in for a model of the payment maker's separate Android payments library (not fetched):
// no member is used by the tree.
package com.stripe.android.model

class ClientAttributionMetadata
