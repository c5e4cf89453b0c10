/*
 * Encodes a string as an Aztec symbol with ZXing's Encoder, then scales the module matrix by a
 * whole-number factor and centers it in a matrix at least the requested size. The four-argument
 * encode forwards null hints, so the defaults apply. The five-argument form reads optional
 * charset, error-correction and layer hints, checks the format, encodes the bytes and copies each
 * set module into a scale-by-scale block.
 */
package barcode.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.zxing.Writer;

import com.google.zxing.aztec.encoder.Encoder;

import app.strings2.StringTable;

import com.google.zxing.common.BitMatrix;

/**
 * This object renders an Aztec code as a {@link BitMatrix}.
 */
public final class AztecWriter implements Writer {

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType, ?> hints) {

        // Defaults when no hint overrides them: 33 percent error correction, and 0 layers, which
        // lets the encoder pick the size.
        int eccPercent = 33;
        int layers = 0;

        Charset charset = StandardCharsets.ISO_8859_1;

        // Hint values are read through toString, so strings or numbers both work. An unknown
        // charset name or a non-numeric value throws here, before the format is checked.
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }

        // Any format other than AZTEC is rejected with a message from StringTable followed by the
        // format's name.
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException(StringTable.get(68129).concat(String.valueOf(format)));
        }

        byte[] encoded = contents
                .getBytes(charset);

        BitMatrix bitmap = Encoder.encode(encoded, eccPercent, layers).getMatrix();
        if (bitmap == null) {
            throw new IllegalStateException();
        }

        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        // Math.max keeps the output at least as large as the symbol, so scale never drops below 1.
        // Example: a 15x15 symbol asked for at 100x80 gives scale min(6, 5) = 5, a 75x75 image,
        // left padding (100-75)/2 = 12 and top padding (80-75)/2 = 2.
        int scaleX = Math.max(width, originalWidth);
        int scaleY = Math.max(height, originalHeight);

        int scale = Math.min(scaleX / originalWidth, scaleY / originalHeight);

        int newScaledWidth = originalWidth * scale;
        int newScaledHeight = originalHeight * scale;
        int genericLeftPadding = (scaleX - newScaledWidth) / 2;
        int genericTopPadding = (scaleY - newScaledHeight) / 2;

        BitMatrix newBitmap = new BitMatrix(scaleX, scaleY);

        // center bit matrix
        for (int inputY = 0, outputY = genericTopPadding;
             inputY < originalHeight;
             inputY++, outputY += scale) {

            // copy one line from original to scaled
            for (int inputX = 0, outputX = genericLeftPadding;
                 inputX < originalWidth;
                 inputX++, outputX += scale) {

                if (bitmap.get(inputX, inputY)) {
                    newBitmap.setRegion(outputX, outputY, scale, scale);
                }
            }
        }

        return newBitmap;
    }
}
