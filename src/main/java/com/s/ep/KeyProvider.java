/*
 * Supplies six separate keys as raw byte arrays, one per getter.
 */
package com.s.ep;

public interface KeyProvider {
    byte[] getKeyA();

    byte[] getKeyB();

    byte[] getKeyC();

    byte[] getKeyD();

    byte[] getKeyE();

    byte[] getKeyF();
}
