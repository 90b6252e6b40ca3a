package com.s.es;

/**
 * The card data source handed to the reader builder and the components built over it.
 */
public interface CardProvider {
    /** The CA public key of the RID and key index, or null when it holds none. */
    byte[] getCaPublicKey(byte[] rid, byte[] index);

    /** Whether the issuer certificate of the serial number, under the RID and CA key index, is revoked. */
    boolean isRevoked(byte[] rid, byte[] index, byte[] serialNumber);
}
