package com.s.fd;

import com.s.crypto.CryptoProvider;
import com.s.ho.SharedHandle;

public class PublicKeyFactory {
   private PublicKeyFactory() {
   }

   public static PublicKey createIssuerKey(byte[] certificate, byte[] exponent, byte[] remainder, byte[] check, int totalLength, CryptoProvider cryptoProvider) {
      try {
         return new IssuerPublicKey(certificate, exponent, remainder, check, totalLength, cryptoProvider);
      } catch (Exception e) {
         return null;
      }
   }

   public static PublicKey createIccKey(byte[] certificate, byte[] exponent, byte[] remainder, byte[] check, int totalLength, byte[] extraData, CryptoProvider cryptoProvider) {
      try {
         return new IccPublicKey(certificate, exponent, remainder, check, totalLength, extraData, cryptoProvider);
      } catch (Exception e) {
         return null;
      }
   }

   static {
      SharedHandle.obtain("ContactlessReaderSdk::core", PublicKeyFactory.class.getName().getClass().getSimpleName(), "3.0.6");
   }
}
