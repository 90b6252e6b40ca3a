package com.s.gv;

/**
 * Routing resolves aliases on the message header, which names the receiving component.
 */
public interface RouterApi {

    /**
     * Routes a message to a specific component.
     *
     * Messages for non-SYNC components are only queued if the route is allowed in the permissions graph.
     */
    void dispatch (com.s.gt.Message task);

    /**
     * Reference to the context passed to the router.
     */
    Context2 getContext();

    /**
     * Sends a request and retrieves the result Message in response to it.
     *
     * This is a blocking call.
     */
    com.s.gt.Message awaitResult (com.s.gt.Message task) throws InterruptedException;

    /**
     * Sends a request and waits for its reply, as awaitResult.
     */
    default com.s.gt.Message exchange(com.s.gt.Message task) throws InterruptedException {
        return awaitResult(task);
    }

    /**
     * Allows component A to send messages to component B.
     *
     * Sets up a one-way routing permission.
     *
     * To enable bidirectional communication, call twice:
     * ```
     * router.allow(componentA, componentB)  // A can send to B
     * router.allow(componentB, componentA)  // B can send to A
     * ```
     *
     * @param fromModel The Node sending message.
     * @param toModel The Node receiving message.
     */
    void allow(com.s.ids.Identifier fromModel, com.s.ids.Identifier toModel);

    /**
     * Starts the worker threads of all registered channels.
     */
    void startAll();

    /**
     * Makes the router use `to` in place of `from` when looking up a message's receiver.
     */
    void alias(com.s.ids.Identifier from, com.s.ids.Identifier to);

    /**
     * Adds a component to the router.
     *
     * Creates a new channel for the component and queues its initial message on it.
     */
    void register(Handler2 element);
}
