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

    private HashMap<com.s.ids.Identifier , Channel> channels;
    private HashMap<com.s.ids.Identifier , com.s.ids.Identifier > aliases;
    private List<NodePair> pending;
    private Map<NodePair, Result> results;
    private HashMap<com.s.ids.Identifier , Handler2> handlers;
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
        channels = new HashMap<com.s.ids.Identifier , Channel>();
        aliases = new HashMap<com.s.ids.Identifier , com.s.ids.Identifier>();
        pending = new ArrayList<NodePair>();
        results = new HashMap<NodePair, Result>();
        handlers = new HashMap<com.s.ids.Identifier , Handler2>();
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
        builder.body = element.getKey();
        builder.prefix = element.getKey();
        builder.action = new com.s.gt.NoOpAction();
        // The initial message is queued before the channel is stored and runs only after startAll.
        channel.send(builder.build());

        channels.put(element.getKey(), channel);
        String label = element.getKey().getName();
    }

    /**
     * Delivers a message to its receiver.
     *
     * If a message awaited as result has arrived, stores it and wakes the waiting thread.
     * If the receiver is SYNC, executes `handle` in caller's thread.
     * Otherwise, queues the message on the receiver's channel if the permissions graph allows the route.
     */
    @Override
    public final void dispatch(com.s.gt.Message message) {

        // Execute runs before routing, so it runs even if the permission check below throws.
        message.execute();

        // A message counts as an awaited answer when the pair (resolved header, target) is
        // pending; awaitResult stores the pair in that order.
        if (pending.contains(new NodePair(
                aliases.get(message.body())!=null? aliases.get(message.body()) : message.body(),
                message.prefix()))) {
            results.put(
                    new NodePair(
                            aliases.get(message.body())!=null ? aliases.get(message.body()) : message.body(),
                            message.prefix()),
                    new Result(message));

            // Locks on the resolved target node, the same object whose monitor is notified below.
            synchronized (aliases.get(message.prefix())!=null ? aliases.get(message.prefix()) : message.prefix()) {

                // Removing the pair ends the waiter's loop; the result is stored first, so it is
                // present when the waiter wakes.
                pending.remove(
                        new NodePair(
                                aliases.get(message.body())!=null? aliases.get(message.body()) : message.body(),
                                message.prefix()));

                (aliases.get(message.prefix())!=null ? aliases.get(message.prefix()) : message.prefix()).notifyAll();
            }
        } else {
            // Throws NullPointerException if the resolved header has no registered handler.
            if (handlers.get(aliases.get(message.body())!=null? aliases.get(message.body()) : message.body()).getMode() == Mode.SYNC) {

                handlers.get(aliases.get(message.body())!=null? aliases.get(message.body()) : message.body()).handle(message);

                return;
            }

            // The check runs from target to resolved header; Element's peer setup allows peer to
            // key, so target acts as the sender here.
            if (permissions.isAllowed(
                    message.prefix(),aliases.get(message.body())!=null? aliases.get(message.body()) : message.body())) {

                // Queued only; delivery waits until the channel has been started.
                channels.get(aliases.get(message.body())!=null? aliases.get(message.body()) : message.body()).send(message);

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
    public final com.s.gt.Message awaitResult(com.s.gt.Message msg) throws InterruptedException {
        // The lock is held across dispatch, so a SYNC receiver that answers on this thread
        // re-enters the same monitor.
        synchronized (aliases.get(msg.body())!=null ? aliases.get(msg.body()) : msg.body()) {

            // The pair order is (target, resolved header), the reverse of the request's direction,
            // so it matches the answer's (header, target).
            NodePair msgPair = new NodePair(
                    msg.prefix(),aliases.get(msg.body())!=null? aliases.get(msg.body()) : msg.body());
            // The pair is added before dispatching, so an answer that arrives during dispatch is
            // already recognised.
            pending.add(msgPair);

            /** Route the [msg]. */
            dispatch(msg);

            /** Thread is sleeping until the response to its message arrived through [dispatch]. */
            while (pending.contains(new NodePair(
                    msg.prefix(),aliases.get(msg.body()) !=null ? aliases.get(msg.body()) : msg.body()))) {

                // The loop re-checks the pair after each wake-up, so spurious wake-ups and
                // unrelated notifications are ignored.
                msg.body().wait();

            }

            /** Gets the result message when arrived. */
            com.s.gt.Message result = results.get(msgPair).task;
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
    public final void allow(com.s.ids.Identifier fromModel, com.s.ids.Identifier toModel) {
        // Adding the same route twice stores it twice; the check still passes.
        permissions.allow(fromModel, toModel);
    }

    @Override
    public final Context2 getContext() {
        return context;
    }

    @Override
    public final void alias(com.s.ids.Identifier from, com.s.ids.Identifier to) {
        // A later alias for the same node replaces the earlier one; aliases resolve only one level
        // and are not followed further.
        aliases.put(from, to);
    }
}
