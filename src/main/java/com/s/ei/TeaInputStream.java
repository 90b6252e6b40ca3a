/*
 * Serves decrypted bytes from a buffered source one 8-byte block at a time. A one-byte lookahead
 * in fillBlock spots the last block so its padding can be dropped. The four key words are built
 * once in the constructor from two ints and keyFactor, and decryptBlock then runs the rounds over
 * each block. Only the first encryptedBlocks of each blockPeriod blocks may be decrypted, and in
 * mode 3 the IV advances only on decrypted blocks.
 */
package com.s.ei;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts a stream of 8-byte TEA-style blocks, chained CBC-style when mode is 3.
 * The final byte of the last block holds the padding length.
 */
public class TeaInputStream extends FilterInputStream {
    /**
     * The expression evaluates to 40503, which exceeds the short range, so the stored value is
     * -25033; it widens to int or long in arithmetic.
     */
    private static final short DELTA = (short) ((int) (
            (Math.sqrt(5.0D) - 1.0D)
                    * Math.pow(2.0D, 15.0D)));
    private int key0;
    private int key1;
    private int key2;
    private int key3;
    private int nextByte = Integer.MAX_VALUE;
    private int blockCounter = 1;
    private byte[] block = new byte[8];
    private byte[] iv = new byte[8];
    private byte[] savedBlock = new byte[8];
    private int position = 8;
    private int limit = 8;
    private int rounds;
    private int mode;
    private final int encryptedBlocks;
    private final int blockPeriod;

    public TeaInputStream(InputStream in, int[] keyData, int keyFactor, byte[] iv, int rounds, int mode,
                          int encryptedBlocks, int blockPeriod) throws IOException {
        super(new BufferedInputStream(in, 4096));
        // Clamped to 5..16, so 3 becomes 5 and 30 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.mode = mode;
        // Only mode 3 reads iv, copying its first 8 bytes.
        if (mode == 3) {
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }

        // keyData[0] forms the high 32 bits and keyData[1] the low 32; the 4294967295L mask stops
        // a negative keyData[1] from sign-extending over the high half.
        long leftPart = ((long) keyData[0] & 4294967295L) << 32;
        this.setKey((long) keyData[1] & 4294967295L | leftPart, keyFactor);
        this.encryptedBlocks = encryptedBlocks;
        this.blockPeriod = blockPeriod;
    }

    public TeaInputStream(InputStream in, int[] keyData, int keyFactor, byte[] iv, int rounds, int mode)
            throws IOException {
        this(in, keyData, keyFactor, iv, rounds, mode, 100, 100);
    }

    @Override
    public int read() throws IOException {
        this.fillBlock();
        if (this.position >= this.limit) {
            return -1;
        } else {
            byte[] bs = this.block;
            int i = this.position++;
            return bs[i] & 255;
        }
    }

    @Override
    public int read(byte[] bs, int i, int i1) throws IOException {
        for (int bytesRead = i; bytesRead < i + i1; ++bytesRead) {
            this.fillBlock();
            if (this.position >= this.limit) {
                if (bytesRead == i) {
                    return -1;
                }

                // Equals bytesRead - i, the number of bytes copied; -1 is returned only when
                // nothing was copied.
                return i1 - (i + i1 - bytesRead);
            }

            byte[] buffer = this.block;
            int index = this.position;
            this.position = index + 1;
            bs[bytesRead] = buffer[index];
        }

        return i1;
    }

    @Override
    public long skip(long l) throws IOException {
        long n;
        for (n = 0L; n < l && this.read() != -1; ++n) {
        }

        return n;
    }

    @Override
    public int available() throws IOException {
        this.fillBlock();
        return this.limit - this.position;
    }

    private void setKey(long keyQuad, int keyFactor) {
        if (keyFactor == 0) {
            this.deriveKeys(keyQuad);
            return;
        }
        // Example: keyData {1, 2} and keyFactor 3 give keyQuad 0x100000002, so key0 is 2, key3 is
        // 6, key2 is 1 and key1 is 1; the product wraps in int.
        int low = (int) keyQuad;
        this.key0 = low;
        this.key3 = low * keyFactor;
        this.key2 = keyFactor ^ low;
        this.key1 = (int) (keyQuad >> 32);
    }

