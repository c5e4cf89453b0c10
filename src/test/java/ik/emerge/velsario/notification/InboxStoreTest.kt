/*
 * Joins InboxViewModel to its real repository and use cases over an in-memory TransactionDao and
 * checks both directions of data flow. Rows set on the DAO's LiveData reach the view model's
 * notifications, and insertNotification writes a record back through the repository to the DAO.
 * NotificationReceiverTest also uses MemoryTransactionDao, and it reads the inserted list from
 * another thread while inserts happen.
 */
package ik.emerge.velsario.notification

import android.app.Application
import android.app.NotificationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.notify.TransactionRecord
import app.transaction.dao.TransactionDao
import ik.emerge.velsario.notification.usecases.InsertNotificationUseCase
import ik.emerge.velsario.notification.usecases.NotificationListUseCase
import items.ItemRepositoryImpl
import notifications.NotificationSender
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The inbox lists the messages its store holds, and an opened message goes back to the store marked read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxStoreTest {

    /** The inbox table in memory (the Room DAO's SQL is hidden): it keeps copies of what is inserted. */
    class MemoryTransactionDao : TransactionDao {
        /**
         * The list is synchronized because inserts can run on coroutine threads while a test polls
         * its size.
         */
        val inserted: MutableList<TransactionRecord> = java.util.Collections.synchronizedList(mutableListOf())
        val rows = MutableLiveData<List<TransactionRecord>>(emptyList())
        override suspend fun insert(record: TransactionRecord) {
            // Storing a copy keeps the recorded fields as they were at insert time, even if the
            // caller changes its record afterwards.
            inserted += record.copy()
        }
        /**
         * Every caller gets the same LiveData, so setting rows.value updates all observers.
         */
        override fun observeAll(): LiveData<List<TransactionRecord>> = rows
    }

    @Test
    fun theInboxListsTheStoredMessagesAndStoresAnOpenedOneAsRead() = runBlocking {
        val dao = MemoryTransactionDao()
        // The inbox screen's view model as the application component joins it.
        val repository = ItemRepositoryImpl(dao)
        val insert = InsertNotificationUseCase(repository)
        val app = RuntimeEnvironment.getApplication()
        val inbox = InboxViewModel(insert, NotificationSender(app, insert, app.getSystemService(NotificationManager::class.java)),
            NotificationListUseCase(repository))
        // The rows are set before observing. observeForever then delivers the current list
        // straight away, and the assertion below relies on that.
        dao.rows.value = listOf(
            TransactionRecord(1, "Payout", "R 100 paid", 11, "t", "c", false, ""),
            TransactionRecord(2, "Offer", "New rates", 12, "t", "c", false, ""),
        )
        var shown: List<TransactionRecord> = emptyList()
        inbox.notifications!!.observeForever { shown = it }
        assertEquals(listOf("Payout", "Offer"), shown.map { it.title })

        // What the inbox screen does when a row is tapped: flag the record and store it again.
        inbox.insertNotification(shown[1].apply { isFlagged = true })!!.join()

        // Only the tapped record, id 2, was written, and its flag is true. The first record was
        // never inserted.
        assertEquals(listOf(2L to true), dao.inserted.map { it.id to it.isFlagged })
    }
}
