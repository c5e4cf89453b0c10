package link;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the card reader's SDK (a device, not rebuilt): the printer on the reader's printer
 * channel. The printer's command set is not rebuilt: print data goes to the channel as given, and
 * with no channel every print call fails as a printer that is not connected would.
 */
public final class Printer {
    /** Whether printing is switched on; off until the reader says otherwise. */
    public static boolean enabled;

    private final InputStream input;
    private final OutputStream output;
    private DisconnectListener disconnectListener;

    public interface DisconnectListener {
        void onDisconnect();
    }

    public Printer(InputStream input, OutputStream output) {
        this.input = input;
        this.output = output;
    }

    public void setDisconnectListener(DisconnectListener listener) {
        this.disconnectListener = listener;
    }

    public void setListener(DisconnectListener listener) {
        setDisconnectListener(listener);
    }

    private OutputStream out() throws IOException {
        if (output == null) {
            throw new IOException("printer not connected");
        }
        return output;
    }

    public void beginPrint() throws IOException {
        out();
    }

    public void printBytes(byte[] data) throws IOException {
        out().write(data);
    }

    public void write(byte[] data) throws IOException {
        printBytes(data);
    }

    /** Paper feed is the printer's own command; only the pending data is pushed out here. */
    public void feed(int amount) throws IOException {
        out().flush();
    }

    public void endPrint() throws IOException {
        out().flush();
    }
}
