/*
 * Collects the outcome of a contactless transaction: a final outcome, tag-keyed data split into
 * result and internal maps, a deprecated error string, and the last command and status word. A
 * single shared instance is reached through getInstance. The overload taking an int always
 * replaces it, while the no-argument form creates one only when none exists. setData routes each
 * entry by whether its key appears in InternalDataTags.
 */
package com.pelvinex.app.ttpkernel;

import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.strings2.StringTable;

public class ContactlessResult {

	/**
	 * Starts as ABORTED and is not reset by clear.
	 */
	private TtpOutcome finalOutcome = TtpOutcome.ABORTED;
	private HashMap<String, byte[]> resultData = null;
	private HashMap<String, byte[]> internalData = null;
	private String error = null;
	private byte[] command;
	private byte[] status;
	private static ContactlessResult contactlessResult;
	ArrayList<String> internalDataTags = new InternalDataTags();

	static {
		StringTable.init(ContactlessResult.class, 960);
	}
	
	public ContactlessResult() {
		resultData = new HashMap<String, byte[]>();
		internalData = new HashMap<String, byte[]>();
	}

	// always replaces the shared instance with a fresh one
	public static ContactlessResult getInstance(int ignored) {
		contactlessResult = new ContactlessResult();
		return contactlessResult;
	}

	public static ContactlessResult getInstance() {
		if(contactlessResult==null) 
			contactlessResult = new ContactlessResult();
		return contactlessResult;
	}
	
	public void clear() {
		resultData.clear();
		internalData.clear();
		this.command = null;
		this.status = null;
	}
	/**
	 * @return resultData
	 */
	public HashMap<String, byte[]> getData() {
		// Returns the live map, so changes by callers affect this object.
		return resultData;
	}

	/**
	 * @return error
	 */
	@Deprecated
	public String getError() {
		return error;
	}
	
	/**
	 * @return finalOutcome
	 */
	public TtpOutcome getFinalOutcome() {
		return finalOutcome;
	}

	/**
	 * @return internalData
	 */
	public HashMap<String, byte[]> getInternalData() {
		return internalData;
	}
	public byte[] getLastApdu() { return command; }
	public byte[] getLastSW() { return status; }
	
	/**
	 * @param data The data to set.
	 */
	public void setData(HashMap<String, byte[]> data) { 
		Iterator<Map.Entry<String, byte[]>> entries = data.entrySet().iterator();
		while (entries.hasNext()) {
			Map.Entry<String, byte[]> thisEntry = entries.next();
			// Keys in the internal tag list go to internalData and all others to resultData;
			// existing keys are overwritten.
			if(internalDataTags.contains(thisEntry.getKey())){
				this.internalData.put(thisEntry.getKey(), thisEntry.getValue());
			}else	this.resultData.put(thisEntry.getKey(), thisEntry.getValue());
		}
	}
	/**
	 * @param error Error
	 */
	@Deprecated
	public void setError(String error) {
		this.error = error;
	}

	/**
	 * Sets the finalOutcome.
	 * @param outcome The finalOutcome to set.
	 */
	public void setFinalOutcome(TtpOutcome outcome) {
		this.finalOutcome = outcome;
	}

	/**
	 * command is a new array, not the caller's, so later changes to apdu don't affect getLastApdu.
	 */
	public void setLastCommand(byte[] apdu) {command= new byte[apdu.length] ; Utils.arrayCopy(apdu, (short) 0, command, (short) 0, (short) apdu.length); }
	/**
	 * Keeps only the last two bytes of the response; e.g. a 6-byte response copies bytes 4 and 5
	 * into status.
	 */
	public void setLastSW(byte[] sw) { int startpos = (sw.length > 2)?sw.length-2:0; status = new byte[2]; Utils.arrayCopy(sw, (short) startpos, status, (short) 0, (short) 2); }
	

}
