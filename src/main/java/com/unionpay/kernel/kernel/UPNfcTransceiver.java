package com.unionpay.kernel.kernel;

/**
 * Sends a command APDU to the card and returns its response (data and status word), or null when
 * the card gave none.
 */
public interface UPNfcTransceiver {
    byte[] transceive(byte[] command);
}
