/*
 * Callback taking a JSONObject and an o4_2 value in one call.
 */
package onesignal.influence;

import com.onesignal.o4_2;

import org.json.JSONObject;

public interface InfluenceCallback {
    void onInfluenceResult(JSONObject jsonObject, o4_2 outcome);
}
