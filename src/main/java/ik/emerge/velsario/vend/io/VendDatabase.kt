/*
 * Declares an abstract Room database whose three abstract accessors return the page, item and
 * basket-item DAOs.
 */
package ik.emerge.velsario.vend.io

import androidx.room.RoomDatabase
import ik.emerge.velsario.vend.modules.basket.data.database.BasketItemDao
import app.pagecache.PageDao
import app.payment.ItemDao

abstract class VendDatabase : RoomDatabase() {
    abstract fun reportDao(): PageDao
    abstract fun orderDao(): ItemDao
    abstract fun basketDao(): BasketItemDao
}
