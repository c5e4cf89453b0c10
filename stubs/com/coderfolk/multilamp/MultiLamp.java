/*
 * Stand-in for MultiLamp (not served by any registry here): a plain full-screen overlay laid on an
 * activity's window that dims everything except the target views, draws each target's message
 * beside it, and closes on a tap (then runs the listener given to setOnDismissListener).
 * Written from this project's callers.
 */
package com.coderfolk.multilamp;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.coderfolk.multilamp.model.Target;

import java.util.ArrayList;
import java.util.List;

public class MultiLamp extends FrameLayout {
    private final Activity activity;
    private final List<Target> targets = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private Runnable onDismiss;

    public MultiLamp(Activity activity) {
        super(activity);
        this.activity = activity;
        density = activity.getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setClickable(true);
        setOnClickListener(v -> dismiss());
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextSize(16 * density);
    }

    /** Shows the overlay over the activity's window with these targets highlighted. */
    public void build(List<Target> targets) {
        this.targets.clear();
        this.targets.addAll(targets);
        if (getParent() == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        invalidate();
    }

    /** Runs listener once the overlay has been closed by a tap. */
    public void setOnDismissListener(Runnable listener) {
        onDismiss = listener;
    }

    /** Removes the overlay from the window and runs the dismiss listener. */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (onDismiss != null) {
            onDismiss.run();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] origin = new int[2];
        getLocationInWindow(origin);
        float padding = 6 * density;
        Path dim = new Path();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        List<RectF> bounds = new ArrayList<>();
        for (Target target : targets) {
            View view = target.getView();
            RectF r = new RectF();
            if (view != null && view.isShown()) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                r.set(at[0] - origin[0], at[1] - origin[1], at[0] - origin[0] + view.getWidth(),
                        at[1] - origin[1] + view.getHeight());
                target.getShape().addTo(dim, r, padding);
            }
            bounds.add(r);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xC0000000);
        canvas.drawPath(dim, paint);

        for (int i = 0; i < targets.size(); i++) {
            Target target = targets.get(i);
            RectF r = bounds.get(i);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setColor(0xFFFFFFFF);
            Path outline = new Path();
            target.getShape().addTo(outline, r, padding);
            canvas.drawPath(outline, paint);
            drawMessage(canvas, target, r, padding * 2);
        }
    }

    private void drawMessage(Canvas canvas, Target target, RectF r, float gap) {
        String message = target.getMessage() == null ? "" : target.getMessage();
        float margin = 16 * density;
        float left;
        float right;
        switch (target.getDirection()) {
            case 'l':
                left = margin;
                right = r.left - gap;
                break;
            case 'r':
                left = r.right + gap;
                right = getWidth() - margin;
                break;
            default:
                left = margin;
                right = getWidth() - margin;
                break;
        }
        if (right - left < 80 * density) {
            // not enough room beside the target: use the full width below or above it
            left = margin;
            right = getWidth() - margin;
        }
        int width = (int) Math.max(1, right - left);
        StaticLayout layout = StaticLayout.Builder.obtain(message, 0, message.length(), textPaint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        float top;
        if (target.getDirection() == 't') {
            top = r.top - gap - layout.getHeight();
        } else if (target.getDirection() == 'b' || right - left == getWidth() - 2 * margin) {
            top = r.bottom + gap;
        } else {
            top = r.centerY() - layout.getHeight() / 2f;
        }
        top = Math.max(margin, Math.min(top, getHeight() - margin - layout.getHeight()));
        canvas.save();
        canvas.translate(left, top);
        layout.draw(canvas);
        canvas.restore();
    }
}
