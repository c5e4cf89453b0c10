/*
 * Decrypts a stream of 8-byte blocks with a TEA-style round function. The rounds use four 32-bit
 * words derived from a two-word key. Key derivation happens once in the constructor. fillBuffer
 * then reads, decrypts and, in mode 3, unchains one block at a time, using a one-byte look-ahead
 * to recognise the final block and strip its padding. Every public read path goes through
 * fillBuffer, so readPos, blockLength and the chaining IV advance together.
 */
package com.selvarel.cipher;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.strings2.StringTable;

public class TeaInputStream extends FilterInputStream {
    /**
     * Java narrows double to short through int: 32768 × (√5 − 1) ≈ 40503.5 becomes the int 40503,
     * which wraps to the short -25033, so this constant is negative.
     */
    public static final short GOLDEN_SHORT = (short) (Math.pow(2, 15) * (Math.sqrt(5) - 1));
    
    public final int key0;
    public final int key1;
    public final int key2;
    public final int key3;
    public final int mode;
    
    public final int rounds;
    public final byte []buffer = new byte[8];
    public final byte []iv = new byte[8];
    public final byte []previousBlock = new byte[8];
    
    /**
     * Integer.MAX_VALUE means no look-ahead byte has been read yet; afterwards this holds the next
     * byte, or -1 at end of stream.
     */
    public int pendingByte = Integer.MAX_VALUE;
    public int readPos = 8;
    /**
     * Number of real bytes in buffer; it drops below 8 only for the final block after its padding
     * count is removed.
     */
    public int blockLength = buffer.length;

