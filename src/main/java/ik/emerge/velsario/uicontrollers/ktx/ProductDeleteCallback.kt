/*
 * Handles the result of a product delete request started from ProductOptionsListener, reporting
 * back to the MyProductsActivity that owns the list. Both callbacks hide the progress wheel. A
 * response code of 200 or 204 leads to a success toast and a reload, any other code opens the
 * activity's presenter dialog, and a transport failure only logs and shows a toast with the
 * product name and error message.
 */
package ik.emerge.velsario.uicontrollers.ktx

import android.util.Log
import android.view.View
import android.widget.Toast
import app.connector.AppPreferences
import app.strings2.StringTable
import ik.emerge.velsario.products.data.models.old.GetProducts
import ik.emerge.velsario.products.data.models.old.Product
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProductDeleteCallback(private val product: Product, private val activity: MyProductsActivity) : Callback<GetProducts> {


    override fun onResponse(call: Call<GetProducts>, response: Response<GetProducts>) {
        activity.setLoadingVisibility(View.GONE)
        // Marked as updated on every HTTP response whatever its code, but not in onFailure.
        AppPreferences.setProductsUpdated(true)

        when (response.code()) {
            HttpURLConnection.HTTP_NO_CONTENT, HttpURLConnection.HTTP_OK -> {
                handleHttpOkResponse(response)
            }

            else -> activity.openPresenterDialog(activity, true)

        }
    }


    override fun onFailure(call: Call<GetProducts>, t: Throwable) {
        t.printStackTrace()
        Log.e(
            StringTable.get(57040),
            StringTable.get(57038) + product.name + StringTable.get(57039) + t.message,
        )
        activity.setLoadingVisibility(View.GONE)
        Toast.makeText(
            activity,
            StringTable.get(57041) + product.name + StringTable.get(57042) + t.message,
            Toast.LENGTH_LONG,
        ).show()
    }

    /**
     * The toast and reload happen only when response.isSuccessful also holds. Otherwise nothing more is
     * shown.
     */
    private fun handleHttpOkResponse(response: Response<GetProducts>) {
        if (response.isSuccessful) {
            Toast.makeText(
                activity, product.name + StringTable.get(57045), Toast.LENGTH_LONG
            ).show()
            // Reloading rebuilds the list and adapter through fetchProducts, so the deleted
            // product drops out.
            activity.fetchProducts()
        }
    }
}
