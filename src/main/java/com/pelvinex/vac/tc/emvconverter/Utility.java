/*
 * Static helpers for strings, RSA and hex. They cover Python-style slicing with negative indices,
 * building RSA public keys from a modulus and exponent or from X.509 bytes, raw RSA encryption, a
 * SHA-1 digest of hex input, and conversion between bytes and hex text. The private constructor
 * prevents instances.
 */
package com.pelvinex.vac.tc.emvconverter;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class Utility {

        private Utility() {
        }


        /**
         * A negative start counts from the end: slice_start("abcdef", -2) gives index 4, so "ef";
         * an index still out of range throws from substring.
         */
        public static String slice_start(String str, int s) {
                if (s < 0)
                        s += str.length();

                return str.substring(s);
        }


        /**
         * A negative end counts from the end: slice_end("abcdef", -2) gives "abcd".
         */
        public static String slice_end(String str, int e) {
                if (e < 0)
                        e += str.length();

                return str.substring(0, e);
        }


        /**
         * Either bound may be negative: getSubString("abcdef", 1, -1) becomes substring(1, 5),
         * which is "bcde".
         */
        public static String getSubString(String pFirst, int s, int e) {

                if (s < 0) s = pFirst.length() + s;

                if (e < 0) e = pFirst.length() + e;


                return pFirst.substring(s, e);

        }


        public static PublicKey genPublicKey(BigInteger modulus, BigInteger exponent)
                throws NoSuchAlgorithmException, InvalidKeySpecException {

                RSAPublicKeySpec rsaSpec = new RSAPublicKeySpec(modulus, exponent);
                KeyFactory factory = KeyFactory.getInstance("RSA");
                return factory.generatePublic(rsaSpec);

        }

        /**
         * inpBytes must be an X.509 SubjectPublicKeyInfo encoding, and mode 1 is
         * Cipher.ENCRYPT_MODE; with NoPadding the clear text is encrypted as a raw number, so it
         * must not be longer than the modulus.
         */
        public static byte[] encrypt(byte[] inpBytes, byte[] clearText) throws Exception {

                KeyFactory keyFactory = KeyFactory.getInstance("RSA");
                X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(inpBytes);
                PublicKey key = keyFactory.generatePublic(x509KeySpec);
                Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
                cipher.init(1, key);
                return cipher.doFinal(clearText);

        }

        public static String getSignatureDigest(String signInput) throws Exception {
                // The input is hex and is turned into bytes first; the 20-byte SHA-1 result comes
                // back as 40 uppercase hex characters.
                String digest = printHexBinary(MessageDigest.getInstance("SHA-1").digest(Utils.hexToByteArray(signInput)));

                return digest;

        }

        public static byte[] parseHexBinary(String s) {
                final int len = s.length();

                // Each byte needs two digits, so an odd length is rejected before any parsing.
                if (len % 2 != 0) {
                        throw new IllegalArgumentException("hexBinary needs to be enen length: " + s);
                }
                byte[] out = new byte[len / 2];

                for (int i = 0; i < len; i += 2) {
                        int h = hexToBin(s.charAt(i));
                        int l = hexToBin(s.charAt(i + 1));
                        // Both cases of A–F are accepted; any other character makes hexToBin
                        // return -1 and is rejected.
                        if (h == -1 || l == -1) {
                                throw new IllegalArgumentException(
                                        "contains illegal character for hexBinary: " + s);
                        }

                        // h * 16 + l ranges over 0..255, and the byte cast wraps values above 127:
                        // "FF" becomes -1.
                        out[i / 2] = (byte) (h * 16 + l);
                }

                return out;
        }

        // Value of a single hex digit, or -1 if the character is not one.
        private static int hexToBin(char c) {
                if ('0' <= c && c <= '9') return c - '0';
                if ('A' <= c && c <= 'F') return c - 'A' + 10;
                if ('a' <= c && c <= 'f') return c - 'a' + 10;
                return -1;
        }

        private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

        public static String printHexBinary(byte[] data) {
                StringBuilder r = new StringBuilder(data.length * 2);
                for (byte b : data) {
                        // The & 0xF removes the sign extension of the shift, so for b = -1 the
                        // index is 15 and the output is "FF"; the output is always uppercase, and
                        // parseHexBinary reads it back to the same bytes.
                        r.append(HEX_DIGITS[(b >> 4) & 0xF]);
                        r.append(HEX_DIGITS[(b & 0xF)]);
                }
                return r.toString();
        }


}
