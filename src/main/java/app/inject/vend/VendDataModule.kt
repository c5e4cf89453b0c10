/*
 * Builds the Room database for the vend module and hands out its three DAOs, each taken from a
 * VendDatabase that provideVendDatabase returns.
 */
package app.inject.vend

import android.content.Context
import androidx.room.Room
import app.pagecache.PageDao
import app.payment.ItemDao
import app.strings2.StringTable
import ik.emerge.velsario.vend.io.VendDatabase
import ik.emerge.velsario.vend.modules.basket.data.database.BasketItemDao

object VendDataModule {

    /**
     * With destructive fallback, a schema version change that has no migration drops and recreates
     * the tables, so stored rows are lost.
     */
    fun provideVendDatabase(context: Context): VendDatabase =
        Room.databaseBuilder(context, VendDatabase::class.java, StringTable.get(6430))
            .fallbackToDestructiveMigration()
            .build()

    fun provideOfferingsDao(vendDb: VendDatabase): ItemDao =
        vendDb.orderDao()

    fun provideBasketDao(vendDb: VendDatabase): BasketItemDao =
        vendDb.basketDao()

    fun provideWalletDao(vendDB: VendDatabase): PageDao =
        vendDB.reportDao()
}
