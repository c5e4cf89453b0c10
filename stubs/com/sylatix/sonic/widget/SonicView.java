/* Stand-in for the Mastercard Sonic branding view (not served; a branding renderer, not rebuilt): a plain dark backdrop (when kept) with an orange disc. */
package com.sylatix.sonic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SonicView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean keepBackground;

    public SonicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getKeepBackground() {
        return keepBackground;
    }

    public void setKeepBackground(boolean keepBackground) {
        this.keepBackground = keepBackground;
        invalidate();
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
        if (keepBackground) {
            canvas.drawColor(Color.rgb(0x14, 0x14, 0x14));
        }
        paint.setColor(Color.rgb(0xF7, 0x9E, 0x1B));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 4f, paint);
    }
}
