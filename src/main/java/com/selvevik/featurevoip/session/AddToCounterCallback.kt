/*
 * Carries no logic. An implementer only exposes the group call service.
 */
package com.selvevik.featurevoip.session

/**
 * Gives the add-to-counter and timer callbacks of a group call the service they report to.
 */
internal interface AddToCounterCallback {
    val service: VoIPGroupCallSessionService
}
