/*
 * Talks to a device over a pair of byte streams using framed packets: a 4-byte header whose bytes
 * 2 and 3 hold the big-endian payload length, followed by the payload. The constructor starts a
 * ReceiverThread that reads, frames and dispatches packets. Event packets (first byte 1) fire the
 * state listener, and other packets are queued in mPacketBuffer. Command methods go through
 * transmit, which clears that queue, writes a frame and waits up to two seconds for the first
 * queued reply. When reading fails, the receiver records the error, stops and fires the connection
 * listener.
 */
package com.belrirex.sdk.mirivo.extra;


import app.strings2.StringTable;
import app.util.Utils2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedList;
import java.util.List;

public class Drawer
{

	public static interface ConnectionListener
	{
		public void onDisconnect();
	}

	public static interface StateListener
	{
		public void onStateChanged(boolean isOpen);
	}

	private static final int PACKET_HEADER_SIZE = 4;
	private static final int PACKET_TIMEOUT = 2000;
	private static final int MAX_PACKET_SIZE = 2048;
	private static final int EVN_STATE_CHANGED = 0x01;
	/**
	 * Largest whole frame accepted is 2048 + 4 = 2052 bytes. The receive buffer has this size, so
	 * longer frames are rejected as invalid even though the 16-bit length field could describe
	 * them.
	 */
	private static final int PACKET_DATA_SIZE = MAX_PACKET_SIZE + PACKET_HEADER_SIZE;

	private InputStream mInputStream = null;
	private OutputStream mOutputStream = null;
	/**
	 * Queue of reply packets shared by the receiver thread, which adds and notifies, and transmit,
	 * which clears and removes. Every access is synchronized on the list itself.
	 */
	private List<byte[]> mPacketBuffer = null;
	private ReceiverThread mReceiverThread;
	/**
	 * First read failure recorded by the receiver; once this is non-null, the receive loop stops.
	 */
	private IOException mLastError;
	private StateListener mStateListener;
	private ConnectionListener mConnectionListener;
	private static boolean sDebug = false;

	static
	{
		// Runs when the class initializes, so the table is set up before any message in this class
		// is looked up.
		StringTable.init(Drawer.class, 561);
	}

	/**
	 * Formats j bytes starting at index i as two uppercase hex digits plus a space each, so {0x1F,
	 * 0x00} gives "1F 00 " with the trailing space kept.
	 */
	private static final String byteArrayToHexString(byte[] bytes, int i, int j)
	{
		char[] tmp = "0123456789ABCDEF".toCharArray();
		char[] hex = new char[j * 3];
		int k = 0;
		for (int l = 0; l < j; l++)
		{
			int m = bytes[(i + l)] & 0xFF;
			hex[k] = tmp[(m >> 4 & 0xF)];
			k++;
			hex[k] = tmp[(m & 0xF)];
			k++;
			hex[k] = 32;
			k++;
		}
		return new String(hex, 0, k);
	}

	private static void debug(String text, byte[] bytes, int off, int size)
	{
		if (sDebug)
		{
			String str = new StringBuilder().append(text).append(byteArrayToHexString(bytes, off, size)).append(StringTable.get(20125)).append(size).append(StringTable.get(20126)).toString();
			System.out.println(str);
		}
	}

	private static void debug(String text)
	{
		if (sDebug)
		{
			System.out.println(text);
		}
	}

	private static void debug(Exception e)
	{
	}

	public class ReceiverThread extends Thread
	{

