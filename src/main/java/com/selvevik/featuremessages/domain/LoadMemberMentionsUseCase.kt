package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featuremessages.data.Repository
import com.selvevik.featuremessages.data.mention.MemberMentionData
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class LoadMemberMentionsUseCase(
    private val repository: Repository
) : SingleUseCase<List<MemberMentionData>, Unit>() {

    override fun buildUseCase(params: Unit): Single<List<MemberMentionData>> {
        return repository.getMemberMentions()
    }
}
