package emsr;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the card reader's SDK (a device, not rebuilt): the encrypted magnetic stripe
 * reader behind the printer's channel. It answers as a head that does not respond: the status
 * reports an error and every command fails with IOException.
 */
public final class EmsrReader {
    private final InputStream input;
    private final OutputStream output;

    /** The reader's status word, with hasError set when it could not be read. */
    public static final class MsrStatus {
        public final boolean hasError;
        public final int status;

        public MsrStatus(boolean hasError, int status) {
            this.hasError = hasError;
            this.status = status;
        }
    }

    public EmsrReader(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    public MsrStatus getStatus(int index) {
        return new MsrStatus(true, -1);
    }

    public void loadKey(byte[] keyBlock) throws IOException {
        throw new IOException("magnetic stripe reader not responding");
    }

    public void setMode(int mode) throws IOException {
        throw new IOException("magnetic stripe reader not responding");
    }

    public void reset() throws IOException {
        throw new IOException("magnetic stripe reader not responding");
    }

    public void close() throws IOException {
        if (input != null) {
            input.close();
        }
        if (output != null) {
            output.close();
        }
    }
}
