/*
 * Turns one unsolicited reader notification into a task object and reports it. The notification's
 * command number picks the task type and the minimum payload length. Payload bytes fill the task's
 * identifiers, and for most types a follow-up method on the task decides success. A successful
 * task goes to the reader's listener, if one is set; any failure, including a short or null
 * payload, tells the reader to stop instead. It runs on its own thread, which the reader starts
 * for each notification.
 */
package app.rfid;

import java.io.IOException;

public final class CommandDispatcher implements Runnable
{
	public final RfidReader reader;
	
	public final int command;
	public final byte[] payload;

	public CommandDispatcher(final RfidReader rfidReader, final int command, final byte[] payload)
	{
		reader = rfidReader;
		this.command = command;
		this.payload = payload;
	}

	@Override
	public void run()
	{
		ReaderTask task = null;
		boolean success = true;

		try
		{
			if (command == 1)
			{
				checkLength(payload, 3);
				task = new MifareCard(reader);
				task.slotId = command;
				// The flags are the first two payload bytes, big-endian; for example 0x01, 0x02
				// gives 0x0102 = 258.
				task.flags = (short)(((payload[0] & 0xFF) << 8) | (payload[1] & 0xFF));
				task.mode = (short)(payload[2] & 0xFF);
				
				// Everything after the three header bytes is the serial number, which is empty
				// when the payload is exactly 3 bytes.
				int length = payload.length - 3;
				task.serialNumber = new byte[length];
				System.arraycopy(payload, 3, task.serialNumber, 0, task.serialNumber.length);
				
				success = ((MifareCard)task).detectTagType();
			}
			else
			{
				if (command == 2)
				{
					checkLength(payload, 4);
					task = new TagPoller(reader);
					task.slotId = command;
					// No follow-up call is made here, so success stays true once the length check
					// passes.
					task.statusCode = 17;
					task.serialNumber = new byte[4];
					System.arraycopy(payload, 0, task.serialNumber, 0, 4);
				}
				else
				{
					if (command == 3)
					{
						checkLength(payload, 2);
						task = new PollingCommand(reader);
						task.slotId = command;
						task.statusCode = 8;
						byte parameter = payload[1];
						
						int length = payload.length - 2;
						task.serialNumber = new byte[length];
						System.arraycopy(payload, 2, task.serialNumber, 0, length);
						
						success = ((PollingCommand)task).probe();
					}
					else
					{
						if (command == 4)
						{
							checkLength(payload, 10);
							task = new TagCommands(reader);
							task.slotId = command;
							task.statusCode = 11;
							
							task.serialNumber = new byte[8];
							// The two leading payload bytes are skipped, so the serial number is
							// bytes 2 through 9.
							System.arraycopy(payload, 2, task.serialNumber, 0, 8);
							
							success = ((TagCommands)task).init();
						}
						else
						{
							if (command == 5)
							{
								checkLength(payload, 8);
								task = new TagCommand(reader);
								task.slotId = command;
								
								task.statusCode = 12;
								task.serialNumber = new byte[8];
								System.arraycopy(payload, 0, task.serialNumber, 0, 8);
								
								success = ((TagCommand)task).activate();
							}
							else
							{
								// Unknown command numbers count as failures and stop the reader.
								success = false;
							}
						}
					}
				}
			}
		}
		catch (IOException ignored)
		{
			success = false;
		}
		ReaderTask finalTask = success ? task : null;
		if (finalTask != null)
		{
			final RfidReader.ResponseListener2 listener = reader.listener;
			if (listener != null)
			{
				listener.onResponse(finalTask);
			}

		}
		else
		{
			// Errors from stopping are dropped, since there is nowhere left to report them.
			try
			{
				reader.stop();
			}
			catch (IOException ignored)
			{
			}
		}
	}

	private static void checkLength(final byte[] data, final int minimum) throws IOException
	{
		// Null counts the same as too short, so the callers never index a null payload.
		if (data == null || data.length < minimum)
		{
			throw new IOException();
		}
	}
}
