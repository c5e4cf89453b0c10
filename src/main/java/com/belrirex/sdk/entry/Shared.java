/*
 * Keeps one process-wide application Context in a static field, together with a lazily built
 * singleton that sets up the variable database on first use. login chains a SOAP login with two
 * follow-up requests, user details and the card bin download, which run at the same time. A timed
 * deferred settles only after both requests finish and a local database check confirms that stored
 * card bins and card type accounts exist. Progress from the bin download extends that deferred's
 * timeout, and each failure along the way becomes a rejection of it.
 */
package com.belrirex.sdk.entry;

import android.content.Context;

import com.belrirex.sdk.VariableManager;
import com.belrirex.sdk.auth.data.LoginDoneCallback;
import com.belrirex.sdk.auth.data.LoginResponse;
import com.belrirex.sdk.bins.data.soap.ProcessBinsDoneCallback;
import com.belrirex.sdk.bins.data.soap.appGetBinsResponse;
import com.belrirex.sdk.datatypes.CardBin;
import com.belrirex.sdk.datatypes.CardTypeAccounts;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.helper.PersistentHelper;
import com.belrirex.sdk.helper.TimeoutHelper;
import com.belrirex.sdk.io.soap.SoapSDKBase;
import com.belrirex.sdk.jdeferredext.TimedDeferred;
import com.belrirex.sdk.user.data.GetUserDetailsDoneCallback;
import com.belrirex.sdk.user.data.appGetUserDetailsResponse;

import java.util.ArrayList;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import org.jdeferred.Deferred;
import org.jdeferred.DoneCallback;
import org.jdeferred.FailCallback;
import org.jdeferred.ProgressCallback;

import app.strings2.StringTable;

public class Shared
{
	/**
	 * Returns null until setApplicationContext or getInstance has stored a context.
	 */
	public static Context getApplicationContext()
	{
		return currentContext();
	}
	private static Context applicationContext;
	private static Shared  ist;

	/**
	 * Substitute the application context for the argument provided.
	 */
	public static void setApplicationContext(Context context)
	{
		// Stores the argument's application-level context, not the argument itself; a null context
		// throws NullPointerException.
		Shared.applicationContext = context.getApplicationContext();
	}

	/**
	 * The context must be stored before initDatabase runs, because that call receives it. Only
	 * getInstance calls this, so the database is set up once per process.
	 */
	private Shared(Context context)
	{
		applicationContext = context.getApplicationContext();
		VariableManager.initDatabase(applicationContext);
	}

	/**
	 * Returns the application Context
	 */
	public static Context currentContext()
	{
		return applicationContext;
	}

	/**
	 * Retrieves an instance of the Shared class.
	 * 
	 * @param context
	 *            The app's packageContext to grab ApplicationContext
	 */
	public synchronized static Shared getInstance(Context context)
	{
		// The first call builds the instance; later calls only refresh the static context and do
		// not initialize the database again.
		if (ist == null)
		{
			ist = new Shared(context.getApplicationContext());
		}
		else
		{
			applicationContext = context.getApplicationContext();
		}
		return ist;
	}

	/**
	 * Attempts to login with the sent credentials
	 */
	public Promise login(final String userID, final String password, final Boolean staySignedIn)
	{
		// The returned Boolean is discarded here. The call matters for its side effect: when no
		// bins or accounts are stored, it writes a string-table value as the bin last-update date.
		isBINCard();
		// This timed deferred is the only promise handed back to the caller, and every branch
		// below settles it or reports progress on it.
		Deferred logindef = new TimedDeferred(TimeoutHelper.getEdgeLoginTimeout(applicationContext), StringTable.get(7391));
		SoapSDKBase.login(userID, password, staySignedIn, applicationContext)
				.done(new LoginDoneCallback()
				{
					@SuppressWarnings("synthetic-access")
					@Override
					public void onDone(final LoginResponse lr)
					{
						if (lr.innerResponse().responseCode.equals(StringTable.get(7809)))
						{
							LoggerHelper.logDebug(getClass().toString(), StringTable.get(7810));
							// Both requests start before any callbacks are attached, so they run
							// at the same time.
							final Promise pGetUserDetails = fetchUserDetails(Shared.this);
							final Promise pGetBins = fetchBins(Shared.this);
							//on userdetail quest done
							pGetUserDetails.done(new DoneCallback()
							{
								@Override
								public void onDone(Object result)
								{
									LoggerHelper.logDebug(getClass().toString(), StringTable.get(1550));
									logindef.notify(result);// notifies progress
									// Whichever of the two requests finishes second finds the
									// other already resolved and settles the login. The first to
									// finish only reports progress through notify.
									if (pGetBins.isResolved())
									{
										if (checkBinCard(Shared.this))
										{
											logindef.resolve(lr);
										}
										else
										{
											logindef.reject(new LoginResponse(StringTable.get(1551), StringTable.get(1552)));
										}
									}
								}
							}).fail(new FailCallback()
							{
								@Override
								public void onFail(Object result)
								{
									logindef.reject(new LoginResponse(StringTable.get(1598), StringTable.get(1599)));
								}
							});
							//on download cardbins done, different result deferred of download card bin query
							pGetBins.done(new ProcessBinsDoneCallback()
							{
								@Override
								public void onDone(appGetBinsResponse dr)
								{
									LoggerHelper.logDebug(getClass().toString(), StringTable.get(1474));
									logindef.notify(dr);// notifies progress
									if (pGetUserDetails.isResolved())
									{
										if (checkBinCard(Shared.this))
										{
											logindef.resolve(lr);
										}
										else
										{
											logindef.reject(new LoginResponse(StringTable.get(1475), StringTable.get(1476)));
										}
									}
								}
							}).progress(new ProgressCallback()
							{
								
								@Override
								public void onProgress(Object progress)
								{
									// Each progress event from the bin download adds 60000 ms to
									// the login timeout. The cast holds because logindef was
									// created as a TimedDeferred.
									LoggerHelper.logInfo(StringTable.get(1512), StringTable.get(1513));
									((TimedDeferred) logindef).extendTimeout(60000l);
								}
							}).fail(new FailCallback()
							{
								@Override
								public void onFail(Object result)
								{
									logindef.reject(new LoginResponse(StringTable.get(1477), StringTable.get(1478)));
								}
							});
						}
						else
						{
							// A response code that does not match the success value rejects the
							// login with the response's text rather than a LoginResponse.
							logindef.reject(lr.toString());
						}
					}
				}).fail(new FailCallback()
				{
					@SuppressWarnings("synthetic-access")
					@Override
					public void onFail(final Object result)
					{
						// An exact class match is required, so a subclass of LoginResponse takes
						// the unexpected-result branch. A null result throws NullPointerException.
						if (result.getClass() == LoginResponse.class)
						{
							final LoginResponse lr = (LoginResponse) result;
							// The isRejected check avoids rejecting a deferred a second time,
							// which jdeferred does not allow.
							if (!logindef.isRejected())
								logindef.reject(new LoginResponse(lr.innerResponse().responseCode, lr.toString()));
						}
						else
						{ // Unexpected result
							if (!logindef.isRejected())
								logindef.reject(result);
						}
					}
				});
		return logindef.promise();
	}

