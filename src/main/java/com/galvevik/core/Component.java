package com.galvevik.core;

/**
 * A kernel component (an APDU processor is one).
 */
public interface Component {
}
