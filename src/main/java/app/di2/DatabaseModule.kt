/*
 * Hilt module exposing the app database and its transaction DAO. The database is built once via
 * AppDatabase.getDatabase; the DAO provider is unscoped, so it asks the database for a DAO at each
 * injection.
 */
package app.di2

import android.content.Context
import app.transaction.dao.TransactionDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ik.emerge.velsario.database.AppDatabase
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {



    @Provides
    @Singleton
    fun provideAppDatabase(
        @ApplicationContext context: Context
    ): AppDatabase = AppDatabase.getDatabase(context)

    @Provides
    fun provideAppDao(database: AppDatabase): TransactionDao = database.getTransactionDao()

}
