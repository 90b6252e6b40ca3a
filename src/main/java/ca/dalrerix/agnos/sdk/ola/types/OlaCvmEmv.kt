package ca.dalrerix.agnos.sdk.ola.types

enum class OlaCvmEmv(val value: Int) {
    None(0),
    NoCvm(1),
    Signature(2),
    OnlinePin(3),
    OnlinePin_Signature(4),        /*!< Online PIN and Signature        */
    OfflinePinPlaintext(5),
    OfflinePinPlaintext_Signature(6),/*!< Offline Plain Text PIN and Signature   */
    OfflinePinCiphered(7),
    OfflinePinCiphered_Signature(8),/*!< Offline Enciphered PIN and Signature   */;

    companion object {
        /**
         * Returns null both for a null input and for a value that matches no entry.
         */
        fun FromInt(integer: Int?) = integer?.let { values[it] }

        /**
         * The map is declared after FromInt but is filled during class initialization, before any
         * call to FromInt can run.
         */
        private val values = hashMapOf<Int, OlaCvmEmv>()
        init {
            values()
                .forEach { values[it.value] = it }
        }
    }
}
