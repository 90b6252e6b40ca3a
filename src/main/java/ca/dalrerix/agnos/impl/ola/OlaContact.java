/*
 * Singleton facade over OlaContactNative for contact transactions. Each method converts its
 * arguments into plain values, calls one native method and maps any int it returns to an OlaError
 * with OlaError.Companion.FromInt. Holder arguments are passed through untouched, so whatever they
 * contain afterwards was set by the native call. The wrappers keep no state of their own and check
 * no call order themselves.
 */
package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.impl.ola.types.OlaEmvTransactionMode;
import ca.dalrerix.agnos.impl.ola.utils.AsciiByteArray;
import ca.dalrerix.agnos.sdk.ola.types.AID;
import ca.dalrerix.agnos.sdk.ola.types.OlaError;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

public final class OlaContact {
    public final static OlaContact INSTANCE;

    private OlaContact() {
    }

    public final void flushAidSupported() {
        OlaContactNative.a1();
    }

    public final OlaError answerToReset() {
        return OlaError.Companion.FromInt(OlaContactNative.a2());
    }

    public final OlaError addAidSupported(AID aid, boolean flag) {
        // The AID is sent in its byte form and the flag as an int. For example,
        // addAidSupported(aid, true) calls a3(aid.asBytes(), 1), and false sends 0 instead.
        return OlaError.Companion.FromInt(OlaContactNative.a3(aid.asBytes(), flag ? 1 : 0));
    }

    public final OlaError buildCandidateList(Holders.SingleObjectHolder<Integer> count, Holders.SingleObjectHolder<Boolean> flag) {
        return OlaError.Companion.FromInt(OlaContactNative.a4(count, flag));
    }

    public final OlaError getTagFromCandidate(int i, int j, Holders.SingleObjectHolder<byte[]> container) {
        return OlaError.Companion.FromInt(OlaContactNative.a5(i, j, container));
    }

    public final OlaError finalSelectCandidate(int i) {
        return OlaError.Companion.FromInt(OlaContactNative.a6(i));
    }

    public final OlaError initiateTransaction(OlaEmvTransactionMode mode) {
        return OlaError.Companion.FromInt(OlaContactNative.a7(mode.asInt()));
    }

    public final OlaError completeTransaction(AsciiByteArray array, byte[] arr) {
        return OlaError.Companion.FromInt(OlaContactNative.a8(array.asBytes(), arr));
    }

    public final void clean() {
        OlaContactNative.a9();
    }

    static {
        OlaContact ola = new OlaContact();
        INSTANCE = ola;
    }
}
