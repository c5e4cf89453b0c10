/*
 * Shows a chain of single-target tutorial overlays, one CustomMultiLamp per target, from the
 * highest index down to 0, then calls action(true). The constructor first detaches an existing
 * lamp's parent view from its own parent. Each overlay's callback then starts the next lower
 * index.
 */
package ik.emerge.velsario.mvi.cleanarch.utils

import android.app.Activity
import android.view.ViewGroup
import com.coderfolk.multilamp.model.Target
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.CustomMultiLamp
import app.strings2.StringTable

class TutorialsHelper(val activity: Activity, val action: (Boolean) -> Unit) {
    init {
        val parent = CustomMultiLamp(activity).parent
        if (parent != null) {
            ((parent.parent
                ?: throw NullPointerException(StringTable.get(16339))) as ViewGroup).removeView(
                (CustomMultiLamp(activity).parent
                    ?: throw NullPointerException(StringTable.get(16339))) as ViewGroup
            )
        }
    }

    /**
     * arraySize is the index to show, not a count, so it must be below tutorials.size. For 2 the
     * order is targets 2, 1, 0, then action(true).
     */
    fun showTutorials(tutorials: ArrayList<Target>, arraySize: Int) {
        if (arraySize < 0) {
            action(true)
        } else {
            CustomMultiLamp(activity).also { multiLamp ->
                tutorials[arraySize].also { target ->
                    showTutorialFor(multiLamp, target)
                }
            }.also { multiLamp ->
                multiLamp.addCallback { showTutorials(tutorials, arraySize - 1) }
            }
        }
    }

    private fun showTutorialFor(multiLamp: CustomMultiLamp, target: Target) {
        multiLamp.build(arrayListOf(target))
    }
}