		public void run()
		{
			byte[] arrayOfByte = new byte[PACKET_DATA_SIZE];
			int j = 0;
			try
			{
				while (getLastError(Drawer.this) == null)
				{
					// Appends after the bytes left over from the previous frame, and j counts the
					// valid bytes in the buffer. A read of 0 returns after a short sleep, so the
					// loop simply tries again.
					int i = readInto(Drawer.this, arrayOfByte, j, PACKET_DATA_SIZE - j);
					j += i;
					// Frames as many complete packets as the buffer holds. For example, a payload
					// length of 1 gives i = 5; with j = 9, five bytes are dispatched, j becomes 4,
					// and the four leftover bytes move to the front for the next pass.
					while (j >= PACKET_HEADER_SIZE)
					{
						// Payload length is stored big-endian in bytes 2 and 3 of the header
						i = ((arrayOfByte[2] & 0xFF) << 8 | arrayOfByte[3] & 0xFF) + PACKET_HEADER_SIZE;
						if (i > PACKET_DATA_SIZE)
						{
							throw new IOException("Invalid packet length");
						}
						// The header has arrived but the frame is incomplete, so go back and read
						// more.
						if (j < i)
						{
							break;
						}
						dispatchPacket(Drawer.this, arrayOfByte, i);
						j -= i;
						System.arraycopy(arrayOfByte, i, arrayOfByte, 0, j);
						if (getLastError(Drawer.this) != null)
						{
							break;
						}
					}
				}
			}
			catch (IOException e)
			{
				logError(e);
				// Keeps an error that is already recorded instead of replacing it.
				if (getLastError(Drawer.this) == null)
				{
					setLastError(Drawer.this, e);
				}
			}
			finally
			{
				// Runs however the loop ends, including on an unchecked exception, so a connection
				// listener that is set is notified.
				notifyDisconnected(Drawer.this);
			}
			logThreadExit();
		}
	}

	/**
	 * The receiver thread starts right away, so listeners set afterwards miss any events or
	 * disconnect that happen before they are set.
	 */
	public Drawer(InputStream inputStream, OutputStream outputStream)
	{
		if (inputStream == null)
		{
			throw new NullPointerException(StringTable.get(20124));
		}
		if (outputStream == null)
		{
			throw new NullPointerException(StringTable.get(20123));
		}
		this.mInputStream = inputStream;
		this.mOutputStream = outputStream;
		this.mPacketBuffer = new LinkedList();
		this.mReceiverThread = new ReceiverThread();
		this.mReceiverThread.start();
	}

	public static IOException getLastError(Drawer drawer)
	{
		return drawer.mLastError;
	}

	public static void setLastError(Drawer drawer, IOException event)
	{
		drawer.mLastError = event;
	}
	
	public static void dispatchPacket(Drawer drawer, byte[] data, int size)
	{
		drawer.processPacket(data, size);
	}
	
	public static void notifyDisconnected(Drawer drawer)
	{
		drawer.raiseDisconnected();
	}
	
	public static void logError(IOException e)
	{
		debug(e);
	}

	public static void logThreadExit()
	{
		debug(StringTable.get(20127));
	}

	private void processPacket(byte[] bytes, int size) {
		// Packets starting with 1 are events; everything else is a reply to a command
		if (bytes[0] == 1) {
			if ((bytes[1] & 0xFF) == EVN_STATE_CHANGED && size > PACKET_HEADER_SIZE) {
				raiseStateChanged((bytes[4] & 0xFF) == 0);
			}
		} else {
			// A reply longer than the header whose byte 3 is 1 also raises a state change from
			// byte 4, and is then queued like any other reply.
			if (size > PACKET_HEADER_SIZE && bytes[3] == 1 &&
					(bytes[3] & 0xFF) == EVN_STATE_CHANGED) {
				raiseStateChanged((bytes[4] & 0xFF) == 0);
			}
			// Stored as a copy because the receiver reuses and shifts its buffer after dispatch.
			byte[] arrayOfByte = new byte[size];
			System.arraycopy(bytes, 0, arrayOfByte, 0, size);
			synchronized (this.mPacketBuffer) {
				this.mPacketBuffer.add(arrayOfByte);
				this.mPacketBuffer.notify();
			}
		}
	}

	private void raiseDisconnected() {
		// Reads the listener once and calls it on a new thread, so the receiver never waits on
		// listener code. Each event gets its own thread, so calls may run out of order.
		final ConnectionListener connectionListener = this.mConnectionListener;
		if (connectionListener != null) {
			new Thread(new Runnable() {
                @Override
                public void run() {
                    connectionListener.onDisconnect();
                }
            }).start();
		}
	}

	private void raiseStateChanged(boolean opened) {
		final StateListener stateListener = this.mStateListener;
		if (stateListener != null) {
			new Thread(new Runnable() {
                @Override
                public void run() {
                    stateListener.onStateChanged(opened);
                }
            }).start();
		}
	}

