/*
 * Writes a keyset either in its plain form or as an EncryptedKeyset.
 */
package app.crypto.registry;

import java.io.IOException;

import keyset.EncryptedKeyset;

public interface KeysetWriter {

    void write(com.google.crypto.tink.proto.b_2 keyset) throws IOException;

    void writeEncrypted(EncryptedKeyset keyset) throws IOException;
}
