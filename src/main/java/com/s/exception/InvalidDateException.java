/*
 * Checked exception thrown by DateUtils when a date fails validation or conversion.
 */
package com.s.exception;

public final class InvalidDateException extends Exception {

    public InvalidDateException(String s) {
        super(s);
    }
}
