/*
 * A single class, c_2, implements many listener, predicate and continuation interfaces so that one
 * object can be registered wherever any of those callbacks is expected. Every override casts the
 * stored target b to the type that callback needs and then forwards to it, calls a helper on it,
 * or negates it. For callbacks that serve several callers, the int a picks the branch and so also
 * fixes which type b must have. The two fields are set once in the constructor and never change. A
 * caller that pairs an a with a b of the wrong type gets a ClassCastException the first time the
 * callback fires.
 */
package com.google.firebase.database.android

import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar

import app.inappmessaging.rpc.CampaignResponse

import com.amplifyframework.core.Action
import com.belrirex.sdk.entry.EmergeSDK
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.velsario.components.tabs.TabsComponent
import com.velsario.iksdk.core.auth.SignOutListener
import com.velsario.iksdk.core.transaction.CardTransactionOrchestrator
import com.velsario.iksdk.core.transaction.interfaces.TransactionCanceledListener
import com.velsario.iksdk.mirivo.device.PinpadManager
import com.onesignal.OneSignal
import com.onesignal.z2_2

import flowable.FlowableEmitter
import flowable.FlowableOnSubscribe

import functions.DoublePredicate
import functions.IntPredicate
import functions.LongPredicate
import functions.ObjectPredicate

import ik.emerge.velsario.R
import ik.emerge.velsario.cashadvance.ui.CashAdvanceStatsActivity
import ik.emerge.velsario.centraltransactions.modules.receipt.ui.ReceiptFragment
import ik.emerge.velsario.helper.utils.canWriteSettings
import ik.emerge.velsario.helper.utils.isFeatureAvailable
import ik.emerge.velsario.home.HomeActivity
import ik.emerge.velsario.home.HomeRepositoryImpl
import ik.emerge.velsario.home.component.BottomNavigationComponent
import ik.emerge.velsario.payments.card.datects.ui.activities.DatectsCardPaymentActivity
import ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity
import ik.emerge.velsario.webframework.ui.activities.WebActivity
import ik.emerge.velsario.welcome.ui.WelcomeActivity

import navigation.NavigationBar

import app.analytics3.OneSignalAnalytics

import okhttp3.Call
import okhttp3.EventListener

import pinpad.link.PinpadClient

import reactive.Predicate

import transport.Transformer
import transport.Transport

/**
 * Shared callback implementation: [a] selects which behaviour runs and [b] is the object it acts on.
 */
