/*
 * Builds a command APDU: the command's header bytes, one length byte, the data, then the le byte.
 */
package com.velsario.iksdk.core.apdu;

import java.nio.charset.StandardCharsets;

public class ApduEncoder {
	public static byte[] encodeCommand(ApduCommand command, String data, byte le) {
		return encodeCommand(command, data.getBytes(StandardCharsets.US_ASCII), le);
	}

	public static byte[] encodeCommand(ApduCommand command, byte[] data, byte le) {
		// Two extra bytes for length and le; a 4-byte header with 3 data bytes gives 9 bytes, with
		// le at index 8.
		byte[] apduCommand = new byte[command.getBytes().length + data.length + 2];
		System.arraycopy(command.getBytes(), 0, apduCommand, 0, command.getBytes().length);
		int apduIndex = command.getBytes().length;
		System.arraycopy(new byte[]{(byte)data.length}, 0, apduCommand, apduIndex, 1);
		apduIndex++;
		System.arraycopy(data, 0, apduCommand, apduIndex, data.length);
		apduIndex += data.length;
		System.arraycopy(new byte[]{le}, 0, apduCommand, apduIndex, 1);
		return apduCommand;
	}
}
