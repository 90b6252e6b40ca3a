/*
 * Maps three cryptogram kinds to one-byte codes; 0x80 narrows to the byte -128.
 */
package com.s.hp;

public enum CryptogramType {
    AAC(0x00),
    ARQC(0x80),
    TC(0x40);

    private final byte code;


    CryptogramType(int code)
    {
        this.code = (byte)code;
    }

    public final byte getCode()
    {
        return this.code;
    }
}
