/*
 * Thin wrappers over the public key store, each forwarding to an OlaNative call and turning its
 * int status into an OlaError via OlaError.Companion.FromInt. Per the javadoc, keys placed by add
 * take effect on the device only through commit, so add calls come before commit. flush returns no
 * status at all. None of these methods keep any state in this class.
 */
package ca.dalrerix.agnos.sdk.ola;

import ca.dalrerix.agnos.impl.ola.OlaNative;
import ca.dalrerix.agnos.sdk.ola.types.OlaError;
import ca.dalrerix.agnos.sdk.ola.types.PublicKeyData;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

public final class OlaPublicKey {

    /**
     * Used to flush the internal public keys variable.
     */
    public final void flush() {
        OlaNative.a1();
    }

    public final OlaError add(PublicKeyData publicKeyData,
                              byte[] expirationDate,
                              Holders.SingleObjectHolder<Boolean> istokenRequesterID) {
        // The native status is handed straight to FromInt; this method does nothing else with the
        // result.
        return OlaError.Companion.FromInt(OlaNative.a2(publicKeyData, expirationDate, istokenRequesterID));
    }

    public final OlaError find(OlaPublicKey publicKey, byte[] data) {
        return OlaError.Companion.FromInt(OlaNative.a3(publicKey, data));
    }

    public final OlaError getNextID(boolean fristOne,
                                    Holders.SingleObjectHolder<Byte> rid,
                                    Holders.SingleObjectHolder<Byte> idx) {
        return OlaError.Companion.FromInt(OlaNative.a4(fristOne, rid, idx));
    }

    /**
     * Call this API to commit the device with public keys previously put inside.
     */
    public final OlaError commit() {
        return OlaError.Companion.FromInt(OlaNative.a5());
    }
}
