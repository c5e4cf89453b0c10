package app.rfid;

import com.mirivo.rfid.RFIDException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.strings2.StringTable;

/**
 * MIFARE Card Handler
 *
 */
public final class MifareCard extends ReaderTask
{
	public final byte[] tagIdStore = new byte[10];
	public boolean tagUidLoaded = true;
	public byte commandCount = 0;
	/**
	 * Constructor
	 */
	public MifareCard(RfidReader reader)
	{
		super(reader);
	}

	public static boolean isBitSet(int value, int bit)
	{
		// bit counts from 1, so isBitSet(v, 1) tests 0x01 and isBitSet(v, 6) tests 0x20.
		int mask = 1 << (bit - 1);
		return (value & mask) != 0;
	}

	/**
	 * Poll MIFARE cards
	 */
	@Override
	public final void poll() throws IOException
	{
		try
		{
			// Polling forces a reselect every 500 ms. Only an RFIDException ends the loop, and it
			// is swallowed. An interrupt is printed and the loop carries on.
			while (true)
			{
				this.refreshUid(true);
				try { Thread.sleep(500); }
				catch (InterruptedException ex) { ex.printStackTrace(); }
			}
		}
		catch (RFIDException ex) { }
	}

	/*
	 * MIFARE AUTHENTICATION COMMAND
	 *
	 * Command code (60h or 61h), block number, key number, serial number
	 */
	public void authenticate(char keyId, int blockNumber, int keyNumber)
			throws IOException, RFIDException
	{
		this.ensureUid();

		byte[] buffer = new byte[32];
		// Any keyId other than 'A' selects 0x61.
		buffer[0] = keyId == 'A' ? (byte)0x60 : (byte)0x61;
		buffer[1] = (byte)blockNumber;
		buffer[2] = (byte)keyNumber;  //keyIndex
		// serialNumber must fit after the 3 header bytes in the 32-byte buffer.
		System.arraycopy(this.serialNumber, 0, buffer, 3,
				this.serialNumber.length);

		int length = 3 + this.serialNumber.length;

		try
		{
			this.reader.sendPrefix(this.slotId, buffer, length);
		}
		catch (RFIDException ex)
		{
			// The flag is set again on failure, so the next command reselects the tag before it is
			// sent.
			this.tagUidLoaded = true;
			throw ex;
		}
	}

	/*
	 * Command code (60h or 61h), block number, last four serial number bytes,
	 * data
	 */
	public void writeData(char keyId, int blockNumber, byte[] data)
			throws IOException, RFIDException
	{
		this.ensureUid();

		byte[] buffer = new byte[32];
		buffer[0] = keyId == 'A' ? (byte)0x60 : (byte)0x61;
		buffer[1] = (byte)blockNumber;
		// This needs at least 4 serial bytes. data may be at most 26 bytes.
		System.arraycopy(this.serialNumber, this.serialNumber.length - 4, buffer, 2, 4);
		System.arraycopy(data, 0, buffer, 6, data.length);

		int length = 6 + data.length;

		try
		{
			this.reader.sendPrefix(this.slotId, buffer, length);
		}
		catch (RFIDException ex)
		{
			this.tagUidLoaded = true;
			throw ex;
		}
	}

	public byte[] transceive(int commandId, int param1, int param2, int param3,
			byte[] payload) throws IOException, RFIDException
	{
		// Passing 0 as lastByte means a trailing zero byte is always appended.
		return this.exchange(commandId, param1, param2, param3, payload, 0);
	}

	public byte[] exchange(int commandId, int param1, int param2, int param3,
			byte[] payload, int lastByte) throws IOException, RFIDException
	{
		byte[] ibuf = new byte[0x100];
		int offset = 0;
		// Frame layout: command, three parameters, then a length byte and the payload if the
		// payload is non-empty, then lastByte if it is 0 or more. For example, payload {1,2} with
		// lastByte 0 gives 8 bytes.
		ibuf[offset++] = (byte) commandId;
		ibuf[offset++] = (byte) param1;
		ibuf[offset++] = (byte) param2;
		ibuf[offset++] = (byte) param3;
		if (payload != null && payload.length > 0)
		{
			// The length byte keeps only the low 8 bits, and the 256-byte buffer limits the
			// payload to 250 bytes.
			ibuf[offset++] = (byte) payload.length;
			for (int i = 0; i < payload.length; i++)
			{
				ibuf[offset++] = payload[i];
			}
		}
		if (lastByte >= 0)
		{
			ibuf[offset++] = (byte) lastByte;
		}
		byte[] ibuf2 = new byte[offset];
		System.arraycopy(ibuf, 0, ibuf2, 0, offset);
		byte[] data = this.transmitSecure(ibuf2);
		if (data.length >= 2)
		{
			byte[] result = new byte[data.length - 1];
			System.arraycopy(data, 1, result, 0, result.length);
			return result;
		}
		else
		{
			throw new RFIDException(-6);
		}
	}

