package com.s.fa;

import com.s.hp.CryptogramType;

/**
 * The card's answer data: the cryptogram type the card returned, which ComparisonCheck compares
 * with the type the terminal asked for.
 */
public interface IccData {
    CryptogramType getTerminalFlags();
}
