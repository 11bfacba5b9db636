/*
 * Holds an invitation read from JSON by a Moshi-generated adapter. invitationCode, type and
 * workspaceId must be present or parsing fails, while the other five fields fall back to null when
 * the JSON leaves them out.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetInviteResponse(

    @Json(name = "invitationCode")
    var invitationCode: kotlin.String,
        
    @Json(name = "type")
    var type: GetInviteResponse.TypeEnum,
        
    @Json(name = "workspaceId")
    var workspaceId: kotlin.Long,
        
    @Json(name = "hasAccount")
    var hasAccount: kotlin.Boolean? = null,
        
    @Json(name = "invitedEmail")
    var invitedEmail: kotlin.String? = null,
        
    @Json(name = "inviterEmail")
    var inviterEmail: kotlin.String? = null,
        
    @Json(name = "workspaceImage")
    var workspaceImage: kotlin.String? = null,
        
    @Json(name = "workspaceName")
    var workspaceName: kotlin.String? = null,

) {

    @JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: kotlin.String){

        @Json(name = "PUBLIC") PUBLIC("PUBLIC"),
        @Json(name = "PERSONAL") PERSONAL("PERSONAL");
    }

}
