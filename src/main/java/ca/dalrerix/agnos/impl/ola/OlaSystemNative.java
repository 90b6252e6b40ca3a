/*
 * Declares the native methods behind Ola. a1 and a2 return Strings, a3 returns bytes and a4
 * returns an int that Ola maps to OlaError.
 */
package ca.dalrerix.agnos.impl.ola;

public final class OlaSystemNative {
    public final static native int a4(byte[] data);

    public final static native String a1();

    public final static native String a2();

    public final static native byte[] a3();

    public final static native void a5(Object o, String s);
}
