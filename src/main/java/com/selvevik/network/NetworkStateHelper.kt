/*
 * Tracks whether the device has a network and publishes the state as a Flowable. It only works
 * once added as a lifecycle observer: ON_RESUME registers it as a connectivity callback and pushes
 * the current state, and ON_PAUSE unregisters it. onAvailable and onLost feed the same subject
 * that getNetworkAvailability reads.
 */
package com.selvevik.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class NetworkStateHelper(private val context: Context) : ConnectivityManager.NetworkCallback(), LifecycleObserver {

    private val networkIsAvailable: Subject<Boolean> = BehaviorSubject.create()

    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun registerNetwork() {
        // Clearing any earlier registration first stops the callback from being registered twice
        // on repeated resumes.
        unregisterNetwork()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(this)
        } else {
            // Below API 24 it listens for any network with cellular or Wi-Fi transport.
            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()
            connectivityManager.registerNetworkCallback(request, this)
        }
        networkIsAvailable.onNext(connectivityManager.activeNetwork != null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun unregisterNetwork() {
        // Unregistering a callback that is not registered throws, as on the first resume, so the
        // error is only logged.
        try {
            connectivityManager.unregisterNetworkCallback(this)
        } catch (e: Exception) {
            Timber.w("NetworkCallback was not registered or already unregistered")
        }
    }

    override fun onAvailable(network: Network) {
        networkIsAvailable.onNext(true)
    }

    override fun onLost(network: Network) {
        networkIsAvailable.onNext(false)
    }

    /**
     * New subscribers get the latest state replayed. Repeated equal values, such as two true
     * values from Wi-Fi and cellular, are dropped, and a slow consumer sees only the newest value.
     */
    fun getNetworkAvailability(): Flowable<Boolean> =
        networkIsAvailable
            .distinctUntilChanged()
            .toFlowable(BackpressureStrategy.LATEST)
}
