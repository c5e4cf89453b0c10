/*
 * Declares a Bluetooth device contract covering state queries, discovery, selection by address,
 * pairing, connection through a BluetoothConnector, and device type. Connection state is exposed
 * in two ways: as LiveData of Flag for the whole repository, and per connector through a listener
 * passed to observeConnectionState. openConnection, closeConnection, sendCommand and
 * checkConnection declare IOException for failures. refreshDevices is a Kotlin suspend function
 * seen from Java: it takes a Continuation and returns Object, which is either the result or a
 * suspension marker.
 */
package ik.emerge.velsario.bluetoothdevices.data.repositories;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.LiveData;

import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector;
import com.belrirex.sdk.device.data.Device;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.state4.Flag;
import ik.emerge.velsario.bluetoothdevices.data.models.BluetoothConnectionState;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface BluetoothRepository {

    LiveData<Flag> getConnectionStateLiveData();

    String getSelectedAddress();

    String getDeviceName();

    String getDeviceAddress();

    boolean isConnectionActive();

    boolean isScanning();

    boolean isPaired();

    boolean isBluetoothEnabled();

    boolean isReady();

    boolean isPrinterConnected();

    void requestPermission(int reqCode, Function0<? extends Activity> permissionGroup);

    void startDiscovery();

    void stopDiscovery();

    void clearSelection();

    void connectToAddress(String mac);

    void disconnectDevice();

    void resetConnection();

    void saveSelectedAddress(String address);

    /**
     * Java callers implement refresh and manualPairHandler through invoke(), and each must return
     * Unit.INSTANCE because both lambdas are typed to return Unit.
     */
    void pairDevice(Function0<Unit> refresh, Function1<? super String, Unit> manualPairHandler);

    /**
     * The listener is a Kotlin Function1 that receives each BluetoothConnectionState and returns
     * Unit.
     */
    void observeConnectionState(BluetoothConnector connector, Function1<? super BluetoothConnectionState, Unit> connectionStateListener);

    BluetoothConnector getConnectorForAddress(String address);

    void closeConnection(BluetoothConnector activeConnection) throws IOException;

    void openConnection(BluetoothConnector activeConnection) throws IOException;

    void sendCommand(BluetoothConnector bluetoothConnector) throws IOException;

    void checkConnection() throws IOException;

    void removePairing(String address);

    void setDeviceType(Device.types type);

    Device.types getDeviceType();

    Device.subTypes getDeviceSubType();

    void releaseResources();

    List<BluetoothDevice> getPairedDevices();

    Object refreshDevices(boolean isManualRefresh, Continuation<? super Unit> continuation);
}
