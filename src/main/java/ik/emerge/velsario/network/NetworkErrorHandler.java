/*
 * Callback contract for network outcomes: onNetworkError takes an actionable message, and
 * onNetworkResult takes a connection state.
 */
package ik.emerge.velsario.network;

import com.velsario.error.common.message.ActionableMessage;

import app.state.ConnectionState;

public interface NetworkErrorHandler {
    void onNetworkError(ActionableMessage actionableMessage);
    void onNetworkResult(ConnectionState connectionStates);
}
