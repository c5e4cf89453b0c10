/*
 * Collects a PIN digit by digit, holding each digit only as an encrypted 16-byte block, then turns
 * the digits into an encrypted PIN block handed to PinDataService. setup must run first: it
 * fetches diversification data for the UPN, derives three AES-128 DUKPT working keys and seeds the
 * SecureRandom used to overwrite key material. Each pinDigitPressed call puts the digit into its
 * own nibble and encrypts it, chained to the previous block or the temporary IV. savePinBlock
 * decrypts the chain, merges the nibbles, builds the block through PinBlockV4 and wipes the keys;
 * close wipes what remains.
 */
package com.velsario.iksdk.pinentry.helpers;

import at.favre.lib.bytes.Bytes;
import at.favre.lib.bytes.BytesTransformer;

import com.velsario.iksdk.android.top.common.rest.toptransactionservice.ToPTransactionApi;
import com.velsario.iksdk.android.top.common.rest.toptransactionservice.models.DiversificationDataRequest;
import com.velsario.iksdk.android.top.common.rest.toptransactionservice.models.DiversificationDataResponse;
import com.velsario.iksdk.core.auth.models.UserProfile;
import com.velsario.iksdk.core.storage.SecureStorage;
import com.velsario.iksdk.core.transaction.models.PinBlockEncryptionType;
import com.velsario.iksdk.core.transaction.models.PinBlockFormat;
import com.velsario.iksdk.core.transaction.models.PinBlockResult;
import com.velsario.iksdk.crypto_top.dukpt.Dukpt;
import com.velsario.iksdk.crypto_top.dukpt.enums.DukptKeyUsage;
import com.velsario.iksdk.crypto_top.dukpt.enums.KeyType;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptKey;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptResult;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptWorkingKeySpec;
import com.velsario.iksdk.pinentry.PinBlockV4;
import com.velsario.iksdk.pinentry.PinDataService;
import com.velsario.iksdk.pinentry.exceptions.PinEntryException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import app.strings2.StringTable;

public class PinEntryHelper implements AutoCloseable
{

    //Secure RNG
    private SecureRandom secureRandom;

    //Random IV used when encrypting the first entered digit
    private byte[] tempPinIv;

    //This is the index of the currently typed pin
    private int currentPinIndex = 0;

    /**
     * Puts the Bouncy Castle provider first in the provider list once per class load, so
     * Cipher.getInstance lookups here try it before the platform providers.
     */
    static
    {
        Security.insertProviderAt(new BouncyCastleProvider(), 1);
    }

    {
        // Runs before the constructor body, so the array always has 12 slots, one per possible
        // digit; they stay null until randomizeEnteredDigitsArray fills them.
        enteredPinDigits = new Bytes[12];
    }

    /**
     * Supplies the PAN token and receives the finished PinBlockResult.
     */
    private final PinDataService pinDataService;

    //This is the result of the DUKPT Key generation
    private DukptResult dukptResult;


    /**
     * Encrypted PIN digits typed by the user, one 16-byte block per digit. Each block is encrypted with the temporary PIN
     * key after being combined with the previous block (or the temporary IV for the first digit).
     */
    private Bytes[] enteredPinDigits;

    public PinEntryHelper(PinDataService pinDataService)
    {
        this.pinDataService = pinDataService;
    }

    /**
     * Randomizes the entire entered pin digit array.
     */
    private void randomizeEnteredDigitsArray()
    {
        // Replaces every slot, including unused ones past currentPinIndex, with a random 16-byte
        // block, so savePinBlock always concatenates 12 full blocks.
        for (int i = 0; i < enteredPinDigits.length; i++)
        {
            enteredPinDigits[i] = Bytes.random(16);
        }
    }

    private void clearTempData()
    {
        // Overwrites the temporary IV in place; needs secureRandom and tempPinIv, both created by
        // setup.
        secureRandom.nextBytes(tempPinIv);
    }

    private byte[] getTempPinKey() throws PinEntryException
    {
        // Throws when setup did not derive a PinEntryKey; callers overwrite the returned array
        // after a single use.
        DukptKey key = dukptResult.getKeyForUsage(DukptKeyUsage.PinEntryKey);
        if (key == null)
        {
            throw new PinEntryException(StringTable.decode(14032));
        }
        return Bytes.from(key.getKey()).array();
    }

    private byte[] getTempPinIv()
    {
        return tempPinIv;
    }

    private byte[] getPinEntrySeed() throws PinEntryException
    {
        DukptKey key = dukptResult.getKeyForUsage(DukptKeyUsage.PinEntrySeed);
        if (key == null)
        {
            throw new PinEntryException(StringTable.decode(14031));
        }
        return Bytes.from(key.getKey()).array();
    }

