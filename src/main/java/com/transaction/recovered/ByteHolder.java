/*
 * Mutable holder for a byte array that starts out empty rather than null.
 */
package com.transaction.recovered;

public final class ByteHolder
{
    public byte[] value = new byte[0];
}
