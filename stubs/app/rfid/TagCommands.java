/*
 * Stand-in for the RFID reader's handler of tags reported as type 4 (an 8-byte serial), whose
 * protocol is not in the project: init() reports the tag as not usable, so CommandDispatcher stops
 * the reader as it does for any tag it can't set up.
 */
package app.rfid;

public final class TagCommands extends ReaderTask
{
	public TagCommands(final RfidReader reader)
	{
		super(reader);
	}

	public boolean init()
	{
		return false;
	}

	@Override
	public void poll()
	{
	}
}
