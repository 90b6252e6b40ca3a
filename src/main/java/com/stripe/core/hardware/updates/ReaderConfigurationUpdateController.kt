package com.stripe.core.hardware.updates

/** Updates the reader's configuration; its members come with the files that call them. */
interface ReaderConfigurationUpdateController
