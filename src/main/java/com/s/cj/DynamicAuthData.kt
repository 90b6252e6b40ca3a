package com.s.cj

/**
 * The data the dynamic authentication rules check: the signed dynamic data verifier.
 */
typealias DynamicAuthData = com.sdk.verification.SignedDataVerifier
