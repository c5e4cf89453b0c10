/*
 * Picks creation extras for view model creation. The optional producer's result wins, and
 * otherwise the activity's default extras are used.
 */
package ik.emerge.velsario.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HomeActivitySpecialViewModelsDefault12(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producer = this.extrasProducer
        var extras: CreationExtras
        // A null producer and a producer that returns null both fall through to the default, so
        // the result is never null.
        if (producer != null) {
            val creationExtras = producer.invoke()
            if (creationExtras != null) {
                extras = creationExtras
                return extras
            }
        }

        // The default is read from the activity at this point, not cached.
        extras = activity.defaultViewModelCreationExtras
        return extras
    }
}
