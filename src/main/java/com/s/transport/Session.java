package com.s.transport;

/**
 * A session that runs over a Transport; closing it ends the transport.
 */
public interface Session {
    void close();
}
