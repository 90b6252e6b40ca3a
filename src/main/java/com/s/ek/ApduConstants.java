package com.s.ek;

/**
 * Class representing common APDU header bytes.
 */
public final class ApduConstants {

    //Class byte.
    public static byte classByte;

    //Configuration byte.
    public static byte p1Byte;

    //Instruction byte.
    public static byte insByte;

}
