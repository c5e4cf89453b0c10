/*
 * Drives an external device through its audio interface, as one process-wide instance that opens a
 * session, authenticates, runs card transactions and activation, and returns a jdeferred promise
 * for each. A static state value, checked by bouncer before each stage, sets the order of calls: a
 * session opens from LOGIN, OPENSESSION, AUTH, FIRMWARE or STANDBY, authentication needs
 * OPENSESSION, AUTH or FIRMWARE, and a card transaction needs AUTH. Opening a session first raises
 * the music stream to its maximum, then builds a driver Bundle from stored comms settings and
 * hands it, with the deferred, to a processor. Each stage installs its own processor on the shared
 * interface manager, and later calls such as listSelection and activate reuse the processors that
 * earlier stages stored in fields.
 */
package com.belrirex.sdk.device.edge;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;

import com.belrirex.sdk.VariableManager;
import com.belrirex.sdk.audiointerface.EMAudioInterfaceException;
import com.belrirex.sdk.audiointerface.EMAudioInterfaceManager;
import com.belrirex.sdk.audiointerface.EMAudioInterfaceProcessor;
import com.belrirex.sdk.callbacks.AuthDoneCallback;
import com.belrirex.sdk.callbacks.AuthProgressCallback;
import com.belrirex.sdk.datatypes.Transaction;
import com.belrirex.sdk.device.data.Device;
import com.belrirex.sdk.edge.processors.AuthProcessor;
import com.belrirex.sdk.edge.processors.FirmwareUpdateProcessor;
import com.belrirex.sdk.edge.processors.TransactionProcessor;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.helper.PersistentHelper;
import com.belrirex.sdk.helper.TimeoutHelper;
import com.belrirex.sdk.jdeferredext.TimedDeferred;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.jdeferred.Deferred;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import app.strings2.StringTable;

import static app.strings2.StringTable.lookup;

public class Edge {
	private final String CONTEXT_NAME = lookup(58924);
	/**
	 * Single shared instance, created lazily by getInstance and never cleared in this class.
	 */
	private static Edge instance;
	/**
	 * Shared by every static and instance method for timeouts, the audio system service and
	 * persisted settings; getInstance and setApplicationContext overwrite it, always with the
	 * application context of what they are given.
	 */
	private static Context applicationContext;
	public EMAudioInterfaceManager interfaceManager = null;
	private EMAudioInterfaceProcessor genericProcessor;
	private AuthProcessor authProcessor;
	private FirmwareUpdateProcessor firmwareUpdateProcessor;
	public TransactionProcessor transactionProcessor;
	private static String mVersion;
	private static String mHVersion;
	public static final int minFastPINFW = 0;
	public static final int minLevel = 0;
	public static final int warningLevel = 0;
	/**
	 * Process-wide stage marker read by bouncer; it starts at STANDBY and, within this class,
	 * changes only through setState, closeSession and the auth paths of doAuth.
	 */
	private static Device.state currentState = Device.state.STANDBY;
	public static String BATTERY_BROADCAST_FILTER;
	public static String BATTERY_LEVEL;
	public static String BATTERY_CHARGING;
    /**
     * Replaced on each doAuth call; the auth callbacks read this field when they fire, so a second
     * doAuth before the first settles makes the first run's callbacks settle the newer deferred.
     */
    public TimedDeferred authDeferred;
    public int bat_level=0;
    public int bat_stat=2;

    static {
        // The string table must be set up for this class before any lookup, so the battery
        // constants are assigned only after this call.
        StringTable.initClass(Edge.class, 1717);
        BATTERY_BROADCAST_FILTER = lookup(58921);
        BATTERY_LEVEL = lookup(58922);
        BATTERY_CHARGING = lookup(58923);
    }

    /**
     * Private, so getInstance is the only way to build one; it sets up the variable database
     * against the application context.
     */
    private Edge(Context ctx){
    	applicationContext = ctx.getApplicationContext();
    	VariableManager.initDatabase(applicationContext);
    }

