/*
 * Wraps a group in an Optional, as an RxJava map function for streams of Optional groups.
 */
package com.selvevik.featurechatinfo.domain

import com.selvevik.core.Optional
import com.selvevik.db.entity.group.Group

import io.reactivex.functions.Function

internal object ChatInfoUseCaseLoadGroupClosure2 : Function<Group, Optional<Group>> {
    override fun apply(it: Group): Optional<Group> =
            Optional(it)
}
