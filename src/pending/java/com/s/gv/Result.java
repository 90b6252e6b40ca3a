package com.s.gv;

/**
 * Holds a message delivered as the answer to an awaited request.
 */
public final class Result {

    /**
     * The answer message, read once by awaitResult and then removed from the router's results.
     */
    com.sdk.message.Message task;

    public Result (com.sdk.message.Message task) {
        this.task = task;
    }
}
