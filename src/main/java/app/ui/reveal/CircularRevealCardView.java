/*
 * Makes a Material card view usable as a circular-reveal target by passing every reveal call to a
 * helper built around this view. actualDraw and actualIsOpaque give the helper the superclass
 * drawing and opacity. Because of this, the draw and isOpaque overrides can send work through the
 * helper without recursing into themselves. Until the helper field is assigned, those two
 * overrides fall back to the plain card behaviour.
 */
package app.ui.reveal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

import com.google.android.material.circularreveal.CircularRevealHelper;
import com.google.android.material.circularreveal.CircularRevealWidget;

public class CircularRevealCardView extends MaterialCardView implements CircularRevealWidget {
    /**
     * Receives this view, so the helper can call back into actualDraw and actualIsOpaque when it
     * draws the card under its reveal clip or overlay.
     */
    public final CircularRevealHelper helper = new CircularRevealHelper(this);

    public CircularRevealCardView(Context context) {
        // Delegates to the two-argument constructor below with a null attribute set.
        this(context, null);
    }

    @Override // circularreveal.CircularRevealWidget
    public void actualDraw(Canvas canvas) {
        // Calls the superclass draw, not this.draw, so drawing from inside the helper does not
        // loop back into the helper.
        super.draw(canvas);
    }

    @Override // circularreveal.CircularRevealWidget
    public boolean actualIsOpaque() {
        return super.isOpaque();
    }

    @Override // circularreveal.CircularRevealWidget
    public void buildCircularRevealCache() {
        // The cache methods and the getters and setters below use the helper without a null check.
        // They are only valid once construction has finished and the field is assigned.
        this.helper.buildCircularRevealCache();
    }

    @Override // circularreveal.CircularRevealWidget
    public void destroyCircularRevealCache() {
        this.helper.destroyCircularRevealCache();
    }

    @Override // com.google.android.material.card.MaterialCardView, android.view.View
    public void draw(Canvas canvas) {
        // The helper is still null while the superclass constructor runs.
        CircularRevealHelper revealHelper = this.helper;
        if (revealHelper != null) {
            revealHelper.draw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    @Override // circularreveal.CircularRevealWidget
    public Drawable getCircularRevealOverlayDrawable() {
        return this.helper.getCircularRevealOverlayDrawable();
    }

    @Override // circularreveal.CircularRevealWidget
    public int getCircularRevealScrimColor() {
        return this.helper.getCircularRevealScrimColor();
    }

    @Override // circularreveal.CircularRevealWidget
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        return this.helper.getRevealInfo();
    }

    @Override // android.view.View
    public boolean isOpaque() {
        CircularRevealHelper revealHelper = this.helper;
        // Falls back to the View answer when the call comes from the superclass constructor,
        // before the helper field exists.
        return revealHelper != null ? revealHelper.isOpaque() : super.isOpaque();
    }

    @Override // circularreveal.CircularRevealWidget
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        this.helper.setCircularRevealOverlayDrawable(drawable);
    }

    @Override // circularreveal.CircularRevealWidget
    public void setCircularRevealScrimColor(int i) {
        this.helper.setCircularRevealScrimColor(i);
    }

    @Override // circularreveal.CircularRevealWidget
    public void setRevealInfo(CircularRevealWidget.RevealInfo revealInfo) {
        this.helper.setRevealInfo(revealInfo);
    }

    public CircularRevealCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
