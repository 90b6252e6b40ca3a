/*
 * Groups a secret, a location identifier and a currency code as one value.
 */
package com.example.helloandroid

data class TokenConfig(val secret: String, val locationId: String, val currency: String)
