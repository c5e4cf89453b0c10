/*
 * Room database holding the summary BrateLor and notification entities, opened as one shared
 * instance through getInstance. The first caller builds it from the application context, so it
 * holds no Activity, and every later caller gets that same object.
 */
package ik.emerge.velsario.mvi.cleanarch.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import ik.emerge.velsario.bratelor.history.io.BrateLorDao
import ik.emerge.velsario.mvi.cleanarch.data.local.daos.NotificationDao
import app.strings2.StringTable
import ik.emerge.velsario.bratelor.data.SummaryBrateLorEntity
import ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification

@Database(
    entities = [
        SummaryBrateLorEntity::class,
        Notification::class,

        ],
    version = 1, exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun brateLorDao(): BrateLorDao
    abstract fun notificationDao(): NotificationDao

    companion object {
        private val DATABASE_NAME = StringTable.lookup(20400)

        /**
         * Volatile so a thread reading outside the lock sees a fully built instance; getInstance
         * checks once without locking and again inside it, so two racing callers never build two
         * databases.
         */
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(AppDatabase::class.java) {
                instance ?: buildAppDB(context).also { instance = it }
            }
        }

        private val callBack = object : RoomDatabase.Callback() {}

        /**
         * With fallbackToDestructiveMigration, raising the version without a migration drops and
         * recreates the tables, losing stored rows; the added callback overrides no hooks.
         */
        private fun buildAppDB(context: Context): AppDatabase =
            Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java, DATABASE_NAME
            )
                .fallbackToDestructiveMigration()
                .addCallback(callBack)
                .build()
    }
}
