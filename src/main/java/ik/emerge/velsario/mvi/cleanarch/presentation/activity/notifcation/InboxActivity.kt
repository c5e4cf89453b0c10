/*
 * Shows the user's stored notifications as a vertical list and opens a bottom sheet with the
 * details of whichever item is tapped. Each onStart builds a new adapter and observes the view
 * model's notification LiveData. Every non-empty list it emits replaces the adapter contents and
 * removes those notifications from the system tray by id. Tapping an unread item marks it read and
 * saves it through the view model before the sheet opens. The injected utility is told which
 * screen is active from onResume until onDestroy.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.notifcation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import app.binding.ActivityInboxBinding
import ik.emerge.velsario.databinding.InboxBottomSheetDialogBinding
import ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.home.HomeActivity
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.InboxAdapter
import ik.emerge.velsario.mvi.cleanarch.utils.AppNotificationUtils
import javax.inject.Inject

@AndroidEntryPoint
class InboxActivity : BaseActivity(), InboxAdapter.NotificationItemListener {

    @Inject
    lateinit var appNotificationUtils: AppNotificationUtils

    private val viewModel: InboxViewModel by viewModels()
    private lateinit var binding: ActivityInboxBinding
    private lateinit var inboxAdapter: InboxAdapter
    private var sheetDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inbox)
        setupActionBar(R.string.inbox)
    }

    override fun onStart() {
        super.onStart()
        // A fresh adapter is built on every start, so the list only shows what the observer
        // delivers after this point.
        inboxAdapter = InboxAdapter(this)

        val appNotification = viewModel.appNotification
        // Removes this activity's earlier observers from the returned LiveData, so repeated
        // onStart calls do not stack duplicate observers on it.
        appNotification?.removeObservers(this)
        appNotification?.observe(this) { notifications ->
            if (!notifications.isNullOrEmpty()) {
                inboxAdapter.updateList(notifications)
                inboxAdapter.notifyDataSetChanged();

                // Every item in the emitted list, read or unread, has its tray notification
                // cleared.
                clearNotification(notifications)
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@InboxActivity, RecyclerView.VERTICAL, false)
            adapter = inboxAdapter
        }

        viewModel.launchContentCard();
    }

    override fun onResume() {
        super.onResume()
        appNotificationUtils.setActiveScreen(InboxActivity::class.java.simpleName);
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                val intent = Intent(this, HomeActivity::class.java)
                // If HomeActivity is already in the back stack, the activities above it, this one
                // included, are finished rather than a new copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item);
    }

    override fun onNotificationItemClick(notification: Notification) {
        // Only unread items are updated and persisted, so tapping an item that is already read
        // just reopens the sheet.
        if (!notification.status) {
            notification.status = true;
            viewModel.insertNotification(notification)
        }
        showInboxBottomSheetDialog(notification);
    }

    override fun onDestroy() {
        super.onDestroy()
        appNotificationUtils.setActiveScreen(null);
        // Dismisses a sheet that is still showing so its window is not left attached to a
        // destroyed activity.
        if (sheetDialog != null && sheetDialog!!.isShowing) {
            sheetDialog!!.dismiss();
        }
    }

    private fun clearNotification(listNotification: List<Notification>) {
        listNotification.forEach { notification ->
            if (notification != null) {
                appNotificationUtils.clearNotification(notification.notificationId);
            }
        }
    }

    private fun showInboxBottomSheetDialog(notification: Notification) {
        // Closes any previous sheet before replacing the reference, so at most one sheet is on
        // screen.
        if (sheetDialog != null && sheetDialog!!.isShowing) {
            sheetDialog!!.dismiss()
        }
        sheetDialog = BottomSheetDialog(this)
        // Back presses and outside taps do not close the sheet, so btnOk is the only way the user
        // can close it.
        sheetDialog!!.setCancelable(false)
        val dialogBindingSheet: InboxBottomSheetDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.inbox_bottom_sheet_dialog,
            null,
            false
        )

        dialogBindingSheet.btnOk.setOnClickListener {
            if (sheetDialog != null && sheetDialog!!.isShowing) {
                sheetDialog!!.dismiss()
            }
        }

        dialogBindingSheet.notification = notification;
        sheetDialog!!.setContentView(dialogBindingSheet.root)
        // Showing a dialog on an activity that is finishing would attach a window to a dying host.
        if (!isFinishing) {
            sheetDialog!!.show()
        }
    }
}
