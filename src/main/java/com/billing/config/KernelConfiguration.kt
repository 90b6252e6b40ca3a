package com.billing.config

/**
 * The kernel's part of a billing TerminalConfiguration; no file reads it.
 */
class KernelConfiguration
