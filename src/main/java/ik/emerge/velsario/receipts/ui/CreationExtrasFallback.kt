/*
 * Supplies ViewModel creation extras on demand. It uses the producer's result when there is a
 * producer and it returns non-null, and otherwise the activity's default extras.
 */
package ik.emerge.velsario.receipts.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasFallback(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : Function0<CreationExtras> {
  public override operator fun invoke(): CreationExtras {
    return this.extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
