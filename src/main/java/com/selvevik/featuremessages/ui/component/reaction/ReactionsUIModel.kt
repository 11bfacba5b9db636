/*
 * Pairs the reactions known at bind time with a stream of later lists.
 */
package com.selvevik.featuremessages.ui.component.reaction

import io.reactivex.Flowable

data class ReactionsUIModel(
    var reactionsOnInit: List<ReactionUIModel>,
    val reactionsChanges: Flowable<List<ReactionUIModel>>
)
