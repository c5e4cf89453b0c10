/*
 * Model contract: observable state as LiveData, and a Channel receiving intents.
 */
package ik.emerge.velsario.mvi

import androidx.lifecycle.LiveData
import kotlinx.coroutines.channels.Channel

interface IModel<S : IState, I : IIntent> {

    val state: LiveData<S>
    val intent: Channel<I>

}