	/**
	 * Returns the count read. A result of 0 sleeps 10 ms to avoid spinning, and end of stream
	 * (negative) becomes an IOException that ends the receiver.
	 */
	private int read(byte[] data, int offset, int length) throws IOException {
		int i = this.mInputStream.read(data, offset, length);
		if (i == 0) {
			try {
				Thread.sleep(10L);
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
		} else {
			if (i < 0) {
				throw new IOException(StringTable.get(20129));
			}
			debug(StringTable.get(20128), data, offset, i);
		}
		return i;
	}

	private byte[] transmit(int command, byte[] data) throws IOException {
		// Drops stale replies so that a reply left from an earlier exchange is not taken as this
		// command's answer.
		synchronized (this.mPacketBuffer) {
			this.mPacketBuffer.clear();
		}
		
		// The frame is the stream Utils2 builds from the command and 0, followed by the big-endian
		// payload length and the payload. For example, command 2 with no data writes the Utils2
		// bytes followed by 00 00.
		ByteArrayOutputStream localByteArrayOutputStream = Utils2.twoByteStream(command, 0);
		localByteArrayOutputStream.write(data.length >> 8);
		localByteArrayOutputStream.write(data.length);
		localByteArrayOutputStream.write(data);
		byte[] arrayOfByte1 = localByteArrayOutputStream.toByteArray();
		write(arrayOfByte1, 0, arrayOfByte1.length);
		// Polls the queue in waits of at most 10 ms until 2000 ms after the write. The first
		// queued packet, header included, is returned as a copy; otherwise the call times out with
		// an IOException.
		long l = System.currentTimeMillis() + PACKET_TIMEOUT;
		do {
			byte[] arrayOfByte2 = null;
			synchronized (this.mPacketBuffer) {
				if (this.mPacketBuffer.isEmpty()) {
					try {
						this.mPacketBuffer.wait(10L);
					}
					catch (InterruptedException localInterruptedException) {
						localInterruptedException.printStackTrace();
					}
				}
				else{
					arrayOfByte2 = this.mPacketBuffer.remove(0);
				}
			}
			if (arrayOfByte2 != null)
			{
				byte[] arrayOfByte3 = new byte[arrayOfByte2.length];
				System.arraycopy(arrayOfByte2, 0, arrayOfByte3, 0, arrayOfByte3.length);
				return arrayOfByte3;
			}
		} while (l >= System.currentTimeMillis());
		throw new IOException(StringTable.get(20130));
	}

	private void write(byte[] data, int off, int len) throws IOException
	{
		this.mOutputStream.write(data, off, len);
		this.mOutputStream.flush();
		debug(StringTable.get(20131), data, off, len);
	}

	/**
	 * Closes both streams and ignores their errors. It does not itself stop the receiver thread,
	 * which ends once a read fails.
	 */
	public synchronized void close() throws IOException
	{
		try
		{
			if (this.mInputStream != null) 
				this.mInputStream.close();
		}
		catch (IOException localIOException1)
		{
			
		}
		try
		{
			if (this.mOutputStream != null) 
				this.mOutputStream.close();
		}
		catch (IOException localIOException2)
		{
		}
	}

	public void enableEvents(boolean enable) throws IOException {
		// Command 3 with payload 1 or 0; the reply is waited for but ignored.
		transmit(3, new byte[]{ (byte) (enable ? 1 : 0)});
	}

	public boolean getState() throws IOException {
		byte[] arrayOfByte = transmit(2, new byte[0]);
		if (arrayOfByte.length <= PACKET_HEADER_SIZE) {
			throw new IOException("Invalid response length");
		}
		// Byte 4 is the first payload byte, and 0 means open, matching how state events are read.
		return arrayOfByte[4] == 0;
	}

	public void open(int timeout) throws IOException {
		// Sends the timeout as two big-endian bytes, so only its low 16 bits go out; for example,
		// 300 becomes 01 2C.
		transmit(1, new byte[] { (byte) (timeout >> 8), (byte) timeout });
	}

	public void open() throws IOException {
		open(30);
	}

	public static void setDebug(boolean mode) {
		sDebug = mode;
	}

	public void setConnectionListener(ConnectionListener connectionListener) {
		this.mConnectionListener = connectionListener;
	}

	public void setStateListener(StateListener stateListener) {
		this.mStateListener = stateListener;
	}

	public static int readInto(Drawer drawer, byte[] data, int offset, int length)
			throws IOException
	{
		return drawer.read(data, offset, length);
	}
}
