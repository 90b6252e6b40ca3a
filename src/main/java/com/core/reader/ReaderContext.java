package com.core.reader;

/**
 * The context a card reader's components share; CardReaderComponents hands it out.
 */
public interface ReaderContext {
}
