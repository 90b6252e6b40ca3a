/*
 * Declares a source of the current time in milliseconds, returned as a long.
 */
package com.s.settings;

public interface Clock2 {

    long getCurrentTimeMillis();

}
