/*
 * Forwards session calls to the authorization API: the list comes back as the raw response, and
 * both resets turn the call's completion into a Single of true.
 */
package com.selvevik.featureSettingsSessions.data

import com.selvevik.network.api.apis.AuthorizationControllerV2Api
import com.selvevik.network.api.models.GetAuthorizationsResponse
import com.selvevik.network.api.models.ResetAuthorizationRequest
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl constructor(
	private val authorizationApi: AuthorizationControllerV2Api
) : NetworkSource {

	override fun getSessions(): Single<GetAuthorizationsResponse> {

		return authorizationApi.getAuthorizations1()
	}

	override fun resetSessions(): Single<Boolean> {

		// toSingleDefault emits true when the call completes; a failure arrives as an error, so
		// false is never emitted.
		return authorizationApi.resetAuthorizations1()
			.toSingleDefault(true)
	}

	override fun resetSessionById(sessionId: Long): Single<Boolean> {

		// The id goes into a request body, for example 42 becomes ResetAuthorizationRequest(42).
		val request = ResetAuthorizationRequest(sessionId)

		return authorizationApi.resetAuthorization1(request)
			.toSingleDefault(true)
	}


}
