/*
 * Creates KeyData for a key type that has separate private-key and public-key managers.
 * KeyManagerBase receives only the private-key manager and the primitive class. createKeyData
 * reads a serialized key format through the private-key manager and passes the parsed value back
 * into it twice. It then hands the resulting public key proto to the public-key manager and builds
 * a KeyData from that proto's bytes plus two values read from the public-key manager.
 */
package app.crypto.registry;

import com.google.crypto.tink.internal.g_2;
import com.google.crypto.tink.internal.s_2;
import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.l0_2;

import java.security.GeneralSecurityException;

import app.strings2.StringTable;

public final class AsymmetricKeyTypeManager<PrimitiveT, KeyProtoT extends l0_2, PublicKeyProtoT extends l0_2>
        extends KeyManagerBase<PrimitiveT, KeyProtoT> implements KeyTypeManager<PrimitiveT> {
    /**
     * The same object is also passed to the superclass constructor. createKeyData uses it as the
     * first step for every call.
     */
    public final s_2<KeyProtoT, PublicKeyProtoT> privateKeyManager;
    public final g_2<PublicKeyProtoT> publicKeyManager;

    public AsymmetricKeyTypeManager(s_2<KeyProtoT, PublicKeyProtoT> privateKeyManager,
                                    g_2<PublicKeyProtoT> publicKeyManager, Class<PrimitiveT> primitiveClass) {
        super(privateKeyManager, primitiveClass);
        this.privateKeyManager = privateKeyManager;
        this.publicKeyManager = publicKeyManager;
    }

    /**
     * Each call runs in a fixed order: parse the format, pass the parsed value to the private-key
     * manager again, derive the public key, and only then call the public-key manager. Each step
     * consumes the result of the one before it.
     */
    @Override
    public KeyData createKeyData(ByteString serializedKeyFormat)
            throws GeneralSecurityException {
        g_2<PublicKeyProtoT> keyFactory = this.publicKeyManager;
        s_2<KeyProtoT, PublicKeyProtoT> privateFactory = this.privateKeyManager;
        try {
            KeyProtoT privKeyFormat = privateFactory.i(serializedKeyFormat);
            privateFactory.k(privKeyFormat);
            PublicKeyProtoT pubKey = privateFactory.l(privKeyFormat);
            keyFactory.k(pubKey);
            // The only key material placed in the result is pubKey.toByteString(), the serialized
            // public proto. The other two builder calls take their values from the public-key
            // manager.
            return KeyData.i1().T0(keyFactory.d()).W0(pubKey.toByteString()).
                    Q0(keyFactory.h()).build();
        } catch (InvalidProtocolBufferException e) {
            // Only protobuf parse failures are wrapped here, with the original exception kept as
            // the cause. A GeneralSecurityException thrown by any manager call passes through
            // unchanged.
            throw new GeneralSecurityException(StringTable.get(49475), e);
        }
    }
}
