package com.belrirex.sdk.audiointerface;

import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrirex.sdk.device.data.Device;
import com.belrirex.sdk.device.edge.Edge;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.jdeferredext.TimedDeferred;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import app.strings2.StringTable;

/**
 * This class is designed to be extended and overwritten.
 * <p>
 * 
 * The methods defined inside this class are used as response handlers for the
 * eMerge Audio Interface. As such, they will be called by the
 * {@link EMAudioInterfaceManager}. The developer will interact with the eMerge
 * by extending this class and overwriting the necessary call back methods.
 * <p>
 * The call backs include:
 * <ul>
 * <li>{@link EMAudioInterfaceProcessor#onPacketErrorTimeout(byte[])}
 * 	-> Gets called when the eMerge does not respond in time.
 * <li>{@link EMAudioInterfaceProcessor#onSessionClosed()}
 * 	-> Gets called when the communications session is closed
 * <li>{@link EMAudioInterfaceProcessor#onConnectionTimeout()}
 * 	-> Gets called when the connection times out
 * <li>{@link EMAudioInterfaceProcessor#onPacketInvalid()}
 * 	-> Gets called when a packet response is received, however it is
 * invalid
 * </ul>
 */

public class EMAudioInterfaceProcessor {

	private static final String CONTEXT_NAME = null;
	
	private EMAudioInterfaceManager interfaceManager;
	/**
	 * Shared instance created on first call; later calls return it and ignore the manager
	 * argument.
	 */
	private static EMAudioInterfaceProcessor instance;

	DeferredObject openDeferred;

	static {
		// registers this class with the string table
		StringTable.register(EMAudioInterfaceProcessor.class, 2542);
	}
	
	public EMAudioInterfaceProcessor(EMAudioInterfaceManager manager){
		this.interfaceManager = manager;
	}

	public static synchronized EMAudioInterfaceProcessor getInstance(EMAudioInterfaceManager manager){
		if( instance == null)
			instance = new EMAudioInterfaceProcessor(manager);
		return instance;
	}
	
	public 
	// attempt to open a session using the handler method (for progress dialogs
	// and other things that are handlers only
	// (exceptions will have to be handled inside the handler
	Promise openSession(Bundle driverConfig) throws EMAudioInterfaceException{
		//Instantiates a new TimedDeferred with a 5 second timeout
		openDeferred = new TimedDeferred(5000, StringTable.get(48221));
		
		try {
			//Calls the manager open session
			interfaceManager.openSession(driverConfig);
		} catch(EMAudioInterfaceException pe) {
			// Both openSession variants call getMessage() on the exception. A null message would
			// throw NullPointerException here.
			if(pe.getMessage().contentEquals(StringTable.get(48222))) {
				//change state and resolve as an open session
				Edge.setState(Device.state.OPENSESSION);
				// An exception carrying this text is treated as the session already being open, so
				// the call resolves and does not reject.
				openDeferred.resolve(StringTable.get(48222));
		    } else {
				//Reject with the message as to why session opening was not successful
				openDeferred.reject(pe.getMessage());
			}
		}
		return openDeferred.promise();
	}
	
	 //to open a session using the handler method (for progress dialogs
	 //and other things that are handlers only)
	 //(exceptions will have to be handled inside the handler)
	 //This method takes in a timed deferred
	public Promise openSession(Bundle driverConfig, TimedDeferred deferred) throws EMAudioInterfaceException{
		// The caller's deferred replaces any earlier one. onSessionOpen resolves whichever
		// deferred was stored last.
		openDeferred = deferred;

		try {
			//Calls the manager open session
			interfaceManager.openSession(driverConfig);
		} catch(EMAudioInterfaceException pe) {
			if(pe.getMessage().contentEquals(StringTable.get(48223))) {
				//change state and resolve as an open session
				Edge.setState(Device.state.OPENSESSION);
				openDeferred.resolve(StringTable.get(48223));
		    } else {
				//Reject with the message as to why session opening was not successful
				openDeferred.reject(pe.getMessage());
			}
		}
		return openDeferred.promise();
	}

