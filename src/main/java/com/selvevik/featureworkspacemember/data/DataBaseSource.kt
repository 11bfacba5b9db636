/*
 * Declares the local reads for workspace members. Member lists come as Flowable streams, while the
 * query result and the role check come as one-shot Singles.
 */
package com.selvevik.featureworkspacemember.data

import com.selvevik.db.entity.user.User

import io.reactivex.Flowable
import io.reactivex.Single

interface DataBaseSource {

    fun loadMembers(): Flowable<List<User>>

    fun loadMembersByQuery(query: String): Single<List<User>>

    fun loadAdminOrOwnerMembers(): Flowable<List<User>>

    fun isWeAreAdminOrOwner(): Single<Boolean>

    fun loadDeactivatedMembers(): Flowable<List<User>>

}
