package com.s.gv;

public interface Handler2 {

    /**
     * Element sets its mode after registering, so this can return null while register runs.
     */
    Mode getMode();

    /**
     * For an ASYNC handler this runs on its channel's single worker thread, one message at a time.
     */
    void handle (com.s.gt.Message task);

    /**
     * Returns the unique identifier of this component in the system.
     *
     * Used as:
     * - `sender` and `receiver` of the message queued when this component is registered
     * - Key in the router's component registry
     */
    com.s.ids.Identifier getKey();

    /**
     * Returns the Node used as the header of the message queued when this component is registered via [RouterApi.register].
     */
    com.s.ids.Identifier getInitialNode();
}
