package com.billing.options

/**
 * The processing options of a billing TerminalConfiguration; no file reads them.
 */
class ProcessingOptions
