/*
 * Serves session requests through the network source; loading maps the API response with
 * SessionDataMapper, and both resets return the network Single unchanged.
 */
package com.selvevik.featureSettingsSessions.data

import com.selvevik.featureSettingsSessions.data.mappers.SessionDataMapper
import com.selvevik.featureSettingsSessions.data.model.SessionsDataModel
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImp constructor(
	private val dataBaseSource: DataBaseSource,
	private val networkSource: NetworkSource,
	private val sessionMapper: SessionDataMapper
) : Repository {

	override fun getSessions(): Single<SessionsDataModel> {

		// The mapping runs only on success; a network error skips it and reaches the subscriber
		// unchanged, and an exception thrown by convert also arrives as an error.
		return networkSource.getSessions()
			.map { response -> sessionMapper.convert(response) }
	}

	override fun resetSessions(): Single<Boolean> {

		return networkSource.resetSessions()
	}

	override fun resetSessionById(sessionId: Long): Single<Boolean> {

		return networkSource.resetSessionById(sessionId)
	}
}
