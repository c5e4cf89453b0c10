/*
 * Base for a byte-stream link to the reader. It holds the streams, a running flag and the last
 * error message, leaves framing to subclasses, and offers a hex dump for debugging. A reader
 * thread checks running and sets error. close clears running before closing the streams, so the
 * failure that follows is not recorded.
 */
package app.rfid;


import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.strings2.StringTable;

public abstract class Transport {
	    public static boolean debug;
	    public InputStream input;
	    public OutputStream output;
	    public boolean running;
	    public String error;
	    static
	    {
	        StringTable.register(Transport.class, 1765);
	    }

	    public abstract void onData(final int p0, final byte[] p1);

	    public abstract byte[] sendCommand(final int p0, final int p1, final byte[] p2) throws IOException;

	    public static final void dump(final String s, final byte[] array, final int n) {
	        if (Transport.debug) {
	            final char[] hex = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
	            final char[] chars = new char[n * 3];
	            int pos = 0;
	            for (int i = 0; i < n; ++i) {
	                final int value = array[i];
	                // Masking after the shift handles negative bytes: 0xA5 is -91, -91 >> 4 & 0xF
	                // is 10 and -91 & 0xF is 5, which prints "A5 ".
	                chars[pos] = hex[value >> 4 & 0xF];
	                chars[pos + 1] = hex[value & 0xF];
	                chars[pos + 2] = ' ';
	                pos += 3;
	            }
	            final StringBuilder line = new StringBuilder().append(s).append(new String(chars, 0, pos)).append(StringTable.get(31978));
	            System.out.println(String.valueOf(line
	                .append(n)
	                .append(StringTable.get(31979))));
	        }
	    }

	    public static void setDebug(final boolean debug) {
	        Transport.debug = debug;
	    }

	    public void close() {
	        this.running = false;
	        try {
	            this.input.close();
	        }
	        catch (final IOException ex) {}
	        try {
	            this.output.close();
	        }
	        catch (final IOException ex2) {}
	    }

	    public String getError() {
	        return this.error;
	    }
	
}
