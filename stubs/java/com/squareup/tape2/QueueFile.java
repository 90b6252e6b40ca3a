// Stand-in for Square's Tape (com.squareup.tape2.QueueFile), a file-backed FIFO queue of byte
// arrays; Tape is not served by the package registry here. A minimal working replacement with the
// members the SDK's queue-file collector calls: the file holds the elements one after another, each
// as a 4-byte big-endian length and its bytes; add appends, remove rewrites the file without the
// head elements. Not Tape's on-disk format, and not crash-safe the way Tape is.
package com.squareup.tape2;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.BufferedInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QueueFile implements Closeable, Iterable<byte[]> {
	private final File file;
	private final List<byte[]> elements = new ArrayList<>();
	private long usedBytes;

	private QueueFile(File file) throws IOException {
		this.file = file;
		if (file.exists()) {
			try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
				while (in.available() > 0) {
					int length = in.readInt();
					if (length < 0) throw new IOException("Corrupt queue file " + file);
					byte[] data = new byte[length];
					in.readFully(data);
					elements.add(data);
					usedBytes += 4L + length;
				}
			}
		} else {
			File parent = file.getParentFile();
			if (parent != null) parent.mkdirs();
			file.createNewFile();
		}
	}

	/** Builds a queue over a file, reading the elements it already holds. */
	public static final class Builder {
		private final File file;

		public Builder(File file) {
			this.file = file;
		}

		public QueueFile build() throws IOException {
			return new QueueFile(file);
		}
	}

	public synchronized void add(byte[] data) throws IOException {
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file, true))) {
			out.writeInt(data.length);
			out.write(data);
		}
		elements.add(data.clone());
		usedBytes += 4L + data.length;
	}

	public synchronized int size() {
		return elements.size();
	}

	public synchronized boolean isEmpty() {
		return elements.isEmpty();
	}

	/** Bytes the elements take in the file. */
	public synchronized long usedBytes() {
		return usedBytes;
	}

	/** The elements from the head, as they are when called. */
	@Override
	public synchronized Iterator<byte[]> iterator() {
		return new ArrayList<>(elements).iterator();
	}

	/** Removes the [n] elements at the head. */
	public synchronized void remove(int n) throws IOException {
		if (n < 0 || n > elements.size()) {
			throw new IllegalArgumentException("Cannot remove " + n + " of " + elements.size() + " elements");
		}
		if (n == 0) return;
		elements.subList(0, n).clear();
		rewrite();
	}

	public synchronized void clear() throws IOException {
		elements.clear();
		rewrite();
	}

	public File file() {
		return file;
	}

	@Override
	public void close() {
	}

	private void rewrite() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		long used = 0;
		for (byte[] element : elements) {
			out.writeInt(element.length);
			out.write(element);
			used += 4L + element.length;
		}
		out.flush();
		try (FileOutputStream fileOut = new FileOutputStream(file, false)) {
			fileOut.write(bytes.toByteArray());
		}
		usedBytes = used;
	}
}
