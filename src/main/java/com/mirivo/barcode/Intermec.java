package com.mirivo.barcode;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import app.strings2.StringTable;

/**
 * Intermec class - An abstract class for working with intermec commands.
 * 
 * This class has an abstract methods that must be implemented in derived class.
 */
public abstract class Intermec {
	private static final int INTERMEC_ACK = 0;
	private static final int INTERMEC_DONE = 0;

	/**
	 * Holds bytes already received but not yet returned by read(int, int); mReadBufferLen counts
	 * them from index 0.
	 */
	byte[] mReadBuffer = new byte[1024];
	int mReadBufferLen = 0;
	/**
	 * Symbology commands collect here and reach the device only when saveSymbology() runs.
	 */
	ByteArrayOutputStream mSettings = new ByteArrayOutputStream();

	static {
		StringTable.register(Intermec.class, 1724);
	}

	/**
	 * Abstract function to write data.
	 * 
	 * @param data Data to write.
	 * @throws IOException
	 */
	public abstract void write(byte[] data) throws IOException; 
	
	/**
	 * Abstract function to read data.
	 * 
	 * @return Read data.
	 * @throws IOException
	 */
	public abstract byte[] read() throws IOException; 

	/**
	 * Abstract function to update connection mode.
	 * 
	 * @param data
	 * @throws IOException
	 */
	public abstract void updateMode(byte[] data) throws IOException;
	
	/**
	 * Abstract function to initialize connection.
	 * 
	 * @param data
	 * @throws IOException
	 */
	public abstract void init(byte[] data) throws IOException;
	

	/**
	 * Buffers rather than sends; the first command after an empty buffer is preceded by one 0x41
	 * byte, so a batch carries that byte once.
	 */
	private void sendCommand(byte[] data) throws IOException {
		if (mSettings.size() == 0) {
			mSettings.write(0x41);
		}		
		mSettings.write(data);
	}

	public void enableGlareDetection(boolean enable) throws IOException {
		// The flag is inverted on the wire: enabling sends 0, disabling sends 1.
		byte[] data = {0x7b, 0x58, (byte)(enable ? 0 : 1)};
		sendCommand(data);
	}
	
	public void setIlluminationLevel(int level) throws IOException {
		byte[] data = {0x7b, 0x46, (byte)(level)};
		// Only values above 60 are rejected, and the check runs before anything is buffered.
		if (level > 60) {
			throw new IllegalArgumentException(StringTable.get(58591));
		}
		sendCommand(data);
	}

	/**
	 * Enable or disable symbology
	 * 
	 * @param op
	 * @param quality
	 * @param enable
	 * @throws IOException
	 */
	public void enableSymbology(int op, int quality, boolean enable) throws IOException {
		// op selects the symbology group and quality the variant within it, e.g. group 0x4b with
		// 0x40, 0x41, 0x42 and 0x43 for UPC-A, UPC-E, EAN-8 and EAN-13.
		byte[] data = new byte[3];
		data[0] = (byte)op;
		data[1] = (byte)quality;
		data[2] = (byte)(enable ? 0x01 : 0x00);
		sendCommand(data);
	}
	
