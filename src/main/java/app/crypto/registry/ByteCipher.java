/*
 * Contract for computing a tag over bytes and verifying a given tag against data.
 */
package app.crypto.registry;

import java.security.GeneralSecurityException;

public interface ByteCipher {

    void verifyTag(byte[] expectedTag, byte[] data) throws GeneralSecurityException;

    byte[] computeTag(byte[] data) throws GeneralSecurityException;
}
