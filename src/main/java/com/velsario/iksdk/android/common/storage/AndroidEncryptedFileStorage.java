/*
 * Stores byte and string values per key in files under the app's files directory, encrypted with
 * AndroidX EncryptedFile under an AES256-GCM master key. Reads and writes for a key are serialised
 * in two ways: within this instance by a per-key monitor object from lockMap, and across processes
 * by a FileLock on a companion file derived from the key. Writes take an exclusive lock and reads
 * take a shared one. I/O and crypto failures are logged, not thrown: a failed save is swallowed,
 * and a failed read returns an empty array, which getString turns into null.
 */
package com.velsario.iksdk.android.common.storage;


import android.content.Context;

import androidx.security.crypto.EncryptedFile;
import androidx.security.crypto.MasterKey;

import com.velsario.iksdk.core.data.exceptions.VelsarioSDKException;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.storage.SecureStorage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;

import app.strings2.StringTable;

public class AndroidEncryptedFileStorage implements SecureStorage {

    private final static int BUFFER_SIZE = 0;
    private static final String LOCK_FILE_EXTENSION = null;

    private final Context context;

    private final Logger logger;

    /**
     * Maps each key to the monitor object that saveBytes and getBytes synchronise on for that key.
     */
    private final ConcurrentHashMap<String, Object> lockMap = new ConcurrentHashMap<String, Object>();

    static {
        StringTable.register(AndroidEncryptedFileStorage.class, 1047);
    }

