/*
 * Declares the app's Room database as an abstract class whose properties hand out the DAOs for
 * users, contacts, groups, messages and their files, media and links, reactions, pins, counters,
 * calls, notifications, configuration, uploads and recent searches. Code outside the database
 * reaches those tables through these DAO properties.
 */
package com.selvevik.db

import androidx.room.RoomDatabase

import com.selvevik.db.dao.ConfigurationDao
import com.selvevik.db.dao.ContactDao
import com.selvevik.db.dao.CounterDao
import com.selvevik.db.dao.GroupDao
import com.selvevik.db.dao.MessageDao
import com.selvevik.db.dao.NotificationDao
import com.selvevik.db.dao.OftenUseReactionDao
import com.selvevik.db.dao.PinMessageDao
import com.selvevik.db.dao.PublicChannelDao
import com.selvevik.db.dao.ReactionDao
import com.selvevik.db.dao.RecentlyFoundItemDao
import com.selvevik.db.dao.UploadableItemDao
import com.selvevik.db.dao.UserDao
import com.selvevik.db.dao.UserGroupInfoDao
import com.selvevik.db.dao.VoIPGroupCallDao
import com.selvevik.db.dao.VoIPP2PCallDao
import com.selvevik.db.dao.attachments.FileDao
import com.selvevik.db.dao.attachments.LinkDao
import com.selvevik.db.dao.attachments.MediaDao

/**
 * Room generates the concrete subclass and supplies every abstract DAO property below, so a new
 * DAO needs its own abstract property here.
 */
abstract class Db : RoomDatabase() {
    abstract val userDao: UserDao
    abstract val contactDao: ContactDao
    abstract val groupDao: GroupDao
    abstract val userGroupInfoDao: UserGroupInfoDao
    abstract val messageDao: MessageDao
    abstract val configurationDao: ConfigurationDao
    abstract val counterDao: CounterDao
    abstract val voIPP2PCallDao: VoIPP2PCallDao
    abstract val fileDao: FileDao
    abstract val mediaDao: MediaDao
    abstract val linkDao: LinkDao
    abstract val publicChannelDao: PublicChannelDao
    abstract val voIPGroupCallDao: VoIPGroupCallDao
    abstract val uploadableDao: UploadableItemDao
    abstract val recentlyFoundItemDao: RecentlyFoundItemDao
    abstract val reactionDao: ReactionDao
    abstract val notificationDao: NotificationDao
    abstract val pinMessageDao: PinMessageDao
    abstract val ofterReactionDao: OftenUseReactionDao
}
