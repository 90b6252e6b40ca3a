/*
 * Supplies the current retry count that ReadRecordParser checks before parsing. It can be given as
 * a lambda.
 */
package com.s.gj;

@FunctionalInterface
public interface RetryCounter {
    byte retryCount();
}
