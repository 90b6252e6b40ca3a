package com.lorlatec.parser

/** The context a card command's response parser runs in. */
interface ParserContext
