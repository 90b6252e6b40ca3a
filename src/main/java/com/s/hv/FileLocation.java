package com.s.hv;

import java.io.File;

/**
 * The location of a file as a file: URI string.
 */
public final class FileLocation {
    private final String uri;

    public FileLocation(File file) {
        this.uri = file.toURI().toString();
    }

    public String getUri() {
        return uri;
    }

    @Override
    public String toString() {
        return uri;
    }
}
