package com.zalratec.card;

/**
 * The sections of a card record that RecordTagsCheck compares with the stored key data.
 */
public interface CardRecord {
    byte[] getSectionC();

    byte[] getSectionD();

    byte[] getSectionE();

    byte[] getSectionF();

    byte[] getSectionG();
}
