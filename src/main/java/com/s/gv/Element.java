package com.s.gv;

import com.s.ho.SharedHandle;

import java.util.List;

/**
 * A component that registers itself with the router and processes its messages via its [stateMachine].
 *
 * @param key The unique identifier of this element.
 * @param peers An optional list of nodes that are allowed to send messages to this element.
 */
public abstract class Element implements Handler2 {

    /**
     * Reference to send messages to other Elements.
     */
    public RouterApi router;

    /**
     * Reference to the context passed on construction.
     */
    public Context2 context;

    /**
     * Unique identifier for this component in the system.
     */
    private com.s.ids.Identifier key;

    private SharedHandle tag;

    /**
     * Initial node of the element, used as header of the message queued on registration.
     */
    private com.s.ids.Identifier initialNode;

    /**
     * State machine that handles the messages of this element.
     */
    public com.s.gw.StateMachineApi stateMachine;

    private List<com.s.ids.Identifier> peers;

    /**
     * Specifies how messages addressed to this element are processed.*/
    private Mode mode;

    /**
     * The order matters: the state machine exists before register makes the element reachable.
     */
    public Element(RouterApi router,
                  com.s.ids.Identifier key,
                  Context2 context,
                  List<com.s.ids.Identifier> peers,
                  Mode mode) {
        this.router = router;
        this.context = context;
        this.key = key;
        this.tag = com.sdk.tags.TagFactory.create(this);
        // Every element gets its own INIT node instance as the header of its registration message.
        this.initialNode = new com.s.ids.Identifier(com.s.ids.IdGenerator.next(), "INIT");
        // createStateMachine is called while subclass fields are not yet initialised, so it must
        // not rely on them.
        this.stateMachine = createStateMachine();
        this.peers = peers;

        // Registration leaks this before peers and mode are set.
        router.register(this);

        // A null peer list means no peer routes are added here.
        if (peers != null) {
            peers.forEach(node -> {
                // The route goes from each peer to this element's key, matching the
                // target-to-header check in Router.dispatch.
                router.allow(node, this.key);
            });
        }

        this.mode = mode;

    }

    /**
     * Passes the incoming message to the [stateMachine].
     */
    @Override
    public final void  handle(com.s.gt.Message task) {
        stateMachine.process(task);
    }

    @Override
    public final com.s.ids.Identifier getKey() {
        return key;
    }

    @Override
    public final com.s.ids.Identifier getInitialNode() {
        return initialNode;
    }

    @Override
    public final Mode getMode() {
        return mode;
    }

    /**
     * Creates the state machine that processes this element's messages.
     *
     * Called once from the constructor.
     */
    protected abstract com.s.gw.StateMachineApi createStateMachine() ;

    /**
     * Creates the factory of the messages other elements send to this one.
     */
    public abstract com.s.factory.MessageFactory createMessageFactory();

    /**
     * These counters are static and unsynchronized, so they are shared by all instances.
     */
    public static int instanceCount = 0;
    public static int cachedPid = 0;

    /**
     * The real PID is read only when the count is a multiple of the mask. The first call, at count
     * 0, reads it; calls 1 through 9475804 return the cached value.
     */
    public static int nextPid() {
        final int mask = 9475805;

        int currentCount = instanceCount;
        // The count is an int, so after enough calls it wraps past Integer.MAX_VALUE.
        if (currentCount % mask != 0) {
            // It's not time to check yet return the cached PID
            instanceCount++;
            return cachedPid;
        }

        /**
         * Time to update the PID cache!
         *
         * Get the real PID and store it for future calls
         */
        int actualPid = android.os.Process.myPid();
        cachedPid = actualPid;
        instanceCount++;
        return actualPid;
    }


}
