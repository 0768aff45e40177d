/*
 * getNetworkState reads the active network on demand. A network callback is registered only while
 * listeners exist: on the first add, and it is removed with the last. Callback events become
 * NetworkState values sent to every listener.
 */
package com.ralvatec.caloriemeter.core.connectivity.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

/**
 * Reports the device's network state and tells listeners when it changes.
 */
class ConnectivityProvider private constructor(context: Context) {

    interface ConnectivityStateListener {
        fun onStateChange(state: NetworkState)
    }

    sealed class NetworkState {
        object NotConnectedState : NetworkState()
        /**
         * hasInternet reflects NET_CAPABILITY_INTERNET, which does not mean the connection was
         * validated.
         */
        class ConnectedState(val hasInternet: Boolean) : NetworkState()
    }

    private val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val listeners = ArrayList<ConnectivityStateListener>()

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            // Reports whichever network changed, which need not be the active one.
            dispatch(stateOf(capabilities))
        }

        override fun onLost(network: Network) {
            // On loss the active network is re-read, giving NotConnectedState when none remains.
            dispatch(getNetworkState())
        }
    }

    fun getNetworkState(): NetworkState = stateOf(cm.getNetworkCapabilities(cm.activeNetwork))

    fun addListener(listener: ConnectivityStateListener) {
        listeners.add(listener)
        // Registers only when going from zero listeners to one; a listener added twice is stored
        // twice.
        if (listeners.size == 1) cm.registerNetworkCallback(NetworkRequest.Builder().build(), callback)
    }

    fun removeListener(listener: ConnectivityStateListener) {
        // Unregisters only when a removal succeeded and emptied the list.
        if (listeners.remove(listener) && listeners.isEmpty()) cm.unregisterNetworkCallback(callback)
    }

    private fun stateOf(capabilities: NetworkCapabilities?): NetworkState =
        if (capabilities == null) NetworkState.NotConnectedState
        else NetworkState.ConnectedState(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))

    private fun dispatch(state: NetworkState) {
        // Iterates a copy, so listeners may add or remove themselves during dispatch.
        listeners.toList().forEach { it.onStateChange(state) }
    }

    companion object {
        fun createProvider(context: Context) = ConnectivityProvider(context.applicationContext)
    }
}
