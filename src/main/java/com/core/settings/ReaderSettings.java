package com.core.settings;

/**
 * The settings a card reader runs with; CardReaderComponents hands them out.
 */
public interface ReaderSettings {
}
