/*
 * Extends KeyManager, redeclaring its methods and adding createKeyData, which takes a serialized
 * key format and returns KeyData. AsymmetricKeyTypeManager implements createKeyData by deriving a
 * public key through its private-key manager.
 */
package app.crypto.registry;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.l0_2;

import java.security.GeneralSecurityException;

public interface KeyTypeManager<P> extends KeyManager<P> {

    @Override
    String getKeyType();

    @Override
    boolean doesSupportKeyType(String keyType);

    @Override
    Class getKeyClass();

    @Override
    Object parseKey(l0_2 key) throws GeneralSecurityException;

    @Override
    l0_2 validateKey(l0_2 key) throws GeneralSecurityException;

    @Override
    int getVersion();

    @Override
    l0_2 parseKeyFormat(ByteString serialized) throws GeneralSecurityException;

    @Override
    KeyData parseKeyData(ByteString serialized) throws GeneralSecurityException;

    @Override
    Object parseKeyProto(ByteString serialized) throws GeneralSecurityException;

    /**
     * Takes a serialized key format rather than a serialized key.
     */
    KeyData createKeyData(ByteString serialized) throws GeneralSecurityException;
}
