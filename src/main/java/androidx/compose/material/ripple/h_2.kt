/*
 * Wraps an object and an integer code into one Runnable, so many unrelated deferred actions share
 * a single class. run() switches on the code, casts the stored object to the type that branch
 * expects, and does that branch's work once per call. The object and code are fixed at
 * construction, so the caller must pair them correctly; a mismatched type fails the cast with
 * ClassCastException. Some branches chain further work. The constraint-tracking branch registers
 * another instance with code 10 as a listener, and several analytics branches share a guard that
 * skips work once a failure has been reported for their class and reports any new throwable.
 */
package androidx.compose.material.ripple

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.fragment.app.Fragment
import androidx.fragment.app.f0_2
import androidx.fragment.app.s_2
import androidx.room.l_2
import androidx.work.CoroutineWorker
import androidx.work.n_2
import androidx.work.impl.n0_2
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.workers.ConstraintTrackingWorker
import anim.Interpolators
import anim.SelfAnimatingView
import app.rive.runtime.kotlin.renderers.Renderer
import binding.ViewBinder
import codeless.ViewFilter
import com.airbnb.lottie.a0_2
import com.facebook.appevents.FlushReason
import com.facebook.internal.FetchedAppSettingsManager
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.internal.b0_2
import com.google.android.material.search.SearchBar
import com.google.android.material.sidesheet.SideSheetBehavior
import app.ui.config.ActivityRecreator
import app.ui.config.CallbackAdapter
import app.ui.config.PostRecreateTask
import app.ui.config.RemoveLifecycleCallbackTask
import core.CloudBridgeRequest
import app.fensatix.FensaTix
import delegation.DelegateResults
import events.EventQueue
import events.UserDataCache
import executor.ListenerExecutor
import kotlin.jvm.functions.Function0 as BooleanAction
import kotlin.jvm.internal.Ref
import listeners.FadeSequenceListener
import logging.ErrorLogger
import tasks.ListenerTask
import textfield.DropdownIconDelegate
import textfield.EndIconDelegate
import tracking.SessionLogger
import app.state8.DeferredAction
import util.CollectionUtils
import util.FeatureFetcher
import util.PendingTask
import views.ClickRecorder
import views.ViewHelper
import views.ViewScanner
import java.util.ArrayList

