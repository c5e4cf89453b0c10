/*
 * Exposes connection state wrapped in Resource, both as a Flow to observe over time and as a
 * current snapshot.
 */
package ik.emerge.velsario.network;

import ik.emerge.velsario.mvi.cleanarch.utils.Resource;

import kotlinx.coroutines.flow.Flow;
import app.state.ConnectionState;

public interface NetworkStateSource {
    Flow<Resource<ConnectionState>> observeResource();
    Resource<ConnectionState> getCurrentResource();
}
