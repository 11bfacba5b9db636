/*
 * User lists are mapped to UserModel, marked selected and cached. Group creation sends the cached
 * users' ids to the server, then records the returned group locally.
 */
package com.selvevik.featureGroupCreate.data

import com.selvevik.featureDataUsers.data.mappers.UserDataMapper
import com.selvevik.featureDataUsers.data.model.UserModel
import com.selvevik.featureGroupCreate.data.model.CreateGroupModel
import com.selvevik.shareui.UniqCounterId

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class RepositoryImp @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: UserDataMapper,
) : Repository {

    private var users: List<UserModel> = listOf()

    override fun getUsers(ids: List<Long>): Flowable<List<UserModel>> {
        return dataBaseSource.getUsers(ids)
            .map { list -> list.map { mapper.convert(it).apply { selected = true } } }
            .doOnNext() { users = it }
    }

    override fun createGroup(createGroupModel: CreateGroupModel): Single<UniqCounterId> {
        // Overwrites the caller's model with ids from the last emitted user list; the list is
        // empty if getUsers has not emitted yet.
        createGroupModel.participantIds = users.map { it.userId }

        // A null groupId throws inside map, which fails the Single.
        return networkSource.createGroup(createGroupModel)
            .map { dataBaseSource.createGroup(createGroupModel, it.groupId!!) }
    }
}
