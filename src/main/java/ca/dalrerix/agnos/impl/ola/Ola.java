/*
 * Singleton facade over OlaSystemNative in which each method forwards to one native call. Int
 * results become OlaError values and byte results become a UTF-8 String.
 */
package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.types.OlaError;

import kotlin.text.Charsets;

public final class Ola {
    public static final Ola INSTANCE;
    private static final long system = 0L;

    private Ola() {
    }

    /**
     * system is the constant 0L, so this always returns 0.
     */
    public final long getSystem() {
        return system;
    }

    public final String getApiVersion() {
        return OlaSystemNative.a1();
    }

    public final String getImplementationVersion() {
        return OlaSystemNative.a2();
    }

    public final OlaError initializeAtStartUp(byte[] data) {
        return OlaError.Companion.FromInt(OlaSystemNative.a4(data));
    }

    public final String getAgnosVersions() {
        // The native bytes are decoded as UTF-8 using Kotlin's Charsets constant.
        byte[] data = OlaSystemNative.a3();
        return new String(data, Charsets.UTF_8);
    }

    public final void arkosAsysInit(Object o, String s) {
        OlaSystemNative.a5(o, s);
    }

    static {
        INSTANCE = new Ola();
    }
}
