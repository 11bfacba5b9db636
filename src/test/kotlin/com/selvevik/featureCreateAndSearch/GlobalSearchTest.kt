package com.selvevik.featureCreateAndSearch

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvevik.core.navigation.routers.GlobalRouter
import com.selvevik.core.navigation.routers.main.MainNavigator
import com.selvevik.db.Db
import com.selvevik.featureCreateAndSearch.presentation.CreateAndSearchFragment
import com.selvevik.featureCreateAndSearch.presentation.VmAction
import com.selvevik.featureDataContacts.data.ContactsRepository
import com.selvevik.featureMediaProgress.MediaProgressModule
import com.selvevik.featureattachments.fileDownloadToDeviceModule
import com.selvevik.featuremediadownload.MediaDownloaderModule
import com.selvevik.people.PeopleScopes
import com.selvevik.settings.awaitMain
import com.selvevik.settings.host
import com.selvevik.settings.row
import com.selvevik.shareui.UniqCounterId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import toothpick.Scope

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GlobalSearchTest {

    private val scopes = PeopleScopes()
    private lateinit var account: Scope
    private val openedChats = mutableListOf<UniqCounterId>()

    @Before
    fun setUp() {
        // With the account scope's download and progress modules, as SessionInitializer installs them
        account = scopes.account("alice@example.com")
            .installModules(fileDownloadToDeviceModule, MediaProgressModule(), MediaDownloaderModule())
        account.getInstance(ContactsRepository::class.java).importMembers().blockingGet()
        scopes.app.getInstance(GlobalRouter::class.java).mainRouter = object : MainNavigator {
            override fun openChat(uniqCounterId: UniqCounterId, pos: Long?, targetMessageId: Long?) {
                openedChats += uniqCounterId
            }
        }
    }

    @After
    fun tearDown() = scopes.close()

    @Test
    fun aPersonFoundByNameOpensTheChatWithThem() {
        val fragment = host(CreateAndSearchFragment())
        fragment.viewModel.forward(VmAction.Search("Bob"))
        // The first tab holds the people found
        var people: RecyclerView? = null
        awaitMain {
            people = fragment.childFragmentManager.fragments.firstOrNull()?.view?.findViewById(R.id.rvSearchResults)
            people?.adapter?.itemCount == 1
        }
        val row = people!!.row(0)
        assertEquals("Bob Berg", row.findViewById<TextView>(R.id.tvTitle).text.toString())

        row.performClick()
        awaitMain { openedChats.isNotEmpty() }
        val counter = account.getInstance(Db::class.java).counterDao.getEntityById(openedChats.single().value)!!
        val bob = account.getInstance(Db::class.java).userDao.getAllEntities().single { it.firstName == "Bob" }
        assertEquals(bob.id, counter.opponentId)
    }
}
