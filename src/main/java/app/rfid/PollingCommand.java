/*
 * Builds request frames for one tag and exchanges them through the reader's prefix send. Every
 * request starts with byte 34 (ORed with 64 once writes have fallen back), then an opcode byte,
 * the tag's serial number and any arguments, and only the filled prefix is sent. updateBlockSize,
 * reached from probe or poll, sets the block size that writeBlocks relies on, so it must run
 * before writing. Replies have their first byte dropped before the data is returned.
 */
package app.rfid;

import com.mirivo.rfid.RFIDException;

import java.io.IOException;

public final class PollingCommand extends ReaderTask
{
	public PollingCommand(final RfidReader reader)
	{
		super(reader);
	}

	@Override
	public final void poll() throws IOException
	{
		// Queries again every half second until the reader returns an error reply. IO failures
		// propagate, and an interrupt only prints a trace and the loop continues.
		while (true)
		{
			try
			{
				updateBlockSize();
			}
			catch (final RFIDException e)
			{
				break;
			}

			try
			{
				Thread.sleep(500L);
			}
			catch (final InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}

	public byte[] readBlocks(final int offset, final int length) throws IOException, RFIDException
	{
		final byte[] buffer = new byte[Math.max(128, this.serialNumber.length + 4)];
		buffer[0] = 34;
		buffer[1] = 44;
		final byte[] response = this.serialNumber;
		System.arraycopy(response, 0, buffer, 2, response.length);
		final int pos = this.serialNumber.length;
		buffer[pos + 2] = (byte)offset;
		// The block count goes on the wire as count minus one, so a length of 4 is sent as 3.
		buffer[pos + 3] = (byte) (length - 1);
		final byte[] result = this.reader.sendPrefix(slotId, buffer, pos + 4);
		if (result.length < 1)
		{
			throw new RFIDException(-6);
		}
		final int resultLength = result.length - 1;
		final byte[] data = new byte[resultLength];
		System.arraycopy(result, 1, data, 0, resultLength);
		return data;
	}

	public void updateBlockSize() throws IOException, RFIDException
	{
		final byte[] buffer = new byte[Math.max(256, this.serialNumber.length + 2)];
		buffer[0] = 34;
		buffer[1] = 43;
		final byte[] response = this.serialNumber;
		System.arraycopy(response, 0, buffer, 2, response.length);
		final byte[] result = this.reader.sendPrefix(this.slotId, buffer, 2 + this.serialNumber.length);
		// Fourteen bytes keep the furthest read in range: it is at index 13 when all three flag
		// bits are set.
		if (result.length < 14)
		{
			throw new RFIDException(-6);
		}
		// Bits 0 to 2 of result[1] say which optional bytes follow from index 10, and each one
		// present moves the cursor on by one.
		int offset = 10;
		if ((result[1] & 1) != 0)
		{
			final byte dsfid = result[offset];
			++offset;
		}

		if ((result[1] & 2) != 0)
		{
			final byte afi = result[offset];
			++offset;
		}

		if ((result[1] & 4) != 0)
		{
			final byte blockCount = result[offset];
			++offset;
			// The low five bits hold the size minus one. With flags 0x07 the size byte is at index
			// 13, and a value of 3 gives blockSize 4.
			this.blockSize = (result[offset] & 31) + 1;
		}
		else
		{
			this.blockSize = 4;
		}

	}

	public boolean probe() throws IOException
	{
		byte[] buffer = this.serialNumber;
		// A serial number is accepted with blockSize 0 and no query when its second-last byte is
		// 22 and bits 2 to 6 of its third-last byte equal 8; for example 0x20 >> 2 = 8.
		if (buffer.length >= 3 && buffer[buffer.length - 2] == 22)
		{
			int len = buffer.length - 3;
			if (((buffer[len] & 0xFF) >> 2 & 31) == 8)
			{
				this.blockSize = 0;
				return true;
			}
		}

		try
		{
			this.updateBlockSize();
			return true;
		}
		catch (final RFIDException e)
		{
			return false;
		}
	}

	public void reset() throws IOException, RFIDException
	{
		final byte[] buffer = new byte[Math.max(256, this.serialNumber.length + 2)];
		buffer[0] = 34;
		buffer[1] = 40;
		final byte[] response = this.serialNumber;
		System.arraycopy(response, 0, buffer, 2, response.length);
		this.reader.sendPrefix(this.slotId, buffer, 2 + this.serialNumber.length);
	}

	public void setParameter(final int parameter) throws IOException, RFIDException
	{
		byte[] buffer = new byte[Math.max(32, this.serialNumber.length + 3)];
		buffer[0] = 34;
		buffer[1] = 34;
		
		final byte[] response = this.serialNumber;
		System.arraycopy(response, 0, buffer, 2, response.length);
		
		final int pos = this.serialNumber.length;
		buffer[2 + pos] = (byte)parameter;
		this.reader.sendPrefix(this.slotId, buffer, pos + 3);
	}

	public void standby() throws IOException, RFIDException
	{
		byte[] buffer = new byte[Math.max(256, this.serialNumber.length + 2)];
		buffer[0] = 34;
		buffer[1] = 42;
		
		final byte[] response = this.serialNumber;
		System.arraycopy(response, 0, buffer, 2, response.length);
		
		this.reader.sendPrefix(this.slotId, buffer, 2 + this.serialNumber.length);
	}

	public byte[] readBlock(final int offset, final int length) throws IOException, RFIDException
	{
		final byte[] buffer = new byte[Math.max(32, this.serialNumber.length + 3)];
		buffer[0] = 34;
		buffer[1] = 32;
		
		final byte[] response = this.serialNumber;
		System.arraycopy(response, 0, buffer, 2, response.length);
		
		final int pos = this.serialNumber.length;
		buffer[2 + pos] = (byte)offset;
		final byte[] result = this.reader.sendPrefix(this.slotId, buffer, pos + 3);
		// An empty reply has no status byte to drop, so it is rejected as -6.
		if (result.length < 1)
		{
			throw new RFIDException(-6);
		}
		final int resultLength = result.length - 1;
		
		byte[] data = new byte[resultLength];
		System.arraycopy(result, 1, data, 0, resultLength);
		return data;
	}

	public int writeBlocks(int offset, final byte[] data) throws IOException, RFIDException
	{
		// Counts whole blocks of blockSize bytes, or 4-byte units when blockSize is 4 or less.
		// Trailing bytes past a whole unit are not written.
		final int numBlocks = this.blockSize > 4 ? data.length / this.blockSize : data.length / 4;
		
		int dataOffset = 0;
		byte firstByte = 34;
		
		int sent = 0;
		while (true)
		{
			int numberOfBlocks = numBlocks - sent;
			// Each command carries at most one block, so the loop sends one request per block.
			if (numberOfBlocks > 1)
			{
				numberOfBlocks = 1;
			}

			if (this.active)
			{
				// Once set, active stays on the task, so later writes also use the flagged first
				// byte.
				firstByte = (byte)(firstByte | 64);
			}

			byte[] buffer = new byte[Math.max(32, this.serialNumber.length + 3 + this.blockSize * numberOfBlocks)];
			buffer[0] = firstByte;
			buffer[1] = 33;
			
			byte[] response = this.serialNumber;
			System.arraycopy(response, 0, buffer, 2, response.length);
			
			final int pos = this.serialNumber.length;
			buffer[pos + 2] = (byte)offset;
			System.arraycopy(data, dataOffset, buffer, pos + 3, this.blockSize * numberOfBlocks);
			
			final int commandLength = pos + 3 + this.blockSize * numberOfBlocks;
			try
			{
				this.reader.sendPrefix(this.slotId, buffer, commandLength);
			}
			catch (RFIDException e)
			{
				// The first failure switches to the flagged form and retries the same block
				// without advancing.
				if (!this.active)
				{
					this.active = true;
					continue;
				}

				// In the flagged form, a -6 error is checked by reading the block back and
				// comparing its first four bytes. A mismatch raises -20, and a match still ends
				// the loop.
				if (e.getErrorCode() == -6 && this.active)
				{
					byte[] readData = this.readBlock(offset, 1);
					
					for (int i = 0; i < 4; ++i)
					{
						if (readData[i] != data[dataOffset + i])
						{
							throw new RFIDException(-20);
						}
					}
				}

				// Any failure after the fallback ends the write without counting the current
				// block.
				break;
			}

			dataOffset += this.blockSize * numberOfBlocks;
			sent += numberOfBlocks;
			// Offsets count blocks, not bytes, so each block sent moves the target on by one.
			offset += numberOfBlocks;
			if (sent >= numBlocks)
			{
				break;
			}
		}

		// The count can be lower than the number of whole blocks when a failure stopped the loop
		// early.
		return sent;
	}

	public void setPower(final byte value) throws IOException, RFIDException
	{
		final byte[] buffer = new byte[Math.max(256, this.serialNumber.length + 3)];
		buffer[0] = 34;
		buffer[1] = 39;
		final byte[] response = this.serialNumber;
		System.arraycopy(response, 0, buffer, 2, response.length);
		final int pos = this.serialNumber.length + 2;
		buffer[pos] = value;
		this.reader.sendPrefix(this.slotId, buffer, pos + 1);
	}

	public void setLed(final byte value) throws IOException, RFIDException
	{
		byte[] buffer = new byte[Math.max(256, this.serialNumber.length + 3)];
		buffer[0] = 34;
		buffer[1] = 41;
		
		byte[] response = this.serialNumber;
		System.arraycopy(response, 0, buffer, 2, response.length);
		
		final int pos = 2 + this.serialNumber.length;
		buffer[pos] = value;
		this.reader.sendPrefix(this.slotId, buffer, pos + 1);
	}
	
}
