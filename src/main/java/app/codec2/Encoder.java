/*
 * Single-method contract that turns one object into its encoded form and fails with
 * commons-codec's EncoderException.
 */
package app.codec2;

import org.apache.commons.codec.EncoderException;

public interface Encoder {
    Object encode(Object obj) throws EncoderException;
}
