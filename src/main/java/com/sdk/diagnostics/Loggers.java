package com.sdk.diagnostics;

import com.s.ho.SharedHandle;

/**
 * The core SDK's log handle for a component, keyed by the component's class name.
 */
public final class Loggers {
    private Loggers() {
    }

    public static SharedHandle forObject(Object owner) {
        return SharedHandle.getInstance("ContactlessReaderSdk::core", owner.getClass().getSimpleName(), "3.0.6");
    }
}
