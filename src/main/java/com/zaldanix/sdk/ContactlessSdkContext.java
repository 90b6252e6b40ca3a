package com.zaldanix.sdk;

import com.s.ids.Identifier;
import com.zaldanix.session.SdkContextBase;

/**
 * The contactless kernel's state machine context: the request and the states its steps move to.
 */
public final class ContactlessSdkContext extends SdkContextBase {
    public final States states;

    public ContactlessSdkContext(Request request, States states) {
        super(request);
        this.states = states;
    }

    /** The states of the contactless kernel that steps move to when their checks are done. */
    public static final class States {
        private final Identifier cvmChecked;

        public States(Identifier cvmChecked) {
            this.cvmChecked = cvmChecked;
        }

        public Identifier cvmChecked() {
            return cvmChecked;
        }
    }
}
