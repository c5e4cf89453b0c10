/*
 * Fluent builder: each setter returns the builder so calls chain, and build yields an
 * ImageController.
 */
package drawee;

import android.net.Uri;

public interface ControllerBuilder {
    ImageController build();

    ControllerBuilder setTag(String tag);

    ControllerBuilder setUri(Uri uri);

    ControllerBuilder setController(ImageController controller);

    ControllerBuilder setCallerContext(Object tag);
}