	// called when a session has been opened
	public void onSessionOpen() {
		
		Edge.setState(Device.state.OPENSESSION);
		LoggerHelper.logInfo(EMAudioInterfaceProcessor.class.toString(), StringTable.get(48219));
		
		// openDeferred is only set by the openSession methods. If the session opens before either
		// was called, or the deferred has already finished, it is left as it is.
		if (openDeferred != null && openDeferred.isPending()) {
			openDeferred.resolve(StringTable.get(48220));
		}
	}
		
	
	// called when a session has timed out and cannot retry immediately
	public void onConnectionTimeout(){
		LoggerHelper.logInfo(StringTable.get(48204), StringTable.get(48205));
	}

	// called when a connection is lost
	public void onConnectionLost() {
		try {
			// Reopens with the last saved config. A failure is only printed, and it also fails
			// when closeSession() has already cleared the config.
			interfaceManager.openSession();
		} catch (EMAudioInterfaceException pe) {
			pe.printStackTrace();
		}
    }
	
	// called when a session has been closed
	public void onSessionClosed() {
		Edge.setState(Device.state.LOGIN);
	}

	// called when a packet response has been received successfully
	public void onPacketSuccess(Object payload) throws EMAudioInterfaceException {
		String tag = StringTable.get(48214);
    	LoggerHelper.logInfo(tag,StringTable.get(48215));

    	if (payload != null) {
    		LoggerHelper.logInfo(tag,StringTable.get(48216) + EMAudioInterUtils.byteArrConverter((byte[])payload));	
		}
	 }

	// called when there is no session for the packet - tries to reopen the session
	public void onPacketNoSession(byte[] lastPacketSent) {
		LoggerHelper.logInfo(StringTable.get(48212), StringTable.get(48213));
		
		try {
			interfaceManager.openSession();
		} catch (EMAudioInterfaceException pe) {
			pe.printStackTrace();
		}
	}

	// called when the eMerge itself does not respond in time
	// (lastPacketSent is passed to the method so the packet can be resent)
	public void onPacketErrorTimeout(byte[] lastPacketSent) {
		LoggerHelper.logInfo(StringTable.get(48208), StringTable.get(48209));

		// Resending turns polling off again and stores the packet as pending. If it keeps timing
		// out, this repeats with no limit.
		interfaceManager.sendPacket(lastPacketSent);
	}
	
	// called when an invalid packet response is received
	public void onPacketInvalid() {
		LoggerHelper.logInfo(StringTable.get(48210), StringTable.get(48211));
	}
	
	//Called when the packet could not be sent as the transmit queue is full;
	//waits briefly and resends the packet.
	public void onPacketTxQueueFull(byte[] lastPacketSent) {
		LoggerHelper.logInfo(StringTable.get(48217), StringTable.get(48218));
		try {
			// Sleeps on the handler's thread, so no other driver message is handled during the 250
			// ms wait. An interrupt cuts the wait short, and the packet is still resent.
			Thread.sleep(250);
    	}catch (InterruptedException e){}
		
		interfaceManager.sendPacket(lastPacketSent);
	}

	public void onBatteryStatus(int batteryLevel, int chargingStatus) {
		String s = String.valueOf(batteryLevel)+StringTable.get(48202)+String.valueOf(chargingStatus);
		LoggerHelper.logInfo(StringTable.get(48203), s);

		// Broadcast locally so app components can get battery level and charging state without
		// holding the processor.
		Intent intent = new Intent(Edge.BATTERY_BROADCAST_FILTER);
		intent.putExtra(Edge.BATTERY_LEVEL, batteryLevel);
		intent.putExtra(Edge.BATTERY_CHARGING, chargingStatus);

		LocalBroadcastManager.getInstance(Edge.getApplicationContext()).sendBroadcast(intent);
	}

 	public void onDebug(Object d) {
		String s = StringTable.get(48206) + d;
		
		LoggerHelper.logDebug(StringTable.get(48207), s);
	}

	public boolean isSessionOpen() { return interfaceManager.isSessionOpen(); }

	public void onAdapterNotPresent(){}

	public void onSessionOpenTimeout(){}

}
