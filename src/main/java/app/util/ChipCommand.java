package app.util;

import com.mirivo.biometric.TouchChipException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.strings2.StringTable;

/**
 * Every command is a one-byte code plus arguments sent through transceive. Each reply passes
 * through checkStatus, so a nonzero device status surfaces as TouchChipException.
 */
public abstract class ChipCommand {
    /**
     * Reset the device.
     *
     */
    public void reset()
        throws TouchChipException, IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(168);

        checkStatus(transceive(bos.toByteArray()));
    }

    /**
     * Get device information.
     *
     * @return Device information.
     */
    public Reply getDeviceInfo()
        throws TouchChipException, IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(163);

        byte[] res = checkStatus(transceive(bos.toByteArray()));

        // The reply begins with a decimal number. The first non-digit byte ends it and is dropped,
        // and the rest becomes data. Example: "12;AB" gives value 12 and data "AB". An all-digit
        // reply leaves data empty.
        int i0 = 0;
        int v = 0;
        while (i0 < res.length) {
            int ch = res[i0++] & 0xFF;
            if (ch < '0' || ch > '9') break;
            v = v * 10 + ch - '0';
        }

        Reply obj = new Reply();
        obj.value = v;
        obj.data = new byte[res.length - i0];
        System.arraycopy(res, i0, obj.data, 0, obj.data.length);

        return obj;
    }

    /**
     * Change the communication speed.
     *
     * @param baudRate New baud rate.
     */
    public void setBaudRate(int baudRate)
        throws TouchChipException, IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(162);
        // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so the baud rate value must
        // fit in one byte.
        bos.write(baudRate);

        checkStatus(transceive(bos.toByteArray()));
    }

    /**
     * Write text.
     *
     * @param text Short text to be written.
     */
    public int writeText(String text)
        throws TouchChipException, IOException {
        // getBytes uses the platform default charset, so the 100 limit applies to the encoded byte
        // count, not the character count.
        return writeBlock(text.getBytes());
    }

    /**
     * Write binary data.
     *
     * @param data Binary data of at most 100 bytes.
     * @return Number parsed from the reply.
     */
    public int writeBlock(byte[] data)
        throws TouchChipException, IOException {
        // The length is sent as a single byte right after the command code.
        if (data.length > 100) throw new IllegalArgumentException(StringTable.get(56189));

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(161);
        bos.write(data.length);
        bos.write(data);

        byte[] res = checkStatus(transceive(bos.toByteArray()));
        // The reply must be plain decimal text, otherwise NumberFormatException is thrown.
        return Integer.parseInt(new String(res));
    }

    /**
     * Get model name.
     *
     */
    public String getModel()
        throws TouchChipException, IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(169);

        byte[] res = checkStatus(transceive(bos.toByteArray()));
        return new String(res);
    }

    /**
     * Send the slot command.
     *
     * @param number Slot number.
     * @return Reply data.
     */
    public byte[] getSlot(int number)
        throws TouchChipException, IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(170);
        bos.write(number);

        return checkStatus(transceive(bos.toByteArray()));
    }

    /**
     * Set current configuration.
     *
     * @param config Configuration value.
     * @param type   Configuration type.
     * @return Reply data.
     */
    public byte[] setConfig(int config, int type)
        throws TouchChipException, IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(171);
        bos.write(type);
        bos.write(config);

        return checkStatus(transceive(bos.toByteArray()));
    }

    /**
     * Write chunks to the device.
     *
     * @param cid    Identifier sent after the command code.
     * @param chunks List of chunks.
     * @return Reply data.
     */
    public byte[] uploadChunks(int cid, Chunk[] chunks)
        throws TouchChipException, IOException {
        ByteArrayOutputStream bos = Utils2.twoByteStream(173, cid);
        // The chunk count is sent as one byte, so only its low 8 bits reach the device.
        bos.write(chunks.length);

        for (int i = 0; i < chunks.length; i++) {
            bos.write(chunks[i].getId());
            // These four writes form a big-endian length, for example 300 becomes 00 00 01 2C.
            bos.write(chunks[i].getPayload().length >> 24);
            bos.write(chunks[i].getPayload().length >> 16);
            bos.write(chunks[i].getPayload().length >> 8);
            bos.write(chunks[i].getPayload().length);
            bos.write(chunks[i].getPayload());
        }

        return checkStatus(transceive(bos.toByteArray()));
    }

    /**
     * List identifiers reported by the device.
     */
    public int[] listIds()
        throws TouchChipException, IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(164);

        byte[] res = checkStatus(transceive(bos.toByteArray()));

        // split takes a regular expression. An empty reply yields one empty element, and parseInt
        // then throws.
        String[] ids = new String(res).split(StringTable.get(56190));
        int[] t = new int[ids.length];
        for (int i = 0; i < ids.length; i++) {
            t[i] = Integer.parseInt(ids[i]);
        }

        return t;
    }

    /**
     * Write a data block with the given identifier.
     *
     * @param cid  Identifier sent after the command code.
     * @param data Data to be written.
     * @return Number parsed from the reply.
     */
    public int writeData(int cid, byte[] data)
        throws TouchChipException, IOException {
        ByteArrayOutputStream bos = Utils2.twoByteStream(172, cid);
        // Big-endian 4-byte length, the same encoding as the chunk lengths in uploadChunks.
        bos.write(data.length >> 24);
        bos.write(data.length >> 16);
        bos.write(data.length >> 8);
        bos.write(data.length);
        bos.write(data);

        byte[] res = checkStatus(transceive(bos.toByteArray()));
        return Integer.parseInt(new String(res));
    }

    /**
     * Read data record.
     *
     * @param progressListener Optional progress listener.
     * @param type             Record type; 1 selects the compact layout.
     * @return Data record.
     */
    public DeviceInfo2 readFile(int cid, int type, final int param, ProgressListener progressListener)
        throws TouchChipException, IOException {
        // Get file size
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bos.write(166);
        bos.write(cid);
        bos.write(type);
        bos.write(param);

        byte[] b = checkStatus(transceive(bos.toByteArray()));
        if (b.length < 4) {
            throw new IOException("Invalid file size reply");
        }
        // Big-endian size from the first four reply bytes, and any further bytes are ignored. A
        // set top bit makes it negative, which is rejected below.
        int size = ((b[0] & 0xFF) << 24) | ((b[1] & 0xFF) << 16) | ((b[2] & 0xFF) << 8) | (b[3] & 0xFF);
        if (size < 0) {
            throw new IOException("Invalid file size: " + size);
        }

        if (progressListener != null) {
            // Reports the total before the first block, with done 0 and an empty array.
            progressListener.onProgress(size, 0, new byte[0]);
        }

        // Read data in blocks of at most MAX_TRANSFER bytes
        int MAX_TRANSFER = 2044;
        // A size of 0 gives capacity 0, skips the loop and produces an empty record.
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(size, MAX_TRANSFER));
        for (int offset = 0; offset < size; ) {
            // Each request carries a 4-byte big-endian offset and length. For example, 5000 bytes
            // are read as 2044, 2044 and 912.
            int bytesToTransfer = Math.min(size - offset, MAX_TRANSFER);

            bos = new ByteArrayOutputStream();
            bos.write(167);
            bos.write(offset >> 24);
            bos.write(offset >> 16);
            bos.write(offset >> 8);
            bos.write(offset);
            bos.write(bytesToTransfer >> 24);
            bos.write(bytesToTransfer >> 16);
            bos.write(bytesToTransfer >> 8);
            bos.write(bytesToTransfer);

            b = checkStatus(transceive(bos.toByteArray()));
            // Longer replies are accepted, but only the first bytesToTransfer bytes are kept.
            if (b.length < bytesToTransfer) {
                throw new IOException("Incomplete data block");
            }

            out.write(b, 0, bytesToTransfer);
            offset += bytesToTransfer;

            if (progressListener != null) {
                // b is the whole reply, which may be longer than the bytes appended.
                progressListener.onProgress(size, offset, b);
            }
        }

        byte[] data = out.toByteArray();

        boolean compact = type == 1;

        DeviceInfo2 obj = new DeviceInfo2();
        obj.data = data;
        obj.compact = compact;
        return obj;
    }

    /**
     * Sends a command frame and returns the raw reply.
     */
    public abstract byte[] transceive(byte[] data)
        throws IOException;

    /**
     * Parses the leading decimal status code, throws if it is non-zero and
     * returns the bytes after the separator that follows it.
     */
    public static byte[] checkStatus(byte[] data)
        throws TouchChipException, IOException {
        int i0 = 0;

        // Skips any leading non-digits. A reply with no digits gives status 0 and an empty result.
        while (i0 < data.length) {
            int ch = data[i0] & 0xFF;
            if (ch >= '0' && ch <= '9') break;
            i0++;
        }

        int v = 0;
        while (i0 < data.length) {
            int ch = data[i0] & 0xFF;
            if (ch < '0' || ch > '9') {
                // Consumes exactly one separator byte after the number. Example: "0:AB" returns
                // "AB".
                i0++;
                break;
            }
            v = v * 10 + ch - '0';
            i0++;
        }

        if (v != 0) {
            // The code is negated, for example a reply "3:..." throws with -3.
            throw new TouchChipException(-v);
        }

        byte[] obj = new byte[data.length - i0];
        System.arraycopy(data, i0, obj, 0, obj.length);
        return obj;
    }

    /**
     * Receives the progress of a record transfer.
     */
    public interface ProgressListener {
        /**
         * length is the total size, done is the bytes stored so far, and chunks is the raw last
         * reply.
         */
        void onProgress(int length, int done, byte[] chunks);
    }

    /**
     * Holds the number and remaining bytes from getDeviceInfo. getText decodes with the default
     * charset.
     */
    public static final class Reply {
        public int value;
        public byte[] data;

        public byte[] getData() {
            return data;
        }

        public String getText() {
            return new String(data);
        }

        public int getValue() {
            return value;
        }

        public String toString() {
            return StringTable.get(67686) + getValue() + StringTable.get(67687) + getText() + StringTable.get(67688);
        }
    }

    public static final class Chunk {
        public final int id;
        public final byte[] payload;

        public Chunk(int id, byte[] payload) {
            this.id = id;
            this.payload = payload;
        }

        public byte[] getPayload() {
            return payload;
        }

        public int getId() {
            return id;
        }
    }
}
