package com.velsario.iksdk.crypto_top.dukpt;

import at.favre.lib.bytes.Bytes;
import at.favre.lib.bytes.BytesTransformer;

import com.velsario.iksdk.core.log.audit.AuditLogger;
import com.velsario.iksdk.core.storage.SecureStorage;
import com.velsario.iksdk.crypto_top.dukpt.enums.DerivationPurpose;
import com.velsario.iksdk.crypto_top.dukpt.enums.DukptKeyUsage;
import com.velsario.iksdk.crypto_top.dukpt.enums.KeyType;
import com.velsario.iksdk.crypto_top.dukpt.exceptions.DukptAlreadyInitializedException;
import com.velsario.iksdk.crypto_top.dukpt.exceptions.DukptInvalidStateException;
import com.velsario.iksdk.crypto_top.dukpt.exceptions.DukptNotInitializedException;
import com.velsario.iksdk.crypto_top.dukpt.exceptions.DukptOperationCeasedException;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptData;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptKey;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptResult;
import com.velsario.iksdk.crypto_top.dukpt.models.DukptWorkingKeySpec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;

import org.joou.ULong;
import org.joou.Unsigned;

import app.strings2.StringTable;

/**
 * This class allows the derivation of working keys
 * from an initial key by making use of diversification
 * data (AES DUKPT derivation)
 */
public class Dukpt implements AutoCloseable {
    /**
     * Register NUM_REG - 1 (31) is the top register; getDukptUpdateKey starts from it and
     * loadInitialKey fills 31 down to 0.
     */
    private static final int NUM_REG = 32; //Number of intermediate derivation key registers
    /**
     * Counters with more than MAX_WORK one bits skip register refilling and jump ahead instead.
     */
    private static final int MAX_WORK = 16; //Algorithm requirement that limits number of calculations
    //Transaction counter is a uint32 value and can only go up to 0xFFFFFFFF
    private static final ULong MAX_TRANSACTION_COUNTER;

    static {
        StringTable.init(Dukpt.class, 1086);
        // Reaching 0xFFFFFFFF ceases operation, so the last counter that can issue a key is
        // 0xFFFFFFFE.
        MAX_TRANSACTION_COUNTER = Unsigned.ulong(0xFFFFFFFFL);
    }

    private final SecureStorage secureStorage;
    /**
     * Persisted as one serialized DukptData; null after close().
     */
    private DukptData data;

    /**
     * Create a new instance of Dukpt, forcing the caller to inject a
     * secure storage
     *
     * @param storage A secure storage
     */
    public Dukpt(SecureStorage storage) throws DukptInvalidStateException {
        this.secureStorage = storage;
        // Restores saved state, so a new instance continues from the persisted counter.
        loadDataFromStorage();
    }

    /**
     * The flag is saved at once so a reloaded instance also refuses to issue keys.
     */
    private void ceaseOperation() throws DukptInvalidStateException {
        data.operationCeased = true;
        saveDataToStorage();
    }

    /**
     * Counts set bits among the low 32 bits only; e.g. 0x0000000B gives 3.
     */
    private long countOneBits(ULong number) {
        long mask = 0x80000000L;
        long onebits = 0;

        while (mask > 0) {
            if ((number.longValue() & mask) > 0x00000000L) {
                onebits += 1;
            }
            mask >>= 1;
        }
        return onebits;
    }

    private int getCurrentDerivationKey() {
        return data.currentDerivationKey;
    }

    private KeyType getInitialKeyType() {
        return data.initialKeyType;
    }

    private Boolean getIntermediateDerivationKeyInUse(int key) {
        return data.intermediateDerivationKeyInUse.get(key);
    }

    private Bytes getIntermediateDerivationKeyRegister(int key) {
        return Bytes.fromNullSafe(data.intermediateDerivationKeyRegister.get(key));
    }

    private ULong getTransactionCounter() {
        return data.transactionCounter;
    }

