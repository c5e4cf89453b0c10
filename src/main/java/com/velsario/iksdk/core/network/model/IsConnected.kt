/*
 * Tells whether a network status counts as connected; the JvmName lets Java callers reach it
 * through NetworkStatusKt.
 */
@file:JvmName("NetworkStatusKt")

package com.velsario.iksdk.core.network.model

/**
 * Returns true for five of the ten states; for example, WifiAndMobileNoInternet and NotConnected
 * both give false.
 */
fun NetworkStatus.isConnected(): Boolean =
        this is NetworkStatus.WifiConnected
                || this is NetworkStatus.MobileConnected
                || this is NetworkStatus.WifiAndMobileConnected
                || this is NetworkStatus.WifiConnectedMobileNoInternet
                || this is NetworkStatus.WifiNoInternetMobileConnected
