package com.sdk.auth

/** The recovered signed data the rules read. */
typealias AuthRecord = com.sdk.verification.RecoveredData
