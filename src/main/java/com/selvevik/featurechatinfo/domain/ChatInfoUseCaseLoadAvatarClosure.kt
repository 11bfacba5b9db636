/*
 * Wraps a loaded avatar model in an Optional, as an RxJava map function for streams that carry
 * Optional avatars.
 */
package com.selvevik.featurechatinfo.domain

import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.core.Optional

import io.reactivex.functions.Function

internal object ChatInfoUseCaseLoadAvatarClosure : Function<AvatarDataModel, Optional<AvatarDataModel>> {
    override fun apply(it: AvatarDataModel): Optional<AvatarDataModel> =
            Optional(it)
}