	/**
	 * Enable or disable Australian Post Symbology 
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableAustralianPost(boolean enable) throws IOException {
		enableSymbology(0x34, 0x40, enable);
	}

	/**
	 * Enable or disable Aztec Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableAztec(boolean enable) throws IOException {
		enableSymbology(0x53, 0x40, enable);
	}

	/**
	 * Enable or disable Infomail Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableInfomail(boolean enable) throws IOException {
		enableSymbology(0x39, 0x40, enable);
	}

	/**
	 * Enable or disable Codabar Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableCodabarl(boolean enable) throws IOException {
		enableSymbology(0x40, 0x40, enable);
	}

	/**
	 * Enable or disable CodablockA Symbology 
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableCodablockA(boolean enable) throws IOException {
		enableSymbology(0x4d, 0x40, enable);
	}

	/**
	 * Enable or disable CodablockF Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableCodablockF(boolean enable) throws IOException {
		enableSymbology(0x4d, 0x41, enable);
	}

	/**
	 * Enable or disable Code 11 Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableCode11(boolean enable) throws IOException {
		enableSymbology(0x4a, 0x40, enable);
	}

	/**
	 * Enable or disable Code 39 Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableCode39(boolean enable) throws IOException {
		enableSymbology(0x42, 0x40, enable);
	}

	/**
	 * Enable or disable Code 93 Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableCode93(boolean enable) throws IOException {
		enableSymbology(0x41, 0x40, enable);
	}

	/**
	 * Enable or disable Code 128 Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableCode128(boolean enable) throws IOException {
		enableSymbology(0x43, 0x40, enable);
	}

	/**
	 * Enable or disable GS1 Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableGS1(boolean enable) throws IOException {
		enableSymbology(0x43, 0x42, enable);
	}

	/**
	 * Enable or disable ISBT Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableISBT(boolean enable) throws IOException {
		enableSymbology(0x43, 0x41, enable);
	}
	
	/**
	 * Enable or disable Data Matrix Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableDataMatrix(boolean enable) throws IOException {
		enableSymbology(0x54, 0x40, enable);
	}

	/**
	 * Enable or disable Dutch Post Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableDutchPost(boolean enable) throws IOException {
		enableSymbology(0x36, 0x40, enable);
	}

	/**
	 * Enable or disable UPC-A Symbology 
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableUPCA(boolean enable) throws IOException {
		enableSymbology(0x4b, 0x40, enable);
	}

	/**
	 * Enable or disable UPC-E Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableUPCE(boolean enable) throws IOException {
		enableSymbology(0x4b, 0x41, enable);
	}

	/**
	 * Enable or disable EAN-13 Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableEAN13(boolean enable) throws IOException {
		enableSymbology(0x4b, 0x43, enable);
	}

	/**
	 * Enable or disable EAN-8 Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableEAN8(boolean enable) throws IOException {
		enableSymbology(0x4b, 0x42, enable);
	}

	/**
	 * Enable or disable GS1 Composite A or B Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableGS1CompositeAorB(boolean enable) throws IOException {
		enableSymbology(0x56, 0x40, enable);
	}

	/**
	 * Enable or disable GS1 Composite C Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableGS1CompositeC(boolean enable) throws IOException {
		enableSymbology(0x56, 0x41, enable);
	}

	/**
	 * Enable or disable RSS-14 Symbology
	 * 
	 * @param enable
	 * @throws IOException
	 */
	public void enableRSS14(boolean enable) throws IOException {
		enableSymbology(0x4f, 0x40, enable);
	}

	public void enableGS1DatabarLimited(boolean enable) throws IOException {
		enableSymbology(0x4f, 0x41, enable);
	}

	public void enableGS1DatabarExpanded(boolean enable) throws IOException {
		enableSymbology(0x4f, 0x42, enable);
	}

	public void enableInterleaved2of5(boolean enable) throws IOException {
		enableSymbology(0x44, 0x40, enable);
	}

	public void enableJapanPost(boolean enable) throws IOException {
		enableSymbology(0x38, 0x40, enable);
	}

	public void enableMatrix2of5(boolean enable) throws IOException {
		enableSymbology(0x45, 0x40, enable);
	}

	public void enableMaxicode(boolean enable) throws IOException {
		enableSymbology(0x52, 0x40, enable);
	}

	public void enableMSICode(boolean enable) throws IOException {
		enableSymbology(0x46, 0x40, enable);
	}

	public void enableMulticode(boolean enable) throws IOException {
		enableSymbology(0x59, 0x40, enable);
	}

	public void enablePDF417(boolean enable) throws IOException {
		enableSymbology(0x4c, 0x40, enable);
	}

	public void enableMicroPDF417(boolean enable) throws IOException {
		enableSymbology(0x4c, 0x42, enable);
	}

	public void enablePlanet(boolean enable) throws IOException {
		enableSymbology(0x4c, 0x40, enable);
	}

	public void enablePlesseyCode(boolean enable) throws IOException {
		enableSymbology(0x47, 0x40, enable);
	}

	public void enablePostnet(boolean enable) throws IOException {
		enableSymbology(0x30, 0x40, enable);
	}

	public void enableQRCode(boolean enable) throws IOException {
		enableSymbology(0x55, 0x40, enable);
	}

	public void enableStandard2of5(boolean enable) throws IOException {
		enableSymbology(0x48, 0x40, enable);
	}

	public void enableTelepen(boolean enable) throws IOException {
		enableSymbology(0x49, 0x40, enable);
	}

	public void enableTLC39(boolean enable) throws IOException {
		enableSymbology(0x4e, 0x40, enable);
	}

	/**
	 * Save symbology configuration
	 * 
	 * @throws IOException
	 */
	public void saveSymbology() throws IOException {
		// The reset runs only if init succeeds; on failure the buffered batch is kept.
		init(mSettings.toByteArray());
		mSettings.reset();
	}
	

