/*
 * Declares the MVI intent type; StartTransaction carries no data, so one shared object serves.
 */
package ik.emerge.velsario.transaction.data

import ik.emerge.velsario.mvi.IIntent

sealed class DatectsIntent : IIntent {
    object StartTransaction : DatectsIntent()
}
