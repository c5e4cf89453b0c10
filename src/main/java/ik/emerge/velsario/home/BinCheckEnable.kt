/*
 * Sets the bin list state to enabled but not visible, with no label.
 */
package ik.emerge.velsario.home

suspend fun HomeRepositoryImpl.enableBinCheck() {
    updateBinListState { copy(enabled = true, visible = false, label = null) }
}
