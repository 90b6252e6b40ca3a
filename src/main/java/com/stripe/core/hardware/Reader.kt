package com.stripe.core.hardware

/**
 * The reader the SDK talks to, by connection kind; the kinds come with the files that build them.
 */
sealed class Reader
