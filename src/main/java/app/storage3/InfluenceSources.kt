package app.storage3

import org.json.JSONArray as JsonArray2
import org.json.JSONObject as JsonObject2
import app.strings2.StringTable
import org.json.JSONException

/**
 * Both arrays default to new empty arrays, so neither is null unless a caller passes null from
 * Java.
 */
internal class InfluenceSources @JvmOverloads constructor(

    /**
    Direct and indirect sources.
     */
    direct: JsonArray2 = JsonArray2(),
    indirect: JsonArray2 = JsonArray2()
) {
    private var direct: JsonArray2
    private var indirect: JsonArray2

    /**
     * Initialize with init values.
     */
    init {
        this.direct = direct
        this.indirect = indirect
    }

    /**
     * Get the direct sources.
     */
    fun getDirect(): JsonArray2 {
        return direct
    }


    fun getIndirect(): JsonArray2 {
        return indirect
    }

    /**
     * Sets the direct sources.
     */
    fun setDirect(direct: JsonArray2) {
        // Replaces the array reference; the previous contents are dropped, not merged.
        this.direct = direct
    }

    fun setIndirect(indirect: JsonArray2) {
        this.indirect = indirect
    }



    /**
     * Transform record to JSON.
     *
     * @return JsonObject2 encapsulating the data of the influence source.
     */
    @Throws(JSONException::class)
    fun toJson(): JsonObject2 {
        // Both keys are always written, even when an array is empty.
        return JsonObject2()
            .put(StringTable.get(30757), direct)
            .put(StringTable.get(30758), indirect)
    }

    /**
     * Provide a printable string of the model.
     */
    override fun toString (): String {
        return StringTable.get(30760) +
                direct +
                StringTable.get(30761) + indirect +
               '}'
    }
}