	public byte[] readVersion() throws IOException, RFIDException
	{
		byte[] retval = new byte[2];

		if (!this.sysInfoCached)
		{
			// The counter is reset so the first framed exchange after the version read starts with
			// prefix 0x02.
			this.commandCount = 0;
			retval[0] = (byte)0xe0;
			retval[1] = (byte)0x80;
			try
			{
				retval = this.reader.sendPrefix(this.slotId, retval,
						retval.length);
			}
			catch (RFIDException ex)
			{
				this.tagUidLoaded = true;
				throw ex;
			}
			// From now on transmitSecure prefixes every exchange with the block counter byte.
			this.sysInfoCached = true;
			this.sysInfoCache = retval;

			return retval;
		}
		else
		{
			return this.sysInfoCache;
		}
	}

	public byte[] writeConfig(int first, int second, int third, int fourth)
			throws IOException, RFIDException
	{
		byte[] ibuf = new byte[0x100];
		int offset = 0;
		ibuf[offset++] = (byte)0x1d;
		// Each step stores at the pre-increment index and reads after the increment, so this
		// copies serialNumber[0..3] into ibuf[1..4]. For example, the first step writes ibuf[1] =
		// serialNumber[0].
		ibuf[offset++] = this.serialNumber[offset - 2];
		ibuf[offset++] = this.serialNumber[offset - 2];
		ibuf[offset++] = this.serialNumber[offset - 2];
		ibuf[offset++] = this.serialNumber[offset - 2];
		ibuf[offset++] = (byte) first;
		ibuf[offset++] = (byte) second;
		ibuf[offset++] = (byte) third;
		ibuf[offset++] = (byte) fourth;

		return this.reader.sendPrefix(this.slotId, ibuf, offset);
	}

	/**
	 * Detect tag type.
	 *
	 * @throws IOException
	 */
	// Classify the tag by its mode and flags values.
	public boolean detectTagType() throws IOException
	{
		this.ov = 0;

		if (this.mode == 0x24 || this.mode == 0x20)
		{
			if (this.flags == 0x4403 || this.flags == 0x403)
			{
				this.ov = 9;
				return true;
			}
		}

		// The branches are tested in order and the first match wins. For example, mode 0x08 with
		// flags 0x4400 gets ov = 2, not 7.
		if (this.mode == 0x00 && this.flags == 0x4400)
		{
			this.ov = 4;
		}
		else if (this.mode == 0x09 && (this.flags & 0x0f00) == 0x0400)
		{
			this.ov = 1;
		}
		else if (this.mode == 0x08 && (this.flags & 0x0f00) == 0x0400)
		{
			this.ov = 2;
		}
		else if (this.mode == 0x18 && (this.flags & 0x0f00) == 0x0200)
		{
			this.ov = 3;
		}
		else if (this.mode == 0x28
				|| this.mode == 0x38
				|| this.mode == 0x20 && this.flags == 0x4400
				|| this.mode == 0x20 && this.flags == 0x0400
				|| this.mode == 0x20 && this.flags == 0x4800
				|| this.mode == 0x28 && this.flags == 0x0400
				|| this.mode == 0x20 && this.flags == 0x0800
				|| this.mode == 0x60 && this.flags == 0x0400
				|| this.mode == 0x20 && this.flags == 0x0803
				|| this.mode == 0x60 && this.flags == 0x0803
		)
		{
			this.ov = 13;
		}
		else if ((this.mode == 0x20 || this.mode == 0x10 || this.mode == 0x11
				|| this.mode == 0x08 || this.mode == 0x18)
				&& (this.flags == 0x4400
						|| this.flags == 0x4200
						|| this.flags == 0x0400
						|| this.flags == 0x0200
				))
		{
			this.ov = 7;
			// isBitSet is 1-based: bit 2 is 0x02, bit 4 is 0x08, bit 5 is 0x10 and bit 6 is 0x20.
			// Only a mode of 0x20 gives ov = 6 here, for example with flags 0x0200.
			if (!isBitSet(this.mode, 2) && !isBitSet(this.mode, 4)
					&& !isBitSet(this.mode, 5) && isBitSet(this.mode, 6))
			{
				this.ov = 6;
			}
		}

		// This always returns true. An unmatched mode and flags combination leaves ov at 0.
		return true;
	}

