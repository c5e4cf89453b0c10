/*
 * Builds two mappers, a new instance per call: TransactionMapper around a Context and a
 * no-argument AirtimeDenominationMapper.
 */
package app.di2

import android.content.Context
import app.transaction.TransactionMapper
import prepaid.AirtimeDenominationMapper

object UtilModule {

    fun provideContextHelper(context: Context): TransactionMapper {
        return TransactionMapper(context)
    }

    fun provideDefaultHelper(): AirtimeDenominationMapper {
        return AirtimeDenominationMapper()
    }
}
