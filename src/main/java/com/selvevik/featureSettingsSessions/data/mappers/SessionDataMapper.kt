/*
 * Converts the network GetAuthorizationsResponse into the feature's SessionsDataModel. The public
 * convert sends the current session and each active session through the private DeviceInfo
 * overload, so both end up as the same SessionItemDataModel shape.
 */
package com.selvevik.featureSettingsSessions.data.mappers

import com.selvevik.core.mapper.EntityConvertor
import com.selvevik.featureSettingsSessions.data.model.SessionItemDataModel
import com.selvevik.featureSettingsSessions.data.model.SessionsDataModel
import com.selvevik.network.api.models.DeviceInfo
import com.selvevik.network.api.models.GetAuthorizationsResponse

class SessionDataMapper : EntityConvertor<GetAuthorizationsResponse,SessionsDataModel> {
    companion object{
        const val NOT_REAL_SESSION_ID = -1L
    }
    /**
     * A null activeSessions list becomes an empty list, never null, so callers can iterate without
     * checks.
     */
    override fun convert(data: GetAuthorizationsResponse): SessionsDataModel {
        return SessionsDataModel(
            currentSession = convert(data.currentSession),
            activeSessions = data.activeSessions?.map { convert(it) } ?:  emptyList()
        )
    }

    /**
     * City, country, info and ip go in by position, matching the model's parameter order;
     * sessionId is passed by name.
     */
    private fun convert(data: DeviceInfo): SessionItemDataModel {
        return SessionItemDataModel(
            data.city,
            data.country,
            data.info,
            data.ip,
            sessionId = data.sessionId
        )
    }
}
