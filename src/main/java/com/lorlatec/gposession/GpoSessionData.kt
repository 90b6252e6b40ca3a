package com.lorlatec.gposession

import com.s.x.GpoApduResponse

/** The GPO sub-flow's data: the card's GPO response and the terminal settings read for it. */
class GpoSessionData(@JvmField val response: GpoApduResponse, @JvmField val terminalSettings: TerminalSettings)
