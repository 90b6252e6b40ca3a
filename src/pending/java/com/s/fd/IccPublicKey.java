package com.s.fd;

import com.s.assessment.Assessment;
import com.zalratec.checks.ByteIsFourCheck;
import com.s.checks.IccPrefixCheck;
import com.s.crypto.CryptoProvider;
import com.s.dispatch.Invocation;
import com.s.errors.SdkException;
import com.s.ho.SharedHandle;
import com.gardatia.tags.UidSource2;

public final class IccPublicKey extends PublicKeyCertificate {
   public IccPublicKey(byte[] certificate, byte[] exponent, byte[] remainder, byte[] check, int totalLength, byte[] extraData, CryptoProvider cryptoProvider) {
      super(certificate, exponent, remainder, check, extraData, totalLength, 10, cryptoProvider);
   }

   @Override
   protected final void computeModulus() {
      this.modulus = new byte[this.modulusLength];
      int padding = 0;
      if (this.modulusLength <= this.totalLength - 42) {
         padding = this.totalLength - 42 - this.modulusLength;
      }

      try {
         if (padding == 0 && this.remainder != null) {
            System.arraycopy(this.certificate, 21, this.modulus, 0, this.modulusLength - this.remainder.length);
            System.arraycopy(this.remainder, 0, this.modulus, this.modulusLength - this.remainder.length, this.remainder.length);
         } else {
            System.arraycopy(this.certificate, 21, this.modulus, 0, this.modulusLength);
         }

      } catch (Exception e) {
         throw new SdkException("Incorrect ICC Public Key Modulus Information");
      }
   }

   @Override
   protected final byte[] concatenateData() {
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
      ((Invocation) Invocation.create(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(), remainderArgs, -565417756, 565417756, UidSource2.nextUid())).run();
      System.arraycopy(this.exponent, 0, data, this.certificate.length + this.remainder.length - 22, this.exponent.length);
      SharedHandle exponentHandle = this.handle;
      Object[] exponentArgs = {this.exponent};
      ((Invocation) Invocation.create(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(), exponentArgs, -565417756, 565417756, UidSource2.nextUid())).run();
      SharedHandle resultHandle = this.handle;
      ((Invocation) Invocation.create(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(), resultArgs, -565417756, 565417756, UidSource2.nextUid())).run();
      if (this.extraData != null) {
         System.arraycopy(this.extraData, 0, data, this.certificate.length + this.remainder.length + this.exponent.length - 22, this.extraData.length);
      }

      SharedHandle dataHandle = this.handle;
      Object[] dataArgs = {data};
      ((Invocation) Invocation.create(UidSource2.nextUid(), UidSource2.nextUid(), UidSource2.nextUid(), dataArgs, -565417756, 565417756, UidSource2.nextUid())).run();
      return data;
   }

   @Override
   protected final Assessment<Boolean> createFormatCheck() {
      return new IccPrefixCheck(this.embeddedData, this.checkValue);
   }

   @Override
   protected final Assessment<Boolean> createAssessment() {
      return new ByteIsFourCheck(this.formatByte[0]);
   }
}