    /** 
     * Constructor.
     * @param in Encrypted input stream
     * @param key Key as two 32-bit words
     * @param encryptedSize Value mixed into the derived key words, 0 to derive them from the key only
     * @param iv Initialization vector, used when mode is 3
     * @param rounds Number of rounds
     * @param mode Mode of operation, 3 enables block chaining
     * @throws IOException if I/O error occurs
     */
    public TeaInputStream(InputStream in, int[] key, int encryptedSize, byte[] iv, int rounds, int mode) throws IOException {
        super(in);
        
        // Rounds are clamped to 5..16, e.g. 3 becomes 5 and 32 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.mode = mode;

        // The iv argument is read only in mode 3; otherwise it is ignored and may be null.
        if (mode == 3) {
            System.arraycopy(iv, 0, this.iv, 0, 8);
        }

        // key[0] becomes the high half of one 64-bit value. Masking stops a negative key[1] from
        // filling the high half with ones.
        long k = ((long) key[0] & 0xFFFFFFFFL) << 32 | ((long) key[1] & 0xFFFFFFFFL);
        if (encryptedSize == 0) {
            // With encryptedSize 0, key0 and key2 are the low and high halves of k. key1 and key3
            // come from k arithmetically shifted right by 3 and mixed with GOLDEN_SHORT, with int
            // overflow wrapping.
            key0 = (int) k;
            long shifted = k >> 3;
            key1 = (int) ((shifted * GOLDEN_SHORT) >> 32);
            key2 = (int) (k >> 32);
            key3 = (int) (shifted + GOLDEN_SHORT);
        } else {
            // Otherwise encryptedSize is mixed into key1 by multiplication and into key2 by XOR;
            // key3 is the high half of k.
            key0 = (int) k;
            key1 = key0 * encryptedSize;
            key2 = key0 ^ encryptedSize;
            key3 = (int) (k >> 32);
        }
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
            // A -1 look-ahead means there is no block left to read, e.g. on an empty stream, and
            // throws IllegalStateException.
            buffer[0] = (byte) pendingByte;
            if (pendingByte < 0) {
                throw new IllegalStateException(StringTable.decode(52189));
            }

            // A single read may return a short count, so this loops until 8 bytes arrive or the
            // stream gives nothing more.
            int bytesRead = 1;
            do {
                int len = in.read(buffer, bytesRead, buffer.length - bytesRead);
                if (len <= 0) {
                    break;
                }
                bytesRead += len;
            } while (bytesRead < buffer.length);

            if (bytesRead < buffer.length) {
                throw new IllegalStateException(StringTable.decode(52189));
            }

            // The ciphertext is kept before it is overwritten, because it is the next block's
            // chaining value.
            if (mode == 3) {
                System.arraycopy(buffer, 0, this.previousBlock, 0, buffer.length);
            }

            int src = ((buffer[0] << 24) & 0xFF000000) + 
                        ((buffer[1] << 16) & 0x00FF0000) + 
                        ((buffer[2] << 8) & 0x0000FF00) + 
                        ((buffer[3] << 0) & 0x000000FF);

            int dst = ((buffer[4] << 24) & 0xFF000000) + 
                        ((buffer[5] << 16) & 0x00FF0000) + 
                        ((buffer[6] << 8) & 0x0000FF00) + 
                        ((buffer[7] << 0) & 0x000000FF);

            // Rounds run backwards: the sum (rounds - i) * GOLDEN_SHORT goes from rounds times the
            // constant down to one times it. Within each round, dst is undone before src.
            for (int i = 0; i < rounds; i++) {
                // By precedence this is ((src << 4) + key2) ^ (src + sum) ^ ((src >>> 5) + key3),
                // because + binds tighter than ^.
                dst -= (src << 4) + key2 ^ src + (rounds - i) * GOLDEN_SHORT ^ (src >>> 5) + key3;
                src -= (dst << 4) + key0 ^ dst + (rounds - i) * GOLDEN_SHORT ^ (dst >>> 5) + key1;
            }

            // Unpacked big-endian, mirroring the packing above.
            buffer[0] = (byte) (src >> 24);
            buffer[1] = (byte) (src >> 16);
            buffer[2] = (byte) (src >> 8);
            buffer[3] = (byte) (src >> 0);

            buffer[4] = (byte) (dst >> 24);
            buffer[5] = (byte) (dst >> 16);
            buffer[6] = (byte) (dst >> 8);
            buffer[7] = (byte) (dst >> 0);

            // Each plaintext byte is the decrypted byte XORed with the previous ciphertext block,
            // or with the constructor IV for the first block.
            if (mode == 3) {
                for (int i = 0; i < 8; i++) {
                    buffer[i] ^= iv[i];
                }
                System.arraycopy(previousBlock, 0, this.iv, 0, previousBlock.length);
            }

            // -1 here marks the block just decoded as the last one.
            pendingByte = in.read();
            readPos = 0;
            // On the last block the final byte gives the padding length
            blockLength = pendingByte < 0 ? buffer.length - (0xff & buffer[buffer.length - 1]) : buffer.length;
        }
    }

    /** {@inheritDoc} */
    @Override
    public int available() throws IOException {
        fillBuffer();
        return blockLength - this.readPos;
    }

    /** {@inheritDoc} */
    @Override
    public int read() throws IOException {
        fillBuffer();
        // Bytes at or beyond blockLength are padding in the final block and are never returned.
        if (readPos >= blockLength) {
            return -1;
        }
        return (0xFF & buffer[readPos++]);
    }

    /** {@inheritDoc} */
    @Override
    public long skip(long n) throws IOException {
        long index;
        // Skipped bytes are decrypted one at a time, because chaining requires every block in
        // order.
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
        // A len of 0 skips the loop and returns 0 without reading.
        for (int i = offset; i < (offset + len); i++) {
            fillBuffer();
            if (readPos >= blockLength) {
                if (i == offset) {
                    return -1;
                }
                // This equals i - offset, the number of bytes stored, e.g. offset 4 and len 10
                // stopping at i = 7 returns 3.
                return len - ((offset + len) - i);
            }
            b[i] = buffer[readPos++];
        }
        return len;
    }

    /** {@inheritDoc} */
    @Override
    public boolean markSupported() {
        // Mark and reset are refused because the decrypted buffer and chaining state cannot be
        // rewound.
        return false;
    }
}
