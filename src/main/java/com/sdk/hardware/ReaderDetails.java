package com.sdk.hardware;

/** The name and serial number of a card reader. */
public interface ReaderDetails {
    String name();

    String serialNumber();
}
