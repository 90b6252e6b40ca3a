package com.s.gv;

/**
 * Holds a message delivered as the answer to an awaited request.
 */
public final class Result {

    /**
     * The answer message, read once by awaitResult and then removed from the router's results.
     */
    com.s.gt.Message task;

    public Result (com.s.gt.Message task) {
        this.task = task;
    }
}
