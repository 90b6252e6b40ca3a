package com.sdk.util

import java.nio.charset.StandardCharsets

/** The shared text form of a model object (ObjectFormatter's). */
fun describe(obj: Any): String = ObjectFormatter.format(obj)

/** Text of a card's label bytes (EMV labels are ISO 8859 characters). */
fun decodeText(bytes: ByteArray): String = String(bytes, StandardCharsets.ISO_8859_1)
