/*
 * Base Android service for a call session that owns the audio manager and a proximity screen-off
 * wake lock. onCreate gets the audio manager and builds the lock. Subclasses switch audio modes
 * and hold the lock during a call. onDestroy releases the lock, drops both references and clears
 * the subclass's use cases.
 */
package com.selvevik.featurevoip.session

import android.app.Service
import android.content.Context
import android.media.AudioManager
import android.os.PowerManager

import com.selvevik.core.usecase.UseCase

import timber.log.Timber

abstract class BaseVoIPSession : Service() {

    private var audioManager: AudioManager? = null
    /**
     * Stays null if initWakeLock fails, so acquire and release then do nothing.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    override fun onCreate() {
        super.onCreate()
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        initWakeLock()
    }

    override fun onDestroy() {
        Timber.d("voip: <DESTROY> clean audio manager")
        audioManager = null

        Timber.d("voip: <DESTROY> release wakelock")
        // This runs before the reference is nulled, because a held lock could not be released
        // afterwards.
        releaseWakeLock()
        Timber.d("voip: <DESTROY> clean wakelock")
        wakeLock = null
        super.onDestroy()
        useCases().forEach {
            it.clear()
        }
        useCases().toMutableList().clear()
    }

    abstract fun useCases(): List<UseCase>

    internal fun communicationAudioMode() {
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION

    }

    internal fun normalAudioMode() {
        audioManager?.mode = AudioManager.MODE_NORMAL
    }

    internal fun acquireWakeLock() {
        wakeLock?.run {
            // The isHeld check makes repeated calls do nothing.
            if (!isHeld) {
                acquire()
            }
        }
    }

    internal fun releaseWakeLock() {
        wakeLock?.run {
            if (isHeld) {
                release()
            }
        }
    }

    private fun initWakeLock() {
        try {
            val powerManager = baseContext
                    ?.getSystemService(Context.POWER_SERVICE) as PowerManager

            wakeLock =
                    powerManager
                            .newWakeLock(
                                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                                    javaClass.simpleName
                            )
        } catch (e: Exception) {
            // Any failure to get the power service or create the lock is only logged, and wakeLock
            // stays null.
            Timber.e("Error initializing proximity sensor: $e")
        }
    }
}
