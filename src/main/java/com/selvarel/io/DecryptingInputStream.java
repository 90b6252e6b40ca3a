/*
 * Decrypts a stream of 8-byte blocks as it is read: read, read(byte[]), skip and available all
 * call fillBlock, which pulls the next eight bytes, runs encryptBlock on them and exposes the
 * result through block, blockPos and blockLen. A one-byte lookahead kept in nextByte shows when
 * the current block is the last one, so that its final byte can serve as a padding count. Mode 3
 * chains each block to the one before it through iv.
 */
package com.selvarel.io;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {
	private static final short DELTA = (short) (((Math.sqrt(5.0) - 1.0) * Math.pow(2.0, 15.0)) + 0.5);
	private byte[] block = new byte[8];
	private byte[] iv = new byte[8];
	private byte[] savedIv = new byte[8];
	private int k0, k1, k2, k3;
	private int rounds;
	private final int maxCount; 
	private final int period; 
	private int blockCounter = 1;
	/**
	 * Starting at 8 makes the first read fetch a block.
	 */
	private int blockPos = 8; 
	private int blockLen = 8;
	/**
	 * Integer.MAX_VALUE marks that no lookahead byte has been read yet.
	 */
	private int nextByte = Integer.MAX_VALUE;
	private int mode;
	
	
	 public DecryptingInputStream(InputStream in, int[] key, int flag, byte[] iv, int rounds, int mode, int period, int maxCount) throws IOException {
		super(new BufferedInputStream(in, 4096));
		// Rounds are clamped to 5..16, so 20 becomes 16 and 2 becomes 5.
		this.rounds = Math.min(Math.max(rounds, 5), 16);
		this.mode = mode;
		
		// Only mode 3 reads iv, which then needs at least eight bytes.
		if (mode == 3) {
			System.arraycopy(iv, 0, this.iv, 0, 8);
		}
		
		// key[0] gives the high 32 bits and key[1] the low 32 bits of the value that the four
		// subkeys come from.
		long key1 = (((long)key[0]) & 0xffffffffL) << 32;
		key1 |= ((long)key[1]) & 0xffffffffL;
		
		if (flag == 0) {
			k0 = (int) key1;
			long k = (key1 >> 3);
			k1 = (int) ((DELTA * k) >> 32);
			k2 = (int) (key1 >> 32);
			k3 = (int) (k + DELTA);
		}
		else {
			k0 = (int) key1;
			k1 = k0 * flag;
			k2 = k0 ^ flag;
			k3 = (int) (key1 >> 32);
		}

		this.period = period;
		this.maxCount = maxCount;
	}
	
	
	
	public DecryptingInputStream(InputStream in, int[] key, int flag, byte[] iv, int rounds, int mode) throws IOException {
		this(in, key, flag, iv, rounds, mode, 100, 100);
	}
	
 
	@Override
	public int read() throws IOException {
		fillBlock();
		return blockPos < blockLen ? (block[blockPos++] & 0xff) : -1;  
	}

	
	@Override
	public int read(byte[] b, int off, int len) throws IOException {
		for (int i = off, pos = off + len; i < pos; i++) {
			fillBlock();
			if (blockPos >= blockLen) {
				// Returns -1 only when nothing was copied; otherwise returns i - off.
				return i == off ? -1 : len - (pos - i);
			}
			
			b[i] = block[blockPos++];
		}
		
		return len;
	}
	
	
	@Override
	public long skip(long n) throws IOException {
		long skipped = 0;
		
		// Reads byte by byte, so skipped blocks are still decrypted and the mode 3 chain stays in
		// step.
		while (skipped < n) {
			int b = read();
			
			if (b == -1) {
				break;
			}
			
			skipped++;
		}
		
		return skipped;
	}
	
	
	@Override
	public int available() throws IOException {
		fillBlock();							
		// Counts only the bytes left in the current decoded block, not those in the wrapped
		// stream.
		return blockLen - blockPos;
	}
	
	
	// Runs the reversed rounds over the current block; mode 3 chains each block with the previous input block.
	private void encryptBlock() {
		if (mode == 3) {
			System.arraycopy(block, 0, savedIv, 0, block.length);
		}
		
		int a = (block[0] << 24) & 0xff000000;
		a += (block[1] << 16) & 0xff0000;
		a += (block[2] << 8) & 0xff00;
		a += (block[3]) & 0xff;
		
		int b = (block[4] << 24) & 0xff000000;
		b += (block[5] << 16) & 0xff0000;
		b += (block[6] << 8) & 0xff00;
		b += (block[7]) & 0xff;
		
		for (int i = 0; i < rounds; i++) {
			// The factor rounds - i falls from rounds to 1 across the loop.
			b -= ((((a << 4) + k2) ^ (a + (DELTA * (rounds - i)))) ^ ((a >>> 5) + k3));
			a -= ((((b << 4) + k0) ^ (b + (DELTA * (rounds - i)))) ^ ((b >>> 5) + k1));
		}	
		
		block[0] = (byte) (a >> 24);
		block[1] = (byte) (a >> 16);
		block[2] = (byte) (a >> 8);
		block[3] = (byte) a;
		
		block[4] = (byte) (b >> 24);
		block[5] = (byte) (b >> 16);
		block[6] = (byte) (b >> 8);
		block[7] = (byte) b;
		
		if (mode == 3) {
			// The output is XORed with the previous input block, and iv then takes this block's
			// input bytes.
			for (int i = 0; i < 8; i++) {
				block[i] ^= iv[i];
			}
			
			System.arraycopy(savedIv, 0, iv, 0, savedIv.length);
		}
	}
	
	
	private int fillBlock() throws IOException {
		int nextByte = this.nextByte;
		
		if (nextByte == Integer.MAX_VALUE) {
			this.nextByte = nextByte = in.read();
		}
		
		if (blockPos == 8) {
			block[0] = (byte) nextByte;
			
			// An empty wrapped stream throws here on the first read instead of returning -1.
			if (nextByte < 0) {
				throw new IllegalStateException("unexpected block size");
			}
			
			int off = 1, len = 8;
			
			while (true) {
				int result = in.read(block, off, len - off);
				
				if (result <= 0) {
					break;
				}
				
				off += result;
				
				if (off >= len) {
					break;
				}
			}
			
			if (off < len) {
				throw new IllegalStateException("unexpected block size");
			}
			
			// With period 2 and maxCount 5, blocks 1 and 2 of every five are decrypted and blocks
			// 3 to 5 pass through unchanged.
			if (period == maxCount) {
				encryptBlock();
			}
			else {
				if (blockCounter <= period) {
					encryptBlock();
				}
				
				if (blockCounter < maxCount) {
					blockCounter++;
				}
				else {
					blockCounter = 1;
				}
			}

			this.nextByte = nextByte = in.read();
			blockPos = 0;
			// At end of stream the last byte gives the padding length, so a value of 3 makes
			// blockLen 5.
			blockLen = nextByte < 0 ? 8 - (block[7] & 0xff) : 8;
		}
		
		return blockLen;
	}	
	
	
	@Override
	public boolean markSupported() {
		return false;
	}
}
