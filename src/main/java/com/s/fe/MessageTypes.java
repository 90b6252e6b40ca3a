package com.s.fe;

import com.s.ids.Identifier;
import com.s.ids.Scope;

/**
 * The message types the configuration data component answers: a request for one card store, for
 * a list of them, and the default request.
 */
public final class MessageTypes {
    private final Identifier singleRequest = new Identifier(Scope.defaultScope(), "CONFIGURATION_SINGLE_REQUEST");
    private final Identifier listRequest = new Identifier(Scope.defaultScope(), "CONFIGURATION_LIST_REQUEST");
    private final Identifier defaultRequest = new Identifier(Scope.defaultScope(), "CONFIGURATION_DEFAULT_REQUEST");

    public Identifier singleRequest() {
        return singleRequest;
    }

    public Identifier listRequest() {
        return listRequest;
    }

    public Identifier defaultRequest() {
        return defaultRequest;
    }
}