    public static void setApplicationContext(Context ctx){
        applicationContext = ctx.getApplicationContext();
    }
    public static Context getApplicationContext(){
        return applicationContext;
    }
    public static Device.state getState(){ return currentState;}
	public static void setState(Device.state state){currentState = state;}
    /**
     * Gatekeeper for each stage: LOGIN and CLOSESESSION always pass, OPENSESSION passes from
     * LOGIN, OPENSESSION, AUTH, FIRMWARE or STANDBY, AUTH passes only from OPENSESSION, AUTH or
     * FIRMWARE, CARD only from AUTH, and any other state is refused. It only reads currentState
     * and never changes it.
     */
    public static boolean bouncer(Device.state state){
        switch (state){
            case LOGIN:
            	return true;
            case OPENSESSION:
            	if (currentState == Device.state.LOGIN ||	
            	   	currentState == Device.state.OPENSESSION ||  
            	   	currentState == Device.state.AUTH ||
            	   	currentState == Device.state.FIRMWARE ||
            	   	currentState == Device.state.STANDBY)
            	    return true;
            	return false;
            case AUTH: 
            	if (currentState == Device.state.OPENSESSION ||  
        	   	currentState == Device.state.AUTH ||
        	   	currentState == Device.state.FIRMWARE)
            	 return true;
            	else
            		return false;
            case CARD: 
            	if (currentState == Device.state.AUTH)
                    return true;
            	else
            		return false;
            case CLOSESESSION:
            	return true;
            default:
                return false;
        }
    }
    
	/**
	 * Synchronized so two threads cannot both see a null instance and build two; on later calls
	 * the stored context is still refreshed from the argument.
	 */
	public static synchronized Edge getInstance(Context ctx){
        if (instance == null){
            instance = new Edge(ctx.getApplicationContext());
        } else {
            applicationContext = ctx.getApplicationContext();
        }
		return instance;
	}

