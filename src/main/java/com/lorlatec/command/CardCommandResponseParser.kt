package com.lorlatec.command

/** The parser of a CardCommand's response. */
internal class CardCommandResponseParser
