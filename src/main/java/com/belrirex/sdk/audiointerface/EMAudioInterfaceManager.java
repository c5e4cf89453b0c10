package com.belrirex.sdk.audiointerface;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import co.za.EM.CommsLib.CommsDriver;

import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.remotedebug.RemoteLogger;

import app.strings2.StringTable;

/**
 * Provides the interface to communicate with the edge. <p> The aim of this
 * is to provide a central place to interface with the edge.<p>
 * A {@link EMAudioInterfaceProcessor} handles the communication returns. <p>
 * The developer is able to change the processor at any point using {@link EMAudioInterfaceManager#setCurrentProcessor(EMAudioInterfaceProcessor)}.  <p> The
 * caller of this class will instantiate this class and use it as is,
 * managing the instances is up to the API user
 */
public class EMAudioInterfaceManager extends Handler {

	private Bundle lastDriverConfig;
	private byte[] lastPacketSent;
	
	private EMAudioInterfaceProcessor currentProcessor = null;
	Context context;
	private static final String CONTEXT_NAME = null;
	
	/**
	 * Driver used to communicate with the device
	 */
	private CommsDriver mCommsDriver;

	static {
		// registers this class with the string table
		StringTable.register(EMAudioInterfaceManager.class, 195);
	}

	/**
	 * Constructs an eMerge Audio Interface Manager and its comms driver
	 * @param c the context used by the comms driver
	 */
	public EMAudioInterfaceManager(Context c) {
		// Runs on the current thread's Looper; driver callbacks arrive in handleMessage on that
		// thread.
		super();
		context = c;
		// The driver gets this handler as the target for its status and response messages.
		mCommsDriver = new CommsDriver(this, c, false);
		RemoteLogger.touch();
	}

	/**
	 * Disabled the polling on the comms driver
	 */
	public void disablePolling() {
		mCommsDriver.disablePeriodicPolling();
	}

	/**
	 * Enables the polling on the comms driver
	 */
	public void enablePolling() {
		mCommsDriver.enablePeriodicPolling();
	}

	/**
	 * Gets the comms driver version
	 * @return the comms driver version
	 */
	public String getVersion() {
		return mCommsDriver.getVersion();
	}

	/**
	 * Tries to open a session using the driver config passed in
	 * @param driverConfig the bundle object which contains the config data - corresponds to the CommsDriver Config param
	 * @return true if deemed successful
	 */
	public boolean openSession(final Bundle driverConfig)
			throws EMAudioInterfaceException {
		// The config is saved before the open attempt, so openSession() can reuse it even after a
		// failure. Any pending packet is dropped, so an open event in handleMessage will not
		// resend it.
		lastDriverConfig = driverConfig;
		lastPacketSent = null;
		boolean success  = mCommsDriver.openSession(driverConfig);
		// A failed open is reported only by this exception; the method never returns false.
		if(!success) throw new EMAudioInterfaceException(StringTable.get(38590));
		
		return true;
	}

	/**
	 * Tries to open a session using the last driver config passed in
	 * @return true if deemed successful
	 */
	public boolean openSession() throws EMAudioInterfaceException {
		// No saved config exists before the first open or after closeSession().
		if (lastDriverConfig == null) {
			throw new EMAudioInterfaceException(StringTable.get(38589));

		}

		return openSession(lastDriverConfig);
	}

	/**
	 * Tries to close the session
	 * @return true if deemed sucsessful
	 */
	public boolean closeSession() {
		// Clearing both fields stops a later open event from resending the old packet and stops
		// the no-argument openSession from reopening.
		lastDriverConfig = null;
		lastPacketSent = null;
		return mCommsDriver.closeSession();
	}

	/**
	 * Checks to see if the current session is open
	 * @return true if the session is open
	 */
	public boolean isSessionOpen() {
		return mCommsDriver.isSessionOpen();
	}

	/**
	 * Sends a packet to the edge
	 * @param txPacket the data to format as a packet and send to the edge
	 * @return true if the packet was passed to comms driver (queued/sent)
	 */
	public boolean sendPacket(final byte[] txPacket) {
		String tag = StringTable.get(38592);
		LoggerHelper.logInfo(tag, StringTable.get(38591) + txPacket);
		LoggerHelper.logPacket(tag, txPacket);
		// Polling stays off until a packet-response message turns it back on in handleMessage.
		disablePolling();
		// Kept so the packet can be sent again after a reopen, a timeout or a full queue. It is
		// cleared only by a successful response, an open or a close.
		lastPacketSent = txPacket;
		return mCommsDriver.sendPacket(txPacket);
	}
    public EMAudioInterfaceProcessor getCurrentProcessor() {
		synchronized(this) {
			return currentProcessor;
		}
    }

	public void setCurrentProcessor(EMAudioInterfaceProcessor currentProcessor) {
		synchronized(this) {
			this.currentProcessor = currentProcessor;
		}
	}

