/*
 * Contract for opening a DeviceSession for a given Capability and closing it again; connect may
 * throw MediatorNotAvailableException.
 */
package app.device;

import com.velsario.iksdk.core.DeviceSession;
import com.velsario.iksdk.core.capabilities.Capability;

import ik.emerge.velsario.device.data.exceptions.MediatorNotAvailableException;

public interface DeviceConnector {
    DeviceSession connect(Capability capability) throws MediatorNotAvailableException;
    void disconnect();
}
