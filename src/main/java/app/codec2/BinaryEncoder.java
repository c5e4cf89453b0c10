/*
 * Encoder that adds a byte-array overload next to the Object form; both report failure with
 * commons-codec's EncoderException.
 */
package app.codec2;

import org.apache.commons.codec.EncoderException;

public interface BinaryEncoder extends Encoder {
    @Override
    Object encode(Object obj) throws EncoderException;

    byte[] encode(byte[] bArr) throws EncoderException;
}
