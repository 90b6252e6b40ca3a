package com.lorlatec.operation

/** The parser of a CardOperation's response. */
internal class CardOperationResponseParser
