/*
 * Pairs the required current session with the active sessions, an empty list by default.
 */
package com.selvevik.featureSettingsSessions.data.model

data class SessionsDataModel(
    var currentSession: SessionItemDataModel,
    var activeSessions: List<SessionItemDataModel> = emptyList(),
)
