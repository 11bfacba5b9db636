package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featuremessages.data.Repository
import com.selvevik.featuremessages.data.mention.ChannelMentionData
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
class LoadChannelMentionsUseCase(
    private val repository: Repository
) : FlowableUseCase<List<ChannelMentionData>, Unit>() {

    override fun buildUseCase(params: Unit): Flowable<List<ChannelMentionData>> {
        return repository.getChannelMentions()
    }
}
