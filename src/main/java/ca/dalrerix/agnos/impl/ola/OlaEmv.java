/*
 * Singleton facade over OlaEmvNative that sets and reads tags by int identifier and fetches CVM
 * results. It maps each native int to an OlaError.
 */
package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.types.OlaCvmEmv;
import ca.dalrerix.agnos.sdk.ola.types.OlaError;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

public final class OlaEmv {
    public final static OlaEmv INSTANCE;

    private OlaEmv() {
    }

    public final OlaError setTag(int i, byte[] arr) {
        return OlaError.Companion.FromInt(OlaEmvNative.a1(i, arr));
    }

    public final OlaError getTag(int i, Holders.SingleObjectHolder<byte[]> container) {
        return OlaError.Companion.FromInt(OlaEmvNative.a2(i, container));
    }

    public final OlaError getCVMResults(Holders.SingleObjectHolder<OlaCvmEmv> container) {
        // Holder created with its default initial value
        Holders.SingleObjectHolder<Integer> objectHolder = new Holders.SingleObjectHolder<>();
        // The native call fills a temporary Integer holder. Only on OLA_OK is that value converted
        // with OlaCvmEmv.Companion.FromInt and stored. On any other status, the caller's container
        // keeps its previous content and the error is returned.
        OlaError olaError = OlaError.Companion.FromInt(OlaEmvNative.a3(objectHolder));
        if (OlaError.OLA_OK == olaError) {
            container.set(OlaCvmEmv.Companion.FromInt(objectHolder.get()));
        }
        return olaError;
    }

    static {
        OlaEmv ola = new OlaEmv();
        INSTANCE = ola;
    }
}
