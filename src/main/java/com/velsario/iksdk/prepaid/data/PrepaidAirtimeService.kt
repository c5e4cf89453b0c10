/*
 * Declares two Retrofit suspend endpoints that POST to the same owner path template. One sends no
 * body and configures a purchase, and the other sends a PrepaidPurchaseAction body to complete it.
 * Because the path is marked encoded, Retrofit inserts it without URL-encoding, so callers must
 * pass it already encoded.
 */
package com.velsario.iksdk.prepaid.data

import com.velsario.iksdk.prepaid.data.models.PrepaidPurchaseAction
import com.velsario.iksdk.prepaid.data.response.PrepaidPurchaseResponse
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.Body
import java.lang.invoke.MethodHandles
import retrofit2.Response
import app.strings2.StringTable

private val AIRTIME_BASE_URL: String? = null

interface PrepaidAirtimeService {

    @POST(value="/product-airtime/v1/owner/{path}")
    abstract suspend fun configurePurchase(@Path(encoded=true, value="path") path: String): Response<PrepaidPurchaseResponse>

    @POST(value="/product-airtime/v1/owner/{path}")
    abstract suspend fun completePurchase(@Path(encoded=true, value="path") path: String, @Body action: PrepaidPurchaseAction): Response<PrepaidPurchaseResponse>
}

// Runs the string table initializer for this file's class when it loads.
private val airtimeBaseUrlInit = StringTable.loadFields(MethodHandles.lookup().lookupClass(), 745)
