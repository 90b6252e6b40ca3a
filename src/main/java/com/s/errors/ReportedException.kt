package com.s.errors

/**
 * Marks an error that was already handed to its error callback, so it is not reported again.
 */
class ReportedException : Exception()
