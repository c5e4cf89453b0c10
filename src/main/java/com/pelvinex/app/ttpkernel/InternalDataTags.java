/*
 * Lists the tag keys that ContactlessResult.setData diverts into internal data instead of result
 * data; the first has leading zeros trimmed.
 */
package com.pelvinex.app.ttpkernel;

import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.ArrayList;

final class InternalDataTags extends ArrayList<String> {
	public InternalDataTags() {
		super();
		add(Utils.trimLeadingZero(Utils.shortToString((short) 0xAA)));
		add(Utils.shortToString((short) 0xdf01));
		add(Utils.shortToString((short) 0xdf02));
		add(Utils.shortToString((short) 0xdf03));
	}
}
