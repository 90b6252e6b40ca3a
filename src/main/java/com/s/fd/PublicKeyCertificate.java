/*
 * Base for recovered public-key certificates. The constructor slices fixed header fields out of
 * the certificate bytes, at offsets that depend on the subclass's embedded length. It then asks
 * the subclass to build the modulus and the hashed data, and runs a list of checks that must all
 * pass. Subclasses supply the modulus layout, the hashed-data layout and two of the checks. The
 * getters expose only values parsed during construction.
 */
package com.s.fd;

import com.s.gg.AllPassed;
import com.zalratec.assessment.Assessment;
import com.zalratec.checks.ByteIs106Check;
import com.zalratec.checks.CipherRunCheck;
import com.zalratec.checks.ExpiryCheck;
import com.zalratec.checks.TerminalByteCheck;
import com.zalratec.checks.TransformCheck;
import com.zalratec.checks.ByteIsOneCheck;
import com.zalratec.checks.ByteIsMinus68Check;
import com.zalratec.transform.ByteTransform;
import com.zaldanix.errors.SdkException;
import com.s.ho.SharedHandle;

public abstract class PublicKeyCertificate implements PublicKey {
   protected final byte[] embeddedData;
   protected final byte[] formatByte;
   protected final byte[] certificate;
   protected final byte[] remainder;
   protected final byte[] checkValue;
   protected final byte[] extraData;
   protected final int modulusLength;
   protected final int totalLength;
   protected SharedHandle handle;
   private final ByteTransform cryptoProvider;
   protected byte[] exponent;
   protected byte[] modulus;
   private int hashAlgorithm;
   private int exponentLength;
   private int version;
   private byte[] tagByte;
   private byte[] expiryDate;
   private byte[] hashBytes;
   private byte[] terminalCheckByte;
   private byte[] buildCheckByte;
   private byte[] modulusLengthByte;
   private byte[] remainderLengthByte;
   private byte[] certificateHash;

   /**
    * The header layout is tag (1 byte), format (1), embedded (embeddedSize), expiry (2), hash
    * algorithm (3), two check bytes (1 each), modulus length (1) and exponent length (1). With
    * embeddedSize 4 the modulus-length byte sits at offset 13 and the exponent-length byte at
    * offset 14.
    */
   protected PublicKeyCertificate(byte[] certificate, byte[] exponent, byte[] remainder, byte[] check, byte[] extraData, int totalLength, int embeddedSize, ByteTransform cryptoProvider) {
      this.hashAlgorithm = 1;
      this.version = 1;
      this.handle = SharedHandle.getInstance("ContactlessReaderSdk::core", this.getClass().getSimpleName(), "3.0.6");

      try {
         this.remainder = remainder;
         this.totalLength = totalLength;
         this.certificate = certificate;
         this.checkValue = check;
         this.extraData = extraData;
         this.cryptoProvider = cryptoProvider;
         this.tagByte = new byte[1];
         System.arraycopy(certificate, 0, this.tagByte, 0, 1);
         this.formatByte = new byte[1];
         System.arraycopy(certificate, 1, this.formatByte, 0, 1);
         this.embeddedData = new byte[embeddedSize];
         System.arraycopy(certificate, 2, this.embeddedData, 0, embeddedSize);
         this.expiryDate = new byte[2];
         System.arraycopy(certificate, 2 + embeddedSize, this.expiryDate, 0, 2);
         this.hashBytes = new byte[3];
         System.arraycopy(certificate, 4 + embeddedSize, this.hashBytes, 0, 3);
         this.terminalCheckByte = new byte[1];
         System.arraycopy(certificate, 7 + embeddedSize, this.terminalCheckByte, 0, 1);
         this.buildCheckByte = new byte[1];
         System.arraycopy(certificate, 8 + embeddedSize, this.buildCheckByte, 0, 1);
         this.modulusLengthByte = new byte[1];
         System.arraycopy(certificate, 9 + embeddedSize, this.modulusLengthByte, 0, 1);
         // The mask turns the signed byte into 0..255, so a stored 0x80 yields 128 instead of
         // -128.
         this.modulusLength = this.modulusLengthByte[0] & 255;
         this.remainderLengthByte = new byte[1];
         System.arraycopy(certificate, 10 + embeddedSize, this.remainderLengthByte, 0, 1);
         this.exponentLength = this.remainderLengthByte[0] & 255;
         this.exponent = new byte[this.exponentLength];
         // Only exponentLength bytes are taken, and that length is read from the certificate, not
         // from the passed array.
         System.arraycopy(exponent, 0, this.exponent, 0, this.exponentLength);
         // The 20-byte hash ends one byte before the end of the certificate. The last byte is
         // checked separately.
         int hashOffset = certificate.length - 21;
         this.certificateHash = new byte[20];
         System.arraycopy(certificate, hashOffset, this.certificateHash, 0, 20);
         // computeModulus must run before the checks are built, and concatenateData runs while
         // they are being added. Both are subclass code running inside this constructor, so they
         // may rely only on fields assigned above.
         this.computeModulus();
         Boolean failure = false;
         AllPassed checks = new AllPassed();
         checks.add(new TransformCheck(this.concatenateData(), this.certificateHash, cryptoProvider));
         checks.add(this.createAssessment());
         checks.add(new ByteIs106Check(this.tagByte[0]));
         checks.add(new ByteIsMinus68Check(certificate[certificate.length - 1]));
         checks.add(this.createFormatCheck());
         checks.add(new CipherRunCheck(this.expiryDate));
         checks.add(new ExpiryCheck(this.expiryDate));
         checks.add(new TerminalByteCheck(this.terminalCheckByte[0]));
         checks.add(new ByteIsOneCheck(this.buildCheckByte[0]));
         // failure holds false, so the exception is thrown exactly when the combined evaluation
         // reports false.
         if (failure.equals(checks.evaluate())) {
            throw new SdkException("Assessment on Public Key Certificate failed");
         }
      } catch (Exception e) {
         // Every exception, including the failed-assessment one above, is rewrapped as
         // SdkException, so callers see a single type.
         throw new SdkException(e);
      }
   }

   protected abstract Assessment createFormatCheck();

   protected abstract Assessment createAssessment();

   protected abstract void computeModulus();

   protected abstract byte[] concatenateData();

   @Override
   public final byte[] getHashAlgorithm() {
      // Returns the 3 bytes that follow the expiry date, not the hashAlgorithm int field.
      return this.hashBytes;
   }

   @Override
   public final byte[] getModulus() {
      return this.modulus;
   }

   @Override
   public final byte[] getExponent() {
      return this.exponent;
   }

   @Override
   public final int getModulusLength() {
      return this.modulusLength;
   }
}