    /**
     * Runs synchronously, so the returned promise is already resolved or rejected by the time it
     * is returned; callbacks attached later still fire under jdeferred.
     */
    public  Promise minVolume(){
        LoggerHelper.logInfo(Edge.class.toString(), lookup(58948));
    	Deferred mDef = new TimedDeferred(TimeoutHelper.getMaxVolTimeout(applicationContext), lookup(58949));
      	final Promise promise = mDef.promise();

      	Boolean set = false;
		int vol=-1;
		AudioManager aManager = (AudioManager) applicationContext.getSystemService(lookup(58950));
		try {
    		aManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            // Stops once the volume reads zero or below; otherwise it sets the stream to zero and
            // remembers the reading, and a repeated reading means the last set had no effect, so
            // it adjusts one step with the UI shown and stops.
            while(!set){
                int cur = aManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if(cur <= 0){
                  	set = true;
                }
                else if(vol == cur){
                    aManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                   set = true;
                }
                else{
                    aManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0,0);
                    vol = cur;
                }
            }
            LoggerHelper.logInfo(Edge.class.toString(), lookup(58951));
      		mDef.resolve(lookup(58952));
        } catch (Exception e) {
        	mDef.reject(lookup(58953) + e.toString());
        }   
      	return promise;
    }

    /**
     * Same synchronous pattern as minVolume but toward the stream maximum; openSession waits on
     * this promise before opening the driver.
     */
    public  Promise maxVolume() {
        LoggerHelper.logInfo(Edge.class.toString(), lookup(58942));
    	Deferred mDef = new TimedDeferred(TimeoutHelper.getMaxVolTimeout(applicationContext), lookup(58943));
      	final Promise promise = mDef.promise();

      	Boolean set = false;
		int vol=-1;
		AudioManager aManager = (AudioManager) applicationContext.getSystemService(lookup(58944));
		try {
    		// Kept in its own try so a failure to change the ringer mode is ignored and the volume
    		// loop still runs.
    		aManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		} catch (Exception e) {
		}
        try {
            int vol_max = aManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            while(!set){
                int cur = aManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // With a maximum of 15 and a reading of 7, the first pass sets 15 and remembers 7,
                // the next reads 15 and stops; if the device holds at 10, the pass after that
                // reads 10 again and takes the one-step branch.
                if(cur >= vol_max*100/100){
                  	set = true;
                }
                else if(vol == cur){
                    aManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                  	set = true;
                }
                else{
                    aManager.setStreamVolume(AudioManager.STREAM_MUSIC, vol_max,0);
                    vol = cur;
                }
            }
            LoggerHelper.logInfo(Edge.class.toString(), lookup(58945));
      		mDef.resolve(lookup(58946));
        } catch (Exception e) {
        	mDef.reject(lookup(58947) + e.toString());
           
        }   
      	return promise;
    }
	
	/**
	 * The returned object is the deferred itself; its outcome comes from the bouncer check, an
	 * already open session, a failed volume raise, or the processor that receives it. The state is
	 * not changed here.
	 */
	public Promise openSession() throws EMAudioInterfaceException {
        final TimedDeferred openDef = new TimedDeferred(TimeoutHelper.getOpenSessionTimeout(applicationContext), lookup(58954));


		if (bouncer(Device.state.OPENSESSION))
        {
            LoggerHelper.logInfo(Edge.class.toString(), lookup(58955));
            if (interfaceManager == null)
                interfaceManager = new EMAudioInterfaceManager(applicationContext);
            // A fresh generic processor on each call becomes the manager's current processor,
            // replacing whichever stage processor was installed before.
            genericProcessor = new EMAudioInterfaceProcessor(interfaceManager);
            interfaceManager.setCurrentProcessor(genericProcessor);
            // An open session resolves at once, skipping the version read, volume raise and driver
            // setup.
            if (interfaceManager.isSessionOpen())
            {
                openDef.resolve(lookup(58956));
            }
            else
            {
				// Stored in the static firmware version, so getFwVersion reflects the last session
				// opened.
				mVersion = interfaceManager.getVersion();
				LoggerHelper.logWarn(lookup(58957), mVersion);
                maxVolume().done(new DoneCallback() {
					@Override
		        	public void onDone(Object result) {
                    try {
                        // Built inside the callback so the driver only starts after the volume
                        // reached its maximum; a driver exception becomes a rejection rather than
                        // escaping the callback.
                        Bundle audio_driver = buildDriverConfig();

						genericProcessor.openSession(audio_driver, openDef);
                    } catch (EMAudioInterfaceException e) {
                        openDef.reject(lookup(6084));
                    }
					}
				}).fail(new FailCallback() {
					
					@Override
					public void onFail(Object result) {
                        LoggerHelper.logInfo(Edge.class.toString(), lookup(6074));
                        openDef.reject(lookup(6075));
					}
				});
            }
		}
		else
		{
			openDef.reject(lookup(58958));
		}
	    return openDef;
	}

    /**
     * Turns the persisted comms map into driver settings: one key is forced to false below Jelly
     * Bean, values equal to either of two looked-up strings are stored as booleans, and other
     * values are stored as ints only when they parse to non-zero. For example "5" is stored as 5,
     * while "0" and "abc" are left out of the Bundle.
     */
    public static Bundle buildDriverConfig()
    {
    	String MYTAG = lookup(58925);

        Bundle driverConfig = new Bundle();
        Map<String, String> comms = PersistentHelper.getCommsConfig(applicationContext);
        for (Map.Entry<String, String> entry : comms.entrySet()){

            String value = entry.getValue();

            if (entry.getKey().equals(lookup(58926)) && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN){
                driverConfig.putBoolean(entry.getKey(), false);
                MYTAG += lookup(58927);
            }

			else if (lookup(58928).equals(value) || lookup(58931).equals(value))
			{
                // Boolean.parseBoolean yields true only for "true" in any case, so any other
                // matching string is stored as false.
                driverConfig.putBoolean(entry.getKey(), Boolean.parseBoolean(value));
                MYTAG += entry.getKey() + lookup(58930) + value + lookup(58929);
			}
			else
			{
				// Zero and unparsable values both leave the key absent, so the driver applies its
				// own default for it.
				int parsed = 0;
				try{
					parsed = Integer.parseInt(value);
					if(parsed != 0){
						driverConfig.putInt(entry.getKey(), parsed);
						MYTAG += entry.getKey() + lookup(58930) + value + lookup(58929);
					}
				}catch (NumberFormatException e)
				{
				}
			}

        }
        
        return driverConfig;
    }

    public void setFwVersion(String version) {
        mVersion = version;
    }

    public void setHwVersion(String version) {
        mHVersion = version;
    }

    public String getFwVersion() {
        return mVersion;
    }

    public String getHwVersion() {
        return mHVersion;
    }

	/**
	 * Resets the stage to STANDBY before closing, and creates a manager if none exists so this
	 * works before any openSession.
	 */
	public Boolean closeSession() {
		currentState = Device.state.STANDBY;
		if (interfaceManager == null)
			interfaceManager = new EMAudioInterfaceManager(applicationContext);
		return interfaceManager.closeSession();
	}
	
	/**
	 * Also creates the manager lazily, so calling it before openSession does not fail on a null
	 * manager.
	 */
	public Boolean isSessionOpen() {
		if (interfaceManager == null)
			interfaceManager = new EMAudioInterfaceManager(applicationContext);
		return interfaceManager.isSessionOpen();
	}

	/**
	 * Chains openSession into authentication; an exception thrown synchronously by openSession
	 * escapes this method rather than rejecting the promise. Every failure path on the session
	 * rejects and closes the session.
	 */
	public Promise doAuth() throws EMAudioInterfaceException {
        authDeferred = new TimedDeferred(TimeoutHelper.getEdgeAuthTimeout(applicationContext), lookup(58935));
        LoggerHelper.logInfo(Edge.class.toString(), lookup(58936));
        
        LoggerHelper.logInfo(Edge.class.toString(), lookup(58937) + TimeoutHelper.getEdgeAuthTimeout(applicationContext));
        openSession().done(new DoneCallback() {
			@Override
            public void onDone(Object result) {
				// Progress is reported as soon as the session is open, before the stage check.
				authDeferred.notify(lookup(5773));
                // openSession does not set the state, so this passes only if the caller or an
                // earlier run left the state at OPENSESSION, AUTH or FIRMWARE.
                if (bouncer(Device.state.AUTH)) {
                    authProcessor = new AuthProcessor(interfaceManager);
                    interfaceManager.setCurrentProcessor(authProcessor);
                    try {
                        authProcessor.doAuth().done(new AuthDoneCallback() {
                            @Override
                            public void onDone(AuthProcessor.AuthResponse result) {
                                authDeferred.resolve(result);
                            }
                        }).progress(new AuthProgressCallback() {
                            @Override
                            public void onProgress(AuthProcessor.AuthResponse result) {
                            }
                        }).fail(new FailCallback() {
                            @Override
                            public void onFail(Object result) {
                                LoggerHelper.logInfo(Edge.class.toString(), lookup(34072));
                                // A session timeout returns the state to AUTH, so a retried doAuth
                                // still passes bouncer after this failure.
                                if (result.getClass().equals(AuthProcessor.AuthResponse.class)) {
                                    if (((AuthProcessor.AuthResponse)result).responseCode.equals(Device.DeviceResponse.FAIL_SESSION_TIMEOUT)) {
                                        setState(Device.state.AUTH);
                                    }
                                }
                                LoggerHelper.logInfo(Edge.class.toString(), result.toString());
                                authDeferred.reject(result);
                                interfaceManager.closeSession();
                            }
                        });
                        authDeferred.promise();
                    } catch (EMAudioInterfaceException e) {
                        authDeferred.reject(new AuthProcessor.AuthResponse(Device.DeviceResponse.FAIL, lookup(5774) + e.toString()));
                    }
                } else {
                    // Sets OPENSESSION before rejecting, so a later doAuth passes the stage check.
                    setState(Device.state.OPENSESSION);
                    authDeferred.reject(new AuthProcessor.AuthResponse(Device.DeviceResponse.FAIL, lookup(5775)));
                    interfaceManager.closeSession();
                }
            }
        }).fail(new FailCallback() {
            @Override
            public void onFail(Object result) {


			    authDeferred.reject(result);
                interfaceManager.closeSession();
            }
        });
        return authDeferred.promise();
	}

	public Promise doCardTransaction(Transaction tget, String avplat, String avplong, String rdconf) throws EMAudioInterfaceException
	{
		TimedDeferred trans = new TimedDeferred(TimeoutHelper.getDoCardTimeout( applicationContext), lookup(58938));
        Promise progress = trans.promise();
		if(bouncer(Device.state.CARD))
		{
            LoggerHelper.logInfo(Edge.class.toString(), lookup(58939));
            // Needs interfaceManager from an earlier openSession or isSessionOpen call; the stored
            // processor is what listSelection, signatureReturn and TransactionComplete act on.
            transactionProcessor = new TransactionProcessor(interfaceManager, tget, avplat, avplong, rdconf);
            interfaceManager.setCurrentProcessor(transactionProcessor);
			transactionProcessor.doWaitForCard(trans);
		}
		else
		{
            LoggerHelper.logInfo(Edge.class.toString(), lookup(58940));
			trans.reject(lookup(58941));
		}
		return progress;
	}
    
    /**
     * Valid only after doCardTransaction has stored a transaction processor.
     */
    public void listSelection(String[] names, int returned_code, TransactionProcessor.TransactionProgress tr) {
    	transactionProcessor.setData(tr, names, returned_code);
    }
    
    /**
     * Encodes the signature as JPEG at quality 100, passes the bytes to the current transaction,
     * then recycles the bitmap, so the caller must not draw or reuse it afterwards.
     */
    public void signatureReturn(Bitmap sigImage, TransactionProcessor.TransactionProgress  tr) {
    	tr.id = TransactionProcessor.TransactionProgress.IDe.SIGNATURE;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        sigImage.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] array = baos.toByteArray();
        // A failed close of the in-memory stream is ignored, since the bytes were already copied
        // out.
        try {
            baos.close();
        } catch (Exception e) {
        }
        transactionProcessor.setData(tr, array);
        sigImage.recycle();
    }
    
    /**
     * Relies on the transaction processor stored by the last doCardTransaction call.
     */
    public void TransactionComplete() {
    	
    	transactionProcessor.TransactionSuccessful();
    }
    
    /**
     * Needs authProcessor from an earlier doAuth that passed its stage check; the internal
     * deferred's progress, failure and result are forwarded to the returned timed promise.
     */
    public Promise activate(String code) {
        TimedDeferred activate = new TimedDeferred(TimeoutHelper.getActivateTimeout(applicationContext), lookup(58932));
        LoggerHelper.logInfo(lookup(58933), lookup(58934));
        
 
        Deferred mDef = new DeferredObject();

        // Activation starts before the callbacks below are attached; jdeferred still delivers a
        // done or fail that happened first.
        authProcessor.doActivation(code, mDef);
        
        mDef.progress(new AuthProgressCallback() {
            @Override
            public void onProgress(AuthProcessor.AuthResponse result) {
                activate.notify(result);
            }
        }).fail(new FailCallback() {
            @Override
            public void onFail(Object result) {
                String logstr = lookup(5877) + result.toString();
                LoggerHelper.logInfo(lookup(5878), logstr);
                activate.reject(result);
            }
        }).done(new AuthDoneCallback() {
            @Override
            public void onDone(AuthProcessor.AuthResponse result) {
                activate.resolve(result);
            }
        });
        
        return activate.promise();
    }

}
