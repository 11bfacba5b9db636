/*
 * Keeps an in-memory cache of members loaded from the database and tracks which ones the user
 * selects. It turns that selection into participant ids for creating a channel or group, or for
 * adding users to a chat. loadMembers must run first, because toggling and participant lists read
 * only the cached members. Search results are new mapped objects that take isSelected from the
 * cache.
 */
package com.selvevik.featureUsersSelect.data

import com.selvevik.featureUsersSelect.data.mappers.Mapper
import com.selvevik.featureUsersSelect.data.model.CreateChannelModel
import com.selvevik.featureUsersSelect.data.model.CreateGroupModel
import com.selvevik.featureUsersSelect.data.model.MemberData
import com.selvevik.featureUsersSelect.data.model.ToggleMembers
import com.selvevik.shareui.UniqCounterId

import io.reactivex.Single

import javax.inject.Inject

class RepositoryImpl @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: Mapper
) : Repository {

    /**
     * Filled by loadMembers; all selection state lives on these objects.
     */
    private val members: MutableList<MemberData> = mutableListOf()
    /**
     * Holds the members whose isSelected is true, in the order they were toggled on.
     */
    private val selectedMembers: MutableList<MemberData> = mutableListOf()
    /**
     * Built once over the two lists above and returned by every toggleSelectUser call.
     */
    private val toggle = ToggleMembers(members, selectedMembers)

    override fun loadMembers(): Single<List<MemberData>> {
        // An empty database result leaves the cache empty, so the next call queries the database
        // again.
        return if (members.isNotEmpty())
            Single.just(members)
        else
            dataBaseSource.loadMembers().map {
                val newList = mapper.toMember(it)
                members.addAll(newList)
                newList
            }
    }

    override fun searchMembers(query: String): Single<List<MemberData>> {
        return dataBaseSource.loadMembersByQuery(query).map { users ->
            mapper.toMember(users).map {
                // Selection is copied from the cached member with the same userId; users not yet
                // cached stay unselected.
                val selected = members.firstOrNull { member -> member.userId == it.userId }
                if (selected != null)
                    it.isSelected = selected.isSelected
                it
            }
        }
    }

    override fun toggleSelectUser(userId: Long): Single<ToggleMembers> {
        // An id that is not in the cache changes nothing, but toggle is still emitted.
        val member = members.firstOrNull { it.userId == userId }
        if (member != null) {
            member.isSelected = !member.isSelected
            if (member.isSelected)
                selectedMembers.add(member)
            else
                selectedMembers.remove(member)
        }
        return Single.just(toggle)
    }

    override fun createChannel(ccm: CreateChannelModel): Single<UniqCounterId> {
        // Ids come from the isSelected flags on members, not from selectedMembers.
        ccm.participantIds = members.filter { it.isSelected }.map { it.userId }

        // The server's groupId is saved locally; a null groupId throws and fails the Single.
        return networkSource.createChannel(ccm)
                .map { dataBaseSource.createChannel(ccm, it.groupId!!) }
    }

    override fun createGroup(cgm: CreateGroupModel): Single<UniqCounterId> {
        cgm.participantIds = members.filter { it.isSelected }.map { it.userId }

        return networkSource.createGroup(cgm)
                .map { dataBaseSource.createGroup(cgm, it.groupId!!) }
    }

    override fun addUsers(chatId: Long): Single<Boolean> {
        // Emits true once the network call completes; an error passes through unchanged.
        return networkSource.addUsers(chatId, members.filter { it.isSelected }.map { it.userId })
                .toSingleDefault(true)
    }
}
