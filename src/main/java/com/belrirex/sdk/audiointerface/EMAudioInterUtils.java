/*
 * Turns a byte array into a string for log output, using text from the string table: a starting
 * text, then one text for the high nibble and one for the low nibble of each byte, in array order.
 */
package com.belrirex.sdk.audiointerface;

import app.strings2.StringTable;

public class EMAudioInterUtils {
	
	private static final String CONTEXT_NAME = null;

	static {
		// registers this class with the string table
		StringTable.register(EMAudioInterUtils.class, 2458);
	}
	
	/**
	 * Reads data.length directly, so a null array throws NullPointerException. An empty array
	 * skips the loop and returns only the starting text fetched from entry 27128. Each byte
	 * appends exactly two texts, high nibble first.
	 */
	public static String byteArrConverter(byte[] data){
		String strBytes = StringTable.get(27128);
		for (int i=0; i<data.length; i++) {
    		// get the first nibble of the byte and append the text for its value

    		int nibble = (data[i] >> 4) & 0xf;
    		
    		// The sixteen texts are looked up again for every byte. Nibble value n maps to entry
    		// 27144 minus n, so value 0 uses 27144 and value 15 uses 27129.
    		String nibble0Text = StringTable.get(27144);
    		String nibble1Text = StringTable.get(27143);
    		String nibble2Text = StringTable.get(27142);
    		String nibble3Text = StringTable.get(27141);
    		String nibble4Text = StringTable.get(27140);
    		String nibble5Text = StringTable.get(27139);
    		String nibble6Text = StringTable.get(27138);
    		String nibble7Text = StringTable.get(27137);
    		String nibble8Text = StringTable.get(27136);
    		String nibble9Text = StringTable.get(27135);
    		String nibble10Text = StringTable.get(27134);
    		String nibble11Text = StringTable.get(27133);
    		String nibble12Text = StringTable.get(27132);
    		String nibble13Text = StringTable.get(27131);
    		String nibble14Text = StringTable.get(27130);
    		String nibble15Text = StringTable.get(27129);

    		// The mask after the shift keeps the value in 0 to 15 even for negative bytes, so
    		// exactly one case always matches. For byte 0xA3 (-93), the shift sign-extends to -6,
    		// and -6 & 0xf gives 10, which appends nibble10Text.
    		switch (nibble) {
    			case 0:
    				strBytes = strBytes.concat(nibble0Text);
    				break;
    			case 1:
    				strBytes = strBytes.concat(nibble1Text);
    				break;
    			case 2:
    				strBytes = strBytes.concat(nibble2Text);
    				break;
    			case 3:
    				strBytes = strBytes.concat(nibble3Text);
    				break;
    			case 4:
    				strBytes = strBytes.concat(nibble4Text);
    				break;
    			case 5:
    				strBytes = strBytes.concat(nibble5Text);
    				break;
    			case 6:
    				strBytes = strBytes.concat(nibble6Text);
    				break;
    			case 7:
    				strBytes = strBytes.concat(nibble7Text);
    				break;
    			case 8:
    				strBytes = strBytes.concat(nibble8Text);
    				break;
    			case 9:
    				strBytes = strBytes.concat(nibble9Text);
    				break;
    			case 10:
    				strBytes = strBytes.concat(nibble10Text);
    				break;
    			case 11:
    				strBytes = strBytes.concat(nibble11Text);
    				break;
    			case 12:
    				strBytes = strBytes.concat(nibble12Text);
    				break;
    			case 13:
    				strBytes = strBytes.concat(nibble13Text);
    				break;
    			case 14:
    				strBytes = strBytes.concat(nibble14Text);
    				break;
    			case 15:
    				strBytes = strBytes.concat(nibble15Text);
    				break;
    		}

    		// get the second nibble of the byte and append the text for its value
    		nibble = data[i] & 0xf;

    		// The low nibble needs only the mask and reuses the same sixteen texts. For 0xA3, 0xA3
    		// & 0xf gives 3, which appends nibble3Text, so the byte yields nibble10Text followed
    		// by nibble3Text.
    		switch (nibble) {
    			case 0:
    				strBytes = strBytes.concat(nibble0Text);
    				break;
    			case 1:
    				strBytes = strBytes.concat(nibble1Text);
    				break;
    			case 2:
    				strBytes = strBytes.concat(nibble2Text);
    				break;
    			case 3:
    				strBytes = strBytes.concat(nibble3Text);
    				break;
    			case 4:
    				strBytes = strBytes.concat(nibble4Text);
    				break;
    			case 5:
    				strBytes = strBytes.concat(nibble5Text);
    				break;
    			case 6:
    				strBytes = strBytes.concat(nibble6Text);
    				break;
    			case 7:
    				strBytes = strBytes.concat(nibble7Text);
    				break;
    			case 8:
    				strBytes = strBytes.concat(nibble8Text);
    				break;
    			case 9:
    				strBytes = strBytes.concat(nibble9Text);
    				break;
    			case 10:
    				strBytes = strBytes.concat(nibble10Text);
    				break;
    			case 11:
    				strBytes = strBytes.concat(nibble11Text);
    				break;
    			case 12:
    				strBytes = strBytes.concat(nibble12Text);
    				break;
    			case 13:
    				strBytes = strBytes.concat(nibble13Text);
    				break;
    			case 14:
    				strBytes = strBytes.concat(nibble14Text);
    				break;
    			case 15:
    				strBytes = strBytes.concat(nibble15Text);
    				break;
    		}
    	}
    		// The result is the starting text followed by two texts for each input byte, in input
    		// order.
    		return strBytes;
	}
	
}