    /**
     * Missing or empty stored bytes give a fresh DukptData; bytes that fail to deserialize throw
     * DukptInvalidStateException.
     */
    private void loadDataFromStorage() throws DukptInvalidStateException {
        try {
            byte[] bytes = secureStorage.getBytes(StringTable.get(56974));
            if (bytes != null && bytes.length > 0) {
                ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
                ObjectInputStream ois = new ObjectInputStream(bis);
                data = (DukptData) ois.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            // Something broke with the data we are loading
            throw new DukptInvalidStateException(e);
        }
        if (data == null) {
            data = new DukptData();
        }
    }

    private boolean operationCeased() {
        // Ceased when flagged or when the counter has reached 0xFFFFFFFF, even if the flag was
        // never saved.
        return data.operationCeased || getTransactionCounter().compareTo(MAX_TRANSACTION_COUNTER) >= 0;
    }

    private void saveDataToStorage() throws DukptInvalidStateException {
        try {
            // Save data to storage
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(this.data);

            secureStorage.saveBytes(StringTable.get(56975), bos.toByteArray());
        } catch (IOException e) {
            // Something broke with the data we are saving
            throw new DukptInvalidStateException(e);
        }
    }

    private void setCurrentDerivationKey(int key) {
        data.currentDerivationKey = key;
    }

    private void setInitialKeyId(Bytes key) {
        data.initialKeyId = key.array();
    }

    private void setInitialKeyType(KeyType key) {
        data.initialKeyType = key;
    }

    private void setIntermediateDerivationKeyInUse(int key, boolean value) {
        data.intermediateDerivationKeyInUse.put(key, value);
    }

    private void setIntermediateDerivationKeyRegister(int key, Bytes value) {
        data.intermediateDerivationKeyRegister.put(key, value.array());
    }

    private void setTransactionCounter(ULong key) {
        data.transactionCounter = key;
    }

    /**
     * Sets the current register index to the position of the counter's lowest set bit; e.g.
     * counter 12 (binary 1100) gives 2. A zero counter throws, since the search loop would never
     * find a set bit.
     */
    private void updateCurrentDerivationKey() throws DukptInvalidStateException {
        // Set the current derivation key to zero
        setCurrentDerivationKey(0);
        if (getTransactionCounter().equals(Unsigned.ulong(0L))) {
            /*
             * Key has not been initialized -- no update was done.
             */
            throw new DukptInvalidStateException();
        }

        Bytes mask = Bytes.from(1L);
        Bytes counter = Bytes.from(getTransactionCounter().longValue());
        int key = getCurrentDerivationKey();

        // Find the position of the lowest set bit of the counter
        while (mask.and(counter).toLong() == 0) {
            ++key;
            mask = mask.leftShift(1);
        }

        setCurrentDerivationKey(key);
    }

    /**
     * Fills registers key, key-1, ... down to 0, one per iteration, until the mask shifts out. The
     * source register is read once before the loop, so every new register is derived from it, not
     * from the previous result.
     */
    private void updateDerivationKeys(int key) throws DukptInvalidStateException {
        // We arrive here when the counter starts at 0x00000000 or hits a leaf node
        Bytes mask = Bytes.from(1L).leftShift(key);

        // Pull out our current intermediate derivation key so we can reduce it
        Bytes currentDerivationKey = getIntermediateDerivationKeyRegister(getCurrentDerivationKey());

        // Use the transaction count as a selector -- for every one bit wee need to derive again
        while (mask.toLong() != 0) {
            // Now derive a new intermediate derivation key
            ULong dc = Unsigned.ulong(mask.or(Bytes.from(getTransactionCounter().longValue())).toLong());

            Bytes derivationData = DerivedKeys.createDerivationData(DerivationPurpose.DerivationOrWorkingKey, DukptKeyUsage.KeyDerivation, getInitialKeyType(), getInitialKeyId(), dc);

            // Now attempt to derive the new intermediate derivation key
            Bytes derivedKey = DerivedKeys.deriveKey(
                    currentDerivationKey,
                    getInitialKeyType(),
                    derivationData,
                    null);

            // Now write this into the derivation key register and set it to true
            setIntermediateDerivationKeyRegister(key, derivedKey);
            setIntermediateDerivationKeyInUse(key, true);

            // Move the mask to the right by 1 bit
            mask = mask.rightShift(1);
            --key;
        }
    }

    //Updates the state of the DUKPT to increment the transaction counter, update the
    // derivation keys that are currently in use and clear the use flags of the now invalid
    // derivation keys.
    private void updateStateForNextTransaction() throws DukptInvalidStateException {
        // Take the transaction counter and update the state information
        if (Dukpt.this.countOneBits(getTransactionCounter()) <= MAX_WORK) {
            // Because we know that we will not arrive here twice for the same counter, we can just update with the current derivation key
            // First update the register
            Dukpt.this.updateDerivationKeys(getCurrentDerivationKey());

            // Next clear the current derivation key
            setIntermediateDerivationKeyRegister(getCurrentDerivationKey(), Bytes.empty());
            // Clearing must follow updateDerivationKeys, which reads this register and also
            // rewrites it.
            setIntermediateDerivationKeyInUse(getCurrentDerivationKey(), false);

            // Now increment the counter
            setTransactionCounter(getTransactionCounter().add(1));
        } else {
            // Clear out all the leaf nodes right now
            setIntermediateDerivationKeyRegister(getCurrentDerivationKey(), Bytes.empty());
            setIntermediateDerivationKeyInUse(getCurrentDerivationKey(), false);

            // Now increment the counter
            ULong newCounter = Unsigned.ulong(1L << getCurrentDerivationKey());
            setTransactionCounter(getTransactionCounter().add(newCounter));
        }

        // Checked after both branches, because the jump in the second branch can pass 0xFFFFFFFF.
        if (getTransactionCounter().compareTo(MAX_TRANSACTION_COUNTER) >= 0) {
            // We need to cease operation
            Dukpt.this.ceaseOperation();
        }
    }

    /**
     * Clears out the Dukpt data from secure storage.
     */
    public void clearDukptData() {
        // Every DukptInvalidStateException path in this class calls this, so a failed derivation
        // leaves no stored state.
        secureStorage.deleteData(StringTable.get(56976));
        data = new DukptData();

        AuditLogger.getInstance().addAuditLogEvent(
                StringTable.get(56977),
                StringTable.get(56978),
                null,
                true);
    }

    @Override
    public void close() throws Exception {
        // Saves before the key bytes are overwritten with random data; afterwards any method that
        // touches data throws NullPointerException.
        this.saveDataToStorage();

        // Now clear all derivation keys
        SecureRandom random = new SecureRandom();
        random.nextBytes(data.initialKeyId);

        // Now for all intermediate derivation keys
        for (byte[] key : data.intermediateDerivationKeyRegister.values()) {
            random.nextBytes(key);
        }

        data = null;
    }

    /**
     * Generates the next working key.
     *
     * @return The next working key.
     * @throws DukptInvalidStateException  If an invalid user state is reached.
     * @throws DukptOperationCeasedException If the DUKPT operation has ceased.
     */
    public DukptResult generateNextWorkingKey(DukptWorkingKeySpec... dukptWorkingKeySpec) throws DukptOperationCeasedException, DukptInvalidStateException, DukptNotInitializedException {
        // A key must be loaded and operation not ceased; updateCurrentDerivationKey then selects
        // the register for the counter's lowest set bit.
        if (!this.isInitialKeyLoaded()) {
            throw new DukptNotInitializedException();
        }

        // Assume the worst
        if (this.operationCeased()) {
            throw new DukptOperationCeasedException();
        }

        ArrayList<DukptKey> results = new ArrayList<>();
        try {
            this.updateCurrentDerivationKey();

            // Let's find the first working key in the tree
            while (!this.getIntermediateDerivationKeyInUse(this.getCurrentDerivationKey())) {
                // Get the larger range that we can chose from
                ULong newCounter = Unsigned.ulong(1L << this.getCurrentDerivationKey());
                // An unused register makes the counter jump by 2^current to a value whose lowest
                // set bit selects a higher register; e.g. current 2 adds 4.
                this.setTransactionCounter(this.getTransactionCounter().add(newCounter));

                // Ceasing is saved before throwing, so the check at the top also rejects later
                // calls.
                if (this.getTransactionCounter().compareTo(MAX_TRANSACTION_COUNTER) >= 0) {
                    // If we reach or exceed the maximum transaction count, just stop

                    this.ceaseOperation();
                    throw new DukptOperationCeasedException();
                }

                this.updateCurrentDerivationKey();
            }

            // All specs use the same register and counter; an empty spec list still advances the
            // state.
            for (DukptWorkingKeySpec spec : dukptWorkingKeySpec) {
                Bytes derivationData = DerivedKeys.createDerivationData(DerivationPurpose.DerivationOrWorkingKey, spec.getKeyUsage(), spec.getKeyType(), this.getInitialKeyId(), this.getTransactionCounter());

                Bytes key = DerivedKeys.deriveKey(
                        this.getIntermediateDerivationKeyRegister(this.getCurrentDerivationKey()),
                        spec.getKeyType(), derivationData, spec.getDiversificationData());
                DukptKey dukptKey = new DukptKey(key, spec);
                results.add(dukptKey);
            }

            // Get the serial number for this
            Bytes transactionCount = Bytes.from(this.getTransactionCounter().longValue())
                    .resize(4, BytesTransformer.ResizeTransformer.Mode.RESIZE_KEEP_FROM_MAX_LENGTH);
            // Key id followed by the counter's low 4 bytes, big-endian; e.g. counter 5 appends 00
            // 00 00 05.
            Bytes keySerialNumber = this.getInitialKeyId().append(transactionCount);

            // Advances only after keys and serial number are built from the current counter; the
            // new state is written to storage only on cease or close.
            this.updateStateForNextTransaction();
            return new DukptResult(keySerialNumber, results);
        } catch (DukptInvalidStateException dise) {
            // We need to stop here
            this.clearDukptData();
            // State has already been cleared; the original exception still reaches the caller.
            throw dise;
        }
    }

    /**
     * This method should be used to obtain a key that can be
     * used by the remote party to send a new DUKPT initial key.
     */
    public Bytes getDukptUpdateKey(KeyType keyType) throws DukptInvalidStateException, DukptNotInitializedException {
        if (!this.isInitialKeyLoaded()) {
            throw new DukptNotInitializedException();
        }

        // Starts from register 31 and walks bits 30..0 of max; since max is all ones, each step
        // sets one more bit and derives, giving 31 derivations and ending with bitDerivationSet at
        // 0xFFFFFFFF.
        Bytes derivationKey = this.getIntermediateDerivationKeyRegister(NUM_REG - 1);
        // Starts at 0x40000000 because bit 31 is already set in bitDerivationSet.
        ULong mask = Unsigned.ulong(Unsigned.ulong(0x80000000L).longValue() >>> 1);
        ULong bitDerivationSet = Unsigned.ulong(0x80000000L);
        ULong max = Unsigned.ulong(0xFFFFFFFFL);

        try {
            // Use the transaction count as a selector -- start below the MSB and move to LSB -- should be 31 iterations
            while (mask.compareTo(Unsigned.ulong(0L)) > 0) {
                if (!Unsigned.ulong(max.longValue() & mask.longValue()).equals(Unsigned.ulong(0L))) {
                    // Set the bit to one
                    bitDerivationSet = Unsigned.ulong(bitDerivationSet.longValue() | mask.longValue());

                    // Now derive the key
                    Bytes derivationData = DerivedKeys.createDerivationData(DerivationPurpose.DerivationOrWorkingKey, DukptKeyUsage.KeyDerivation, keyType, this.getInitialKeyId(), bitDerivationSet);
                    derivationKey = DerivedKeys.deriveKey(
                            derivationKey,
                            keyType,
                            derivationData, null);
                }
                mask = Unsigned.ulong(mask.longValue() >>> 1);
            }

            // The last step uses KeyEncryptionKey usage with the all-ones counter.
            Bytes derivationData = DerivedKeys.createDerivationData(DerivationPurpose.DerivationOrWorkingKey, DukptKeyUsage.KeyEncryptionKey, keyType, this.getInitialKeyId(), bitDerivationSet);
            return DerivedKeys.deriveKey(
                    derivationKey,
                    keyType,
                    derivationData, null);
        } catch (DukptInvalidStateException dise) {
            // We need to stop here
            this.clearDukptData();
            throw dise;
        }
    }

    /**
     * Retrieve the initial key's ID
     *
     * @return The initial key's ID.
     */
    public Bytes getInitialKeyId() {
        return Bytes.wrapNullSafe(data.initialKeyId);
    }

    /**
     * Determine if an initial key is loaded
     *
     * @return Returns whether an initial key has been loaded or not.
     */
    public boolean isInitialKeyLoaded() {
        // A loaded key is marked only by a counter above zero; loadInitialKey leaves it at 1.
        return this.data.transactionCounter.compareTo(Unsigned.ulong(0L)) > 0;
    }

    /**
     * Load an initial key sourced from a trusted source
     * <p>
     * ONLY ONE INITIAL KEY CAN EVER BE LOADED!
     *
     * @param key           The key in unsigned byte array form
     * @param keyType       The DUKPT developed key-type
     * @param keyIdentifier The key's id
     * @throws DukptAlreadyInitializedException If the DUKPT has already been initialised.
     * @throws DukptInvalidStateException     If an invalid user state is reached.
     */
    public void loadInitialKey(Bytes key, KeyType keyType, Bytes keyIdentifier) throws DukptAlreadyInitializedException, DukptInvalidStateException {
        // Only a zero counter accepts a key, so a second load fails until the state is replaced.
        if (!this.data.transactionCounter.equals(Unsigned.ulong(0L))) {
            // Throw an exception that this has already been initialized
            throw new DukptAlreadyInitializedException();
        }

        {

            // The supplied key goes into register 0, which updateDerivationKeys(31) reads as its
            // source before filling registers 31 down to 0, overwriting register 0 last.
            this.setIntermediateDerivationKeyRegister(0, key);
            this.setIntermediateDerivationKeyInUse(0, true);

            // The next part is to set the current derivation key to 0
            this.setCurrentDerivationKey(0);

            // Store the initial key id
            this.setInitialKeyId(keyIdentifier);

            // Set the transaction counter to 0
            this.setTransactionCounter(Unsigned.ulong(0L));

            // We need to store the required key type
            this.setInitialKeyType(keyType);

            // Update our state
            try {
                // Runs while the counter is still 0; the increment below makes 1 the first counter
                // used for a working key.
                this.updateDerivationKeys(31);

                // Update our transaction counter
                this.setTransactionCounter(this.getTransactionCounter().add(1));

                // Save all this data
                this.saveDataToStorage();

                AuditLogger.getInstance().addAuditLogEvent(
                        StringTable.get(56980),
                        StringTable.get(56979),
                        null,
                        true);
            } catch (DukptInvalidStateException dise) {
                // We have a critical error audit and quit
                this.clearDukptData();

                AuditLogger.getInstance().addAuditLogEvent(
                        StringTable.get(56980),
                        StringTable.get(56979),
                        dise.getMessage(),
                        false);

                throw dise;
            }
        }
    }

    /**
     * Wipe out the current initial key's information and
     * replace if with the new one
     *
     * @param key           The key in unsigned byte array form
     * @param keyType       The DUKPT developed key-type
     * @param keyIdentifier The key's id
     * @throws DukptInvalidStateException  If an invalid user state is reached.
     */
    public void updateInitialKey(Bytes key, KeyType keyType, Bytes keyIdentifier) throws DukptInvalidStateException {
        // Forget about everything
        secureStorage.deleteData(StringTable.get(56981));
        this.data = new DukptData();

        try {
            // Storage was deleted before this call, so a failed load leaves no earlier key to fall
            // back to.
            this.loadInitialKey(key, keyType, keyIdentifier);
        } catch (DukptAlreadyInitializedException e) {
            // We cant get here
        } catch (DukptInvalidStateException dise) {
            // Loading failed, clear the state
            this.clearDukptData();

            throw dise;
        }
    }
}
