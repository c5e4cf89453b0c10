/*
 * Adapts one target object to whichever callback interface a caller needs. Each override casts
 * target to the type it expects and forwards to it, so a target of the wrong type fails with
 * ClassCastException only when that callback fires. Methods shared by several callers branch on
 * kind, and any kind a branch does not list falls to its else case. Most bodies are one-line
 * forwards. apply is the exception: for kind 11 it performs a whole gzipped HTTP exchange, and
 * otherwise it groups cursor rows into the target map.
 */
package app.ui.config

import accessibility.AccessibilityState
import android.animation.Animator
import android.app.Activity
import android.app.SharedElementCallback
import android.content.ClipData
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController

import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.CDNAssetLoader
import app.rive.runtime.kotlin.core.File
import app.strings2.StringTable

import backend.HttpBackend

import com.amplifyframework.devmenu.DeveloperMenu
import com.amplifyframework.devmenu.DeveloperMenuActivity
import com.android.volley.Response
import com.android.volley.VolleyError
import com.canhub.cropper.i_2
import com.facebook.appevents.internal.FileDownloadTask
import com.facebook.appevents.ml.ModelManager
import com.facebook.login.LoginClient
import com.facebook.login.m_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchBar
import com.google.android.material.search.SearchView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.encoders.EncodingException
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import inputmethod.CommitContent
import inputmethod.CommittedContent

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.function.Predicate
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

import jobs.Uploader
import jobs.WorkInitializer
import logging.TransportLog
import masking.ClipHelper
import masking.MaskedLayout
import menu.ItemHost
import models.ModelFile
import motion.AnimationHost
import navigation.CallbackBridge
import navigation.MenuNavigator
import persistence.EventStore
import persistence.StoreOperation
import persistence.StoreReader
import reply.ServerReply
import retries.RetryFunction
import shape.Corner
import shape.RelativeCorner
import shape.ShapeModel
import sync.SyncGuard
import textfield.IconDelegate

