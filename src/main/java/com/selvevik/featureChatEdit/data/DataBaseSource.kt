/*
 * Declares how a stored group is loaded by id as an RxJava Single.
 */
package com.selvevik.featureChatEdit.data

import com.selvevik.db.entity.group.Group

import io.reactivex.Single

interface DataBaseSource {

    fun loadGroup(groupId: Long): Single<Group>
}
