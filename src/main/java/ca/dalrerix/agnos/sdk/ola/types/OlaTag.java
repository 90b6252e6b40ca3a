/*
 * Catalogue of int constants holding EMV-style BER-TLV tag numbers, with the tag's bytes packed
 * most significant first into one int, so 0x5F25 stands for bytes 0x5F then 0x25. Tags are one to
 * three bytes long, and since the top byte never goes past 0xDF every value fits in a positive
 * int. The INSTANCE object adds nothing: the constants are static and read straight off the class.
 * Some names share one value, so a reverse lookup from number to name is ambiguous and a switch
 * can't list both as case labels.
 */
package ca.dalrerix.agnos.sdk.ola.types;

public final class OlaTag {
    public static final OlaTag INSTANCE = new OlaTag();

    private OlaTag() {}
    /**
     * A first byte whose low five bits are all set (0x5F, 0x9F, 0xDF) means more tag bytes follow,
     * so 0x5F25 takes two bytes while 0x4F on the next lines takes one.
     */
    public static final int APPLICATION_EFFECTIVE_DATE = 0x5F25;
    public static final int APPLICATION_EXPIRATION_DATE = 0x5F24;
    public static final int AID_CARD = 0x4F;
    public static final int APPLICATION_LABEL = 0x50;
    public static final int EMV_PAN = 0x5A;
    public static final int AMOUNT_BIN = 0x81;
    /**
     * 0x81 has its top bit set, which BER-TLV reads as one more tag byte to come, so 0xDF8104 is
     * three bytes long.
     */
    public static final int BALANCE_READ_BEFORE_GEN_AC = 0xDF8104;
    public static final int BALANCE_READ_AFTER_GEN_AC = 0xDF8105;
    public static final int KERNEL_2_CONFIGURATION = 0xDF811B;
    public static final int DEFAULT_UDOL = 0xDF811A;
    public static final int ERROR_INDICATION = 0xDF8115;
    public static final int HOLD_TIME_VALUE = 0xDF8130;
    public static final int ISSUER_APPLICATION_DATA = 0x9F10;
    /**
     * 0x71 and 0x72 have bit 0x20 set, which BER-TLV marks as constructed, so their values hold
     * nested TLV objects, not a single primitive value.
     */
    public static final int ISSUER_SCRIPT_TEMPLATE_1 = 0x71;
    public static final int ISSUER_SCRIPT_TEMPLATE_2 = 0x72;
    public static final int APPLICATION_INTERCHANGE_PROFILE = 0x82;
    public static final int CARDHOLDER_NAME = 0x5F20;
    public static final int SERVICE_CODE = 0x5F30;
    public static final int ACCOUNT_TYPE = 0x5F57;
    public static final int ISSUER_COUNTRY_CODE = 0x5F28;
    public static final int ISSUER_COUNTRY_CODE_A2 = 0x5F55;
    public static final int ISSUER_COUNTRY_CODE_A3 = 0x5F56;
    public static final int TRANSACTION_CURRENCY_EXPONENT = 0x5F36;
    public static final int TRANSACTION_CURRENCY_CODE = 0x5F2A;
    public static final int AUTHORISATION_CODE = 0x89;
    public static final int ARC = 0x8A;
    public static final int TRANSACTION_STATUS_INFORMATION = 0x9B;
    public static final int BIC = 0x5F54;
    public static final int IBAN = 0x5F53;
    public static final int TRANSACTION_DATE = 0x9A;
    public static final int TRANSACTION_TYPE = 0x9C;
    public static final int AMOUNT_OTHER_NUM = 0x9F03;
    public static final int AMOUNT_AUTHORISED = 0x9F02;
    public static final int AMOUNT_OTHER_BIN = 0x9F04;

    /**
     * These magstripe and hold-time tags share the 0xDF81 prefix but aren't listed in numeric
     * order, so don't read order here as tag order.
     */
    public static final int MAGSTRIPE_CVM_CAPABILITY_NO_CVM_REQUIRED = 0xDF812C;
    public static final int MESSAGE_HOLD_TIME = 0xDF812D;
    public static final int MAGSTRIPE_CVM_CAPABILITY_CVM_REQUIRED = 0xDF811E;

