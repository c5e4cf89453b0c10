package com.velsario.iksdk.android.device.mastercard.impl;

import com.sylatix.terminalsdk.listeners.UnpredictableNumberProvider;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

/**
 * Returns the requested number of bytes from a new SecureRandom.
 */
public class UnpredictableNumberProviderImpl implements UnpredictableNumberProvider {

    @Override
    public byte[] generateRandomBytes(int length) {
        SecureRandom secureRandom = new SecureRandom();
        // Zero gives an empty array. A negative length throws NegativeArraySizeException.
        byte[] bytes = new byte[length];
        secureRandom.nextBytes(bytes);
        ByteBuffer.allocate(8 - (length % 8) + length).put(bytes);
        return bytes;
    }
}
