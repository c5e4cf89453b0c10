/*
 * Exposes app data and callbacks to page JavaScript in a web view. The getters return values fixed
 * at construction, and the action methods invoke the callbacks passed in. printDocumentWIP parses
 * a JSON string into the bridge's mutable print fields. baseCallback is passed only to WebBridge.
 */
package ik.emerge.velsario.webframework

import android.webkit.JavascriptInterface
import com.velsario.components.web.model.WebBridge
import app.strings2.StringTable
import org.json.JSONObject
import org.json.JSONException

class SharedWebBridge(
    private val featureToggleData: String,
    private val platformName: String,
    private val exitCallback: ()-> Unit = {},
    baseCallback: ()-> Unit = {},
    private val forceExitCallback: ()-> Unit = {},
    private val clearStackCallback: ()-> Unit = {},
    private val shareCallback: (title: String, message: String)-> Unit = {_,_-> },
    private val userContextData: String
): WebBridge(baseCallback) {

    // These print fields are overwritten only by printDocumentWIP.
    var enabled: Boolean = false
    var mode: Int = 0
    var timestamp: Long = -1
    var documentTitle: String = StringTable.decode(37977)
    var pageName: String = StringTable.decode(37977)

    // Always reports false to page script.
    @JavascriptInterface
    fun printer() = false


    @JavascriptInterface
    fun userContext() = userContextData



    @JavascriptInterface
    fun featureToggles() = featureToggleData

    @JavascriptInterface
    override fun platform() = platformName

    @JavascriptInterface
    fun exitWebView() = exitCallback()

    @JavascriptInterface
    fun forceExitWebView() = forceExitCallback()


    @JavascriptInterface
    fun clearStackHistory() = clearStackCallback()

    /**
     * Passes [subject] and [message] on to the share callback.
     */
    @JavascriptInterface
    fun shareIntent(
        subject: String,
        message: String
    ) = shareCallback(subject, message)

    @JavascriptInterface
    @Throws(JSONException::class)
    fun printDocumentWIP(
        documentType: String,
        jsonString: String
    ) {
       val jsonObject = JSONObject(jsonString)
         // Calling toString on the nullable match gives the text "null" when no key matches.
         pageName = jsonObject.keys().asSequence().firstOrNull {
          it.toString() ==  StringTable.decode(37982)
        }.toString()

        // A non-numeric value such as "abc" becomes -1, while a missing key throws JSONException.
        timestamp = jsonObject.getString(StringTable.decode(37983)).toLongOrNull() ?: -1L
        documentTitle = jsonObject.getString(StringTable.decode(37985))
        // getBoolean throws on a non-boolean value, and any fields already assigned above keep
        // their new values.
        enabled = jsonObject.getBoolean(StringTable.decode(37986))
        // 1 when the requested mode matches, 0 otherwise
        mode = if (jsonObject.getString(StringTable.decode(37987)) == StringTable.decode(37988)) 1 else 0


    }
}
