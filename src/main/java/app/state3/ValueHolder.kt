/*
 * Keeps a TriState in Compose mutable state and exposes it as a raw Int. matches wraps each
 * candidate in a TriState and asks the constructor's predicate.
 */
package app.state3

import androidx.compose.runtime.mutableStateOf

class ValueHolder(
    initial: TriState,
    private val predicate: (TriState) -> Boolean
) : LocationPreferencesSource {
    private val state = mutableStateOf(initial)

    override fun matches(candidate: Int): Boolean =
        predicate(TriState(candidate))

    override fun getCurrent(): Int = state.value.value

    fun setCurrent(value: Int) {
        state.value = TriState(value)
    }
}
