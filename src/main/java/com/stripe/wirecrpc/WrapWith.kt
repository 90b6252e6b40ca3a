package com.stripe.wirecrpc

/**
 * Names a form or query key inside its enclosing key, the way nested REST parameters are written:
 * "id" in context "reader" becomes "reader[id]". An empty context leaves the key as it is, so
 * top-level fields keep their plain names.
 */
fun wrapWith(key: String, context: String): String =
    if (context.isEmpty()) key else "$context[$key]"

@JvmName("wrapKeyWith")
fun String.wrapWith(context: String): String = wrapWith(this, context)
