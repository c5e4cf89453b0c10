/*
 * Gives the inbox screen its notification list, notification saving and content card loading by
 * handing each request to an injected use case.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.notifcation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ik.emerge.velsario.mvi.cleanarch.domain.models.contentcard.ContentCardState
import ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.contentcard.ContentCardUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.notifcations.NotificationUseCases
import kotlinx.coroutines.Job
import javax.inject.Inject

class InboxViewModel @Inject constructor(
    private val notificationUseCases: NotificationUseCases,
    private val contentCardUseCase: ContentCardUseCase,
) : ViewModel() {

    /**
     * A null notification returns null without calling the use case; otherwise the Job from the
     * insert use case is returned.
     */
    fun insertNotification(notification: Notification?) : Job? {
        return  notification?.let { notification ->
            notificationUseCases.insertNotificationUseCase(notification = notification)
        }
    }

    /**
     * The use case is called again on every read of this property rather than being cached.
     */
    val appNotification: LiveData<List<Notification>>
        get() = notificationUseCases.getNotificationsUseCase()


    val contentCard: LiveData<ContentCardState>
        get() = contentCardUseCase()

    fun launchContentCard(){
        // Passes viewModelScope, so any coroutines the use case starts in it are cancelled when
        // this ViewModel is cleared.
        contentCardUseCase(viewModelScope)
    }

}
