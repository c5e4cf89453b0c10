/*
 * Keeps one Room database per process, built lazily from the application context, and hands out
 * its two DAOs.
 */
package ik.emerge.velsario.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.strings2.StringTable
import app.transaction.dao.TransactionDao
import bratelor.data.BrateLorReportDao

abstract class AppDatabase : RoomDatabase() {

    companion object DatabaseProvider {

        @Volatile
        private var INSTANCE: AppDatabase? = null

        private val DATABASE_NAME = StringTable.lookup(12695)

        private val callback = object : RoomDatabase.Callback() {

        }

        /**
         * The first check skips the lock once built. The second check, inside the lock, stops two
         * threads from both building an instance.
         */
        fun getDatabase(context: Context): AppDatabase = INSTANCE ?: synchronized(AppDatabase::class.java) {
            // When no migration matches a schema version change, the tables are dropped and
            // recreated, so stored rows are lost.
            INSTANCE ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, DATABASE_NAME).fallbackToDestructiveMigration()
                .addCallback(callback).build().also { INSTANCE = it }
        }
    }



    abstract fun getTransactionDao(): TransactionDao

    abstract fun getEntryDao(): BrateLorReportDao

}
