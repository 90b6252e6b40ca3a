package com.sdk.card

/**
 * Signs what the card reader sends on.
 */
interface Signer
