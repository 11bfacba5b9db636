/*
 * Searches emoji by text. buildUseCase passes Request.query straight to
 * repository.findEmojiByQuery and returns its Single of matches, with no trimming or filtering of
 * the query here.
 */
package com.selvevik.featureemojiandreactions.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureemojiandreactions.data.Repository
import com.selvevik.featureemojiandreactions.data.model.emoji.Emoji

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class FindReactionByQueryUseCase(
    private val repository: Repository,
) : SingleUseCase<List<Emoji>, FindReactionByQueryUseCase.Request>() {
    override fun buildUseCase(params: Request): Single<List<Emoji>> {
        return repository.findEmojiByQuery(params.query)
    }

    data class Request(
        val query: String,
    )
}
