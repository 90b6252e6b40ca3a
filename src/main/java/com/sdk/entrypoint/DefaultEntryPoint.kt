package com.sdk.entrypoint

/**
 * The entry point a reader initializer builds when none is given.
 */
class DefaultEntryPoint : EntryPoint
