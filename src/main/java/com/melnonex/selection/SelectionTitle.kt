package com.melnonex.selection

import display.Label

/** The title of the selections screen (the amount line). */
interface SelectionTitle {
    /** A title given as a text. */
    data class Text(val text: Label) : SelectionTitle, Label by text
}
