/*
 * Turns a sessions data model into what the screen shows. The current session and each active
 * session pass through convert, which builds a location line with concatLocation. A close item is
 * added after the active sessions when there are any.
 */
package com.selvevik.featureSettingsSessions.presentation.mappers

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.featureSettingsSessions.data.model.SessionItemDataModel
import com.selvevik.featureSettingsSessions.data.model.SessionsDataModel
import com.selvevik.featureSettingsSessions.presentation.model.SessionItemUiModel
import com.selvevik.featureSettingsSessions.presentation.model.SessionsCloseUiModel
import com.selvevik.featureSettingsSessions.presentation.model.SessionsUiModel
import com.selvevik.shareui.adapter.DisplayableItem

class SessionUiMapper : EntityToUiMapper<SessionsDataModel, SessionsUiModel> {

    override fun toUi(domain: SessionsDataModel, vararg any: Any?): SessionsUiModel {
        return SessionsUiModel(
            convert(domain.currentSession),
            domain.activeSessions.map { convert(it) }.toMutableList<DisplayableItem>().apply {
                // The close item is added only when at least one active session is listed, so an
                // empty list stays empty and never shows a close entry on its own.
                if (isNotEmpty()) {
                    add(SessionsCloseUiModel())
                }
            }
        )
    }

    private fun convert(data: SessionItemDataModel): SessionItemUiModel {
        return SessionItemUiModel(
            concatLocation(data.ip, data.city, data.country),
            data.info,
            data.sessionId
        )
    }

    private fun concatLocation(ip: String?, city: String?, country: String?): String {
        val builder = StringBuilder()
        if (!ip.isNullOrEmpty()) {
            builder.append(ip)
        }
        if (!city.isNullOrEmpty() && !country.isNullOrEmpty()) {
            builder.append(" - $city, $country")
        } else if (!city.isNullOrEmpty()) {
            builder.append(" - $city")
        } else if (!country.isNullOrEmpty()) {
            builder.append(" - $country")
        }

        return builder.toString()
    }
}
