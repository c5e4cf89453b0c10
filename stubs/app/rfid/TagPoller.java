/*
 * Stand-in for the RFID reader's handler of tags reported as type 2 (a 4-byte serial), whose
 * protocol is not in the project: it holds what CommandDispatcher fills in and watches nothing.
 */
package app.rfid;

public final class TagPoller extends ReaderTask
{
	public TagPoller(final RfidReader reader)
	{
		super(reader);
	}

	@Override
	public void poll()
	{
	}
}
