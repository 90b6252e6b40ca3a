package com.stripe.readerconnection

/**
 * The reader connection layer's connection manager, one shared instance (see
 * [ReaderConnectionModule]). No file in this build calls a member of it yet.
 */
class ConnectionManager
