package app.buzzer2

import android.media.MediaPlayer
import com.velsario.iksdk.core.transaction.interfaces.TransactionBuzzer

/**
 * Class which implements the [TransactionBuzzer] interface to allow control
 * over an instance of a [MediaPlayer].
 */
class MediaPlayerBuzzer(@JvmField val player: MediaPlayer) : TransactionBuzzer {

    override fun play() {
        // Rewind first so each play starts from the beginning, even after a pause or an earlier
        // finish.
        player.seekTo(0)
        player.start()
    }

    override fun pause() {
        player.pause()
    }

    override fun stop() {
        player.stop()
        // Prepare again so the next play() can seek and start.
        player.prepare()
    }

    override fun release() {
        player.release()
    }
}
