package ik.emerge.velsario.fragment.ktx

import android.util.Log
import android.view.View
import android.widget.Toast
import ik.emerge.velsario.R
import ik.emerge.velsario.products.data.models.old.AddProductResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.strings2.StringTable

/**
 * Retrofit callback for adding a product. Both paths hide the fragment's spinner before anything
 * else.
 */
class AddProductCallback : Callback<AddProductResponse> {

    // Constructor.
    constructor(fragment: AddProductFragment) {
        this.fragment = fragment
    }

    val fragment: AddProductFragment

    ///////////////////////////////////////////////////////////////////////////// Callback handling.
    override fun onFailure(
        call: Call<AddProductResponse>,
        t: Throwable
    ) {
        t.printStackTrace()

        // A null exception message is appended as the text "null".
        Log.e(StringTable.get(28422), "${StringTable.get(28421)}${t.message}")

        // Hide the spinner.
        fragment.setProgressVisibility(View.GONE)
        // A fragment that has left the screen has no context for the log's strings or the toast.
        if (fragment.context == null) return

        // Records the failure through the fragment under the save-new-product log string.
        fragment.logErrorDetails(R.string.log_my_products_tap_save_new_product_failed,
            errorMessage = "${StringTable.get(28423)}${t.message}",
            errorType = StringTable.get(28424))

        Toast.makeText(fragment.context, StringTable.get(28425), Toast.LENGTH_LONG).show()
    }

    /**
     * HTTP error codes also arrive here rather than in onFailure, so handleAddResponse must deal
     * with both.
     */
    override fun onResponse(call: Call<AddProductResponse>,
                            response: Response<AddProductResponse>) {

        // Hide the spinner.
        fragment.setProgressVisibility(View.GONE)

        // Pass the handling of the response to the default handler method.
        fragment.handleAddResponse(response)
    }
}
