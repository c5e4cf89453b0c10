/*
 * Wraps a jdeferred DeferredObject with a timeout. Asking for its promise starts a one-shot
 * java.util.Timer, and if the deferred is still pending when the delay runs out, the timer rejects
 * it with a message naming it. Resolving or rejecting cancels that timer, and both forward to the
 * base class only while the deferred is pending, so a late timer or a second call is ignored.
 * extendTimeout swaps in a new delay counted from now, and removeTimeout stops the countdown
 * without settling anything.
 */
package com.belrirex.sdk.jdeferredext;

import com.belrirex.sdk.helper.LoggerHelper;

import java.util.Timer;
import java.util.TimerTask;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import org.jdeferred.Deferred;

import app.strings2.StringTable;

public class TimedDeferred extends DeferredObject {
	
	/**
	 * A cancelled java.util.Timer cannot schedule again, so every restart builds a new one rather
	 * than reusing this.
	 */
	private Timer tmr ; 
	private long timeoutms = 0;
	final String name;
	
	/**
	 * Always this instance, and getDeferred simply returns it.
	 */
	private final TimedDeferred deferred ;
	
	public static TimedDeferred getDeferred ( TimedDeferred inner ) { 
		return inner.deferred ; 
	}
	
	public TimedDeferred( final long timeoutms, final String name ) {
		super () ; 
		// Creating the Timer starts a non-daemon thread at once. If timeoutms is zero or less,
		// that thread lives until resolve, reject or removeTimeout cancels it.
		this.tmr = new Timer(name, false);
		this.timeoutms = timeoutms ; 
		this.name = name ; 
		this.deferred = this ; 
	}
	
	@Override
	public Promise promise () {
		// Each call restarts the full countdown. With 5000 ms, a promise taken at t=0 and another
		// at t=2000 means rejection at t=7000 if still pending, while a timeout of 0 schedules
		// nothing.
		if ( timeoutms > 0 && tmr != null ) { 
			tmr.cancel () ; 
			LoggerHelper.logInfo ( StringTable.getString ( 14001 ), StringTable.getString ( 14000 ) + deferred.getName ()  ) ; 
			tmr = new Timer (deferred.getName(), false);
			tmr.schedule( 
			  new TimerTask () {
				@Override
				public void run() {
					// The pending check skips the rejection when the deferred was settled just
					// before the task ran.
					if ( getDeferred ( TimedDeferred.this ).isPending() ) {
						LoggerHelper.logWarn ( StringTable.getString ( 42521 ), StringTable.getString ( 42522 ) ) ; 
				        getDeferred ( TimedDeferred.this ).reject ( StringTable.getString ( 42523 ) + 
				        		getDeferred ( TimedDeferred.this ).getName() + StringTable.getString ( 42524 )
				        		) ; 
			
					}					
				} }, timeoutms );
		}
		return super.promise () ; 
	}
	
	/**
	 * Cancels the timer first so a later tick cannot fire, then rejects only if pending. If the
	 * base reject throws, the exception is swallowed and this is returned.
	 */
	@Override
	public Deferred reject ( final Object rejectResult ) { 
		try {
			tmr.cancel () ; 
		} catch ( Exception ex ) { 
			ex.printStackTrace () ; 
		}
		if ( isPending() ) { 
		try {
			return super.reject ( rejectResult ) ; 
		} catch ( Exception ex ) { 
			return this ; 
		} }
		else { 
			return this ; 
		}
	}
	/**
	 * Replaces the countdown with newtimeout measured from now, not from the original start. It
	 * also stores the value, so a later promise() call restarts with it.
	 */
	public Deferred extendTimeout ( final long newtimeout ) {
		LoggerHelper.logInfo ( StringTable.getString ( 13999 ), StringTable.getString ( 13998 ) + this.getName() ) ; 
		tmr.cancel () ; 
		
		tmr = new Timer (deferred.getName(), false);
		timeoutms = newtimeout ; 
		tmr.schedule( new TimerTask () {
			@Override
			public void run() {
				if ( getDeferred ( TimedDeferred.this ).isPending() ) {
					LoggerHelper.logWarn ( StringTable.getString ( 42590 ), StringTable.getString ( 42591 ) ) ; 
					getDeferred ( TimedDeferred.this ).reject ( 
							StringTable.getString ( 42592 ) + getDeferred ( TimedDeferred.this ).getName() + StringTable.getString ( 42593 )						
							) ; 
				}					
			} }, newtimeout );	
		
		return this ; 
	}
	
	/**
	 * Only cancels the timer. tmr stays non-null, so a later promise() call with a positive
	 * timeout arms a new one again.
	 */
	public Deferred removeTimeout () { 
		if ( tmr != null ) { 
			LoggerHelper.logInfo ( StringTable.getString ( 14002 ), StringTable.getString ( 14003 ) ) ; 
			tmr.cancel () ;
		}
		return this ;
	}
	
	/**
	 * Same order as reject: stop the timer, then settle only while pending, swallowing any failure
	 * from the base resolve.
	 */
	@Override
	public Deferred resolve ( final Object resolveResult ) { 
		try {
			LoggerHelper.logInfo ( StringTable.getString ( 14005 ), StringTable.getString ( 14004) + this.deferred.getName() ) ; 
			tmr.cancel () ; 
		} catch ( Exception ex ) { 
			ex.printStackTrace() ; 
		}
		
		if ( isPending() ) { 
			try {
				return super.resolve ( resolveResult ) ; 
			} catch ( Exception ex ) { 
				return this ; 
			}
		} else { 
			return this ; 
		}		
	}
	
	public String getName () { 
		return name ; 
	}
}
