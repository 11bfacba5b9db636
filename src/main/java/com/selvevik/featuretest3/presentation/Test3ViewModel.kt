/*
 * Test3 view model: hold handles user actions by building a fixed audio list or leaving the
 * screen, while handleExternalAction turns Incoming actions from other features into a ShowMessage
 * state and ignores Extra.
 */
package com.selvevik.featuretest3.presentation

import com.selvevik.core.base.BaseComponentViewModel
import com.selvevik.core.transformer.Transformer
import com.selvevik.shareui.adapter.ContentAudio

import javax.inject.Inject

class Test3ViewModel @Inject constructor(
    transformer: Transformer
) : BaseComponentViewModel<Test3ExternalAction, Test3ExternalAction, Test3Action, Test3State>(
    transformer,
    Test3ExternalAction::class
) {

    init {
        // Called once at construction, before any action can reach hold.
        observeTransformerAction()
    }

    override fun hold(action: Test3Action) = when (action) {
        Test3Action.LoadList -> {
            val items = arrayListOf<ContentAudio>()
            // The range 0..10 is inclusive, so eleven items with ids 0 through 10 are produced.
            for (i in 0..10) {
                items.add(
                    ContentAudio(
                        id = i,
                        name = "Audio name $i"
                    )
                )
            }
            updateState(Test3State.ShowList(items))
        }
        Test3Action.Back -> router.exit()
    }

    override fun handleExternalAction(action: Test3ExternalAction) = when (action) {
        is Test3ExternalAction.Extra -> {
            //No-op
        }
        is Test3ExternalAction.Incoming -> {
            updateState(Test3State.ShowMessage(message = action.message))
        }
    }

}
