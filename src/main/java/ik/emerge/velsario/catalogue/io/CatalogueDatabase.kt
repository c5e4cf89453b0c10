/*
 * Abstract Room database whose two accessors return the RecordStore and LineItemDao data access
 * objects.
 */
package ik.emerge.velsario.catalogue.io

import androidx.room.RoomDatabase
import app.catalogue.db.LineItemDao
import app.catalogue.db.RecordStore

abstract class CatalogueDatabase : RoomDatabase() {
    abstract fun catalogueDao(): RecordStore
    abstract fun categoryDao(): LineItemDao
}
