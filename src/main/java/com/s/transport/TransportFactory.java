/*
 * Declares a factory that creates a Session from a given Transport.
 */
package com.s.transport;

public interface TransportFactory {

    Session create(Transport tx);

}
