package com.sdk.generator

/**
 * Supplies the Unpredictable Number (9F37) a reader sends the card.
 */
interface UnpredictableNumberGenerator
