/*
 * Lists the two intents a home screen sends, as singleton objects.
 */
package ik.emerge.velsario.home.data

import ik.emerge.velsario.mvi.IIntent

sealed class HomeIntent : IIntent {
    object LaunchSelectPaymentTutorial : HomeIntent()
    object DoneWithTutorial : HomeIntent()
}
