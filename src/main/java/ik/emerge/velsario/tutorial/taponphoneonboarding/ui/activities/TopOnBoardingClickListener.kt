/*
 * Handles taps on the tap-on-phone onboarding screens. Each listener instance is fixed to one
 * action code at construction. Action 0 goes back, and any code other than 0 or 1 jumps to
 * ScreenThree. Action 1 reads the current label of skipButton to decide what the tap means, so the
 * label drawn by the activity's updateScreenUi acts as the step state. Each branch then changes
 * currentScreen and calls updateScreenUi, starts an NFC test or a permission request, or finishes
 * onboarding and opens HomeActivity. Most branches also log the transition through
 * trackScreenTransition.
 */
package ik.emerge.velsario.tutorial.taponphoneonboarding.ui.activities

import app.analytics2.trackScreenTransition
import android.content.Intent
import android.view.View
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.hasPermission
import ik.emerge.velsario.helper.utils.showMessage
import ik.emerge.velsario.home.HomeActivity
import app.strings2.StringTable

/**
 * action is matched only against 0 and 1, so every other value, negative ones included, falls
 * through to the ScreenThree branch.
 */
class TopOnBoardingClickListener(
            private val activity: TopOnBoardingActivity,
            private val action: Int,
        ) :
            View.OnClickListener {
            override fun onClick(view: View?) {
                when (action) {
                    0 -> {
                        activity.onBackPressed()
                    }

                    1 -> {
                        with(activity) {
                            // binding is force-unwrapped, so a tap that arrives while the
                            // activity's binding is null throws instead of being ignored.
                            with(binding!!) {
                                // The label is compared as plain text with localized strings and
                                // the branches are tried in order, so if two of these resources
                                // share the same text in some locale, the first matching branch
                                // wins.
                                if (skipButton.text.toString() == getString(R.string.btnNext)) {
                                    // An enrolled device skips ScreenTwo and goes straight to
                                    // proceedWithCallback with an empty callback. An unenrolled
                                    // one moves to ScreenTwo.
                                    if (capabilityViewModel.isDeviceEnrolled()) {
                                        proceedWithCallback { }
                                    } else {
                                        currentScreen = TopOnBoardingActivity.Screen.ScreenTwo
                                        activity.trackScreenTransition(
                                            analyticsTracker,
                                            fromScreenName = R.string.title_top_payment_works,
                                            toScreenName = R.string.btnNext,
                                            buttonType = R.string.analytics_module_enable_top,
                                            destinationClass = TopOnBoardingActivity::class.java,
                                        )
                                        // currentScreen must be set before this call so that the
                                        // redraw, including the new skipButton label, reflects
                                        // ScreenTwo.
                                        updateScreenUi()
                                    }
                                } else if (skipButton.text.toString() == getString(R.string.btnTryItNow)) {
                                    // With no adapter, or with NFC switched off, this branch does
                                    // nothing: no dialog, no tracking and no message.
                                    if (nfcAdapter != null) {
                                        if (nfcAdapter!!.isEnabled) {
                                            // The dialog is a field reused on every tap, so it is
                                            // reset to the hold-card title with no progress before
                                            // it is shown again.
                                            nfcTestDialog?.setProgressVisible(false)
                                            nfcTestDialog?.setTitleRes(R.string.txt_nfc_test_hold_card)
                                            nfcTestDialog?.show()
                                            countDownTimer?.start()
                                            // Reader mode flags: NFC-A, NFC-B, skip NDEF check, no platform sounds
                                            nfcAdapter?.enableReaderMode(
                                                activity,
                                                activity,
                                                387,
                                                null,
                                            )
                                            // This tracking runs only after reader mode has been
                                            // enabled. It is skipped entirely when NFC is
                                            // unavailable.
                                            activity.trackScreenTransition(
                                                analyticsTracker,
                                                fromScreenName = R.string.title_top_payment_works,
                                                toScreenName = R.string.btnTryItNow,
                                                buttonType = R.string.analytics_module_enable_top,
                                                destinationClass = TopOnBoardingActivity::class.java,
                                            )
                                        }
                                    }
                                } else if (skipButton.text.toString() == getString(R.string.btnAllowPermission)) {
                                    // Without the permission, this branch only launches the
                                    // request and leaves currentScreen unchanged. If the
                                    // permission is already granted, the user is told so and moved
                                    // to ScreenFour.
                                    if (!activity.hasPermission()) {
                                        // permissionLauncher is nullable, so if it was never
                                        // assigned the tap has no visible effect.
                                        permissionLauncher?.launch(
                                            StringTable.decode(51448),
                                        )
                                    } else {
                                        activity.trackScreenTransition(
                                            analyticsTracker,
                                            fromScreenName = R.string.title_top_payment_works,
                                            toScreenName = R.string.btnAllowPermission,
                                            buttonType = R.string.analytics_module_enable_top,
                                            destinationClass = TopOnBoardingActivity::class.java,
                                        )
                                        activity.showMessage(
                                            getString(R.string.txt_camera_perm_already),
                                            0,
                                        )
                                        currentScreen = TopOnBoardingActivity.Screen.ScreenFour
                                        updateScreenUi()
                                    }
                                } else if (skipButton.text.toString() == getString(R.string.btnDashBoard)) {
                                    // Completion is recorded in enrollmentViewModel before
                                    // HomeActivity starts, and finish() removes this activity from
                                    // the back stack.
                                    activity.showMessage(getString(R.string.txt_top_enabled), 0)
                                    enrollmentViewModel.setOnBoardingCompleted(true)
                                    val intent = Intent(activity, HomeActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    startActivity(intent)
                                    finish()
                                }
                            }
                        }
                    }

                    else -> {
                        // Every action other than 0 and 1 jumps directly to ScreenThree and logs
                        // no transition.
                        activity.apply {
                            currentScreen = TopOnBoardingActivity.Screen.ScreenThree
                            updateScreenUi()
                        }
                    }
                }
            }
        }
