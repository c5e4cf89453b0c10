/*
 * Turns a receipt-retrieval Resource into ReceiptState events on one shared flow held in the
 * companion object, so every caller and collector uses the same stream. Each call first emits the
 * loading flag, then emits Loading on success. On error it compares the error with the mapper's
 * known exceptions and emits either a code and message pair or a text message.
 */
package ik.emerge.velsario.vend.autoprint

import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import ik.emerge.velsario.receipts.io.ReceiptRetrievalException
import ik.emerge.velsario.receipts.ui.ReceiptState
import ik.emerge.velsario.transactionhistory.data.models.SystemState
import kotlinx.coroutines.flow.MutableSharedFlow
import app.errors.ErrorMessageMapper
import app.strings2.StringTable

class AutoprintUseCase {
    companion object {

        /**
         * No replay or buffer is set, so emit suspends until current subscribers take the value,
         * and values emitted while nobody collects are dropped.
         */
        val events = MutableSharedFlow<ReceiptState>()
        suspend fun autoPrintOnSunmi(
            resource: Resource<String>,
            errorParser: ErrorMessageMapper,
        ) {
            events.emit(ReceiptState.FlagState(resource.isLoading()))
            if (resource.isSuccess()) {
                events.emit(ReceiptState.Loading)
            }

            if (resource.isError()) {
                // Branches by equality against the mapper's exception instances, not by type; the
                // cast below relies on the matched instance being a ReceiptRetrievalException.
                when (resource.error) {
                    errorParser.receiptRetrievalException -> {
                        val errorCode =
                            (resource.error as ReceiptRetrievalException).reason

                        // Only the three listed SystemState codes produce a PairState; any other
                        // reason emits nothing.
                        when (errorCode) {
                            SystemState.SESSION_EXPIRED.code -> events.emit(
                                ReceiptState.PairState(
                                    errorCode ?: StringTable.a(31650),
                                    SystemState.SESSION_EXPIRED.message
                                )
                            )

                            SystemState.GENERAL_SYSTEM_ERROR.code -> events.emit(
                                ReceiptState.PairState(
                                    errorCode ?: StringTable.a(31650),
                                    SystemState.GENERAL_SYSTEM_ERROR.message
                                )
                            )

                            SystemState.GENERAL_DB_ERROR.code -> events.emit(
                                ReceiptState.PairState(
                                    errorCode ?: StringTable.a(31650),
                                    SystemState.GENERAL_DB_ERROR.message
                                )
                            )

                            else -> {

                            }
                        }
                    }

                    errorParser.noPaperException -> {
                        // The text comes from the mapper's own noPaperException, not from the
                        // resource's error.
                        events.emit(
                            ReceiptState.TextState(
                                errorParser.noPaperException
                                    .error?.message!!
                            )
                        )
                    }

                    else -> {
                        // Any other error shows its own message, or the mapper's general report
                        // message when it has none.
                        events.emit(
                            ReceiptState.TextState(
                                resource.error?.message ?: errorParser.generalReportException.message!!
                            )
                        )

                    }
                }
            }
        }
    }

}
