/*
 * Device factory that declares four capabilities and builds a ToPDevice for the SDK. The
 * constructor prepares one TopHttpConfiguration from the application context and the SDK
 * singleton's configuration source. create reuses that configuration for both the device REST API
 * client and the transaction service, and getHttpConfiguration exposes the same object. The
 * activity and NFC reader given to the constructor are passed straight to every device created.
 */
package com.velsario.iksdk.android.device;

import android.util.Log;

import com.velsario.iksdk.android.attestation.DeviceAttestation;
import com.velsario.iksdk.android.top.common.httpconfig.TopHttpConfiguration;
import com.velsario.iksdk.android.top.common.rest.deviceservice.DeviceApi;
import com.velsario.iksdk.android.top.common.rest.toptransactionservice.ToPTransactionServiceFactory;
import com.velsario.iksdk.android.top.common.storage.PromonFileStorageImpl;
import com.velsario.iksdk.android.top.common.storage.PromonSecureStorageImpl;
import com.velsario.iksdk.core.Device;
import com.velsario.iksdk.core.DeviceFactory;
import com.velsario.iksdk.core.VelsaRioSDK;
import com.velsario.iksdk.core.capabilities.Capability;
import com.velsario.iksdk.core.exceptions.DeviceInitializationException;
import com.velsario.iksdk.core.httpconfig.HttpConfiguration;
import com.velsario.iksdk.core.nfc.NfcReader;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.EnumSet;

import app.strings2.StringTable;

public class ToPDeviceFactory extends DeviceFactory {
    private final AppCompatActivity activity;
    private final NfcReader nfcReader;
    private HttpConfiguration httpConfiguration;

    public ToPDeviceFactory(AppCompatActivity activity, NfcReader nfcReader) {
        // The four capabilities are the same for every instance and are handed to the
        // DeviceFactory constructor.
        super(EnumSet.of(
                Capability.TOP_PAYMENT,
                Capability.PIN_ENTRY,
                Capability.CASH_PAYMENT,
                Capability.PAYLINK_PAYMENT
        ));
        this.activity = activity;
        this.nfcReader = nfcReader;
        try {
            // Takes its configuration source from the singleton returned by
            // VelsaRioSDK.getInstance(), while create takes the configuration source from its sdk
            // argument.
            this.httpConfiguration = new TopHttpConfiguration(activity.getApplicationContext(),VelsaRioSDK.getInstance().getConfigurationDataSource());
        } catch (CertificateException | NoSuchAlgorithmException | UnrecoverableKeyException | KeyStoreException | KeyManagementException | IOException e) {
            // On any of these failures the error is logged and printed, but construction still
            // completes with httpConfiguration left null. create and getHttpConfiguration then
            // pass that null on.
            Log.e(StringTable.get(15479),StringTable.get(15480),e);
            e.printStackTrace();
        }
    }

    @Override
    public Device create(VelsaRioSDK sdk)  throws DeviceInitializationException {
        try {
            // Each call builds a new ToPDevice with new secure and file storage instances, the
            // attestation instance for the application context, and the configuration source and
            // logger of the given sdk.
            return new ToPDevice(
                activity,
                sdk.getRetrofitBuilder(null,httpConfiguration,null).create(DeviceApi.class),
                ToPTransactionServiceFactory.create(sdk,httpConfiguration),
                new PromonSecureStorageImpl(),
                new PromonFileStorageImpl(activity.getApplicationContext()),
                DeviceAttestation.getInstance(activity.getApplicationContext()),
                sdk.getConfigurationDataSource(),
                sdk.getLogger(),nfcReader);
        } catch (IOException e) {
            // Only IOException is wrapped, and it is rethrown as DeviceInitializationException;
            // runtime exceptions from the builders propagate unchanged.
            throw new DeviceInitializationException(e);
        }
    }

    @Override
    public HttpConfiguration getHttpConfiguration() {
        return httpConfiguration;
    }


}