    private Bytes encrypt(byte[] key, byte[] iv, Bytes data) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException
    {
        try
        {
            // The IV is not given to the cipher: it is XORed into the data below, which chains
            // each digit block to the one before it.
            Cipher cipher = Cipher.getInstance(StringTable.decode(14029));
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, StringTable.decode(14030)));
            return Bytes.from(cipher.doFinal(Bytes.from(iv)
                                                .xor(data)
                                                .array()));
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException e)
        {
            //Cipher unavailable: the empty result below is returned
        }
        finally
        {
            // Overwrites the caller's key array whether encryption succeeded or not, so each key
            // array serves one call only.
            secureRandom.nextBytes(key);
        }
        // Reached only when the cipher could not be created; pinDigitPressed then stores this
        // empty block for the digit.
        return Bytes.empty();
    }

    private Bytes decrypt(byte[] key, byte[] iv, Bytes dataToDecrypt) throws InvalidKeyException, InvalidAlgorithmParameterException, BadPaddingException, IllegalBlockSizeException
    {
        try
        {
            Cipher cipher = Cipher.getInstance(StringTable.decode(14027));
            // Unlike encrypt, the IV goes to the cipher; savePinBlock passes the temporary IV with
            // the whole chain that pinDigitPressed built.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, StringTable.decode(14028)), new IvParameterSpec(iv));
            return Bytes.from(cipher.doFinal(dataToDecrypt.array()));
        }
        catch (NoSuchAlgorithmException | NoSuchPaddingException e)
        {
            //Cipher unavailable: the empty result below is returned
        }
        finally
        {
            secureRandom.nextBytes(key);
        }
        return Bytes.empty();
    }

    @Override
    public void close() throws Exception
    {
        // The null checks let close run even when setup never finished.
        randomizeEnteredDigitsArray();
        if (secureRandom != null)
        {
            clearTempData();
        }
        if (dukptResult != null)
        {
            for (DukptKey key : dukptResult.getWorkingKeys())
            {
                key.getKey()
                    .mutable()
                    .secureWipe();
            }
        }
    }

    public void pinDigitPressed(int pinDigit) throws PinEntryException
    {
        // At most 12 digits are kept; presses after the twelfth are silently ignored.
        if (currentPinIndex > 11)
        {
            return;
        }
        // The first digit chains to the temporary IV, each later digit to the previous digit's
        // encrypted block.
        byte[] iv = getTempPinIv();
        if (currentPinIndex > 0)
        {
            iv = enteredPinDigits[currentPinIndex - 1].array();
        }

        byte[] key = getTempPinKey();

        try
        {
            // Bytes.from(int) gives four big-endian bytes; reverse puts the low byte first,
            // leftShift(4) moves the digit into the high nibble of byte 0, and rightShift moves it
            // to nibble slot currentPinIndex. Example: digit 7 at index 3 becomes 0x70 shifted
            // right 12 bits, so byte 1 is 0x07 and the rest are zero. The digit must fit in one
            // nibble (0–15).
            Bytes b = Bytes.from(pinDigit)
                           .reverse()
                           .leftShift(4)
                           .resize(16, BytesTransformer.ResizeTransformer.Mode.RESIZE_KEEP_FROM_ZERO_INDEX)
                           .rightShift(currentPinIndex * 4);

            enteredPinDigits[currentPinIndex] = encrypt(key, iv, b);
        }
        catch (InvalidKeyException | BadPaddingException | IllegalBlockSizeException e)
        {
            throw new PinEntryException(StringTable.decode(14033), e);
        }
        finally
        {
            secureRandom.nextBytes(key);
        }
        // Advanced only after a successful encryption, so a failed press leaves the index on the
        // same slot.
        currentPinIndex++;
    }

    public void resetPinEntry()
    {
        // Starts a new entry with the same DUKPT keys; it uses Bytes.random rather than
        // secureRandom, so it also works before setup.
        enteredPinDigits = new Bytes[12];
        currentPinIndex = 0;
        tempPinIv = Bytes.random(16)
                         .array();
        randomizeEnteredDigitsArray();
    }

    public void savePinBlock() throws PinEntryException
    {
        // Accumulates the plain PIN nibbles and is wiped in finally whatever happens.
        Bytes pinBlockV4 = Bytes.allocate(16);
        try
        {
            byte[] iv = getTempPinIv();
            //Move entered bytes into 1 byte array
            Bytes pb = Bytes.empty();
            // All 12 slots are joined, unused ones holding random blocks; their decrypted output
            // is never read below.
            for (Bytes b : enteredPinDigits)
            {
                pb = pb.append(b);
            }

            byte[] key = getTempPinKey();

            //Decrypt the pb
            Bytes decryptPinBlock = decrypt(key, iv, pb);

            //Wipe the temporary key
            secureRandom.nextBytes(key);

            //Clear Entered Pin Digits
            pb.mutable()
              .secureWipe();

            //Append
            for (int i = 0; i < currentPinIndex * 16; i += 16)
            {
                // Each decrypted block holds one digit in its own nibble, so OR merges them:
                // digits 1, 2, 3, 4 give 0x10.., 0x02.., 0x0030.., 0x0004.. and combine to 0x12
                // 0x34 followed by zeros.
                pinBlockV4 = pinBlockV4.or(decryptPinBlock.copy(i, 16));
            }

            decryptPinBlock.mutable()
                           .secureWipe();

            //Ensure Buffer is Exact Length
            pinBlockV4 = pinBlockV4.resize(getRoundedUpByteLengthFromNibbleLength(currentPinIndex), BytesTransformer.ResizeTransformer.Mode.RESIZE_KEEP_FROM_ZERO_INDEX);


            // A missing encryption key is found only after the PIN is assembled and ends in the
            // catch below.
            DukptKey dukptKey = dukptResult.getKeyForUsage(DukptKeyUsage.PinEncryption);
            if (dukptKey == null)
            {
                throw new PinEntryException(StringTable.decode(14034));
            }

            String token = pinDataService.getPanToken();
            Bytes pan = Bytes.parseHex(token);
            Bytes dk = dukptKey.getKey();
            // The token is parsed as hex, and its character count is passed as the PAN digit
            // count.
            int upn_digit_count = token.length();
            // The merged PIN nibbles and their count go in first; the resulting half is then
            // combined with the PAN and its digit count.
            Bytes encryptedHalf = PinBlockV4.computeEncryptedPinBlockHalf(dk, pinBlockV4, currentPinIndex);
            Bytes encryptedBlock = PinBlockV4.computePinBlock(dk, encryptedHalf, pan, upn_digit_count);

            // The KSN from the same DUKPT result travels with the block, as DUKPT needs for the
            // receiver to derive the matching key.
            pinDataService.savePinBlock(new PinBlockResult(encryptedBlock.array(), dukptResult.getKsn()
                                                                                           .array(), PinBlockEncryptionType.AES_128_ECB, PinBlockFormat.ISO_4));
        }
        catch (Exception e)
        {
            // Every failure, including the PinEntryExceptions thrown above, is rethrown inside a
            // new PinEntryException.
            throw new PinEntryException(StringTable.decode(14035), e);
        }

        finally
        {
            pinBlockV4.mutable()
                      .secureWipe();
            // All working keys are wiped, so another PIN needs setup again to derive fresh ones.
            for (DukptKey key : dukptResult.getWorkingKeys())
            {
                key.getKey()
                    .mutable()
                    .secureWipe();
            }
            randomizeEnteredDigitsArray();
            // Needs secureRandom, so savePinBlock expects setup to have run.
            clearTempData();
        }

    }

    private int getRoundedUpByteLengthFromNibbleLength(int pinLen)
    {
        // Two digits per byte, rounded up: 4 digits give 2 bytes, 5 give ceil(2.5) = 3 with the
        // last low nibble zero, and 0 give 0.
        return (int) Math.ceil(pinLen / 2.0);
    }

    public void setup(SecureStorage secureStorage, ToPTransactionApi toPTransactionApi, String upn, UserProfile storedProfile) throws Exception
    {
        // Declared outside the try so finally can wipe it even when key derivation fails.
        Bytes diversificationData = null;
        try
        {
            //Clear previous saved data
            tempPinIv = Bytes.random(16)
                             .array();

            DiversificationDataRequest pinDiversificationDataRequest = new DiversificationDataRequest(StringTable.decode(14036), upn);

            DiversificationDataResponse response = toPTransactionApi.getDiversificationData(storedProfile.getOwner(), pinDiversificationDataRequest)
                                                                    .execute()
                                                                    .body();

            // A null response body stops setup before any keys are derived.
            if (response == null)
            {
                throw new PinEntryException(StringTable.decode(14038));
            }

            diversificationData = response.getDiversificationBytes();
            // Dukpt is closed right after derivation; the three keys share the diversification
            // data and differ only by usage.
            try (Dukpt dukpt = new Dukpt(secureStorage))
            {
                dukptResult = dukpt.generateNextWorkingKey(
                        new DukptWorkingKeySpec(DukptKeyUsage.PinEncryption, KeyType.AES128, diversificationData),
                        new DukptWorkingKeySpec(DukptKeyUsage.PinEntrySeed, KeyType.AES128, diversificationData),
                        new DukptWorkingKeySpec(DukptKeyUsage.PinEntryKey, KeyType.AES128, diversificationData));
            }

            //Clear all Pin Entry Data
            randomizeEnteredDigitsArray();

            //Setup the SecureRandom - This is responsible for secure but random number generation
            byte[] pinEntrySeedBytes = getPinEntrySeed();
            // setSeed supplements rather than replaces the strong generator's own seeding, and the
            // seed array is then overwritten with its output.
            if (pinEntrySeedBytes != null)
            {
                secureRandom = SecureRandom.getInstanceStrong();
                secureRandom.setSeed(pinEntrySeedBytes);
                secureRandom.nextBytes(pinEntrySeedBytes);
            }

            // Without a generator there is nothing to overwrite key material with, so setup fails
            // here.
            if (secureRandom == null)
            {
                throw new PinEntryException(StringTable.decode(14037));
            }


        }
        finally
        {
            // Wipes the diversification data whether setup succeeded or threw.
            if (diversificationData != null)
            {
                diversificationData.mutable()
                                   .secureWipe();
            }
        }
    }
}
