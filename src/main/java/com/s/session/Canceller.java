/*
 * Single operation that cancels the work its implementation owns.
 */
package com.s.session;

public interface Canceller {
    void cancel();
}
