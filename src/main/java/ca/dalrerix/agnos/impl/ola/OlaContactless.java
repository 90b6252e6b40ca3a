/*
 * Singleton facade over OlaContactlessNative for contactless transactions. Each method calls
 * exactly one native method with its arguments unchanged. Where that call returns an int, the
 * method maps it through OlaError.Companion.FromInt; the void calls return nothing to check.
 * Results other than the status come back through SingleObjectHolder arguments, which the caller
 * creates and reads after the call returns. No state is kept here, and no order of calls is
 * checked in Java.
 */
package ca.dalrerix.agnos.impl.ola;

import ca.dalrerix.agnos.sdk.ola.types.AID;
import ca.dalrerix.agnos.sdk.ola.types.BCD;
import ca.dalrerix.agnos.sdk.ola.types.OlaError;
import ca.dalrerix.agnos.sdk.ola.types.OlaErrorIndicator;
import ca.dalrerix.agnos.sdk.ola.types.OlaOutcomeParameter;
import ca.dalrerix.agnos.sdk.ola.types.OlaUiRequest;
import ca.dalrerix.agnos.sdk.ola.utils.Holders;

public final class OlaContactless {
    public final static OlaContactless INSTANCE;

    private OlaContactless() {
    }

    public final void flushAIDSupported() {
        OlaContactlessNative.a1();
    }

    public final OlaError addAIDSupported(AID aid, boolean flag, byte b, byte[] arr) {
        // Unlike OlaContact.addAidSupported, this passes the AID object and the boolean as they
        // are, not as bytes and an int.
        return OlaError.Companion.FromInt(OlaContactlessNative.a2(aid, flag, b, arr));
    }

    public final OlaError addDRLSupported(byte[] arr, BCD b, BCD b2, BCD b3, boolean flag, boolean flag2, int i) {
        // The byte array, the three BCD values, the two flags and the int are forwarded in the
        // same order. The Java side validates none of them.
        return OlaError.Companion.FromInt(OlaContactlessNative.a3(arr, b, b2, b3, flag, flag2, i));
    }

    public final void commitSupportedAIDs() {
        OlaContactlessNative.a4();
    }

    public final OlaError buildCandidateList(Holders.SingleObjectHolder<Integer> holder) {
        return OlaError.Companion.FromInt(OlaContactlessNative.a5(holder));
    }

    public final OlaError getTagFromCandidate(int i, int j, Holders.SingleObjectHolder<byte[]> container) {
        return OlaError.Companion.FromInt(OlaContactlessNative.a6(i, j, container));
    }

    public final OlaError finalSelectCandidate(int i, Holders.SingleObjectHolder<Byte> holder) {
        return OlaError.Companion.FromInt(OlaContactlessNative.a7(i, holder));
    }

    /**
     * The holder is typed for a char array, so callers get characters rather than a String.
     */
    public final OlaError getCardPreferredLanguage(Holders.SingleObjectHolder<char[]> holder) {
        return OlaError.Companion.FromInt(OlaContactlessNative.a8(holder));
    }

    public final OlaError preprocess() {
        return OlaError.Companion.FromInt(OlaContactlessNative.a9());
    }

    public final OlaError doTransaction() {
        return OlaError.Companion.FromInt(OlaContactlessNative.a10());
    }

    public final void clean() {
        OlaContactlessNative.a11();
    }

    public final OlaError getOutcome(Holders.SingleObjectHolder<OlaOutcomeParameter> holder) {
        return OlaError.Companion.FromInt(OlaContactlessNative.a12(holder));
    }

    public final OlaError getUIRequestUponOutcome(Holders.SingleObjectHolder<OlaUiRequest> holder) {
        return OlaError.Companion.FromInt(OlaContactlessNative.a13(holder));
    }

    public final OlaError getUIRequestRestart(Holders.SingleObjectHolder<OlaUiRequest> holder) {
        return OlaError.Companion.FromInt(OlaContactlessNative.a14(holder));
    }

    public final OlaError getErrorIndicator(Holders.SingleObjectHolder<OlaErrorIndicator> holder) {
        return OlaError.Companion.FromInt(OlaContactlessNative.a15(holder));
    }

    static {
        OlaContactless ola = new OlaContactless();
        INSTANCE = ola;
    }
}
