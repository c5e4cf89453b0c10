package app.factory2

import android.content.Context
import app.updates.UpdateRequest
import app.versioning.SessionContext
import androidx.appcompat.app.AppCompatActivity

object ScreenFlowFactory {

    // The given context is expected to be an AppCompatActivity.
    fun createScreenFlow(context: Context, sessionContext: SessionContext): UpdateRequest {

        // Any Context that is not an AppCompatActivity throws ClassCastException here.
        return UpdateRequest(context as AppCompatActivity, sessionContext)
    }



}
