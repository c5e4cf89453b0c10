/*
 * A timed jdeferred DeferredObject that works like TimedDeferred, except that its timeout rejects
 * with a TimedDeferredReturn built from the deferred's name and a message, rather than a plain
 * string. Calling promise() arms a one-shot Timer. Resolve and reject cancel it and settle the
 * base object only while it is pending. extendTimeout restarts the countdown with a new length,
 * and removeTimeout cancels it.
 */
package com.belrirex.sdk.jdeferredext;

import com.belrirex.sdk.helper.LoggerHelper;

import java.util.Timer;
import java.util.TimerTask;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import org.jdeferred.Deferred;

import app.strings2.StringTable;

public class TimedNDeferred extends DeferredObject {
	
	/**
	 * Recreated on each restart, because a cancelled java.util.Timer rejects any further schedule
	 * call.
	 */
	private Timer tmr ; 
	private long timeoutms = 0;
	final String name;
	
	/**
	 * Set to this in the constructor, so getDeferred(x) is x itself.
	 */
	private final TimedNDeferred deferred ;
	
	public static TimedNDeferred getDeferred ( TimedNDeferred inner ) { 
		return inner.deferred ; 
	}
	
	public TimedNDeferred( final long timeoutms, final String name ) {
		super () ; 
		// A non-daemon Timer thread starts here. Without a positive timeout it is stopped only by
		// resolve, reject or removeTimeout.
		this.tmr = new Timer(name, false);
		this.timeoutms = timeoutms ; 
		this.name = name ; 
		this.deferred = this ; 
	}
	
	@Override
	public Promise promise () {
		// Each call cancels the running countdown and starts the full timeoutms again. For a 3000
		// ms deferred whose promise is requested at t=0 and t=1000, rejection comes at t=4000 if
		// still pending.
		if ( timeoutms > 0 && tmr != null ) { 
			tmr.cancel () ; 
			LoggerHelper.logInfo ( StringTable.getString ( 70598 ), StringTable.getString ( 70597 ) + deferred.getName ()  ) ; 
			tmr = new Timer (deferred.getName(), false);
			tmr.schedule( 
			  new TimerTask () {
				@Override
				public void run() {
					// Guards against rejecting a deferred that was settled while the task was
					// waiting to run.
					if ( getDeferred ( TimedNDeferred.this ).isPending() ) {
						LoggerHelper.logWarn ( StringTable.getString ( 44091 ), StringTable.getString ( 44092 ) ) ; 
				        // This call goes through the overridden reject, which cancels the timer
				        // whose task is running; the task then ends normally.
				        getDeferred ( TimedNDeferred.this ).reject ( 
				        		new TimedDeferredReturn ( getDeferred ( TimedNDeferred.this ).getName(), 
				        		  StringTable.getString ( 44093 ) +                       
				        		  getDeferred ( TimedNDeferred.this ).getName () +
				        		  StringTable.getString ( 44094 ) 
				        		)
				        ) ;
				        // The extra warning is logged under the deferred's name as its tag, after
				        // the rejection has been issued.
				        LoggerHelper.logWarn( getDeferred ( TimedNDeferred.this ).getName (), StringTable.getString ( 44095 ) ) ; 
					}					
				} }, timeoutms );
		}
		return super.promise () ; 
	}
	
	/**
	 * Cancels the countdown, then forwards to the base reject only while pending. Settled
	 * deferreds and exceptions from the base reject both return this.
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
	 * Cancels the running timer and schedules newtimeout from the moment of the call, keeping it
	 * as timeoutms for any later promise() restart. It does not check that the deferred is still
	 * pending, but the task does.
	 */
	public Deferred extendTimeout ( final long newtimeout ) {
		LoggerHelper.logInfo ( StringTable.getString ( 70596 ), StringTable.getString ( 70595 ) + this.getName() ) ; 
		tmr.cancel () ; 
		
		tmr = new Timer (deferred.getName(), false);
		timeoutms = newtimeout ; 
		tmr.schedule( new TimerTask () {
			@Override
			public void run() {
				if ( getDeferred ( TimedNDeferred.this ).isPending() ) {
					LoggerHelper.logWarn ( StringTable.getString ( 44142 ), StringTable.getString ( 44143 ) ) ; 
					getDeferred ( TimedNDeferred.this ).reject ( 
				        		new TimedDeferredReturn ( getDeferred ( TimedNDeferred.this ).getName(), 
				        		  StringTable.getString ( 44144 ) +                       
				        		  getDeferred ( TimedNDeferred.this ).getName () +
				        		  StringTable.getString ( 44145 ) 
				        		)
				        	) ; 
				}					
			} }, newtimeout );	
		
		return this ; 
	}
	
	/**
	 * Stops the countdown without settling. A further promise() call with a positive timeoutms
	 * starts a new one.
	 */
	public Deferred removeTimeout () { 
		if ( tmr != null ) { 
			LoggerHelper.logInfo ( StringTable.getString ( 70599 ), StringTable.getString ( 70600 ) ) ; 
			tmr.cancel () ;
		}
		return this ;
	}
	
	/**
	 * Stops the timer before settling, so a timeout tick cannot reject an already resolved
	 * deferred. A second resolve is ignored.
	 */
	@Override
	public Deferred resolve ( final Object resolveResult ) { 
		try {
			LoggerHelper.logInfo ( StringTable.getString ( 70602 ), StringTable.getString ( 70601) + this.deferred.getName() ) ; 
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
