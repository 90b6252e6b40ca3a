/*
 * Lazily caches Registry.INSTANCE in a public static field; any non-null value already assigned
 * there is returned instead.
 */
package com.galvevik.shared;

public abstract class RegistryProvider {

    public static Registry getInstance() {
        Registry instance = RegistryProvider.instance;
        if (instance == null) {
            instance = Registry.INSTANCE;
            RegistryProvider.instance = instance;
        }
        return instance;
    }

    public static Registry instance;
}