	public boolean checkPresence() throws IOException
	{
		byte[] ibuf = new byte[0x100];
		int offset = 0;
		ibuf[offset++] = (byte)0x02;
		ibuf[offset++] = (byte)-1;
		ibuf[offset++] = (byte)-1;
		ibuf[offset++] = (byte)-1;
		ibuf[offset++] = (byte)-1;
		ibuf[offset++] = 0;
		try
		{
			this.reader.sendPrefix(this.slotId, ibuf, offset);
		}
		catch (RFIDException ex)
		{
			// Only an RFIDException counts as absence. An IOException still propagates.
			return false;
		}

		return true;
	}

	/*
	 * MIFARE KEY LOADING COMMAND
	 *
	 * Command code (01h), key number, key type, key data
	 */
	public void writeKeyData(int keyNumber, char keyType, byte[] keyData)
			throws IOException, RFIDException
	{
		byte[] ibuf = new byte[32];
		ibuf[0] = (byte)0x01;
		ibuf[1] = (byte)keyNumber;
		ibuf[2] = (byte)keyType;
		System.arraycopy(keyData, 0, ibuf, 3, keyData.length);

		int length = 3 + keyData.length;

		// Keys are always loaded through slot 1, whatever slotId is, and no UID select is done
		// first.
		this.reader.sendPrefix(1, ibuf, length);
	}

	/*
	 * MIFARE READ COMMAND
	 *
	 * Command code (30h), block number
	 */
	public byte[] readBlock(int blockNumber) throws IOException, RFIDException
	{
		this.ensureUid();

		byte[] ibuf = new byte[32];
		ibuf[0] = 0x30;
		ibuf[1] = (byte)blockNumber;

		try
		{
			byte[] retval = this.reader.sendPrefix(this.slotId, ibuf, 2);
			// Longer replies are cut to the 16-byte block, and shorter ones are rejected.
			if (retval.length < 16)
			{
				throw new RFIDException(-6);
			}
			if (retval.length > 16)
			{
				byte[] resp = new byte[16];
				System.arraycopy(retval, 0, resp, 0, 16);
				return resp;
			}
			return retval;
		}
		catch (RFIDException ex)
		{
			this.tagUidLoaded = true;
			throw ex;
		}
	}

	public final void refreshUid(boolean force) throws IOException, RFIDException
	{
		// This aliases tagIdStore rather than copying it, so the copy below updates the stored
		// UID. serialNumber must not be longer than its 10 bytes.
		byte[] previousTagId = this.tagIdStore;

		if (!force)
		{
			boolean equal = true; // Does current tag id equal previous one?
			for (int i = 0; i < this.serialNumber.length && equal; i++)
			{
				equal = this.serialNumber[i] == previousTagId[i];
			}
			if (equal)
			{
				// Don't continue, already got the UID.
				return;
			}
		}
		byte[] ibuf = new byte[32];
		ibuf[0] = (byte)0x93;

		System.arraycopy(this.serialNumber, 0, ibuf, 1, this.serialNumber.length);

		int length = 1 + this.serialNumber.length;

		this.reader.sendPrefix(this.slotId, ibuf, length);

		// A successful select clears the flag, and later commands only reselect when serialNumber
		// differs from tagIdStore.
		this.tagUidLoaded = false;
		System.arraycopy(this.serialNumber, 0, previousTagId, 0, this.serialNumber.length);
	}

	public final void ensureUid() throws IOException, RFIDException
	{
		// The flag starts true, so the first command on a new object always sends the select
		// frame.
		this.refreshUid(this.tagUidLoaded);
	}

