/*
 * Holds one candidate application entry: its aid, name and label bytes, kept as the same arrays
 * that were passed in, plus a priority indicator.
 */
package com.velsario.iksdk.android.device.visa.models;

public class Candidate {

	private final byte[] aid;
	private final byte[] name;
	private final byte[] label;
	private final byte priorityIndicator;

	public Candidate(byte[] aid, byte[] name, byte[] label, byte priorityIndicator) {
		this.aid = aid;
		this.name = name;
		this.label = label;
		// Only the low nibble survives, so 0x15 is stored and returned as 0x05.
		this.priorityIndicator = (byte)( priorityIndicator & 0x0f); // only want
																	// lower
																	// 4 bits
	}

	public byte[] getAid() {
		return aid;
	}

	public byte[] getLabel() {
		return label;
	}

	public byte[] getName() {
		return name;
	}

	public byte getPriorityIndicator() {
		return priorityIndicator;
	}

}
