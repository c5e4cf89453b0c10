/*
 * Pumps bytes from the transport's input into onData until running is cleared, sleeping 10 ms
 * whenever a read returns nothing. End of stream or any exception ends the loop. The message is
 * stored as the transport's error only while it is still running, so close ends the loop quietly.
 */
package app.rfid;

import java.io.IOException;

import app.strings2.StringTable;

public final class ReaderThread implements Runnable
{
	public final Transport transport;

	public ReaderThread(final Transport transport)
	{
		this.transport = transport;
	}

	@Override
	public void run()
	{
		Transport t = this.transport;

		try
		{
			final byte[] buffer = new byte[2048];

			while (t.running)
			{
				final int length = t.input.read(buffer);
				if (length < 0)
				{
					throw new IOException(StringTable.get(31913));
				}
				else if (length > 0)
				{
					Transport.dump(StringTable.get(31912), buffer, length);
					t.onData(length, buffer);
				}
				else
				{
					try
					{
						Thread.sleep(10L);
					}
					catch (InterruptedException e)
					{

					}
				}
			}
		}
		catch (Exception e)
		{
			if (t.running)
			{
				e.printStackTrace();
				t.error = e.getMessage();
			}
		}
	}
}
