/*
 * Converts user data between three shapes: database User rows and network search results become
 * the lighter UserModel, and a network UserProfile becomes a database User. Only the UserProfile
 * conversion overrides EntityConvertor; the others are overloads that Kotlin picks by argument
 * type.
 */
package com.selvevik.featureDataUsers.data.mappers

import com.selvevik.core.mapper.EntityConvertor
import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.user.User
import com.selvevik.featureDataUsers.data.model.UserModel
import com.selvevik.network.api.models.UserProfile
import com.selvevik.network.api.models.UserSearchView

class UserDataMapper : EntityConvertor<UserProfile, User> {

    /**
     * The arguments are positional, so the entity's username fills the model's nickName slot.
     */
    fun convert(data: User): UserModel {
        return with(data) {
            UserModel(
                id, firstName, lastName, username, photo, phone
            )
        }
    }

    /**
     * Search results carry no phone number, so the phone in this model is always null.
     */
    fun convert(data: UserSearchView): UserModel {
        return with(data) {
            UserModel(userId, firstName, lastName, username, photo, null)
        }
    }

    /**
     * Missing username, first name, description and job title become empty strings; the profile
     * carries no online state, so the user starts offline with last seen -1.
     */
    override fun convert(data: UserProfile): User {
        return with(data) {
            // A null or blank workspace role becomes UserRole.USER. Any other value goes through
            // UserRole.valueOf, which throws IllegalArgumentException unless the text exactly
            // matches a constant name.
            User(
                id = user.id,
                username = user.username ?: "",
                phone = user.phone,
                photo = user.photo,
                email = user.email,
                firstName = user.firstName ?: "",
                lastName = user.lastName,
                description = user.description ?: "",
                jobTitle = user.jobTitle ?: "",
                inactive = user.inactive,
                blockedByMe = blockedByMe,
                blockedByOpponent = blockedByOpponent,
                isOnline = false,
                lastSeenTimestamp = -1L,
                role = if (user.workspaceRole?.value.isNullOrBlank()) UserRole.USER else UserRole.valueOf(
                    user.workspaceRole?.value ?: ""
                ),
                isDeactivated = user.deleted
            )
        }
    }
}
