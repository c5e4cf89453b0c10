/*
 * A single click listener serves many screens. Each instance pairs a target object with an integer
 * actionId. onClick switches on actionId, casts target to the class that action expects, and runs
 * that screen's click behavior. The behaviors include invoking component callbacks, dismissing
 * dialogs, navigating back, recording screen transitions and starting activities with extras. If
 * target does not match its actionId, the cast throws ClassCastException. Any actionId outside
 * 0–22 falls to the last branch, which treats target as VendProductsComponent.
 */
package ik.emerge.velsario.manage.refund

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.navigation.fragment.findNavController

import app.analytics2.trackScreenTransition
import app.connectivity.ConnectivityStatusDialog
import app.ui.dialog.NetworkResponseDialog
import app.strings2.StringTable

import com.belrirex.sdk.device.data.Device

import ik.emerge.velsario.R
import ik.emerge.velsario.base.helpers.RelevantScreen
import ik.emerge.velsario.helper.utils.Constant
import ik.emerge.velsario.login.changepassword.ui.activities.ChangePasswordActivity
import ik.emerge.velsario.manage.staff.ui.MyStaffActivity
import ik.emerge.velsario.merchantstatus.MerchantStatusViewModel
import ik.emerge.velsario.notification.InboxActivity
import ik.emerge.velsario.payments.card.datects.modules.signature.SignatureActivity
import ik.emerge.velsario.payments.card.datects.ui.activities.DatectsCardPaymentActivity
import ik.emerge.velsario.payments.card.taponphone.ui.activities.TopPaymentActivity
import ik.emerge.velsario.transaction.mirivo.microservices.ui.activities.MirivoMicroservicesPaymentActivity
import ik.emerge.velsario.transaction.mirivo.microservices.ui.components.CancelMirivoTransactionComponent
import ik.emerge.velsario.transaction.products.ui.ProductSelectionFragment
import ik.emerge.velsario.tutorial.ui.activities.TutorialsActivity
import ik.emerge.velsario.tutorial.ui.viewmodels.TutorialsViewModel
import ik.emerge.velsario.uicontrollers.ktx.MyProductsActivity
import ik.emerge.velsario.vend.modules.airtimedata.ui.components.PrepaidConfirmButtonComponent
import ik.emerge.velsario.vend.modules.basket.ui.VendBasketCountComponent
import ik.emerge.velsario.vend.modules.bills.ui.activities.OtherBillPaymentsSelectionActivity
import ik.emerge.velsario.vend.modules.bills.ui.activities.PayBillAccountInformation
import ik.emerge.velsario.vend.modules.payment.ui.activities.PayWithIKWalletActivity
import ik.emerge.velsario.vend.modules.payment.ui.activities.SelectPaymentMethodActivity
import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivity
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessWalletTopUpActivity
import ik.emerge.velsario.vend.modules.wallet.ui.activities.SuccessfulTopUpWalletTransaction
import ik.emerge.velsario.vend.modules.wallet.ui.components.VendMarketingComponent
import ik.emerge.velsario.vend.modules.wallet.ui.components.WalletBalanceComponent
import ik.emerge.velsario.vend.modules.wallet.ui.components.WalletToolbarComponent
import ik.emerge.velsario.vend.offerings.components.PrepaidOfferingsComponent
import ik.emerge.velsario.vend.products.components.VendProductsComponent

