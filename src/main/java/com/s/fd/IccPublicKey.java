/*
 * Recovers an ICC public key from a recovered certificate. The parent constructor parses the
 * shared header, then calls computeModulus to assemble the modulus and concatenateData to build
 * the bytes checked against the certificate's embedded hash. It also adds createAssessment and
 * createFormatCheck to its list of checks. This variant passes a 10-byte embedded field, so the
 * modulus starts at offset 21, and it appends optional extraData to the hashed bytes.
 */
package com.s.fd;

import com.zalratec.assessment.Assessment;
import com.zalratec.checks.ByteIsFourCheck;
import com.zalratec.checks.StringPrefixCheck;
import com.zalratec.transform.ByteTransform;
import com.zalratec.encoding.ByteFormatter;
import com.zaldanix.errors.SdkException;
import com.s.ho.SharedHandle;
import com.zalratec.shared.Filler;

public final class IccPublicKey extends PublicKeyCertificate {
   /**
    * The value 10 is the length of the embedded field that follows the format byte. All parsing
    * and checking happens in the parent, which throws SdkException if any check fails, so a
    * constructed instance has passed all of them.
    */
   public IccPublicKey(byte[] certificate, byte[] exponent, byte[] remainder, byte[] check, int totalLength, byte[] extraData, ByteTransform cryptoProvider) {
      super(certificate, exponent, remainder, check, extraData, totalLength, 10, cryptoProvider);
   }

   @Override
   protected final void computeModulus() {
      this.modulus = new byte[this.modulusLength];
      int padding = 0;
      // totalLength - 42 is the room left for the modulus: 21 header bytes come before it and 21
      // bytes (a 20-byte hash plus one trailing byte) come after. With totalLength 128 the room is
      // 86, so modulusLength 80 gives padding 6, while 86 or more leaves padding at 0.
      if (this.modulusLength <= this.totalLength - 42) {
         padding = this.totalLength - 42 - this.modulusLength;
      }

      try {
         // When the modulus fills the room and a remainder exists, the certificate supplies the
         // head and the remainder supplies the tail. For example, modulusLength 100 with a 14-byte
         // remainder copies 86 certificate bytes and then 14 remainder bytes. Otherwise the
         // certificate supplies all modulusLength bytes, which leaves out any trailing padding.
         if (padding == 0 && this.remainder != null) {
            System.arraycopy(this.certificate, 21, this.modulus, 0, this.modulusLength - this.remainder.length);
            System.arraycopy(this.remainder, 0, this.modulus, this.modulusLength - this.remainder.length, this.remainder.length);
         } else {
            System.arraycopy(this.certificate, 21, this.modulus, 0, this.modulusLength);
         }

      } catch (Exception e) {
         // An out-of-range copy, caused by a length byte that does not fit the arrays, surfaces
         // here as SdkException.
         throw new SdkException("Incorrect ICC Public Key Modulus Information");
      }
   }

   @Override
   protected final byte[] concatenateData() {
      // The hashed data is the certificate without its first byte and last 21 bytes, followed by
      // the remainder, the exponent and, if present, extraData. The constant 22 counts those
      // dropped bytes. For example, a 128-byte certificate, 14-byte remainder and 3-byte exponent
      // give 123 bytes. remainder must be non-null here.
      int baseLength = this.certificate.length + this.remainder.length + this.exponent.length - 22;
      int totalSize = this.extraData != null ? baseLength + this.extraData.length : baseLength;
      Object[] resultArgs = new Object[1];
      byte[] data = new byte[totalSize];
      resultArgs[0] = data;
      System.arraycopy(this.certificate, 1, data, 0, this.certificate.length - 22);
      System.arraycopy(this.remainder, 0, data, this.certificate.length - 22, this.remainder.length);
      // Each block is handed to the dispatcher once it has been written.
      SharedHandle remainderHandle = this.handle;
      Object[] remainderArgs = {this.remainder};
      ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), remainderArgs, -565417756, 565417756, Filler.value())).format();
      System.arraycopy(this.exponent, 0, data, this.certificate.length + this.remainder.length - 22, this.exponent.length);
      SharedHandle exponentHandle = this.handle;
      Object[] exponentArgs = {this.exponent};
      ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), exponentArgs, -565417756, 565417756, Filler.value())).format();
      SharedHandle resultHandle = this.handle;
      ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), resultArgs, -565417756, 565417756, Filler.value())).format();
      // extraData goes last, directly after the exponent, and only when present, which matches
      // totalSize.
      if (this.extraData != null) {
         System.arraycopy(this.extraData, 0, data, this.certificate.length + this.remainder.length + this.exponent.length - 22, this.extraData.length);
      }

      SharedHandle dataHandle = this.handle;
      Object[] dataArgs = {data};
      ((ByteFormatter) ByteFormatter.create(Filler.value(), Filler.value(), Filler.value(), dataArgs, -565417756, 565417756, Filler.value())).format();
      return data;
   }

   @Override
   protected final Assessment createFormatCheck() {
      // The format check receives the 10 embedded bytes together with the check value the caller
      // supplied.
      return new StringPrefixCheck(this.embeddedData, this.checkValue);
   }

   @Override
   protected final Assessment createAssessment() {
      // This assessment is built from the single format byte at certificate offset 1.
      return new ByteIsFourCheck(this.formatByte[0]);
   }
}
