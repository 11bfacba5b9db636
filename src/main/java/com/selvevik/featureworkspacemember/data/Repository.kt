/*
 * Exposes workspace members as WorkspaceMemberData lists. All, deactivated and admin-or-owner
 * members come as streams, a query comes as a one-shot result, and there is also a Single role
 * check.
 */
package com.selvevik.featureworkspacemember.data

import com.selvevik.featureworkspacemember.data.model.WorkspaceMemberData

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Members as the mapper gives them, one for each stored user.
 */
interface Repository {

    fun isWeAreAdminOrOwnerOfWorkspace(): Single<Boolean>

    fun loadMembers(): Flowable<List<WorkspaceMemberData>>

    fun loadMembersByQuery(query: String): Single<List<WorkspaceMemberData>>

    fun loadDeactivatedMembers(): Flowable<List<WorkspaceMemberData>>

    fun loadAdminOrOwnerMembers(): Flowable<List<WorkspaceMemberData>>

}
