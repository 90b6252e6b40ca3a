/*
 * Recovers an issuer public key from a recovered certificate, using the parsing and checks shared
 * in the parent. It differs from the ICC variant in its 4-byte embedded field, so the modulus
 * starts at offset 15. It also passes no extraData, so the hashed bytes end with the exponent.
 */
package com.s.fd;

import com.zalratec.assessment.Assessment;
import com.zalratec.checks.ByteIsTwoCheck;
import com.zalratec.checks.StringPrefixCheck;
import com.zalratec.transform.ByteTransform;
import com.zaldanix.errors.SdkException;

public final class IssuerPublicKey extends PublicKeyCertificate {
   public IssuerPublicKey(byte[] certificate, byte[] exponent, byte[] remainder, byte[] check, int totalLength, ByteTransform cryptoProvider) {
      // A null extraData and an embedded length of 4 are passed, so the header ends 15 bytes into
      // the certificate.
      super(certificate, exponent, remainder, check, (byte[])null, totalLength, 4, cryptoProvider);
   }

   @Override
   protected final void computeModulus() {
      this.modulus = new byte[this.modulusLength];
      int padding = 0;
      // The room for the modulus is totalLength minus 15 header bytes and 21 trailing bytes. With
      // totalLength 128 it is 92, so modulusLength 90 gives padding 2.
      if (this.modulusLength <= this.totalLength - 36) {
         padding = this.totalLength - 36 - this.modulusLength;
      }

      try {
         // The remainder supplies the modulus tail only when the modulus fills the room. Otherwise
         // the whole modulus is read from offset 15.
         if (padding == 0 && this.remainder != null) {
            System.arraycopy(this.certificate, 15, this.modulus, 0, this.modulusLength - this.remainder.length);
            System.arraycopy(this.remainder, 0, this.modulus, this.modulusLength - this.remainder.length, this.remainder.length);
         } else {
            System.arraycopy(this.certificate, 15, this.modulus, 0, this.modulusLength);
         }

      } catch (Exception e) {
         throw new SdkException("Incorrect Issuer Public Key Modulus Information");
      }
   }

   @Override
   protected final byte[] concatenateData() {
      // The layout matches the ICC version without extraData. Dropping the first certificate byte
      // and the last 21 bytes accounts for the 22.
      byte[] data = new byte[this.certificate.length + this.remainder.length + this.exponent.length - 22];
      System.arraycopy(this.certificate, 1, data, 0, this.certificate.length - 22);
      System.arraycopy(this.remainder, 0, data, this.certificate.length - 22, this.remainder.length);
      System.arraycopy(this.exponent, 0, data, this.certificate.length + this.remainder.length - 22, this.exponent.length);
      return data;
   }

   @Override
   protected final Assessment createFormatCheck() {
      return new StringPrefixCheck(this.embeddedData, this.checkValue);
   }

   @Override
   protected final Assessment createAssessment() {
      return new ByteIsTwoCheck(this.formatByte[0]);
   }
}
