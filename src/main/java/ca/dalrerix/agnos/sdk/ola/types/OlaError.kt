/*
 * Lists the OLA result codes, each tied to a fixed integer, and maps integers back to entries. The
 * companion fills a lookup table from every entry once. FromInt returns OLA_ERROR for any unknown
 * code, so callers always get an entry.
 */
package ca.dalrerix.agnos.sdk.ola.types

enum class OlaError(val value: Int) {
    OLA_OK(0x0000),
    OLA_CARD_MUTE(0x0001),
    OLA_CARD_BLOCKED(0x0002),
    OLA_MAX_REACHED(0x0003),
    OLA_NO_CANDIDATE(0x0004),
    OLA_CONTACT_NEW_SELECTION(0x0005),
    OLA_CONTACT_SELECTION_ERROR(0x0006),
    OLA_CONDITIONS_NOT_SATISFIED(0x0007),
    OLA_ACCEPTED(0x0008),
    OLA_NOT_ACCEPTED(0x0009),
    OLA_OFFLINE_ACCEPTED(0x000A),
    OLA_OFFLINE_DECLINED(0x000B),
    OLA_GO_ONLINE(0x000C),
    OLA_DECLINED(0x000D),
    OLA_MISSING_DATA(0x000E),
    OLA_PINPAD_ERROR(0x000F),
    OLA_PARAM_ERROR(0x0010),
    OLA_NOT_IMPLEMENTED(0x0011),
    OLA_ERROR(0x0012),
    OLA_CARD_ERROR(0x0013),
    OLA_CANCEL(0x0014),
    OLA_PUBLIC_KEY_OK(0x0015),
    OLA_PUBLIC_KEY_MISSING(0x0016),
    OLA_PUBLIC_KEY_MAX_REACHE(0x0017),
    OLA_PUBLIC_KEY_END(0x0018),
    OLA_PUBLIC_KEY_ERROR(0x0019),
    OLA_CARD_REMOVED(0x001A),
    ;

    companion object {
        private val map = HashMap<Int, OlaError>()
        init {
            OlaError.values().forEach { map[it.value] = it }
        }
        /**
         * For example, FromInt(0x000A) gives OLA_OFFLINE_ACCEPTED, and FromInt(0x0020) gives
         * OLA_ERROR.
         */
        fun FromInt(i: Int) = map[i] ?: OLA_ERROR
    }

}
