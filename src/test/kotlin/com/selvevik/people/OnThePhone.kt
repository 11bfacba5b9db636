package com.selvevik.people

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.chat.Phone

/** [Phone.onTheChats] under the name the people tests import. */
fun onTheChats(email: String): FragmentActivity = Phone.onTheChats(email)

/** [Phone.openParticipants] under the name the people tests import. */
fun participants(activity: FragmentActivity, chat: String) = Phone.openParticipants(activity, chat)

/** [Phone.rowWith] under the name the people tests import. */
fun rowOf(list: RecyclerView, id: Int, text: String) = Phone.rowWith(list, id, text)
