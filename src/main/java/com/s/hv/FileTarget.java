/*
 * Exposes one target both as a File and as a FileLocation.
 */
package com.s.hv;

import java.io.File;

public interface FileTarget {

    File file();

    FileLocation uri();
}