/** Click listener that runs the handler selected by [actionId] on [target]. */
class ViewClickDispatcher(
    @JvmField
    val target: Any,
    @JvmField
    val actionId: Int,
) : View.OnClickListener {
    /**
     * The clicked view is never read. The outcome depends only on target and actionId, which are
     * fixed at construction, so one listener instance always performs the same action.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val instance = target as RefundActivity
                // require throws IllegalArgumentException, with a message looked up from
                // StringTable, unless the device type is BLUPAD. On any other device type,
                // DatectsCardPaymentActivity is never started.
                require(instance.bluetoothViewModel2.getDeviceType() == Device.types.BLUPAD) { StringTable.get(0xC85B) }
                val intent = Intent(instance, DatectsCardPaymentActivity::class.java)
                // The integer 20 and the refund's transaction travel as extras, under keys taken
                // from StringTable.
                intent.putExtra(StringTable.get(51289), 20)
                intent.putExtra(StringTable.get(51290), instance.transaction)
                instance.startActivity(intent)
            }

            1 -> {
                val instance = target as MyStaffActivity
                instance.toggleModeDelayed()
            }

            2 -> {
                val instance = target as ConnectivityStatusDialog
                instance.dismissDialog()
            }

            3 -> {
                val instance = target as InboxActivity
                // Both the null check and isShowing make this a no-op when no bottom sheet exists
                // or it is already hidden.
                instance.bottomSheetDialog?.takeIf { it.isShowing }?.dismiss()
            }

            4 -> {
                val instance = target as SignatureActivity
                // The non-null assertion throws NullPointerException if binding is null when the
                // click arrives. Any running clear animation is cancelled before the pad is
                // cleared.
                instance.binding!!.signaturePad.cancelClearAnimation()
                instance.binding!!.signaturePad.clear(true)
            }

            5 -> {
                val instance = target as TopPaymentActivity
                instance.onBackPressed()
            }

            6 -> {
                val instance = target as NetworkResponseDialog
                instance.listener.onConfirm()
            }

            7 -> {
                val instance = target as MirivoMicroservicesPaymentActivity
                // This calls the callback's handler directly rather than going through the
                // back-press dispatcher. The handler therefore runs even while the callback is
                // disabled.
                instance.backPressedCallback.handleOnBackPressed()
            }

            8 -> {
                val instance = target as CancelMirivoTransactionComponent
                instance.onCancel.invoke()
            }

            9 -> {
                val instance = target as ProductSelectionFragment
                // popBackStack returns false when there is nothing to pop, and that result is
                // ignored here.
                instance.findNavController().popBackStack()
            }

            10 -> {
                val instance = target as TutorialsActivity
                val binding = instance.binding
                // A tap advances the pager until the last page, then completes the tutorial. For
                // example, with 3 pages: from page 1, 2 < 3, so it moves to page 2. From page 2, 3
                // < 3 is false, so the else branch runs. A pager with no adapter throws on the
                // assertion.
                if (binding.viewPager.currentItem + 1 < binding.viewPager.adapter!!.count) {
                    binding.viewPager.currentItem++
                } else {
                    // tutorialToShow is used as an ordinal index into the entries. A value outside
                    // the entry range throws IndexOutOfBoundsException.
                    instance.tutorialsViewModel.enableTutorial(Constant.TutorialToShow.entries[instance.tutorialToShow])
                    if (instance.tutorialsViewModel.isCognitoSignedIn()) {
                        // onboardingComplete is true for every tutorial except INVOICE. The value
                        // is stored on the activity and then passed to the merchant status load.
                        instance.onboardingComplete =
                            instance.tutorialToShow != Constant.TutorialToShow.INVOICE.ordinal
                        instance.merchantStatusViewModel.loadMerchantStatus(instance.onboardingComplete)
                    } else {
                        // When the user is not signed in, ChangePasswordActivity is opened
                        // instead. Its four extras use the same StringTable keys in both branches;
                        // only the values differ by tutorial.
                        val intent = Intent(instance, ChangePasswordActivity::class.java)
                        when (instance.tutorialToShow) {
                            // INVOICE gets the invoice screen ordinal and invoice texts. Every
                            // other tutorial falls to the pay-link screen ordinal and texts.
                            Constant.TutorialToShow.INVOICE.ordinal -> {
                                intent.putExtra(StringTable.get(51288), RelevantScreen.INVOICE.ordinal)
                                intent.putExtra(StringTable.get(51287), instance.getString(R.string.invoice_change_password_title))
                                intent.putExtra(StringTable.get(51286), instance.getString(R.string.invoice_change_password_btn_text))
                                intent.putExtra(StringTable.get(51285), instance.getString(R.string.invoice_change_password_desc))
                            }
                            else -> {
                                intent.putExtra(StringTable.get(51288), RelevantScreen.SEND_PAY_PAY_LINK.ordinal)
                                intent.putExtra(StringTable.get(51287), instance.getString(R.string.title_payment_pay_link))
                                intent.putExtra(StringTable.get(51286), instance.getString(R.string.enable_pay_link))
                                intent.putExtra(StringTable.get(51285), instance.getString(R.string.verify_user))
                            }
                        }
                        instance.startActivity(intent)
                    }
                }
            }

            11 -> {
                val instance = target as MyProductsActivity
                // Flips selection mode. Both branches disable the button and post its re-enabling
                // to the main looper, so it runs on the UI thread 1250 ms later.
                if (!instance.isSelectionMode) {
                    instance.isSelectionMode = true
                    instance.binding.addProductButton.setBackgroundResource(R.drawable.button_minus_selector)
                    instance.binding.addProductButton.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({ instance.binding.addProductButton.isEnabled = true }, 1250L)
                } else {
                    instance.isSelectionMode = false
                    instance.binding.addProductButton.setBackgroundResource(R.drawable.button_add_selector)
                    instance.binding.addProductButton.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({ instance.binding.addProductButton.isEnabled = true }, 1250L)
                    // Only leaving selection mode reloads the products. Entering it just swaps the
                    // button to the minus background.
                    instance.fetchProducts()
                }
                // showFragment(null) runs after either branch, so every toggle passes null
                // regardless of the new mode.
                instance.showFragment(null)
            }

            12 -> {
                val instance = target as PrepaidConfirmButtonComponent
                instance.onClick.invoke()
            }

            13 -> {
                val instance = target as VendBasketCountComponent
                instance.onClickCallback.invoke()
            }

            14 -> {
                val instance = target as PayBillAccountInformation
                // The cancel transition toward OtherBillPaymentsSelectionActivity is recorded
                // before the back press. This keeps tracking ahead of leaving the screen.
                instance.trackScreenTransition(
                    instance.session, instance.resumeEventId,
                    R.string.button_cancel,
                    R.string.vend_prepaid_title,
                    OtherBillPaymentsSelectionActivity::class.java,
                )
                instance.onBackPressed()
            }

            // finish() closes the activity directly. Unlike the onBackPressed paths in other
            // branches, it skips any registered back-press callbacks.
            15 -> {
                (target as PayWithIKWalletActivity).finish()
            }

            16 -> {
                val instance = target as SelectPaymentMethodActivity
                instance.onBackPressed()
            }

            17 -> {
                val instance = target as SuccessWalletTopUpActivity
                // Cases 17 and 18 do the same work on two different activity classes. Each uses
                // its tracker to log the move to MyWalletActivity, then opens that activity.
                instance.trackScreenTransition(
                    instance.tracker,
                    R.string.transaction_status,
                    R.string.ik_wallet_top_up_complete_button_title,
                    R.string.vend_prepaid_title,
                    MyWalletActivity::class.java,
                )
                // FLAG_ACTIVITY_CLEAR_TOP means that if MyWalletActivity is already in the task,
                // the activities above it, including this success screen, are closed. The existing
                // wallet screen then comes to the front.
                instance.startActivity(
                    Intent(instance, MyWalletActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                )
            }

            18 -> {
                val instance = target as SuccessfulTopUpWalletTransaction
                instance.trackScreenTransition(
                    instance.tracker,
                    R.string.transaction_status,
                    R.string.ik_wallet_top_up_complete_button_title,
                    R.string.vend_prepaid_title,
                    MyWalletActivity::class.java,
                )
                instance.startActivity(
                    Intent(instance, MyWalletActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                )
            }

            19 -> {
                // Cases 19–21 each forward the click to the component's onAction lambda. What
                // happens next is decided entirely by whoever built the component.
                val instance = target as VendMarketingComponent
                instance.onAction.invoke()
            }

            20 -> {
                val instance = target as WalletBalanceComponent
                instance.onAction.invoke()
            }

            21 -> {
                val instance = target as WalletToolbarComponent
                instance.onAction.invoke()
            }

            22 -> {
                // Only the dismiss callback is invoked; no other offering state is touched here.
                val instance = target as PrepaidOfferingsComponent
                instance.onDismiss.invoke()
            }

            else -> {
                // This branch catches every actionId other than 0–22, not only 23. A dispatcher
                // built with an unlisted id must still carry a VendProductsComponent, or the cast
                // fails.
                val instance = target as VendProductsComponent
                instance.onRetry.invoke()
            }

        }
    }
}
