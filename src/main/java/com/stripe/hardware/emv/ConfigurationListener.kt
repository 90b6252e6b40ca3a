package com.stripe.hardware.emv

/** Hears the reader's EMV configuration; its callbacks come with the files that report them. */
interface ConfigurationListener
