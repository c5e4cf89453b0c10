package onesignal.influence;

import com.onesignal.o4_2;

import json.JsonObject2;

public interface InfluenceCallback {
    /**
     * Called with a JsonObject2 result and its accompanying o4_2 value.
     */
    void onInfluenceResult(JsonObject2 jsonObject, o4_2 outcome);
}
