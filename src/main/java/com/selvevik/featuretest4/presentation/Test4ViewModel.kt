/*
 * Turns screen actions and external messages into list states and navigation calls. Screen actions
 * go through hold and external ones through handleExternalAction. Both build a fresh list and
 * publish it with updateState, while Back and Next call router.
 */
package com.selvevik.featuretest4.presentation

import com.selvevik.core.base.BaseComponentViewModel
import com.selvevik.core.transformer.Transformer
import com.selvevik.shareui.adapter.BaseMessage
import com.selvevik.shareui.adapter.ContentAudio
import javax.inject.Inject

class Test4ViewModel @Inject constructor(
    transformer: Transformer
) : BaseComponentViewModel<Test4ExternalAction, Test4ExternalAction, Test4Action, Test4State>(
    transformer,
    Test4ExternalAction::class
) {

    /**
     * observeTransformerAction is called once, at construction.
     */
    init {
        observeTransformerAction()
    }

    override fun handleExternalAction(action: Test4ExternalAction) {
        when (action) {
            is Test4ExternalAction.ExtraMessage -> {
                // Builds six items, ids 0 to 5 inclusive; with mes "Hi" the texts run "Hi 0" to
                // "Hi 5".
                val list = arrayListOf<ContentAudio>()
                for (i in 0..5) {
                    list.add(ContentAudio(i, "${action.mes} $i"))
                }
                updateState(Test4State.ShowList(list))
            }
            is Test4ExternalAction.EditMessage -> {

            }
        }

    }

    override fun hold(action: Test4Action) {
        when (action) {
            Test4Action.LoadList -> {
                val list = arrayListOf<BaseMessage>()
                // 0..10 is inclusive, giving eleven items from "Audio name 0" to "Audio name 10",
                // each a new list.
                for (i in 0..10) {
                    list.add(ContentAudio(i, "Audio name $i"))
                }
                updateState(Test4State.ShowList(list))
            }
            Test4Action.Back -> {
                router.exit()
            }
            Test4Action.Next -> {
                router.testRouter.startFeedBackScreen()
            }
        }
    }
}
