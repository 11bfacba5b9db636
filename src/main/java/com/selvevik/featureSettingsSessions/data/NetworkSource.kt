/*
 * Contract for loading the session list, resetting all sessions, or resetting one session by id.
 */
package com.selvevik.featureSettingsSessions.data

import com.selvevik.network.api.models.GetAuthorizationsResponse
import io.reactivex.Single

interface NetworkSource {

	fun getSessions(): Single<GetAuthorizationsResponse>

	fun resetSessions(): Single<Boolean>

	fun resetSessionById(sessionId: Long): Single<Boolean>
}
