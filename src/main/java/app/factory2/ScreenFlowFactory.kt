package app.factory2

import android.content.Context
import app.updates.UpdateRequest
import app.versioning.SessionContext
import androidx.appcompat.app.AppCompatActivity as ContextHolder

object ScreenFlowFactory {

    // The given context is expected to be a ContextHolder.
    fun createScreenFlow(context: Context, sessionContext: SessionContext): UpdateRequest {

        // Any Context that is not a ContextHolder throws ClassCastException here.
        return UpdateRequest(context as ContextHolder, sessionContext)
    }



}
