package com.sdk.facades;

/** A card reader's name and serial number as a reply carries them. */
public final class DeviceInfo {
    public final String name;
    public final String serialNumber;

    public DeviceInfo(String name, String serialNumber) {
        this.name = name;
        this.serialNumber = serialNumber;
    }
}