    /**
     * Example: keyData {1, 2} with keyFactor 0 gives keyPairBits 0x20000000, key0 2, key2 1, key1
     * 536845879, and key3 is the top word of -25033 * 2^29, which is -3130.
     */
    private void deriveKeys(long keyPair) {
        this.key0 = (int) keyPair;
        long keyPairBits = keyPair >> 3;
        this.key3 = (int) (DELTA * keyPairBits >> 32);
        this.key2 = (int) (keyPair >> 32);
        this.key1 = (int) (keyPairBits + DELTA);
    }

    private void decryptBlock() {
        if (this.mode == 3) {
            System.arraycopy(this.block, 0, this.savedBlock, 0, this.block.length);
        }

        byte[] bytes = this.block;
        int blockWord1 = (bytes[0] << 24 & -16777216)
                + (bytes[1] << 16 & 16711680)
                + (bytes[2] << 8 & '\uff00')
                + (bytes[3] & 255);
        int blockWord2 = (bytes[4] << 24 & -16777216)
                + (bytes[5] << 16 & 16711680)
                + (bytes[6] << 8 & '\uff00')
                + (bytes[7] & 255);

        // Round r uses the multiplier DELTA * (rounds - r), which counts down from rounds * DELTA
        // to DELTA, and updates word 2 before word 1.
        for (int round = 0; round < this.rounds; ++round) {
            // + binds tighter than ^, so each step subtracts (sum + w) ^ ((w << 4) + kA) ^ ((w >>>
            // 5) + kB); word 2 uses key2 and key1, word 1 uses key0 and key3.
            blockWord2 -= DELTA * (this.rounds - round) + blockWord1
                    ^ (blockWord1 << 4) + this.key2 ^ (blockWord1 >>> 5) + this.key1;
            blockWord1 -= (blockWord2 << 4) + this.key0
                    ^ DELTA * (this.rounds - round) + blockWord2
                    ^ (blockWord2 >>> 5) + this.key3;
        }

        this.block[0] = (byte) (blockWord1 >> 24);
        this.block[1] = (byte) (blockWord1 >> 16);
        this.block[2] = (byte) (blockWord1 >> 8);
        this.block[3] = (byte) blockWord1;
        this.block[4] = (byte) (blockWord2 >> 24);
        this.block[5] = (byte) (blockWord2 >> 16);
        this.block[6] = (byte) (blockWord2 >> 8);
        this.block[7] = (byte) blockWord2;
        // Mode 3 XORs the block with the previous ciphertext, and this block's saved ciphertext
        // becomes the next IV.
        if (this.mode == 3) {
            this.xorWithIv();
            System.arraycopy(this.savedBlock, 0, this.iv, 0, this.savedBlock.length);
        }

    }

    private void xorWithIv() {
        for (int i = 0; i < 8; ++i) {
            this.block[i] ^= this.iv[i];
        }

    }

    private int fillBlock() throws IOException {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();
        }

        if (this.position == 8) {
            this.block[0] = (byte) this.nextByte;
            // Thrown for an empty source, and for a read at position 8 after the source has ended.
            if (this.nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }

            int bytesReadTotal;
            int i;
            // Loops because read may return fewer bytes than asked; the source length must be a
            // multiple of 8.
            for (bytesReadTotal = 1; bytesReadTotal < 8; bytesReadTotal += i) {
                i = this.in.read(this.block, bytesReadTotal, 8 - bytesReadTotal);
                if (i <= 0) {
                    break;
                }
            }

            if (bytesReadTotal < 8) {
                throw new IllegalStateException("unexpected block size");
            }

            // Either every block is encrypted, or only the first encryptedBlocks of each blockPeriod.
            if (this.encryptedBlocks == this.blockPeriod) {
                this.decryptBlock();
            } else {
                // With encryptedBlocks 3 and blockPeriod 4, blocks 1-3 are decrypted, block 4
                // passes through, and block 5 restarts the period; the 100/100 default decrypts
                // every block.
                if (this.blockCounter <= this.encryptedBlocks) {
                    this.decryptBlock();
                }

                this.advanceCounter();
            }

            this.nextByte = this.in.read();
            this.position = 0;
            // When the lookahead finds the source empty, this is the last block and its final byte
            // is the padding count: 2 leaves 6 readable bytes, 8 leaves none.
            this.limit = this.nextByte < 0 ? 8 - (this.block[7] & 255) : 8;
        }

        return this.limit;
    }

    private void advanceCounter() {
        if (this.blockCounter < this.blockPeriod) {
            ++this.blockCounter;
        } else {
            this.blockCounter = 1;
        }

    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
