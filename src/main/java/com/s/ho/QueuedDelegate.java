/*
 * Wraps an inner delegate together with a deque that also serves as the work queue of a
 * low-priority thread pool; DelegateHolder clears that queue and replaces the inner delegate.
 */
package com.s.ho;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class QueuedDelegate implements Delegate {
    Delegate delegate;

     LinkedBlockingDeque<Runnable> queue;
     private ThreadPoolExecutor executor;
    {
        queue = new LinkedBlockingDeque<>();
        ThreadFactory f = r -> {
            Thread t = new Thread(() -> r.run());
            t.setPriority(Thread.MIN_PRIORITY);
            return t;
        };
      // With an unbounded deque the pool adds threads beyond its one core thread only when the
      // queue refuses a task, so in practice tasks wait for the single core thread.
      executor = new ThreadPoolExecutor(1, 2, 60L, TimeUnit.SECONDS, queue,f);
        delegate = new NoOpDelegate();
    }

}
