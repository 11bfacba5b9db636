/*
 * Casts each element of an array of combined results to AvatarDataModel; a null or other element
 * makes the cast throw.
 */
package com.selvevik.avatarview.data

import io.reactivex.functions.Function

internal object RepositoryImplLoadUsersClosure2 : Function<Array<Any?>, List<AvatarDataModel>> {

    override fun apply(it: Array<Any?>): List<AvatarDataModel> {
        return it.map { it as AvatarDataModel }
    }
}
