/*
 * Supplies the Room database for transactions and its two DAOs to Dagger. The database is built
 * once as a singleton, and each DAO request asks that same database instance for its DAO.
 */
package ik.emerge.velsario.transaction.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import ik.emerge.velsario.transaction.io.TransactionDao
import ik.emerge.velsario.transaction.io.TransactionDatabase
import ik.emerge.velsario.transaction.io.TransactionItemDao

import javax.inject.Singleton

import app.strings2.StringTable

@Module
object TransactionDataBaseModule {
    @Provides @Singleton
    fun providesTransactionDatabase(@ApplicationContext context: Context): TransactionDatabase {
        // The file name comes from the string table. With destructive fallback, a schema version
        // change that has no migration makes Room drop and recreate the tables, so stored
        // transactions are lost instead of the open failing.
        return Room.databaseBuilder(context, TransactionDatabase::class.java,
            StringTable.get(48872))
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    fun providesTransactionDao(database: TransactionDatabase): TransactionDao {
        return database.transactionDao()
    }

    @Provides
    fun providesTransactionItem(database: TransactionDatabase): TransactionItemDao {
        return database.transactionItemDao()
    }
}
