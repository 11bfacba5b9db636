/*
 * Maps each screen action to a result: Back and Next go through the router, and LoadList builds a
 * fixed list of audio items and publishes it as state.
 */
package com.selvevik.featuretest2.presentation

import com.selvevik.core.base.BaseViewModel
import com.selvevik.shareui.adapter.BaseMessage
import com.selvevik.shareui.adapter.ContentAudio
import toothpick.InjectConstructor

@InjectConstructor
class Test2ViewModel : BaseViewModel<Test2Action, Test2State>() {

    override fun hold(action: Test2Action) {
        when (action) {
            Test2Action.Back -> router.exit()
            Test2Action.Next -> router.testRouter.startFeedBackScreen()
            Test2Action.LoadList -> {
                val list = mutableListOf<BaseMessage>()
                // The range is inclusive, so eleven items are built, with ids 0 to 10.
                for (i in 0..10) {
                    list.add(ContentAudio(i, "Audio name $i"))
                }

                updateState(Test2State.ShowList(list))
            }
        }
    }
}
