/*
 * Single-method contract that turns one object into its decoded form and fails with
 * commons-codec's DecoderException.
 */
package app.codec2;

import org.apache.commons.codec.DecoderException;

public interface Decoder {
    Object decode(Object obj) throws DecoderException;
}
