/*
 * Supplies the two data mappers to Hilt; neither method is scoped, so each injection point gets a
 * new mapper object.
 */
package ik.emerge.velsario.mvi.cleanarch.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import ik.emerge.velsario.mvi.cleanarch.data.mapper.AirtimeDenominationMapper
import ik.emerge.velsario.mvi.cleanarch.data.mapper.TransactionMapper

@Module
@InstallIn(SingletonComponent::class)
object MapperModule {

    @Provides
    fun providesAirtimeDenominationMapper() = AirtimeDenominationMapper()

    /**
     * Only the transaction mapper needs a Context, and it is given the application one, so it
     * holds no Activity.
     */
    @Provides
    fun provideTransactionMapper(@ApplicationContext context: Context) = TransactionMapper(context)
}
