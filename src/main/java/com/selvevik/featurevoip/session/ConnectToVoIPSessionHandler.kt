/*
 * Carries no logic. Implementers, such as the P2P participant status handler, take the service in
 * their constructor.
 */
package com.selvevik.featurevoip.session

/**
 * Gives the incoming-call and timeout callbacks of a P2P call the service they report to.
 */
internal interface ConnectToVoIPSessionHandler {
    val service: VoIPP2PCallSessionService
}
