/*
 * Carrier of the parts of one public key, the type OlaPublicKey.add receives: a rid array, a
 * single-byte idx, modulus, exponent value and expiration date. Arrays are kept and returned as
 * passed, with no copy or length check, so changes made through the caller's reference show up
 * here. add also takes its own expirationDate argument next to this object's expirDate.
 */
package ca.dalrerix.agnos.sdk.ola.types;

public final class PublicKeyData {

    private final byte[] rid;
    private final byte idx;
    private final byte[] modulus;
    private final byte[] exponentValue;
    private final byte[] expirDate;

    public PublicKeyData(byte[] rid,
                         byte idx,
                         byte[] modulus,
                         byte[] exponentValue,
                         byte[] expirDate) {
        this.rid = rid;
        this.idx = idx;

        this.modulus = modulus;
        this.exponentValue = exponentValue;

        this.expirDate = expirDate;
    }

    public final byte[] getRid() {
        return rid;
    }

    public final byte getIdx() {
        return idx;
    }

    public final byte[] getModulus() {
        return modulus;
    }

    public final byte[] getExponentValue() {
        return exponentValue;
    }

    public final byte[] getExpirDate() {
        return expirDate;
    }
}
