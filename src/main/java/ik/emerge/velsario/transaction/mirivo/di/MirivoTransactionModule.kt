/*
 * Provides an unscoped TransactionHelper, so each injection gets a new instance; the helper has no
 * fields to share.
 */
package ik.emerge.velsario.transaction.mirivo.di

import dagger.Module
import dagger.Provides

import ik.emerge.velsario.transaction.mirivo.TransactionHelper

@Module
class MirivoTransactionModule {
    @Provides
    fun providesTransactionHelper(): TransactionHelper = TransactionHelper()
}
