/*
 * Configures an Android ImageDecoder from Glide request options once the image header has been
 * read. The constructor captures the requested size and options. onHeaderDecoded then picks a
 * hardware or software allocator, a memory policy, a target size derived from the downsample
 * strategy and source size, and a target color space. It also installs a PartialImageListener, so
 * an incomplete image fails the decode instead of being returned partly decoded.
 */
package app.decode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import com.bumptech.glide.load.Options;

import app.strings2.StringTable;

public final class HeaderDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final HardwareConfigState downsampler = HardwareConfigState.getInstance();
    public final int requestedWidth;
    public final int requestedHeight;
    public final DecodeFormat decodeFormat;
    public final DownsampleStrategy downsampleStrategy;
    public final boolean allowHardware;
    public final PreferredColorSpace preferredColorSpace;

    public HeaderDecodeListener(int width, int height, Options options) {
        requestedWidth = width;
        requestedHeight = height;
        decodeFormat = options.get(Downsampler.DECODE_FORMAT);
        downsampleStrategy = options.get(DownsampleStrategy.OPTION);
        // A missing hardware option counts as false instead of unboxing null.
        boolean hardwareAllowed = options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
        allowHardware = hardwareAllowed;
        preferredColorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);
    }

    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Passes false as the last argument. The hardware allocator is chosen only when
        // HardwareConfigState permits it for the requested size; otherwise software is forced.
        if (downsampler.isHardwareConfigAllowed(requestedWidth, requestedHeight, allowHardware, false)) {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        } else {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }

        if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
            // Only PREFER_RGB_565 lowers the memory policy; other formats keep the decoder's
            // default.
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }

        decoder.setOnPartialImageListener(new PartialImageListener());
        Size size = info.getSize();
        // Integer.MIN_VALUE means "use the original dimension"
        int targetWidth = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
        int targetHeight = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;
        // The scale comes from the source size and the target size. For example, a 4000x3000
        // source with a strategy returning 0.25 gives 1000x750 after rounding.
        float scaleFactor = downsampleStrategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
        int outWidth = Math.round(size.getWidth() * scaleFactor);
        int outHeight = Math.round(size.getHeight() * scaleFactor);
        String TAG = StringTable.get(32752);
        // Level 2 is Log.VERBOSE, so the message is only built when verbose logging is enabled for
        // this tag.
        if (Log.isLoggable(TAG, 2)) {
            Log.v(
                    TAG, StringTable.get(32753)
                                    + size.getWidth()
                                    + StringTable.get(32754)
                                    + size.getHeight()
                                    + StringTable.get(32755)
                                    + outWidth
                                    + StringTable.get(32754)
                                    + outHeight
                                    + StringTable.get(32756)
                                    + scaleFactor
            );
        }

        decoder.setTargetSize(outWidth, outHeight);
        if (preferredColorSpace != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Display P3 is chosen only when it is preferred and the source color space is
                // known and wide-gamut; every other case gets sRGB.
                decoder.setTargetColorSpace(ColorSpace.get(preferredColorSpace == PreferredColorSpace.DISPLAY_P3 && info.getColorSpace() != null && info.getColorSpace().isWideGamut() ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Between O and P only sRGB is set; below O the color space is left to the
                // decoder.
                decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }

    }
}
