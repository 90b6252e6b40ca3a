package com.s.execution;

import com.s.gv.Mode;
import com.s.tasks.TaskRunner;

/**
 * Performs a task in the given mode: SYNC on the caller's thread, ASYNC on the task runner.
 */
public final class Performer {
    private final TaskRunner runner;

    public Performer(TaskRunner runner) {
        this.runner = runner;
    }

    public void perform(Mode mode, Runnable task) {
        if (mode == Mode.SYNC) {
            task.run();
        } else {
            runner.run(task);
        }
    }

    public void stop() {
        runner.shutdown();
    }
}
