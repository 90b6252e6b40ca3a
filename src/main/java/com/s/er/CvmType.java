package com.s.er;

/**
 * Enumeration of Cardholder Verification methods.<br>
 * <p>The value for each type represents the Cardholder verification code.
 */
public enum CvmType {

    /**
     * No Cardholder verification on card.
     */
    NO_CVM(0x00),

    /**
     * Obtain signature from the Cardholder.
     */
    OBTAIN_SIGNATURE(0x10),

    /**
     * Prompt for Online pin by the mPOS application.
     */
    ONLINE_PIN(0x20),

    /**
     * Confirmation code verified.
     */
    CONFIRMATION_CODE_VERIFIED(0x30);

    /**
     * The verification code is private with no accessor, so only this enum can read it.
     */
    private int code;

    CvmType(int code) {
        this.code = code;
    }
}
