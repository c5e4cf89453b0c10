package ik.emerge.velsario.transactionhistory.ui.adapters

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The history list's layout manager, built as the history screen builds it.
 */
class LinearLayoutManagerWrapper(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
) : LinearLayoutManager(context, orientation, reverseLayout)
