/*
 * Holds fixed command APDU headers as byte arrays, handed out as copies.
 */
package com.velsario.iksdk.core.apdu;

/**
 * The 4-byte header (class, instruction, parameter 1, parameter 2) of each command APDU the SDK
 * sends. SELECT chooses an application by its name (ISO 7816-4, P1 = 04).
 */
public enum ApduCommand {
	SELECT(new byte[]{0x00, (byte) 0xA4, 0x04, 0x00});

	private final byte[] header;

	ApduCommand(byte[] header) {
		this.header = header;
	}

	public byte[] getBytes() {
		// Returns a copy, so callers can append Lc and data without changing the shared constant.
		return header.clone();
	}
}
