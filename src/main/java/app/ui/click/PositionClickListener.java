/*
 * Click listener that stores a fixed position when it is created and passes each click, with that
 * position and the clicked view, to a PositionClickHandler.
 */
package app.ui.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final PositionClickHandler handler;
    /**
     * The position is final, so a view that needs to report a different position needs a new
     * listener.
     */
    public final int position;

    public PositionClickListener(PositionClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.onPositionClick(this.position, v);
    }

    public interface PositionClickHandler {
        void onPositionClick(int position, View v);
    }
}
