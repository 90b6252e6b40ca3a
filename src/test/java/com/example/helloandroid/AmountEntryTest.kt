package com.example.helloandroid

import org.junit.Assert.assertEquals
import org.junit.Test

class AmountEntryTest {
    private fun keys(vararg pressed: String) = pressed.fold("") { text, key -> AmountEntry.press(text, key) }

    @Test
    fun digitsAndPointFollowTheKeypadRules() {
        assertEquals("12.5", keys("1", "2", ".", "5"))
        assertEquals("5", keys("0", "5"))
        assertEquals("0.5", keys(".", "5"))
        assertEquals("1.2", keys("1", ".", ".", "2"))
    }

    @Test
    fun refusesASeventhWholeDigitAndAThirdDecimal() {
        assertEquals("123456", keys("1", "2", "3", "4", "5", "6", "7"))
        assertEquals("12.34", keys("1", "2", ".", "3", "4", "5"))
    }

    @Test
    fun clearAndBackspaceEditTheText() {
        assertEquals("1", keys("1", "2", "⌫"))
        assertEquals("", keys("1", "2", "Clear"))
    }
}
