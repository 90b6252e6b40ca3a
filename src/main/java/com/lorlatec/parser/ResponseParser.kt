package com.lorlatec.parser

/**
 * Turns the data bytes of a card response into its parsed form.
 */
internal interface ResponseParser<R : Any> {
    fun parse(bytes: ByteArray?): R
}
