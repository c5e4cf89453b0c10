/*
 * Issues single-opcode requests for one tag through the reader's prefix send, without the
 * serial-number prefix. Reply lengths must match exactly, and any other length raises -6. activate
 * only fixes blockSize at 4, and poll repeats readUid every half second until an error reply.
 */
package app.rfid;

import com.mirivo.rfid.RFIDException;

import java.io.IOException;

public final class TagCommand extends ReaderTask
{
	public TagCommand(final RfidReader rfidReader)
	{
		super(rfidReader);
	}

	@Override
	public final void poll() throws IOException
	{
		while (true)
		{
			try
			{
				this.readUid();
			}
			catch (RFIDException e)
			{
				break;
			}

			try
			{
				Thread.sleep(500L);
			}
			catch (InterruptedException e2)
			{
				e2.printStackTrace();
			}
		}
	}

	public void sleep() throws IOException, RFIDException
	{
		final byte[] data = new byte[32];
		data[0] = 15;
		this.reader.sendPrefix(this.slotId, data, 1);
	}

	public byte[] readUid() throws IOException, RFIDException
	{
		final byte[] input = new byte[32];
		input[0] = 11;
		final byte[] result = this.reader.sendPrefix(this.slotId, input, 1);
		if (result.length != 8)
		{
			throw new RFIDException(-6);
		}
		return result;
	}

	public boolean activate() throws IOException
	{
		this.blockSize = 4;
		return true;
	}

	public byte[] readTagBlock(final int blockNumber) throws IOException, RFIDException
	{
		final byte[] data = new byte[32];
		data[0] = 8;
		data[1] = (byte)blockNumber;
		
		// Only the opcode and block number are sent from the 32-byte array.
		final byte[] result = this.reader.sendPrefix(this.slotId, data, 2);
		if (result.length != 4)
		{
			throw new RFIDException(-6);
		}
		return result;
	}
	
	public void halt() throws IOException, RFIDException
	{
		byte[] data = new byte[32];
		data[0] = 12;
		this.reader.sendPrefix(this.slotId, data, 1);
	}

	public void authenticate(final int block, final byte[] data) throws IOException, RFIDException
	{
		byte[] buffer = new byte[32];
		buffer[0] = 9;
		buffer[1] = (byte)block;
		// The first four bytes of data follow the block number, so data must hold at least four
		// bytes.
		System.arraycopy(data, 0, buffer, 2, 4);
		this.reader.sendPrefix(this.slotId, buffer, 6);
	}
	
}
