/*
 * Picks creation extras for view model creation. The producer's non-null result is used first, and
 * otherwise the activity's default extras.
 */
package ik.emerge.velsario.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HomeActivitySpecialViewModelsDefault15(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        var extras: CreationExtras
        // A missing producer and a producer that yields null both reach the default, so invoke
        // never returns null.
        if (producer != null) {
            val creationExtras = producer.invoke()
            if (creationExtras != null) {
                extras = creationExtras
                return extras
            }
        }

        // The default extras are read from the activity on each call that falls through here.
        extras = activity.defaultViewModelCreationExtras
        return extras
    }
}
