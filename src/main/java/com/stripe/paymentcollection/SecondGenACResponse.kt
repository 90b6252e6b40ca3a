package com.stripe.paymentcollection

/**
 * The card's answer to the second GENERATE AC, once the online authorisation came back; each
 * interface has its own kind.
 */
abstract class SecondGenACResponse