    public static final int MAX_LIFETIME_TORN_TRANSACTION = 0xDF811C;
    public static final int MAX_NUMBER_TORN_TRANSACTION = 0xDF811D;
    public static final int SECURITY_CAPABILITIES = 0xDF811F;
    public static final int CVM_CAPABILITY_CVM_REQUIRED = 0xDF8118;
    public static final int CVM_CAPABILITY_NO_CVM_REQUIRED = 0xDF8119;
    public static final int DEFAULT_DYNAMIC_DATA_AUTHENTICATION_DATA_OBJECT_LIST = 0xDF8F07; // DDOL
    public static final int DEFAULT_TRANSACTION_CERTIFICATE_DATA_OBJECT_LIST = 0xDF8F08; // TDOL
    /**
     * The 0xDF8F group in this block is not contiguous: 0x01 to 0x08 appear, plus 0x0F for the
     * zero amount flag, with 0x09 to 0x0E undefined here.
     */
    public static final int CA_PUBLIC_KEY_MODULUS = 0xDF8F01;
    public static final int CA_PUBLIC_KEY_EXPONENT = 0xDF8F02;
    public static final int CA_PUBLIC_KEY_CHECK_SUM = 0xDF8F03;
    public static final int TARGET_PERCENTAGE_FOR_RANDOM_SELECTION = 0xDF8F06;
    public static final int MAXIMUM_TARGET_PERCENTAGE_FOR_BIASED_RANDOM_SELECTION = 0xDF8F05;
    public static final int THRESHOLD_VALUE_FOR_BIASED_RANDOM_SELECTION = 0xDF8F04;
    public static final int CA_PUBLIC_KEY_INDEX_TERMINAL = 0x9F22;
    public static final int ZERO_AMOUNT_ALLOWED_FLAG = 0xDF8F0F;

    /**
     * These four limits are consecutive, 0xDF8123 through 0xDF8126.
     */
    public static final int READER_CONTACTLESS_FLOOR_LIMIT = 0xDF8123;
    public static final int READER_CONTACTLESS_TRANSACTION_LIMIT = 0xDF8124;
    public static final int READER_CONTACTLESS_FLOOR_LIMIT_DEVICE_CVM = 0xDF8125;
    public static final int READER_CONTACTLESS_CVM_REQUIRED_LIMIT = 0xDF8126;

    /**
     * Relay resistance tags skip 0xDF8134 and 0xDF8135, so code must not step through them by
     * adding 1.
     */
    public static final int MIN_RELAY_RESISTANCE_GRACE_PERIOD = 0xDF8132;
    public static final int MAX_RELAY_RESISTANCE_GRACE_PERIOD = 0xDF8133;
    public static final int RELAY_RESISTANCE_ACCURACY_THRESHOLD = 0xDF8136;
    public static final int RELAY_RESISTANCE_TRANSMISSION_TIME_MISMATCH_THRESHOLD = 0xDF8137;


    public static final int CARD_DATA_INPUT_CAPABILITIES = 0xDF8117;

    public static final int CRYPTOGRAM_INFORMATION_DATA = 0x9F27;
    public static final int ICC_DYNAMIC_NUMBER = 0x9F4C;

    public static final int DF_NAME = 0x84;
    public static final int IIN = 0x42;

    public static final int ISSUER_AUTHENTICATION_DATA = 0x91;
    public static final int TVR =  0x95;  // Terminal Verification Results
    /**
     * 0x72 has its top bit clear, so 0xDF72 ends after two bytes, unlike the three-byte 0xDF81
     * tags.
     */
    public static final int AGNOS_TVR = 0xDF72;

