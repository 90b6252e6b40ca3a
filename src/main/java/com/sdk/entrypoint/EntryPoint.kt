package com.sdk.entrypoint

/**
 * The entry point of a card reader (EMV contactless Book B), which selects the kernel a
 * transaction runs on.
 */
interface EntryPoint
