package com.stripe.hardware.emv

/**
 * Types of fleet prompt data the reader may request.
 *
 * @property maxLength The maximum number of characters the reader accepts for this field.
 * @property tag The EMV TLV tag identifying this field, or `null` for fields that
 * are not tag-based (such as [ODOMETER]).
 */
enum class FleetPromptType(
    val maxLength: Int,
    val tag: String?,
) {
    /**
     * The tag may be null, as with ODOMETER, so callers must handle a prompt without a tag.
     */
    GENERIC_ID(17, "DF40"),
    VEHICLE_ID(17, "DF41"),
    DRIVER_ID(17, "DF43"),
    ODOMETER(6, null),
    TRAILER_NUMBER(16, "DF52"),
    EMPLOYEE_NUMBER(12, "DF53"),
    PO_NUMBER(25, "DF54"),
    ADDITIONAL_DATA_1(20, "DF55"),
    ADDITIONAL_DATA_2(20, "DF56"),
}
