package com.galvevik.processing;

/**
 * A command an APDU processor may accept.
 */
public interface Command {
}
