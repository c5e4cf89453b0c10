/*
 * Static helpers for formatting money and dates, validating email and phone input, escaping query
 * results, styling text, hiding the keyboard and checking the battery level. The number formatters
 * fix '.' and ',' through English symbols, so their output does not follow the device locale. Each
 * date formatter is created anew on every call from a looked-up pattern, so callers never share
 * one SimpleDateFormat instance between threads.
 */
package ik.emerge.velsario.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.BatteryManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.inputmethod.InputMethodManager;

import ik.emerge.velsario.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

import kotlin.ReplaceWith;

import app.strings2.StringTable;

public class MiscHelper {
	
	/**
	 * Always shows exactly two fraction digits, rounding with DecimalFormat's default HALF_EVEN
	 * mode, so 0.125 gives "0.12" and 2.5 gives "2.50".
	 */
	public static DecimalFormat getDecimalFormatter(){
		 DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
	        symbols.setDecimalSeparator('.');
	        symbols.setGroupingSeparator(',');
	        DecimalFormat df = new DecimalFormat();
	        df.setMaximumFractionDigits(2);
	        df.setMinimumFractionDigits(2);
	        df.setDecimalSeparatorAlwaysShown(false);
	        df.setDecimalFormatSymbols(symbols);
	        return df;
	}

	/**
	 * Read from resources, so the value follows the app's current configuration.
	 */
	public static String getCurrencyString(Context c){

		return c.getString(R.string.currency_spaced);
	}

	/**
	 * Null or empty input is rejected before the pattern is tried, and matches() requires the
	 * whole sequence to fit the pattern, not just a part of it.
	 */
	public static final boolean isValidEmail(CharSequence target) {
		return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}

	public static final boolean isValidMobileNumber(CharSequence target) {
		return !TextUtils.isEmpty(target) && android.util.Patterns.PHONE.matcher(target).matches();
	}

	/**
	 * Uses the same separators and two-digit fraction settings as getDecimalFormatter.
	 */
	@Deprecated
	@kotlin.Deprecated(
			message = "Use Double.asDisplayFormattedMoney() extension function instead",
			replaceWith = @ReplaceWith(
					expression = "value.asDisplayFormattedMoney()",
					imports = {"ik.emerge.velsario.ext.asDisplayFormattedMoney"}
			))
	public static DecimalFormat getDisplayMoneyFormatter(){
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
		symbols.setDecimalSeparator('.');
		symbols.setGroupingSeparator(',');
		DecimalFormat df = new DecimalFormat();
		df.setMinimumFractionDigits(2);
		df.setMaximumFractionDigits(2);
		df.setDecimalFormatSymbols(symbols);
		return df;
    }

	/**
	 * Rewrites every value in every row in place, replacing each occurrence of one looked-up
	 * string with another, and returns the same Vector. Null input is returned as null. Replacing
	 * values under existing keys does not change the table's structure while its keys are being
	 * enumerated.
	 */
	public static Vector<Hashtable<String,String>> escapeResult(Vector<Hashtable<String, String>> toescape)
	{
		String escaped;
		String all;

		//escape the results first
		if (toescape != null) {
			Enumeration<String> e;
			for (int i = 0; i < toescape.size(); i++) {
				e = toescape.get(i).keys();

				while (e.hasMoreElements()) {

					all = e.nextElement();
					escaped = toescape.get(i).get(all).replace(StringTable.lookup(6114), StringTable.lookup(6115));

					toescape.get(i).put(all, escaped);
				}
			}
		}

		return toescape;
	}

	/**
	 * Applies the colour and the bold style across the full length of value.
	 */
	public static Spannable getSpannableValue(int itemColor, String value){
		Spannable spannable = new SpannableString(value);
		spannable.setSpan(new ForegroundColorSpan(itemColor), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return spannable;
	}

	public static SimpleDateFormat getDefaultDateFormmater() {
        return new SimpleDateFormat(StringTable.lookup(6118));
    }

	/**
	 * Lenient parsing lets out-of-range fields roll over instead of failing, so day 32 moves into
	 * the next month.
	 */
	public static SimpleDateFormat getServerDateFormmater() {
        SimpleDateFormat defaultFormat = new SimpleDateFormat(StringTable.lookup(6123));
		defaultFormat.setLenient(true);
		return defaultFormat;
    }

	public static SimpleDateFormat getServerDateFormmaterEEE() {
		SimpleDateFormat defaultFormat = new SimpleDateFormat(StringTable.lookup(6124));
		defaultFormat.setLenient(true);
		return defaultFormat;
	}


    public static SimpleDateFormat getDefaultDisplayDateFormmater() {
        return new SimpleDateFormat(StringTable.lookup(6119));
    }

    public static SimpleDateFormat getHistoryDisplayTimeFormmater() {
        return new SimpleDateFormat(StringTable.lookup(6121));
    }

	public static SimpleDateFormat getHistoryDisplayDateFormmater() {
		return new SimpleDateFormat(StringTable.lookup(6120));
	}

    public static SimpleDateFormat getDayAndMonthDisplayDateFormmater() {
        return new SimpleDateFormat(StringTable.lookup(6116));
    }

    public static SimpleDateFormat getDayOfWeekDisplayDateFormmater() {
        return new SimpleDateFormat(StringTable.lookup(6117));
    }

	/**
	 * A null window token is passed when nothing has focus. Any Exception, such as a missing input
	 * service, is swallowed, so callers see no failure.
	 */
	public static void hideIMEKeyboard(Activity context){
		try {
			InputMethodManager inputManager = (InputMethodManager)
					context.getSystemService(StringTable.lookup(6125));

			inputManager.hideSoftInputFromWindow((null == context.getCurrentFocus()) ? null :
					context.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}catch (Exception ex){}
	}

	/**
	 * Reads the sticky battery intent by registering a null receiver, so nothing stays registered.
	 * Returns true when level >= Threshold or when the battery is charging or full. For example,
	 * level 15 with Threshold 20 passes only while charging. The level is compared raw, not
	 * scaled. With no battery intent, both status and level fall to 0, so only a Threshold of 0 or
	 * less passes.
	 */
	public static Boolean checkPhoneBatteryLevel(Context context, int Threshold){
		IntentFilter ifilter = new IntentFilter(StringTable.lookup(6111));
		Intent batteryStatus = context.registerReceiver(null, ifilter);

		int status = batteryStatus != null ? batteryStatus.getIntExtra(StringTable.lookup(6112), -1) : 0;
		boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
				status == BatteryManager.BATTERY_STATUS_FULL;

		int level = batteryStatus != null ? batteryStatus.getIntExtra(StringTable.lookup(6113), -1) : 0;
		return level >= Threshold || isCharging;
	}

	public static void printBundeExtras(String tag, Bundle bundle) {
		Set<String> keys = bundle.keySet();
		Iterator<String> it = keys.iterator();
		while (it.hasNext()) {
			String key = it.next();
			bundle.get(key);
		}
	}

	public static String getIkCurrencyString(Context c) {
		return StringTable.lookup(6122);
	}
}
