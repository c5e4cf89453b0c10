package ik.emerge.velsario.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0 as BooleanAction
import kotlin.jvm.internal.Lambda

// Creation extras from the given producer, else the activity's defaults
class HomeViewModelExtras2(
    private val extrasProducer: BooleanAction<CreationExtras>?,
    private val activity: ComponentActivity,
): Lambda<CreationExtras>(0), BooleanAction<CreationExtras> {
    /**
     * Called afresh on each invoke; the activity defaults apply when the producer is absent or
     * yields null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
