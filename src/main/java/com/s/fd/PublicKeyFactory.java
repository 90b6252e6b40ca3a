/*
 * Builds issuer or ICC public keys and turns any construction failure into null. Callers must
 * therefore null-check the result instead of catching SdkException.
 */
package com.s.fd;

import com.zalratec.transform.ByteTransform;
import com.s.ho.SharedHandle;

public class PublicKeyFactory {
   /**
    * The private constructor means the class is used only through its static methods.
    */
   private PublicKeyFactory() {
   }

   public static PublicKey createIssuerKey(byte[] certificate, byte[] exponent, byte[] remainder, byte[] check, int totalLength, ByteTransform cryptoProvider) {
      try {
         return new IssuerPublicKey(certificate, exponent, remainder, check, totalLength, cryptoProvider);
      } catch (Exception e) {
         // Any failure, whether a bad layout or a failed check, returns null and discards the
         // exception.
         return null;
      }
   }

   public static PublicKey createIccKey(byte[] certificate, byte[] exponent, byte[] remainder, byte[] check, int totalLength, byte[] extraData, ByteTransform cryptoProvider) {
      try {
         // Takes the same inputs as createIssuerKey plus extraData, which becomes part of the
         // hashed bytes.
         return new IccPublicKey(certificate, exponent, remainder, check, totalLength, extraData, cryptoProvider);
      } catch (Exception e) {
         return null;
      }
   }

   static {
      SharedHandle.getInstance("ContactlessReaderSdk::core", PublicKeyFactory.class.getName().getClass().getSimpleName(), "3.0.6");
   }
}
