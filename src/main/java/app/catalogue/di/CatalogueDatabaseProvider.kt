/*
 * Hilt module that builds one Room database for the catalogue and serves both DAOs from it, each
 * cached as a singleton so every consumer shares the same DAO object.
 */
package app.catalogue.di

import android.content.Context
import androidx.room.Room
import app.catalogue.db.LineItemDao
import app.catalogue.db.RecordStore
import app.strings2.StringTable
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import ik.emerge.velsario.catalogue.io.CatalogueDatabase
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class CatalogueDatabaseProvider {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): CatalogueDatabase {
        // The database file name comes from the string table; destructive fallback means a schema
        // version change without a migration drops and recreates the tables, losing stored rows.
        return Room.databaseBuilder(
            context,
            CatalogueDatabase::class.java,
            StringTable.a(8803)
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    @Singleton
    fun provideCatalogueDao(
        db: CatalogueDatabase
    ): RecordStore = db.catalogueDao()

    @Provides
    @Singleton
    fun provideItemDao(
        db: CatalogueDatabase
    ): LineItemDao = db.categoryDao()
}