/** Serves many single-method callbacks; [kind] picks the body where one method is shared by several callers. */
class CallbackAdapter(
    private val target: Any,
    private val kind: Int
) : SharedElementHooks.ReadyListener, androidx.core.util.Predicate<Any?>, CommitContent.Listener, ClipHelper.CanvasOperation,
    Response.Listener<Any?>, Response.ErrorListener, DeveloperMenu.HideAction, ActivityResultCallback<Any?>,
    FileDownloadTask.Callback, LoginClient.OnCompletedListener, RetryFunction<Any?, Any?>, SyncGuard.CriticalSection<Any?>,
    EventStore.CursorFunction<Any?, Any?>, EventStore.Producer<Any?>, ItemHost.ItemListener,
    AccessibilityState.TouchExplorationListener, AnimationHost.StartListener, ViewUtils.OnApplyWindowInsetsListener,
    ShapeModel.CornerOperator, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?> {
    /**
     * Kinds 12 and 14 return what perform or read yields, while kind 13 and the fallback return
     * null after their side effects. Any kind outside 12 to 14 is treated as a WorkInitializer.
     */
    override fun run(): Any? = when (kind) {
        12 -> (target as StoreOperation).perform()
        13 -> { (target as Uploader).store.clear(); null }
        14 -> (target as StoreReader).read()
        else -> {
            val flow = target as WorkInitializer

            // One schedule call is made per context, each with the fixed second argument 1, so an
            // empty context list schedules nothing.
            flow.store.contexts().forEach { agenda ->
                flow.scheduler.schedule(agenda, 1)
            }

            null
        }
    }

    override fun start() = (target as Animator).start()

    /**
     * Kind 11 sends the request and returns an HttpBackend.Result. Any other kind fills the target
     * map from a Cursor and returns null.
     */
    override fun apply(s: Any?): Any? {
        return when (kind) {
            11 -> {
                val action = target as HttpBackend
                val outgoing = s as HttpBackend.Request
                val tag = StringTable.decode(49223)
                TransportLog.logValue(tag, StringTable.decode(49224), outgoing.url)
                val connection = outgoing.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30000 ms, while the read timeout comes from the
                // HttpBackend target.
                connection.connectTimeout = 30000
                connection.readTimeout = action.readTimeout
                connection.doOutput = true
                // Redirects are not followed automatically, so a 301, 302 or 307 reaches the check
                // below and is returned with its new URL.
                connection.instanceFollowRedirects = false
                connection.requestMethod = StringTable.decode(49225)
                val formatted = String.format(StringTable.decode(49227), StringTable.decode(49226))
                connection.setRequestProperty(StringTable.decode(49228), formatted)
                val checkedHeader = StringTable.decode(49229)
                // checkedValue is sent under checkedHeader and is later compared with the reply's
                // header of the same name to decide whether to gunzip the body.
                val checkedValue = StringTable.decode(49230)
                connection.setRequestProperty(checkedHeader, checkedValue)
                val loggedHeaderValue = StringTable.decode(49231)
                val loggedHeader = StringTable.decode(49232)
                connection.setRequestProperty(loggedHeader, loggedHeaderValue)
                connection.setRequestProperty(StringTable.decode(49233), checkedValue)

                outgoing.apiKey?.let {
                    connection.setRequestProperty(StringTable.decode(49234), it)
                }

                try {
                    // The body is encoded straight into a gzip stream, and closing it through use
                    // writes the gzip trailer before the connection's stream closes. Only this
                    // write is guarded: exceptions from getResponseCode or from reading the reply
                    // leave apply.
                    connection.getOutputStream().use { stream ->
                        GZIPOutputStream(stream).use { gzipStream ->
                            action.encoder.encode(outgoing.body, BufferedWriter(OutputStreamWriter(gzipStream)))
                        }
                    }
                } catch (e: ConnectException) {
                    // ConnectException and UnknownHostException are IOException subclasses, so
                    // these clauses must stay above the IOException one. Both map to 500, while
                    // encoding and other I/O failures map to 400.
                    TransportLog.logError(tag, StringTable.decode(49240), e)
                    return HttpBackend.Result(500, null, 0L)
                } catch (e: UnknownHostException) {
                    TransportLog.logError(tag, StringTable.decode(49240), e)
                    return HttpBackend.Result(500, null, 0L)
                } catch (e: EncodingException) {
                    TransportLog.logError(tag, StringTable.decode(49239), e)
                    return HttpBackend.Result(400, null, 0L)
                } catch (e: IOException) {
                    TransportLog.logError(tag, StringTable.decode(49239), e)
                    return HttpBackend.Result(400, null, 0L)
                }

                val code = connection.getResponseCode()
                TransportLog.logValue(tag, StringTable.decode(49235), code)
                TransportLog.logHeader(tag, StringTable.decode(49236), connection.getHeaderField(loggedHeader))
                TransportLog.logHeader(tag, StringTable.decode(49237), connection.getHeaderField(checkedHeader))

                if (code == 302 || code == 301 || code == 307) {
                    val newLocation = connection.getHeaderField(StringTable.decode(49238))
                    return HttpBackend.Result(code, URL(newLocation), 0L)
                }

                // Any status other than 200, including other 2xx codes such as 204, comes back
                // with no URL and a next-request time of 0.
                if (code != 200) {
                    return HttpBackend.Result(code, null, 0L)
                }

                // The reply is gunzipped only when its checkedHeader equals checkedValue exactly;
                // a missing header or any other value leaves the stream raw.
                connection.getInputStream().use { input ->
                    val stream = if (checkedValue == connection.getHeaderField(checkedHeader)) GZIPInputStream(input) else input
                    stream.use {
                        // Returning from inside use closes both streams. The result carries 200
                        // and the next-request time that ServerReply parses.
                        val nextTime = ServerReply.parse(BufferedReader(InputStreamReader(stream))).nextRequestMillis()
                        return HttpBackend.Result(code, null, nextTime)
                    }
                }
            }
            else -> {
                // Rows are read as a Long key in column 0 and two strings in columns 1 and 2,
                // grouped by key into the target map, which this call mutates. For example, rows
                // (5,a,b), (5,c,d) and (7,a,b) give 5 -> {(a,b),(c,d)} and 7 -> {(a,b)}. Keys
                // already present keep their set and gain entries.
                val output = target as MutableMap<Long, MutableSet<Any?>>
                val screen = s as Cursor

                while (screen.moveToNext()) {
                    val save = screen.getLong(0)

                    output.getOrPut(save) { HashSet() }.add(
                        EventStore.Metadata(screen.getString(1), screen.getString(2))
                    )
                }

                null
            }
        }
    }

    override fun mapRect(bounds: Corner): Corner = RelativeCorner.create(target as RectF, bounds)

    override fun draw(canvas: Canvas) = MaskedLayout.drawContent(target as MaskedLayout, canvas)

    /**
     * Returns true only when the view consumed all the content. A failed permission request
     * returns false before anything is delivered.
     */
    override fun onReceive(
        source: CommittedContent,
        state: Int,
        args: Bundle?
    ): Boolean {
        var extras = args

        // Permission is requested only on API 25 (N_MR1) or later, and only when the lowest bit of
        // state is set. Otherwise extras pass through unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (state and 1) != 0) {
            try {
                source.requestPermission()
            } catch (e: Exception) {
                Log.w(StringTable.decode(49242), StringTable.decode(49243), e)
                return false
            }

            val uri = source.unwrap() as Parcelable
            // The incoming Bundle is copied rather than modified, so the caller's args never gain
            // the entry. A null args yields a fresh Bundle.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable(StringTable.decode(49241), uri)
        }

        // The content is wrapped as one ClipData item built from source's description and content
        // URI, with source value 2, the link URI and extras.
        val data = ContentInfoCompat.Builder(
            ClipData(
                source.description(),
                ClipData.Item(source.contentUri())
            ),
            2
        ).setLinkUri(source.linkUri()).setExtras(extras).build()

        // performReceiveContent returns whatever part the view did not consume, so null means
        // everything was taken.
        return ViewCompat.performReceiveContent(target as View, data) == null
    }

    override fun onSharedElementsReady() =
        ApplicationComponent.SharedElements.notifyReady(target as SharedElementCallback.OnSharedElementsReadyListener)

    override fun onResponse(response: Any?) {
        RiveAnimationView.a(target as RiveAnimationView, response as File?)
    }

    override fun onActivityResult(result: Any?) {
        val cropper = target as i_2
        val activityResult = result as ActivityResult

        // Only when b() equals RESULT_OK is a URI passed to cropper.b.a. It comes from the intent
        // data, falling back to cropper.e when a() or its data is null. Any other result calls
        // cropper.b.b().
        if (activityResult.b() == Activity.RESULT_OK) {
            val uri = activityResult.a()?.data ?: cropper.e
            cropper.b.a(uri)
        } else {
            cropper.b.b()
        }
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        initialPadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        val searchView = (target as SearchView).g
        val isRtl = ViewUtils.q(searchView)
        // Padding goes to SearchView.g, and a and c swap sides when ViewUtils.q is true. For
        // example, with a=8, c=4, o()=10 and p()=0, false gives left 18 and right 4, and true
        // gives left 14 and right 8.
        val start = if (isRtl) initialPadding.c else initialPadding.a
        val end = if (isRtl) initialPadding.a else initialPadding.c

        searchView.setPadding(
            insets.o() + start,
            initialPadding.b,
            insets.p() + end,
            initialPadding.d
        )

        return insets
    }

    /**
     * Kind 20 makes the SearchBar focusable in touch mode exactly while touch exploration is on.
     * Any other kind adjusts an IconDelegate's icon.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        when (kind) {
            20 -> (target as SearchBar).isFocusableInTouchMode = enabled
            else -> {
                val manager = target as IconDelegate
                manager.textView?.let {
                    // The icon changes only for a TYPE_NULL text view: it becomes not important
                    // for accessibility while exploration is on, and important while it is off.
                    if (it.inputType == android.text.InputType.TYPE_NULL) {
                        ViewCompat.K1(manager.iconView, if (enabled) android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO else android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                    }
                }
            }
        }
    }

    override fun onComplete(file: java.io.File) {
        val list = target as List<ModelManager.a_2>
        val decoded = ModelFile.fromFile(file)

        // A file that ModelFile.fromFile returns null for is ignored. Otherwise the same decoded
        // model goes to every registration in the list.
        decoded?.let {
            // Each key is g() and h() joined by an underscore, plus a fixed suffix. For example,
            // g() "x" and h() "2" give "x_2" followed by the suffix.
            list.forEach { registration ->
                val key = registration.g() + "_" + registration.h() + StringTable.decode(49249)

                ModelManager.a_2.a_3.b(
                    registration.e(),
                    key,
                    CallbackBridge(3, registration, decoded)
                )
            }
        }
    }

    override fun onErrorResponse(error: VolleyError?) {
        CDNAssetLoader.a(target as CDNAssetLoader, error)
    }

    override fun onCompleted(outcome: LoginClient.Result) {
        val fragment = target as m_2

        // b is cleared first, even when no activity is there to receive the result.
        fragment.b = null

        // Only a CANCEL code yields RESULT_CANCELED. Every other outcome, including failures, is
        // reported as RESULT_OK, with the Result in the intent extras.
        val resultCode = if (outcome.a == LoginClient.Result.Code.CANCEL) Activity.RESULT_CANCELED else Activity.RESULT_OK
        val payload = Bundle().apply {
            putParcelable(StringTable.decode(49252), outcome)
        }
        val intent = Intent().apply {
            putExtras(payload)
        }
        val activity = fragment.getActivity()

        // The result is delivered and the activity finished only while the fragment is added and
        // has an activity. Otherwise the outcome is dropped.
        if (fragment.isAdded && activity != null) {
            activity.setResult(resultCode, intent)
            activity.finish()
        }
    }

    /**
     * The caller must later call endTransaction on this database, after setTransactionSuccessful
     * if the transaction should commit.
     */
    override fun beginTransaction(): Any? {
        val database = target as SQLiteDatabase

        database.beginTransaction()
        return null
    }

    /**
     * Kinds 25 and 26 go to the two crash-report proxies. Any other kind is treated as an
     * AndroidAppCheckTokenProvider.
     */
    override fun handle(provider: Provider<Any?>?) = when (kind) {
        25 -> CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
        26 -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        else -> AndroidAppCheckTokenProvider.d(target as AndroidAppCheckTokenProvider, provider)
    }

    override fun hideDeveloperMenu() = (target as DeveloperMenuActivity).finish()

    override fun navigateWith(item: MenuItem): Boolean =
        MenuNavigator.navigate(item, target as NavController)

    /**
     * Kind 1 inverts the wrapped androidx predicate. Any other kind casts t to ClipData.Item? and
     * tests it with a java.util.function.Predicate.
     */
    override fun test(t: Any?): Boolean = when (kind) {
        1 -> !(target as androidx.core.util.Predicate<Any?>).test(t)
        else -> (target as Predicate<ClipData.Item?>).test(t as ClipData.Item?)
    }

    /**
     * Kind 27 forwards to SessionReportingCoordinator; any other kind hands the task and a
     * CountDownLatch target to Utils.c.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        27 -> SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
        else -> Utils.c(target as CountDownLatch, task)
    }
}
