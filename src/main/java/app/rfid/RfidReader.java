/*
 * Frames commands to the reader and splits the reader's byte stream into packets. Each packet is a
 * command byte, a parameter or status byte, a big-endian two-byte data length, and then the data.
 * The constructor starts a ReaderThread that feeds onData. Packets whose first byte has the high
 * bit set go to a new CommandDispatcher thread, while other packets stay in the shared 260-byte
 * buffer until awaitResponse takes them. transact writes a frame and waits for the reply, and
 * sendPrefix and checkResponse add slot handling on top of it.
 */
package app.rfid;

import com.mirivo.rfid.RFIDException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.strings2.StringTable;

public final class RfidReader extends Transport {
	
	public final int address;
	/**
	 * Receive buffer shared by the reader thread and by callers. onData and awaitResponse lock it
	 * while touching it and writePos.
	 */
	public final byte[] buffer;
	public int writePos;
	public ResponseListener2 listener;

	public RfidReader(final InputStream input, final OutputStream output, int address)
	{
		if (input == null)
		{
			throw new IllegalArgumentException(StringTable.get(31866));
		}
		
		if (output == null)
		{
			throw new IllegalArgumentException(StringTable.get(31865));
		}
		
		this.input = input;
		this.output = output;
		this.running = true;
		this.address = address;
		this.buffer = new byte[260];
		new Thread(new ReaderThread(this)).start();
	}

	public RfidReader(final InputStream input, final OutputStream output)
	{
		this(input, output, -1);
	}

	@Override
	public final void onData(final int count, final byte[] bytes)
	{
		synchronized (this.buffer)
		{
			// Bytes beyond the buffer's free space are dropped.
			final int copied = Math.min(count, this.buffer.length - this.writePos);
			System.arraycopy(bytes, 0, this.buffer, this.writePos, copied);
			this.writePos += copied;
			int length = this.packetLength();

			// Handles every complete notification at the front of the buffer. A reply stays
			// buffered for awaitResponse.
			while (length > 0 && (this.buffer[0] & 128) != 0)
			{
				// High bit of the first byte marks an unsolicited notification
				if ((this.buffer[0] & 128) != 0)
				{
					// The second byte of a notification is its command number, which picks the
					// task type in the dispatcher.
					final int num = this.buffer[1] & 255;
					final byte[] data = this.takePacket();
					(new Thread(new CommandDispatcher(this, num, data))).start();
				}
				length = this.packetLength();

			}
		}
	}

	@Override
	public synchronized byte[] sendCommand(final int cmd, final int payload, final byte[] data) throws IOException, RFIDException {
	    final byte[] buffer = new byte[data.length + 4];
	    buffer[0] = (byte) cmd;
	    buffer[1] = (byte) payload;
	    buffer[2] = (byte) (data.length >> 8);
	    buffer[3] = (byte) data.length;
	    System.arraycopy(data, 0, buffer, 4, data.length);
	    return transact(buffer);
	}

	public void start4() throws RFIDException, IOException {
	    request(0, 1);
	}

	public void setAddress() throws RFIDException, IOException {
	    final byte[] buffer = new byte[4];
	    buffer[0] = (byte) (this.address >> 8);
	    buffer[1] = (byte)this.address;
	    buffer[2] = 0;
	    buffer[3] = (byte)200;
	    this.sendCommand(0, 16, buffer);
	}

	public final byte[] takePacket()
	{
		int length = this.packetLength();
		// Example: a header of 00 00 00 05 with nine bytes buffered gives a length of 9 and five
		// data bytes.
		int dataLength = length - 4;
		if (dataLength >= 0)
		{
			final byte[] buffer = new byte[dataLength];
			System.arraycopy(this.buffer, 4, buffer, 0, dataLength);
			// The remaining bytes shift to the front and writePos shrinks by the packet length, so
			// the next header is again at index 0.
			System.arraycopy(this.buffer, length, this.buffer, 0, this.writePos -= length);
			return buffer;
		}
		else
		{
			return null;
		}
	}

	public final int packetLength()
	{
		if (this.writePos >= 4)
		{
			// Returns 0 until the header and all of the declared data have arrived.
			int length = ((this.buffer[2] & 255) << 8) | (this.buffer[3] & 255);
			length += 4;
			if (this.writePos >= length)
			{
				return length;
			}
		}

		return 0;
	}

	public final byte[] awaitResponse() throws IOException
	{
		long time = System.currentTimeMillis() + 1000L;

		while (this.getError() == null)
		{
			synchronized (this.buffer)
			{
				int length = this.packetLength();

				if (length > 0)
				{
					// A non-zero status byte becomes a negative error code, so status 6 raises -6.
					int num = -(this.buffer[1] & 255);
					byte[] data = this.takePacket();
					// Rescans with no new bytes so that notifications queued behind the reply are
					// dispatched.
					this.onData(0, new byte[0]);

					if (num != 0)
					{
						throw new RFIDException(num);
					}

					return data;
				}
			}

			// The deadline is one second after the call. The lock is released before sleeping so
			// the reader thread can append.
			if (time < System.currentTimeMillis())
			{
				throw new IOException(StringTable.get(31867));
			}

			try
			{
				Thread.sleep(10L);
			}
			catch (final InterruptedException ignore)
			{

			}
		}

		// Reached once the reader thread has recorded an error.
		throw new IOException(this.getError());
	}

	public void stop() throws RFIDException, IOException
	{
		this.request(0, 3);
	}

	public void setListener(final ResponseListener2 listener)
	{
		this.listener = listener;
	}

	public void configure(final int mode, final int channelMask, final int channelMap, final int maxPollingTime,
			final int minTimeBetweenQueries) throws RFIDException, IOException
	{
		byte[] buffer = new byte[9];
		buffer[0] = 4;
		buffer[1] = (byte)(channelMask >> 8);
		buffer[2] = (byte)channelMask;
		buffer[3] = (byte)mode;
		buffer[4] = (byte)channelMap;
		buffer[5] = (byte)(maxPollingTime >> 8);
		buffer[6] = (byte)maxPollingTime;
		buffer[7] = (byte)(minTimeBetweenQueries >> 8);
		buffer[8] = (byte)minTimeBetweenQueries;
		this.sendCommand(0, 11, buffer);
	}

	public byte[] request(int command, int param) throws IOException, RFIDException
	{
		return this.sendCommand(command, param, new byte[0]);
	}

	public synchronized byte[] transact(byte[] packet) throws IOException
	{
		int length = packet.length;
		
		synchronized(output)
		{
			output.write(packet, 0, length);
			output.flush();
			dump(StringTable.get(31868), packet, length);
		}
		return this.awaitResponse();
	}

	public byte[] checkResponse(final int slot, final byte[] data) throws IOException, RFIDException
	{
		byte[] response = this.sendCommand(slot, 2, data);
		// Slot 4 replies must carry at least nine bytes; the first is dropped, leaving at least
		// eight.
		if (slot == 4)
		{
			if (response.length < 9)
			{
				throw new RFIDException(-6);
			}

			final byte[] trimmed = new byte[response.length - 1];
			System.arraycopy(response, 1, trimmed, 0, trimmed.length);
			response = trimmed;
		}

		return response;
	}

	public byte[] sendPrefix(final int slot, final byte[] data, final int length) throws IOException, RFIDException
	{
		// Only the first length bytes are sent, so callers can fill an oversized scratch array.
		final byte[] prefix = new byte[length];
		System.arraycopy(data, 0, prefix, 0, length);
		return this.checkResponse(slot, prefix);
	}
	
	public interface ResponseListener2
	{
		void onResponse(ReaderTask task);
	}
}
