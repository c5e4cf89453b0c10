/*
 * Decrypts a stream of 8-byte blocks as bytes are read. Each refill reads a whole block from the
 * wrapped stream, decrypts it with BlockCipher using the tables from CipherKey, undoes chaining
 * when mode is 2, and then serves bytes from buffer. A one-byte look-ahead in pendingByte shows
 * whether the current block is the last, and only then is its trailing padding count stripped.
 * Every read path calls fillBuffer first, so readPos, validLength and the chaining IV advance
 * together.
 */
package com.selvarel.cipher;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.strings2.StringTable;

/**
 * Blowfish (cipher) stream.
 */
public class BlowfishInputStream extends FilterInputStream {
    public final CipherKey cipher;
    public final int rounds;
    public final byte []buffer;
    public final byte []iv;
    public final byte []previousBlock;
    public final int []blockOut = new int[2];
    public final int mode;
    
    /**
     * Integer.MAX_VALUE means no look-ahead byte has been read yet; afterwards this holds the next
     * byte, or -1 at end of stream.
     */
    public int pendingByte = Integer.MAX_VALUE;
    public int readPos;
    /**
     * Number of real bytes in buffer; it is below 8 only for a final block after its padding has
     * been removed.
     */
    public int validLength;

    /** 
     * Constructor.
     * @param in Encrypted input stream
     * @param key Blowfish 32bit expanded key
     * @param iv Initialization vector, used when vectorType is 2
     * @param rounds Number of rounds
     * @param useMD5 Flag passed to the key setup
     * @param vectorType Mode of operation, 2 enables block chaining
     * @throws IOException if I/O error occurs
     */
    public BlowfishInputStream(InputStream in, int[] key, byte[] iv, int rounds, boolean useMD5, int vectorType) throws IOException {
        super(in);
        
        // Rounds are clamped to 3..16, e.g. 1 becomes 3 and 20 becomes 16. The clamped value is
        // the one passed to CipherKey and BlockCipher.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.buffer = new byte[8];
        this.iv = new byte[8];
        this.previousBlock = new byte[8];
        // Starting at the end of the buffer forces the first read to load a block.
        this.readPos = this.buffer.length;
        this.validLength = this.buffer.length;
        this.mode = vectorType;

        // The iv argument is read only in mode 2; in other modes it is ignored and may be null.
        if (vectorType == 2) {
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }

        this.cipher = new CipherKey(key, this.rounds, true, useMD5);
    }

    /**
     * Read new data to buffer.
     * @throws IOException if I/O error occurs
     */
    public final void fillBuffer() throws IOException {
        if (pendingByte == Integer.MAX_VALUE) {
            pendingByte = in.read();
        }

        // Current buffer is exhausted
        if (readPos == buffer.length) {
            // The look-ahead byte becomes the first byte of the new block. A -1 here, from an
            // empty stream or from reading on after a final block with a padding count of 0,
            // throws IllegalStateException.
            buffer[0] = (byte) pendingByte;
            if (pendingByte < 0) {
                throw new IllegalStateException(StringTable.decode(10224));
            }

            // A single read may return fewer bytes than requested, so this loops until the block
            // is full or the stream returns no more data.
            int bytesRead = 1;
            do {
                int len = in.read(buffer, bytesRead, buffer.length - bytesRead);
                if (len <= 0) {
                    break;
                }
                bytesRead += len;
            } while (bytesRead < buffer.length);

            // Input that is not a multiple of 8 bytes is rejected with IllegalStateException, not
            // IOException.
            if (bytesRead < buffer.length) {
                throw new IllegalStateException(StringTable.decode(10224));
            }

            // The ciphertext is saved before decryption overwrites the buffer, because it is the
            // chaining value for the next block.
            if (mode == 2) {
                System.arraycopy(buffer, 0, this.previousBlock, 0, buffer.length);
            }

            // Bytes are packed big-endian. Each value is masked after shifting, so a negative
            // byte's sign bits cannot spill into the higher positions.
            int src = ((buffer[0] << 24) & 0xFF000000) + 
                        ((buffer[1] << 16) & 0x00FF0000) + 
                        ((buffer[2] << 8) & 0x0000FF00) + 
                        ((buffer[3] << 0) & 0x000000FF);

            int dst = ((buffer[4] << 24) & 0xFF000000) + 
                        ((buffer[5] << 16) & 0x00FF0000) + 
                        ((buffer[6] << 8) & 0x0000FF00) + 
                        ((buffer[7] << 0) & 0x000000FF);
                        
            BlockCipher.process(src, dst, false, rounds, this.cipher.subkeys, this.cipher.sBoxes, this.blockOut);

            buffer[0] = (byte) (this.blockOut[0] >> 24);
            buffer[1] = (byte) (this.blockOut[0] >> 16);
            buffer[2] = (byte) (this.blockOut[0] >> 8);
            buffer[3] = (byte) (this.blockOut[0] >> 0);

            buffer[4] = (byte) (this.blockOut[1] >> 24);
            buffer[5] = (byte) (this.blockOut[1] >> 16);
            buffer[6] = (byte) (this.blockOut[1] >> 8);
            buffer[7] = (byte) (this.blockOut[1] >> 0);

            // Chaining: plaintext is the decrypted block XORed with the previous ciphertext, or
            // with the constructor IV for the first block. The saved ciphertext then becomes the
            // IV.
            if (mode == 2) {
                for (int i = 0; i < 8; i++) {
                    buffer[i] ^= iv[i];
                }
                System.arraycopy(previousBlock, 0, this.iv, 0, previousBlock.length);
            }

            // This look-ahead is how the last block is detected: -1 means the block just decrypted
            // is final.
            pendingByte = in.read();
            readPos = 0;
            // On the last block the final byte gives the padding length
            validLength = pendingByte < 0 ? buffer.length - (0xFF & buffer[buffer.length - 1]) : buffer.length;
        }
    }

    /** {@inheritDoc} */
    @Override
    public int available() throws IOException {
        // Counts only decrypted bytes left in the current block, at most 8, and may itself block
        // while the next block is read.
        fillBuffer();
        return validLength - this.readPos;
    }

    /** {@inheritDoc} */
    @Override
    public int read() throws IOException {
        fillBuffer();
        // Bytes past validLength in a final block are padding and are never returned.
        if (readPos >= validLength) {
            return -1;
        }
        return (0xFF & buffer[readPos++]);
    }

    /** {@inheritDoc} */
    @Override
    public long skip(long n) throws IOException {
        long index;
        // Skipped bytes are decrypted one at a time, because chaining needs every block in order.
        for (index = 0; index < n; index++) {
            if (read() == -1) {
                break;
            }
        }
        return index;
    }

    /** {@inheritDoc} */
    @Override
    public int read(byte[] b, int offset, int len) throws IOException {
        // Bytes are copied one by one with a refill check each time, so one call can span several
        // blocks. A len of 0 returns 0 without touching the stream.
        for (int i = offset; i < (offset + len); i++) {
            fillBuffer();
            if (readPos >= validLength) {
                if (i == offset) {
                    return -1;
                }
                // This equals i - offset, the number of bytes already stored, e.g. offset 4 and
                // len 10 stopping at i = 7 returns 3.
                return len - ((offset + len) - i);
            }
            b[i] = buffer[readPos++];
        }
        return len;
    }

    /** {@inheritDoc} */
    @Override
    public boolean markSupported() {
        // Mark and reset are refused because the buffer and chaining state cannot be rewound.
        return false;
    }
}
