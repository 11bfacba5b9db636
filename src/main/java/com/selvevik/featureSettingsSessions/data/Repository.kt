/*
 * Contract for loading sessions as a data model and for resetting all sessions or one session by
 * id.
 */
package com.selvevik.featureSettingsSessions.data

import com.selvevik.featureSettingsSessions.data.model.SessionsDataModel
import io.reactivex.Single

interface Repository {

	fun getSessions(): Single<SessionsDataModel>

	fun resetSessions(): Single<Boolean>

	fun resetSessionById(sessionId: Long): Single<Boolean>
}
