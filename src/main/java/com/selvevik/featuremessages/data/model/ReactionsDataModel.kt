/*
 * Pairs a starting list of reactions with an RxJava Flowable of later reaction lists, and bases
 * equality and hashing only on that starting list.
 */
package com.selvevik.featuremessages.data.model

import io.reactivex.Flowable

data class ReactionsDataModel(
    val reactionsOnInit: List<ReactionDataModel>,
    val reactionsChanges: Flowable<List<ReactionDataModel>>
) {
    // Equality and hash deliberately consider only the initial reactions, not the change stream.
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> {
                val reactionsDataModel = other as ReactionsDataModel
                // Lists compare element by element through ReactionDataModel's generated
                // data-class equals.
                if (reactionsOnInit == reactionsDataModel.reactionsOnInit) return true
                else return false
            }
        }
    }

    override fun hashCode(): Int = reactionsOnInit.hashCode()
}
