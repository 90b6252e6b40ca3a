/*
 * Declares five native static methods taking public key objects, byte arrays, a flag and Boolean
 * or Byte holders. Four of them return an int, and a1 returns nothing.
 */
package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.OlaPublicKey;
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

public final class OlaNative {
    public final static native void a1();

    public final static native int a2(PublicKeyData publicKeyData, byte[] data, Holders.SingleObjectHolder<Boolean> holder);

    public final static native int a3(OlaPublicKey olaPublicKey, byte[] data);

    public final static native int a4(boolean b, Holders.SingleObjectHolder<Byte> holder, Holders.SingleObjectHolder<Byte> holder2);

    public final static native int a5();
}
