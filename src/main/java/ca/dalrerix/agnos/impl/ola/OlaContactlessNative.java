/*
 * Declares the native methods that OlaContactless forwards to, one per wrapper in numbered order
 * from a1 to a15, and none has Java code. The methods returning int give the status codes that
 * OlaContactless maps to OlaError. The void methods a1, a4 and a11 return nothing.
 */
package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.types.AID;
import ca.dalrerix.agnos.sdk.ola.types.BCD;
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator;
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter;
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

public final class OlaContactlessNative {
    public final static native void a1();

    /**
     * Takes the AID object itself, whereas OlaContactNative.a3 takes raw bytes.
     */
    public final static native int a2(AID aid, boolean b, byte b2, byte[] arr);

    public final static native int a3(byte[] arr, BCD b, BCD b2, BCD b3, boolean flag, boolean flag2, int n);

    public final static native void a4();

    public final static native int a5(Holders.SingleObjectHolder<Integer> holder);

    public final static native int a6(int i, int j, Holders.SingleObjectHolder<byte[]> container);

    public final static native int a7(int i, Holders.SingleObjectHolder<Byte> holder);

    public final static native int a8(Holders.SingleObjectHolder<char[]> holder);

    public final static native int a9();

    public final static native int a10();

    public final static native void a11();

    /**
     * a12 to a15 take holders typed for SDK result objects rather than raw bytes.
     */
    public final static native int a12(Holders.SingleObjectHolder<OlaOutcomeParameter> container);

    public final static native int a13(Holders.SingleObjectHolder<OlaUiRequest> container);

    public final static native int a14(Holders.SingleObjectHolder<OlaUiRequest> container);

    public final static native int a15(Holders.SingleObjectHolder<OlaErrorIndicator> container);
}
