/*
 * Opens the Room cart database and exposes its two DAOs.
 */
package app.cart

import android.content.Context
import androidx.room.Room
import app.dao.BookDao
import app.dao.ChapterDao
import app.strings2.StringTable
import ik.emerge.velsario.centraltransactions.modules.cart2.io.CartDatabase

object CartDatabaseModule {

    fun provideCartDatabase(context: Context): CartDatabase {
        // Because of the destructive fallback, a schema version change with no migration drops and
        // recreates the tables, and saved cart rows are lost.
        return Room.databaseBuilder(
            context,
            CartDatabase::class.java,
            StringTable.get(41687)
        ).fallbackToDestructiveMigration().build()
    }

    fun provideCartDao(cartDatabase: CartDatabase): BookDao {
        return cartDatabase.cartDao()
    }

    fun provideCartItemDao(cartDatabase: CartDatabase): ChapterDao {
        return cartDatabase.cartItemDao()
    }
}
