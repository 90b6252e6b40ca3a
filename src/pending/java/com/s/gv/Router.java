package com.s.gv;

import com.s.ho.SharedHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Coordinates message passing between components using a graph of connection permissions.
 * Routes messages from their sender and delivers them to their destination.
 *
 * Example: if component A wants to send a message to component B,
 * Router verifies if the B is [allow]ed to receive messages from the A.
 */
public final class Router implements RouterApi {

    /**
     * The maps and lists below are plain collections with no locking of their own.
     */
    private final SharedHandle tag = com.sdk.tags.TagFactory.create(this);

    private HashMap<com.sdk.node.Node , Channel> channels;
    private HashMap<com.sdk.node.Node , com.sdk.node.Node > aliases;
    private List<NodePair> pending;
    private Map<NodePair, Result> results;
    private HashMap<com.sdk.node.Node , Handler2> handlers;
    /**
     * Context passed to this router.
     */
    private Context2 context;

    /**
     * Determines which components are [allow]ed to send messages to which components.
     *
     * Use [allow] function to fill it.
     */
    private com.s.gw.Permissions permissions;

    public Router(Context2 context) {
        channels = new HashMap<com.sdk.node.Node , Channel>();
        aliases = new HashMap<com.sdk.node.Node , com.sdk.node.Node>();
        pending = new ArrayList<NodePair>();
        results = new HashMap<NodePair, Result>();
        handlers = new HashMap<com.sdk.node.Node , Handler2>();
        this.context = context;
        permissions = new com.s.gw.Permissions();
    }

    @Override
    public final void startAll() {
        // Messages queued before this call, including each component's registration message, stay
        // in the queue until their worker starts.
        channels.values().forEach(Channel::start);
    }

    @Override
    public final void register(Handler2 element) {
        // Registering a key a second time replaces the earlier handler and channel.
        handlers.put(element.getKey(), element);

        Channel channel = new Channel(element);

        com.s.gt.MessageBuilder builder = new com.s.gt.MessageBuilder();
        builder.header = element.getInitialNode();
        builder.destination = element.getKey();
        builder.source = element.getKey();
        builder.payload = new com.sdk.message.EmptyPayload();
        // The initial message is queued before the channel is stored and runs only after startAll.
        channel.send(builder.build());

        channels.put(element.getKey(), channel);
        String label = element.getKey().label;
    }

    /**
     * Delivers a message to its receiver.
     *
     * If a message awaited as result has arrived, stores it and wakes the waiting thread.
     * If the receiver is SYNC, executes `handle` in caller's thread.
     * Otherwise, queues the message on the receiver's channel if the permissions graph allows the route.
     */
    @Override
    public final void dispatch(com.sdk.message.Message message) {

        // Execute runs before routing, so it runs even if the permission check below throws.
        message.execute();

        // A message counts as an awaited answer when the pair (resolved header, target) is
        // pending; awaitResult stores the pair in that order.
        if (pending.contains(new NodePair(
                aliases.get(message.header())!=null? aliases.get(message.header()) : message.header(),
                message.target()))) {
            results.put(
                    new NodePair(
                            aliases.get(message.header())!=null ? aliases.get(message.header()) : message.header(),
                            message.target()),
                    new Result(message));

            // Locks on the resolved target node, the same object whose monitor is notified below.
            synchronized (aliases.get(message.target())!=null ? aliases.get(message.target()) : message.target()) {

                // Removing the pair ends the waiter's loop; the result is stored first, so it is
                // present when the waiter wakes.
                pending.remove(
                        new NodePair(
                                aliases.get(message.header())!=null? aliases.get(message.header()) : message.header(),
                                message.target()));

                (aliases.get(message.target())!=null ? aliases.get(message.target()) : message.target()).notifyAll();
            }
        } else {
            // Throws NullPointerException if the resolved header has no registered handler.
            if (handlers.get(aliases.get(message.header())!=null? aliases.get(message.header()) : message.header()).getMode() == Mode.SYNC) {

                handlers.get(aliases.get(message.header())!=null? aliases.get(message.header()) : message.header()).handle(message);

                return;
            }

            // The check runs from target to resolved header; Element's peer setup allows peer to
            // key, so target acts as the sender here.
            if (permissions.isAllowed(
                    message.target(),aliases.get(message.header())!=null? aliases.get(message.header()) : message.header())) {

                // Queued only; delivery waits until the channel has been started.
                channels.get(aliases.get(message.header())!=null? aliases.get(message.header()) : message.header()).send(message);

            } else throw new SecurityException("Security Incident : Cannot send Message to the Process.");
        }
    }

    /**
     * Sends a request and blocks until its result arrives.
     *
     * The awaited pair is added to [pending] and the request is routed. The thread then waits until
     * [dispatch] receives the answer, removes the pair from [pending] and notifies it.
     */
    @Override
    public final com.sdk.message.Message awaitResult(com.sdk.message.Message msg) throws InterruptedException {
        // The lock is held across dispatch, so a SYNC receiver that answers on this thread
        // re-enters the same monitor.
        synchronized (aliases.get(msg.header())!=null ? aliases.get(msg.header()) : msg.header()) {

            // The pair order is (target, resolved header), the reverse of the request's direction,
            // so it matches the answer's (header, target).
            NodePair msgPair = new NodePair(
                    msg.target(),aliases.get(msg.header())!=null? aliases.get(msg.header()) : msg.header());
            // The pair is added before dispatching, so an answer that arrives during dispatch is
            // already recognised.
            pending.add(msgPair);

            /** Route the [msg]. */
            dispatch(msg);

            /** Thread is sleeping until the response to its message arrived through [dispatch]. */
            while (pending.contains(new NodePair(
                    msg.target(),aliases.get(msg.header()) !=null ? aliases.get(msg.header()) : msg.header()))) {

                // The loop re-checks the pair after each wake-up, so spurious wake-ups and
                // unrelated notifications are ignored.
                msg.header().wait();

            }

            /** Gets the result message when arrived. */
            com.sdk.message.Message result = results.get(msgPair).task;
            // The result is removed after it is read, so a later request with the same pair starts
            // clean.
            results.remove(msgPair);

            return result;
        }
    }

    /**
     * Registers the route A → B in the permissions graph.
     *
     * After this call, A can send messages to B (but not vice-versa unless you also call allow(B, A)).
     */
    @Override
    public final void allow(com.sdk.node.Node fromModel, com.sdk.node.Node toModel) {
        // Adding the same route twice stores it twice; the check still passes.
        permissions.allow(fromModel, toModel);
    }

    @Override
    public final Context2 getContext() {
        return context;
    }

    @Override
    public final void alias(com.sdk.node.Node from, com.sdk.node.Node to) {
        // A later alias for the same node replaces the earlier one; aliases resolve only one level
        // and are not followed further.
        aliases.put(from, to);
    }
}
