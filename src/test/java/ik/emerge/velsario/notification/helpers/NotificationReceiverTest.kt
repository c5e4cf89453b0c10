/*
 * Sends intents straight to NotificationReceiver.onReceive and checks what it stores and what it
 * posts to the status bar. The test application implements GeneratedComponentManager, so the
 * receiver's injection gets a NotificationInjector that sets its notifier to the sender built in
 * @Before over a new in-memory DAO. Stored rows appear on another thread, so the tests poll the
 * DAO's inserted list, and the notification manager, for up to five seconds.
 */
package ik.emerge.velsario.notification.helpers

import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.strings2.StringTable
import dagger.hilt.internal.GeneratedComponentManager
import ik.emerge.velsario.notification.InboxStoreTest.MemoryTransactionDao
import ik.emerge.velsario.notification.usecases.InsertNotificationUseCase
import items.ItemRepositoryImpl
import notifications.NotificationInjector
import notifications.NotificationSender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A received push is stored in the inbox and, while the push token is blank, shown in the status bar. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NotificationReceiverTest.PushApp::class)
class NotificationReceiverTest {

    /** The application component's part for the receiver: it hands the receiver the app's sender. */
    class PushApp : Application(), GeneratedComponentManager<NotificationInjector> {
        lateinit var sender: NotificationSender
        override fun generatedComponent() = NotificationInjector { it.notifier = sender }
    }

    private val app = RuntimeEnvironment.getApplication() as PushApp
    private val dao = MemoryTransactionDao()
    private val manager = app.getSystemService(NotificationManager::class.java)!!

    @Before
    fun sender() {
        // Built new before each test, and its inserts land in this test's DAO.
        app.sender = NotificationSender(app, InsertNotificationUseCase(ItemRepositoryImpl(dao)), manager)
    }

    /** A push as the receiver reads it; the keys and type values are the receiver's own (hidden) strings. */
    private fun push(type: String, id: String) = Intent().putExtra(StringTable.a(58251), type)
        .putExtra(StringTable.a(58254), "Payout").putExtra(StringTable.a(58255), "R 100 paid")
        .putExtra(StringTable.a(58256), id).putExtra(StringTable.a(58257), "payments")

    /**
     * Returns once count rows have been inserted or five seconds have passed. The assertions that
     * follow report any shortfall.
     */
    private fun awaitRows(count: Int) {
        val until = System.currentTimeMillis() + 5000
        while (dao.inserted.size < count && System.currentTimeMillis() < until) Thread.sleep(10)
    }

    @Test
    fun aReceivedPushIsStoredUnread() {
        NotificationReceiver().onReceive(app, push(StringTable.a(58252), "42"))
        awaitRows(1)

        val stored = dao.inserted.single()
        assertEquals("Payout", stored.title)
        assertEquals("R 100 paid", stored.code)
        // The id extra arrives as the string "42" and is stored as the number 42.
        assertEquals(42, stored.notificationId)
        assertEquals(StringTable.a(58252), stored.note)
        assertEquals("payments", stored.label)
        assertEquals(false, stored.isFlagged)
        // The sender's push token is not blank, so nothing is posted to the status bar.
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun aPushOfAnotherTypeIsIgnored() {
        NotificationReceiver().onReceive(app, push("other", "42"))
        // An intent with no extras at all is ignored as well.
        NotificationReceiver().onReceive(app, Intent())
        // Nothing signals that a push was dropped, so the test waits a fixed 200 ms and then
        // checks that nothing was stored.
        Thread.sleep(200)
        assertTrue(dao.inserted.isEmpty())
    }

    @Test
    fun aPushWithABlankTokenIsShownUnderItsIdAndANonNumericIdFallsBackToZero() {
        // With the token blank, the sender also posts the push to the NotificationManager.
        app.sender.pushToken = ""
        NotificationReceiver().onReceive(app, push(StringTable.a(58253), "x"))
        awaitRows(1)
        val until = System.currentTimeMillis() + 5000
        while (shadowOf(manager).allNotifications.isEmpty() && System.currentTimeMillis() < until) Thread.sleep(10)

        // The id "x" is not a number, so 0 is stored, and the posted notification is fetched under
        // id 0.
        assertEquals(0, dao.inserted.single().notificationId)
        val shown = shadowOf(manager).getNotification(0)
        assertEquals("Payout", shadowOf(shown).contentTitle)
        // The push's type value is the channel id the notification is posted on.
        assertEquals(StringTable.a(58253), shown.channelId)
    }
}
