package com.s.tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks one at a time, in the order given, on its own thread.
 */
public final class TaskRunner {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void run(Runnable task) {
        executor.execute(task);
    }

    public void shutdown() {
        executor.shutdown();
    }
}
