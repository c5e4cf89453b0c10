/*
 * Gives Hilt one app-wide AppDatabase, built from the application Context, and reads
 * NotificationDao from it for anything that injects the DAO.
 */
package ik.emerge.velsario.mvi.cleanarch.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import ik.emerge.velsario.mvi.cleanarch.data.local.AppDatabase
import ik.emerge.velsario.mvi.cleanarch.data.local.daos.NotificationDao

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun providesAppDatabase(@ApplicationContext context: Context): AppDatabase =
        AppDatabase.getInstance(context)

    /**
     * Unscoped, so it runs again for each injection, but every DAO it returns comes from the one
     * cached database.
     */
    @Provides
    fun providesNotificationDao(appDatabase: AppDatabase): NotificationDao =
        appDatabase.notificationDao()
}
