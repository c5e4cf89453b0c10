/*
 * Reads a keyset either in its plain form or as an EncryptedKeyset.
 */
package app.crypto.registry;

import java.io.IOException;

import keyset.EncryptedKeyset;

public interface KeysetReader  {

    EncryptedKeyset readKeysetInfo() throws IOException;

    com.google.crypto.tink.proto.b_2 read() throws IOException;
}
