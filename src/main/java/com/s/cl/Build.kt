package com.s.cl

import com.talrolio.mpos.sdk.security.Connect

/** SHA-1 hash of the data (the hash that signed data carries). */
fun Build(data: ByteArray): ByteArray = Connect().transform(data)
