/*
 * Declares a factory whose single method, create, returns a Channel.
 */
package com.s.factory;

public interface ChannelFactory {

    Channel create();

}
