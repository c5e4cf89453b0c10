/*
 * A deprecated layout whose one-argument constructor delegates to the two-argument one, which
 * passes both values to its superclass.
 */
package app.ui.behavior;

import android.content.Context;
import android.util.AttributeSet;

@Deprecated
public final class DeprecatedContextLayout extends ob.b_2 {
    public DeprecatedContextLayout(Context context) {
        // A null AttributeSet means no XML attributes are applied.
        this(context, null);
    }

    public DeprecatedContextLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
