package com.galvevik.time;

/**
 * The time source a card callback is given.
 */
public interface Clock {
}
