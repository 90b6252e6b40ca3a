package com.stripe.core.hardware.updates

/**
 * Hears how a reader update goes; its callbacks come with the files that report them.
 */
interface ReaderUpdateListener
