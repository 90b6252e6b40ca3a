/*
 * Declares the three native methods that OlaEmv calls; their int results are OlaEmv's status
 * codes.
 */
package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.utils.Holders;

public final class OlaEmvNative {
    public final static native int a1(int t, byte[] data);

    public final static native int a2(int t, Holders.SingleObjectHolder<byte[]> container);

    public final static native int a3(Holders.SingleObjectHolder<Integer> holder);
}
