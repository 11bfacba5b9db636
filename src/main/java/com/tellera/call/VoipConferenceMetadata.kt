package com.tellera.call

/**
 * The metadata of the temporary conference
 *
 * @param duration duration of the conference
 * @param participants  list of the sip nicknames or usernames of the conference participants
 * @param muted         list of the sip nicknames or usernames of users, muted by a sip driver
 * @param active array of strings telling whether the registered conference users are active, with the same index as the muted array
 *
 */
data class VoipConferenceMetadata(val duration: Double, val participants: Array<String>, val muted: Array<String>, val active: Array<String>)
