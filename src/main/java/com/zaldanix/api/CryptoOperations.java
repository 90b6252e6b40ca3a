package com.zaldanix.api;

import com.zaldanix.ids.Id;
import com.zaldanix.messages.Message;

/**
 * The crypto component's requests, each sent by the component whose id is given.
 */
public interface CryptoOperations {
    Message generateRandomNumber(Id uid, int amount);

    Message checkCaPublicKeyPresent(Id uid, byte[] rid, byte[] index);

    Message checkIssuerCertificateRevoked(Id uid, byte[] rid, byte[] index, byte[] serialNumber);

    Message getCaPublicKey(Id uid, byte[] rid, byte[] index);

    Message calculateSha1(Id uid, byte[] data, int offset, int length);

    Message decryptData(Id uid, byte[] data, byte[] modulus, byte[] exponent);
}
