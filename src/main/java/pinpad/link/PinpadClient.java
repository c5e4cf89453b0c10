/*
 * Drives a pinpad over a pair of byte streams. Each public operation builds a small payload,
 * usually a sub-command byte followed by arguments, and hands it to exchange, which frames it with
 * sendFrame and blocks in waitForResponse until ReaderThread delivers the matching reply.
 * ReaderThread, started by the constructor, rebuilds '>'-marked frames from the input stream and
 * checks their XOR checksum. It stores a frame with packet number zero in responseBuffer for the
 * waiting caller and passes any other packet to a ResponseTask on the single-thread executor.
 * Requests through the synchronized sendFramed go one at a time, with responseLength, guarded by
 * the responseBuffer monitor, as the hand-off between the two threads; helper layers add
 * conventions such as exchangeChecked's two-byte status and the screen-width layouts chosen from
 * the TerminalInfo read at construction.
 */
package pinpad.link;


import app.rfid.RfidReader;
import app.strings2.StringTable;
import app.util.Utils2;
import com.mirivo.pinpad.PinpadException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocketFactory;

import pinpad.emv.AidEntry;
import pinpad.emv.AidList;
import pinpad.emv.AppRecord;
import pinpad.emv.VersionInfo;
import pinpad.security.TerminalCertificate;
import pinpad.tlv.PixelColor;
import tlv.TlvData2;

public final class PinpadClient {
	/**
	 * Static, so it switches logging for every instance at once. debugLog and dumpBytes return
	 * without printing while it is false, and ReaderThread prints caught exceptions only when it
	 * is true.
	 */
	public static boolean debugEnabled;
	/**
	 * Null while the link is usable. disconnect or any exception in ReaderThread sets it, which
	 * ends the reader loop and makes isConnected return false; nothing in this class clears it
	 * again.
	 */
	public IOException failure;
	/**
	 * Set by sendTextAsync before its poll thread starts and cleared by cancelInput. The poll
	 * thread reads it on every round to choose between polling again and sending the cancel
	 * sub-command 0x22.
	 */
	public boolean awaitingResponse;
	/**
	 * Null until loadTerminalInfo succeeds. While null, getImageWidth and getLineCount return -1,
	 * hasTerminalFeature returns false, and the drawing commands that pick a layout from the
	 * screen width throw IOException.
	 */
	public TerminalInfo terminalInfo;
	/**
	 * Reply bytes for the channel built by createChannel. Its output side appends each flushed
	 * reply and its input side drains the whole buffer, both while holding this object's monitor.
	 */
	public ByteArrayOutputStream inputBuffer;
	public ReleaseListener releaseListener;
	public PacketFilter dataFilter;
	public ActionListener actionListener;
	public BarcodeListener barcodeListener;
	public CompletionListener completionListener;
	public TransactionListener transactionListener;
	public ProgressListener progressListener;
	public ScreenListener screenListener;
	public UiListener uiListener;
	public Socket socket;
	public InputStream socketIn;
	public OutputStream socketOut;
	/**
	 * A single worker, so the unsolicited packets that ReaderThread submits as ResponseTask
	 * objects are processed one at a time in arrival order, never concurrently with each other.
	 */
	public final ExecutorService executor = Executors.newFixedThreadPool(1);
	/**
	 * Little-endian status from the first two bytes of the latest exchangeChecked reply. Methods
	 * such as readAidList and readExtended test it right after their own call; any later
	 * exchangeChecked overwrites it.
	 */
	public int statusCode = 0;
	public final InputStream input;
	public final OutputStream output;
	public final SSLSocketFactory sslFactory;
	/**
	 * Milliseconds that exchange and exchangeCommand wait for a reply. The constructor sets 5000
	 * before the first exchange, and setTimeoutMs affects only later calls.
	 */
	public int timeoutMs;
	/**
	 * Holds the latest frame whose packet number is zero, copied whole by ReaderThread including
	 * marker, header and checksum. It is as large as the reader's own buffer, so any frame the
	 * reader accepts fits. Its monitor guards responseLength and carries the reader's notify.
	 */
	public final byte[] responseBuffer;
	/**
	 * Length of the frame waiting in responseBuffer, or zero when none is pending. sendFramed
	 * clears it before writing a request and waitForResponse clears it after taking the reply, so
	 * each reply is returned at most once.
	 */
	public int responseLength;

	static {
		// Runs once on class initialisation, before any constructor or static method of this class
		// calls StringTable.get.
		StringTable.init(PinpadClient.class, 1150);
	}

