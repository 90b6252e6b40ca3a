/*
 * Holds one process-wide QueuedDelegate, created when this class initialises, and lets callers
 * read it or swap its inner delegate.
 */
package com.s.ho;

public class DelegateHolder  {
    private static QueuedDelegate instance;

    static {
        instance = new QueuedDelegate();

    }

    /**
     * Returns the QueuedDelegate wrapper itself, not the inner delegate that setDelegate installs.
     */
    public static Delegate getDelegate() {
        return instance ;
    }

    public static void setDelegate(Delegate delegate){
        QueuedDelegate c = instance;
        // Clearing first discards tasks still waiting in the executor's queue, so they never run;
        // a task already taken by a thread is unaffected.
        c.queue.clear();
          c.delegate = delegate;
    }
}
