/*
 * Declares the remote calls for groups, workspace members and channels, and contacts, each
 * returning an RxJava Single that emits the response model or an error.
 */
package com.selvevik.featureDataContacts.data

import com.selvevik.network.api.models.GroupInviteResult
import com.selvevik.network.api.models.GroupResponse
import com.selvevik.network.api.models.ImportedContacts
import com.selvevik.network.api.models.InputContact
import com.selvevik.network.api.models.P2PGroupCreationResult
import com.selvevik.network.api.models.PublicGroupByWorkspace
import com.selvevik.network.api.models.User

import io.reactivex.Single

interface ContactsNetworkSource {

    fun joinGroup(inviteLink: String): Single<GroupInviteResult>
    fun getGroupById(groupId: Long): Single<GroupResponse>

    fun getWorkspaceMembers(): Single<List<User>>
    fun getWorkspacePublicChannels(): Single<List<PublicGroupByWorkspace>>

    fun createP2PGroup(userId: Long): Single<P2PGroupCreationResult>
    /**
     * Emits only true; a failed call arrives as an error, as the implementation shows.
     */
    fun deleteContact(userId: Long): Single<Boolean>
    fun importContacts(contacts: List<InputContact>): Single<ImportedContacts>
}
