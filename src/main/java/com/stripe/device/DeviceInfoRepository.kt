package com.stripe.device

/** Holds what is known of the device; its members come with the files that read them. */
interface DeviceInfoRepository
