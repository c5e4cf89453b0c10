/*
 * Packs a receiver, an argument and a second argument into one Runnable so that a library call can
 * be queued and carried out later, with kind choosing which call run makes. Each branch casts the
 * three stored fields to the types it expects and passes them to one routine. The routines cover
 * emoji font loading, fragment transitions, database table notices, WorkManager completion and
 * updates, hub events, Facebook login results, Firebase tasks and metrics, device and connection
 * SDK tasks, and Retrofit callbacks. Branches share no state, and a kind that does not match the
 * stored objects fails only when run casts them.
 */
package app.dispatch

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.emoji2.text.EmojiCompatInitializer
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.fragment.app.f0_2
import androidx.fragment.app.i0_2
import androidx.room.r_2
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.n0_2
import androidx.work.impl.t0_2
import androidx.work.n_2
import androidx.work.x_2

import com.amplifyframework.hub.AWSHubPlugin
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent
import com.belrirex.sdk.mirivo.connectivity.BluetoothConnector
import com.facebook.FacebookException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.facebook.login.LoginClient
import com.facebook.login.v_2
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.util.concurrent.w_2
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.velsario.iksdk.android.device.ToPDevice
import com.velsario.iksdk.android.device.mastercard.impl.CardCommProviderImpl
import com.velsario.iksdk.core.auth.OpenIdConfigurationResolver
import com.velsario.iksdk.core.listeners.EnrolmentCompleteListener

import ik.emerge.velsario.bluetoothdevices.data.repositories.BluetoothConnectionRepositoryImpl
import ik.emerge.velsario.bluetoothdevices.data.models.BluetoothConnectionState

import kotlin.jvm.functions.Function1 as BillClickHandler
import app.strings2.StringTable

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runs one of several deferred actions, selected by [kind], on the objects it was created with.
 */
