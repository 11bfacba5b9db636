/*
 * Loads the often used emoji from repository.loadFastOftenUsedReaction. It is the only use case
 * here that passes a scheduler to its base class, giving SchedulersProvider.ui() as
 * postExecutionThread.
 */
package com.selvevik.featureemojiandreactions.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureemojiandreactions.data.Repository
import com.selvevik.featureemojiandreactions.data.model.emoji.Emoji

import io.reactivex.Single

import toothpick.InjectConstructor

// Only the second scheduler argument is overridden; the first keeps its default.
@InjectConstructor
class LoadOftenUsedEmojiesUseCase(
    private val repository: Repository,
) : SingleUseCase<List<Emoji>, Unit>(postExecutionThread = SchedulersProvider.ui()) {
    override fun buildUseCase(params: Unit): Single<List<Emoji>> {
        return repository.loadFastOftenUsedReaction()
    }
}
