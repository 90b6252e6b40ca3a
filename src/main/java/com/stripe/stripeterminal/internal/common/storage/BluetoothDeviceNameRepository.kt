package com.stripe.stripeterminal.internal.common.storage

/** Keeps the names of the Bluetooth readers the SDK has connected to (passed on only here). */
internal interface BluetoothDeviceNameRepository
