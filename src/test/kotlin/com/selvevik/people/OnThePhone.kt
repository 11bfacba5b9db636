package com.selvevik.people

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone
import com.selvevik.chat.Phone.awaitMain
import com.selvevik.chat.R
import com.selvevik.featureChatParticipants.presentation.ChatParticipantsFragment
import com.selvevik.featureChatPreview.presentation.ChatPreviewFragment
import com.selvevik.featurechatinfo.presentation.ChatInfoFragment
import com.selvevik.featurechats.presentation.ChatsFragment

/** A member signed in on the phone, on the chat list. */
fun onTheChats(email: String): FragmentActivity {
    val activity = Phone.launch().get()
    Phone.signIn(activity, email)
    Phone.awaitScreen(activity, ChatsFragment::class.java)
    return activity
}

/** A finger lifted at once on the row of a list. */
fun tap(list: RecyclerView, row: View) {
    val x = row.left + row.width / 2f
    val y = row.top + row.height / 2f
    val time = SystemClock.uptimeMillis()
    list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
}

/** The chat of this name tapped in the chat list: its screen once open. */
fun openChat(activity: FragmentActivity, name: String): ChatInfoFragment {
    val rows = Phone.awaitScreen(activity, ChatsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recyclerView)
    tap(rows, rowOf(rows, R.id.tvChatNameAndChatMute, name))
    val chat = Phone.awaitScreen(activity, ChatInfoFragment::class.java)
    awaitMain { activity.findViewById<TextView>(R.id.toolbarTitle)?.text?.toString() == name }
    return chat
}

/** The members of the chat of this name, reached through its title and the chat card. */
fun participants(activity: FragmentActivity, chat: String): ChatParticipantsFragment {
    openChat(activity, chat)
    activity.findViewById<View>(R.id.toolbarTitle).performClick()
    Phone.awaitScreen(activity, ChatPreviewFragment::class.java).requireView().findViewById<View>(R.id.llParticipants).performClick()
    return Phone.awaitScreen(activity, ChatParticipantsFragment::class.java)
}

/** The row of the list whose text view [id] shows [text], once the list shows it. */
fun rowOf(list: RecyclerView, id: Int, text: String): View {
    var row: View? = null
    awaitMain {
        row = list.children.firstOrNull { it.findViewById<TextView>(id)?.text?.toString() == text }
        row != null
    }
    return row!!
}