class c_2(
    @JvmField val b: Any,
    @JvmField val a: Int
) : Deferred.DeferredHandler<Any?>, Predicate<Any?>, ProgramaticContextualTriggers.Listener, FlowableOnSubscribe<String>,
    MetricsLoggerClient.EngagementMetricsLoggerInterface, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, Transformer<Any?, Any?>,
    TabLayoutMediator.TabConfigurationStrategy, Action, TransactionCanceledListener, PinpadClient.ReleaseListener,
    ActivityResultCallback<Any?>, Toolbar.OnMenuItemClickListener, EmergeSDK.BinStateListener, NavigationBar.OnItemSelectedListener,
    OneSignal.r0_2, DoublePredicate, IntPredicate, LongPredicate, ObjectPredicate<Any?>, EventListener.Factory {

    /**
     * The branch is picked by a, and position indexes a title list. For example, a = 14 with
     * position 1 uses tabTitles[1]. A position past the end of the list throws instead of leaving
     * the tab untitled.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (a) {
            10 -> TabsComponent.configureTab(b as TabsComponent, tab, position)
            14 -> {
                val activity = b as CashAdvanceStatsActivity
                tab.x(activity.tabTitles[position])
            }
            else -> {
                // Every a other than 10 and 14 lands here, so b must then be a plain String array.
                val tabTitles = b as Array<String>
                tab.x(tabTitles[position])
            }
        }
    }

    /**
     * The type of result depends on the branch. Branches 16, 20, 21 and the default expect an
     * ActivityResult, while 23 expects a map of booleans.
     */
    override fun onActivityResult(result: Any?) {
        when (a) {
            16 -> {
                val fragment = b as ReceiptFragment
                val r = result as ActivityResult
                // Only the toast depends on RESULT_OK. The share notification and the finish below
                // run on cancel as well.
                if (r.resultCode == Activity.RESULT_OK) {
                    // Toast the user
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.receipt_sms_send), Toast.LENGTH_SHORT).show()
                }
                // The view model is told about the share before the host activity is finished.
                fragment.receiptViewModel.onReceiptShared()
                fragment.requireActivity().finish()
            }
            20 -> DatectsCardPaymentActivity.onPaymentResult(b as DatectsCardPaymentActivity, result as ActivityResult)
            21 -> {
                val activity = b as ReceiptOptionsActivity
                val res = result as ActivityResult

                // As in branch 16, only the toast is conditional, and closeReceiptOptions runs
                // whatever the result code is.
                if (res.resultCode == Activity.RESULT_OK) {
                    Toast.makeText(activity, "SMS sent!", Toast.LENGTH_SHORT).show()
                }
                activity.closeReceiptOptions()
            }
            23 -> {
                val activity = b as WebActivity
                // The map is cast without checking its keys or values and is handed on unchanged.
                val res = result as Map<String, Boolean>
                activity.webViewModel.onPermissionsResult(res)
            }
            else -> {
                // Any a that is not matched above falls through to this branch, which handles the
                // result of the sign-in flow.
                val activityLoginResult = b as WelcomeActivity
                val it = result as ActivityResult
                val data = it.data
                // Success needs three things: RESULT_OK, non-null extras, and an AuthScreen extra
                // equal to 4471. An intent that lacks AuthScreen reads as 0 and takes the error
                // path.
                if (it.resultCode == Activity.RESULT_OK && data?.extras != null && data.getIntExtra("AuthScreen", 0) == 4471) {
                    // This is a sign-up only when onboarding is enabled and the signup extra is
                    // true. A missing signup extra counts as false.
                    val isSignUp = activityLoginResult.welcomeViewModel.isOnBoardingEnabled() && data.getBooleanExtra("signup", false)
                    // The config refresh, sign-in analytics, navigator callback and tag setup all
                    // run before the sign-up or login split, so both paths get them.
                    activityLoginResult.welcomeViewModel.refreshCommsConfig()
                    activityLoginResult.analytics.onUserSignedIn()
                    activityLoginResult.authenticationNavigator.onSignedIn()
                    activityLoginResult.welcomeViewModel.setupOneSignalTags(activityLoginResult.getString(R.string.device_class), canWriteSettings(activityLoginResult))
                    if (isSignUp) {
                        activityLoginResult.analytics.trackEvent("Sign Up", null)
                        // The URL is the environment label followed by a fixed path. A label "L"
                        // gives "L/#/info-message-welcome?appCode=android-app-client".
                        val url = activityLoginResult.welcomeViewModel.getEnvironmentLabel() + "/#/info-message-welcome?appCode=android-app-client"
                        val intent = Intent(activityLoginResult, WebActivity::class.java).putExtra("webViewUrl", url).putExtra("isFullscreen", true)
                        // Unlike the login path, the sign-up path does not finish WelcomeActivity,
                        // so that activity stays beneath the web screen.
                        activityLoginResult.startActivity(intent)
                    } else {
                        activityLoginResult.analytics.trackEvent("Login Success", null)
                        val homeIntent = Intent(activityLoginResult, HomeActivity::class.java)
                        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        activityLoginResult.startActivity(homeIntent)
                        activityLoginResult.finish()
                    }
                } else {
                    // This branch also covers RESULT_OK results that fail the extras checks.
                    // Nothing is logged when the intent is null.
                    val errorData = it.data
                    if (errorData != null) {
                        val errorCode = errorData.getStringExtra("auth.error.code")
                        val errorTitle = errorData.getStringExtra("auth.error.tile")
                        val errorMessage = errorData.getStringExtra("auth.error.message")
                        // Missing extras are interpolated as the text "null" rather than being
                        // dropped from the map.
                        activityLoginResult.analytics.logEvent("Error Screen View",
                            mapOf("screen_title" to "$errorTitle", "error_msg_title" to "$errorMessage", "error_code" to "$errorCode")
                        )
                    }
                }
            }
        }
    }

    /**
     * onTabSelected runs before the return value is chosen, so it fires even for items that return
     * false. The result is false for menu_more, follows isFeatureAvailable for menu_prepaid, and
     * is true for every other item.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val bottomNavComponent = b as BottomNavigationComponent
        bottomNavComponent.onTabSelected(item.itemId)
        return when (item.itemId) {
            R.id.menu_more -> false
            R.id.menu_prepaid -> if (isFeatureAvailable(bottomNavComponent.context)) true else false
            else -> true
        }
    }

    /**
     * The availableOffline flag is ignored, and only the state is forwarded to the repository.
     */
    override fun onBinState(availableOffline: Boolean, availableOnline: EmergeSDK.BinStateListener.State) {
        HomeRepositoryImpl.onBinStateChanged(b as HomeRepositoryImpl, availableOnline)
    }

    override fun onPinpadRelease() {
        PinpadManager.handleDisconnect(b as PinpadManager)
    }

    /**
     * The bytes are passed through unchanged, and b must be a byte-array Transport.
     */
    override fun logEvent(bytes: ByteArray) {
        TransportClientModule.b(b as Transport<ByteArray>, bytes)
    }

    override fun apply(t: Any?): Any? {
        return EventGDTLogger.a(b as EventGDTLogger, t as SessionEvent)
    }

    /**
     * This overload takes a plain result rather than a Task and must return a Task. b holds the
     * fetch response that the helper pairs with the container.
     */
    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.b(b as ConfigFetchHandler.FetchResponse, result as ConfigContainer) as Task<Any?>
    }

    /**
     * This overload receives the finished task. b is a second Task that is handed to the helper
     * alongside it.
     */
    override fun then(task: Task<Any?>): Any? {
        return FirebaseRemoteConfig.h(b as Task<*>, task)
    }

    /**
     * a = 1 and a = 2 delegate to in-app messaging helpers. Any other a inverts the wrapped
     * predicate, so a wrapped true becomes false.
     */
    override fun test(t: Any?): Boolean {
        return when (a) {
            1 -> CampaignCacheClient.c(b as CampaignCacheClient, t as CampaignResponse)
            2 -> InAppMessageStreamManager.a(b as InAppMessageStreamManager, t as CampaignProto.ThickContent)
            else -> !(b as ObjectPredicate<Any?>).test(t)
        }
    }

    /**
     * The call is ignored, and every call gets back the same listener instance.
     */
    override fun create(call: Call): EventListener {
        return b as EventListener
    }

    /**
     * The wrapped predicate's answer is inverted: 2.5 accepted by b is rejected here.
     */
    override fun testDouble(value: Double): Boolean {
        return !(b as DoublePredicate).testDouble(value)
    }

    /**
     * This object and the one used by onEventTrigger are paired. Here b is the module that
     * receives the emitter, while the trigger object holds an emitter as b.
     */
    override fun subscribe(emitter: FlowableEmitter<String>) {
        ProgrammaticContextualTriggerFlowableModule.a(b as ProgrammaticContextualTriggerFlowableModule, emitter)
    }

    /**
     * The only effect is to report sign-out success to the listener held in b.
     */
    override fun call() {
        (b as SignOutListener).onSignOutSuccess()
    }

    /**
     * Each trigger name is pushed into the emitter stored in b.
     */
    override fun onEventTrigger(name: String) {
        ProgrammaticContextualTriggerFlowableModule.b(b as FlowableEmitter<String>, name)
    }

    /**
     * This inverts b in the same way as testDouble, for int values.
     */
    override fun testInt(value: Int): Boolean {
        return !(b as IntPredicate).testInt(value)
    }

    /**
     * This inverts b in the same way as testDouble, for long values.
     */
    override fun testLong(value: Long): Boolean {
        return !(b as LongPredicate).testLong(value)
    }

    /**
     * a = 0 routes the provider to the auth token helper, and any other a routes it to the
     * analytics connector.
     */
    override fun handle(eventHandler: Provider<Any?>) {
        when (a) {
            0 -> AndroidAuthTokenProvider.a(b as AndroidAuthTokenProvider, eventHandler)
            else -> ProxyAnalyticsConnector.a(b as ProxyAnalyticsConnector, eventHandler)
        }
    }

    override fun q(result: z2_2?) {
        val analytics = b as OneSignalAnalytics
        try {
            // A null result makes the !! throw. The catch below logs that failure, as it does any
            // failure in d() or c(), and never lets it escape.
            val jsonObject = result!!.d().c()

            if (jsonObject != null) {
                // optString never returns null, and an empty value is skipped by the check that
                // follows.
                val deepLink = jsonObject.optString("trigger_screen")!!
                if (deepLink.isNotEmpty()) {
                    OneSignal.i("trigger_screen", deepLink)
                }
            }
        } catch (e: Exception) {
            analytics.logger.error(e)
        }
    }

    /**
     * The toolbar's click is answered with whatever HomeActivity's options handler returns.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return (b as HomeActivity).onOptionsItemSelected(item)
    }

    /**
     * The cancellation is forwarded to the orchestrator with no arguments other than the
     * orchestrator itself.
     */
    override fun onTransactionCancelled() {
        CardTransactionOrchestrator.onCancelRequested(b as CardTransactionOrchestrator)
    }
}
