/*
 * Loads all emoji grouped into categories. The parameter type is Unit, so callers pass Unit, and
 * the repository.loadEmoji Single is returned directly.
 */
package com.selvevik.featureemojiandreactions.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureemojiandreactions.data.Repository
import com.selvevik.featureemojiandreactions.data.model.emoji.EmojiCategory

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class LoadEmojiUseCase(private val repository: Repository) : SingleUseCase<List<EmojiCategory>, Unit>() {
    override fun buildUseCase(params: Unit): Single<List<EmojiCategory>> {
        return repository.loadEmoji()
    }
}
