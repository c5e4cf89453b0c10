package app.storage3

import org.json.JSONArray
import org.json.JSONObject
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
    direct: JSONArray = JSONArray(),
    indirect: JSONArray = JSONArray()
) {
    private var direct: JSONArray
    private var indirect: JSONArray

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
    fun getDirect(): JSONArray {
        return direct
    }


    fun getIndirect(): JSONArray {
        return indirect
    }

    /**
     * Sets the direct sources.
     */
    fun setDirect(direct: JSONArray) {
        // Replaces the array reference; the previous contents are dropped, not merged.
        this.direct = direct
    }

    fun setIndirect(indirect: JSONArray) {
        this.indirect = indirect
    }



    /**
     * Transform record to JSON.
     *
     * @return JSONObject encapsulating the data of the influence source.
     */
    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        // Both keys are always written, even when an array is empty.
        return JSONObject()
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
