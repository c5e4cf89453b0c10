/*
 * A deprecated view whose one-argument constructor delegates to the two-argument one, which passes
 * both values to its superclass.
 */
package app.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public final class DeprecatedContextView extends pb.a_2 {
    public DeprecatedContextView(Context context) {
        // A null AttributeSet means no XML attributes are applied.
        this(context, null);
    }

    public DeprecatedContextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
