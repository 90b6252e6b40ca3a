package com.example.helloandroid

import kotlin.text.substringAfter
import kotlin.text.substringBefore

/**
 * Applies one keypad press to the keyed amount text: at most six
 * whole digits and two decimals, with a single decimal point.
 */
object AmountEntry {
    fun press(current: String, key: String): String = when {
        key == "Clear" -> ""
        key == "⌫" -> current.dropLast(1)
        key == "." -> when {
            '.' in current -> current
            current.isEmpty() -> "0."
            else -> "$current."
        }
        key.length == 1 && key[0] in '0'..'9' -> {
            // A lone leading "0" is replaced, so "0" then "5" gives "5", not "05". "0." still
            // grows normally.
            val next = if (current == "0") key else current + key
            when {
                // A digit that would make seven whole digits or three decimals is refused. For
                // example, "12.34" then "5" stays "12.34".
                next.substringBefore('.').length > 6 -> current
                next.substringAfter('.', "").length > 2 -> current
                else -> next
            }
        }
        else -> current
    }
}
