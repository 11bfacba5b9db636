/*
 * Turns each database result into WorkspaceMemberData by passing the whole user list through
 * mapper.toWorkspaceUser. Each method keeps the Flowable or Single shape of its source.
 */
package com.selvevik.featureworkspacemember.data

import com.selvevik.featureworkspacemember.data.mapper.Mapper
import com.selvevik.featureworkspacemember.data.model.WorkspaceMemberData

import io.reactivex.Flowable
import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImpl(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: Mapper
) : Repository {

    /**
     * Each new list that the source emits is mapped again as a whole.
     */
    override fun loadMembers(): Flowable<List<WorkspaceMemberData>> {
        return dataBaseSource
            .loadMembers()
            .map { mapper.toWorkspaceUser(it) }
    }

    /**
     * The query goes to the database source unchanged, and one mapped list is emitted.
     */
    override fun loadMembersByQuery(query: String): Single<List<WorkspaceMemberData>> {
        return dataBaseSource
            .loadMembersByQuery(query)
            .map { mapper.toWorkspaceUser(it) }
    }

    override fun loadAdminOrOwnerMembers(): Flowable<List<WorkspaceMemberData>> {
        return dataBaseSource
            .loadAdminOrOwnerMembers()
            .map { mapper.toWorkspaceUser(it) }
    }

    /**
     * The role flag passes through without mapping.
     */
    override fun isWeAreAdminOrOwnerOfWorkspace(): Single<Boolean> {
        return dataBaseSource.isWeAreAdminOrOwner()
    }

    override fun loadDeactivatedMembers(): Flowable<List<WorkspaceMemberData>> {
        return dataBaseSource
            .loadDeactivatedMembers()
            .map { mapper.toWorkspaceUser(it) }
    }

}
