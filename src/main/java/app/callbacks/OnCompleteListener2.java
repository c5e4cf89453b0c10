/*
 * Single-method callback that hands an integer result to whoever implements it.
 */
package app.callbacks;

public interface OnCompleteListener2 {
    void onComplete(int result);
}
