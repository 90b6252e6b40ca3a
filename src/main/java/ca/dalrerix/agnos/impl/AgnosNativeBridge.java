/*
 * Groups static native methods with two static helpers. Each helper casts an untyped object to Dev
 * and hands it a byte array; the request helper also returns the Dev's reply.
 */
package ca.dalrerix.agnos.impl;

import android.content.Context;

import java.io.IOException;

public final class AgnosNativeBridge {
    public final static native void a5();

    public final static native void a7(boolean flag);

    public final static native int a1(Object o, Context context);

    public final static native byte[] a2();

    public final static native int a6(int i);

    public final static native byte[] a3();

    public final static native byte[] a4();

    /**
     * Throws ClassCastException when o is not a Dev.
     */
    public final static void forwardDevEvent(Object o, byte[] data) {
        ((Dev) o).handleDevEvent(data);
    }

    /**
     * Any IOException from handleDevRequest passes to the caller unchanged.
     */
    public final static byte[] forwardDevRequest(Object o, byte[] data) throws IOException {
        return ((Dev) o).handleDevRequest(data);
    }
}