    public static final int POS_ENTRY_MODE = 0x9F39;
    public static final int UNPREDICTABLE_NUMBER = 0x9F37;
    public static final int APPLICATION_TRANSACTION_COUNTER = 0x9F36;
    public static final int CVM_RESULTS = 0x9F34;
    /**
     * Lowercase hex is the same number as uppercase: 0x9f35 equals 0x9F35.
     */
    public static final int TERMINAL_TYPE = 0x9f35;
    public static final int TERMINAL_CAPABILITIES = 0x9F33;
    public static final int APPLICATION_PRIORITY_INDICATOR = 0x87;
    public static final int PURE_TERMINAL_TRANSACTION_PROCESSING_INFO = 0xC7;
    public static final int TOKEN_REQUESTER_ID = 0x9F19;
    public static final int TERMINAL_COUNTRY_CODE = 0x9F1A;
    public static final int TERMINAL_FLOOR_LIMIT = 0x9F1B;
    public static final int TERMINAL_IDENTIFICATION = 0x9F1C;
    public static final int TERMINAL_RISK_MANAGEMENT_DATA = 0x9F1D;
    public static final int INTERFACE_DEVICE_SERIAL_NUMBER = 0x9F1E;
    public static final int TRACK2_DISCRETIONARY_DATA = 0x9F20 ;
    public static final int TRANSACTION_TIME = 0x9F21;
    public static final int ISSUER_CODE_TABLE_INDEX = 0x9F11;
    public static final int APPLICATION_PREFERRED_NAME = 0x9F12;

    public static final int LANGUAGE_PREFERENCE = 0x5F2D;
    public static final int TRANSACTION_SEQUENCE_COUNTER = 0x9F41;
    public static final int APPLICATION_CURRENCY_CODE = 0x9F42;
    public static final int TRANSACTION_CATEGORY_CODE = 0x9F53;

    public static final int TAC_DEFAULT = 0xDF8120;
    public static final int TAC_DENIAL = 0xDF8121;
    public static final int TAC_ONLINE = 0xDF8122;
    public static final int TERMINAL_SRED_MODE = 0xDF17;
    public static final int TERMINAL_TECHNO_SUPPORT = 0xDF10;

    public static final int TRACK2_EQUIVALENT_DATA = 0x57;
    public static final int CARDHOLDER_NAME_EXTENDED = 0x9f0b;
    public static final int PAN_SEQUENCE_NUMBER = 0x5F34;
    public static final int ACQUIRER_IDENTIFIER = 0x9F01;
    public static final int ADDITIONAL_TERMINAL_CAPABILITIES = 0x9F40;
    public static final int APPLICATION_VERSION_NUMBER_TERMINAL = 0x9F09;
    public static final int ASRPD = 0x9F0A;
    /**
     * Same value 0x9F0A as ASRPD on the line above.
     */
    public static final int APPLICATION_SELECTION_REGISTERED_PROPRIETARY_DATA = 0x9F0A;
    public static final int APPLICATION_DISCRETIONARY_DATA = 0x9F05;
    public static final int AID_TERMINAL = 0x9F06;
    public static final int MERCHANT_CATEGORY_CODE = 0x9F15;
    public static final int MERCHANT_IDENTIFIER = 0x9F16;
    public static final int Last_4_Digits_of_PAN = 0x9F25;
    public static final int PAYMENT_ACCOUNT_REFERENCE = 0x9F24;
    public static final int APPLICATION_CRYPTOGRAM = 0x9F26;
    public static final int CUSTOMER_EXCLUSIVE_DATA = 0x9F7C;
    /**
     * Same value 0x9F7C as CUSTOMER_EXCLUSIVE_DATA, so the two names can't be told apart by value.
     */
    public static final int MERCHANT_CUSTOM_DATA = 0x9F7C;
    public static final int TRACK2_DATA_CONTACTLESS = 0x9F6B;
    public static final int MAGSTRIPE_APPLICATION_VERSION_NUMBER = 0x9F6D;
    public static final int AVAILABLE_OFFLINE_SPENDING_AMOUNT = 0x9F5D;

    public static final int FORM_FACTOR_INDICATOR = 0x9F6E;
    /**
     * Same value 0x9F6E as FORM_FACTOR_INDICATOR.
     */
    public static final int THIRD_PARTY_DATA = 0x9F6E;
    public static final int MOBILE_SUPPORT_INDICATOR = 0x9F7E;

    public static final int MERCHANT_NAME_AND_LOCATION = 0x9f4e;

    public static final int TTQ = 0x9F66;

}
