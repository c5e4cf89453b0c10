package services

import android.content.Context
import android.net.Uri
import org.greenrobot.eventbus.EventBus

/**
 * The app's shared services, set up once with the application context when the app starts: the
 * store for the image last picked on the product and staff screens, and the message channels those
 * screens publish it on (greenrobot's default event bus; a sticky channel keeps the last message
 * for subscribers that register later).
 */
object AppServices {

    private lateinit var applicationContext: Context
    private val imageStore = ImageStore()
    private val messaging = Messaging()
    private val imageEvents = ImageEvents()

    fun initialize(context: Context) {
        applicationContext = context.applicationContext ?: context
    }

    fun imageStore(): ImageStore = imageStore

    fun messaging(): Messaging = messaging

    fun imageEvents(): ImageEvents = imageEvents

    class ImageStore {
        var imageUri: Uri? = null
            private set

        fun setImageUri(uri: Uri) {
            imageUri = uri
        }
    }

    class Channel(private val sticky: Boolean) {
        fun post(message: Any) {
            if (sticky) EventBus.getDefault().postSticky(message) else EventBus.getDefault().post(message)
        }
    }

    class Messaging {
        private val sticky = Channel(sticky = true)
        private val events = Channel(sticky = false)

        fun sticky(): Channel = sticky

        fun events(): Channel = events
    }

    class ImageEvents {
        private val imageUriEvent = Channel(sticky = true)
        private val imageLoadEvent = Channel(sticky = false)

        fun imageUriEvent(): Channel = imageUriEvent

        fun imageLoadEvent(): Channel = imageLoadEvent
    }
}