    public AndroidEncryptedFileStorage(final Context context, final Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    /**
     * Key failures are logged and rethrown as the unchecked VelsarioSDKException, which escapes the
     * IOException/GeneralSecurityException catches in the callers.
     */
    private MasterKey createMasterKey() {
        try {
            // The alias comes from a fixed string-table entry, so every file is encrypted under
            // the same master key.
            return new MasterKey.Builder(context, StringTable.get(75160))
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();
        } catch (GeneralSecurityException | IOException e) {
            logger.error(StringTable.get(75161) + e.getMessage(), e);
            throw new VelsarioSDKException(StringTable.get(75162), e);
        }
    }

    private EncryptedFile getEncryptedFile(
            final String fileName, final boolean reCreate) throws GeneralSecurityException, IOException {

        final var masterKey = createMasterKey();
        final var file = getFile(fileName);

        // Writes must start from a missing file, because EncryptedFile.openFileOutput refuses to
        // open a file that already exists. A failed delete is only logged; the later open then
        // fails, and saveBytes logs that error.
        if (reCreate && file.exists()) {
            if (!file.delete()) {
                logger.warn(StringTable.get(75163) + file.getPath());
            }
        }

        return new EncryptedFile.Builder(
                context,
                file,
                masterKey,
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build();
    }

    private File getFile(final String fileName) {

        // Replaces one substring of the key with another and adds a prefix, both taken from the
        // string table, then resolves the result under getFilesDir.
        var key = fileName.replace(StringTable.get(75164), StringTable.get(75165));
        key = StringTable.get(75166) + key;
        final var dataFile = new File(context.getFilesDir(), key);

        // ensure directories exist
        final var parent = dataFile.getParentFile();
        // Parent directories are created so that names which resolve into subdirectories can be
        // written. If mkdirs fails, the error shows up later when the file is opened.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }


        return dataFile;
    }

    private FileInputStream getFileInputStream(
            final String secretFile
    ) throws IOException, GeneralSecurityException {
        //no need to recreate existing file here
        final var encryptedFile = getEncryptedFile(secretFile, false);
        return encryptedFile.openFileInput();
    }

    private FileOutputStream getFileOutputStream(
            final String secretFile
    ) throws IOException, GeneralSecurityException {
        //recreate existing file
        final var encryptedFile = getEncryptedFile(secretFile, true);
        return encryptedFile.openFileOutput();
    }

    /**
     * The method is synchronised so that two threads asking for the same new key get the same
     * object. Without it, check-then-put could install two different monitors even on a
     * ConcurrentHashMap.
     */
    private synchronized Object getLockObjectForKey(final String key) {
        if (lockMap.containsKey(key)) {
            return lockMap.get(key);
        } else {
            final var lockObject = new Object();
            lockMap.put(key, lockObject);
            return lockObject;
        }
    }

    @Override
    public void saveBytes(final String key, final byte[] data) {
        final String releaseErrorOnThrow = StringTable.get(75175);
        final String releaseErrorOnFailure = StringTable.get(75176);
        final String saveError = StringTable.get(75177);
        final String releaseErrorOnSuccess = StringTable.get(75178);

        // The monitor keeps threads of this instance from interleaving. A FileLock is held for the
        // whole JVM, so on its own it cannot separate threads of the same process.
        synchronized (getLockObjectForKey(key)) {
            // Opening a FileOutputStream creates the companion file, truncating any existing one,
            // so there is something to lock. The encrypted data goes to a separate file.
            File file = getFile(key + StringTable.get(75179));
            FileLock fileLock = null;
            // each way out of the try reports a failed lock release with its own message
            String releaseError = releaseErrorOnThrow;
            try {
                try (FileOutputStream fileOutputStream = new FileOutputStream(file.getPath())) {
                    // Takes an exclusive lock over the whole file and blocks until any reader or
                    // writer in another process lets go.
                    fileLock = fileOutputStream.getChannel().lock();

                    // getFileOutputStream deletes and re-creates the encrypted file, so data
                    // replaces the earlier value rather than being appended.
                    try (var secretStream = getFileOutputStream(key)) {
                        secretStream.write(data);
                    }
                }
                releaseError = releaseErrorOnSuccess;
            } catch (IOException | GeneralSecurityException e) {
                logger.error(saveError + e.getMessage(), e);
                releaseError = releaseErrorOnFailure;
            } finally {
                // The finally block also runs when createMasterKey's unchecked exception passes
                // through. Closing the stream's channel normally releases the lock already, making
                // isValid false, so this check avoids a second release.
                try {
                    if (fileLock != null && fileLock.isValid()) {
                        fileLock.release();
                    }
                } catch (IOException e) {
                    logger.error(releaseError + e.getMessage(), e);
                }
            }
        }
    }

    @Override
    public void saveString(final String key, String data) {
        // The string is encoded as UTF-8, the same charset getString uses to decode it.
        saveBytes(key, data.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public byte[] getBytes(final String key) {
        synchronized (getLockObjectForKey(key)) {
            final var file = getFile(key + StringTable.get(75170));

            // If the companion file does not exist, the key counts as never written, and the
            // result is an empty array without opening the encrypted file.
            if (file.exists()) {
                FileLock fileLock = null;
                byte[] bytes;
                // each way out of the try reports a failed lock release with its own message
                int releaseErrorKey = 75174;
                try {
                    try (
                            var fileInputStream = new FileInputStream(file.getPath());
                            var channel = fileInputStream.getChannel()
                    ) {
                        // A shared lock over the full range lets readers overlap but waits for an
                        // exclusive writer. Shared locks need a channel open for reading, which
                        // FileInputStream provides.
                        fileLock = channel.lock(0L, Long.MAX_VALUE, true);
                        try (var secretStream = getFileInputStream(key)) {

                            // Output stream
                            try (var os = new ByteArrayOutputStream()) {
                                var buffer = new byte[1024];
                                // Drains the decrypted stream in 1024-byte chunks. A 3000-byte
                                // value, for example, is read as 1024, 1024 and 952 bytes.
                                for (int len = secretStream.read(buffer); len != -1; len = secretStream.read(buffer)) {
                                    os.write(buffer, 0, len);
                                }
                                bytes = os.toByteArray();
                            }
                        }
                    }
                    releaseErrorKey = 75171;
                } catch (IOException | GeneralSecurityException e) {
                    logger.error(StringTable.get(75172) + e.getMessage(), e);
                    releaseErrorKey = 75173;
                    // A read or decryption failure returns an empty array, which callers cannot
                    // tell apart from an absent key.
                    bytes = new byte[0];
                } finally {
                    try {
                        if (fileLock != null && fileLock.isValid()) {
                            fileLock.release();
                        }
                    } catch (IOException e) {
                        logger.error(StringTable.get(releaseErrorKey) + e.getMessage(), e);
                    }
                }
                return bytes;
            }
        }

        return new byte[0];
    }

    @Override
    public String getString(final String key) {
        var bytes = getBytes(key);
        // An empty array and null both mean no value, so a stored empty string reads back as null.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void deleteData(final String key) {
        // The encrypted file and the companion file are deleted separately. File.delete returns
        // false when a file does not exist, so a key that was never saved logs both warnings.
        final var dataFile = getFile(key);
        final var clearedData = dataFile.delete();
        final var lockFile = getFile(key + StringTable.get(75167));
        final var clearLockFile = lockFile.delete();
        if (!clearedData) {
            logger.warn(StringTable.get(75168) + dataFile.getPath());
        }

        if (!clearLockFile) {
            logger.warn(StringTable.get(75169) + lockFile.getPath());
        }
    }
}
