package ik.emerge.velsario.vend.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import ik.emerge.velsario.vend.io.VendDatabase
import ik.emerge.velsario.vend.modules.airtimedata.data.database.PrepaidDAO
import ik.emerge.velsario.vend.modules.basket.data.database.PrepaidBasketDAO
import ik.emerge.velsario.vend.modules.wallet.data.database.WalletDAO

import javax.inject.Singleton

import app.strings2.StringTable

/**
 * Installed in the singleton Hilt component; the DAO bindings below all come from the one
 * singleton database.
 */
@Module
@InstallIn(SingletonComponent::class)
object VendDatabaseModule {

    /**
     * Singleton so every DAO shares one Room instance and one open connection pool to the same
     * file.
     */
    @Singleton
    @Provides
    fun providesVendDatabase(@ApplicationContext appContext: Context): VendDatabase {
        // The database file name comes from StringTable.a(19076); changing it opens a new, empty database.
        return Room.databaseBuilder(
            appContext,
            VendDatabase::class.java,
            StringTable.a(19076)
        )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Unscoped, but the DAO always comes from the singleton database.
     */
    @Provides
    fun providesWalletTable(database: VendDatabase): WalletDAO = database.walletDao()

    @Provides
    fun providesPrepaidTable(database: VendDatabase): PrepaidDAO = database.prepaidDAO()

    @Provides
    fun providesPrepaidBasketTable(database: VendDatabase): PrepaidBasketDAO = database.prepaidBasketDAO()
}
