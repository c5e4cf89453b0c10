package ik.emerge.velsario.fragment.ktx

import android.util.Log
import android.view.View
import android.widget.Toast
import okhttp3.ResponseBody
import app.connector.AppPreferences
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * Callback for the staff photo upload
 *
 */
class PhotoUploadCallback(private val fragment: AddStaffFragment, private val filePath: String) : Callback<ResponseBody> {

    /**
     * Handler for response to photo upload
     *
     * @param call           original call
     * @param dataOfResponse response of the upload
     */
    override fun onResponse(call: Call<ResponseBody>, dataOfResponse: Response<ResponseBody>) {
        // The wheel is hidden for any HTTP response. Only 2xx codes count as success, and other
        // codes toast the code and message.
        fragment.setProgressVisibility(View.GONE)
        if (dataOfResponse.isSuccessful) {
            val responseOfCode : Int = dataOfResponse.code()
            Log.i(app.strings2.StringTable.a(28885), "${app.strings2.StringTable.a(28884)}$responseOfCode")
            Toast.makeText(fragment.requireContext(), app.strings2.StringTable.a(28886), Toast.LENGTH_SHORT).show()
            fragment.clearForm()
            val uploadedFile = File(filePath)
            // Deletes the renamed copy made by uploadImage. File.delete returns false instead of
            // throwing if the file is already gone.
            uploadedFile.delete() // The uploaded file is no longer needed
            val pathValue = app.strings2.StringTable.a(28887)
            // The stored path is reset before the check below compares this same value with
            // imageFileName.
            AppPreferences.setImagePath(pathValue)
            // When imageFileName differs from the reset value, that file is also removed from the
            // external files directory.
            if (fragment.imageFileName != pathValue) {
                val dirDownloads = fragment.requireContext().getExternalFilesDir(null)
                val imageFile = File(dirDownloads!!.absolutePath, fragment.imageFileName)
                imageFile.delete()
            }
        } else { //error

            Toast.makeText(fragment.context, "${app.strings2.StringTable.a(28888)}${dataOfResponse.code()}${app.strings2.StringTable.a(28889)}${dataOfResponse.message()}", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Handler to return failure response for update
     *
     * @param call      request call
     * @param throwable reference to throwable object
     */
    override fun onFailure(call: Call<ResponseBody>, throwable: Throwable) {
        // Called for network or conversion failures, not for HTTP error codes. The form is not
        // cleared here.
        throwable.printStackTrace()
        Log.e(app.strings2.StringTable.a(28880), "${app.strings2.StringTable.a(28879)}${throwable.message}")
        fragment.setProgressVisibility(View.GONE)
        Toast.makeText(fragment.context, app.strings2.StringTable.a(28881), Toast.LENGTH_SHORT).show()
    }
}
