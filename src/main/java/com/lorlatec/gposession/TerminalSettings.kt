package com.lorlatec.gposession

/** Terminal settings the GPO sub-flow reads; enabled sets the outcome status byte's eighth bit. */
class TerminalSettings(var isEnabled: Boolean = false)
