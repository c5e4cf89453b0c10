/* Stand-in for the Visa sensory-branding view (not served; a branding renderer, not rebuilt): draws its backdrop colour with a plain white disc for the check mark, plays no sound. */
package com.pelvinex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SensoryBrandingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int backdropColor = Color.WHITE;
    private boolean soundEnabled;
    private boolean constrainedFlags;
    private boolean checkMarkShown;

    public SensoryBrandingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getBackdropColor() {
        return backdropColor;
    }

    public void setBackdropColor(int backdropColor) {
        this.backdropColor = backdropColor;
        invalidate();
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    public boolean isConstrainedFlags() {
        return constrainedFlags;
    }

    public void setConstrainedFlags(boolean constrainedFlags) {
        this.constrainedFlags = constrainedFlags;
    }

    public boolean isCheckMarkShown() {
        return checkMarkShown;
    }

    public void setCheckMarkShown(boolean checkMarkShown) {
        this.checkMarkShown = checkMarkShown;
        invalidate();
    }

    /** Shows the placeholder and reports the animation as finished on the next frame. */
    public void animate(Runnable completion) {
        invalidate();
        post(completion);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width / 2;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(backdropColor);
        if (checkMarkShown) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 4f, paint);
        }
    }
}
