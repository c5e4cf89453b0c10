/*
 * Decoder that adds a byte-array overload next to the Object form; both report failure with
 * commons-codec's DecoderException.
 */
package app.codec2;

import org.apache.commons.codec.DecoderException;

public interface BinaryDecoder extends Decoder {
    @Override
    Object decode(Object obj) throws DecoderException;

    byte[] decode(byte[] bArr) throws DecoderException;
}
