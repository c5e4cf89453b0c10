/*
 * Reads and upserts DeviceConfigE records in the default Realm. Both methods initialise Realm with
 * the given context, open the default instance and close it in a finally block, so the caller
 * never owns the Realm instance. Reads return detached copies. Writes take plain DeviceConfig
 * values and copy each field onto a managed record inside a single transaction.
 */
package com.belrirex.sdk.database;

import android.content.Context;

import com.belrirex.sdk.database.objects.DeviceConfigE;
import com.belrirex.sdk.datatypes.DeviceConfig;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import app.strings2.StringTable;

public class RealmDataHelper {

    public static ArrayList<DeviceConfigE> retrieveDeviceConfigs(final Context ctx) throws Exception {
        try
        {
            // Realm.init must run before getDefaultInstance, so it is repeated on every call
            // rather than relying on earlier setup.
            Realm.init(ctx);

            Realm realm = Realm.getDefaultInstance();

            try {
                RealmResults<DeviceConfigE> results = realm.where(DeviceConfigE.class).isNotNull(StringTable.get(51221)).findAll();

                int foundrecords = results.size();

                // copyFromRealm detaches the objects so they stay readable after realm.close
                // below; managed results would become invalid once the instance is closed.
                List<DeviceConfigE> returnedDeviceConfigEs = realm.copyFromRealm(results);

                ArrayList<DeviceConfigE> returnedDeviceConfigsList = new ArrayList<>(returnedDeviceConfigEs);

                return returnedDeviceConfigsList;
            } finally {
                realm.close();
            }
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    public static void updateDeviceConfigs(final Context ctx, final ArrayList<DeviceConfig> configs) throws Exception {
        // An empty list returns before Realm is opened, so no transaction is started.
        if(configs.size()<=0)
            return;

        Realm.init(ctx);

        Realm realm = Realm.getDefaultInstance();

        try {
        // executeTransaction commits all writes together and cancels the transaction if execute
        // throws, so a failure leaves no partial update.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                for (DeviceConfig config : configs) {
                    // Records are matched on type. No match creates a record, one match is updated
                    // in place, and with more than one match nothing is written for that config.
                    RealmResults<DeviceConfigE> results = realm.where(DeviceConfigE.class).equalTo(StringTable.get(706), config.getType()).findAll();

                    if (results.size() == 0) {
                        DeviceConfigE en = realm.createObject(DeviceConfigE.class);

                        en.setType(config.getType());
                        en.setVersion(config.getVersion());
                        en.setData(config.getData());
                        en.setCheck(config.getCheck());
                        en.setCreated_date(config.getCreated_date());
                    } else if (results.size() == 1) {

                        DeviceConfigE en = results.get(0);

                        en.setType(config.getType());
                        en.setVersion(config.getVersion());
                        en.setData(config.getData());
                        en.setCheck(config.getCheck());
                        en.setCreated_date(config.getCreated_date());
                    }
                }
            }
        });
        } finally {
            // The instance is closed even when the transaction throws.
            realm.close();
        }
    }
}