	/**
	 * Write a part of the given buffer.
	 * 
	 * @param data
	 * @param offset
	 * @param len
	 * @throws IOException
	 */
	private void write(byte[] data, int offset, int len) throws IOException {
		byte[] tmp = new byte[len];
		System.arraycopy(data, offset, tmp, 0, len);
		write(tmp);
	}

	/**
	 * With fixedLength > 0, returns exactly that many bytes once buffered; with 0, returns
	 * whatever is buffered. Extra bytes stay for the next call. Errors from read() are ignored and
	 * polling continues until the timeout, then an IOException is thrown.
	 */
	private byte[] read(int fixedLength, int timeout) throws IOException {
		long endTime = System.currentTimeMillis() + timeout;
		
		while (System.currentTimeMillis() <= endTime) {
			// If fixed length packet - wait until buffer is filled or timeout is expired
			if ((mReadBufferLen >= fixedLength && fixedLength > 0) || 
					(mReadBufferLen > 0 && fixedLength == 0)) {
				int length = mReadBufferLen;
				if (length > fixedLength && fixedLength > 0) {
					length = fixedLength;
				}
				
				byte[] data = new byte[length];
				System.arraycopy(mReadBuffer, 0, data, 0, data.length);
				System.arraycopy(mReadBuffer, fixedLength, mReadBuffer, 0,
						mReadBufferLen - data.length);
				mReadBufferLen -= data.length;
				return data;
			}
			
			try {
				byte[] data = read();
				System.arraycopy(data, 0, mReadBuffer, mReadBufferLen,
						data.length);
				mReadBufferLen += data.length;
			} catch (IOException e) {
			}				
		}
		throw new IOException(StringTable.get(58589));
	}

	public byte[] query(byte[] data) throws IOException {
		write(data);
		// Returns the first non-empty data received within one second, which may be only part of a
		// longer reply.
		byte[] ret = read(0, 1000);		
		return ret;
	}
	
	/**
	 * A weighted sum, not a polynomial CRC: each byte is multiplied by its distance from the end.
	 * Bytes {1, 2} give 1*2 + 2*1 = 4.
	 */
	private int calcCRC(byte[] data, int offset, int len) {
		int crc = 0;
		for (int i = 0; i < len; i++) {
			crc += (0xff & data[offset + i]) * (len - i);
		}
		return crc;
	}
		
	private void downloadDriver(byte[] loader) throws IOException {		
		byte [] command = {(byte) 0xaa};

		write(command);
		// Handshake: 0xaa must be answered by 0x88 within one second.
		if ((0xff & read(1, 1000)[0]) != 0x88) {
			throw new IOException(StringTable.get(58588));
		}
		
		// Rounds up to whole 256-byte blocks, e.g. 600 bytes give 3. Only the low 8 bits of the
		// count are sent.
		int blocks = loader.length / 256;
		if ((loader.length % 256) > 0) {
			blocks++;
		}
		write(new byte [] {(byte)blocks});
		
		// The scanner requests the next block number in each response
		int block_no = 1;
		// The device chooses each block number; the loop ends once it requests block number
		// blocks.
		while (block_no < blocks) {
			byte [] resp = read(2, 1000);
			if ((0xff & resp[0]) != 0x80) {
				throw new IOException(StringTable.get(58588));
			}
			
			block_no = (resp[1] & 0xff);			
			// A short last block is zero-padded, and the padding counts toward the checksum.
			byte [] data = new byte[256];
			int offset = (block_no - 1) * 256;
			int len = loader.length - offset;
			if (len > 256) {
				len = 256;			
			}
			
			System.arraycopy(loader, offset, data, 0, len);			
			write(data);
			if ((0xff & read(1, 1000)[0]) != 0x7f) {
				throw new IOException(StringTable.get(58588));				
			}
			
			// Write CRC
			int crc = calcCRC(data, 0, data.length);
			// The block buffer is reused to carry its own checksum, big-endian, sent after the
			// 0x7f acknowledgement.
			data[0] = (byte) (crc >> 24);
			data[1] = (byte) (crc >> 16);
			data[2] = (byte) (crc >> 8);
			data[3] = (byte) (crc >> 0);
			write(data, 0, 4);
		}
		
		// Last response should be OK.
		if ((0xff & read(1, 1000)[0]) != 0xbb) {
			throw new IOException(StringTable.get(58588));
		}
	}	

