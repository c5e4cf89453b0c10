/*
 * Runs one of many small UI or cleanup tasks, chosen by kind, against outerWrapper cast to the
 * type that kind expects. Each run performs only that single branch. The tasks include relayout,
 * closing or cancelling resources, service hooks, re-enabling add buttons, text wrapping and web
 * back navigation.
 */
package ui.callback

import android.webkit.WebView
import android.widget.TextView
import app.strings2.StringTable
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.ClosingFuture
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import com.google.firebase.installations.FirebaseInstallations
import com.velsario.iksdk.pinentry.attestation.PinPromonObserver
import com.velsario.iksdk.pinentry.services.PinStartupService
import ik.emerge.velsario.base.ui.activity.CustomActivity
import ik.emerge.velsario.manage.staff.ui.MyStaffActivity
import ik.emerge.velsario.uicontrollers.ktx.MyProductsActivity
import ik.emerge.velsario.webframework.ui.activities.WebActivity
import io.grpc.internal.k_2
import io.grpc.internal.p2_2
import java.io.Closeable
import java.util.concurrent.Future
import java.util.logging.Level

internal class ViewTaskRunnable(val outerWrapper: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                (outerWrapper as TextInputLayout).d.requestLayout()
            }
            // A failure from close is logged at WARNING through ClosingFuture's logger and does
            // not propagate out of run.
            1 -> {
                val closeable = outerWrapper as Closeable
                try {
                    closeable.close()
                } catch (e: Exception) {
                    ClosingFuture.logger.log(Level.WARNING, StringTable.a(28763), e)
                }
            }
            // Passing false means a task that is already running is not interrupted.
            2 -> {
                (outerWrapper as Future<*>).cancel(false)
            }
            // Kinds 3 to 6 pass the target to a static method of its own class rather than calling
            // an instance method.
            3 -> {
                ForegroundNotifier.a(outerWrapper as ForegroundNotifier)
            }
            4 -> {
                FirebaseInstallations.b(outerWrapper as FirebaseInstallations)
            }
            5 -> {
                PinPromonObserver.markComplete(outerWrapper as PinPromonObserver)
            }
            6 -> {
                PinStartupService.startPinPromonObserver(outerWrapper as PinStartupService)
            }
            // The dialog is shown only when it is set. Any exception from show is printed and kept
            // inside run.
            7 -> {
                val customActivity = outerWrapper as CustomActivity
                try {
                    if (customActivity.dialog != null) {
                        customActivity.dialog!!.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Kinds 8 and 9 only re-enable an add button, for staff and for products respectively.
            8 -> {
                val myStaffActivity = outerWrapper as MyStaffActivity
                (myStaffActivity.binding).addStaffButton.isEnabled = (true)
            }
            9 -> {
                val activity = outerWrapper as MyProductsActivity
                (activity.binding).addProductButton.isEnabled = (true)
            }
            // Turning single-line mode off lets the text wrap onto several lines.
            10 -> {
                (outerWrapper as TextView).setSingleLine(false)
            }
            11 -> {
                // Back navigation: the footer binding is used as a WebView. If it has history it
                // goes back one page, otherwise the activity finishes.
                val outerInner = outerWrapper as WebActivity
                val binding = (outerInner.binding)
                with(binding.footer as WebView) {
                    if (this.canGoBack()) {
                        this.goBack()
                    } else {
                        outerInner.finish()
                    }
                }
            }
            12 -> {
                val outerInner = outerWrapper as k_2
                val rdl = outerInner.e
                if (rdl != null && rdl.b()) {
                    rdl.a()
                }

                val j = outerInner.d
                j?.let {
                    outerInner.d = null
                }
            }
            else -> {
                // Every kind above 12, and any negative kind, ends up here and requires a p2_2.c_2
                // target.
                val subchannel = outerWrapper as p2_2.c_2
                val outerInstance = subchannel.outer
                outerInstance.b.a(outerInstance.a_2())
            }
        }
    }
}
