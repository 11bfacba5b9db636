/*
 * Checks the reaction picker view model, resolved in MESSAGE_REACTIONS_MODEL_SCOPE under
 * ChatScopes' account scope and observed through a lifecycle owner that stays resumed. The first
 * rendered state must include 👍 among its emoji. Searching for "THANK" must narrow the list to the
 * single emoji 🙏. ChatScopes is built for each test instance and closed after.
 */
package com.selvevik.featureemojiandreactions

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.ralteno.featuremessagespin.ChatScopes
import com.ralteno.featuremessagespin.await
import com.selvevik.featureemojiandreactions.presentation.add.ReactionDialogViewModel
import com.selvevik.featureemojiandreactions.presentation.add.VmAction as AddAction
import com.selvevik.featureemojiandreactions.presentation.add.VmState as AddState
import com.selvevik.featureemojiandreactions.presentation.model.EmojiUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReactionsTest {

    private val chat = ChatScopes("alice@example.com")

    @After
    fun tearDown() = chat.close()

    private val resumed = object : LifecycleOwner {
        private val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Test
    fun thePickerShowsTheAssetsEmojisAndFindsThemByKeyword() {
        val picker = chat.account.openSubScope("MESSAGE_REACTIONS_MODEL_SCOPE").installModules(ReactionAndEmojiModule())
            .getInstance(ReactionDialogViewModel::class.java)
        var shown: List<String>? = null
        picker.observeState(resumed) { state ->
            shown = (state as AddState.RenderEmojiWitsCategories).items.filterIsInstance<EmojiUiModel>().map { it.emojiString }
        }
        // Waits until a non-empty list has been rendered.
        assertEquals(true, await { shown?.takeIf { it.isNotEmpty() } }.contains("👍"))

        picker.forward(AddAction.FindReaction("THANK"))
        // Waits until the search leaves exactly one emoji.
        assertEquals(listOf("🙏"), await { shown?.takeIf { it.size == 1 } })
    }
}
