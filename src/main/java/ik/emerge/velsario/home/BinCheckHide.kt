/*
 * Sets the bin list state to disabled but visible, with no label.
 */
package ik.emerge.velsario.home

suspend fun HomeRepositoryImpl.hideBinCheck() {
    updateBinListState { copy(enabled = false, visible = true, label = null) }
}
