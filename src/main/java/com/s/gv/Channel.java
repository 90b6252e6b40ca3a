package com.s.gv;

import com.s.ho.SharedHandle;

/**
 * Queues messages for one handler and delivers them on a single worker thread.
 */
public final class Channel {

    private final SharedHandle tag = com.sdk.tags.TagFactory.create(this);

    /**
     * Every queued task calls this handler, on the worker thread.
     */
    private Handler2 handler;

    /**
     * Single thread worker that runs the queued deliveries in the order they arrive.
     */
    private Worker worker;

    public Channel(Handler2 element) {
        this.handler = element;
        worker = new Worker();
    }

    /**
     * Starts the worker thread so queued messages get processed.
     */
    public final void start() {
        // Until this runs, sent messages only accumulate in the queue; a second call starts no
        // extra thread.
        worker.executor.prestartAllCoreThreads();
    }

    /**
     * Appends the given message to the worker queue for processing.
     */
    public final void send(com.s.gt.Message task) {
        // The task captures the message; exceptions from handle surface on the worker thread, not
        // to the sender.
        worker.queue.add(() -> handler.handle(task));
    }
}
