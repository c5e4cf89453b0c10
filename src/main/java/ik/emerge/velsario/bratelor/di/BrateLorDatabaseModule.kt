/*
 * Supplies Dagger with two objects: the BrateLor DAO, taken from the shared AppDatabase, and the
 * BrateLor preferences, built from the app context, EmergeSettings and the logger.
 */
package ik.emerge.velsario.bratelor.di

import android.content.Context

import com.belrirex.sdk.config.EmergeSettings

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import ik.emerge.velsario.bratelor.BrateLorPreferences
import ik.emerge.velsario.bratelor.DefaultBrateLorPreferences
import ik.emerge.velsario.bratelor.history.io.BrateLorDao
import ik.emerge.velsario.mvi.cleanarch.data.local.AppDatabase

import javax.inject.Singleton

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger

@Module
object BrateLorDatabaseModule {

    /**
     * Singleton scope keeps one DAO per component, rather than calling brateLorDao() on each
     * injection.
     */
    @Provides
    @Singleton
    fun providesBrateLorDao(
        appDatabase: AppDatabase
    ): BrateLorDao = appDatabase.brateLorDao()

    /**
     * Callers get the BrateLorPreferences interface, while DefaultBrateLorPreferences is built
     * here with the application Context, not an activity's.
     */
    @Provides
    @Singleton
    fun providesBrateLorPreferences(
        @ApplicationContext context: Context,
        prefs: EmergeSettings,
        logger: AppLogger
    ): BrateLorPreferences = DefaultBrateLorPreferences(context, prefs, logger)
}
