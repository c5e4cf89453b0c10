package ui.state;

/**
 * Listener that receives state objects.
 *
 * @param <StateT> type of state received on {@link #onStateChanged(Object)}
 */
public interface StateListener<StateT> {

    /**
     * Called with a new state.
     *
     * @param state the new state
     */
    void onStateChanged(StateT state);
}
