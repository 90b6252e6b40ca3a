package com.sdk.card

/**
 * The signer a reader initializer builds when none is given.
 */
class DefaultSigner : Signer
