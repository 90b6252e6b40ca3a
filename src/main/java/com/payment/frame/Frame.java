package com.payment.frame;

/**
 * A framed message read from the card reader: its leading segment, its tag and its closing
 * segment, each as the raw bytes.
 */
public interface Frame {
    byte[] readFirstSegment();

    byte[] readTag();

    byte[] readLastSegment();
}