class DispatchRunnable(
    @JvmField val target: Any?,
    @JvmField val source: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?
) : Runnable {

    /**
     * Kinds 0 through 21 each have a branch, and any other value falls to the else branch at the
     * end.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {

        when (this.kind) {

            0 -> {
                // Kind 0: target holds the loader, source holds the caller's load callback and
                // extra holds the executor used for the load.
                val initializer = this.target as EmojiCompatInitializer.b_2
                val callback = this.source as androidx.emoji2.text.d_2.i_2
                val executor = this.extra as ThreadPoolExecutor

                try {

                    // A null configuration is turned into an exception, so the catch below reports
                    // it through the same callback as any other failure.
                    val config = androidx.emoji2.text.a_2.a(initializer.a)
                        ?: throw RuntimeException(StringTable.get(15232))

                    // The executor is handed to the configuration before the load call that
                    // follows.
                    config.l(executor)

                    // Starts loading with a callback object built from both the caller's callback
                    // and the executor.
                    config.a.a(
                        androidx.emoji2.text.e_2(callback, executor)
                    )

                } catch (t: Throwable) {

                    // Every failure in the try block, including the missing configuration above,
                    // reaches the caller here.
                    callback.a(t)

                    // The executor is shut down only on failure; on success it is left running.
                    executor.shutdown()

                }
            }

            1 -> {

                // Kind 1: ends a view's transition in its container and then notifies through the
                // controller.
                val container = this.target as ViewGroup
                val view = this.source as View?
                val controller = this.extra as DefaultSpecialEffectsController.a_2

                // The transition is ended before the controller chain is called.
                container.endViewTransition(view)

                controller.h().a().f(
                    controller
                )
            }

            2 -> {

                // Kind 2: passes values from both operations and two fields of the transition
                // effect, with false as the last argument, to one static call.
                val operation = this.target as SpecialEffectsController.Operation

                val otherOperation = this.source as SpecialEffectsController.Operation

                val transitionEffect = this.extra as DefaultSpecialEffectsController.TransitionEffect

                f0_2.a(
                    operation.i(),
                    otherOperation.i(),
                    transitionEffect.o,
                    transitionEffect.n,
                    false
                )
            }

            3 -> {

                // Kind 3: the view and the rectangle go to a static call.
                val transitionImpl = this.target as i0_2

                val start = this.source as View?

                val anEnd = this.extra as Rect

                i0_2.j(start, anEnd)
            }

            4 -> {

                // Kinds 4 and 5 make the same call on the database's c field with a table name.
                // Kind 4 takes an array, and kind 5 takes a list.
                val db = this.target as r_2
                val table = this.source as String
                val values = this.extra as Array<Any?>

                // toList turns the array into a List so that this call receives the same argument
                // type as kind 5.
                db.c.a(table, values.toList())
            }

            5 -> {

                val db = this.target as r_2
                val table = this.source as String
                val values = this.extra as List<*>

                db.c.a(table, values)
            }

            6 -> {

                // Kind 6: after a worker's future settles, the worker is dropped from tracking and
                // every listener is told whether it needs rescheduling.
                val workerImplCompanion = this.target as androidx.work.impl.s_2
                val future = this.source as w_2<*>
                val workerWrapper = this.extra as t0_2

                // Starts as true, so an interrupted or failed future still reports that a
                // reschedule is needed.
                var rescheduleNeeded = true

                try {

                    // Blocks until the future completes, then casts its value to Boolean.
                    rescheduleNeeded = future.get() as Boolean

                } catch (e: InterruptedException) {

                } catch (e: ExecutionException) {

                }

                // The lookup, the removal, the log line and the listener calls all run while
                // holding the lock object k.
                synchronized(workerImplCompanion.k) {

                    val generationalId = workerWrapper.b()
                    val id = generationalId.f()

                    // The entry is removed only if id still maps to this same wrapper. If e(id)
                    // returns a different wrapper, c(id) is skipped, but the listeners below are
                    // still called.
                    if (workerImplCompanion.e(id) == workerWrapper) {

                        workerImplCompanion.c(id)
                    }

                    // Logs the id and the reschedule flag under the tag held in l.
                    n_2.e().a(
                        androidx.work.impl.s_2.l,
                        androidx.work.impl.s_2::class.java.simpleName +
                                StringTable.get(15219) +
                                id +
                                StringTable.get(15220) +
                                rescheduleNeeded
                    )

                    // Each listener in j receives the generational id, not the plain id derived
                    // from it.
                    for (listener in workerImplCompanion.j as ArrayList<androidx.work.impl.f_2>) {
                        listener.a(generationalId, rescheduleNeeded)
                    }
                }
            }

            7 -> {

                // Kind 7: runs a worker update and settles the result future with its outcome.
                val resultFuture = this.target
                        as androidx.work.impl.utils.futures.a_2<Any?>
                val workManagerImpl = this.source as n0_2
                val workRequest = this.extra as x_2

                // A future that is already cancelled is left alone, and no update runs.
                if (!resultFuture.isCancelled) {

                    try {

                        val workManager = workManagerImpl.O()
                        val workDatabase = workManagerImpl.S()
                        val configuration = workManagerImpl.o()
                        val workerFactory = workManagerImpl.Q()

                        // Passes four components of the manager plus two values read from the
                        // request.
                        val updater = WorkerUpdater.b(workManager, workDatabase, configuration, workerFactory, workRequest.d(), workRequest.c())

                        // A result passes to j, and any Throwable raised above passes to k
                        // instead.
                        resultFuture.j(updater)

                    } catch (e: Throwable) {

                        resultFuture.k(e)
                    }
                }
            }

            8 -> {

                // Kind 8: passes the channel and event to the plugin's static routine.
                val awsHubPlugin = this.target as AWSHubPlugin
                val channel = this.source as HubChannel
                val event = this.extra as HubEvent

                AWSHubPlugin.a(awsHubPlugin, channel, event)
            }

            9 -> {

                // Kind 9: on success the handler gets the extras and a null error. On a
                // FacebookException it gets null extras and the exception.
                val loginHandler = this.target as com.facebook.login.a_2

                val request = this.source as LoginClient.e_2

                val extras = this.extra as Bundle

                val dialog = com.facebook.login.a_2.j

                try {

                    // v runs first. If it throws, the success call to D is skipped and the catch
                    // reports the error instead.
                    loginHandler.v(request, extras)

                    loginHandler.D(
                        request,
                        extras,
                        null
                    )

                } catch (e: FacebookException) {

                    loginHandler.D(
                        request,
                        null,
                        e
                    )
                }
            }

            10 -> {

                // Kind 10: like kind 9, but with a different handler type and different reporting
                // on failure.
                val instance = this.target as v_2

                val request = this.source as LoginClient.e_2

                val extras = this.extra as Bundle

                val dialog = v_2.e

                try {

                    instance.v(request, extras)

                    instance.E(
                        request,
                        extras
                    )

                } catch (e: FacebookServiceException) {

                    // FacebookServiceException is caught before FacebookException because it is a
                    // subclass of it. If the order were swapped, this handler could never run.
                    val requestError: FacebookRequestError =
                        e.a()

                    // The request error supplies three values to D: the results of o, m and l,
                    // with l's result turned into a string.
                    instance.D(
                        request,
                        requestError.o(),
                        requestError.m(),
                        requestError.l().toString()
                    )

                } catch (e: FacebookException) {

                    // Any other FacebookException passes only its message, with null in the other
                    // two slots.
                    instance.D(
                        request,
                        null,
                        e.message,
                        null
                    )
                }
            }

            11 -> {

                // Kind 11: passes the callable, executor and completion source to one static call.
                val callable = this.target as Callable<*>
                val executor = this.source as Executor
                val taskCompletionSource = this.extra as TaskCompletionSource<*>

                Utils.e(callable, executor, taskCompletionSource)
            }

            12 -> {

                // Kinds 12 through 15 pass their three objects to static routines of
                // SessionManager or TransportManager.
                val sessionManager = this.target as SessionManager

                val context = this.source as Context

                val perfSession = this.extra as PerfSession

                SessionManager.a(sessionManager, context, perfSession)
            }

            13 -> {

                val transportManager = this.target as TransportManager

                val traceMetric = this.source as TraceMetric

                val applicationProcessState = this.extra as ApplicationProcessState

                // Kinds 13, 14 and 15 differ only in the metric type (trace, network request or
                // gauge) and the routine chosen.
                TransportManager.f(transportManager, traceMetric, applicationProcessState)
            }

            14 -> {

                val transportManager = this.target as TransportManager

                val networkRequestMetric = this.source as NetworkRequestMetric

                val applicationProcessState = this.extra as ApplicationProcessState

                TransportManager.e(transportManager, networkRequestMetric, applicationProcessState)
            }

            // Kind 16 appears before 15, but when matches by value, so the order of the branches
            // does not change the result.
            16 -> {

                val biConsumer = this.target as BiConsumer<*, *>

                val string = this.source as String

                val configContainer = this.extra as ConfigContainer

                // Passes the listener, the string and the config container to the handler's static
                // routine.
                ConfigGetParameterHandler.a(biConsumer, string, configContainer)

            }

            15 -> {

                val transportManager = this.target as TransportManager

                val gaugeMetric = this.source as GaugeMetric

                val applicationProcessState = this.extra as ApplicationProcessState

                TransportManager.a(transportManager, gaugeMetric, applicationProcessState)
            }

            17 -> {

                // Kinds 17 to 20 pass their objects to static routines of device and connection
                // classes after casting them.
                val toPDevice = this.target as ToPDevice
                val enrolmentCompleteListener = this.source as EnrolmentCompleteListener
                val string = this.extra as @JvmSuppressWildcards String
                ToPDevice.runEnrolment(toPDevice, enrolmentCompleteListener, string)
            }

            18 -> {
                val cardCommProviderImpl = this.target as CardCommProviderImpl
                val messageFutureArray = this.source as Array<ScheduledFuture<*>>
                val completableFuture = this.extra as CompletableFuture<*>
                CardCommProviderImpl.invokeWaitForCardCheck(cardCommProviderImpl, messageFutureArray, completableFuture)
            }

            19 -> {
                val _this = this.target as OpenIdConfigurationResolver
                val completableFuture = this.source as java9.util.concurrent.CompletableFuture<*>
                val jwksPathCompletableFuture = this.extra as java9.util.concurrent.CompletableFuture<*>
                OpenIdConfigurationResolver.runJwksPathResolution(_this, completableFuture, jwksPathCompletableFuture)
            }

            20 -> {
                val connector = this.target as BluetoothConnector
                val repository = this.source as BluetoothConnectionRepositoryImpl
                // extra is a one-argument function that takes the connection state and returns
                // Unit.
                val billClickHandler = this.extra as @JvmSuppressWildcards BillClickHandler<BluetoothConnectionState, Unit>
                BluetoothConnectionRepositoryImpl.connectWithRetry(connector, repository, billClickHandler)
            }

            21 -> {

                // Kind 21: delivers the response unless the owning call's c0 check on its b field
                // is true, in which case the callback gets an IOException instead.
                val callbackWrapper = this.target as retrofit2.`g_2$b_2$a`

                val callback = this.source as retrofit2.d_2<Any?>

                val response = this.extra as retrofit2.s_2<Any?>

                // this$0 is the call that owns the wrapper, and it is passed to whichever callback
                // method runs.
                val call = callbackWrapper.`this$0`

                if (call.b.c0()) {

                    callback.onFailure(
                        call,
                        IOException(StringTable.get(15206))
                    )

                } else {

                    callback.onResponse(
                        call,
                        response
                    )
                }
            }

            else -> {

                // Any other kind passes the Throwable in extra to the callback's failure method,
                // together with the owning call.
                val callbackWrapper = this.target as retrofit2.`g_2$b_2$a`

                val callback = this.source as retrofit2.d_2<Any?>

                val throwable = this.extra as Throwable

                callback.onFailure(callbackWrapper.`this$0`, throwable)

            }
        }
    }
}
