/*
 * Interface that exposes one shared Companion instance through COMPANION; the Companion has no
 * members.
 */
package com.s.config;

public interface ConfigHolder {
    Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
