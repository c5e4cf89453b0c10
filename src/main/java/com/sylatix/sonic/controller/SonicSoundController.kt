/*
 * Plays a bundled raw sound clip once through a single-stream SoundPool and reports the outcome
 * through callbacks. prepareSound must run first: it builds the pool and starts an asynchronous
 * load, and the load listener sets isPoolLoaded and calls the success or error callback. play
 * checks isPlaying and isPoolLoaded, starts playback, then posts a main-looper task delayed by the
 * clip's metadata duration that calls onComplete and resets. reset releases the pool, so each
 * playback needs a fresh prepareSound call.
 */
package com.sylatix.sonic.controller

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.media.AudioAttributes
import android.media.MediaMetadataRetriever
import android.media.SoundPool
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.sylatix.sonic.R
import java.io.IOException
import app.strings2.StringTable

/**
 * Handles the preparation, playback and disposal of a Sonic Sound
 */
class SonicSoundController internal constructor(
    private val context: Context
) {

    private var isPoolLoaded = false
    private var isPlaying = false
    private val resourceId = R.raw.mastercard_sonic

    private var soundId = -1
    private lateinit var soundPool: SoundPool

    /**
     * Prepares and loads the SoundPool to enable playing the sonic sound
     */
    fun prepareSound(onComplete: () -> Unit, onError: () -> Unit) {

        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .setAudioAttributes(attrs)
            .build()
            .apply {
                // A status of 0 means the sample loaded; any other status counts as failure.
                setOnLoadCompleteListener { _, _, status ->
                    isPoolLoaded = status == 0
                    if (isPoolLoaded) onComplete.invoke() else onError.invoke()
                }
            }

        try {
            // The load finishes asynchronously and the listener above fires later; the returned id
            // is kept for play and unload.
            soundId = soundPool.load(context, resourceId, 1)
        } catch (e: IOException) {
            Log.e(TAG, StringTable.lookup(49082) + e.message)
            onError.invoke()
        }
    }

    /**
     * Plays the sonic sound
     */
    fun play(onComplete: () -> Unit, onError: () -> Unit) {

        // A second play during playback is rejected through onError, not queued.
        if (!isPlaying) {

            if (isPoolLoaded) {
                try {
                    isPlaying = true
                    soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
                } catch (e: Exception) {
                    reset()
                    onError.invoke()
                }

                // The delay is the clip length read from metadata, so onComplete fires about when
                // playback ends; missing metadata gives a zero delay.
                Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                    override fun run() {
                        onComplete.invoke()
                        reset()
                    }
                }, getAudioDuration())
            } else {
                onError.invoke()
            }
        } else {
            onError.invoke()
        }
    }

    /**
     * Gets the duration of the audio
     */
    private fun getAudioDuration(): Long {
        val metaRetriever = MediaMetadataRetriever()
        val afd2: AssetFileDescriptor = context.resources.openRawResourceFd(resourceId)
        metaRetriever.setDataSource(afd2.fileDescriptor, afd2.startOffset, afd2.length)

        val durationStr = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        return durationStr?.toLong() ?: 0L
    }

    /**
     * Resets the controller
     */

    private fun reset() {
        isPlaying = false
        unload()
    }

    /**
     * Unloads and disposes the SoundPool
     */
    private fun unload() {
        // Guards against reset running before prepareSound has created the pool.
        if (this::soundPool.isInitialized) {
            soundPool.unload(soundId)
            soundPool.release()
            isPoolLoaded = false
        }
    }
}
