package ik.emerge.velsario.settings.di

import javax.inject.Qualifier

//DeviceSettingsDataStore.kt
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DeviceSettingsDataStore
