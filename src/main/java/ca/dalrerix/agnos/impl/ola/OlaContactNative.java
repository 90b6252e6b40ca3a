/*
 * Declares the native methods behind OlaContact, and none of them has Java code. Their int results
 * are the codes that OlaContact turns into OlaError values.
 */
package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.utils.Holders;

public final class OlaContactNative {
    public final static native void a1();
    public final static native int a2();
    /**
     * flag receives 1 or 0 from OlaContact.addAidSupported rather than a boolean.
     */
    public final static native int a3(byte[] aid, int flag);
    public final static native int a4(Holders.SingleObjectHolder<Integer> count, Holders.SingleObjectHolder<Boolean> flag);
    public final static native int a5(int i, int j, Holders.SingleObjectHolder<byte[]> container);
    public final static native int a6(int i);
    public final static native int a7(int i);
    public final static native int a8(byte[] data, byte[] data2);
    public final static native void a9();
    public final static native int a10(byte b, byte b2);
}