	/**
	 * Communication responses handled here - calls the appropriate processor
	 * callbacks
	 */
	@Override
	synchronized public void handleMessage(Message msg) {
		//Acts as the central message receiver for the comms driver callbacks
		if(currentProcessor == null) {
			//If there is no current processor, log and leave the method
			String tag = StringTable.get(38574);
			LoggerHelper.logInfo(tag, StringTable.get(38575));
	    	return;
	    }

		// what 1 is session status, 2 is packet response, 3 is debug and 4 is battery, with codes
		// in arg1 and arg2. Unknown codes are ignored.
		switch(msg.what){
			case 1:
				//Session status changed
				switch(msg.arg1){
					// Packet still pending: it is resent, and onSessionOpen is not called. Any
					// deferred waiting on the open then stays unresolved until it times out.
					case 0:
						//The session is open
						if (lastPacketSent != null) {
							//If there is data last sent, resend the packet
							mCommsDriver.sendPacket(lastPacketSent);
						} else {
							//Session is open but there is no packet sent.
							currentProcessor.onSessionOpen();
						}
					break;
					case 5:
					case 2:
						//If the session was either closing or closed. Notify the processor
						LoggerHelper.logInfo(StringTable.get(38587), StringTable.get(38588)+msg.arg1);
						currentProcessor.onSessionClosed();
						break;
					case 3:
						//Connection has been dropped or is no longer there while a session is in progress
						currentProcessor.onConnectionLost();
						break;
				}
				break;
			// Polling is turned back on for every response code, including errors.
			case 2:
				//Handle packet response
					//Re-enable polling
					enablePolling();
					switch(msg.arg1){
						case 0:
							//Packet was a success
							//Get the packet data and notify the current processor
							lastPacketSent = null;

							// A successful response with no payload clears the pending packet but
							// calls no processor method.
							if(msg.obj != null){
								LoggerHelper.logInfo(StringTable.get(38578), StringTable.get(38579));
								LoggerHelper.logInfo(StringTable.get(38580), StringTable.get(38581)+EMAudioInterUtils.byteArrConverter((byte[])msg.obj));

								// Byte 6 is read only when the length check passes, so short
								// payloads skip remote logging. Exceptions thrown by the processor
								// are caught here and only logged.
								try {
									//Selected response codes are sent to the remote logger
									if (((byte[])msg.obj).length > 6 && (((byte[])msg.obj)[6] == (byte)0x01 ||
			                                ((byte[])msg.obj)[6] == (byte)0x02 ||
			                                ((byte[])msg.obj)[6] == (byte)0x03 ||
			                                ((byte[])msg.obj)[6] == (byte)0x07 ||
			                                ((byte[])msg.obj)[6] == (byte)0x09 ||
			                                ((byte[])msg.obj)[6] == (byte)0x0A ||
			                                ((byte[])msg.obj)[6] == (byte)0x0F ||
			                                ((byte[])msg.obj)[6] == (byte)0x18 ||
			                                ((byte[])msg.obj)[6] == (byte)0x0E ||
			                                ((byte[])msg.obj)[6] == (byte)0x0F ||
			                                ((byte[])msg.obj)[6] == (byte)0x10 ||
			                                ((byte[])msg.obj)[6] == (byte)0x17 ||
			                                ((byte[])msg.obj)[6] == (byte)0x18 ||
			                                ((byte[])msg.obj)[6] == (byte)0x19 ||
			                                ((byte[])msg.obj)[6] == (byte)0x1E ||
			                                ((byte[])msg.obj)[6] == (byte)0x23 ||
			                                ((byte[])msg.obj)[6] == (byte)0x24 ||
			                                ((byte[])msg.obj)[6] == (byte)0x2A ||
			                                ((byte[])msg.obj)[6] == (byte)0x32 ||
			                                ((byte[])msg.obj)[6] == (byte)0xFF)) {
										RemoteLogger.setData(StringTable.get(38582), (byte[])msg.obj, StringTable.get(38583));
										RemoteLogger.commit(StringTable.get(38584));
									}

			                    currentProcessor.onPacketSuccess(msg.obj);
								} catch (Exception e) {
									LoggerHelper.logInfo(StringTable.get(38585), StringTable.get(38586));
									e.printStackTrace();
								}
							}
							break;
						case 1:
							//Invalid packet response - No Session
							//Handled by the processor can try to reopen the session
							currentProcessor.onPacketNoSession(lastPacketSent);
							break;
						case 2:
							//Invalid packet response - timed out
							//Handled by the processor
							currentProcessor.onPacketErrorTimeout(lastPacketSent);
							break;
						case 3:
							//Invalid packet response - could not parse
							//Handled by the processor
							currentProcessor.onPacketInvalid();
							break;

						// The packet is kept as pending so the processor can resend it.
						case 4:
							//Packet was not sent, as the transmit queue is full
							LoggerHelper.logInfo(StringTable.get(38576), StringTable.get(38577));
							//Notify the processor
							currentProcessor.onPacketTxQueueFull(lastPacketSent);
							//TODO: Must add a setting which allows the devleoper to decide on the action for this error
							break;
					}
					break;
			case 3:
				//Debug response
				currentProcessor.onDebug(msg.obj);
				break;
			case 4:
				//Battery status
				if(msg.arg2 == 0x00)
					currentProcessor.onBatteryStatus(msg.arg1, msg.arg2);

				// The battery callback runs only when arg2 is 0 or 1; other charging codes are
				// dropped.
				if(msg.arg2 == 0x01)
				currentProcessor.onBatteryStatus(msg.arg1, msg.arg2);

				break;
		}
	}
}
