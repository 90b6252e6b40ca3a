package com.s.cipher

/**
 * Working state of the classes that decode their own strings: the position in the character
 * buffer and the offset of the character being worked on. It decodes nothing:
 * [prepare] hands the characters back as they are.
 */
class CipherState {
    @JvmField
    var position: Int = 0

    @JvmField
    var offset: Int = 0

    companion object {
        @JvmStatic
        fun prepare(key: Long, chars: CharArray?, seed: Int): CharArray = chars?.copyOf() ?: CharArray(0)
    }
}