	public PinpadClient(final InputStream input, final OutputStream output,
			final SSLSocketFactory tcpConnector, final boolean readConfigFile) {
		// Both streams are required. The SSL factory may be null, which is what the two shorter
		// constructors pass.
		if (input == null) {
			throw new IllegalArgumentException(StringTable.get(14947));
		}

		if (output == null) {
			throw new IllegalArgumentException(StringTable.get(14946));
		}

		this.input = input;
		this.output = output;
		this.sslFactory = tcpConnector;
		this.timeoutMs = 5000;
		this.responseBuffer = new byte[2056];
		this.responseLength = 0;
		// The reader must be running before the optional terminal-info load below, because only
		// ReaderThread can deliver the reply that the load's exchange blocks on.
		new ReaderThread().start();

		// The load runs on its own thread, but the join makes the constructor wait for it, bounded
		// by the timeoutMs reply wait. An IOException from the load is swallowed and leaves
		// terminalInfo null, so callers should check hasTerminalFeature before using the display
		// commands that need it.
		if (readConfigFile) {
			final Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						PinpadClient.this.loadTerminalInfo();
					}
					catch (IOException ex) {
					}
				}
			});
			thread.start();
			try {
				thread.join();
			}
			catch (InterruptedException ex) {
				// If the join is interrupted, the constructor returns while the load may still be
				// running, so terminalInfo can be filled in afterwards.
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Prefixes the message with a fixed table string and prints it to standard output. Callers
	 * build the message before calling, so the concatenation happens even when nothing is printed.
	 */
	public static void debugLog(final String debugMessage) {
		if (PinpadClient.debugEnabled) {
			System.out.println(new StringBuilder(StringTable.get(14948)).append(debugMessage).toString());
		}
	}

	/**
	 * Hex-dumps length bytes of data starting at offset. Each byte becomes two uppercase digits
	 * and a space, so 0x3E, 0x05 prints as "3E 05 ", followed by the byte count between two table
	 * strings. offset + length must lie inside data.
	 */
	public static void dumpBytes(final String description, final byte[] data, final int offset, final int length) {
		if (PinpadClient.debugEnabled) {
			final PrintStream out = System.out;
			final StringBuilder builder = new StringBuilder(StringTable.get(14949)).append(description);
			final char[] hexArray = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
			final char[] hexChars = new char[length * 3];
			int j = 0;
			for (int i = 0; i < length; i++) {
				final byte value = data[offset + i];
				// The shift sign-extends negative bytes, but the 0x0F mask keeps only the high
				// nibble. Byte 0xA5 (-91) shifts to -6, and -6 & 0x0F is 10, the digit 'A'.
				hexChars[j] = hexArray[value >> 4 & 0x0F];
				hexChars[j + 1] = hexArray[value & 0x0F];
				hexChars[j + 2] = ' ';
				j += 3;
			}
			out.println(builder.append(new String(hexChars, 0, j)).append(StringTable.get(14950)).append(length)
					.append(StringTable.get(14951)).toString());
		}
	}

	/**
	 * Error diffusion of grayscale pixels to black and white, in place.
	 */
	public static void dither(final int width, final int height, final int[] pixels) {
		// Uses the Floyd–Steinberg weights in raster order: each pixel is thresholded at 128 and
		// its error spread 7/16 to the right and 3/16, 5/16 and 1/16 to the three pixels below,
		// clamped to 0..255. The array must hold width * height gray levels row by row, as
		// toGrayscale produces.
		final int lastColumn = width - 1;
		final int lastRow = height - 1;
		// Shares for the pixels below-left, below and below-right, paired with dx = -1, 0 and 1 in
		// the inner loop by the parallel weight counter.
		final int[] weights = { 3, 5, 1 };
		int index = 0;
		for (int y = 0; y < height; y++) {
			int x = 0;
			while (x < width) {
				int error = pixels[index];
				// Below 128 becomes black and the whole value is the error. Otherwise the pixel
				// becomes white and the error is value - 255, which is zero or negative and so
				// darkens the neighbours.
				if (error < 128) {
					pixels[index] = 0;
				}
				else {
					pixels[index] = 255;
					error -= 255;
				}
				if (x != lastColumn) {
					final int right = index + 1;
					// A pixel of 100 turns black with error 100, and its right neighbour gains 100
					// * 7 / 16 = 43 (43.75 truncated). For a pixel of 200 the error is -55 and the
					// neighbour loses 385 / 16 = 24, because Java division truncates toward zero.
					int value = error * 7 / 16 + pixels[right];
					if (value < 0) {
						value = 0;
					}
					else if (value > 255) {
						value = 255;
					}
					pixels[right] = value;
				}
				// The last row has no row below. The column check inside skips a neighbour that
				// would fall outside the row, so the first and last columns pass on only two of
				// the three lower shares.
				if (y != lastRow) {
					int dx = -1;
					int weight = 0;
					while (dx <= 1) {
						final int column = x + dx;
						if (column >= 0 && column < width) {
							final int below = index + width + dx;
							final int old = pixels[below];
							// Continuing with error 100: below-left gains 18, below gains 31 and
							// below-right gains 6. The four shares sum to 98, not 100, because
							// each division truncates.
							int value = error * weights[weight] / 16 + old;
							if (value < 0) {
								value = 0;
							}
							else if (value > 255) {
								value = 255;
							}
							pixels[below] = value;
						}
						dx++;
						weight++;
					}
				}
				x++;
				index++;
			}
		}
	}

	/**
	 * Static, so it changes logging for every client, including reader threads already running.
	 */
	public static void setDebug(final boolean enable) {
		PinpadClient.debugEnabled = enable;
	}

	/**
	 * Static and taking the client explicitly so that sendSetupAsync can run it on a background
	 * thread. The payload is arg1, arg2 and, when vendor is true, two more bytes, sent as command
	 * 0x40 with component 0x02.
	 */
	public static void sendSetup(final PinpadClient client, final int arg1, final int arg2, final boolean vendor)
			throws IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(arg1);
		buf.write(arg2);
		if (vendor) {
			buf.write(0x04);
			// ByteArrayOutputStream.write(int) keeps only the low eight bits, so 1024 (0x400) is
			// written as the byte 0x00.
			buf.write(1024);
		}

		// The component byte goes in front, giving the frame payload 0x02, arg1, arg2 and, with
		// vendor, 0x04, 0x00.
		client.exchangeCommand(0x40, 0x02, buf.toByteArray());
	}

	/**
	 * Converts RGB pixels to 8-bit gray levels, in place.
	 */
	public static void toGrayscale(final int width, final int height, final int[] pixels) {
		// Weights blue 7, green 38 and red 19 out of 64 and shifts right by six, ignoring the
		// alpha byte. Pixels hold 0xRRGGBB values on entry and 0..255 gray levels on return; width
		// * height must not exceed the array length.
		final int count = width * height;
		for (int i = 0; i < count; i++) {
			final int pixel = pixels[i];
			// The additions bind before the shift, and the shift before the mask. White 0xFFFFFF
			// gives 255 * 64 >> 6 = 255; pure red 0xFF0000 gives 255 * 19 = 4845, and 4845 >> 6 =
			// 75.
			pixels[i] = (pixel & 0xFF) * 7 + ((pixel >> 8 & 0xFF) * 38 + (pixel >> 16 & 0xFF) * 19) >> 6 & 0xFF;
		}
	}

	public void sendDisplayMode() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x05);
		this.exchange(0x31, buf.toByteArray());
	}

	/**
	 * Sends sub-command 0x03 through exchangeChecked and reads the ASCII reply at fixed positions.
	 * It returns null on a non-zero status or when fewer than 14 bytes follow the status.
	 */
	public VersionInfo readDeviceDate() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x03);
		final byte[] res = exchangeChecked(buf.toByteArray());
		if (statusCode != 0) return null;
		if (res.length < 14) return null;

		// Bytes 0-3 and 5-6 become the two strings of the VersionInfo; bytes 4 and 7 are skipped.
		// The text is decoded with the platform default charset.
		final String batch = new String(res, 0, 4);
		final String stan = new String(res, 5, 2);
		// Day, month and year are each two ASCII digits at positions 8, 10 and 12. A non-digit
		// there makes Integer.parseInt throw NumberFormatException.
		final int day = Integer.parseInt(new String(res, 8, 2));
		// the device counts months from 1, Calendar from 0
		final int month = Integer.parseInt(new String(res, 10, 2)) - 1;
		// The two year digits count from 2000.
		final int year = Integer.parseInt(new String(res, 12, 2)) + 2000;
		// Calendar.getInstance starts from the current moment, and set(year, month, day) leaves
		// the time of day in place, so the result carries the time of the call.
		final Calendar cal = Calendar.getInstance();
		cal.set(year, month, day);
		return new VersionInfo(batch, stan, cal);
	}

	/**
	 * Closes connection with pinpad.
	 */
	public synchronized void disconnect() {
		// Set first, so ReaderThread, which then fails on the closed input stream, finds failure
		// already non-null. It keeps this message, its loop ends, and the release listener is
		// notified.
		failure = new IOException(StringTable.get(14952));
		try {
			input.close();
		}
		catch (IOException ex) {
		}
		try {
			output.close();
		}
		catch (IOException ex) {
		}
		try {
			// shutdown lets packets already submitted finish but accepts no new ones.
			executor.shutdown();
		}
		catch (Exception ex) {
		}
	}

	public void sendKeyData(final int keyIndex, final byte[] pbd) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x1A);
		buf.write(keyIndex);
		buf.write(pbd);
		this.exchange(0x36, buf.toByteArray());
	}

	public void sendInitialize() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x01);
		this.exchangeChecked(buf.toByteArray());
	}

	/**
	 * Equivalent to createChannel(-1); the value reaches RfidReader unchanged.
	 */
	public RfidReader openChannel() {
		return createChannel(-1);
	}

	/**
	 * Utils2.twoByteStream receives 0x08 and the address, and the writes after it add the
	 * address's bits 8-15, 16-23 and 24-31, then a zero byte before the block data. Sent as
	 * command 0x36.
	 */
	public void writeBlockData(final int address, final byte[] blockData) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x08, address);
		buf.write(address >> 8);
		buf.write(address >> 16);
		buf.write(address >> 24);
		buf.write(0x00);
		buf.write(blockData);
		this.exchange(0x36, buf.toByteArray());
	}

	public void sendMessage(final byte[] message) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x07);
		buf.write(message);
		exchangeChecked(buf.toByteArray());
	}

	/**
	 * Creates a binary channel whose written data is sent through the pinpad on flush
	 * and whose responses are read back from the input side.
	 */
	public RfidReader createChannel(final int rfidCardType) {
		// Replaces the shared inputBuffer, so bytes left from an earlier channel are dropped and
		// every channel made by this client reads from the new buffer.
		inputBuffer = new ByteArrayOutputStream();
		final InputStream inputReader = new InputStream() {
			private ByteArrayInputStream current = null;
			private boolean open = true;

			@Override
			public int available() throws IOException {
				// After close, available, and so both read methods, throw IOException.
				if (!this.open) {
					throw new IOException(StringTable.get(9344));
				}

				synchronized (PinpadClient.this.inputBuffer) {
					// The snapshot is refilled only once it is used up. The whole of inputBuffer
					// is copied out and reset in one step, so flushed replies arrive in order and
					// none is read twice.
					if ((this.current == null) || (this.current.available() == 0)) {
						synchronized (PinpadClient.this.inputBuffer) {
							final byte[] data = PinpadClient.this.inputBuffer.toByteArray();
							this.current = new ByteArrayInputStream(data);
							PinpadClient.this.inputBuffer.reset();
						}
					}

					return this.current.available();
				}
			}

			@Override
			public void close() throws IOException {
				this.open = false;
			}

			@Override
			public int read() throws IOException {
				// Waits in 10 ms sleeps until a reply byte arrives. This stream never reports end
				// of stream, so a read with no reply pending waits until bytes come or close makes
				// available throw.
				while (this.available() == 0) {
					try {
						Thread.sleep(10L);
					}
					catch (final InterruptedException ex) {
						ex.printStackTrace();
					}
				}

				// available() has just ensured current holds at least one byte, so this returns a
				// byte, not -1.
				return this.current.read();
			}

			@Override
			public int read(final byte[] data, final int offset, final int length) throws IOException {
				while (this.available() == 0) {
					try {
						Thread.sleep(10L);
					}
					catch (final InterruptedException ex) {
						ex.printStackTrace();
					}
				}

				// Returns what current holds, which can be fewer than length bytes; callers
				// needing a full block must loop as with any InputStream.
				return this.current.read(data, offset, length);
			}

			@Override
			public int read(final byte[] data) throws IOException {
				return this.read(data, 0, data.length);
			}
		};

		final OutputStream outputWriter = new OutputStream() {
			private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

			@Override
			public void flush() throws IOException {
				// Each flush sends everything written since the last one as a single command 0x39
				// exchange through transmitPacket.
				final byte[] data = this.buffer.toByteArray();
				// The buffer is reset before the exchange, so if the exchange throws, those bytes
				// are not sent again by the next flush.
				this.buffer.reset();

				// An empty flush sends nothing and adds nothing to the reply buffer.
				if (data.length > 0) {
					final byte[] response = PinpadClient.this.transmitPacket(data);
					// Appends under the same monitor that available() uses, so a reader never sees
					// half of a reply.
					synchronized (PinpadClient.this.inputBuffer) {
						PinpadClient.this.inputBuffer.write(response);
					}
				}
			}

			@Override
			public void write(int data) throws IOException {
				this.buffer.write(data);
			}

			@Override
			public void write(final byte[] data) throws IOException {
				this.buffer.write(data);
			}

			@Override
			public void write(final byte[] data, final int offset, final int length) throws IOException {
				this.buffer.write(data, offset, length);
			}
		};

		// The card type, -1 from openChannel or the caller's value, is passed through unchanged.
		return new RfidReader(inputReader, outputWriter, rfidCardType);
	}

	public byte[] exchangeCommand(final int command, final int componentN, final byte[] parameters)
			throws PinpadException, IOException {
		// exchangeWithSequence puts componentN before the parameters; component 0x02 with
		// parameters {0xAA} sends payload 0x02 0xAA under the given command.
		return this.exchangeWithSequence(command, componentN, parameters, this.timeoutMs);
	}

	public void sendOptionsTable(final int count, final boolean selectAll, final AidEntry[] choices)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();

		// Layout: 0x05, count, 1 or 0 for selectAll, the number of choices, then for each choice
		// its AID length and AID, getOptions, getData and a zero terminator. Sent through
		// exchangeChecked, so statusCode reflects the reply.
		buf.write(0x05);
		buf.write(count);
		buf.write((selectAll ? 0x01 : 0x00));
		// Counts and lengths are single bytes, and write keeps the low eight bits, so each needs
		// to be 0..255 to be represented.
		buf.write(choices.length);

		for (int i = 0; i < choices.length; i++) {
			final AidEntry choice = choices[i];
			buf.write(choice.getAid().length);
			buf.write(choice.getAid());
			buf.write(choice.getOptions());
			buf.write(choice.getData());
			buf.write(0x00);
		}

		this.exchangeChecked(buf.toByteArray());
	}

	public byte[] transmitPacket(final byte[] data) throws PinpadException, IOException {
		// Command 0x39 carries the raw bytes of a createChannel flush; its reply payload is what
		// the channel's reader receives.
		return this.exchange(0x39, data);
	}

	public byte[] exchangeWithSequence(final int command, final int componentN,
			final byte[] parameters, final int timeout) throws PinpadException, IOException {
		// One extra byte for the component number, which goes first; the parameters follow
		// unchanged.
		final int length = parameters.length + 1;
		final byte[] frame = new byte[length];
		frame[0] = (byte) componentN;
		System.arraycopy(parameters, 0, frame, 1, parameters.length);
		return this.sendFramed(command, frame, 0, length, timeout);
	}

	public byte[] exchangeKeyPair(final byte[] mode, final byte[] data) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x07);
		buf.write(mode);
		buf.write(data);
		return this.exchange(0x32, buf.toByteArray());
	}

	public void sendTransactionRecord(final int type, final int irm, final int status, final int result,
			final byte[] cid, final byte[] tlvData) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x18);
		buf.write(type);
		buf.write(irm);
		buf.write(status);
		buf.write(result);
		// The CID and TLV data each get a one-byte length prefix, so each needs to be 0..255 bytes
		// long.
		buf.write(cid.length);
		buf.write(cid);
		buf.write(tlvData.length);
		buf.write(tlvData);
		this.exchangeChecked(buf.toByteArray());
	}

	public byte[] sendWithIndex(final int command, final byte[] data) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x05);
		buf.write(command);
		buf.write(data);
		return this.exchange(0x33, buf.toByteArray());
	}

	/**
	 * Sends command to the pinpad device and awaits response with the default timeout.
	 */
	public byte[] exchange(final int command, final byte[] parameters) throws PinpadException, IOException {
		return this.exchangeWithTimeout(command, parameters, this.timeoutMs);
	}

	public void sendRangeRequest(final int tag, final int ff) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0A);
		buf.write(tag);
		buf.write(ff);
		this.exchange(0x32, buf.toByteArray());
	}

	public void sendClearBuffer() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x11);
		this.exchangeChecked(buf.toByteArray());
	}

	public void selectKey(final int keyIndex) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x03);
		buf.write(keyIndex);
		this.exchange(0x33, buf.toByteArray());
	}

	public byte[] exchangeWithTimeout(final int command, final byte[] parameters, final int timeout)
			throws PinpadException, IOException {
		// The whole array is sent, and timeout is in milliseconds.
		return this.sendFramed(command, parameters, 0, parameters.length, timeout);
	}

	public byte[] computeMac(final byte[] dataStart, final byte[] data) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x09);
		// The second byte is 0x02 here and 0x00 in computeHash; otherwise the two payloads are
		// built the same way.
		buf.write(0x02);
		buf.write(dataStart);
		buf.write(data);
		return this.exchange(0x32, buf.toByteArray());
	}

	public void sendAbort() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x10);
		this.exchangeChecked(buf.toByteArray());
	}

	public byte[] readKey(final int keyIndex) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x02);
		buf.write(keyIndex);
		return this.exchange(0x33, buf.toByteArray());
	}

	/**
	 * Synchronized, so two callers never interleave frames or share a wait; a second caller blocks
	 * until the first has its reply or times out.
	 */
	public synchronized byte[] sendFramed(final int command, final byte[] data, final int offset, final int length,
			final int timeout) throws PinpadException, IOException {
		// Clearing under the monitor before the frame goes out keeps a reply left from an earlier
		// request, such as one provoked by sendClear, from being taken as this request's answer.
		synchronized (this.responseBuffer) {
			this.responseLength = 0;
		}
		this.sendFrame(command, offset, length, data);
		// Blocks up to timeout milliseconds; the reply, or the device's error code, arrives
		// through ReaderThread.
		return this.waitForResponse(timeout);
	}

	public byte[] computeHash(final byte[] dataStart, final byte[] data) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x09);
		buf.write(0x00);
		buf.write(dataStart);
		buf.write(data);
		return this.exchange(0x32, buf.toByteArray());
	}

	public void sendEnable() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0A);
		this.exchangeChecked(buf.toByteArray());
	}

	public void deleteKey(final int keyIndex) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x04);
		buf.write(keyIndex);
		this.exchange(0x33, buf.toByteArray());
	}

	public void clearDisplay() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x04);
		this.exchange(0x35, buf.toByteArray());
	}

	public byte[] generateRandom(final int size) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x06);
		buf.write(size);
		return this.exchange(0x32, buf.toByteArray());
	}

	public void sendValueTable(final int[] values) throws PinpadException, IOException {
		// Each value follows as two little-endian bytes, so 0x1234 is written 0x34, 0x12. Sent
		// through exchangeChecked.
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x08, 0x00);
		for (int i = 0; i < values.length; i++) {
			final int value = values[i];
			buf.write(value);
			buf.write(value >> 8);
		}
		this.exchangeChecked(buf.toByteArray());
	}

	/**
	 * Runs a key operation and appends a freshly generated random block to its result.
	 */
	public byte[] computeWithRandom(final int keyIndex, final int mode, final int randomSize, final byte[] data)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Only mode 0 is accepted, and the check runs before anything is sent.
		if (mode != 0) {
			throw new IllegalArgumentException(StringTable.get(14953));
		}
		// The random block is requested first in its own exchange, so two commands go out: 0x32
		// for the random bytes, then 0x33 with 0x07, the key index and the data.
		final byte[] random = this.generateRandom(randomSize);
		buf.write(0x07);
		buf.write(keyIndex);
		buf.write(data);
		final byte[] result = this.exchange(0x33, buf.toByteArray());
		// Result first, random after: a 4-byte result and an 8-byte random block give 12 bytes
		// with the random block at 4..11.
		final byte[] combined = new byte[result.length + random.length];
		System.arraycopy(result, 0, combined, 0, result.length);
		System.arraycopy(random, 0, combined, result.length, random.length);
		return combined;
	}

	public void sendBeep() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x37);
		buf.write(0x02);
		this.exchange(0x35, buf.toByteArray());
	}

	public byte[] deriveKey(final int index) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x08);
		buf.write(index);
		return this.exchange(0x32, buf.toByteArray());
	}

	public void sendTransactionConfig(final int first, final int second) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x19);
		buf.write(first);
		buf.write(second);
		this.exchangeChecked(buf.toByteArray());
	}

	public void loadKey(final int keyIndex, final int keyType, final int slot) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x01);
		buf.write(keyIndex);
		buf.write(keyType);
		buf.write(slot);
		this.exchange(0x33, buf.toByteArray());
	}

	public void sendBitmapImage(final int xOff, final int yOff, final int width, final int height, final int[] bitmapData)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// The buffer is sized for the full screen, not the image, as (lines + 7) * width / 8. A
		// 128 x 64 screen gives 71 * 128 / 8 = 1136 bytes, and the whole array is sent whatever
		// the image size.
		final int maxRows = this.getImageWidth();
		final byte[] bdata = new byte[(this.getLineCount() + 7) * maxRows / 8];

		// one bit per black pixel, eight rows per byte
		int index = -width;
		int pixel = 0;
		for (int i = 0; i < height; ++i) {
			final int m = i % 8;
			final int mask = 1 << m;
			// index starts at -width, so the first row moves it to 0. Every eighth row moves it on
			// by width, so rows 0-7 share bytes 0..width-1 and rows 8-15 the next width bytes; the
			// step is the image width, not the screen width.
			if (m == 0) {
				index += width;
			}
			for (int j = 0; j < width; ++j) {
				if ((bitmapData[pixel++] & 0xFFFFFF) == 0) {
					// Only pixels whose RGB part is zero count as black; alpha is ignored. With
					// width 4, a black pixel at row 9, column 2 lands in byte 4 + 2 = 6 with mask
					// 1 << 1 = 0x02.
					bdata[index + j] |= mask;
				}
			}
		}

		final TerminalInfo info = this.terminalInfo;
		if (info == null) {
			throw new IOException(StringTable.get(14954));
		}

		// Screens wider than 128, the 320-wide ones set by readDeviceInfo, use sub-command 0x35
		// with 16-bit little-endian position and size. Narrower ones use 0x0E with one byte each,
		// so those values must stay below 256.
		if (info.getWidth() > 128) {
			buf.write(0x35);
			buf.write(xOff);
			buf.write(xOff >> 8);
			buf.write(yOff);
			buf.write(yOff >> 8);
			buf.write(width);
			buf.write(width >> 8);
			buf.write(height);
			buf.write(height >> 8);
			buf.write(bdata);
		}
		else {
			buf.write(0x0E);
			buf.write(xOff);
			buf.write(yOff);
			buf.write(width);
			buf.write(height);
			buf.write(bdata);
		}
		this.exchange(0x35, buf.toByteArray());
	}

	public void sendStop() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x02);
		this.exchangeWrapped(0x0C, buf.toByteArray());
	}

	public void selectInterface(final int interfaceId) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x13);
		buf.write(interfaceId);
		this.exchangeChecked(buf.toByteArray());
	}

	public void sendFlush(final int mode) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x06);
		this.exchange(0x33, buf.toByteArray());
	}

	public void sendBitmapRows(final int x, final int y, final int width, final int height, final int[] bitmapData,
			final int mode) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		final int maxRows = this.getImageWidth();
		// Same full-screen sizing and column packing as sendBitmapImage.
		final byte[] bdata = new byte[(this.getLineCount() + 7) * maxRows / 8];

		// one bit per black pixel, eight rows per byte
		int index = -width;
		int pixel = 0;
		for (int i = 0; i < height; ++i) {
			final int m = i % 8;
			final int mask = 1 << m;
			if (m == 0) {
				index += width;
			}
			for (int j = 0; j < width; ++j) {
				if ((bitmapData[pixel++] & 0xFFFFFF) == 0) {
					bdata[index + j] |= mask;
				}
			}
		}

		if (this.terminalInfo == null) {
			throw new IOException(StringTable.get(14955));
		}

		// Unlike sendBitmapImage, the position and size go high byte first and a mode byte follows
		// before the bitmap. There is one layout for every screen width, but terminalInfo must
		// still be loaded.
		buf.write(0x36);
		buf.write(x >> 8);
		buf.write(x);
		buf.write(y >> 8);
		buf.write(y);
		buf.write(width >> 8);
		buf.write(width);
		buf.write(height >> 8);
		buf.write(height);
		buf.write(mode);
		buf.write(bdata);
		this.exchange(0x35, buf.toByteArray());
	}

	public void sendQuery() throws PinpadException, IOException {
		this.exchangeWrapped(0x05, new byte[0]);
	}

	public void setLanguage(final int language) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0D);
		buf.write(language);
		this.exchangeChecked(buf.toByteArray());
	}

	public void setBarcodeListener(final BarcodeListener listener) {
		this.barcodeListener = listener;
	}

	public void displayText(final String text) throws PinpadException, IOException {
		this.displayText(text.getBytes());
	}

	public void sendCancelRequest() throws PinpadException, IOException {
		this.exchangeWrapped(0x62, new byte[0]);
	}

	public void setIdleMode(final int mode) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x1F);
		buf.write(mode);
		this.exchangeChecked(buf.toByteArray());
	}

	public void displayText(final byte[] text) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x01);
		buf.write(text);
		this.exchange(0x35, buf.toByteArray());
	}

	public void sendAmount(final int hexTemplate, final int exponent, final int infoId) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x01);
		// Both 32-bit values go high byte first. infoId takes one byte when it is at most 0xFF and
		// two, high first, otherwise: 0x34 is sent as 0x34, and 0x0348 as 0x03 0x48.
		buf.write(hexTemplate >> 24);
		buf.write(hexTemplate >> 16);
		buf.write(hexTemplate >> 8);
		buf.write(hexTemplate);
		buf.write(exponent >> 24);
		buf.write(exponent >> 16);
		buf.write(exponent >> 8);
		buf.write(exponent);
		if (infoId > 0xFF) {
			buf.write(infoId >> 8);
		}

		buf.write(infoId);
		this.exchangeWrapped(0x0C, buf.toByteArray());
	}

	public void writeTag(final int tag, final byte[] value) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x1A, tag);
		// After the stream from Utils2.twoByteStream come the tag's bits 8-15 and then the value;
		// sent through exchangeChecked.
		buf.write(tag >> 8);
		buf.write(value);
		this.exchangeChecked(buf.toByteArray());
	}

	public void setProgressListener(final ProgressListener listener) {
		this.progressListener = listener;
	}

	public void sendRecord(final int type, final int subType, final int mode, final byte[] binData)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x03);
		buf.write(type);
		buf.write(subType);
		buf.write(mode);
		buf.write(binData);
		buf.write(0x00);
		this.exchange(0x35, buf.toByteArray());
	}

	public void sendAmounts(final int baseAmount, final int previousAmount, final int currencyId, final int exponent)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x01);
		buf.write(baseAmount >> 24);
		buf.write(baseAmount >> 16);
		buf.write(baseAmount >> 8);
		buf.write(baseAmount);

		buf.write(previousAmount >> 24);
		buf.write(previousAmount >> 16);
		buf.write(previousAmount >> 8);
		buf.write(previousAmount);
		// The write order differs from the parameter order: exponent goes before currencyId, each
		// as two bytes high first, after the two 32-bit amounts.
		buf.write(exponent >> 8);
		buf.write(exponent);
		buf.write(currencyId >> 8);
		buf.write(currencyId);
		this.exchangeWrapped(0x0C, buf.toByteArray());
	}

	public void writeTextBlock(final int address, final String value) throws PinpadException, IOException {
		this.writeTextBlock(address, value.getBytes());
	}

	public void setTransactionListener(final TransactionListener listener) {
		this.transactionListener = listener;
	}

	public int readCounter(final int count, final boolean useBits, final int parm1, final int parm2)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Rounds count, in milliseconds, up to whole seconds for the device: 2500 becomes 3499 /
		// 1000 = 3, and 1000 stays 1. The one-byte field holds up to 255 seconds.
		final int timeSec = ((count + 999) / 1000);
		buf.write(0x25);
		buf.write(timeSec);
		buf.write((useBits ? 0x01 : 0x00));
		buf.write(parm1);
		buf.write(parm1 >> 8);
		buf.write(parm1 >> 16);
		buf.write(parm1 >> 24);
		buf.write(parm2);
		buf.write(parm2 >> 8);
		buf.write(parm2 >> 16);
		buf.write(parm2 >> 24);
		// The reply wait is the requested time plus 500 ms rather than timeoutMs, so it outlasts
		// the device's own period.
		final byte[] data = this.exchangeWithTimeout(0x35, buf.toByteArray(), count + 500);
		// The first four reply bytes form a little-endian int; a reply shorter than four bytes
		// throws ArrayIndexOutOfBoundsException.
		return (data[0] & 0xFF) + ((data[1] & 0xFF) << 8) + ((data[2] & 0xFF) << 16) + ((data[3] & 0xFF) << 24);
	}

	public void sendStandby(final int mode) throws PinpadException, IOException {
		// Sends a single zero byte through exchangeWrapped with container 0x54.
		this.exchangeWrapped(0x54, new byte[1]);
	}

	public void writeTextBlock(final int address, final byte[] value) throws PinpadException, IOException {
		// As in writeTag, the address's bits 8-15 follow the two-byte stream, and the text is
		// zero-terminated.
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x1B, address);
		buf.write(address >> 8);
		buf.write(value);
		buf.write(0x00);
		this.exchangeChecked(buf.toByteArray());
	}

	public void setDataFilter(final PacketFilter filter) {
		this.dataFilter = filter;
	}

	public void cancelInput() throws PinpadException, IOException {
		// Only clears the flag; nothing is sent here. The poll thread of sendTextAsync notices on
		// its next round, sends 0x22 and reports 0x12.
		this.awaitingResponse = false;
	}

	public ApplicationInfo2 readApplicationInfo() throws PinpadException, IOException {
		// exchangeWrapped removes the first two reply bytes before ApplicationInfo2 receives the
		// rest.
		final byte[] data = this.exchangeWrapped(0x02, new byte[0]);
		return new ApplicationInfo2(data);
	}

	public void sendRawCommand(final byte[] data) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x80);
		buf.write(data);
		this.exchangeChecked(buf.toByteArray());
	}

	public void setCompletionListener(final CompletionListener listener) {
		this.completionListener = listener;
	}

	public void sendLabel(final int row, final int col, final int paramLen, final char mode, final String value)
			throws PinpadException, IOException {
		this.sendPrintText(row, col, paramLen, mode, value.getBytes());
	}

	public byte[] sendImageTags(final byte[] data, final int position, final int width, final int height, final int flags)
			throws PinpadException, IOException {
		// Width occupies the bits from 10 upward and height the low ten bits: 320 x 240 gives
		// 327680 | 240 = 0x000500F0, sent high byte first. A height above 1023 would reach into
		// the width bits.
		final int imageSize = (width << 10) | height;
		// Tags 193 to 196 carry the position, the packed size, the image bytes and the flags, each
		// 32-bit value high byte first. Their encodings are concatenated and sent through
		// exchangeWrapped with container 0x07.
		final TlvData2 positionTag = new TlvData2(193, new byte[] {
				(byte) (position >> 24), (byte) (position >> 16), (byte) (position >> 8), (byte) position });
		final TlvData2 imageSizeTag = new TlvData2(194,
				new byte[] { (byte) (imageSize >> 24), (byte) (imageSize >> 16), (byte) (imageSize >> 8),
						(byte) imageSize });
		final TlvData2 imageTag = new TlvData2(195, data);
		final TlvData2 flagsTag = new TlvData2(196,
				new byte[] { (byte) (flags >> 24), (byte) (flags >> 16), (byte) (flags >> 8), (byte) flags });
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(positionTag.encode());
		buf.write(imageSizeTag.encode());
		buf.write(imageTag.encode());
		buf.write(flagsTag.encode());
		return this.exchangeWrapped(0x07, buf.toByteArray());
	}

	public void setConfirmation(final boolean enabled) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0B);
		buf.write(enabled ? 1 : 0);
		this.exchangeChecked(buf.toByteArray());
	}

	public void setScreenListener(final ScreenListener listener) {
		this.screenListener = listener;
	}

	public void sendPrintText(final int row, final int col, final int paramLen, final char mode, final byte[] textTemplate)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x09);
		buf.write(row);
		buf.write(col);
		buf.write(paramLen);
		buf.write(mode);
		// The template and its zero terminator are sent only when non-empty, so an empty template
		// ends the payload at the mode byte.
		if (textTemplate.length > 0) {
			buf.write(textTemplate);
			buf.write(0x00);
		}

		// Waits paramLen + 1 seconds instead of timeoutMs; paramLen 4 gives 5000 ms.
		this.exchangeWithTimeout(0x35, buf.toByteArray(), (paramLen + 1) * 1000);
	}

	public byte[] sendImageBits(final int[] bitmapData, final int position, final int width, final int height,
			final int flags) throws PinpadException, IOException {
		final ByteArrayOutputStream data = new ByteArrayOutputStream();
		for (int i = 0; i < bitmapData.length; ++i) {
			// Each pixel is expanded by PixelColor.toBytes, and the results are concatenated in
			// array order.
			data.write(new PixelColor(bitmapData[i]).toBytes());
		}

		return this.sendImageTags(data.toByteArray(), position, width, height, flags);
	}

	public void setInterfaceOption(final int interfaceId, final int option, final boolean enabled)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x15);
		buf.write(interfaceId);
		buf.write(option);
		buf.write(enabled ? 1 : 0);
		this.exchangeChecked(buf.toByteArray());
	}

	public void setReleaseListener(final ReleaseListener releaseListener) {
		this.releaseListener = releaseListener;
	}

	public void setVisible(final boolean enabled) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x08);
		buf.write((enabled ? 1 : 0));
		this.exchange(0x35, buf.toByteArray());
	}

	public byte[] sendTlvData(final byte[] data) throws PinpadException, IOException {
		return this.exchangeWrapped(0x08, new TlvData2(195, data).encode());
	}

	public void setOption(final int option, final int value, final boolean enabled) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x14);
		buf.write(option);
		buf.write(value);
		buf.write(enabled ? 1 : 0);
		this.exchangeChecked(buf.toByteArray());
	}

	public void setTimeoutMs(final int millis) {
		this.timeoutMs = millis;
	}

	public void sendLabelWithListener(final int row, final int col, final int paramLen, final char mode,
			final String label, final ResultListener listener) throws PinpadException, IOException {
		this.sendTextAsync(row, col, paramLen, mode, label.getBytes(), listener);
	}

	public byte[] sendBitmapData(final int[] bitmapData) throws PinpadException, IOException {
		final ByteArrayOutputStream data = new ByteArrayOutputStream();
		for (int i = 0; i < bitmapData.length; ++i) {
			data.write(new PixelColor(bitmapData[i]).toBytes());
		}

		return this.sendTlvData(data.toByteArray());
	}

	public void sendCutPaper() throws PinpadException, IOException {
		final ByteArrayOutputStream command = new ByteArrayOutputStream();
		command.write(0x0E);
		this.exchangeChecked(command.toByteArray());
	}

	public void setActionListener(final ActionListener listener) {
		this.actionListener = listener;
	}

	/**
	 * Starts text input and polls for its completion in the background; the listener
	 * receives the final result code.
	 */
	public void sendTextAsync(final int row, final int col, final int paramLen, final char mode,
			final byte[] textTemplate, final ResultListener listener) throws PinpadException, IOException {
		// Checked before anything is sent, since the listener is the only way the result comes
		// back.
		if (listener == null) {
			throw new NullPointerException(StringTable.get(14956));
		}

		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// The order is row, col, mode, paramLen; sendPrintText writes paramLen before mode.
		buf.write(0x20);
		buf.write(row);
		buf.write(col);
		buf.write(mode);
		buf.write(paramLen);
		if ((textTemplate != null) && (textTemplate.length > 0)) {
			buf.write(textTemplate);
			buf.write(0x00);
		}

		// This start command runs on the caller's thread. If it throws, no poll thread starts and
		// awaitingResponse keeps its old value.
		this.exchange(0x35, buf.toByteArray());

		// Set after the start command succeeds and before the thread starts, so the first poll
		// round already sees it.
		this.awaitingResponse = true;
		final Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				int result = 0;
				try {
					final ByteArrayOutputStream request = new ByteArrayOutputStream();
					request.write(0x21);
					while (true) {
						// Each round sends sub-command 0x21 while the flag is set. Error code 8
						// repeats the poll after 100 ms; a normal reply gives result 0; any other
						// device error leaves through the outer catch with that code as the
						// result.
						if (PinpadClient.this.awaitingResponse) {
							try {
								PinpadClient.this.exchange(0x35, request.toByteArray());
								result = 0x00;
							}
							catch (PinpadException e) {
								if (e.errorCode != 8) {
									throw e;
								}
								try {
									Thread.sleep(100L);
								}
								catch (InterruptedException ex) {
								}
								continue;
							}
						}
						else {
							// Cancelled through cancelInput before this round: result 0x12,
							// without another poll.
							result = 0x12;
						}
						// A clear flag, whether cancelled before polling or just after a
						// successful poll, sends sub-command 0x22; if that throws, its error code
						// or -1 replaces the result. After a success with the flag still set,
						// nothing more is sent and the flag stays true.
						if (!PinpadClient.this.awaitingResponse) {
							request.reset();
							request.write(0x22);
							PinpadClient.this.exchange(0x35, request.toByteArray());
						}
						break;
					}
				}
				catch (PinpadException ex2) {
					result = ex2.errorCode;
				}
				catch (IOException ex3) {
					// Timeouts and stream failures report -1.
					result = -1;
				}
				final int finalResult = result;
				// The listener runs on a fresh thread, started only after the poll thread has
				// finished all its exchanges.
				final Thread t = new Thread(new Runnable() {
					@Override
					public void run() {
						listener.onResult(finalResult);
					}
				});
				t.start();
			}
		});
		t.start();
	}

	public byte[] sendTlvPair(final int tag, final int flags) throws PinpadException, IOException {
		final TlvData2 tagTag = new TlvData2(193, new byte[] {
				(byte) (tag >> 24), (byte) (tag >> 16), (byte) (tag >> 8), (byte) tag });
		final TlvData2 flagsTag = new TlvData2(194, new byte[] {
				(byte) (flags >> 24), (byte) (flags >> 16), (byte) (flags >> 8), (byte) flags });
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(tagTag.encode());
		buf.write(flagsTag.encode());
		return this.exchangeWrapped(0x06, buf.toByteArray());
	}

	/**
	 * Sends EMV command; the first two response bytes are the status code,
	 * the rest is returned.
	 */
	public final byte[] exchangeChecked(final byte[] parameters) throws PinpadException, IOException {
		// Command 0x37 replies must hold at least the two status bytes; a shorter reply throws
		// PinpadException(1).
		final byte[] response = this.exchange(0x37, parameters);
		if (response.length < 2) {
			throw new PinpadException(1);
		}

		// Little-endian: bytes 0x01 0x00 give status 1, bytes 0x00 0x01 give 256. The status is
		// stored, not thrown; callers decide what a non-zero value means.
		this.statusCode = (response[0] & 0xFF) + ((response[1] & 0xFF) << 8);
		// The result is the reply after the status, empty when the reply was exactly two bytes.
		final byte[] res = new byte[response.length - 2];
		System.arraycopy(response, 2, res, 0, res.length);
		return res;
	}

	public void setUiListener(final UiListener listener) {
		this.uiListener = listener;
	}

	public void sendDisplayCounter(final int x, final int y, final int width, final int height, final int color)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		final TerminalInfo info = this.terminalInfo;
		if (info == null) {
			throw new IOException(StringTable.get(14957));
		}

		// Wide screens use sub-command 0x34 with 16-bit little-endian fields; narrow ones use 0x0B
		// with single bytes. The color is one byte in both.
		if (info.getWidth() > 128) {
			buf.write(0x34);
			buf.write(x);
			buf.write(x >> 8);
			buf.write(y);
			buf.write(y >> 8);
			buf.write(width);
			buf.write(width >> 8);
			buf.write(height);
			buf.write(height >> 8);
			buf.write(color);
		}
		else {
			buf.write(0x0B);
			buf.write(x);
			buf.write(y);
			buf.write(width);
			buf.write(height);
			buf.write(color);
		}
		this.exchange(0x35, buf.toByteArray());
	}

	public byte[] sendTlvTriple(final int tag, final int length, final int flags) throws PinpadException, IOException {
		final TlvData2 tagTag = new TlvData2(193, new byte[] {
				(byte) (tag >> 24), (byte) (tag >> 16), (byte) (tag >> 8), (byte) tag });
		final TlvData2 lengthTag = new TlvData2(194, new byte[] {
				(byte) (length >> 24), (byte) (length >> 16), (byte) (length >> 8), (byte) length });
		final TlvData2 flagsTag = new TlvData2(195, new byte[] {
				(byte) (flags >> 24), (byte) (flags >> 16), (byte) (flags >> 8), (byte) flags });
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(tagTag.encode());
		buf.write(lengthTag.encode());
		buf.write(flagsTag.encode());
		return this.exchangeWrapped(0x06, buf.toByteArray());
	}

	public int getLineCount() {
		final TerminalInfo info = this.terminalInfo;
		if (info == null) {
			// -1 when terminal info is not loaded; readDeviceInfo also stores -1 for a device type
			// without a known screen size.
			return -1;
		}
		return info.getHeight();
	}

	public void playSound(final int frequency, final int duration, final int volume) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x03, frequency);
		buf.write(frequency >> 8);
		buf.write(duration);
		buf.write(duration >> 8);
		// Frequency and duration go low byte first; volume is halved first, so 100 is sent as 50
		// and odd values round down.
		buf.write(volume / 2);
		this.exchange(0x36, buf.toByteArray());
	}

	public void setRegionRows(final int startRow) throws PinpadException, IOException {
		// Covers the whole screen as reported by terminalInfo, passing startRow in the color
		// position of sendDisplayCounter.
		this.sendDisplayCounter(0, 0, this.getImageWidth(), this.getLineCount(), startRow);
	}

	public byte[] sendTlvWithOptions(final int tag, final int length, final boolean enabled, final int option1,
			final int option2) throws PinpadException, IOException {
		final TlvData2 tagTag = new TlvData2(193, new byte[] {
				(byte) (tag >> 24), (byte) (tag >> 16), (byte) (tag >> 8), (byte) tag });
		final TlvData2 lengthTag = new TlvData2(194, new byte[] {
				(byte) (length >> 24), (byte) (length >> 16), (byte) (length >> 8), (byte) length });
		final TlvData2 emptyTag = new TlvData2(195, new byte[] {});
		final TlvData2 firstOptionTag = new TlvData2(196, new byte[] { (byte) option1 });
		final TlvData2 secondOptionTag = new TlvData2(197, new byte[] { (byte) option2 });
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(tagTag.encode());
		buf.write(lengthTag.encode());
		buf.write(emptyTag.encode());
		buf.write(firstOptionTag.encode());
		buf.write(secondOptionTag.encode());
		return this.exchangeWrapped(0x06, buf.toByteArray());
	}

	public int getImageWidth() {
		final TerminalInfo info = this.terminalInfo;
		if (info == null) {
			return -1;
		}
		return info.getWidth();
	}

	public void setSleepTimeout(final int timeout) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x10, timeout);
		buf.write(timeout >> 8);
		buf.write(timeout >> 16);
		buf.write(timeout >> 24);
		this.exchange(0x36, buf.toByteArray());
	}

	public int readRandomInt() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x31);
		buf.write(0x00);
		final byte[] res = this.exchange(0x35, buf.toByteArray());
		// Big-endian, unlike readRandomBits and readCounter: reply bytes 01 02 03 04 give
		// 0x01020304.
		return ((res[0] & 0xFF) << 24) + ((res[1] & 0xFF) << 16) + ((res[2] & 0xFF) << 8) + (res[3] & 0xFF);
	}

	public void sendStatusRequest() throws PinpadException, IOException {
		this.exchangeWrapped(0x61, new byte[0]);
	}

	public TerminalInfo readDeviceInfo() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x09);
		final byte[] res = this.exchange(0x36, buf.toByteArray());
		final TerminalInfo info = new TerminalInfo();
		final char[] hexArray = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
		final char[] hexChars = new char[32];
		int j = 0;
		// The first sixteen reply bytes become a 32-character uppercase hex string, two digits per
		// byte in order.
		for (int i = 0; i < 16; i++) {
			final byte value = res[i];
			hexChars[j] = hexArray[value >> 4 & 0x0F];
			hexChars[j + 1] = hexArray[value & 0x0F];
			j += 2;
		}
		info.profileStore = new String(hexChars, 0, j);
		// The remaining fields come from fixed offsets through TerminalInfo helpers, so the reply
		// must reach those offsets.
		info.applicationVersion = TerminalInfo.stringAt(16, res);
		info.applicationBuilder = TerminalInfo.stringAt(32, res);
		info.applicationConfiguration = TerminalInfo.stringAt(48, res);
		info.scriptVersion = TerminalInfo.intAt(64, res);
		info.hardwareVersion = TerminalInfo.intAt(72, res);
		info.hardwareSubversion = TerminalInfo.intAt(80, res);
		info.linkTime = TerminalInfo.intAt(84, res);
		info.baudRate = TerminalInfo.intAt(88, res);
		// Bytes 92-95 form an unsigned little-endian value. The 0xFFL masks make it a long, so 01
		// 00 00 80 gives 2147483649 rather than a negative number.
		final long systemValue = ((res[95] & 0xFFL) << 24) + ((res[94] & 0xFFL) << 16) + ((res[93] & 0xFFL) << 8)
				+ (0xFFL & res[92]);
		info.systemInfo = StringTable.get(14958) + systemValue;
		info.hwVersion = TerminalInfo.intAt(116, res);
		info.hwVersion2 = TerminalInfo.intAt(120, res);
		info.hwVersion3 = TerminalInfo.intAt(124, res);
		info.hwVersion4 = TerminalInfo.intAt(128, res);
		// screen size depends on the device type
		final int deviceType = info.getDeviceType();
		if (deviceType == 2) {
			info.width = 128;
			info.height = 64;
		}
		else if (deviceType == 5) {
			info.width = 320;
			info.height = 240;
		}
		else if (deviceType == 6) {
			info.width = 128;
			info.height = 64;
		}
		else if (deviceType == 7 || deviceType == 8) {
			info.width = 320;
			info.height = 240;
		}
		else {
			// Unknown device types leave width and height at -1, so hasTerminalFeature returns
			// false and the drawing commands take their narrow layouts.
			info.width = -1;
			info.height = -1;
		}
		info.appData = null;
		return info;
	}

	public void writeCounter(final int value) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x07, value);
		buf.write(value >> 8);
		buf.write(value >> 16);
		buf.write(value >> 24);
		this.exchange(0x36, buf.toByteArray());
	}

	public int readShortValue() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x37);
		buf.write(0x03);
		final byte[] data = this.exchange(0x35, buf.toByteArray());
		// Two bytes, low first: 0x34 0x12 gives 0x1234.
		return (data[1] & 0xFF) << 8 | (data[0] & 0xFF);
	}

	/**
	 * Sends data in 256-byte parts, announced by type and total length.
	 */
	public void sendStreamed(final int type, final byte[] data) throws PinpadException, IOException {
		// The announce goes through container 0x51 with the type and a 32-bit length, high byte
		// first; each part goes through 0x52 and the close through 0x53 with no data.
		this.exchangeWrapped(0x51, new byte[] { (byte) type, (byte) (data.length >> 24), (byte) (data.length >> 16),
				(byte) (data.length >> 8), (byte) data.length });

		int i = 0;
		while (i < data.length) {
			// 600 bytes go as parts of 256, 256 and 88. Empty data sends only the announce and the
			// close.
			final int size = Math.min(data.length - i, 0x100);
			final byte[] chunk = new byte[size];
			System.arraycopy(data, i, chunk, 0, size);
			this.exchangeWrapped(0x52, chunk);
			i += size;
		}

		this.exchangeWrapped(0x53, new byte[0]);
	}

	public void loadTerminalInfo() throws IOException {
		// Replaces terminalInfo only when readDeviceInfo returns; an exception leaves the earlier
		// value.
		this.terminalInfo = this.readDeviceInfo();
	}

	public void sendPrintTail(final byte[] prnDocument) throws PinpadException, IOException {
		// This empty 0x36 exchange always comes first. When writeChunked calls this method, it
		// follows the chunks, which beginTransfer's empty exchange preceded.
		this.exchange(0x36, new byte[0]);

		if ((prnDocument != null) && (prnDocument.length > 0)) {
			final ByteArrayOutputStream buf = new ByteArrayOutputStream();
			buf.write(0x14);
			buf.write(0x66);
			buf.write(prnDocument);
			// The document part gets a fixed 20-second reply wait regardless of timeoutMs.
			this.exchangeWithTimeout(0x36, buf.toByteArray(), 20 * 1000);
		}
	}

	public int readIntValue() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x31);
		buf.write(0x01);
		final byte[] res = this.exchange(0x35, buf.toByteArray());
		return ((res[0] & 0xFF) << 24) + ((res[1] & 0xFF) << 16) + ((res[2] & 0xFF) << 8) + (res[3] & 0xFF);
	}

	public void sendPayloadA(final byte[] payload) throws PinpadException, IOException {
		this.sendStreamed(1, payload);
	}

	public boolean isConnected() {
		// True until disconnect or a reader failure sets failure, which nothing clears.
		return this.failure == null;
	}

	public void beginTransfer() throws PinpadException, IOException {
		this.exchange(0x36, new byte[] {});
	}

	public void sendFinish() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x23);
		this.exchange(0x35, buf.toByteArray());
	}

	public TerminalCertificate readCertificate() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x03);
		return TerminalCertificate.parse(this.exchange(0x38, buf.toByteArray()));
	}

	public void sendPayloadB(final byte[] payload) throws PinpadException, IOException {
		this.sendStreamed(2, payload);
	}

	public boolean hasTerminalFeature() {
		final TerminalInfo info = this.terminalInfo;
		if (info == null) {
			return false;
		}
		// True only when the device type mapped to a known, positive screen width.
		return info.getWidth() > 0;
	}

	public void sendChunk(final byte[] data, final int offset, final int length) throws PinpadException, IOException {
		final byte[] chunk = new byte[1 + length];
		// Parts longer than 256 bytes are rejected; the payload starts with sub-command 0x0E.
		if (length > 256) {
			throw new IllegalArgumentException(StringTable.get(14959));
		}

		chunk[0] = 0x0E;
		System.arraycopy(data, offset, chunk, 1, length);
		this.exchange(0x36, chunk);
	}

	public void setTouchEnabled(final boolean enabled) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x06);
		buf.write((enabled ? 1 : 0));
		this.exchange(0x35, buf.toByteArray());
	}

	public void sendCloseSession() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x02);
		this.exchange(0x38, buf.toByteArray());
	}

	public void sendPayloadC(final byte[] payload) throws PinpadException, IOException {
		this.sendStreamed(0, payload);
	}

	public byte[] readTagList() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x03);
		buf.write(0x87);
		return this.exchange(0x34, buf.toByteArray());
	}

	public String readInfoString(final int id) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x14);
		buf.write(id);
		final byte[] data = this.exchange(0x36, buf.toByteArray());
		return new String(data);
	}

	/**
	 * Uploads an image in RGB565 format, reporting progress to the listener,
	 * which may cancel the transfer.
	 */
	public void sendProgramData(final int appId, final String name, final int format, final int width,
			final int height, final int[] data, final TransferListener listener) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Header layout: 0x39, 0x02, appId, the 16-byte title, format as two bytes low first, four
		// zero bytes, then width and height, each two bytes low first.
		buf.write(0x39);
		buf.write(0x02);
		buf.write(appId);

		String title;
		// Names longer than 16 characters are cut; shorter ones are padded with a table string
		// until they reach 16. getBytes below gives 16 bytes only if each character encodes to one
		// byte in the default charset.
		if (name.length() > 16) {
			title = name.substring(0, 16);
		}
		else {
			title = name;
			while (title.length() != 16) {
				title = title.concat(StringTable.get(14960));
			}
		}

		final byte[] binData = title.getBytes();
		buf.write(binData, 0, binData.length);

		buf.write(format);
		buf.write(format >> 8);
		buf.write(0x00);
		buf.write(0x00);
		buf.write(0x00);
		buf.write(0x00);
		buf.write(width);
		buf.write(width >> 8);
		buf.write(height);
		buf.write(height >> 8);

		// onStart fires before the header is sent, so a listener sees it even when the header
		// exchange fails.
		if (listener != null) {
			listener.onStart();
		}
		this.exchange(0x35, buf.toByteArray());

		// The format check runs after the header exchange, so an unsupported format has already
		// been announced to the device when the exception is thrown.
		if (format != 4) {
			throw new IllegalArgumentException(StringTable.get(14961));
		}

		int index = 0;
		while (index < data.length) {
			// Each data packet starts with 0x39, 0x03 from Utils2.twoByteStream and takes pixels
			// until it holds at least 2000 bytes or the data runs out.
			final ByteArrayOutputStream packet = Utils2.twoByteStream(0x39, 0x03);
			do {
				final int pixel = data[index];
				// Keeps the top 5 bits of red, 6 of green and 5 of blue. For 0xFF8040: red 31,
				// green 32, blue 8, so (31 << 11) | (32 << 5) | 8 = 0xFC08, sent as 0xFC then
				// 0x08.
				final int pixel2 = pixel >> 3 & 0x1F | ((pixel >> 19 & 0x1F) << 11 | (pixel >> 10 & 0x3F) << 5);
				packet.write((byte) (pixel2 >> 8));
				packet.write((byte) pixel2);
				++index;
			} while (index < data.length && packet.size() < 2000);
			this.exchange(0x35, packet.toByteArray());
			// Percent of pixels sent so far, so 2500 of 10000 gives 25. A true return ends the
			// method at once, skipping the closing 0x04 packet and onFinish.
			if (listener != null && listener.onProgress(index * 100 / data.length)) {
				return;
			}
		}
		final ByteArrayOutputStream packet = Utils2.twoByteStream(0x39, 0x04);
		// A device error on the closing packet is printed and ignored, so onFinish still runs; an
		// IOException still propagates.
		try {
			this.exchange(0x35, packet.toByteArray());
		}
		catch (PinpadException ex) {
			ex.printStackTrace();
		}
		if (listener != null) {
			listener.onFinish();
		}
	}

	public void sendOpen() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x08);
		this.exchange(0x38, buf.toByteArray());
	}

	public void sendPayloadD(final byte[] payload) throws PinpadException, IOException {
		this.sendStreamed(3, payload);
	}

	public byte[] readTagParam(final int index, final int parameter) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0A);
		buf.write(0x87);
		buf.write(index);
		buf.write(parameter >> 24);
		buf.write(parameter >> 16);
		buf.write(parameter >> 8);
		buf.write(parameter);
		return this.exchange(0x34, buf.toByteArray());
	}

	public String readIdentifierOrDefault() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x14, 0x67);
		final byte[] data;
		try {
			data = this.exchange(0x36, buf.toByteArray());
		}
		catch (PinpadException ex) {
			// Error code 8 yields the table default instead of an exception, and any other device
			// error is rethrown. readIdentifier sends the same request without this fallback.
			if (ex.errorCode != 8) {
				throw ex;
			}
			return StringTable.get(14962);
		}
		return new String(data);
	}

	public void sendGraphicsCommand(final int x, final int y, final int width, final int height, final int style,
			final int color) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		final TerminalInfo info = this.terminalInfo;
		if (info == null) {
			throw new IOException(StringTable.get(14963));
		}
		// Wide screens use 0x32 with 16-bit little-endian x and y but single-byte width and
		// height; narrow ones use 0x05 with single bytes throughout.
		if (info.getWidth() > 128) {
			buf.write(0x32);
			buf.write(x);
			buf.write(x >> 8);
			buf.write(y);
			buf.write(y >> 8);
			buf.write(width);
			buf.write(height);
			buf.write(style);
			buf.write(color);
		}
		else {
			buf.write(0x05);
			buf.write(x);
			buf.write(y);
			buf.write(width);
			buf.write(height);
			buf.write(style);
			buf.write(color);
		}
		this.exchange(0x35, buf.toByteArray());
	}

	public void sendData56(final byte[] data) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x06);
		buf.write(data);
		this.exchange(0x38, buf.toByteArray());
	}

	public void sendPayloadE(final byte[] payload) throws PinpadException, IOException {
		this.sendStreamed(1, payload);
	}

	public byte[] readParam(final int index, final int paramType, final int parameter)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0A);
		buf.write(index);
		buf.write(paramType);
		buf.write(parameter >> 24);
		buf.write(parameter >> 16);
		buf.write(parameter >> 8);
		buf.write(parameter);
		return this.exchange(0x34, buf.toByteArray());
	}

	public String readIdentifier() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x14);
		buf.write(0x67);
		final byte[] data = this.exchange(0x36, buf.toByteArray());
		return new String(data);
	}

	public void sendLayout(final int mask, final int width, final int fillMask) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		final TerminalInfo info = this.terminalInfo;
		if (info == null) {
			throw new IOException(StringTable.get(14964));
		}
		// The wide form 0x33 sends mask and width as two bytes low first; the narrow form 0x0D
		// sends single bytes.
		if (info.getWidth() > 128) {
			buf.write(0x33);
			buf.write(mask);
			buf.write(mask >> 8);
			buf.write(width);
			buf.write(width >> 8);
			buf.write(fillMask);
		}
		else {
			buf.write(0x0D);
			buf.write(mask);
			buf.write(width);
			buf.write(fillMask);
		}
		this.exchange(0x35, buf.toByteArray());
	}

	public void setSessionParameters(final int first, final int second, final int flags)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x07);
		// Both 16-bit values go high byte first.
		buf.write(first >> 8);
		buf.write(first);
		buf.write(second >> 8);
		buf.write(second);
		buf.write(flags);
		this.exchange(0x38, buf.toByteArray());
	}

	public void setTerminalMode(final int mode) throws PinpadException, IOException {
		this.exchangeWrapped(0x0A, new byte[] { (byte) mode });
	}

	public byte[] readRecordList(final boolean first, final int index) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0E);
		buf.write(first ? 1 : 0);
		buf.write(index);
		return this.exchange(0x34, buf.toByteArray());
	}

	public int readRandomBits() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x22);
		buf.write(0x09);
		buf.write(0x01);

		final byte[] data = this.exchange(0x36, buf.toByteArray());
		// Four bytes, low first: 04 03 02 01 gives 0x01020304.
		return (data[0] & 0xFF) + ((data[1] & 0xFF) << 8) + ((data[2] & 0xFF) << 16) + ((data[3] & 0xFF) << 24);
	}

	public int readByte() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x02);
		final byte[] value = this.exchange(0x35, buf.toByteArray());
		// Only the first reply byte, as 0..255.
		return value[0] & 0xFF;
	}

	public void sendStart() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x01);
		this.exchange(0x38, buf.toByteArray());
	}

	public void sendPacket15(final byte[] data) throws PinpadException, IOException {
		this.exchangeWrapped(0x0F, data);
	}

	public String readVersion() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0D);
		final byte[] buffer = this.exchange(0x34, buf.toByteArray());
		return new String(buffer);
	}

	public int readRandomBits64() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x22);
		buf.write(0x40);
		buf.write(0x01);

		final byte[] data = this.exchange(0x36, buf.toByteArray());
		return (data[0] & 0xFF) + ((data[1] & 0xFF) << 8) + ((data[2] & 0xFF) << 16) + ((data[3] & 0xFF) << 24);
	}

	public void writeKeyIndex(final int keyIndex) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x30, 0x00);
		buf.write((byte) (keyIndex >> 24));
		buf.write((byte) (keyIndex >> 16));
		buf.write((byte) (keyIndex >> 8));
		buf.write((byte) keyIndex);
		this.exchange(0x35, buf.toByteArray());
	}

	public void sendSelect(final int sectionType) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x05);
		buf.write(sectionType);
		this.exchange(0x38, buf.toByteArray());
	}

	public void sendPacket4(final byte[] data) throws PinpadException, IOException {
		this.exchangeWrapped(0x04, data);
	}

	public byte[] readWithData(final int container, final byte[] data) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x10);
		buf.write(container);
		buf.write(data);
		return this.exchange(0x34, buf.toByteArray());
	}

	public Calendar readClock() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x01);
		final byte[] res = this.exchange(0x36, buf.toByteArray());
		// Reply bytes 0-5 are the year since 2000, month, day, hour, minute and second, one
		// unsigned byte each.
		final int year = (res[0] & 0xFF) + 2000;
		// the device counts months from 1, Calendar from 0
		final int month = (res[1] & 0xFF) - 1;
		final int day = res[2] & 0xFF;
		final int hour = res[3] & 0xFF;
		final int minute = res[4] & 0xFF;
		final int second = res[5] & 0xFF;
		// All six fields are set, but the milliseconds keep the value from getInstance.
		final Calendar cal = Calendar.getInstance();
		cal.set(year, month, day, hour, minute, second);
		return cal;
	}

	public void writeString(final int addr, final String text) throws PinpadException, IOException {
		this.writeBlock(addr, text.getBytes());
	}

	public void sendEnd() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x04);
		this.exchange(0x38, buf.toByteArray());
	}

	public void setTerminalModes(final int[] modes) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// 0xFF comes before the modes; setTerminalMode sends its single mode without it. Each mode
		// is one byte.
		buf.write(0xFF);
		for (int i = 0; i < modes.length; i++) {
			buf.write(modes[i]);
		}
		this.exchangeWrapped(0x0A, buf.toByteArray());
	}

	public byte[] readCount(final int index) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x12);
		buf.write(index);
		return this.exchange(0x34, buf.toByteArray());
	}

	public KeyStatus readKeyStatus() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0A);
		final byte[] res = this.exchange(0x36, buf.toByteArray());
		final int keyIndex = res[0] & 0xFF;
		final byte flags = res[1];
		// Bits 0-3 of the second reply byte give the four flags in constructor-argument order; the
		// first byte is the key index and the third the address.
		final boolean present = (flags & 1) > 0;
		final boolean v2only = (flags & 2) > 0;
		final boolean secure = (flags & 4) > 0;
		final boolean external = (flags & 8) > 0;
		final int address = res[2] & 0xFF;
		return new KeyStatus(keyIndex, present, v2only, secure, external, address);
	}

	public void writeBlock(final int blockId, final byte[] data) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x11);
		buf.write(blockId);
		buf.write(data);
		this.exchange(0x35, buf.toByteArray());
	}

	public byte[] readSystemInfo() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x02);
		return this.exchange(0x32, buf.toByteArray());
	}

	public void sendBuffer(final int type, final int reserved, final byte[] data, final int index)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(type);
		buf.write(index);
		buf.write(data);
		this.exchangeWrapped(0x03, buf.toByteArray());
	}

	public String readString(final int id) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x15);
		buf.write(id);
		final byte[] data = this.exchange(0x34, buf.toByteArray());
		return new String(data);
	}

	public byte[] readBuffer(final int buffer) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x22, buffer);
		buf.write(buffer >> 8);
		return this.exchange(0x36, buf.toByteArray());
	}

	public void setCursor(final int controlId) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0C);
		buf.write(controlId);
		this.exchange(0x35, buf.toByteArray());
	}

	public byte[] computeDigest(final int container, final byte[] keyIndex, final byte[] pbd, final byte[] data)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x04, container);
		buf.write(keyIndex.length);
		buf.write(pbd.length);
		buf.write(data.length);
		buf.write(keyIndex);
		buf.write(pbd);
		buf.write(data);
		return this.exchange(0x32, buf.toByteArray());
	}

	/**
	 * Sends a wrapped command; the first two response bytes are dropped.
	 */
	public byte[] exchangeWrapped(final int container, final byte[] data) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(container);
		buf.write(0x00);
		buf.write(data);
		final byte[] response = this.exchange(0x3E, buf.toByteArray());
		final byte[] res = new byte[response.length - 2];
		System.arraycopy(response, 2, res, 0, res.length);
		return res;
	}

	public byte[] readRecord(final int index, final int keyCode, final int level) throws PinpadException, IOException {
		// The ranges are checked before any exchange: index 0..6, keyCode 0..4, level 0..7.
		if ((index < 0) || (index > 6)) {
			throw new IllegalArgumentException(StringTable.get(14967));
		}

		if ((keyCode < 0) || (keyCode > 4)) {
			throw new IllegalArgumentException(StringTable.get(14966));
		}

		if ((level < 0) || (level > 7)) {
			throw new IllegalArgumentException(StringTable.get(14965));
		}

		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0B);
		buf.write(index);
		buf.write(keyCode);
		buf.write(level);
		return this.exchange(0x34, buf.toByteArray());
	}

	public byte[] readBlockData(final int address) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x11, address);
		buf.write(address >> 8);
		buf.write(address >> 16);
		buf.write(address >> 24);
		return this.exchange(0x36, buf.toByteArray());
	}

	public void writeKey(final int key) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x30, 0x01);
		buf.write((byte) (key >> 24));
		buf.write((byte) (key >> 16));
		buf.write((byte) (key >> 8));
		buf.write((byte) key);
		this.exchange(0x35, buf.toByteArray());
	}

	public byte[] computeCmac(final int container, final byte[] keyIndex, final byte[] data, final byte[] random)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x03, container);
		buf.write(keyIndex.length);
		buf.write(data.length);
		buf.write(random.length);
		buf.write(keyIndex);
		buf.write(data);
		buf.write(random);
		return this.exchange(0x32, buf.toByteArray());
	}

	public void setEncryption(final boolean encrypted, final byte[] keyIndex) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x04);
		buf.write(encrypted ? 1 : 0);
		buf.write(keyIndex);
		this.exchangeChecked(buf.toByteArray());
	}

	public byte[] readCardInfo(final int applicationType, final int keyCode, final int options)
			throws PinpadException, IOException {
		if ((applicationType < 0) || (applicationType > 6)) {
			throw new IllegalArgumentException(StringTable.get(14970));
		}

		if ((keyCode < 0) || (keyCode > 4)) {
			throw new IllegalArgumentException(StringTable.get(14969));
		}

		// options accepts only 0, 4 and 7, encoded as 0x00, 0x01 and 0x03 in the same order; the
		// payload ends with a fixed 0xA7.
		if ((options != 0) && (options != 4) && (options != 7)) {
			throw new IllegalArgumentException(StringTable.get(14968));
		}

		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x13);
		buf.write(applicationType);
		buf.write(keyCode);
		buf.write((options == 7) ? 0x03 : (options == 4) ? 0x01 : 0x00);
		buf.write(0xA7);
		return this.exchange(0x34, buf.toByteArray());
	}

	public int readInt(final int parameter) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x15);
		buf.write(parameter);
		final byte[] val = this.exchange(0x36, buf.toByteArray());
		// The request is sent before the parameter is checked, so an unknown parameter still
		// reaches the device and then throws IllegalArgumentException.
		switch (parameter) {
			case 0x01:
				return (val[0] & 0xFF);
			case 0x02:
				return (val[0] & 0xFF);
			// Parameters 3 and 6 return two bytes, low first; the others return one unsigned byte.
			case 0x03:
				return (val[0] & 0xFF) | ((val[1] & 0xFF) << 8);
			case 0x04:
				return (val[0] & 0xFF);
			case 0x05:
				return (val[0] & 0xFF);
			case 0x06:
				return (val[0] & 0xFF) | ((val[1] & 0xFF) << 8);
			default:
				throw new IllegalArgumentException(StringTable.get(14971));
		}
	}

	public void beep(final int frequency, final int duration, final int volume) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x07);
		// Frequency and duration go high byte first and volume as a whole byte, unlike playSound's
		// little-endian fields and halved volume.
		buf.write(frequency >> 8);
		buf.write(frequency);
		buf.write(duration >> 8);
		buf.write(duration);
		buf.write(volume);
		this.exchange(0x35, buf.toByteArray());
	}

	public void sendCrypto(final int mode, final byte[] algorithm, final byte[] key, final byte[] data)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x00);
		buf.write(mode);
		buf.write(algorithm);
		// One-byte lengths for key and data follow the algorithm bytes, and the key and data come
		// after both lengths.
		buf.write(key.length);
		buf.write(data.length);
		buf.write(key);
		buf.write(data);
		this.exchange(0x32, buf.toByteArray());
	}

	public void sendContinue() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x12);
		this.exchangeChecked(buf.toByteArray());
	}

	public byte[] readSummary(final int summaryType, final int method) throws PinpadException, IOException {
		if ((summaryType < 0) || (summaryType > 6)) {
			throw new IllegalArgumentException(StringTable.get(14973));
		}

		if ((method < 0) || (method > 4)) {
			throw new IllegalArgumentException(StringTable.get(14972));
		}

		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0C);
		buf.write(summaryType);
		buf.write(method);

		return this.exchange(0x34, buf.toByteArray());
	}

	public void sendBlockWithId(final int blockId, final byte[] data) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x04);
		buf.write(blockId);
		buf.write(data);
		this.exchange(0x36, buf.toByteArray());
	}

	/**
	 * Shows a menu: title and items are sent as newline-terminated lines.
	 */
	public void showMenu(final int timeout, final String title, final String[] items) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Payload: 0x37, 0x01, timeout low then high, the title and each item followed by 0x0A,
		// then 0x00. Title "A" with items "B" and "C" ends 41 0A 42 0A 43 0A 00.
		buf.write(0x37);
		buf.write(0x01);
		buf.write(timeout);
		buf.write(timeout >> 8);
		buf.write(title.getBytes());
		buf.write(0x0A);
		for (final String item : items) {
			buf.write(item.getBytes());
			buf.write(0x0A);
		}
		buf.write(0x00);
		this.exchange(0x35, buf.toByteArray());
	}

	public byte[] computeCrypt(final int container, final byte[] random) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x05);
		// A one-byte length, so the random block needs to be 0..255 bytes.
		buf.write(random.length);
		buf.write(random);
		return this.exchange(0x32, buf.toByteArray());
	}

	public void setAutoMode(final boolean enabled) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x09);
		buf.write(enabled ? 1 : 0);
		this.exchangeChecked(buf.toByteArray());
	}

	public void sendCommandTwo() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x02);
		this.exchange(0x34, buf.toByteArray());
	}

	public void sendBlockSix(final byte[] data) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x06);
		buf.write(data);
		this.exchange(0x36, buf.toByteArray());
	}

	public void sendRect(final int row, final int color, final int height) throws PinpadException, IOException {
		// Color and height are two bytes, low first; row is one byte.
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x39, 0x05);
		buf.write((byte) row);
		buf.write((byte) color);
		buf.write((byte) (color >> 8));
		buf.write((byte) height);
		buf.write((byte) (height >> 8));
		this.exchange(0x35, buf.toByteArray());
	}

	public void sendCommandOne() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x01);
		this.exchange(0x32, buf.toByteArray());
	}

	public void setParam(final int domain, final int config) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x17);
		buf.write(domain);
		buf.write(config);
		this.exchangeChecked(buf.toByteArray());
	}

	public void sendCommandOneB() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x01);
		this.exchange(0x34, buf.toByteArray());
	}

	public byte[] readDataBlock(final int address) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x1B);
		buf.write(address);
		return this.exchange(0x36, buf.toByteArray());
	}

	public void setIndicator(final int first, final int second, final int index, final boolean enabled)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x10);
		buf.write(0x01);
		buf.write(index);
		buf.write(first);
		buf.write(second);
		buf.write(enabled ? 1 : 0);
		this.exchange(0x35, buf.toByteArray());
	}

	public final void sendSetupAsync(final int arg1, final int arg2, final boolean vendor) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				final String prefix = StringTable.get(9305);
				try {
					PinpadClient.sendSetup(PinpadClient.this, arg1, arg2, vendor);
				}
				catch (PinpadException ex) {
					PinpadClient.debugLog(new StringBuilder(prefix).append(ex.getMessage()).toString());
				}
				catch (IOException ex) {
					PinpadClient.debugLog(new StringBuilder(prefix).append(ex.getMessage()).toString());
				}
			}
		}).start();
	}

	public void setLimit(final int first, final int second) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x16);
		buf.write(first);
		buf.write(second);
		this.exchangeChecked(buf.toByteArray());
	}

	public void closeRecords() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x04);
		this.exchange(0x34, buf.toByteArray());
	}

	public void sendSystemReset() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0C);
		this.exchange(0x36, buf.toByteArray());
	}

	public void setCheck(final int mode) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x10);
		// mode -1 sends 0x03 and then 0xFF, the low byte of -1; any other mode sends 0x00 and then
		// its low byte. Three zero bytes follow in both cases.
		if (mode == -1) {
			buf.write(0x03);
		}
		else {
			buf.write(0x00);
		}
		buf.write(mode);
		buf.write(0x00);
		buf.write(0x00);
		buf.write(0x00);
		this.exchange(0x35, buf.toByteArray());
	}

	public void sendCommandTwoB() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x02);
		this.exchangeChecked(buf.toByteArray());
	}

	/**
	 * Sends command 0x50; the first two response bytes are dropped.
	 */
	public byte[] exchangeFrame(final int command, final int userData1, final byte[] data)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(command);
		buf.write(userData1);
		buf.write(data);
		final byte[] response = this.exchange(0x50, buf.toByteArray());
		// A reply shorter than two bytes makes this length negative and throws
		// NegativeArraySizeException; exchangeWrapped behaves the same for command 0x3E.
		final byte[] res = new byte[response.length - 2];
		System.arraycopy(response, 2, res, 0, res.length);
		return res;
	}

	public void sendTrailer(final int value) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x01);
		buf.write(value);
		this.exchange(0x3A, buf.toByteArray());
	}

	public int readUnsignedShort(final boolean flag) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0A);
		buf.write((flag ? 0x01 : 0x00));

		final byte[] data = this.exchange(0x35, buf.toByteArray());
		// High byte first: 0x12 0x34 gives 0x1234.
		return ((data[0] & 0xFF) << 8) + (data[1] & 0xFF);
	}

	public byte[] computeKeyed(final boolean isMac, final int container, final byte[] keyIndex, final byte[] data,
			final byte[] random) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x06);
		// 3 for a MAC, 2 otherwise.
		buf.write((isMac ? 1 : 0) + 2);
		buf.write(container);
		buf.write(keyIndex);
		buf.write(data);
		buf.write(random);
		return this.exchange(0x31, buf.toByteArray());
	}

	public void setThreshold(final int first, final int second) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0F);
		buf.write(first);
		buf.write(second);
		this.exchangeChecked(buf.toByteArray());
	}

	public int readPrinterValue(final int parameter) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x04);
		buf.write(parameter);
		final byte[] data = this.exchange(0x42, buf.toByteArray());
		// Four bytes, low first. printImage and printImageRows use parameter 1 as the bound for x
		// plus width.
		final int high = (data[3] & 0xFF) << 24 | (data[2] & 0xFF) << 16 | (data[1] & 0xFF) << 8;
		return data[0] & 0xFF | high;
	}

	public void sendLed(final int cardType) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x14);
		buf.write(0x21);
		buf.write(cardType);
		this.exchange(0x36, buf.toByteArray());
	}

	public byte[] exchangeSigned(final int mode, final int cipher, final byte[] keyBlock, final int slot,
			final byte[] iv) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0A);
		buf.write(0x02);
		buf.write(mode);
		buf.write(cipher);
		buf.write(keyBlock);
		buf.write(slot);
		// Cipher 0x05 sends a fixed table string in place of the IV and ignores iv; other ciphers
		// send iv only when it is non-null.
		if (cipher == 0x05) {
			buf.write(StringTable.get(14974).getBytes());
		}
		else if (iv != null) {
			buf.write(iv);
		}

		return this.exchange(0x35, buf.toByteArray());
	}

	public byte[] computeEncrypted(final boolean isDecrypt, final int container, final byte[] keyIndex,
			final byte[] data, final byte[] random) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x06);
		// 1 for decrypt, 0 otherwise.
		buf.write((isDecrypt) ? 0x01 : 0x00);
		buf.write(container);
		buf.write(keyIndex);
		buf.write(data);
		buf.write(random);
		return this.exchange(0x31, buf.toByteArray());
	}

	public void sendDisable() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0C);
		this.exchangeChecked(buf.toByteArray());
	}

	public void setPrinterMode(final boolean enabled) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x01);
		buf.write(enabled ? 1 : 0);
		this.exchange(0x42, buf.toByteArray());
	}

	public void setValueSend(final int addr) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x21);
		// Fixed bytes 30 (decimal) and 0x01 come before the address, which goes low byte first.
		buf.write(30);
		buf.write(0x01);
		buf.write(addr);
		buf.write(addr >> 8);
		buf.write(addr >> 16);
		buf.write(addr >> 24);
		this.exchange(0x36, buf.toByteArray());
	}

	/**
	 * Writes one frame: '>' marker, command, zero byte, 16-bit length, payload and XOR checksum.
	 */
	public final void sendFrame(final int command, final int offset, final int length, final byte[] data)
			throws IOException {
		// Payload plus six header and checksum bytes. Command 0x35 with payload 01 41 becomes 3E
		// 35 00 00 02 01 41 49, where 49 is the XOR of the seven bytes before it.
		final byte[] frame = new byte[6 + length];
		frame[0] = 0x3E;
		frame[1] = (byte) command;

		frame[2] = 0x00;
		// The length is big-endian and limited to 16 bits; ReaderThread reads incoming frames the
		// same way.
		frame[3] = (byte) (length >> 8);
		frame[4] = (byte) length;

		int offs = 5;
		// With null data or zero length the payload is skipped and the checksum follows the header
		// directly, giving a six-byte frame.
		if ((data != null) && (length > 0)) {
			System.arraycopy(data, offset, frame, offs, length);
			offs += length;
		}

		int lrcValue = 0;
		for (int i = 0; i < offs; i++) {
			lrcValue ^= (frame[i] & 0xFF);
		}

		frame[offs] = (byte) (lrcValue & 0xFF);
		final OutputStream out = this.output;
		out.write(frame);
		// Flushed at once; waiting for the reply is left to the caller, through waitForResponse.
		out.flush();
		PinpadClient.dumpBytes(StringTable.get(14975), frame, 0, frame.length);
	}

	public byte[] computeTag(final int container, final int keyIndex, final byte[] data, final byte[] random1,
			final byte[] random2) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0C);
		buf.write(container);
		buf.write(keyIndex);
		buf.write(data);
		buf.write(random1);
		buf.write(random2);
		return this.exchange(0x31, buf.toByteArray());
	}

	public AidList readAidList() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x06);
		final byte[] response = this.exchangeChecked(buf.toByteArray());
		// Only statuses 1 and 2 are read as a list; any other status, 0 included, returns null.
		if ((statusCode != 0x01) && (statusCode != 0x02)) {
			return null;
		}

		if (response.length < 2) {
			return null;
		}

		// A non-zero byte 0 marks the list as partial; byte 1 is skipped and entries start at
		// offset 2.
		final boolean partial = (response[0] != 0);
		final ArrayList<AidEntry> aidSet = new ArrayList<AidEntry>();
		int offset = 2;
		// Each entry is a length-prefixed AID followed by a length-prefixed application block.
		// Reply 01 00 02 A1 A2 01 B1 gives a partial list with one entry, AID A1 A2 and
		// application B1, and the loop stops at offset 7.
		while (offset + 2 < response.length) {
			final int aidLength = response[offset] & 0xFF;
			// The AID must leave room for the application length byte after it, hence >= here but
			// > in the application check; a length that overruns the reply throws
			// PinpadException(1).
			if (offset + 1 + aidLength >= response.length) {
				throw new PinpadException(1);
			}
			final byte[] aid = new byte[aidLength];
			System.arraycopy(response, ++offset, aid, 0, aid.length);
			offset += aid.length;
			final int appLength = response[offset] & 0xFF;
			if (offset + 1 + appLength > response.length) {
				throw new PinpadException(1);
			}
			final byte[] app = new byte[appLength];
			System.arraycopy(response, ++offset, app, 0, app.length);
			offset += app.length;
			// Every entry gets 0 as its third constructor argument.
			aidSet.add(new AidEntry(aid, app, 0));
		}

		final AidEntry[] aids = new AidEntry[aidSet.size()];
		aidSet.toArray(aids);
		return new AidList(partial, aids);
	}

	/**
	 * Prints an image in 200-byte packets of one-bit rows.
	 */
	public void printImage(final int[] pixels, final int x, final int y, final int width, final int height,
			final boolean dither) throws PinpadException, IOException {
		if (pixels == null) {
			throw new NullPointerException(StringTable.get(14980));
		}
		if (x < 0 || height < 0) {
			throw new IllegalArgumentException(StringTable.get(14979));
		}
		if (width < 1 || height < 1) {
			throw new IllegalArgumentException(StringTable.get(14978));
		}
		// The printer width is read from the device on every call, before any pixel is converted.
		if (width + x > this.readPrinterValue(1)) {
			throw new IllegalArgumentException(StringTable.get(14977));
		}
		// bottom is the first row past the image; it must not exceed 512 and is sent in the
		// opening 0x42 request, low byte first.
		final int bottom = height + y;
		if (bottom > 512) {
			throw new IllegalArgumentException(StringTable.get(14976));
		}
		// The caller's array is converted in place and no longer holds RGB values afterwards.
		PinpadClient.toGrayscale(width, height, pixels);
		if (dither) {
			PinpadClient.dither(width, height, pixels);
		}
		this.exchange(0x42, new byte[] { 6, (byte) bottom, (byte) (bottom >> 8) });
		try {
			// Each row is packed eight pixels per byte, and as many whole rows as fit in 200 bytes
			// share a packet: width 384 gives 48 bytes per row, 4 rows per packet, 192 bytes.
			final int bytesPerRow = (width + 7) / 8;
			final int rowsPerPacket = 200 / bytesPerRow;
			final int packetSize = bytesPerRow * rowsPerPacket;
			final byte[] packet = new byte[packetSize];
			int row = 0;
			while (row < height) {
				for (int i = 0; i < packetSize; i++) {
					packet[i] = 0;
				}
				final int rows = Math.min(height - row, rowsPerPacket);
				for (int i = 0; i < rows; i++) {
					for (int j = 0; j < width; j++) {
						// Gray below 128 prints black. The leftmost pixel of each byte takes bit
						// 7, so pixel 10 of a row sets bit 5 of that row's second byte.
						final int black = pixels[row * width + j] < 128 ? 1 : 0;
						packet[i * bytesPerRow + j / 8] |= black << 7 - j % 8;
					}
					row++;
				}
				final ByteArrayOutputStream buf = new ByteArrayOutputStream();
				buf.write(0x07);
				buf.write(x);
				buf.write(x >> 8);
				// row has already moved past the rows just packed, so top is the page row of the
				// packet's first row. The header is 0x07 then x, top, width and rows, two bytes
				// each, low first.
				final int top = y + row - rows;
				buf.write(top);
				buf.write(top >> 8);
				buf.write(width);
				buf.write(width >> 8);
				buf.write(rows);
				buf.write(rows >> 8);
				// Only rows * bytesPerRow bytes are sent, so the last, shorter packet carries no
				// leftover rows from the one before.
				buf.write(packet, 0, rows * bytesPerRow);
				this.exchange(0x42, buf.toByteArray());
			}
			// After the packets an empty 0x42 exchange is sent, and the finally block sends
			// another whether or not the packets succeeded, so a failure partway still ends with
			// one empty exchange.
			this.exchange(0x42, new byte[] {});
		}
		finally {
			this.exchange(0x42, new byte[] {});
		}
	}

	public void setClock(final Calendar cal) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x02);
		// Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH, HOUR_OF_DAY,
		// MINUTE and SECOND. The year goes as years since 2000 and the zero-based month plus 1,
		// matching what readClock reads back.
		buf.write(cal.get(1) - 2000);
		buf.write(cal.get(2) + 1);
		buf.write(cal.get(5));
		buf.write(cal.get(11));
		buf.write(cal.get(12));
		buf.write(cal.get(13));
		this.exchange(0x36, buf.toByteArray());
	}

	public byte[] readIcData(final int index) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0A);
		buf.write(index);
		return this.exchange(0x31, buf.toByteArray());
	}

	public byte[] readExtended(final int address) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x1C, address);
		buf.write(address >> 8);
		final byte[] value = this.exchangeChecked(buf.toByteArray());
		// A non-zero status gives null instead of the payload.
		return statusCode != 0 ? null : value;
	}

	/**
	 * Prints an image row by row; blank rows are sent first for the vertical offset.
	 */
	public void printImageRows(final int[] pixels, final int x, final int y, final int width, final int height,
			final boolean dither) throws PinpadException, IOException {
		if (pixels == null) {
			throw new NullPointerException(StringTable.get(14983));
		}
		if (x < 0 || height < 0) {
			throw new IllegalArgumentException(StringTable.get(14982));
		}
		if (width < 1 || height < 1) {
			throw new IllegalArgumentException(StringTable.get(14981));
		}
		// Columns past the printer width are clipped rather than rejected: width 500 at x 10 on a
		// 384-wide printer sends 374 columns, 47 bytes per row and 4 rows per packet.
		final int visibleWidth = Math.min(width, this.readPrinterValue(1) - x);
		final int bytesPerRow = (visibleWidth + 7) / 8;
		final int rowsPerPacket = 200 / bytesPerRow;
		final int packetSize = bytesPerRow * rowsPerPacket;
		final byte[] packet = new byte[packetSize];
		// The whole image is converted using its full width, even though only visibleWidth columns
		// are sent.
		PinpadClient.toGrayscale(width, height, pixels);
		if (dither) {
			PinpadClient.dither(width, height, pixels);
		}
		int blankRows;
		// The packet is still all zero here because it was just allocated, so these are blank
		// rows; y = 10 with 4 rows per packet sends 4, 4 and 2.
		for (int i = 0; i < y; i += blankRows) {
			blankRows = Math.min(y - i, rowsPerPacket);
			this.writeRows(x, visibleWidth, blankRows, blankRows * bytesPerRow, packet);
		}
		int row = 0;
		while (row < height) {
			for (int i = 0; i < packetSize; i++) {
				packet[i] = 0;
			}
			final int rows = Math.min(height - row, rowsPerPacket);
			for (int i = 0; i < rows; i++) {
				for (int j = 0; j < visibleWidth; j++) {
					// Pixels are read with the full image width as the row stride, so clipped
					// columns are skipped, not wrapped onto the next row.
					final int black = pixels[row * width + j] < 128 ? 1 : 0;
					final int n = j / 8 + i * bytesPerRow;
					packet[n] = (byte) (black << 7 - j % 8 | packet[n]);
				}
				row++;
			}
			this.writeRows(x, visibleWidth, rows, rows * bytesPerRow, packet);
		}
	}

	public void setTimeout(final int timerIndex, final int timeValue, final int timeUnit)
			throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x19);
		buf.write(timerIndex);
		buf.write(timeValue);
		buf.write(timeValue >> 8);
		buf.write(timeValue >> 16);
		buf.write(timeValue >> 24);
		buf.write(timeUnit);
		this.exchange(0x36, buf.toByteArray());
	}

	public void sendSelectCode(final int code) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x09);
		buf.write(code);
		this.exchange(0x31, buf.toByteArray());
	}

	public String readStringCode(final int address) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x1D, address);
		buf.write(address >> 8);
		final byte[] value = this.exchangeChecked(buf.toByteArray());
		if (statusCode != 0) {
			return null;
		}

		return new String(value);
	}

	public final void writeRows(final int x, final int width, final int rows, final int size, final byte[] data)
			throws PinpadException, IOException {
		// After the two-byte stream come x's bits 8-15, then width and row count, each two bytes
		// low first, then size bytes of packed rows, all as command 0x42.
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x03, x);
		buf.write(x >> 8);
		buf.write(width);
		buf.write(width >> 8);
		buf.write(rows);
		buf.write(rows >> 8);
		buf.write(data, 0, size);
		this.exchange(0x42, buf.toByteArray());
	}

	public void setCounterCode(final int keyIndex, final int value) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x16, keyIndex);
		// Indexes 3 and 6 take two bytes, low first, and 1, 2, 4 and 5 one byte, the same widths
		// readInt returns for its parameters. Other indexes throw before anything is sent.
		switch (keyIndex) {
			case 1:
				buf.write(value);
				break;
			case 2:
				buf.write(value);
				break;
			case 3:
				buf.write(value);
				buf.write(value >> 8);
				break;
			case 4:
				buf.write(value);
				break;
			case 5:
				buf.write(value);
				break;
			case 6:
				buf.write(value);
				buf.write(value >> 8);
				break;
			default:
				throw new IllegalArgumentException(StringTable.get(14984));
		}
		this.exchange(0x36, buf.toByteArray());
	}

	public byte[] computeSign(final int index, final int keyCode, final int hashType, final int signType,
			final byte[] data) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0D);
		buf.write(index);
		buf.write(keyCode);
		buf.write(hashType);
		// With hashType 0 the sign type is sent as 0, and an extra zero byte ends the payload.
		buf.write((hashType == 0) ? 0x00 : signType);
		// This fixed byte is 0x01 here and 0x00 in computeSign2; nothing else differs between the
		// two.
		buf.write(0x01);
		buf.write(data);
		if (hashType == 0) {
			buf.write(0x00);
		}

		return this.exchange(0x31, buf.toByteArray());
	}

	public AppRecord readAppRecord(final int index) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x1E, index);
		buf.write(index >> 8);
		final byte[] value = this.exchangeChecked(buf.toByteArray());
		if (statusCode != 0) {
			return null;
		}

		if (value.length < 6) {
			return null;
		}

		final int card = value[0] & 0xFF;
		// Byte 1 is skipped. card is byte 0, and the other two values are little-endian pairs at
		// 2-3 and 4-5.
		final int icc = (value[2] & 0xFF) + ((value[3] & 0xFF) << 8);
		final int emu = (value[4] & 0xFF) + ((value[5] & 0xFF) << 8);
		return new AppRecord(card, icc, emu);
	}

	public void writeStringLine(final String text) throws PinpadException, IOException {
		this.writeLines(text.getBytes());
	}

	public void setPowerSaving(final boolean enabled) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x05);
		buf.write(enabled ? 1 : 0);
		this.exchange(0x36, buf.toByteArray());
	}

	public byte[] computeSign2(final int index, final int keyCode, final int hashType, final int signType,
			final byte[] data) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0D);
		buf.write(index);
		buf.write(keyCode);
		buf.write(hashType);
		buf.write((hashType == 0) ? 0x00 : signType);
		buf.write(0x00);
		buf.write(data);
		if (hashType == 0) {
			buf.write(0x00);
		}

		return this.exchange(0x31, buf.toByteArray());
	}

	public int getStatusCode() {
		return this.statusCode;
	}

	/**
	 * Sends text in parts of fewer than 200 bytes or 10 lines.
	 */
	public void writeLines(final byte[] data) throws PinpadException, IOException {
		// Each part goes out as 0x02, its bytes and a zero terminator on command 0x42. Twenty-five
		// lines of six bytes, five characters and a newline, go as parts of 60, 60 and 30 bytes.
		// Empty data sends nothing.
		int index = 0;
		int newLines = 0;
		int head = 0;
		while (index < data.length) {
			if (data[index] == 10) {
				++newLines;
			}
			++index;
			final int length = index - head;
			// The newline that completes a part stays in it, because index has already moved past
			// it.
			if (length >= 200 || index >= data.length || newLines == 10) {
				final ByteArrayOutputStream buf = new ByteArrayOutputStream();
				buf.write(0x02);
				buf.write(data, head, length);
				buf.write(0x00);
				this.exchange(0x42, buf.toByteArray());
				newLines = 0;
				// head marks where the next part begins, and the newline count restarts for each
				// part.
				head = index;
			}
		}
	}

	public void sendClear() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x0B);
		final byte[] packet = buf.toByteArray();
		// Writes the frame directly, with no reply wait and no reset of responseLength, so any
		// reply the device sends stays pending until the next sendFramed clears it.
		this.sendFrame(0x36, 0, packet.length, packet);
	}

	public byte[] readRandomBytes() throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x11);
		return this.exchange(0x31, buf.toByteArray());
	}

	public byte[] processData(final byte[] data) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x81);
		buf.write(data);
		return this.exchangeChecked(buf.toByteArray());
	}

	public void writeValue(final int address, final int value) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x05);
		buf.write(address);
		buf.write(value);
		buf.write(value >> 8);
		buf.write(value >> 16);
		buf.write(value >> 24);
		this.exchange(0x42, buf.toByteArray());
	}

	public void writeData(final byte[] data) throws PinpadException, IOException {
		this.writeChunked(data, null);
	}

	public byte[] exchangeTagged(final int command, final byte[] data) throws PinpadException, IOException {
		final ByteArrayOutputStream buf = new ByteArrayOutputStream();
		buf.write(0x03);
		buf.write(command);
		buf.write(data);
		return this.exchange(0x31, buf.toByteArray());
	}

	public byte[] exchangeBlob(final int userData1, final int userData2, final byte[] data)
			throws PinpadException, IOException {
		// userData2 follows as four bytes, high first; sent through exchangeChecked, so statusCode
		// is updated.
		final ByteArrayOutputStream buf = Utils2.twoByteStream(0x82, userData1);
		buf.write(userData2 >> 24);
		buf.write(userData2 >> 16);
		buf.write(userData2 >> 8);
		buf.write(userData2);
		buf.write(data);
		return this.exchangeChecked(buf.toByteArray());
	}

	/**
	 * Waits for the response frame stored by the reader thread and returns its payload.
	 */
	public final byte[] waitForResponse(final long timeout) throws PinpadException, IOException {
		// The deadline is fixed on entry. The loop wakes at least every 10 ms, so a reply is seen
		// even when the reader's notify came before this thread began waiting.
		final long expiration = System.currentTimeMillis() + timeout;
		while (this.responseLength == 0) {
			if (expiration < System.currentTimeMillis()) {
				throw new IOException(StringTable.get(14985));
			}

			synchronized (this.responseBuffer) {
				try {
					this.responseBuffer.wait(10L);
				}
				catch (InterruptedException ex) {
				}
			}
		}

		final byte[] data;
		synchronized (this.responseBuffer) {
			try {
				// Byte 2 of a reply frame is the device's error code. A non-zero code is logged
				// when debugging is on and thrown as PinpadException with that code.
				final int errorCode = this.responseBuffer[2] & 0xFF;
				if (errorCode != 0) {
					final PinpadException exception = new PinpadException(errorCode);
					PinpadClient.debugLog(StringTable.get(14986) + exception.getMessage() + StringTable.get(14987));
					throw exception;
				}

				// The payload length comes from bytes 3-4, high first, and the payload from byte 5
				// on. Frame 3E 00 00 00 03 0A 0B 0C, then its checksum, yields 0A 0B 0C.
				final int length = ((this.responseBuffer[3] & 0xFF) << 8) | (this.responseBuffer[4] & 0xFF);
				data = new byte[length];
				System.arraycopy(this.responseBuffer, 5, data, 0, length);
			}
			finally {
				// Cleared even when an error code is thrown, so the same frame is never reported
				// twice.
				this.responseLength = 0;
			}
		}
		return data;
	}

	public void writeChunked(final byte[] data, final byte[] document) throws PinpadException, IOException {
		// Three stages: an empty 0x36 exchange, the data in 256-byte chunks through sendChunk,
		// then sendPrintTail. 700 bytes go as 256, 256 and 188.
		this.beginTransfer();
		for (int i = 0; i < data.length; i += 256) {
			this.sendChunk(data, i, Math.min(256, data.length - i));
		}
		this.sendPrintTail(document);
	}

	/*
	 * Device stand-ins: the reader's commands for card eject, stopping the card poll, the EMV
	 * step delay and the second display option are not in this client, so these send nothing.
	 */
	public void sendEject() throws PinpadException, IOException {
		debugLog("sendEject");
	}

	public void stopPolling() throws PinpadException, IOException {
		debugLog("stopPolling");
	}

	public void sendDelay(final int millis) throws IOException {
		debugLog("sendDelay " + millis);
	}

	public void setOption2(final boolean enabled) throws PinpadException, IOException {
		debugLog("setOption2 " + enabled);
	}

	public PinpadClient(final InputStream input, final OutputStream output) {
		// Loads terminal info during construction and passes no SSL factory.
		this(input, output, null, true);
	}

	public PinpadClient(final InputStream input, final OutputStream output, final boolean readConfigFile) {
		this(input, output, null, readConfigFile);
	}

	public interface PacketFilter {
		boolean accept(int packetId, byte[] data);
	}

	/**
	 * Reads frames from the input stream: responses are handed to the waiting
	 * request, other packets are processed by a {@link ResponseTask}.
	 */
	public final class ReaderThread extends Thread {
		@Override
		public void run() {
			// Local receive buffer, as large as responseBuffer, so a complete frame always fits in
			// both. offset counts the buffered bytes not yet consumed.
			final byte[] inputBuffer = new byte[2056];
			long previousTS = 0L;
			int offset = 0;
			// Runs until failure is set, either by disconnect or by the catch below.
			while (PinpadClient.this.failure == null) {
				try {
					// Reads into the free space after the buffered bytes. End of stream becomes an
					// IOException, which ends the loop through the catch.
					final int length = PinpadClient.this.input.read(inputBuffer, offset, 2056 - offset);
					if (length < 0) {
						throw new IOException(StringTable.get(9763));
					}
					// A read of zero bytes pauses 10 ms before the loop goes on.
					if (length == 0) {
						try {
							Thread.sleep(10L);
						}
						catch (InterruptedException ex) {
							ex.printStackTrace();
						}
					}
					PinpadClient.dumpBytes(StringTable.get(9758), inputBuffer, offset, length);
					// drop stale partial data
					if (offset > 1 && System.currentTimeMillis() > 1000L + previousTS) {
						// Buffered bytes older than one second are discarded, and only the bytes
						// just read are kept, moved to the start of the buffer.
						System.arraycopy(inputBuffer, offset, inputBuffer, 0, length);
						offset = 0;
					}
					offset += length;
					previousTS = System.currentTimeMillis();
					// Six bytes is the smallest frame, a header and checksum with an empty
					// payload, so fewer cannot hold one.
					while (offset >= 6) {
						int i;
						// Finds the first '>' (62); bytes before it are dropped. If none is found,
						// i equals offset and the whole buffer is discarded.
						for (i = 0; i < offset && inputBuffer[i] != 62; i++) {
						}
						if (i > 0) {
							final int remaining = offset - i;
							System.arraycopy(inputBuffer, i, inputBuffer, 0, remaining);
							offset = remaining;
							continue;
						}
						// The length is big-endian in bytes 3-4, and the frame is that payload
						// plus six bytes.
						final int packetLength = ((inputBuffer[3] & 0xFF) << 8) + (inputBuffer[4] & 0xFF);
						final int frameLength = packetLength + 6;
						if (frameLength > inputBuffer.length) {
							// length cannot fit into a frame, resynchronise on the next marker
							final int remaining = offset - 1;
							System.arraycopy(inputBuffer, 1, inputBuffer, 0, remaining);
							offset = remaining;
							continue;
						}
						// An incomplete frame stays buffered while the outer loop reads more.
						if (offset < frameLength) {
							break;
						}
						int lrcValue = 0;
						// XOR of every byte before the checksum, the same value sendFrame appends.
						for (int j = 0; j < packetLength + 5; ++j) {
							lrcValue ^= (inputBuffer[j] & 0xFF);
						}
						if (lrcValue == (inputBuffer[packetLength + 5] & 0xFF)) {
							final int packetN = inputBuffer[1] & 0xFF;
							// Byte 1 zero marks a reply to the pending request. Any other value is
							// an unsolicited packet, whose payload alone goes to a ResponseTask
							// together with the packet number.
							if (packetN != 0) {
								final byte[] packet = new byte[packetLength];
								System.arraycopy(inputBuffer, 5, packet, 0, packetLength);
								PinpadClient.dumpBytes(StringTable.get(9759) + packetN + StringTable.get(9760), packet, 0,
										packetLength);
								final ResponseTask task = new ResponseTask(PinpadClient.this, packetN, packet);
								PinpadClient.this.executor.submit(task);
							}
							else {
								PinpadClient.dumpBytes(StringTable.get(9761), inputBuffer, 0, frameLength);
								// The whole frame, header included, is copied, because
								// waitForResponse reads the error code and length from it. A later
								// reply overwrites one that has not yet been taken.
								synchronized (PinpadClient.this.responseBuffer) {
									System.arraycopy(inputBuffer, 0, PinpadClient.this.responseBuffer, 0, frameLength);
									PinpadClient.this.responseLength = frameLength;
									// Wakes a caller in waitForResponse before its 10 ms slice
									// runs out.
									PinpadClient.this.responseBuffer.notify();
								}
							}
						}
						else {
							// A frame with a bad checksum is logged and then dropped below like
							// any handled frame, so a waiting caller gets no reply from it.
							PinpadClient.debugLog(StringTable.get(9762));
						}
						// Moves whatever follows the frame to the start; it may already hold the
						// beginning of the next frame.
						final int remaining = offset - frameLength;
						System.arraycopy(inputBuffer, frameLength, inputBuffer, 0, remaining);
						offset = remaining;
					}
				}
				catch (Exception ex) {
					// The first failure wins; later exceptions, such as the one caused by
					// disconnect closing the input, do not replace it. Any exception here ends the
					// loop.
					if (PinpadClient.this.failure == null) {
						if (PinpadClient.debugEnabled) {
							ex.printStackTrace();
						}
						PinpadClient.this.failure = new IOException(ex.getMessage());
					}
				}
			}
			// Called once, on this reader thread, after the loop has ended for any reason.
			final ReleaseListener listener = PinpadClient.this.releaseListener;
			if (listener != null) {
				listener.onPinpadRelease();
			}
		}
	}

	public interface ReleaseListener {
		void onPinpadRelease();
	}

	public interface UiListener {
		void onStart();

		void onStep(int stepId);

		void onDone();

		void onCancel();
	}

	public interface ActionListener {
		void onAccept();

		void onReject();
	}

	public interface ScreenListener {
		void onScreenData(int row, int col, byte[] screenData);
	}

	public interface BarcodeListener {
		void onBarcodeRead();
	}

	public interface CompletionListener {
		void onComplete();
	}

	public interface TransactionListener {
		void onApplicationSelection(byte[] data);

		void onContactlessApplicationSelection(byte[] data);

		void onDCCRequest(byte[] data);

		void onOnlineAuthorisationRequest(byte[] data);

		void onPinRequest(byte[] data);

		void onTransactionFinish(byte[] data);

		void onUpdateUserInterface(int statusMessage, int uiLed, int holdTime);
	}

	public interface ProgressListener {
		void onProgress(int position, int length);
	}

	/**
	 * From sendTextAsync: 0 after a successful poll, 0x12 when cancelled through cancelInput, the
	 * device's error code for other device errors, or -1 for an IOException.
	 */
	public interface ResultListener {
		void onResult(int result);
	}

	public interface TransferListener {
		/** Returns true to cancel the transfer. */
		boolean onProgress(int percent);

		void onStart();

		void onFinish();
	}
}
