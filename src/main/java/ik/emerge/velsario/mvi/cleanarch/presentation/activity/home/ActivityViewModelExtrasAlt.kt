/*
 * Supplies CreationExtras for creating a ViewModel, using the optional producer's result when it
 * yields one and the activity's default extras otherwise.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasAlt(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras: CreationExtras? = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both take the fallback.
        return if (extras != null) extras else activity.defaultViewModelCreationExtras
    }
}
