package com.stripe.stripeterminal.external.models

/**
 * The settings an integration asks the connected reader to apply; the reader answers with the
 * [ReaderSettings] it then holds.
 */
class ReaderSettingsParameters
