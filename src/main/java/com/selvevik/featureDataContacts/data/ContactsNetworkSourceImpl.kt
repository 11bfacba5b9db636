/*
 * Implements the network source over three generated controller APIs. Each plain argument is
 * wrapped in its request model and the API's Single is returned unchanged, except in
 * deleteContact, which turns a completion signal into a Boolean.
 */
package com.selvevik.featureDataContacts.data

import com.selvevik.network.api.apis.ContactControllerApi
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.apis.WorkspaceControllerApi
import com.selvevik.network.api.models.CreateP2PGroupRequest
import com.selvevik.network.api.models.GroupInviteResult
import com.selvevik.network.api.models.GroupRequest
import com.selvevik.network.api.models.GroupResponse
import com.selvevik.network.api.models.ImportContactsRequest
import com.selvevik.network.api.models.ImportedContacts
import com.selvevik.network.api.models.InputContact
import com.selvevik.network.api.models.JoinGroupRequest
import com.selvevik.network.api.models.P2PGroupCreationResult
import com.selvevik.network.api.models.PublicGroupByWorkspace
import com.selvevik.network.api.models.User
import com.selvevik.network.api.models.UserRequest

import io.reactivex.Single

import javax.inject.Inject

class ContactsNetworkSourceImpl @Inject constructor(
    private val apiContact: ContactControllerApi,
    private val workspaceControllerApi: WorkspaceControllerApi,
    private val apiGroup: GroupControllerApi,
) : ContactsNetworkSource {

    override fun deleteContact(userId: Long): Single<Boolean> {
        // toSingleDefault turns the completion into true, and a failure passes through as an
        // error, so false is never emitted.
        return apiContact.deleteContact(UserRequest(userId)).toSingleDefault(true)
    }

    /**
     * The whole list goes in one request, and an empty list is still passed to the API.
     */
    override fun importContacts(contacts: List<InputContact>): Single<ImportedContacts> {
        return apiContact.importContacts(ImportContactsRequest(contacts))
    }

    override fun getWorkspaceMembers(): Single<List<User>> {
        // The generated API performs the request when subscribed.
        return workspaceControllerApi.getMembers()
    }

    override fun getWorkspacePublicChannels(): Single<List<PublicGroupByWorkspace>> {
        return workspaceControllerApi.getPublicGroups()
    }

    override fun joinGroup(inviteLink: String): Single<GroupInviteResult> {
        // The invite link is passed on as given, with no checks here.
        return apiGroup.joinGroup(JoinGroupRequest(inviteLink))
    }

    override fun getGroupById(groupId: Long): Single<GroupResponse> {
        return apiGroup.getGroup(GroupRequest(groupId))
    }

    override fun createP2PGroup(userId: Long): Single<P2PGroupCreationResult> {
        return apiGroup.createP2PGroup(CreateP2PGroupRequest(userId))
    }

}
