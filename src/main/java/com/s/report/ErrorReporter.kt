package com.s.report

/**
 * Receives the details of errors that are handled where they happen (the TLV lookups, for one).
 */
class ErrorReporter {
    companion object
}
