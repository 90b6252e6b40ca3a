package com.s.factory;

/**
 * A channel handed out by a ChannelFactory; closing it releases it.
 */
public interface Channel {
    void close();
}
