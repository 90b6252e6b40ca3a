/*
 * Turns response bytes into a value of type T.
 */
package com.s.y;

public interface ContentParser<T> {
    T parse(byte[] bArr);
}