	public byte[] sysInfoCache;
	public boolean sysInfoCached;

	/**
	 * Transmits data, prefixed with a block counter byte once sysInfoCached is
	 * set, and strips the first byte and the last two bytes of the response.
	 */
	public byte[] transmitSecure(byte[] data) throws IOException, RFIDException
	{
		byte[] inputData = new byte[0x118];
		int inputLength = 0;

		if (this.sysInfoCached)
		{
			// The prefix alternates 0x02, 0x03, 0x02, and so on with the low bit of commandCount.
			// A byte overflow from 127 to -128 still flips the low bit, so the alternation
			// survives wrapping.
			inputData[inputLength++] = (byte)(0x02 | (this.commandCount & 0x01));
			for (int i = 0; i < data.length; i++)
			{
				inputData[inputLength++] = data[i];
			}

			byte[] output = this.reader.sendPrefix(this.slotId, inputData, inputLength);
			// The counter advances only after sendPrefix returns, so a failed exchange reuses the
			// same prefix.
			this.commandCount++;
			if (output.length < 4)
			{
				throw new RFIDException(-6);
			}

			byte SW1 = output[0];

			// The status byte and the last two bytes are dropped. A 6-byte reply yields 3 bytes,
			// and replies shorter than 4 bytes are rejected.
			byte[] responseData = new byte[output.length - 3];
			System.arraycopy(output, 1, responseData, 0, responseData.length);

			return responseData;
		}
		else
		{
			for (int i = 0; i < data.length; i++)
				inputData[inputLength++] = data[i];

			byte[] p = this.reader.sendPrefix(this.slotId, inputData, inputLength);
			this.commandCount++;
			if (p.length < 4)
			{
				throw new RFIDException(-6);
			}

			byte SW1 = p[0];

			byte[] responseData = new byte[p.length - 3];
			System.arraycopy(p, 1, responseData, 0, responseData.length);

			return responseData;
		}
	}

	/**
	 * Sends data as is and strips the last two bytes of the response.
	 */
	public byte[] transmitRaw(byte[] data) throws IOException, RFIDException
	{
		byte[] result = this.reader.sendPrefix(this.slotId, data, data.length);

		if (result.length < 1)
			throw new RFIDException(-6);

		byte[] response = new byte[result.length - 2];
		System.arraycopy(result, 0, response, 0, response.length);

		return response;
	}

	/**
	 * Transmits data prefixed with a block counter byte and strips the first
	 * byte and the last two bytes of the response.
	 */
	public byte[] transmitFramed(byte[] data) throws IOException, RFIDException
	{
		byte[] inputData = new byte[0x118];
		int inputLength = 0;

		inputData[inputLength++] = (byte)(0x02 | (this.commandCount & 0x01));
		for (int i = 0; i < data.length; i++)
		{
			inputData[inputLength++] = data[i];
		}
		byte[] result = this.reader.sendPrefix(this.slotId, inputData, inputLength);
		this.commandCount++;
		if (result.length < 4)
		{
			throw new RFIDException(-6);
		}

		byte[] responseData = new byte[result.length - 3];
		System.arraycopy(result, 1, responseData, 0, responseData.length);

		return responseData;
	}

	public void mutualAuth(byte[] keyBytes) throws IOException, RFIDException
	{
		String transformation = StringTable.a(38735);
		String keyAlgorithm = StringTable.a(38736);
		byte[] iv = new byte[8];
		byte[] outData = new byte[0x20];
		outData[0] = 0x1A;
		outData[1] = 0x00;
		byte[] resp = this.reader.sendPrefix(this.slotId, outData, 2);
		SecureRandom r = new SecureRandom();
		byte[] rndb = new byte[8];
		r.nextBytes(rndb);
		outData[0] = (byte)0xAF;
		System.arraycopy(rndb, 0, outData, 1, rndb.length);
		byte[] data = null;
		try
		{
			IvParameterSpec paramSpec = new IvParameterSpec(iv);
			SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, keyAlgorithm);
			Cipher cipher = Cipher.getInstance(transformation);
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, paramSpec);
			// Bytes 1 to 8 of the card's reply are decrypted with a zero IV.
			data = cipher.doFinal(resp, 1, 8);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		System.arraycopy(data, 0, outData, 9, data.length);
		// Rotate the decrypted 8 bytes left by one. For example, b0..b7 becomes b1..b7,b0.
		byte tmp = outData[9];
		for (int i = 0; i < 7; i++)
		{
			outData[9 + i] = outData[9 + i + 1];
		}

