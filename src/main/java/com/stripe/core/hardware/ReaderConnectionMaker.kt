package com.stripe.core.hardware

/** Makes the connection to a reader; its members come with the files that call them. */
class ReaderConnectionMaker
