package com.zaldanix.session;

import com.s.gv.Context2;
import com.s.ids.Identifier;

/**
 * The context a kernel's state machine hands its steps: the request being processed.
 */
public abstract class SdkContextBase implements Context2 {
    public final Request request;

    protected SdkContextBase(Request request) {
        this.request = request;
    }

    /**
     * A request to the kernel: its payload is the key of the component that sent it (the outcome
     * goes back there), its type the key its outcome builder is registered under.
     */
    public static final class Request {
        private final Identifier payload;
        private final Identifier type;

        public Request(Identifier payload, Identifier type) {
            this.payload = payload;
            this.type = type;
        }

        public Identifier getPayload() {
            return payload;
        }

        public Identifier getType() {
            return type;
        }
    }
}
