package com.ralteno.featuremessagespin

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralteno.featuremessagespin.domain.PinMessageUseCase
import com.ralteno.featuremessagespin.presentation.MessagePinFragment
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.dialog.DialogNavigator
import com.selvevik.featuremessages.data.model.message.MessageDataModel
import com.selvevik.featuremessages.ui.component.dialog.PinMessageItem
import com.selvevik.settings.host
import com.selvevik.settings.row
import com.selvevik.shareui.StringResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PinnedMessagesTest {

    private val chat = ChatScopes("alice@example.com")

    @After
    fun tearDown() = chat.close()

    @Test
    fun aPinnedMessageIsListedAndUnpinnedAfterTheConfirmation() {
        val router = chat.people.app.getInstance(GlobalRouter::class.java)
        router.dialogRouter = object : DialogNavigator {
            override fun showAlertDialog(
                title: StringResources, message: StringResources, cancelable: Boolean, ok: StringResources,
                okColor: Int, cancel: StringResources, callbackOk: (() -> Unit)?, callbackCancel: (() -> Unit)?
            ) {
                callbackOk?.invoke()
            }
        }
        val general = chat.general()
        val message = chat.messageFrom("bob@example.com", general, "Standup moves to 10:00")

        // The pin option of the message's long-press menu
        val pinUseCase = chat.account.openSubScope("pin").installModules(MessagePinModule()).getInstance(PinMessageUseCase::class.java)
        PinMessageItem(MessageDataModel.MessageId(general.groupId!!, message.id.messageId), pinUseCase, router).action()
        await { chat.db.pinMessageDao.getPinnedMessages(message.id.messageId).blockingGet().firstOrNull() }

        val fragment = host(MessagePinFragment.newInstance(general.groupId!!))
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvPinnedMessages)
        await { list.adapter!!.itemCount.takeIf { it == 1 } }
        val row = list.row(0)
        assertEquals("Standup moves to 10:00", row.findViewById<TextView>(R.id.tvPinMessageText).text.toString())
        assertEquals("Bob Berg", row.findViewById<TextView>(R.id.tvUserFullName).text.toString())

        row.findViewById<View>(R.id.ivUnpinMessage).performClick()
        await { list.adapter!!.itemCount.takeIf { it == 0 } }
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.tvPinMessageEmptyTitle).visibility)
        assertEquals(emptyList<Any>(), chat.db.pinMessageDao.getPinnedMessages(message.id.messageId).blockingGet())
    }
}