	/**
	 * Frame is 14 bytes: 0x00, cmd, up to 8 payload bytes at 2..9, then the big-endian checksum of
	 * bytes 0..9. Payload bytes past index 9 are overwritten or not sent. Expects 0x32 within 1 s
	 * and, if waitDone, 0x31 within 30 s.
	 */
	private void sendCommand(int cmd, byte [] payload, boolean waitDone) throws IOException {
		byte [] data = new byte [512];
		data[0] = (byte) (0x00);
		data[1] = (byte) (cmd);
		if (payload != null && payload.length != 0) {
			System.arraycopy(payload, 0, data, 2, payload.length);
		}
		
		int crc = calcCRC(data, 0, 10);
		data[10] = (byte) (crc >> 24);
		data[11] = (byte) (crc >> 16);
		data[12] = (byte) (crc >> 8);
		data[13] = (byte) (crc >> 0);

		write(data, 0, 14);
		if ((0xff &read(1, 1000)[0]) != 0x32) {
			throw new IOException(StringTable.get(58590));			
		}
		if (waitDone && (0xff &read(1, 30000)[0]) != 0x31) {
			throw new IOException(StringTable.get(58590));
		}			
	}
	
	private void setDownloadMode(boolean enable) throws IOException {
		if (enable) {
			updateMode(new byte [] {0x01});
		} else {
			updateMode(new byte [] {0x00});
		}
	}
	
	public interface ProgressListener {
		public void onProgressUpdate(String title, int percent);
	};

