/*
 * Declares creating a delayed task and cancelling all tasks.
 */
package com.s.dm;

public interface JobPool {
    <R> Task<R> newJob(long delay);

    void cancelAll();
}
