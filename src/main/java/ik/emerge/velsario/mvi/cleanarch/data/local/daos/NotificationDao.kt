/*
 * Stores notification rows through Room: inserts suspend in a coroutine, and reads come back as
 * observable LiveData holding the whole table.
 */
package ik.emerge.velsario.mvi.cleanarch.data.local.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification

@Dao
interface NotificationDao {

    /**
     * With Room's default conflict strategy, inserting a row whose primary key already exists
     * aborts and throws.
     */
    @Insert
    suspend fun insert(notification: Notification)

    /**
     * Room reruns this query and emits a fresh list whenever notification_tbl changes, so
     * observers see rows added through insert.
     */
    @get:Query("select * from notification_tbl")
    val appNotification: LiveData<List<Notification>>
}
