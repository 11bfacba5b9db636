/*
 * Checks that the preview card of the general chat hides both the leave and the delete actions.
 * Each test gets a fresh GroupsFrame, which is closed afterward. The view helper looks up a
 * TextView by id inside the hosted card.
 */
package com.selvevik.featureChatPreview

import android.app.Application
import android.view.View
import android.widget.TextView
import com.selvevik.featureChatPreview.presentation.ChatPreviewFragment
import com.selvevik.groups.GroupsFrame
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatPreviewTest {

    private lateinit var frame: GroupsFrame

    @Before
    fun setUp() {
        frame = GroupsFrame()
    }

    @After
    fun tearDown() = frame.close()

    private fun ChatPreviewFragment.view(id: Int) = requireView().findViewById<TextView>(id)

    @Test
    fun theGeneralChatCanBeNeitherLeftNorDeleted() {
        val card = host(ChatPreviewFragment.newInstance(frame.general()))
        // The title reading General shows that the card has loaded the chat before any visibility
        // is read.
        awaitMain { card.view(R.id.tvChatPreviewTitle).text.toString() == "General" }

        assertEquals(View.GONE, card.view(R.id.tvLeave).visibility)
        assertEquals(View.GONE, card.view(R.id.tvDelete).visibility)
    }
}
