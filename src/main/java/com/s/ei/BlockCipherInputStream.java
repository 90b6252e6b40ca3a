/*
 * Hands out decrypted bytes from a buffered source one 8-byte block at a time. Every read path
 * calls fillBlock, whose one-byte lookahead tells when the block just loaded is the last. Blocks
 * are either all decrypted or, when encryptedBlocks differs from blockPeriod, only the first
 * encryptedBlocks of each period of blockPeriod blocks. In mode 2 the IV advances only on
 * decrypted blocks. position and limit index the current block and are shared by all read methods.
 */
package com.s.ei;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts a stream of 8-byte Blowfish blocks, chained CBC-style when mode is 2.
 * The final byte of the last block holds the padding length.
 */
public class BlockCipherInputStream extends FilterInputStream {
    private int blockCounter = 1;
    /**
     * Lookahead byte: Integer.MAX_VALUE means not yet read, and a negative value means the source
     * is exhausted.
     */
    private int nextByte = Integer.MAX_VALUE;
    private final int rounds;
    private byte[] block;
    private byte[] iv;
    private byte[] savedBlock;
    private int[] output;
    private int position;
    private int limit;
    private int mode;
    private BlowfishKey key;
    private final int encryptedBlocks;
    private final int blockPeriod;

    public BlockCipherInputStream(InputStream in, int[] keyData, byte[] iv, int rounds, boolean keyFlag, int mode,
                                  int encryptedBlocks, int blockPeriod) throws IOException {
        super(new BufferedInputStream(in, 4096));
        // Clamped to 3..16, so 20 becomes 16 and 1 becomes 3.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.iv = new byte[8];
        this.savedBlock = new byte[8];
        this.output = new int[2];
        this.position = 8;
        this.limit = 8;
        this.mode = mode;
        // Only mode 2 reads iv, copying its first 8 bytes.
        if (mode == 2) {
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }
        this.key = new BlowfishKey(keyData, this.rounds, true, keyFlag);
        this.encryptedBlocks = encryptedBlocks;
        this.blockPeriod = blockPeriod;
    }

    public BlockCipherInputStream(InputStream in, int[] keyData, byte[] iv,
                                  int rounds, boolean keyFlag, int mode) throws IOException {
        this(in, keyData, iv, rounds, keyFlag, mode, 100, 100);
    }

    @Override
    public int read() throws IOException {
        fillBlock();
        if (this.position >= this.limit) {
            return -1;
        } else {
            byte[] buffer = this.block;
            int index = this.position++;
            return buffer[index] & 255;
        }
    }

    @Override
    public int read(byte[] to, int offset, int count) throws IOException {
        int end = offset + count;

        for (int i = offset; i < end; ++i) {
            fillBlock();
            if (this.position >= this.limit) {
                if (i == offset) {
                    return -1;
                }

                // Equals i - offset, the number of bytes copied; with offset 2 and count 10,
                // stopping at i 7 gives 5.
                return count - (end - i);
            }

            byte[] buffer = this.block;
            int index = this.position++;
            to[i] = buffer[index];
        }

        return count;
    }

    @Override
    public long skip(long n) throws IOException {
        // Skips by reading byte by byte so the decryption state stays in step; it returns fewer
        // than n at end of data.
        long i;
        for (i = 0L; i < n && this.read() != -1; ++i) {
        }

        return i;
    }

    @Override
    public int available() throws IOException {
        // May load the next block, so this can block on the source; it counts only the bytes left
        // in the current block.
        fillBlock();
        return this.limit - this.position;
    }

    private void decryptBlock() {
        if (this.mode == 2) {
            System.arraycopy(this.block, 0, this.savedBlock, 0, this.block.length);
        }

        // Big-endian packing; the masks strip the sign extension of each byte.
        int left = (this.block[0] << 24 & -16777216)
                + (this.block[1] << 16 & 16711680)
                + (this.block[2] << 8 & '\uff00')
                + (this.block[3] & 255);
        int right = (this.block[4] << 24 & -16777216)
                + (this.block[5] << 16 & 16711680)
                + (this.block[6] << 8 & '\uff00')
                + (this.block[7] & 255);
        Blowfish.process(left, right, false, this.rounds, this.key.subkeys, this.key.sBoxes, this.output);
        left = this.output[0];
        right = this.output[1];
        this.block[0] = (byte) (left >> 24);
        this.block[1] = (byte) (left >> 16);
        this.block[2] = (byte) (left >> 8);
        this.block[3] = (byte) left;
        this.block[4] = (byte) (right >> 24);
        this.block[5] = (byte) (right >> 16);
        this.block[6] = (byte) (right >> 8);
        this.block[7] = (byte) right;
        if (this.mode == 2) {
            // Plaintext is the decrypted block XOR the previous ciphertext; this block's saved
            // ciphertext then becomes the next IV.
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
                // With encryptedBlocks 2 and blockPeriod 5, blocks 1-2 are decrypted, 3-5 pass
                // through, and block 6 restarts the period; the 100/100 default decrypts every
                // block.
                if (this.blockCounter <= this.encryptedBlocks) {
                    this.decryptBlock();
                }

                this.advanceCounter();
            }

            this.nextByte = this.in.read();
            this.position = 0;
            // If the lookahead hit end of source, this block's last byte is the padding count: 3
            // leaves 5 readable bytes, 8 leaves none.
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
