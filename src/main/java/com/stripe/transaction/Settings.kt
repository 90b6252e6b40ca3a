package com.stripe.transaction

/**
 * The reader settings the backend sends with its configuration; nothing in the transaction layer
 * reads into them yet, they are kept whole in [SettingsRepository.settings].
 */
class Settings