/** Runs one of several deferred actions on [b], selected by [a_5]. */
class h_2(@JvmField val b: Any, @JvmField val a_5: Int) : Runnable {
    override fun run() {
        // Any code without its own case falls to the final else branch, where the object is
        // treated as a dropdown icon delegate.
        when (a_5) {
            0 -> i_2.a(b as i_2)
            1 -> TextInputServiceAndroid.i(b as TextInputServiceAndroid)
            2 -> {
                val activity = b as Activity
                if (!activity.isFinishing) {
                    val sdkInt = Build.VERSION.SDK_INT
                    // API 28 and newer recreate directly; older releases try a reflective path
                    // first and fall back to recreate().
                    if (sdkInt >= 28) {
                        activity.recreate()
                    } else {
                        // Only API 26 and 27 need the reflective relaunch call; below 26 the
                        // reflective path still wraps a normal recreate() with lifecycle
                        // callbacks.
                        val needsRelaunch = sdkInt == 26 || sdkInt == 27
                        val requestRelaunch = ActivityRecreator.requestRelaunchActivityMethod
                        // Falls back to a plain recreate whenever the reflective path is unavailable or fails
                        val recreated = run recreate@{
                            // Proceeds only when the relaunch method is present wherever it is
                            // needed and at least one of the two performStop method handles was
                            // found; otherwise the block yields false.
                            if ((!needsRelaunch || requestRelaunch != null) &&
                                (ActivityRecreator.performStopActivity2ParamsMethod != null ||
                                    ActivityRecreator.performStopActivity3ParamsMethod != null)
                            ) {
                                val token: Any
                                val activityThread: Any
                                val application: Application
                                val callbacks: ActivityRecreator.LifecycleCheckCallbacks
                                try {
                                    // A null token or main thread object ends the attempt early
                                    // with false, so the plain recreate below runs instead.
                                    token = ActivityRecreator.tokenField.get(activity) ?: return@recreate false
                                    activityThread = ActivityRecreator.mainThreadField.get(activity) ?: return@recreate false
                                    application = activity.application
                                    callbacks = ActivityRecreator.LifecycleCheckCallbacks(activity)
                                    // Callbacks are registered before any recreate so they observe
                                    // the lifecycle events that the recreate triggers.
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                } catch (t: Throwable) {
                                    return@recreate false
                                }
                                val mainHandler = ActivityRecreator.mainHandler
                                try {
                                    // Posted before recreating, so this task sits in the main
                                    // handler's queue ahead of anything posted later.
                                    mainHandler.post(PostRecreateTask(callbacks, token))
                                    try {
                                        if (!needsRelaunch) {
                                            activity.recreate()
                                        } else {
                                            // Arguments are passed by position to the reflected
                                            // method, with the activity thread as receiver and the
                                            // token first.
                                            requestRelaunch.invoke(
                                                activityThread, token, null, null, 0, false, null, null, false, false
                                            )
                                        }
                                    } finally {
                                        // Removal is posted in finally, so the callbacks are
                                        // unregistered even when the recreate or relaunch call
                                        // throws.
                                        mainHandler.post(RemoveLifecycleCallbackTask(application, callbacks))
                                    }
                                    // Reaching this point means the recreate was issued, so the
                                    // fallback below is skipped.
                                    return@recreate true
                                } catch (t: Throwable) {
                                    // Handled by the plain recreate below
                                }
                            }
                            false
                        }
                        if (!recreated) {
                            activity.recreate()
                        }
                    }
                }
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val ref = b as Ref.ObjectRef<BooleanAction<*>?>
                // The stored function runs only if the reference currently holds one; a null
                // element makes this branch a no-op.
                ref.element?.invoke()
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                f0_2.d(b as ArrayList<View>, 4)
            }
            5 -> Fragment.e(b as Fragment)
            6 -> {
                val manager = b as s_2
                // Calls d() on each element of n in iteration order.
                for (operation in manager.n) {
                    operation.d()
                }
            }
            7 -> {
                val callback = b as l_2
                // All three steps run under the monitor of o, so they cannot interleave with other
                // code that synchronizes on the same object; the close is skipped when i is null.
                synchronized(callback.o) {
                    callback.h = false
                    callback.j.f()
                    val db = callback.i
                    if (db != null) {
                        db.close()
                    }
                }
            }
            8 -> CoroutineWorker.a(b as CoroutineWorker)
            9 -> {
                val self = b as ConstraintTrackingWorker
                // A cancelled future means no result will be read, so nothing is set up.
                if (self.d.isCancelled()) return
                val data = self.inputData
                val className = data.A("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                val log = n_2.e()

                // A missing or empty class name fails the future immediately, without creating a
                // delegate.
                if (className.isNullOrEmpty()) {
                    log.c(DelegateResults.tag(), "No worker to delegate to.")
                    DelegateResults.setFailed(self.d)
                    return
                }

                // The created delegate is stored on the worker so later callbacks can reach it; a
                // null from the factory also fails the future.
                self.e = self.workerFactory.b(self.applicationContext, className, self.a)
                if (self.e == null) {
                    log.a(DelegateResults.tag(), "No worker to delegate to.")
                    DelegateResults.setFailed(self.d)
                    return
                }

                val workManager = n0_2.M(self.applicationContext)
                val workDao = workManager.S().T()
                val idString = self.id.toString()
                // The work spec is looked up by this worker's own id string; if none is found, the
                // future fails.
                val workSpec = workDao.o(idString)
                if (workSpec == null) {
                    DelegateResults.setFailed(self.d)
                    return
                }

                val tracker = workManager.R()
                val constraintsTracker = WorkConstraintsTracker(tracker)
                val dispatcher = workManager.T().b()
                val constraintsCallback = androidx.work.impl.constraints.b(constraintsTracker, workSpec, dispatcher, self)
                val cancellationJob = self.d
                // Wrapping the returned object with code 10 makes f(null) run on it when the
                // worker's future completes, using a ListenerExecutor.
                cancellationJob.addListener(
                    h_2(constraintsCallback, 10),
                    ListenerExecutor()
                )

                // The delegate starts only when the tracker reports the spec's constraints as met;
                // otherwise the future is set to retry and no delegate work begins.
                if (constraintsTracker.a(workSpec)) {
                    log.a(DelegateResults.tag(), "Constraints met for delegate $className")
                    try {
                        val delegated = self.e!!
                        val innerFuture = delegated.startWork()
                        val executor = self.getBackgroundExecutor()
                        // Completion of the delegate's future is handled by ListenerTask code 15
                        // on the worker's background executor.
                        innerFuture.addListener(
                            ListenerTask(15, self, innerFuture),
                            executor
                        )
                    } catch (t: Throwable) {
                        log.b(DelegateResults.tag(), "Delegated worker $className threw exception in startWork.", t)
                        // The flag c is read under the lock on b, so a change made under the same
                        // lock is seen consistently; when c is true the failure becomes a retry,
                        // otherwise a plain failure.
                        synchronized(self.b) {
                            if (self.c) {
                                log.a(DelegateResults.tag(), "Constraints were unmet, Retrying.")
                                DelegateResults.setRetry(self.d)
                            } else {
                                DelegateResults.setFailed(self.d)
                            }
                        }
                    }
                } else {
                    log.a(DelegateResults.tag(), "Constraints not met for delegate $className. Requesting retry.")
                    DelegateResults.setRetry(self.d)
                }
            }
            10 -> {
                val job = b as kotlinx.coroutines.w1_2
                job.f(null)
            }
            11 -> Renderer.a(b as Renderer)
            12 -> {
                val task = b as a0_2
                // Nothing happens while d is null. A result with a non-null b() goes to the
                // listeners in a; otherwise a() goes to the listeners in b.
                val result = task.d
                if (result != null) {
                    if (result.b() != null) {
                        val composition = result.b()
                        synchronized(task) {
                            // Iterating a copy keeps the loop intact if a listener adds or removes
                            // listeners during its callback.
                            val listeners = ArrayList(task.a)
                            for (listener in listeners) {
                                listener.onResult(composition)
                            }
                        }
                    } else {
                        val error = result.a()
                        synchronized(task) {
                            val listeners = ArrayList(task.b)
                            // With no failure listeners, the error is only logged as a warning
                            // rather than dropped silently.
                            if (listeners.isEmpty()) {
                                ErrorLogger.warn("Lottie encountered an error but no failure listener was added:", error)
                            } else {
                                for (listener in listeners) {
                                    listener.onResult(error)
                                }
                            }
                        }
                    }
                }
            }
            13 -> {
                val reason = b as FlushReason
                // Shared guard: once a throwable has been reported for this class the branch does
                // nothing, and any new throwable is reported instead of propagating.
                if (!FensaTix.isReported(EventQueue::class.java)) {
                    try {
                        EventQueue.flush(reason)
                    } catch (t: Throwable) {
                        FensaTix.report(t, EventQueue::class.java)
                    }
                }
            }
            14 -> {
                val data = b as Bundle
                if (!FensaTix.isReported(UserDataCache::class.java)) {
                    try {
                        val isInitApp = UserDataCache.initialized.get()
                        // The store is initialised here with a warning if needed, so setting data
                        // before initStore still works.
                        if (!isInitApp) {
                            Log.w(UserDataCache.TAG, "initStore should have been called before calling setUserData")
                            UserDataCache.initStore()
                        }
                        UserDataCache.applyUserData(data)
                        // Both maps are written after the bundle is applied, each serialised to
                        // one string under its own key.
                        UserDataCache.persist("com.facebook.appevents.UserDataStore.userData", CollectionUtils.mapToString(UserDataCache.userData))
                        UserDataCache.persist("com.facebook.appevents.UserDataStore.internalUserData", CollectionUtils.mapToString(UserDataCache.internalUserData))
                    } catch (t: Throwable) {
                        FensaTix.report(t, UserDataCache::class.java)
                    }
                }
            }
            15 -> com.facebook.appevents.cloudbridge.c_2.a(b as CloudBridgeRequest)
            16 -> {
                val logger = b as SessionLogger
                // Same guard as the event flush branch, keyed on SessionLogger.
                if (!FensaTix.isReported(SessionLogger::class.java)) {
                    try {
                        logger.flush()
                    } catch (t: Throwable) {
                        FensaTix.report(t, SessionLogger::class.java)
                    }
                }
            }
            17 -> {
                val self = b as ViewScanner
                if (FensaTix.isReported(ViewScanner::class.java)) return
                try {
                    // The inner catch swallows every Exception, so only Errors and other
                    // non-Exception throwables reach the outer report.
                    try {
                        // The root view and the activity are both read from the reference; if
                        // either is null, nothing is scanned.
                        val rootView = com.facebook.appevents.internal.d_2.e(self.activityReference.get())
                        val activity = self.activityReference.get()
                        if (rootView != null && activity != null) {
                            val clickableViews = ViewHelper.clickableViews(rootView)
                            for (view in clickableViews) {
                                if (ViewFilter.shouldSkip(view)) continue
                                val basePath = ViewHelper.textOf(view)
                                // Only views whose text has 1 to 300 characters get a click
                                // recorder; an empty label or a 301-character label is skipped.
                                if (basePath.isNotEmpty() && basePath.length <= 300) {
                                    ClickRecorder.attach(view, rootView, activity.localClassName)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Ignore exceptions
                    }
                } catch (t: Throwable) {
                    FensaTix.report(t, ViewScanner::class.java)
                }
            }
            18 -> PendingTask.execute(b as PendingTask)
            19 -> {
                val listener = b as FeatureFetcher.Callback
                listener.onCompleted()
            }
            20 -> {
                val listener = b as FetchedAppSettingsManager.a_2
                listener.onError()
            }
            21 -> {
                val manager = b as com.facebook.login.f_2
                manager.q()
            }
            22 -> {
                val binder = b as ViewBinder
                // Work is handed to the binder's handler instead of running here, so it runs later
                // on that handler's thread.
                binder.handler.post(CallbackAdapter(binder, 15))
            }
            23 -> (b as CarouselLayoutManager).w2()
            25 -> (b as DeferredAction).perform()
            26 -> {
                val searchBar = b as SearchBar
                val helper = searchBar.u0
                // Each listener in a is notified through b() before any animation is built.
                for (listener in helper.a) {
                    (listener as SearchBar.a_2).b()
                }

                val textView = searchBar.getTextView()
                val centerView = searchBar.getCenterView()
                val menuItem = b0_2.e(searchBar)

                // Text and the optional menu item fade from 0 to 1 together over 250 ms, after a
                // 250 ms start delay.
                val showHelper = AnimatorSet()
                showHelper.setStartDelay(250L)

                val textAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                textAnimator.addUpdateListener(com.google.android.material.internal.m_2.b(textView))
                textAnimator.setInterpolator(Interpolators.LINEAR)
                textAnimator.setDuration(250L)
                showHelper.play(textAnimator)

                if (menuItem != null) {
                    val menuAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    menuAnimator.addUpdateListener(com.google.android.material.internal.m_2.b(menuItem))
                    menuAnimator.setInterpolator(Interpolators.LINEAR)
                    menuAnimator.setDuration(250L)
                    showHelper.play(menuAnimator)
                }

                showHelper.addListener(com.google.android.material.search.a_2(helper))
                helper.d = showHelper

                // Alpha is zeroed up front so the views stay hidden during the start delay instead
                // of showing at full opacity.
                textView.alpha = 0.0f
                menuItem?.alpha = 0.0f

                // A self-animating center view runs its own animation and receives a callback
                // wrapping showHelper; otherwise the fade set below takes over.
                if (centerView is SelfAnimatingView) {
                    centerView.startAnimation(CallbackAdapter(showHelper, 21))
                } else if (centerView != null) {
                    centerView.alpha = 0.0f
                    centerView.visibility = View.VISIBLE

                    // With h set, the center view fades in from 500 to 750 ms, and the sequential
                    // fade-out then waits 750 ms, running from 1500 to 1750 ms. With h clear, the
                    // fade-in is instant and the fade-out runs from 750 to 1000 ms.
                    val fadeInDuration = if (helper.h) 250L else 0L
                    val fadeInDelay = if (helper.h) 500L else 0L
                    val fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
                    fadeInAnimator.addUpdateListener(com.google.android.material.internal.m_2.b(centerView))
                    fadeInAnimator.setInterpolator(Interpolators.LINEAR)
                    fadeInAnimator.setDuration(fadeInDuration)
                    fadeInAnimator.setStartDelay(fadeInDelay)

                    val fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
                    fadeOutAnimator.addUpdateListener(com.google.android.material.internal.m_2.b(centerView))
                    fadeOutAnimator.setInterpolator(Interpolators.LINEAR)
                    fadeOutAnimator.setDuration(250L)
                    fadeOutAnimator.setStartDelay(750L)

                    val set = AnimatorSet()
                    set.playSequentially(fadeInAnimator, fadeOutAnimator)
                    helper.e = set
                    // showHelper is not started here; it is passed to the listener along with the
                    // center view.
                    set.addListener(FadeSequenceListener(centerView, showHelper))
                    set.start()
                } else {
                    // Without a center view, the text and menu fade starts at once, subject only
                    // to its own delay.
                    showHelper.start()
                }
            }
            27 -> {
                val setSheet = b as SideSheetBehavior.d_2
                // b is cleared first, so it is already false when either call below runs.
                setSheet.b = false
                val behavior = setSheet.`this$0`
                val dragHandler = behavior.j
                // While continueSettling(true) reports more settling, a is called again with the
                // same stored value; otherwise b0 runs only when h equals 2.
                if (dragHandler != null && dragHandler.continueSettling(true)) {
                    setSheet.a(setSheet.a)
                } else if (behavior.h == 2) {
                    behavior.b0(setSheet.a)
                }
            }
            28 -> {
                val menu = b as EndIconDelegate
                menu.animateIcon(true)
            }
            else -> {
                val menu = b as DropdownIconDelegate
                // The popup state is read once and used for both the icon and the stored flag, so
                // the two agree.
                val showing = menu.autoCompleteTextView.isPopupShowing()
                menu.updateIcon(showing)
                menu.popupShowing = showing
            }
        }
    }
}
