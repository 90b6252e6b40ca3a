package com.sdk.verification

/** The ICC dynamic data field of the recovered signed data. */
class IccDynamicData(val raw: ByteArray)
