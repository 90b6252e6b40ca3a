/*
 * Builds one shared Moshi instance with Wire's JSON adapters and uses it to serialize two
 * placeholder payloads, one flagging redacted data and one flagging malformed data.
 */
package com.stripe.jvmcore.redaction

import com.squareup.moshi.Moshi
import com.squareup.wire.WireJsonAdapterFactory
import com.stripe.playground.observability.proto.traces.RedactionPlaceHolder

private val moshi by lazy {
    Moshi.Builder()
        .add(WireJsonAdapterFactory())
        .build()
}

internal val redactedJson by lazy {
    moshi.adapter(RedactionPlaceHolder::class.java)
        .toJson(RedactionPlaceHolder(redacted = true))
}

internal val malformedJson by lazy {
    moshi.adapter(RedactionPlaceHolder::class.java)
        .toJson(RedactionPlaceHolder(malformed = true))
}