	public static Promise fetchUserDetails(Shared ss)
	{
		return ss.getUserDetails();
	}

	/**
	 * connect soapsdkbase.getUserDetails , return promise
	 * 
	 * @return Promise to be used on the UI thread to present the data.
	 */
	private Promise getUserDetails()
	{
		// Wraps the SOAP call in a new deferred. Success passes the response through, while any
		// failure is replaced by a fixed string-table message.
		final Deferred deferred = new DeferredObject();
		LoggerHelper.logDebug(getClass().toString(), StringTable.get(7388));
		SoapSDKBase.getUserDetails().done(new GetUserDetailsDoneCallback()
				{
					@Override
					public void onDone(appGetUserDetailsResponse response)
					{
						deferred.resolve(response);
					}
				})
				.fail(new FailCallback()
				{
					public void onFail(final Object rejection)
					{
						deferred.reject(StringTable.get(7583));
					}
				});
		return deferred.promise();
	}

	public static Boolean checkBinCard(Shared ss)
	{
		return ss.isBINCard();
	}

	/**
	 * Returns true only when both the CardBin and the CardTypeAccounts queries return at least one
	 * row. If either is empty or a query throws, it writes a string-table value as the bin
	 * last-update date and returns false.
	 */
	private Boolean isBINCard()
	{
		final String lastUpdateDateonServer = StringTable.get(7389);
		Boolean result = false;
		
		try
		{
			final ArrayList<CardBin> resultsCardBin = CardBin.retrieveFromDB(null, null, null, true);
			final ArrayList<CardTypeAccounts> resultsCardAccount = CardTypeAccounts.retrieveFromDB(null, null, null, true);
			result = (resultsCardBin.size() != 0 && resultsCardAccount.size() != 0);
			if(result == false)
			{
				PersistentHelper.setbinLastupdateDate(applicationContext, lastUpdateDateonServer);
			}
		}
		catch (Exception e)
		{
			result = false;
			PersistentHelper.setbinLastupdateDate(applicationContext, lastUpdateDateonServer);
		}
		finally
		{
			// Runs on every path, so the outcome is logged even when a query threw.
			LoggerHelper.logDebug(getClass().toString(), StringTable.get(7390) + result.toString());
		}
		
		return result;
	}

	public static Promise fetchBins(Shared ss)
	{
		return ss.processBins();
	}

	/**
	 * Forwards the bin download through a new deferred. A success code stores the server's
	 * lastModifiedDate, when it is non-empty, before resolving with the response. Any other code
	 * rejects with a fixed message.
	 */
	private Promise processBins()
	{
		final Deferred bindef = new DeferredObject();
		SoapSDKBase.getBins()
				.done(new ProcessBinsDoneCallback()
						{
							@Override
							public void onDone(appGetBinsResponse response)
							{
								if (response.responseCode.equals(StringTable.get(7917)))
								{
									LoggerHelper.logInfo(getClass().toString(), StringTable.get(7918));
									String lastModifiedDate = response.response.lastModifiedDate;
									LoggerHelper.logInfo(getClass().toString(), StringTable.get(7919) + response.response.lastModifiedDate);
									if (lastModifiedDate != null && !lastModifiedDate.isEmpty())
									{
										PersistentHelper.setbinLastupdateDate(Shared.currentContext(), lastModifiedDate);
									}
									bindef.resolve(response);
								}
								else
								{
									bindef.reject(StringTable.get(7920));
								}
							}
						})
				// forwards the download's progress
				.progress(new ProgressCallback()
				{
					@Override
					public void onProgress(final Object progress)
					{
						LoggerHelper.logInfo(getClass().toString(), StringTable.get(7942));
						// Each upstream progress event is reported as a fixed string, and in login
						// this is what extends the timeout.
						bindef.notify(StringTable.get(7943));
					}
				})
				.fail(new FailCallback()
						{
							public void onFail(final Object rejection) 
							{
								// An appGetBinsResponse rejection is passed on as it is; any other
								// rejection is replaced with a fixed message, and a null rejection
								// throws NullPointerException.
								if(rejection.getClass() == appGetBinsResponse.class)
									bindef.reject(rejection);
								else 
									bindef.reject(StringTable.get(7851));
							}
						});
		return bindef.promise();
	}

}
