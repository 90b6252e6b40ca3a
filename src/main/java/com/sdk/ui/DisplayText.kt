package com.sdk.ui

/** A text shown to the user: the same type as [display.Label]. */
typealias DisplayText = display.Label
