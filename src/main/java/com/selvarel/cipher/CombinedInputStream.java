/*
 * Descrambles a wrapped stream in blocks of 4 to 8 bytes by XORing each block with bytes taken
 * from a generator state that advances once per block. Two four-entry long arrays from
 * SeedGenerator.createState seed the generator, and step picks which slot is read and which is
 * written, cycling from 0 to 3. As in the other block streams, a one-byte look-ahead finds the
 * final block so its trailing padding count can be dropped.
 */
package com.selvarel.cipher;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import random.SeedGenerator;

import app.strings2.StringTable;

public final class CombinedInputStream extends FilterInputStream {
    public final int blockSize;    // in bytes
    public final byte []buffer;

    public long []stateA;
    public long []stateB;
    /**
     * Starts at 0 and cycles 0, 1, 2, 3. It chooses the state slots used for each block.
     */
    public short step;
    
    public int pendingByte = Integer.MAX_VALUE;
    public int readPos;
    public int validLength;

    public CombinedInputStream(InputStream in, int feedbackKey, int clientKey, short blockSize, int masterKey, int vectorType) throws IOException {
        super(in);

        // Block size is clamped to 4..8, e.g. 2 becomes 4 and 16 becomes 8. Eight is the most
        // bytes that one 64-bit state entry can supply.
        this.blockSize = Math.min(Math.max(blockSize, 4), 8);
        this.buffer = new byte[this.blockSize];
        // These arrays are replaced immediately below by the arrays that createState returns.
        this.stateA = new long[4];
        this.stateB = new long[4];
        this.readPos = this.blockSize;
        this.validLength = this.blockSize;

        // Every key is XORed with vectorType before seeding, so the same keys with a different
        // vectorType give createState different inputs.
        this.stateA = SeedGenerator.createState((feedbackKey ^ vectorType), (this.blockSize ^ vectorType));
        this.stateB = SeedGenerator.createState((clientKey ^ vectorType), (masterKey ^ vectorType));
    }

    /**
     * Read the next block and XOR it with the generator state.
     * @throws IOException if I/O error occurs
     */
    public final void fillBuffer() throws IOException {
        if (pendingByte == Integer.MAX_VALUE) {
            pendingByte = in.read();
        }

        // Current buffer is exhausted
        if (readPos == buffer.length) {
            // A -1 look-ahead here means there is no block left to read, e.g. on an empty stream,
            // and throws IllegalStateException.
            buffer[0] = (byte) pendingByte;
            if (pendingByte < 0) {
                throw new IllegalStateException(StringTable.decode(32164));
            }

            int bytesRead = 1;
            do {
                int len = in.read(buffer, bytesRead, blockSize - bytesRead);
                if (len <= 0) {
                    break;
                }
                bytesRead += len;
            } while (bytesRead < blockSize);

            // A partial block means the input length is not a multiple of blockSize, and it is
            // rejected.
            if (bytesRead < blockSize) {
                throw new IllegalStateException(StringTable.decode(32164));
            }

            int i;
            int j;

            // Both values use the same product-plus-term form with modulus 2147483647: x is the
            // remainder and z the quotient. Both are written into slot (step + 3) % 4.
            final long x = (2147483085L * stateA[step % 4]   + stateB[(step + 2) % 4]) % 2147483647L;
            final long z = (2147483085L * stateA[(step + 3) % 4]  + stateB[(step + 2) % 4]) / 2147483647L;

            stateB[(step + 3) % 4] = z;
            stateA[(step + 3) % 4] = x;

            // Byte i takes bits 8*i to 8*i+7 of stateA[step], lowest byte first, e.g. i = 2 uses
            // bits 16 to 23. That slot was not the one just written, so a new value is first used
            // three blocks later.
            for (i = 0; i < blockSize; i++) {
                j = (i << 3);
                
                buffer[i] ^= (byte) ((stateA[step]) >> j) & 0xFF;
            }
           
            // Every block, including the last, uses exactly one generator step, so the keystream
            // stays aligned with block order.
            step = (short) ((step + 1) % 4);
            
            pendingByte = in.read();
            readPos = 0;
            // The padding count is read from the last byte after descrambling, e.g. blockSize 8
            // with a last byte of 3 returns only 5 bytes of that block.
            validLength = pendingByte < 0 ? blockSize - (0xFF & buffer[blockSize - 1]) : blockSize; // Get rid of padding in returned data
        }
    }

    /** {@inheritDoc} */
    @Override
    public int available() throws IOException {
        fillBuffer();
        return validLength - readPos;
    }

    /** {@inheritDoc} */
    @Override
    public int read() throws IOException {
        fillBuffer();
        if (readPos >= validLength) {
            return -1;
        }
        return (0xFF & buffer[readPos++]);
    }

    /** {@inheritDoc} */
    @Override
    public long skip(long n) throws IOException {
        long index;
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
        for (int i = offset; i < (offset + len); i++) {
            fillBuffer();
            if (readPos >= validLength) {
                if (i == offset) {
                    return -1;
                }
                // This equals i - offset, the number of bytes copied before the end was reached.
                return len - ((offset + len) - i);
            }
            b[i] = buffer[readPos++];
        }
        return len;
    }

    /** {@inheritDoc} */
    @Override
    public boolean markSupported() {
        return false;
    }
}
