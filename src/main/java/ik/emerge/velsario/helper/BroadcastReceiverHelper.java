/*
 * Receives broadcasts and turns them into calls on the receiving Context, which the code casts to
 * ConnectorStateHandler. onReceive stores that context in mContext before dispatching, so
 * onHandleIntent relies on that order. The action string picks the path. One action carries a
 * state extra whose values 0 and 1 set the connection status off or on. Three other actions each
 * disconnect one Bluetooth device type: pinpad, printer or drawer.
 */
package ik.emerge.velsario.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ik.emerge.velsario.uicontrollers.ConnectorStateHandler;

import app.strings2.StringTable;

public class BroadcastReceiverHelper extends BroadcastReceiver {
	private Context mContext;
	private Boolean switchFlag = false;
	private static final String CONTEXT_NAME = null;

	static {
		StringTable.register(BroadcastReceiverHelper.class, 1820);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		mContext = context;
		onHandleIntent(intent);

	}

	protected void onHandleIntent(Intent intent) {
		String tag = StringTable.lookup(24896);
		Log.i(tag, StringTable.lookup(24897));

		if (intent.getAction().equals(StringTable.lookup(24898))) {
			final int state = intent.getIntExtra(StringTable.lookup(24899), -1);
			final int oldState = intent.getIntExtra(StringTable.lookup(24900), -1);

			// Sticky broadcasts replayed when the receiver is registered are skipped, so a stale
			// state cannot flip the connection status. Any state other than 0 or 1 is ignored,
			// including the -1 default used when the extra is missing.
			if (!isInitialStickyBroadcast()) {
				switch (state) {
					case 0:
						LogHelper.logInfo(StringTable.lookup(24902));
						((ConnectorStateHandler) mContext).setConStatus(false);
						break;
					case 1:
						LogHelper.logInfo(StringTable.lookup(24901));
						((ConnectorStateHandler) mContext).setConStatus(true);
						break;
				}
			}

		} else if (intent.getAction().equals(StringTable.lookup(24903))) {
			Log.i(tag, StringTable.lookup(24904) + mContext.getClass());
			LogHelper.logInfo(StringTable.lookup(24905));
			((ConnectorStateHandler) mContext).btDisconnect(ConnectorStateHandler.btType.PINPAD);
		} else if (intent.getAction().equals(StringTable.lookup(24906))) {
			Log.i(tag, StringTable.lookup(24904) + mContext.getClass());
			LogHelper.logInfo(StringTable.lookup(24907));
			((ConnectorStateHandler) mContext).btDisconnect(ConnectorStateHandler.btType.PRINTER);
		} else if (intent.getAction().equals(StringTable.lookup(24908))) {
			Log.i(tag, StringTable.lookup(24904) + mContext.getClass());
			LogHelper.logInfo(StringTable.lookup(24909));
			((ConnectorStateHandler) mContext).btDisconnect(ConnectorStateHandler.btType.DRAWER);
		}
	}
}
