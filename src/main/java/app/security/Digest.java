/*
 * Wraps a ByteString2 value built either from supplied bytes or from Random.randBytes, and
 * compares two values with MessageDigest.isEqual. fromBytes and toByteArray require a non-null
 * RegistryHolder but use it only for that check.
 */
package app.security;

import java.security.MessageDigest;

import com.google.crypto.tink.subtle.Random;

import app.strings2.StringTable;

import app.crypto.registry.RegistryHolder;

public final class Digest {
    public final ByteString2 value;

    public Digest(ByteString2 value) {
        this.value = value;
    }

    public static Digest fromBytes(byte[] bytes, RegistryHolder registryHolder) {
        if (registryHolder == null) throw new NullPointerException(StringTable.get(14810));
        return new Digest(ByteString2.fromBytes(bytes));
    }

    public static Digest generate(int size) {
        byte[] bytes = Random.randBytes(size);
        return new Digest(ByteString2.fromBytes(bytes));
    }

    public boolean matches(Digest other) {
        byte[] digest = value.toByteArray();
        byte[] otherDigest = other.value.toByteArray();
        // MessageDigest.isEqual compares the whole arrays without stopping at the first differing
        // byte; arrays of different lengths are unequal.
        return MessageDigest.isEqual(digest, otherDigest);
    }

    public int size() {
        return value.size();
    }

    public byte[] toByteArray(RegistryHolder registryHolder) {
        if (registryHolder == null) throw new NullPointerException(StringTable.get(14811));
        return value.toByteArray();
    }
}
