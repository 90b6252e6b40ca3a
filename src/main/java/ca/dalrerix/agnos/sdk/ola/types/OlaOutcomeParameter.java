/*
 * Immutable record of a transaction outcome: nested enums name the values of each categorical
 * field, and every public final field is set once by the constructor. Only OlaKernelId and
 * OlaMsdId carry explicit int codes, read through getValue; every other enum here has nothing but
 * its ordinal, so inserting or reordering constants in them shifts the ordinal of each later
 * constant. Nothing is validated, so enum fields may hold null if null is passed.
 */
package ca.dalrerix.agnos.sdk.ola.types;

public final class OlaOutcomeParameter {
    /**
     * None is ordinal 0, so ordinal 0 stands for no outcome; Outcome values run from 0 to 7.
     */
    public enum Outcome {
        None,
        SelectNext,
        TryAgain,
        Approved,
        Declined,
        OnlineRequest,
        TryAnotherInterface,
        EndApplication
    }

    public enum StartingPoint {
        NoStart,
        StartA,
        StartB,
        StartC,
        StartD
    }

    /**
     * These constants carry an o prefix, unlike the None of the sibling enums.
     */
    public enum OnlineResponseData {
        oNone,
        oEmv,
        oAny
    }

    public enum CVMethodContactless {
        None,
        NoCvm,
        Signature,
        OnlinePin,
        ConfirmationCodeVerified
    }

    public enum AlternateInterfacePreference {
        None,
        ContactChip,
        MagneticStripe
    }

    /**
     * Codes run 2 to 7 and differ from ordinals: VISA is ordinal 1 but getValue gives 3, and no
     * constant has value 0 or 1.
     */
    public enum OlaKernelId {
        MASTERCARD(2),
        VISA(3),
        AMEX(4),
        JCB(5),
        DISCOVER(6),
        CUP(7);

        private final int value;

        private OlaKernelId(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    /**
     * Identifiers are sparse (3, 7, 24, 27, 28, 32), so NOT_AUTHORISED has ordinal 1 but value 7,
     * and a value outside this set has no constant.
     */
    public enum OlaMsdId {
        APPROVED(3),
        NOT_AUTHORISED(7),
        PLEASE_INSERT_OR_SWIPE_CARD(24),
        AUTHORISING_PLEASE_WAIT(27),
        INSERT_SWIPE_OR_TRY_ANOTHER_CARD(28),
        SEE_PHONE_FOR_INSTRUCTIONS(32);

        private final int value;

        private OlaMsdId(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }

    public enum OlaContactlessTransactionStep {
        None,
        Preprocess,
        BuildCandidate,
        FinalSelect,
        Activate
    }

    public final Outcome outcome;
    public final StartingPoint startingPoint;
    public final OnlineResponseData onlineResponseData;
    public final CVMethodContactless cvm;
    public final boolean UIReqOnOutcomePresent;
    public final boolean UIReqOnRestartPresent;
    public final boolean receipt;
    public final boolean dataRecordPresent;
    public final boolean discretionaryDataPresent;
    public final AlternateInterfacePreference alternateInterfacePreference;
    /**
     * Both longs are stored as raw numbers with no unit or range checks here.
     */
    public final long fieldOffReq;
    public final long removalTimeout;

    /**
     * All twelve arguments are positional and five booleans sit in a row, UIReqOnOutcomePresent,
     * UIReqOnRestartPresent, receipt, dataRecordPresent, discretionaryDataPresent, so swapping two
     * compiles silently.
     */
    public OlaOutcomeParameter(Outcome outcome,
                               StartingPoint startingPoint,
                               OnlineResponseData onlineResponseData,
                               CVMethodContactless cvm,
                               boolean UIReqOnOutcomePresent,
                               boolean UIReqOnRestartPresent,
                               boolean receipt,
                               boolean dataRecordPresent,
                               boolean discretionaryDataPresent,
                               AlternateInterfacePreference alternateInterfacePreference,
                               long filedOffReq,
                               long removalTimeout) {

        this.outcome = outcome;
        this.startingPoint = startingPoint;
        this.onlineResponseData = onlineResponseData;
        this.cvm = cvm;
        this.UIReqOnOutcomePresent = UIReqOnOutcomePresent;
        this.UIReqOnRestartPresent = UIReqOnRestartPresent;
        this.receipt = receipt;
        this.dataRecordPresent = dataRecordPresent;
        this.discretionaryDataPresent = discretionaryDataPresent;
        this.alternateInterfacePreference = alternateInterfacePreference;
        // The parameter filedOffReq is what fills the field fieldOffReq.
        this.fieldOffReq = filedOffReq;
        this.removalTimeout = removalTimeout;
    }
}
