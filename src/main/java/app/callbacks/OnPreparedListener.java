/*
 * Single-method callback that passes one integer value to its implementer.
 */
package app.callbacks;

public interface OnPreparedListener {
    void onPrepared(int value);
}
