/*
 * Receives network events as ResultBase values through a single callback.
 */
package ik.emerge.velsario.network;

import app.state.ResultBase;

public interface NetworkEventListener {
    void handleNetworkEvent(ResultBase result);
}
