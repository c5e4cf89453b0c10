/*
 * A plain AsyncQueryHandler subclass that passes its ContentResolver to the superclass and adds no
 * behaviour.
 */
package app.content;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class ContentQueryHandler extends AsyncQueryHandler {
    public ContentQueryHandler(ContentResolver contentResolver) {
        super(contentResolver);
    }
}
