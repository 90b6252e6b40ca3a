package com.s.device;

/**
 * Supplies the data a card's DOL asks for: given the DOL's bytes, the concatenated values.
 */
public interface DolDataProvider {
    byte[] provide(byte[] dol);
}
