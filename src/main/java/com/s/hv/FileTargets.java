/*
 * Provides static helpers for a FileTarget's underlying File. One helper replaces the file's
 * content by writing a synced temp file and renaming it over the target. The other opens the file
 * read-only as a ParcelFileDescriptor.
 */
package com.s.hv;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public final class FileTargets {

    // Writes to a temp file beside the target and renames it over the target; the temp file is removed on failure.
    public static void writeAtomically(@NotNull FileTarget fileTarget, @NotNull byte[] data) throws IOException {
        File targetFile = fileTarget.file();
        File parent = targetFile.getParentFile();
        // The temp file is created in the target's own directory, and its name starts with the
        // target's name. If the target has no parent, Java places the temp file in the default
        // temp directory.
        final File tempFile = File.createTempFile(targetFile.getName(), ".tmp", parent);
        try {
            try (FileOutputStream stream = new FileOutputStream(tempFile)) {
                stream.write(data);

                FileDescriptor fd = stream.getFD();
                // Forces the written bytes to storage before the rename, so the target is never
                // replaced by a file whose data is still only buffered.
                fd.sync();
            }

            // renameTo reports failure by returning false rather than throwing, so the failure is
            // turned into an IOException here.
            if (!tempFile.renameTo(targetFile)) {
                throw new IOException("Failed to rename " + tempFile.getName() + " to " + targetFile.getName());
            }

        } catch (Throwable e) {
            // Catches every Throwable so the temp file is removed on any failure, then rethrows
            // the same exception unchanged.
            tempFile.delete();
            throw e;
        }
    }

    public static @NotNull ParcelFileDescriptor openFileDescriptor(@NotNull FileTarget fileTarget) throws FileNotFoundException {
        File target = fileTarget.file();
        // Throws FileNotFoundException if the file cannot be opened, for example when it does not
        // exist yet.
        return ParcelFileDescriptor.open(target, ParcelFileDescriptor.MODE_READ_ONLY);
    }

}
