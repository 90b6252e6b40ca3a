// Stand-in for a class of the payment maker's separate Android payments library (not fetched):
// only the nested Options type the tree's Dagger factory names.
package com.stripe.android.core.networking

class ApiRequest {
    class Options(val apiKey: String)
}
