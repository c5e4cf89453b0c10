/*
 * Models each screen state as one subtype of a sealed class implementing IState; because every
 * subtype is declared here, a when over ScreenState can be exhaustive without an else branch.
 */
package app.ui.state2

import ik.emerge.velsario.mvi.IState
import app.strings2.StringTable
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableError

sealed class ScreenState : IState {

    object Finished : ScreenState()
    object Initial : ScreenState()

    data class Loading(val stringRes: Int) : ScreenState()

    /**
     * Properties are var, so changing them after construction also changes the equals and hashCode
     * results.
     */
    data class TextPair(var first: String? = null, var second: String? = null) : ScreenState()

    data class Message2(val text: String) : ScreenState()

    data class ToggleState(val enabled: Boolean = false, val label: String? = null) : ScreenState()

    data class FormState(var text: String? = null, var flag: Boolean = false,
                         var active: Boolean = false) : ScreenState()


    data class Error(
        val error: ActionableError,
        val message: ActionableMessage,
        val detail : String? = null,
    ) : ScreenState()


    /**
     * The label default is fetched from StringTable on each construction that omits it; hint and
     * dismissable have no default and must always be passed.
     */
    data class Options(
        val label: String = StringTable.get(54052),
        val hint : String,
        val enabled: Boolean = false,
        val visible: Boolean = false,
        val checked: Boolean = false,
        val required: Boolean = false,
        val expanded: Boolean = false,
        val dismissable: Boolean) : ScreenState()
}
