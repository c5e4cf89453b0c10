/*
 * Maps any MasterPass state to an OnError whose message is fetched from the string table.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.mvi.cleanarch.domain.models.masterpass.MasterPassState

import app.strings2.StringTable

internal fun transactionStatusError(state: MasterPassState): MasterPassState {
    return MasterPassState.OnError(StringTable.lookup(35255))
}
