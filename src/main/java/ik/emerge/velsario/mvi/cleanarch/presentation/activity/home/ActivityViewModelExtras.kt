/*
 * Supplies CreationExtras for creating a ViewModel, taking them from an optional producer or else
 * from the activity's defaults.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtras(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()
        // The fallback applies both when there is no producer and when the producer returns null.
        return if (extras != null) extras else activity.defaultViewModelCreationExtras
    }
}
