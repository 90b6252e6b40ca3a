package com.sdk.tags;

import com.s.ho.SharedHandle;

/**
 * Creates the log tag handle of an instance from its runtime class name.
 *
 * Usage:
 *   private final SharedHandle tag = TagFactory.create(this);
 */
public class TagFactory {
    /**
     * The tag's middle part is the runtime class's simple name, so a subclass gets its own name,
     * not the declaring class's name.
     */
    public static SharedHandle create(Object instance) {
        return SharedHandle.getInstance(
                "Nebula",
                instance.getClass().getSimpleName(),
                "1.0"
        );
    }
}