	/**
	 * Image header: bytes 0..5 are a fixed signature, bytes 6..7 a big-endian count of 4-byte
	 * checksum entries starting at byte 8.
	 */
	public void updateFirmware(byte[] data, ProgressListener progress) throws IOException {		
		int crc;				
		byte [] driver = IntermecBF4.LOADER;
		int downloaded = 0;
		int driverStartAddress;
		int driverLength;
		int startOffset;
		int length = 0;
		int offset = 0;
		
		// Verify if this is Intermec firmware
		if (data[0] != 0x33 ||
				(0xff & data[1]) != 0x05 ||
				(0xff & data[2]) != 0x61 ||
				(0xff & data[3]) != 0x39 ||
				(0xff & data[4]) != 0x98 ||
				(0xff & data[5]) != 0x58) {
			throw new IllegalArgumentException(StringTable.get(58592));
		}
		
		if (progress != null) {
			progress.onProgressUpdate(StringTable.get(58593), 0);
		}
		
		// Enter download mode
		setDownloadMode(true);
		
		try {						
			// Load new firmware driver. 
			downloadDriver(driver);

			sendCommand(0x10, new byte [] {0x01}, true);
			
			sendCommand(0x11, null, false);
			// Big-endian capacity reported by the device; the image after the header must not
			// exceed it.
			byte [] buffer = read(4, 1000);
			length = ((0xff & buffer[0]) << 24)
					| ((0xff & buffer[1]) << 16)
					| ((0xff & buffer[2]) << 8)
					| ((0xff & buffer[3]) << 0);
			if (length == 0) {			
				throw new IOException(StringTable.get(58598));
			}
				
			// Flush remaining response data
			try {
				// Short drain of leftover reply bytes; an IOException only means nothing else
				// arrived.
				read(0, 100);
			} catch (IOException e) {
				// Ignore
			}

						
			int decompressed_length = ((0xff & data[6]) << 8)
									| (0xff & data[7]);
			
			// Firmware image starts after the header and the table of approved checksums
			startOffset = 16 + decompressed_length * 4;
			if (data.length - startOffset > length) {
				throw new IOException(StringTable.get(58592));
			}
			
			sendCommand(0x13, null, false);
			buffer = read(8, 1000);

			if (buffer.length  < 8) {
				throw new IOException(StringTable.get(58597));
			}
			
			// Only bytes 4..7 of the reply are used; they must equal one entry of the header
			// table.
			driverStartAddress = ((0xff & buffer[4]) << 24) | ((0xff & buffer[5]) << 16) 
					| ((0xff & buffer[6]) << 8) | ((0xff & buffer[7]) << 0);
			// Flush remaining response data
			try {
				read(0, 100);
			} catch (IOException e) {
				// Ignore
			}			

			// Check if the reported checksum is listed in the firmware.
			boolean approved = false;
			for (int i = 0; i < decompressed_length; i++) {
				int cur_crc = ((0xff & data[8 + i * 4 + 0]) << 24)
								| ((0xff & data[8 + i * 4 + 1]) << 16)
								| ((0xff & data[8 + i * 4 + 2]) << 8)
								| ((0xff & data[8 + i * 4 + 3]) << 0);
				if (driverStartAddress == cur_crc) {
					approved = true;
					break;
				}
			}
			
			if (!approved) {
				throw new IOException(StringTable.get(58596)); 
			}

			sendCommand(0x14, null, true);				
					
			sendCommand(0x18, null, false);
			buffer = read(4, 1000);
					
			driverLength = data.length - startOffset;

			// Write Chunks to Flash
			for (offset = startOffset; offset - startOffset < driverLength;) {				
				length = driverLength - (offset - startOffset);
				if (length > 256) {
					length = 256;
				}							

				// 11-byte header, 4-byte header checksum, up to 256 payload bytes and a 4-byte
				// payload checksum: 15 + 256 + 4 = 275 at most.
				byte [] chunk = new byte [275];
				chunk[0] = (byte) (0x02);
				chunk[1] = (byte) (0x00);
				chunk[2] = (byte) (0x16);
				chunk[3] = (byte) (length >> 8);
				chunk[4] = (byte) (length >> 0);
				// Target offset is counted from the image start, not from the start of data.
				chunk[5] = (byte) (downloaded >> 24);
				chunk[6] = (byte) (downloaded >> 16);
				chunk[7] = (byte) (downloaded >> 8);
				chunk[8] = (byte) (downloaded >> 0);
				chunk[9] = (byte) (0x00);
				chunk[10] = (byte) (0x00);

				// Header checksum covers bytes 1..10 and leaves out the leading 0x02.
				crc = calcCRC(chunk, 1, 10);
				chunk[11] = (byte) (crc >> 24);
				chunk[12] = (byte) (crc >> 16);
				chunk[13] = (byte) (crc >> 8);
				chunk[14] = (byte) (crc >> 0);
				
				// Copy payload and append its CRC
				System.arraycopy(data, offset, chunk, 15, length);
				crc = calcCRC(chunk, 15, length);
				chunk[15 + length + 0] = (byte) (crc >> 24);
				chunk[15 + length + 1] = (byte) (crc >> 16);
				chunk[15 + length + 2] = (byte) (crc >> 8);
				chunk[15 + length + 3] = (byte) (crc >> 0);			
				
				length = 15 + length + 4;
				byte [] tmp = new byte [length];					
				System.arraycopy(chunk, 0, tmp, 0, tmp.length);
				
				updateMode(tmp);

				// length was replaced by the frame size, so subtracting the 19 framing bytes gives
				// the payload size again.
				offset += tmp.length - 19;
				downloaded += tmp.length - 19;
				
				// Report progress back
				if (progress != null) {
					// Percent is measured against the whole file including the header, so it stays
					// below 100 until the final report.
					progress.onProgressUpdate(StringTable.get(58594), (downloaded * 100 / data.length));
				}								
			}
			
			// Complete Flash Programming
			sendCommand(0x12, null, true);
						
		} catch (IOException e) {
			// Printed and rethrown so the caller still sees the failure.
			e.printStackTrace();
			throw e;			
		} finally {
			try {
				// Download mode is left even after a failure; an error here is only printed so it
				// cannot hide the original exception.
				setDownloadMode(false);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		try {
			// Fixed one-second pause before the final report; an interrupt cuts it short and is
			// only printed.
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		// Report progress back
		if (progress != null) {
			progress.onProgressUpdate(StringTable.get(58595), 100);
		}				
	}

	/**
	 * Get device identification string
	 * 
	 * @return device identification
	 * @throws IOException
	 */
	public String getIdent() throws IOException {
		byte [] command = {0x43, 0x30, (byte)0xc0};
		byte [] resp = query(command);		
		// Keep reading until the header and the whole text have arrived.
		while (resp.length < 5 || resp.length < 5 + (((resp[3] & 0xff) << 8) | (0xff & resp[4]))) {
			byte [] more = read(0, 1000);
			byte [] tmp = new byte [resp.length + more.length];
			System.arraycopy(resp, 0, tmp, 0, resp.length);
			System.arraycopy(more, 0, tmp, resp.length, more.length);
			resp = tmp;
		}
		// Reply layout: big-endian text length at bytes 3..4, text from byte 5, decoded with the
		// platform default charset.
		int len = ((resp[3] & 0xff) << 8) | (0xff & resp[4]);
		return new String(resp, 5, len);
	}
}
