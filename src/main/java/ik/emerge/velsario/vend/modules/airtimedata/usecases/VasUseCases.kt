/*
 * Gathers the airtime handlers that VasProductsViewModel calls into one constructor argument.
 * Because it is a data class, it also gets equality, copy and component functions.
 */
package ik.emerge.velsario.vend.modules.airtimedata.usecases

import app.airtime.AirtimeDenominationSource

data class VasUseCases (val barcodesUseCase: GetAirtimeBarcodesUseCase, val allDenominationsUseCase: GetAllDenominationsUseCase,
                        val providerDenominations: AirtimeDenominationSource, val denominationsUseCase: GetAirtimeDenominationsUseCase,
                        val providerIndexUseCase: GetProviderIndexUseCase, val denominationIndexUseCase: GetDenominationIndexUseCase,
)
