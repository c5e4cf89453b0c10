/*
 * Shows the inbox of transaction records in a vertical list and opens a bottom sheet with a
 * record's details when the adapter reports a click through InboxListener. In onStart it builds a
 * NotificationAdapter and observes the view model's LiveData. It feeds each non-empty list to the
 * adapter and cancels the notification for each record in it. Opening a record marks it flagged
 * and saves it through the view model, and the adapter draws flagged records in normal rather than
 * bold type. The push token on the shared NotificationSender is set in onResume and cleared in
 * onDestroy.
 */
package ik.emerge.velsario.notification

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityInboxBinding
import app.binding.InboxBottomSheetBinding
import app.notify.TransactionRecord
import com.google.android.material.bottomsheet.BottomSheetDialog
import listeners.InboxListener
import ik.emerge.velsario.R
import ik.emerge.velsario.home.HomeActivity
import app.strings2.StringTable

class InboxActivity : InboxActivityBase(), InboxListener {
    private val viewModel: InboxViewModel by viewModels()

    lateinit var binding: ActivityInboxBinding

    private lateinit var adapter: NotificationAdapter

    /**
     * Holds at most one detail sheet, which is replaced on each click and dismissed in onDestroy.
     */
    internal var bottomSheetDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inbox)

        setActionBarWithTitle(R.string.title_content_card)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the token set in onResume, and dismisses the sheet so it is not left showing for
        // a destroyed activity.
        viewModel.appNotificationUtils.pushToken = null
        bottomSheetDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // Goes home, clearing activities above an existing HomeActivity, then still
                // returns whatever the base class reports for the item.
                startHomeActivity()
                super.onOptionsItemSelected(item)
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    override fun showNotificationDetails(notification: TransactionRecord) {
        notification.run {
            // Only the first open of an unflagged record flags and saves it, so reopening a
            // flagged record writes nothing.
            if (!isFlagged) {
                isFlagged = true
                viewModel.insertNotification(notification)
            }
        }
        bottomSheetDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }

        // The sheet is not cancelable, so back presses and outside taps do not close it and only
        // the confirm button dismisses it.
        bottomSheetDialog = BottomSheetDialog(this).also {
            it.setCancelable(false)
        }

        val bottomSheetBinding: InboxBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.inbox_bottom_sheet_dialog, null, false
        )

        bottomSheetBinding.confirmButton.setOnClickListener { bottomSheetDialog?.dismiss() }
        bottomSheetBinding.viewModel = notification
        bottomSheetDialog?.setContentView(bottomSheetBinding.root)
        // Avoids showing a dialog over an activity that is already finishing.
        if (!isFinishing) {
            bottomSheetDialog?.show()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onStart() {
        super.onStart()
        // A fresh adapter is built on every start. Removing this activity's existing observers on
        // the returned LiveData first keeps repeated starts from stacking callbacks.
        adapter = NotificationAdapter(this)
        val notifications = viewModel.notifications
        notifications?.removeObservers(this)
        notifications?.observe(this) {
            // Null or empty emissions are ignored, which leaves the adapter with its last list.
            if (!it.isNullOrEmpty()) {
                adapter.updateList(it)
                adapter.notifyDataSetChanged()
                cancelNotifications(it)
            }
        }

  binding.recyclerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )

        binding.recyclerView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume and cleared only in onDestroy.
        viewModel.appNotificationUtils.pushToken = StringTable.a(57025)
    }

    private fun startHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Null entries are skipped, and every other record's notificationId is passed to
     * cancelNotification.
     */
    private fun cancelNotifications(notifications: List<TransactionRecord?>) {
        notifications.forEach {
            it?.run {
                viewModel.appNotificationUtils.cancelNotification(this.notificationId)
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
