package com.s.gv;

import com.s.ho.SharedHandle;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Single-thread worker of a [Channel].
 *
 * Tasks added to the [queue] are run by the [executor] in the order they arrive.
 */
public final class Worker {

    final SharedHandle tag = com.sdk.tags.TagFactory.create (this);

    /**
     * Tasks are added straight to this queue rather than through execute(), so they run only after
     * a core thread is prestarted.
     */
    LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<Runnable>();
    /**
     * With one core thread and one maximum thread, tasks run one at a time in FIFO order, never
     * concurrently.
     */
    ThreadPoolExecutor executor = new ThreadPoolExecutor(
            1, 1, 0L, TimeUnit.MILLISECONDS,
            queue
    );

}
