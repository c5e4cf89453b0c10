/*
 * Holds the state passed between the dispatcher that reports a tag and the subclass for its type:
 * public mutable fields that the dispatcher writes and the subclass reads, plus the reader, fixed
 * at construction, through which poll talks to the tag.
 */
package app.rfid;

import java.io.IOException;

/**
 * One tag found by the reader. CommandDispatcher fills in the slot, status code, serial number
 * and, for Mifare cards, the flags and mode of the detection notice; the subclass for the tag's
 * type then talks to it through the reader, and poll() watches it until it is gone.
 */
public abstract class ReaderTask
{
	/**
	 * Final, so a task stays bound to the reader it was built with.
	 */
	public final RfidReader reader;

	/** The notification type (slot) the tag was reported on; commands to it go to this slot. */
	public int slotId;

	public int statusCode;

	public byte[] serialNumber;

	public short flags;

	public short mode;

	/** Block size in bytes of the tag's memory. */
	public int blockSize;

	/** The Mifare card type that detectTagType works out from flags and mode. */
	public int ov;

	/** Set once the tag has needed the alternate (flagged) command form. */
	public boolean active;

	public ReaderTask(final RfidReader reader)
	{
		this.reader = reader;
	}

	/** Watches the tag until it stops answering. */
	public abstract void poll() throws IOException;
}
