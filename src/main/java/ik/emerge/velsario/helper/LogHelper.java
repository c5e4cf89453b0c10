/*
 * Writes info and error messages to Logcat under looked-up tags, but only while the static
 * loggingEnabled flag is true.
 */
package ik.emerge.velsario.helper;

import android.util.Log;

import app.strings2.StringTable;

public class LogHelper {

	private static boolean loggingEnabled;

	static {
		StringTable.register(LogHelper.class, 2476);
	}
	
	public static void logInfo(String message)
	{
		if(loggingEnabled)
		{
			Log.i(StringTable.lookup(329), message);
		}
	}
	
	public static void logException(Object exception)
	{
		if(loggingEnabled)
		{
			// Only an object whose class is exactly Throwable takes the message path. Any
			// subclass, Exception included, goes to the cast-and-stack-trace branch.
			if(exception.getClass().equals(Throwable.class)){
				Throwable t = (Throwable)exception;
				Log.e(StringTable.lookup(328), t.getMessage());
				
			}else{
				Exception e = (Exception)exception;
				e.printStackTrace();
			}
		}
	}
	
	public static void logErr(String message) {
		if(loggingEnabled)
		{ 
			Log.e(StringTable.lookup(327), message);
		}
	}		
}