		outData[9 + 7] = tmp;

		byte[] result = null;
		for (int i = 0; i < 8; i++)
		{
			iv[i] = 0;
		}

		try
		{
			IvParameterSpec paramSpec = new IvParameterSpec(iv);
			SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, keyAlgorithm);
			Cipher cipher = Cipher.getInstance(transformation);
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, paramSpec);
			// The 16 bytes encrypted here are the random value followed by the rotated card value.
			result = cipher.doFinal(outData, 1, 16);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}

		System.arraycopy(result, 0, outData, 1, result.length);
		// 0x20 - 15 = 17 bytes are sent: 0xAF plus the 16 encrypted bytes.
		this.reader.sendPrefix(this.slotId, outData, outData.length - 15);
	}

	/*
	 * Writes a 16-byte key to pages 2Ch to 2Fh, each 8-byte half in reverse
	 * byte order.
	 */
	public void writeKey(byte[] keyData) throws IOException, RFIDException
	{
		this.ensureUid();

		byte[] ibuf = new byte[16];

		// keyData needs at least 16 bytes. For example, ibuf[0] = keyData[7] and ibuf[8] =
		// keyData[15].
		for (int i = 0; i < 8; i++)
		{
			// Reverse order
			ibuf[i] = keyData[8 - i - 1];
			ibuf[i + 8] = keyData[16 - i - 1];
		}

		byte[] dataBuffer = new byte[4];
		for (int i = 0; i < 4; i++)
		{
			// Each page write reselects separately, so a failure part way leaves the earlier pages
			// written.
			System.arraycopy(ibuf, 4 * i, dataBuffer, 0, 4);
			// write 4 key bytes per page
			writeDataPage(0x2C + i, dataBuffer);
		}

	}

	/*
	 * MIFARE STORE COMMAND
	 *
	 * Field Length (bytes) Command code 1 (A0h) Block number 1 Data to write
	 * 16
	 */
	public void storeBlock(int blockNumber, byte[] data)
			throws IOException, RFIDException
	{
		this.ensureUid();

		byte[] ibuf = new byte[32];
		ibuf[0] = (byte)0xa0;
		ibuf[1] = (byte)blockNumber;
		// data may be at most 30 bytes.
		System.arraycopy(data, 0, ibuf, 2, data.length);
		int length = 2 + data.length;

		try
		{
			this.reader.sendPrefix(this.slotId, ibuf, length);
		}
		catch (RFIDException ex)
		{
			this.tagUidLoaded = true;
			throw ex;
		}
	}

	/**
	 * Writes data page to NFC tag.
	 *
	 * @param data
	 *            the data page buffer.
	 * @throws IOException
	 * @throws RFIDException
	 */
	public void writeDataPage(int blockNumber, byte[] data)
			throws IOException, RFIDException
	{
		this.ensureUid();

		byte[] ibuf = new byte[32];
		ibuf[0] = (byte)0xa2;
		ibuf[1] = (byte)blockNumber;
		System.arraycopy(data, 0, ibuf, 2, data.length);
		int length = 2 + data.length;

		try
		{
			this.reader.sendPrefix(this.slotId, ibuf, length);
		}
		catch (RFIDException ex)
		{
			this.tagUidLoaded = true;
			throw ex;
		}
	}

	/**
	 * Command session over the framed transmit channel.
	 */
	public final class Session
	{
		// Status byte of the last response
		public int lastStatus;

		// Return the last status code
		public int getStatus() { return lastStatus; }

		public void initialize(int value) throws IOException, RFIDException
		{
			// The value is sent as 24 bits, low byte first, so 0x123456 goes out as 56 34 12 and
			// bits above 23 are dropped.
			this.sendCommand(new byte[]
			{
				0x5A,
				(byte)value,
				(byte)(value >> 8),
				(byte)(value >> 16)
			});
			if (this.getStatus() != 0x00)
			{
				throw new RFIDException(-20);
			}
		}

		public void setValue(int number, int flag, int wordValue, int tripleValue, int longValue) throws IOException, RFIDException
		{
			byte[] buf = new byte[0x100];
			int offset = 0;

			buf[offset++] = (byte)0xcd;
			buf[offset++] = (byte)number;
			// The four longValue bytes are only present when it is non-zero, so the later fields
			// shift by 4 bytes.
			if (longValue != 0x0)
			{
				buf[offset++] = (byte)longValue;
				buf[offset++] = (byte)(longValue >> 8);
				buf[offset++] = (byte)(longValue >> 16);
				buf[offset++] = (byte)(longValue >> 24);
			}
			buf[offset++] = (byte)flag;
			buf[offset++] = (byte)wordValue;
			buf[offset++] = (byte)(wordValue >> 8);
			buf[offset++] = (byte)tripleValue;
			buf[offset++] = (byte)(tripleValue >> 8);
			buf[offset++] = (byte)(tripleValue >> 16);
			this.copyPrefix(offset, buf);
			if (this.getStatus() != 0)
			{
				throw new RFIDException(-20);
			}
		}

		public byte[] readValue(int number, int count) throws IOException, RFIDException
		{
			// Frame: 0xBD, number, three zero bytes, then count as 24 bits, low byte first.
			byte[] buf = new byte[] { (byte)0xbd, (byte)number, 0x0, 0x0, 0x0, (byte)count, (byte)(count >> 8), (byte)(count >> 16), };
			int len = 8;

			ByteArrayOutputStream streamBlocks = new ByteArrayOutputStream();

			do
			{
				byte[] s = this.copyPrefix(len, buf);
				streamBlocks.write(s);

				// Status 0xAF means more data follows and is fetched with a single 0xAF byte. Data
				// from every frame, including the last, is collected.
				if (this.getStatus() == 0)
				{
					break;
				}
				else if (this.getStatus() != 0xaf)
				{
					throw new RFIDException(-20);
				}

				buf[0] = (byte)0xaf;
				len = 1;

			} while (true);

			return streamBlocks.toByteArray();
		}

		public byte[] authenticate(byte[] keyBytes, int keyNumber) throws IOException, RFIDException
		{
			SecretKeySpec key = new SecretKeySpec(keyBytes, StringTable.a(3487));

			byte[] IV = new byte[]
			{
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00
			};

			byte[] randA = null; // Random A
			byte[] randB = null; // Random B
			byte[] origB = null; // Random B before rotation
			byte[] data = null; // Encrypted data

			byte[] temp = null; // Temporary data

			// Send step 1 of the authentication command to the card
			temp = this.sendCommand(new byte[]
			{
				(byte)0xaa,
				(byte)keyNumber
			});

			// Make sure the card returned status code 0xaf
			if (this.getStatus() != 0xaf)
			{
				throw new RFIDException(-20);
			}

			Cipher cipher;
			try
			{
				// Create a cipher for decrypting the data
				cipher = Cipher.getInstance(StringTable.a(3488));

				// Initialize the cipher for decrypting
				cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(IV));

				// Decrypt the random B number
				data = cipher.doFinal(temp);
				origB = data;

				// Rotate the random B number one byte to the left
				randB = new byte[data.length];
				System.arraycopy(data, 0, randB, 0, randB.length);
				byte c = randB[0];
				for (int i = 0; i < randB.length - 1; i++)
				{
					randB[i] = randB[i + 1];
				}
				randB[randB.length - 1] = c;
			}
			catch (Exception ex)
			{
				throw new RFIDException(-20);
			}

			// Generate the random A number
			randA = new byte[16];
			new SecureRandom().nextBytes(randA);

			// Concatenate random A and rotated B numbers and encrypt them
			byte[] temp2 = new byte[32];
			// randA is 16 bytes, so the decrypted card value must be 16 bytes to fill temp2
			// exactly.
			System.arraycopy(randA, 0, temp2, 0, randA.length);
			System.arraycopy(randB, 0, temp2, randA.length, randB.length);

			try
			{
				// Initialize the cipher for encrypting
				cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(IV));

				// Encrypt data
				data = cipher.doFinal(temp2);
			}
			catch (Exception ex)
			{
				throw new RFIDException(-20);
			}

			// Send step 2 of the authentication command to the card with
			// the encrypted data embedded in the buffer.
			temp = new byte[33];
			// Step 2 is 0xAF followed by the 32 encrypted bytes.
			temp[0] = (byte)0xaf;
			System.arraycopy(data, 0, temp, 1, data.length);
			temp = this.sendCommand(temp);

			// Make sure the card returned status code 0x00
			if (this.getStatus() != 0x00)
			{
				throw new RFIDException(-20);
			}

			// Reset the IV to zeroes
			temp2 = new byte[]
			{
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00,
				0x00
			};

			try
			{
				// Initialize the cipher for decrypting
				cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(temp2));

				// Decrypt received data from the card
				temp = cipher.doFinal(temp);
			}
			catch (Exception ex)
			{
				throw new RFIDException(-20);
			}

			// Rotate the data one byte to the right
			data = new byte[16];
			System.arraycopy(temp, 0, data, 0, data.length);
			// This rotation undoes the card's one-byte left rotation of randA. A match proves the
			// card holds the same key.
			byte c = data[15];
			for (int i = 15; i >= 1; i--)
			{
				data[i] = data[i - 1];
			}
			data[0] = c;

			// Compare the decrypted data with the original random A data,
			// they should match, otherwise the key used for the
			// authentication is wrong.
			for (int i = 0; i < randA.length; i++)
			{
				if (data[i] != randA[i])
				{
					throw new RFIDException(-20);
				}
			}

			// Verification is done, compute session key
			ByteArrayOutputStream session = new ByteArrayOutputStream();
			// The 16-byte session key takes bytes 0-3 and 12-15 of randA and of the unrotated
			// random B.
			session.write(randA, 0, 4);
			session.write(origB, 0, 4);
			session.write(randA, 12, 4);
			session.write(origB, 12, 4);

			return session.toByteArray();
		}

		public final byte[] sendCommand(byte[] command) throws IOException, RFIDException
		{
			// This shares the outer commandCount, so Session frames and other framed calls
			// alternate the same prefix.
			byte[] temp = MifareCard.this.transmitFramed(command);

			byte[] data = null;
			data = new byte[temp.length - 1];
			System.arraycopy(temp, 1, data, 0, data.length);
			// The first returned byte is the status. transmitFramed always returns at least 1
			// byte, so this index exists.
			this.lastStatus = temp[0] & 0x000000FF;
			return data;
		}

		public void writeBlocks(int number, byte[] data) throws IOException, RFIDException
		{
			// Create a new APDU buffer of maximum size
			byte[] temp = new byte[0x100];

			// Format the APDU buffer header
			int off = 0;
			// Header: 0x3D, number, three zero bytes, and the total length as 24 bits, low byte
			// first.
			temp[off++] = 0x3d;
			temp[off++] = (byte)number;
			temp[off++] = 0x00;
			temp[off++] = 0x00;
			temp[off++] = 0x00;
			temp[off++] = (byte)data.length; // data length (low byte)
			temp[off++] = (byte)(data.length >> 8); // data length (middle byte)
			temp[off++] = (byte)(data.length >> 16); // data length (high byte)

			// Maximum number of bytes to transfer in one APDU block
			int n = 52;

			// Split data to blocks and transmit them to the card
			for (int i = 0; i < data.length; i += n)
			{
				// Calculate the length of data chunk to copy
				int m = data.length - i;
				if (m > n)
				{
					m = n;
				}

				// Format the APDU buffer
				System.arraycopy(data, i, temp, off, m);
				this.copyPrefix(off + m, temp);

				// Make sure the card returned an acceptable status code
				if (this.getStatus() != 0xaf && this.getStatus() != 0x00)
				{
					throw new RFIDException(-20);
				}

				// Later chunks carry only the 0xAF continuation byte before the data.
				off = 1;
				temp[0] = (byte)0xaf;
			}
		}

		public byte[] copyPrefix(int len, byte[] temp) throws IOException, RFIDException
		{
			byte[] output = new byte[len];
			// len must not exceed temp.length.
			System.arraycopy(temp, 0, output, 0, len);
			return this.sendCommand(output);
		}

	}
	/**
	 * Opens a new command session.
	 */
	public Session openSession()
	{
		return new Session();
	}
}
