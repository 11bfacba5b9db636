/*
 * Defines the Room database for the app: it creates nineteen SQLite tables on first open, checks
 * after migrations that each table's columns, keys and foreign keys still match what the entities
 * expect, and hands out one lazily built DAO per data area. Room drives the flow. createOpenHelper
 * wires a RoomOpenHelper delegate into the SQLite open helper; on create it runs createAllTables
 * and then the registered callbacks, and on open it turns on foreign keys and starts the
 * invalidation tracker. createInvalidationTracker names the same nineteen tables, so observers are
 * told of writes to them. clearAllTables empties every table in one transaction and then compacts
 * the file, and the DAO getters share this instance's lock so each DAO is built at most once.
 */
package com.selvevik.db;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selvevik.db.dao.ConfigurationDao;
import com.selvevik.db.dao.ConfigurationDao_Impl;
import com.selvevik.db.dao.ContactDao;
import com.selvevik.db.dao.ContactDao_Impl;
import com.selvevik.db.dao.CounterDao;
import com.selvevik.db.dao.CounterDao_Impl;
import com.selvevik.db.dao.GroupDao;
import com.selvevik.db.dao.GroupDao_Impl;
import com.selvevik.db.dao.MessageDao;
import com.selvevik.db.dao.MessageDao_Impl;
import com.selvevik.db.dao.NotificationDao;
import com.selvevik.db.dao.NotificationDao_Impl;
import com.selvevik.db.dao.OftenUseReactionDao;
import com.selvevik.db.dao.OftenUseReactionDao_Impl;
import com.selvevik.db.dao.PinMessageDao;
import com.selvevik.db.dao.PinMessageDao_Impl;
import com.selvevik.db.dao.PublicChannelDao;
import com.selvevik.db.dao.PublicChannelDao_Impl;
import com.selvevik.db.dao.ReactionDao;
import com.selvevik.db.dao.ReactionDao_Impl;
import com.selvevik.db.dao.RecentlyFoundItemDao;
import com.selvevik.db.dao.RecentlyFoundItemDao_Impl;
import com.selvevik.db.dao.UploadableItemDao;
import com.selvevik.db.dao.UploadableItemDao_Impl;
import com.selvevik.db.dao.UserDao;
import com.selvevik.db.dao.UserDao_Impl;
import com.selvevik.db.dao.UserGroupInfoDao;
import com.selvevik.db.dao.UserGroupInfoDao_Impl;
import com.selvevik.db.dao.VoIPGroupCallDao;
import com.selvevik.db.dao.VoIPGroupCallDao_Impl;
import com.selvevik.db.dao.VoIPP2PCallDao;
import com.selvevik.db.dao.VoIPP2PCallDao_Impl;
import com.selvevik.db.dao.attachments.FileDao;
import com.selvevik.db.dao.attachments.FileDao_Impl;
import com.selvevik.db.dao.attachments.LinkDao;
import com.selvevik.db.dao.attachments.LinkDao_Impl;
import com.selvevik.db.dao.attachments.MediaDao;
import com.selvevik.db.dao.attachments.MediaDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's concrete database for the abstract Db. Each getter override returns a DAO implementation
 * bound to this instance, and the protected overrides give Room the open helper, invalidation
 * tracker and table-clearing logic it calls during its lifecycle. Four places must name the same
 * tables and columns: the CREATE statements, the expected layouts in onValidateSchema, the
 * invalidation list and the clear and drop lists. A table added to the CREATE statements but
 * missing from the validation list is never checked. One missing from the invalidation list is
 * never observed, and one missing from clearAllTables keeps its rows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class Db_Impl extends Db {
  // Each DAO field starts null and is set once by its getter while holding the lock on this.
  // Because the fields are volatile, a thread that reads one on the lock-free fast path sees a
  // fully constructed DAO, not a partly built one.
  private volatile ConfigurationDao _configurationDao;

  private volatile MessageDao _messageDao;

  private volatile GroupDao _groupDao;

  private volatile CounterDao _counterDao;

  private volatile ContactDao _contactDao;

  private volatile UserDao _userDao;

  private volatile PublicChannelDao _publicChannelDao;

  private volatile UserGroupInfoDao _userGroupInfoDao;

  private volatile NotificationDao _notificationDao;

  private volatile VoIPP2PCallDao _voIPP2PCallDao;

  private volatile VoIPGroupCallDao _voIPGroupCallDao;

  private volatile RecentlyFoundItemDao _recentlyFoundItemDao;

  private volatile FileDao _fileDao;

  private volatile MediaDao _mediaDao;

  private volatile LinkDao _linkDao;

  private volatile UploadableItemDao _uploadableItemDao;

  private volatile ReactionDao _reactionDao;

  private volatile OftenUseReactionDao _oftenUseReactionDao;

  private volatile PinMessageDao _pinMessageDao;

  // Builds the SQLite open helper that Room uses for its connections. A RoomOpenHelper wrapping
  // the delegate below becomes the callback, and the factory taken from the configuration creates
  // the helper with the configured context and file name. Room calls this while it initializes the
  // database, before any DAO can query. The delegate's methods are therefore the only place where
  // tables are created, dropped, validated or prepared on open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 119 passed to the delegate is the schema version this code expects, and RoomOpenHelper
    // compares it with the version stored in the file to choose between create, migrate or plain
    // open. The two strings after the delegate are the identity hash and a legacy hash. When an
    // existing file is opened, the hash stored in room_master_table must equal one of them, or the
    // open fails. The first string must also equal the value that createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(119) {
      // Runs when RoomOpenHelper builds a new file, and again after dropAllTables during a
      // destructive fallback. Every statement uses IF NOT EXISTS, so running it against a file
      // that already holds some of these tables skips them instead of failing. The skipped tables
      // keep whatever layout they had, which onValidateSchema then judges. The last two statements
      // record the identity hash, which RoomOpenHelper checks on later opens.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is a plain INTEGER primary key without AUTOINCREMENT, so the inserting code supplies
        // its value. A second insert with the same id collides with the existing row.
        // lastUpdatePhoneBookTs and enableNotifications are both NOT NULL, so every insert must
        // give values for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `configuration_by_acc` (`id` INTEGER NOT NULL, `lastUpdatePhoneBookTs` INTEGER NOT NULL, `enableNotifications` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // internalId is the only key and uses AUTOINCREMENT, so SQLite never hands out an id
        // again, even after the row holding the highest id is deleted. chatId and messageId are
        // NOT NULL but carry no unique constraint, so nothing in the schema stops two rows from
        // sharing the same pair. Every column with the forward_, system_ or media_ prefix is
        // nullable, so a message that uses none of those groups stores NULL in all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`internalCounterId` INTEGER NOT NULL, `senderId` INTEGER NOT NULL, `date` INTEGER NOT NULL, `position` INTEGER NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `replyMsgId` INTEGER, `peerId` INTEGER, `editDate` INTEGER, `deleted` INTEGER NOT NULL, `message` TEXT, `entities` TEXT, `buttonsMarkup` TEXT, `internalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `forward_date` INTEGER, `forward_groupId` INTEGER, `forward_groupMsgId` INTEGER, `forward_groupName` TEXT, `forward_userId` INTEGER, `system_argString` TEXT, `system_groupCall_callInitiatorId` INTEGER, `system_groupCall_duration` INTEGER, `system_groupCall_endCallReason` TEXT, `system_groupCreate_name` TEXT, `system_groupCreate_userId` INTEGER, `system_groupRename_name` TEXT, `system_groupRename_userId` INTEGER, `system_messagePin_messageId` INTEGER, `system_messagePin_pinId` INTEGER, `system_messagePin_userId` INTEGER, `system_messageUnpin_messageId` INTEGER, `system_messageUnpin_pinId` INTEGER, `system_messageUnpin_userId` INTEGER, `system_participantAdd_userId` INTEGER, `system_participantAdd_users` TEXT, `system_participantJoin_userId` INTEGER, `system_participantLeave_userId` INTEGER, `system_participantRemove_userId` INTEGER, `system_participantRemove_users` TEXT, `media_audio_fileName` TEXT, `media_audio_length` INTEGER, `media_audio_mimeType` TEXT, `media_audio_url` TEXT, `media_audio_duration` INTEGER, `media_contact_firstName` TEXT, `media_contact_phoneNumber` INTEGER, `media_contact_lastName` TEXT, `media_contact_photo` TEXT, `media_contact_userId` INTEGER, `media_location_latitude` REAL, `media_location_longitude` REAL, `media_location_address` TEXT, `media_location_description` TEXT, `media_location_title` TEXT, `media_sticker_emoji` TEXT, `media_sticker_id` INTEGER, `media_sticker_packId` INTEGER, `media_voice_duration` INTEGER, `media_voice_fileName` TEXT, `media_voice_length` INTEGER, `media_voice_mimeType` TEXT, `media_voice_url` TEXT, `media_voice_waveform` TEXT)");
        // group_id is the primary key without AUTOINCREMENT, so callers supply it. description,
        // image, inviteLink, name and type may be NULL. participantCount, visible and
        // pinnedMessageCount are NOT NULL, so an insert without them fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groups` (`group_id` INTEGER NOT NULL, `description` TEXT, `image` TEXT, `inviteLink` TEXT, `participantCount` INTEGER NOT NULL, `name` TEXT, `type` TEXT, `visible` INTEGER NOT NULL, `pinnedMessageCount` INTEGER NOT NULL, PRIMARY KEY(`group_id`))");
        // The widest table. id is AUTOINCREMENT, while groupId and opponentId are nullable and
        // carry no unique constraint, so more than one row can refer to the same group. The
        // lastmessage_ columns repeat the messages column names under a prefix and add
        // lastmessage_clientRandomId, which messages has no column for. The draft_ columns also
        // cover file, image and video media, which messages has no columns for. Every
        // lastmessage_, briefLastMessage_ and draft_ column is nullable, so a row with none of
        // that data stores NULLs there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `counters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER, `counter` INTEGER, `blockedByMe` INTEGER NOT NULL, `blockedByOpponent` INTEGER NOT NULL, `historyStartId` INTEGER, `historyStartPosition` INTEGER, `lastSeenMessageId` INTEGER, `lastSeenMessagePosition` INTEGER, `date` INTEGER, `pinned` INTEGER NOT NULL, `mentionIds` TEXT, `hidden` INTEGER NOT NULL, `notificationType` TEXT NOT NULL, `role` TEXT NOT NULL, `opponentId` INTEGER, `opponentSeenId` INTEGER NOT NULL, `group_type` TEXT NOT NULL, `isVisible` INTEGER NOT NULL, `isTyping` INTEGER NOT NULL, `typingUserIds` TEXT, `hasFailedMessage` INTEGER NOT NULL, `lastSeenPinId` INTEGER NOT NULL, `pinType` TEXT NOT NULL, `pinnedMessagesCount` INTEGER NOT NULL, `activeVoiceCallId` INTEGER, `activeVoIPCallType` TEXT NOT NULL, `lastmessage_senderId` INTEGER, `lastmessage_date` INTEGER, `lastmessage_position` INTEGER, `lastmessage_status` TEXT, `lastmessage_type` TEXT, `lastmessage_replyMsgId` INTEGER, `lastmessage_peerId` INTEGER, `lastmessage_editDate` INTEGER, `lastmessage_deleted` INTEGER, `lastmessage_message` TEXT, `lastmessage_entities` TEXT, `lastmessage_buttonsMarkup` TEXT, `lastmessage_internalId` INTEGER, `lastmessage_clientRandomId` INTEGER, `lastmessage_chatId` INTEGER, `lastmessage_messageId` INTEGER, `lastmessage_forward_date` INTEGER, `lastmessage_forward_groupId` INTEGER, `lastmessage_forward_groupMsgId` INTEGER, `lastmessage_forward_groupName` TEXT, `lastmessage_forward_userId` INTEGER, `lastmessage_system_argString` TEXT, `lastmessage_system_groupCall_callInitiatorId` INTEGER, `lastmessage_system_groupCall_duration` INTEGER, `lastmessage_system_groupCall_endCallReason` TEXT, `lastmessage_system_groupCreate_name` TEXT, `lastmessage_system_groupCreate_userId` INTEGER, `lastmessage_system_groupRename_name` TEXT, `lastmessage_system_groupRename_userId` INTEGER, `lastmessage_system_messagePin_messageId` INTEGER, `lastmessage_system_messagePin_pinId` INTEGER, `lastmessage_system_messagePin_userId` INTEGER, `lastmessage_system_messageUnpin_messageId` INTEGER, `lastmessage_system_messageUnpin_pinId` INTEGER, `lastmessage_system_messageUnpin_userId` INTEGER, `lastmessage_system_participantAdd_userId` INTEGER, `lastmessage_system_participantAdd_users` TEXT, `lastmessage_system_participantJoin_userId` INTEGER, `lastmessage_system_participantLeave_userId` INTEGER, `lastmessage_system_participantRemove_userId` INTEGER, `lastmessage_system_participantRemove_users` TEXT, `lastmessage_media_audio_fileName` TEXT, `lastmessage_media_audio_length` INTEGER, `lastmessage_media_audio_mimeType` TEXT, `lastmessage_media_audio_url` TEXT, `lastmessage_media_audio_duration` INTEGER, `lastmessage_media_contact_firstName` TEXT, `lastmessage_media_contact_phoneNumber` INTEGER, `lastmessage_media_contact_lastName` TEXT, `lastmessage_media_contact_photo` TEXT, `lastmessage_media_contact_userId` INTEGER, `lastmessage_media_location_latitude` REAL, `lastmessage_media_location_longitude` REAL, `lastmessage_media_location_address` TEXT, `lastmessage_media_location_description` TEXT, `lastmessage_media_location_title` TEXT, `lastmessage_media_sticker_emoji` TEXT, `lastmessage_media_sticker_id` INTEGER, `lastmessage_media_sticker_packId` INTEGER, `lastmessage_media_voice_duration` INTEGER, `lastmessage_media_voice_fileName` TEXT, `lastmessage_media_voice_length` INTEGER, `lastmessage_media_voice_mimeType` TEXT, `lastmessage_media_voice_url` TEXT, `lastmessage_media_voice_waveform` TEXT, `briefLastMessage_chatId` INTEGER, `briefLastMessage_globalId` INTEGER, `briefLastMessage_internalId` INTEGER, `briefLastMessage_position` INTEGER, `briefLastMessage_senderId` INTEGER, `draft_id` INTEGER, `draft_entities` TEXT, `draft_message` TEXT, `draft_media_audio_fileName` TEXT, `draft_media_audio_length` INTEGER, `draft_media_audio_mimeType` TEXT, `draft_media_audio_url` TEXT, `draft_media_audio_duration` INTEGER, `draft_media_contact_firstName` TEXT, `draft_media_contact_phoneNumber` INTEGER, `draft_media_contact_lastName` TEXT, `draft_media_contact_photo` TEXT, `draft_media_contact_userId` INTEGER, `draft_media_file_fileName` TEXT, `draft_media_file_length` INTEGER, `draft_media_file_mimeType` TEXT, `draft_media_file_url` TEXT, `draft_media_image_fileName` TEXT, `draft_media_image_height` INTEGER, `draft_media_image_length` INTEGER, `draft_media_image_mimeType` TEXT, `draft_media_image_url` TEXT, `draft_media_image_width` INTEGER, `draft_media_location_latitude` REAL, `draft_media_location_longitude` REAL, `draft_media_location_address` TEXT, `draft_media_location_description` TEXT, `draft_media_location_title` TEXT, `draft_media_sticker_emoji` TEXT, `draft_media_sticker_id` INTEGER, `draft_media_sticker_packId` INTEGER, `draft_media_video_fileName` TEXT, `draft_media_video_height` INTEGER, `draft_media_video_length` INTEGER, `draft_media_video_mimeType` TEXT, `draft_media_video_url` TEXT, `draft_media_video_width` INTEGER, `draft_media_video_duration` INTEGER, `draft_media_video_thumbnailUrl` TEXT, `draft_media_voice_duration` INTEGER, `draft_media_voice_fileName` TEXT, `draft_media_voice_length` INTEGER, `draft_media_voice_mimeType` TEXT, `draft_media_voice_url` TEXT, `draft_media_voice_waveform` TEXT)");
        // clientId is the key and phone is NOT NULL with INTEGER type. userId is nullable, so a
        // contact row can exist without being linked to any users row, and no foreign key ties the
        // two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`clientId` INTEGER NOT NULL, `phone` INTEGER NOT NULL, `photo` TEXT, `userId` INTEGER, `firstName` TEXT, `lastName` TEXT, PRIMARY KEY(`clientId`))");
        // user_id is the key that the foreign key in user_group_info points at. username,
        // description, firstName and role are NOT NULL text, so an insert with any of them null
        // fails with a constraint error. jobTitle, lastName, phone, email and photo may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`user_id` INTEGER NOT NULL, `username` TEXT NOT NULL, `description` TEXT NOT NULL, `jobTitle` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT, `phone` INTEGER, `email` TEXT, `photo` TEXT, `inactive` INTEGER NOT NULL, `blockedByMe` INTEGER NOT NULL, `blockedByOpponent` INTEGER NOT NULL, `inContacts` INTEGER NOT NULL, `isOnline` INTEGER NOT NULL, `lastSeenTimestamp` INTEGER NOT NULL, `role` TEXT NOT NULL, `isDeactivated` INTEGER NOT NULL, PRIMARY KEY(`user_id`))");
        // userId is both the primary key and the foreign key into users, so each user has at most
        // one row here, with a single groupId and groupRole. ON DELETE CASCADE removes this row
        // when its users row is deleted, but only because onOpen turns foreign keys on. With
        // foreign keys on, inserting a row whose userId has no users row fails. Under ON UPDATE NO
        // ACTION, changing a user_id that a row here still references is refused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_group_info` (`userId` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `groupRole` TEXT NOT NULL, PRIMARY KEY(`userId`), FOREIGN KEY(`userId`) REFERENCES `users`(`user_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // notification_id is an AUTOINCREMENT key. Apart from the key, isChannel is the only NOT
        // NULL column, so every descriptive field, including title, type and timestamp, may be
        // stored as NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`isChannel` INTEGER NOT NULL, `notification_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `avatarUrl` TEXT, `groupId` INTEGER, `messageId` INTEGER, `messageText` TEXT, `messageType` TEXT, `subtitle` TEXT, `title` TEXT, `senderId` INTEGER, `receiverId` INTEGER, `workspaceId` INTEGER, `timestamp` INTEGER, `type` TEXT, `workspaceName` TEXT, `workspacePhoto` TEXT)");
        // group_id is the primary key, the same column name used in groups, but no foreign key
        // joins the two tables, so a channel row can exist without a groups row. workspaceId, name
        // and participantCount are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `public_channels` (`group_id` INTEGER NOT NULL, `workspaceId` INTEGER NOT NULL, `name` TEXT NOT NULL, `participantCount` INTEGER NOT NULL, `description` TEXT, `image` TEXT, PRIMARY KEY(`group_id`))");
        // Each row pairs a relative_item_id with a relative_item_type label under its own
        // AUTOINCREMENT id. There is no unique constraint on the pair, so the same item can be
        // stored more than once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recently_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `relative_item_id` INTEGER NOT NULL, `relative_item_type` TEXT NOT NULL)");
        // internalMessageId, chatId and messageId are plain NOT NULL columns with no foreign key
        // to messages. The schema therefore does not remove these rows when their message is
        // deleted. internalId is the AUTOINCREMENT key, and every other column is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachments_file` (`internalMessageId` INTEGER NOT NULL, `name` TEXT NOT NULL, `sizeInBytes` INTEGER NOT NULL, `creationDateInMillis` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT NOT NULL, `internalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `messageId` INTEGER NOT NULL)");
        // Adds size and playback fields to the file layout: height and width are NOT NULL, while
        // thumbnailUrl and durationInSeconds are nullable. positionInMessage and uploadStatus are
        // NOT NULL. As with files, no foreign key links these rows to messages.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachments_media` (`internalMessageId` INTEGER NOT NULL, `name` TEXT NOT NULL, `sizeInBytes` INTEGER NOT NULL, `creationDateInMillis` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT NOT NULL, `thumbnailUrl` TEXT, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `durationInSeconds` INTEGER, `uploadStatus` TEXT NOT NULL, `internalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `positionInMessage` INTEGER NOT NULL)");
        // title, url, disabledPreview and positionInMessage are required, while description, icon
        // and image may be NULL. The message references are plain columns with no foreign key, as
        // in the other attachment tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attachments_link` (`internalMessageId` INTEGER NOT NULL, `creationDateInMillis` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `description` TEXT, `icon` TEXT, `image` TEXT, `disabledPreview` INTEGER NOT NULL, `internalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `positionInMessage` INTEGER NOT NULL)");
        // Holds a local path rather than a url, with no message id. chatId, asMedia, height and
        // width are NOT NULL, and durationInSeconds may be NULL. internalId is declared last, but
        // column order has no effect on validation, which matches columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uploadable_item` (`chatId` INTEGER NOT NULL, `name` TEXT NOT NULL, `sizeInBytes` INTEGER NOT NULL, `asMedia` INTEGER NOT NULL, `mimeType` TEXT NOT NULL, `path` TEXT NOT NULL, `height` INTEGER NOT NULL, `width` INTEGER NOT NULL, `durationInSeconds` INTEGER, `internalId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The composite primary key covers groupId, internalMessageId, symbol and userId in that
        // order. Each user can hold a given symbol on a given message only once, and a second
        // insert of the same four values collides with the existing row. No foreign key ties these
        // rows to messages or users.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reaction` (`groupId` INTEGER NOT NULL, `internalMessageId` INTEGER NOT NULL, `symbol` TEXT NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`groupId`, `internalMessageId`, `symbol`, `userId`))");
        // id is an AUTOINCREMENT key and symbol has no unique constraint, so nothing here stops
        // two rows from holding the same symbol with separate counts. count is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ofter_use_reaction` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `symbol` TEXT NOT NULL, `count` INTEGER NOT NULL)");
        // pinId is a primary key that callers supply, and serverMessageId, chatId and userId are
        // all required. Nothing links these rows to the messages table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pin_message` (`pinId` INTEGER NOT NULL, `serverMessageId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, PRIMARY KEY(`pinId`))");
        // callId is a primary key that callers supply, not AUTOINCREMENT. All five
        // socketConnection_ columns are NOT NULL, so a row cannot be saved without full connection
        // details. The initiator and opponent ids are required, while their names, job and avatar
        // may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `voip_call` (`callId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `key` TEXT NOT NULL, `chatType` TEXT NOT NULL, `callType` TEXT NOT NULL, `initiatorVoIP_id` INTEGER NOT NULL, `initiatorVoIP_firstName` TEXT, `initiatorVoIP_secondName` TEXT, `initiatorVoIP_job` TEXT, `initiatorVoIP_avatar` TEXT, `opponentVoIP_id` INTEGER NOT NULL, `opponentVoIP_firstName` TEXT, `opponentVoIP_secondName` TEXT, `opponentVoIP_job` TEXT, `opponentVoIP_avatar` TEXT, `socketConnection_addressType` TEXT NOT NULL, `socketConnection_channelId` TEXT NOT NULL, `socketConnection_ipAddress` TEXT NOT NULL, `socketConnection_transportProtocol` TEXT NOT NULL, `socketConnection_rawSocketPort` INTEGER NOT NULL, PRIMARY KEY(`callId`))");
        // Same layout as voip_call, except that the opponent columns are replaced by
        // connectionVoIP_ columns and three groupVoIP_ columns are added. groupVoIP_id is NOT
        // NULL, while groupVoIP_name and groupVoIP_avatar are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `voip_group_call` (`callId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `key` TEXT NOT NULL, `chatType` TEXT NOT NULL, `callType` TEXT NOT NULL, `initiatorVoIP_id` INTEGER NOT NULL, `initiatorVoIP_firstName` TEXT, `initiatorVoIP_secondName` TEXT, `initiatorVoIP_job` TEXT, `initiatorVoIP_avatar` TEXT, `connectionVoIP_id` INTEGER NOT NULL, `connectionVoIP_firstName` TEXT, `connectionVoIP_secondName` TEXT, `connectionVoIP_job` TEXT, `connectionVoIP_avatar` TEXT, `groupVoIP_id` INTEGER NOT NULL, `groupVoIP_name` TEXT, `groupVoIP_avatar` TEXT, `socketConnection_addressType` TEXT NOT NULL, `socketConnection_channelId` TEXT NOT NULL, `socketConnection_ipAddress` TEXT NOT NULL, `socketConnection_transportProtocol` TEXT NOT NULL, `socketConnection_rawSocketPort` INTEGER NOT NULL, PRIMARY KEY(`callId`))");
        // room_master_table holds Room's identity record. It is deliberately absent from
        // dropAllTables, clearAllTables and the invalidation list, so clearing or dropping the
        // entity tables leaves the stored hash in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so running createAllTables
        // again overwrites the stored hash instead of adding a second row. The hash written here
        // must equal the first hash string passed to RoomOpenHelper, or the next open of this file
        // fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1f6156e6833b6545392e31f9c53c736f')");
      }

      // Room uses this for its destructive fallback. It drops the nineteen entity tables but
      // leaves room_master_table, and only after every drop does it call onDestructiveMigration on
      // each registered callback. Callbacks therefore see a database with no entity tables. The
      // drop list must match createAllTables: a table left off here survives the fallback with its
      // old layout and rows, and createAllTables then skips it because of IF NOT EXISTS.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `configuration_by_acc`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `groups`");
        _db.execSQL("DROP TABLE IF EXISTS `counters`");
        _db.execSQL("DROP TABLE IF EXISTS `contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `user_group_info`");
        _db.execSQL("DROP TABLE IF EXISTS `notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `public_channels`");
        _db.execSQL("DROP TABLE IF EXISTS `recently_items`");
        _db.execSQL("DROP TABLE IF EXISTS `attachments_file`");
        _db.execSQL("DROP TABLE IF EXISTS `attachments_media`");
        _db.execSQL("DROP TABLE IF EXISTS `attachments_link`");
        _db.execSQL("DROP TABLE IF EXISTS `uploadable_item`");
        _db.execSQL("DROP TABLE IF EXISTS `reaction`");
        _db.execSQL("DROP TABLE IF EXISTS `ofter_use_reaction`");
        _db.execSQL("DROP TABLE IF EXISTS `pin_message`");
        _db.execSQL("DROP TABLE IF EXISTS `voip_call`");
        _db.execSQL("DROP TABLE IF EXISTS `voip_group_call`");
        // mCallbacks is the callback list registered on the database builder and is null when none
        // were added, hence the guard. The loop reads the size once and calls the callbacks in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper runs createAllTables before this, so callbacks run against the full schema
      // with the identity row already written. This method only notifies those callbacks, in
      // registration order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any create or migrate step has finished. The order matters.
      // mDatabase is stored first so that base-class code reached from the tracker and the
      // callbacks has this connection. Foreign keys are switched on before any callback can write,
      // so the user_group_info cascade applies. The invalidation tracker is set up next, and only
      // then are the callbacks told the database is open.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes any full-text-search sync triggers, so that migration
      // statements can alter tables without firing them. The shadow-table map in
      // createInvalidationTracker is empty, so none of the tables listed here is a
      // full-text-search table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing runs after migrations. Triggers removed in onPreMigrate are not recreated, which
      // matches the empty shadow-table map: no table here needs them.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the file table by table against the expected layout. For each table it builds a
      // TableInfo of columns, foreign keys and indices, reads the actual layout with
      // TableInfo.read, and compares the two with equals. It stops at the first mismatch and
      // returns a failed result that names the table and its entity class and prints both layouts,
      // so later tables are not checked. RoomOpenHelper turns a failed result into an exception.
      // Success comes only when all nineteen tables match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // TableInfo.Column takes, in order: the column name, the declared type, the NOT NULL flag,
        // the primary key position (0 for none, 1 and up for key order), the default value and the
        // column's origin. Here id has position 1 as the single key and the other two columns have
        // 0. Each map's initial capacity equals its column count, here 3.
        final HashMap<String, TableInfo.Column> _columnsConfigurationByAcc = new HashMap<String, TableInfo.Column>(3);
        _columnsConfigurationByAcc.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsConfigurationByAcc.put("lastUpdatePhoneBookTs", new TableInfo.Column("lastUpdatePhoneBookTs", "INTEGER", true, 0, null, 1));
        _columnsConfigurationByAcc.put("enableNotifications", new TableInfo.Column("enableNotifications", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are expected, so the table read from the file must have none
        // either for equals to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfigurationByAcc = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfigurationByAcc = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfigurationByAcc = new TableInfo("configuration_by_acc", _columnsConfigurationByAcc, _foreignKeysConfigurationByAcc, _indicesConfigurationByAcc);
        // TableInfo.read inspects the live table through SQLite's own schema queries. If the table
        // is missing entirely, the result has no columns and fails the comparison below, so a lost
        // table is reported instead of being recreated.
        final TableInfo _existingConfigurationByAcc = TableInfo.read(_db, "configuration_by_acc");
        // Columns are compared by name, so their order in the file does not matter. A change to a
        // column's type affinity, its nullability or its primary key status does fail the check.
        if (! _infoConfigurationByAcc.equals(_existingConfigurationByAcc)) {
          // The failure text starts with the table name and, in parentheses, the entity class it
          // maps to, then prints the expected and found layouts one after the other so a
          // maintainer can compare them.
          return new RoomOpenHelper.ValidationResult(false, "configuration_by_acc(com.selvevik.db.entity.configuration.Configuration).\n"
                  + " Expected:\n" + _infoConfigurationByAcc + "\n"
                  + " Found:\n" + _existingConfigurationByAcc);
        }
        // 65 columns: 16 base fields, 5 forward_ fields, 20 system_ fields and 24 media_ fields,
        // since 16 + 5 + 20 + 24 = 65. internalId is the only column with a non-zero key position.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(65);
        _columnsMessages.put("internalCounterId", new TableInfo.Column("internalCounterId", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("senderId", new TableInfo.Column("senderId", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsMessages.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsMessages.put("replyMsgId", new TableInfo.Column("replyMsgId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("peerId", new TableInfo.Column("peerId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("editDate", new TableInfo.Column("editDate", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsMessages.put("entities", new TableInfo.Column("entities", "TEXT", false, 0, null, 1));
        _columnsMessages.put("buttonsMarkup", new TableInfo.Column("buttonsMarkup", "TEXT", false, 0, null, 1));
        // internalId carries key position 1, matching INTEGER PRIMARY KEY AUTOINCREMENT in the
        // CREATE statement. AUTOINCREMENT itself is not among the compared properties, so removing
        // it would not fail validation.
        _columnsMessages.put("internalId", new TableInfo.Column("internalId", "INTEGER", true, 1, null, 1));
        _columnsMessages.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
        // From here to the end of this map every column has false for NOT NULL, matching the
        // CREATE statement, where none of the forward_, system_ or media_ columns is NOT NULL.
        _columnsMessages.put("forward_date", new TableInfo.Column("forward_date", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("forward_groupId", new TableInfo.Column("forward_groupId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("forward_groupMsgId", new TableInfo.Column("forward_groupMsgId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("forward_groupName", new TableInfo.Column("forward_groupName", "TEXT", false, 0, null, 1));
        _columnsMessages.put("forward_userId", new TableInfo.Column("forward_userId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("system_argString", new TableInfo.Column("system_argString", "TEXT", false, 0, null, 1));
        _columnsMessages.put("system_groupCall_callInitiatorId", new TableInfo.Column("system_groupCall_callInitiatorId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("system_groupCall_duration", new TableInfo.Column("system_groupCall_duration", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("system_groupCall_endCallReason", new TableInfo.Column("system_groupCall_endCallReason", "TEXT", false, 0, null, 1));
        _columnsMessages.put("system_groupCreate_name", new TableInfo.Column("system_groupCreate_name", "TEXT", false, 0, null, 1));
        _columnsMessages.put("system_groupCreate_userId", new TableInfo.Column("system_groupCreate_userId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("system_groupRename_name", new TableInfo.Column("system_groupRename_name", "TEXT", false, 0, null, 1));
        _columnsMessages.put("system_groupRename_userId", new TableInfo.Column("system_groupRename_userId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("system_messagePin_messageId", new TableInfo.Column("system_messagePin_messageId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("system_messagePin_pinId", new TableInfo.Column("system_messagePin_pinId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("system_messagePin_userId", new TableInfo.Column("system_messagePin_userId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("system_messageUnpin_messageId", new TableInfo.Column("system_messageUnpin_messageId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("system_messageUnpin_pinId", new TableInfo.Column("system_messageUnpin_pinId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("system_messageUnpin_userId", new TableInfo.Column("system_messageUnpin_userId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("system_participantAdd_userId", new TableInfo.Column("system_participantAdd_userId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("system_participantAdd_users", new TableInfo.Column("system_participantAdd_users", "TEXT", false, 0, null, 1));
        _columnsMessages.put("system_participantJoin_userId", new TableInfo.Column("system_participantJoin_userId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("system_participantLeave_userId", new TableInfo.Column("system_participantLeave_userId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("system_participantRemove_userId", new TableInfo.Column("system_participantRemove_userId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("system_participantRemove_users", new TableInfo.Column("system_participantRemove_users", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_audio_fileName", new TableInfo.Column("media_audio_fileName", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_audio_length", new TableInfo.Column("media_audio_length", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("media_audio_mimeType", new TableInfo.Column("media_audio_mimeType", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_audio_url", new TableInfo.Column("media_audio_url", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_audio_duration", new TableInfo.Column("media_audio_duration", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("media_contact_firstName", new TableInfo.Column("media_contact_firstName", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_contact_phoneNumber", new TableInfo.Column("media_contact_phoneNumber", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("media_contact_lastName", new TableInfo.Column("media_contact_lastName", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_contact_photo", new TableInfo.Column("media_contact_photo", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_contact_userId", new TableInfo.Column("media_contact_userId", "INTEGER", false, 0, null, 1));
        // Latitude and longitude are the only REAL columns in this table. Declaring either as
        // INTEGER or TEXT would change its affinity and fail the check.
        _columnsMessages.put("media_location_latitude", new TableInfo.Column("media_location_latitude", "REAL", false, 0, null, 1));
        _columnsMessages.put("media_location_longitude", new TableInfo.Column("media_location_longitude", "REAL", false, 0, null, 1));
        _columnsMessages.put("media_location_address", new TableInfo.Column("media_location_address", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_location_description", new TableInfo.Column("media_location_description", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_location_title", new TableInfo.Column("media_location_title", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_sticker_emoji", new TableInfo.Column("media_sticker_emoji", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_sticker_id", new TableInfo.Column("media_sticker_id", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("media_sticker_packId", new TableInfo.Column("media_sticker_packId", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("media_voice_duration", new TableInfo.Column("media_voice_duration", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("media_voice_fileName", new TableInfo.Column("media_voice_fileName", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_voice_length", new TableInfo.Column("media_voice_length", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("media_voice_mimeType", new TableInfo.Column("media_voice_mimeType", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_voice_url", new TableInfo.Column("media_voice_url", "TEXT", false, 0, null, 1));
        _columnsMessages.put("media_voice_waveform", new TableInfo.Column("media_voice_waveform", "TEXT", false, 0, null, 1));
        // messages has no foreign keys and no indices, so lookups by chatId or messageId are not
        // backed by an index that this validation knows about.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.selvevik.db.entity.message.Message).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // Nine columns. group_id is the only key, and participantCount, visible and
        // pinnedMessageCount carry true for NOT NULL, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsGroups = new HashMap<String, TableInfo.Column>(9);
        _columnsGroups.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 1, null, 1));
        _columnsGroups.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsGroups.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsGroups.put("inviteLink", new TableInfo.Column("inviteLink", "TEXT", false, 0, null, 1));
        _columnsGroups.put("participantCount", new TableInfo.Column("participantCount", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsGroups.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsGroups.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("pinnedMessageCount", new TableInfo.Column("pinnedMessageCount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroups = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroups = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroups = new TableInfo("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final TableInfo _existingGroups = TableInfo.read(_db, "groups");
        if (! _infoGroups.equals(_existingGroups)) {
          return new RoomOpenHelper.ValidationResult(false, "groups(com.selvevik.db.entity.group.Group).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        // 142 columns, the largest map. There are 27 base fields, then 65 lastmessage_, 5
        // briefLastMessage_ and 45 draft_ columns, and 27 + 65 + 5 + 45 = 142, the initial
        // capacity. Only id has a key position.
        final HashMap<String, TableInfo.Column> _columnsCounters = new HashMap<String, TableInfo.Column>(142);
        _columnsCounters.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCounters.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("counter", new TableInfo.Column("counter", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("blockedByMe", new TableInfo.Column("blockedByMe", "INTEGER", true, 0, null, 1));
        _columnsCounters.put("blockedByOpponent", new TableInfo.Column("blockedByOpponent", "INTEGER", true, 0, null, 1));
        _columnsCounters.put("historyStartId", new TableInfo.Column("historyStartId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("historyStartPosition", new TableInfo.Column("historyStartPosition", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastSeenMessageId", new TableInfo.Column("lastSeenMessageId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastSeenMessagePosition", new TableInfo.Column("lastSeenMessagePosition", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, 1));
        _columnsCounters.put("mentionIds", new TableInfo.Column("mentionIds", "TEXT", false, 0, null, 1));
        _columnsCounters.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, 1));
        // notificationType, role, group_type, pinType and activeVoIPCallType are NOT NULL text, so
        // every counter row must carry all five values, while groupId and opponentId may be NULL.
        _columnsCounters.put("notificationType", new TableInfo.Column("notificationType", "TEXT", true, 0, null, 1));
        _columnsCounters.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
        _columnsCounters.put("opponentId", new TableInfo.Column("opponentId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("opponentSeenId", new TableInfo.Column("opponentSeenId", "INTEGER", true, 0, null, 1));
        _columnsCounters.put("group_type", new TableInfo.Column("group_type", "TEXT", true, 0, null, 1));
        _columnsCounters.put("isVisible", new TableInfo.Column("isVisible", "INTEGER", true, 0, null, 1));
        _columnsCounters.put("isTyping", new TableInfo.Column("isTyping", "INTEGER", true, 0, null, 1));
        _columnsCounters.put("typingUserIds", new TableInfo.Column("typingUserIds", "TEXT", false, 0, null, 1));
        _columnsCounters.put("hasFailedMessage", new TableInfo.Column("hasFailedMessage", "INTEGER", true, 0, null, 1));
        _columnsCounters.put("lastSeenPinId", new TableInfo.Column("lastSeenPinId", "INTEGER", true, 0, null, 1));
        _columnsCounters.put("pinType", new TableInfo.Column("pinType", "TEXT", true, 0, null, 1));
        _columnsCounters.put("pinnedMessagesCount", new TableInfo.Column("pinnedMessagesCount", "INTEGER", true, 0, null, 1));
        _columnsCounters.put("activeVoiceCallId", new TableInfo.Column("activeVoiceCallId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("activeVoIPCallType", new TableInfo.Column("activeVoIPCallType", "TEXT", true, 0, null, 1));
        // Start of the 65 lastmessage_ columns, all nullable. Among them,
        // lastmessage_clientRandomId has no counterpart in messages, and lastmessage_internalId is
        // an ordinary nullable column here rather than a key.
        _columnsCounters.put("lastmessage_senderId", new TableInfo.Column("lastmessage_senderId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_date", new TableInfo.Column("lastmessage_date", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_position", new TableInfo.Column("lastmessage_position", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_status", new TableInfo.Column("lastmessage_status", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_type", new TableInfo.Column("lastmessage_type", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_replyMsgId", new TableInfo.Column("lastmessage_replyMsgId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_peerId", new TableInfo.Column("lastmessage_peerId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_editDate", new TableInfo.Column("lastmessage_editDate", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_deleted", new TableInfo.Column("lastmessage_deleted", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_message", new TableInfo.Column("lastmessage_message", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_entities", new TableInfo.Column("lastmessage_entities", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_buttonsMarkup", new TableInfo.Column("lastmessage_buttonsMarkup", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_internalId", new TableInfo.Column("lastmessage_internalId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_clientRandomId", new TableInfo.Column("lastmessage_clientRandomId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_chatId", new TableInfo.Column("lastmessage_chatId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_messageId", new TableInfo.Column("lastmessage_messageId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_forward_date", new TableInfo.Column("lastmessage_forward_date", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_forward_groupId", new TableInfo.Column("lastmessage_forward_groupId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_forward_groupMsgId", new TableInfo.Column("lastmessage_forward_groupMsgId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_forward_groupName", new TableInfo.Column("lastmessage_forward_groupName", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_forward_userId", new TableInfo.Column("lastmessage_forward_userId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_argString", new TableInfo.Column("lastmessage_system_argString", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_groupCall_callInitiatorId", new TableInfo.Column("lastmessage_system_groupCall_callInitiatorId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_groupCall_duration", new TableInfo.Column("lastmessage_system_groupCall_duration", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_groupCall_endCallReason", new TableInfo.Column("lastmessage_system_groupCall_endCallReason", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_groupCreate_name", new TableInfo.Column("lastmessage_system_groupCreate_name", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_groupCreate_userId", new TableInfo.Column("lastmessage_system_groupCreate_userId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_groupRename_name", new TableInfo.Column("lastmessage_system_groupRename_name", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_groupRename_userId", new TableInfo.Column("lastmessage_system_groupRename_userId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_messagePin_messageId", new TableInfo.Column("lastmessage_system_messagePin_messageId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_messagePin_pinId", new TableInfo.Column("lastmessage_system_messagePin_pinId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_messagePin_userId", new TableInfo.Column("lastmessage_system_messagePin_userId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_messageUnpin_messageId", new TableInfo.Column("lastmessage_system_messageUnpin_messageId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_messageUnpin_pinId", new TableInfo.Column("lastmessage_system_messageUnpin_pinId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_messageUnpin_userId", new TableInfo.Column("lastmessage_system_messageUnpin_userId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_participantAdd_userId", new TableInfo.Column("lastmessage_system_participantAdd_userId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_participantAdd_users", new TableInfo.Column("lastmessage_system_participantAdd_users", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_participantJoin_userId", new TableInfo.Column("lastmessage_system_participantJoin_userId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_participantLeave_userId", new TableInfo.Column("lastmessage_system_participantLeave_userId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_participantRemove_userId", new TableInfo.Column("lastmessage_system_participantRemove_userId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_system_participantRemove_users", new TableInfo.Column("lastmessage_system_participantRemove_users", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_audio_fileName", new TableInfo.Column("lastmessage_media_audio_fileName", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_audio_length", new TableInfo.Column("lastmessage_media_audio_length", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_audio_mimeType", new TableInfo.Column("lastmessage_media_audio_mimeType", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_audio_url", new TableInfo.Column("lastmessage_media_audio_url", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_audio_duration", new TableInfo.Column("lastmessage_media_audio_duration", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_contact_firstName", new TableInfo.Column("lastmessage_media_contact_firstName", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_contact_phoneNumber", new TableInfo.Column("lastmessage_media_contact_phoneNumber", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_contact_lastName", new TableInfo.Column("lastmessage_media_contact_lastName", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_contact_photo", new TableInfo.Column("lastmessage_media_contact_photo", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_contact_userId", new TableInfo.Column("lastmessage_media_contact_userId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_location_latitude", new TableInfo.Column("lastmessage_media_location_latitude", "REAL", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_location_longitude", new TableInfo.Column("lastmessage_media_location_longitude", "REAL", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_location_address", new TableInfo.Column("lastmessage_media_location_address", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_location_description", new TableInfo.Column("lastmessage_media_location_description", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_location_title", new TableInfo.Column("lastmessage_media_location_title", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_sticker_emoji", new TableInfo.Column("lastmessage_media_sticker_emoji", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_sticker_id", new TableInfo.Column("lastmessage_media_sticker_id", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_sticker_packId", new TableInfo.Column("lastmessage_media_sticker_packId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_voice_duration", new TableInfo.Column("lastmessage_media_voice_duration", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_voice_fileName", new TableInfo.Column("lastmessage_media_voice_fileName", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_voice_length", new TableInfo.Column("lastmessage_media_voice_length", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_voice_mimeType", new TableInfo.Column("lastmessage_media_voice_mimeType", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_voice_url", new TableInfo.Column("lastmessage_media_voice_url", "TEXT", false, 0, null, 1));
        _columnsCounters.put("lastmessage_media_voice_waveform", new TableInfo.Column("lastmessage_media_voice_waveform", "TEXT", false, 0, null, 1));
        // The five briefLastMessage_ columns hold chat, global, internal and sender ids plus a
        // position. All are nullable and none is tied to messages by a foreign key.
        _columnsCounters.put("briefLastMessage_chatId", new TableInfo.Column("briefLastMessage_chatId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("briefLastMessage_globalId", new TableInfo.Column("briefLastMessage_globalId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("briefLastMessage_internalId", new TableInfo.Column("briefLastMessage_internalId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("briefLastMessage_position", new TableInfo.Column("briefLastMessage_position", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("briefLastMessage_senderId", new TableInfo.Column("briefLastMessage_senderId", "INTEGER", false, 0, null, 1));
        // The 45 draft_ columns include file, image and video groups that messages lacks, such as
        // draft_media_image_width and draft_media_video_thumbnailUrl, so a draft can describe more
        // media kinds than a stored message.
        _columnsCounters.put("draft_id", new TableInfo.Column("draft_id", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_entities", new TableInfo.Column("draft_entities", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_message", new TableInfo.Column("draft_message", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_audio_fileName", new TableInfo.Column("draft_media_audio_fileName", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_audio_length", new TableInfo.Column("draft_media_audio_length", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_audio_mimeType", new TableInfo.Column("draft_media_audio_mimeType", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_audio_url", new TableInfo.Column("draft_media_audio_url", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_audio_duration", new TableInfo.Column("draft_media_audio_duration", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_contact_firstName", new TableInfo.Column("draft_media_contact_firstName", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_contact_phoneNumber", new TableInfo.Column("draft_media_contact_phoneNumber", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_contact_lastName", new TableInfo.Column("draft_media_contact_lastName", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_contact_photo", new TableInfo.Column("draft_media_contact_photo", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_contact_userId", new TableInfo.Column("draft_media_contact_userId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_file_fileName", new TableInfo.Column("draft_media_file_fileName", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_file_length", new TableInfo.Column("draft_media_file_length", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_file_mimeType", new TableInfo.Column("draft_media_file_mimeType", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_file_url", new TableInfo.Column("draft_media_file_url", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_image_fileName", new TableInfo.Column("draft_media_image_fileName", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_image_height", new TableInfo.Column("draft_media_image_height", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_image_length", new TableInfo.Column("draft_media_image_length", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_image_mimeType", new TableInfo.Column("draft_media_image_mimeType", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_image_url", new TableInfo.Column("draft_media_image_url", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_image_width", new TableInfo.Column("draft_media_image_width", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_location_latitude", new TableInfo.Column("draft_media_location_latitude", "REAL", false, 0, null, 1));
        _columnsCounters.put("draft_media_location_longitude", new TableInfo.Column("draft_media_location_longitude", "REAL", false, 0, null, 1));
        _columnsCounters.put("draft_media_location_address", new TableInfo.Column("draft_media_location_address", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_location_description", new TableInfo.Column("draft_media_location_description", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_location_title", new TableInfo.Column("draft_media_location_title", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_sticker_emoji", new TableInfo.Column("draft_media_sticker_emoji", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_sticker_id", new TableInfo.Column("draft_media_sticker_id", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_sticker_packId", new TableInfo.Column("draft_media_sticker_packId", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_video_fileName", new TableInfo.Column("draft_media_video_fileName", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_video_height", new TableInfo.Column("draft_media_video_height", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_video_length", new TableInfo.Column("draft_media_video_length", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_video_mimeType", new TableInfo.Column("draft_media_video_mimeType", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_video_url", new TableInfo.Column("draft_media_video_url", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_video_width", new TableInfo.Column("draft_media_video_width", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_video_duration", new TableInfo.Column("draft_media_video_duration", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_video_thumbnailUrl", new TableInfo.Column("draft_media_video_thumbnailUrl", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_voice_duration", new TableInfo.Column("draft_media_voice_duration", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_voice_fileName", new TableInfo.Column("draft_media_voice_fileName", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_voice_length", new TableInfo.Column("draft_media_voice_length", "INTEGER", false, 0, null, 1));
        _columnsCounters.put("draft_media_voice_mimeType", new TableInfo.Column("draft_media_voice_mimeType", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_voice_url", new TableInfo.Column("draft_media_voice_url", "TEXT", false, 0, null, 1));
        _columnsCounters.put("draft_media_voice_waveform", new TableInfo.Column("draft_media_voice_waveform", "TEXT", false, 0, null, 1));
        // Like messages, counters expects no foreign keys or indices, so the layout check ignores
        // nothing beyond the columns.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCounters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCounters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCounters = new TableInfo("counters", _columnsCounters, _foreignKeysCounters, _indicesCounters);
        final TableInfo _existingCounters = TableInfo.read(_db, "counters");
        if (! _infoCounters.equals(_existingCounters)) {
          return new RoomOpenHelper.ValidationResult(false, "counters(com.selvevik.db.entity.counter.Counter).\n"
                  + " Expected:\n" + _infoCounters + "\n"
                  + " Found:\n" + _existingCounters);
        }
        // Six columns, with clientId as the single key. phone is NOT NULL while the names, photo
        // and userId are nullable, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(6);
        _columnsContacts.put("clientId", new TableInfo.Column("clientId", "INTEGER", true, 1, null, 1));
        _columnsContacts.put("phone", new TableInfo.Column("phone", "INTEGER", true, 0, null, 1));
        _columnsContacts.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsContacts.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, 1));
        _columnsContacts.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsContacts.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContacts = new TableInfo("contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "contacts(com.selvevik.db.entity.contacts.Contact).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // 17 columns with user_id as the key. Eleven NOT NULL flags must match the CREATE
        // statement, including the four NOT NULL text columns username, description, firstName and
        // role.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(17);
        _columnsUsers.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
        _columnsUsers.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsUsers.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsUsers.put("jobTitle", new TableInfo.Column("jobTitle", "TEXT", false, 0, null, 1));
        _columnsUsers.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsUsers.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsUsers.put("phone", new TableInfo.Column("phone", "INTEGER", false, 0, null, 1));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUsers.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        _columnsUsers.put("inactive", new TableInfo.Column("inactive", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("blockedByMe", new TableInfo.Column("blockedByMe", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("blockedByOpponent", new TableInfo.Column("blockedByOpponent", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("inContacts", new TableInfo.Column("inContacts", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("isOnline", new TableInfo.Column("isOnline", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("lastSeenTimestamp", new TableInfo.Column("lastSeenTimestamp", "INTEGER", true, 0, null, 1));
        _columnsUsers.put("role", new TableInfo.Column("role", "TEXT", true, 0, null, 1));
        _columnsUsers.put("isDeactivated", new TableInfo.Column("isDeactivated", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.selvevik.db.entity.user.User).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Three columns, all NOT NULL. userId has key position 1 and is also the local column of
        // the single foreign key below.
        final HashMap<String, TableInfo.Column> _columnsUserGroupInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsUserGroupInfo.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        _columnsUserGroupInfo.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsUserGroupInfo.put("groupRole", new TableInfo.Column("groupRole", "TEXT", true, 0, null, 1));
        // TableInfo.ForeignKey takes the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns. This one therefore matches FOREIGN
        // KEY(userId) REFERENCES users(user_id) ON UPDATE NO ACTION ON DELETE CASCADE. Changing
        // either action in the CREATE statement without changing it here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserGroupInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUserGroupInfo.add(new TableInfo.ForeignKey("users", "CASCADE", "NO ACTION", Arrays.asList("userId"), Arrays.asList("user_id")));
        final HashSet<TableInfo.Index> _indicesUserGroupInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserGroupInfo = new TableInfo("user_group_info", _columnsUserGroupInfo, _foreignKeysUserGroupInfo, _indicesUserGroupInfo);
        final TableInfo _existingUserGroupInfo = TableInfo.read(_db, "user_group_info");
        if (! _infoUserGroupInfo.equals(_existingUserGroupInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "user_group_info(com.selvevik.db.entity.user.UserGroupInfo).\n"
                  + " Expected:\n" + _infoUserGroupInfo + "\n"
                  + " Found:\n" + _existingUserGroupInfo);
        }
        // 16 columns. notification_id is second in the CREATE statement, but that makes no
        // difference here because columns are matched by name. Only it and isChannel are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsNotifications = new HashMap<String, TableInfo.Column>(16);
        _columnsNotifications.put("isChannel", new TableInfo.Column("isChannel", "INTEGER", true, 0, null, 1));
        _columnsNotifications.put("notification_id", new TableInfo.Column("notification_id", "INTEGER", true, 1, null, 1));
        _columnsNotifications.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("groupId", new TableInfo.Column("groupId", "INTEGER", false, 0, null, 1));
        _columnsNotifications.put("messageId", new TableInfo.Column("messageId", "INTEGER", false, 0, null, 1));
        _columnsNotifications.put("messageText", new TableInfo.Column("messageText", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("senderId", new TableInfo.Column("senderId", "INTEGER", false, 0, null, 1));
        _columnsNotifications.put("receiverId", new TableInfo.Column("receiverId", "INTEGER", false, 0, null, 1));
        _columnsNotifications.put("workspaceId", new TableInfo.Column("workspaceId", "INTEGER", false, 0, null, 1));
        _columnsNotifications.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
        _columnsNotifications.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("workspaceName", new TableInfo.Column("workspaceName", "TEXT", false, 0, null, 1));
        _columnsNotifications.put("workspacePhoto", new TableInfo.Column("workspacePhoto", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotifications = new TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
        final TableInfo _existingNotifications = TableInfo.read(_db, "notifications");
        if (! _infoNotifications.equals(_existingNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "notifications(com.selvevik.db.entity.notification.Notification).\n"
                  + " Expected:\n" + _infoNotifications + "\n"
                  + " Found:\n" + _existingNotifications);
        }
        // Six columns with group_id as the key. workspaceId, name and participantCount are NOT
        // NULL, while description and image may be NULL.
        final HashMap<String, TableInfo.Column> _columnsPublicChannels = new HashMap<String, TableInfo.Column>(6);
        _columnsPublicChannels.put("group_id", new TableInfo.Column("group_id", "INTEGER", true, 1, null, 1));
        _columnsPublicChannels.put("workspaceId", new TableInfo.Column("workspaceId", "INTEGER", true, 0, null, 1));
        _columnsPublicChannels.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsPublicChannels.put("participantCount", new TableInfo.Column("participantCount", "INTEGER", true, 0, null, 1));
        _columnsPublicChannels.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPublicChannels.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPublicChannels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPublicChannels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPublicChannels = new TableInfo("public_channels", _columnsPublicChannels, _foreignKeysPublicChannels, _indicesPublicChannels);
        final TableInfo _existingPublicChannels = TableInfo.read(_db, "public_channels");
        if (! _infoPublicChannels.equals(_existingPublicChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "public_channels(com.selvevik.db.entity.channel.PublicChannel).\n"
                  + " Expected:\n" + _infoPublicChannels + "\n"
                  + " Found:\n" + _existingPublicChannels);
        }
        // Three columns, all NOT NULL, with id as the key. No index covers relative_item_id and
        // relative_item_type, matching the plain CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsRecentlyItems = new HashMap<String, TableInfo.Column>(3);
        _columnsRecentlyItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRecentlyItems.put("relative_item_id", new TableInfo.Column("relative_item_id", "INTEGER", true, 0, null, 1));
        _columnsRecentlyItems.put("relative_item_type", new TableInfo.Column("relative_item_type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentlyItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentlyItems = new TableInfo("recently_items", _columnsRecentlyItems, _foreignKeysRecentlyItems, _indicesRecentlyItems);
        final TableInfo _existingRecentlyItems = TableInfo.read(_db, "recently_items");
        if (! _infoRecentlyItems.equals(_existingRecentlyItems)) {
          return new RoomOpenHelper.ValidationResult(false, "recently_items(com.selvevik.db.entity.recently.RecentlyFoundItem).\n"
                  + " Expected:\n" + _infoRecentlyItems + "\n"
                  + " Found:\n" + _existingRecentlyItems);
        }
        // Nine columns, all NOT NULL. internalId is the key, even though internalMessageId appears
        // first in both the CREATE statement and this map.
        final HashMap<String, TableInfo.Column> _columnsAttachmentsFile = new HashMap<String, TableInfo.Column>(9);
        _columnsAttachmentsFile.put("internalMessageId", new TableInfo.Column("internalMessageId", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsFile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsAttachmentsFile.put("sizeInBytes", new TableInfo.Column("sizeInBytes", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsFile.put("creationDateInMillis", new TableInfo.Column("creationDateInMillis", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsFile.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        _columnsAttachmentsFile.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsAttachmentsFile.put("internalId", new TableInfo.Column("internalId", "INTEGER", true, 1, null, 1));
        _columnsAttachmentsFile.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsFile.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentsFile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachmentsFile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachmentsFile = new TableInfo("attachments_file", _columnsAttachmentsFile, _foreignKeysAttachmentsFile, _indicesAttachmentsFile);
        final TableInfo _existingAttachmentsFile = TableInfo.read(_db, "attachments_file");
        if (! _infoAttachmentsFile.equals(_existingAttachmentsFile)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments_file(com.selvevik.db.entity.attachments.File).\n"
                  + " Expected:\n" + _infoAttachmentsFile + "\n"
                  + " Found:\n" + _existingAttachmentsFile);
        }
        // 15 columns. thumbnailUrl and durationInSeconds are the only nullable ones, and
        // internalId is the key.
        final HashMap<String, TableInfo.Column> _columnsAttachmentsMedia = new HashMap<String, TableInfo.Column>(15);
        _columnsAttachmentsMedia.put("internalMessageId", new TableInfo.Column("internalMessageId", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsMedia.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsAttachmentsMedia.put("sizeInBytes", new TableInfo.Column("sizeInBytes", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsMedia.put("creationDateInMillis", new TableInfo.Column("creationDateInMillis", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsMedia.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        _columnsAttachmentsMedia.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsAttachmentsMedia.put("thumbnailUrl", new TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1));
        _columnsAttachmentsMedia.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsMedia.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsMedia.put("durationInSeconds", new TableInfo.Column("durationInSeconds", "INTEGER", false, 0, null, 1));
        _columnsAttachmentsMedia.put("uploadStatus", new TableInfo.Column("uploadStatus", "TEXT", true, 0, null, 1));
        _columnsAttachmentsMedia.put("internalId", new TableInfo.Column("internalId", "INTEGER", true, 1, null, 1));
        _columnsAttachmentsMedia.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsMedia.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsMedia.put("positionInMessage", new TableInfo.Column("positionInMessage", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentsMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachmentsMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachmentsMedia = new TableInfo("attachments_media", _columnsAttachmentsMedia, _foreignKeysAttachmentsMedia, _indicesAttachmentsMedia);
        final TableInfo _existingAttachmentsMedia = TableInfo.read(_db, "attachments_media");
        if (! _infoAttachmentsMedia.equals(_existingAttachmentsMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments_media(com.selvevik.db.entity.attachments.Media).\n"
                  + " Expected:\n" + _infoAttachmentsMedia + "\n"
                  + " Found:\n" + _existingAttachmentsMedia);
        }
        // 12 columns. description, icon and image are the only nullable ones, and internalId is
        // the key.
        final HashMap<String, TableInfo.Column> _columnsAttachmentsLink = new HashMap<String, TableInfo.Column>(12);
        _columnsAttachmentsLink.put("internalMessageId", new TableInfo.Column("internalMessageId", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsLink.put("creationDateInMillis", new TableInfo.Column("creationDateInMillis", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsLink.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsAttachmentsLink.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsAttachmentsLink.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsAttachmentsLink.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsAttachmentsLink.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsAttachmentsLink.put("disabledPreview", new TableInfo.Column("disabledPreview", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsLink.put("internalId", new TableInfo.Column("internalId", "INTEGER", true, 1, null, 1));
        _columnsAttachmentsLink.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsLink.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
        _columnsAttachmentsLink.put("positionInMessage", new TableInfo.Column("positionInMessage", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentsLink = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttachmentsLink = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttachmentsLink = new TableInfo("attachments_link", _columnsAttachmentsLink, _foreignKeysAttachmentsLink, _indicesAttachmentsLink);
        final TableInfo _existingAttachmentsLink = TableInfo.read(_db, "attachments_link");
        if (! _infoAttachmentsLink.equals(_existingAttachmentsLink)) {
          return new RoomOpenHelper.ValidationResult(false, "attachments_link(com.selvevik.db.entity.attachments.Link).\n"
                  + " Expected:\n" + _infoAttachmentsLink + "\n"
                  + " Found:\n" + _existingAttachmentsLink);
        }
        // Ten columns. durationInSeconds is the only nullable one, and internalId is the key even
        // though it is listed last.
        final HashMap<String, TableInfo.Column> _columnsUploadableItem = new HashMap<String, TableInfo.Column>(10);
        _columnsUploadableItem.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        _columnsUploadableItem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsUploadableItem.put("sizeInBytes", new TableInfo.Column("sizeInBytes", "INTEGER", true, 0, null, 1));
        _columnsUploadableItem.put("asMedia", new TableInfo.Column("asMedia", "INTEGER", true, 0, null, 1));
        _columnsUploadableItem.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        _columnsUploadableItem.put("path", new TableInfo.Column("path", "TEXT", true, 0, null, 1));
        _columnsUploadableItem.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        _columnsUploadableItem.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsUploadableItem.put("durationInSeconds", new TableInfo.Column("durationInSeconds", "INTEGER", false, 0, null, 1));
        _columnsUploadableItem.put("internalId", new TableInfo.Column("internalId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadableItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadableItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadableItem = new TableInfo("uploadable_item", _columnsUploadableItem, _foreignKeysUploadableItem, _indicesUploadableItem);
        final TableInfo _existingUploadableItem = TableInfo.read(_db, "uploadable_item");
        if (! _infoUploadableItem.equals(_existingUploadableItem)) {
          return new RoomOpenHelper.ValidationResult(false, "uploadable_item(com.selvevik.db.entity.uploader.UploadableItem).\n"
                  + " Expected:\n" + _infoUploadableItem + "\n"
                  + " Found:\n" + _existingUploadableItem);
        }
        // The four key columns carry positions 1 to 4 in the same order as PRIMARY KEY(groupId,
        // internalMessageId, symbol, userId). For example, symbol has position 3, being the third
        // column of that key.
        final HashMap<String, TableInfo.Column> _columnsReaction = new HashMap<String, TableInfo.Column>(4);
        _columnsReaction.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 1, null, 1));
        _columnsReaction.put("internalMessageId", new TableInfo.Column("internalMessageId", "INTEGER", true, 2, null, 1));
        _columnsReaction.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 3, null, 1));
        _columnsReaction.put("userId", new TableInfo.Column("userId", "INTEGER", true, 4, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReaction = new TableInfo("reaction", _columnsReaction, _foreignKeysReaction, _indicesReaction);
        final TableInfo _existingReaction = TableInfo.read(_db, "reaction");
        if (! _infoReaction.equals(_existingReaction)) {
          return new RoomOpenHelper.ValidationResult(false, "reaction(com.selvevik.db.entity.reactions.Reaction).\n"
                  + " Expected:\n" + _infoReaction + "\n"
                  + " Found:\n" + _existingReaction);
        }
        // Three columns with id as the key. No unique index on symbol is expected, so adding one
        // to the file would fail validation.
        final HashMap<String, TableInfo.Column> _columnsOfterUseReaction = new HashMap<String, TableInfo.Column>(3);
        _columnsOfterUseReaction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOfterUseReaction.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 0, null, 1));
        _columnsOfterUseReaction.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfterUseReaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfterUseReaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfterUseReaction = new TableInfo("ofter_use_reaction", _columnsOfterUseReaction, _foreignKeysOfterUseReaction, _indicesOfterUseReaction);
        final TableInfo _existingOfterUseReaction = TableInfo.read(_db, "ofter_use_reaction");
        if (! _infoOfterUseReaction.equals(_existingOfterUseReaction)) {
          return new RoomOpenHelper.ValidationResult(false, "ofter_use_reaction(com.selvevik.db.entity.reactions.OftenUsedReaction).\n"
                  + " Expected:\n" + _infoOfterUseReaction + "\n"
                  + " Found:\n" + _existingOfterUseReaction);
        }
        // Four columns, all NOT NULL, with pinId as the key.
        final HashMap<String, TableInfo.Column> _columnsPinMessage = new HashMap<String, TableInfo.Column>(4);
        _columnsPinMessage.put("pinId", new TableInfo.Column("pinId", "INTEGER", true, 1, null, 1));
        _columnsPinMessage.put("serverMessageId", new TableInfo.Column("serverMessageId", "INTEGER", true, 0, null, 1));
        _columnsPinMessage.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        _columnsPinMessage.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPinMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPinMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPinMessage = new TableInfo("pin_message", _columnsPinMessage, _foreignKeysPinMessage, _indicesPinMessage);
        final TableInfo _existingPinMessage = TableInfo.read(_db, "pin_message");
        if (! _infoPinMessage.equals(_existingPinMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "pin_message(com.selvevik.db.entity.pin.PinMessage).\n"
                  + " Expected:\n" + _infoPinMessage + "\n"
                  + " Found:\n" + _existingPinMessage);
        }
        // 20 columns. callId is the key. The two id columns and all five socketConnection_ columns
        // are NOT NULL, while the eight name, job and avatar columns are nullable.
        final HashMap<String, TableInfo.Column> _columnsVoipCall = new HashMap<String, TableInfo.Column>(20);
        _columnsVoipCall.put("callId", new TableInfo.Column("callId", "INTEGER", true, 1, null, 1));
        _columnsVoipCall.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        _columnsVoipCall.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsVoipCall.put("chatType", new TableInfo.Column("chatType", "TEXT", true, 0, null, 1));
        _columnsVoipCall.put("callType", new TableInfo.Column("callType", "TEXT", true, 0, null, 1));
        _columnsVoipCall.put("initiatorVoIP_id", new TableInfo.Column("initiatorVoIP_id", "INTEGER", true, 0, null, 1));
        _columnsVoipCall.put("initiatorVoIP_firstName", new TableInfo.Column("initiatorVoIP_firstName", "TEXT", false, 0, null, 1));
        _columnsVoipCall.put("initiatorVoIP_secondName", new TableInfo.Column("initiatorVoIP_secondName", "TEXT", false, 0, null, 1));
        _columnsVoipCall.put("initiatorVoIP_job", new TableInfo.Column("initiatorVoIP_job", "TEXT", false, 0, null, 1));
        _columnsVoipCall.put("initiatorVoIP_avatar", new TableInfo.Column("initiatorVoIP_avatar", "TEXT", false, 0, null, 1));
        _columnsVoipCall.put("opponentVoIP_id", new TableInfo.Column("opponentVoIP_id", "INTEGER", true, 0, null, 1));
        _columnsVoipCall.put("opponentVoIP_firstName", new TableInfo.Column("opponentVoIP_firstName", "TEXT", false, 0, null, 1));
        _columnsVoipCall.put("opponentVoIP_secondName", new TableInfo.Column("opponentVoIP_secondName", "TEXT", false, 0, null, 1));
        _columnsVoipCall.put("opponentVoIP_job", new TableInfo.Column("opponentVoIP_job", "TEXT", false, 0, null, 1));
        _columnsVoipCall.put("opponentVoIP_avatar", new TableInfo.Column("opponentVoIP_avatar", "TEXT", false, 0, null, 1));
        _columnsVoipCall.put("socketConnection_addressType", new TableInfo.Column("socketConnection_addressType", "TEXT", true, 0, null, 1));
        _columnsVoipCall.put("socketConnection_channelId", new TableInfo.Column("socketConnection_channelId", "TEXT", true, 0, null, 1));
        _columnsVoipCall.put("socketConnection_ipAddress", new TableInfo.Column("socketConnection_ipAddress", "TEXT", true, 0, null, 1));
        _columnsVoipCall.put("socketConnection_transportProtocol", new TableInfo.Column("socketConnection_transportProtocol", "TEXT", true, 0, null, 1));
        _columnsVoipCall.put("socketConnection_rawSocketPort", new TableInfo.Column("socketConnection_rawSocketPort", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoipCall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoipCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoipCall = new TableInfo("voip_call", _columnsVoipCall, _foreignKeysVoipCall, _indicesVoipCall);
        final TableInfo _existingVoipCall = TableInfo.read(_db, "voip_call");
        if (! _infoVoipCall.equals(_existingVoipCall)) {
          return new RoomOpenHelper.ValidationResult(false, "voip_call(com.selvevik.db.entity.voip.VoIPP2PCall).\n"
                  + " Expected:\n" + _infoVoipCall + "\n"
                  + " Found:\n" + _existingVoipCall);
        }
        // 23 columns, three more than voip_call, because the opponent group is swapped for
        // connection columns and three group columns are added. callId is again the only key.
        final HashMap<String, TableInfo.Column> _columnsVoipGroupCall = new HashMap<String, TableInfo.Column>(23);
        _columnsVoipGroupCall.put("callId", new TableInfo.Column("callId", "INTEGER", true, 1, null, 1));
        _columnsVoipGroupCall.put("chatId", new TableInfo.Column("chatId", "INTEGER", true, 0, null, 1));
        _columnsVoipGroupCall.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, 1));
        _columnsVoipGroupCall.put("chatType", new TableInfo.Column("chatType", "TEXT", true, 0, null, 1));
        _columnsVoipGroupCall.put("callType", new TableInfo.Column("callType", "TEXT", true, 0, null, 1));
        _columnsVoipGroupCall.put("initiatorVoIP_id", new TableInfo.Column("initiatorVoIP_id", "INTEGER", true, 0, null, 1));
        _columnsVoipGroupCall.put("initiatorVoIP_firstName", new TableInfo.Column("initiatorVoIP_firstName", "TEXT", false, 0, null, 1));
        _columnsVoipGroupCall.put("initiatorVoIP_secondName", new TableInfo.Column("initiatorVoIP_secondName", "TEXT", false, 0, null, 1));
        _columnsVoipGroupCall.put("initiatorVoIP_job", new TableInfo.Column("initiatorVoIP_job", "TEXT", false, 0, null, 1));
        _columnsVoipGroupCall.put("initiatorVoIP_avatar", new TableInfo.Column("initiatorVoIP_avatar", "TEXT", false, 0, null, 1));
        _columnsVoipGroupCall.put("connectionVoIP_id", new TableInfo.Column("connectionVoIP_id", "INTEGER", true, 0, null, 1));
        _columnsVoipGroupCall.put("connectionVoIP_firstName", new TableInfo.Column("connectionVoIP_firstName", "TEXT", false, 0, null, 1));
        _columnsVoipGroupCall.put("connectionVoIP_secondName", new TableInfo.Column("connectionVoIP_secondName", "TEXT", false, 0, null, 1));
        _columnsVoipGroupCall.put("connectionVoIP_job", new TableInfo.Column("connectionVoIP_job", "TEXT", false, 0, null, 1));
        _columnsVoipGroupCall.put("connectionVoIP_avatar", new TableInfo.Column("connectionVoIP_avatar", "TEXT", false, 0, null, 1));
        _columnsVoipGroupCall.put("groupVoIP_id", new TableInfo.Column("groupVoIP_id", "INTEGER", true, 0, null, 1));
        _columnsVoipGroupCall.put("groupVoIP_name", new TableInfo.Column("groupVoIP_name", "TEXT", false, 0, null, 1));
        _columnsVoipGroupCall.put("groupVoIP_avatar", new TableInfo.Column("groupVoIP_avatar", "TEXT", false, 0, null, 1));
        _columnsVoipGroupCall.put("socketConnection_addressType", new TableInfo.Column("socketConnection_addressType", "TEXT", true, 0, null, 1));
        _columnsVoipGroupCall.put("socketConnection_channelId", new TableInfo.Column("socketConnection_channelId", "TEXT", true, 0, null, 1));
        _columnsVoipGroupCall.put("socketConnection_ipAddress", new TableInfo.Column("socketConnection_ipAddress", "TEXT", true, 0, null, 1));
        _columnsVoipGroupCall.put("socketConnection_transportProtocol", new TableInfo.Column("socketConnection_transportProtocol", "TEXT", true, 0, null, 1));
        _columnsVoipGroupCall.put("socketConnection_rawSocketPort", new TableInfo.Column("socketConnection_rawSocketPort", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoipGroupCall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoipGroupCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoipGroupCall = new TableInfo("voip_group_call", _columnsVoipGroupCall, _foreignKeysVoipGroupCall, _indicesVoipGroupCall);
        final TableInfo _existingVoipGroupCall = TableInfo.read(_db, "voip_group_call");
        if (! _infoVoipGroupCall.equals(_existingVoipGroupCall)) {
          return new RoomOpenHelper.ValidationResult(false, "voip_group_call(com.selvevik.db.entity.voip.VoIPGroupCall).\n"
                  + " Expected:\n" + _infoVoipGroupCall + "\n"
                  + " Found:\n" + _existingVoipGroupCall);
        }
        // Reached only when all nineteen tables matched. The null message is acceptable because
        // the text is used only to describe a failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1f6156e6833b6545392e31f9c53c736f", "f31eb494991c390a0bf4a74ac1541e9f");
    // Passes the context and database name from the configuration through unchanged. The callback
    // is the RoomOpenHelper built above, and it is the path by which create, upgrade and open
    // events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room configuration, so the builder decides which SQLite helper
    // implementation is used. This method returns the helper without asking it for a database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers all nineteen entity tables with the tracker, so observers of any of them can be told
  // after a write. room_master_table is left out. Both maps are empty because no table is a
  // full-text-search shadow table and no database view is declared. A table written normally but
  // missing from this list would never notify its observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "configuration_by_acc","messages","groups","counters","contacts","users","user_group_info","notifications","public_channels","recently_items","attachments_file","attachments_media","attachments_link","uploadable_item","reaction","ofter_use_reaction","pin_message","voip_call","voip_group_call");
  }

  // Deletes every row from all nineteen tables in one transaction, keeping the schema and
  // room_master_table. On API 21 and up the foreign key check is deferred to commit. Below that,
  // foreign keys are turned off before the transaction and turned back on in the finally block.
  // Afterwards a full WAL checkpoint and, when no outer transaction remains, a VACUUM shrink the
  // file.
  @Override
  public void clearAllTables() {
    // Rejects a call made on the main thread unless the builder allowed main-thread queries. The
    // deletes, the checkpoint and the VACUUM can all take a long time on a large file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // This must come before beginTransaction, because SQLite treats a change to foreign_keys as
      // a no-op while a transaction is open.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // defer_foreign_keys lasts only until the current transaction ends. Foreign key violations
      // are then checked once at commit instead of after each DELETE, and by then both users and
      // user_group_info are empty.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Tables are emptied in declaration order. users is cleared before user_group_info, and its
      // ON DELETE CASCADE still fires while the check is deferred, so the later DELETE on
      // user_group_info has little or nothing left to remove.
      _db.execSQL("DELETE FROM `configuration_by_acc`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `counters`");
      _db.execSQL("DELETE FROM `contacts`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `user_group_info`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `public_channels`");
      _db.execSQL("DELETE FROM `recently_items`");
      _db.execSQL("DELETE FROM `attachments_file`");
      _db.execSQL("DELETE FROM `attachments_media`");
      _db.execSQL("DELETE FROM `attachments_link`");
      _db.execSQL("DELETE FROM `uploadable_item`");
      _db.execSQL("DELETE FROM `reaction`");
      _db.execSQL("DELETE FROM `ofter_use_reaction`");
      _db.execSQL("DELETE FROM `pin_message`");
      _db.execSQL("DELETE FROM `voip_call`");
      _db.execSQL("DELETE FROM `voip_group_call`");
      // Reached only if every DELETE succeeded. An exception skips this line, so endTransaction in
      // the finally block rolls all of the deletes back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // On API levels below 21 this restores foreign key enforcement even when a delete threw, so
      // later writes on this connection still honour the user_group_info reference.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies the write-ahead log's pages into the main file before compaction.
      // The returned cursor is closed at once because its rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If clearAllTables was called while the caller
      // already held an outer transaction, inTransaction is still true here, so the rows are
      // deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Uses double-checked lazy creation. A non-null volatile read returns the cached DAO without
  // locking. On a miss, the check is repeated while holding the lock on this, so two threads
  // racing here build only one PinMessageDao_Impl. Every getter below follows the same pattern
  // with its own field.
  @Override
  public PinMessageDao getPinMessageDao() {
    if (_pinMessageDao != null) {
      return _pinMessageDao;
    } else {
      // All DAO getters lock the same object, this database. A first call to one getter therefore
      // briefly blocks first calls to every other getter, but never a call that finds its DAO
      // already built.
      synchronized(this) {
        // The repeat check covers a thread that waited for the lock while another thread built the
        // DAO. Without it, the waiting thread would replace the first instance with a second one.
        if(_pinMessageDao == null) {
          _pinMessageDao = new PinMessageDao_Impl(this);
        }
        return _pinMessageDao;
      }
    }
  }

  // The method name comes from Db's declaration, since this is an override, and renaming it here
  // alone breaks compilation. The DAO it returns is cached in _oftenUseReactionDao, which is the
  // field checked both before and under the lock.
  @Override
  public OftenUseReactionDao getOfterReactionDao() {
    if (_oftenUseReactionDao != null) {
      return _oftenUseReactionDao;
    } else {
      synchronized(this) {
        if(_oftenUseReactionDao == null) {
          _oftenUseReactionDao = new OftenUseReactionDao_Impl(this);
        }
        return _oftenUseReactionDao;
      }
    }
  }

  // Returns the same ReactionDao_Impl on every call after the first. The instance is built with
  // this database passed to its constructor, so it stays tied to this Db_Impl.
  @Override
  public ReactionDao getReactionDao() {
    if (_reactionDao != null) {
      return _reactionDao;
    } else {
      synchronized(this) {
        if(_reactionDao == null) {
          _reactionDao = new ReactionDao_Impl(this);
        }
        return _reactionDao;
      }
    }
  }

  // The first call builds ConfigurationDao_Impl while holding the lock on this, and every later
  // call reads the volatile field without locking.
  @Override
  public ConfigurationDao getConfigurationDao() {
    if (_configurationDao != null) {
      return _configurationDao;
    } else {
      synchronized(this) {
        if(_configurationDao == null) {
          _configurationDao = new ConfigurationDao_Impl(this);
        }
        return _configurationDao;
      }
    }
  }

  // Lazily builds MessageDao_Impl once per database instance. Callers on different threads always
  // get the same object, because creation happens only inside the locked re-check.
  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Same lazy pattern for GroupDao_Impl. The field stays null until the first call, so a database
  // that never asks for this DAO never constructs it.
  @Override
  public GroupDao getGroupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  // Builds CounterDao_Impl on first use. The volatile write inside the lock publishes it to
  // readers on the unlocked fast path.
  @Override
  public CounterDao getCounterDao() {
    if (_counterDao != null) {
      return _counterDao;
    } else {
      synchronized(this) {
        if(_counterDao == null) {
          _counterDao = new CounterDao_Impl(this);
        }
        return _counterDao;
      }
    }
  }

  // Returns the cached ContactDao_Impl, creating it under the shared lock only when the field is
  // still null after the second check.
  @Override
  public ContactDao getContactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Lazily creates UserDao_Impl with this database. Later calls skip the lock entirely once the
  // field is set.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Same double-checked creation for PublicChannelDao_Impl, cached in _publicChannelDao for the
  // life of this database object.
  @Override
  public PublicChannelDao getPublicChannelDao() {
    if (_publicChannelDao != null) {
      return _publicChannelDao;
    } else {
      synchronized(this) {
        if(_publicChannelDao == null) {
          _publicChannelDao = new PublicChannelDao_Impl(this);
        }
        return _publicChannelDao;
      }
    }
  }

  // Builds UserGroupInfoDao_Impl once. Foreign key enforcement for its table comes from onOpen,
  // not from this getter.
  @Override
  public UserGroupInfoDao getUserGroupInfoDao() {
    if (_userGroupInfoDao != null) {
      return _userGroupInfoDao;
    } else {
      synchronized(this) {
        if(_userGroupInfoDao == null) {
          _userGroupInfoDao = new UserGroupInfoDao_Impl(this);
        }
        return _userGroupInfoDao;
      }
    }
  }

  // Returns the single NotificationDao_Impl for this database, building it under the lock the
  // first time it is asked for.
  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // Lazily creates VoIPP2PCallDao_Impl, keeping one instance per database in _voIPP2PCallDao.
  @Override
  public VoIPP2PCallDao getVoIPP2PCallDao() {
    if (_voIPP2PCallDao != null) {
      return _voIPP2PCallDao;
    } else {
      synchronized(this) {
        if(_voIPP2PCallDao == null) {
          _voIPP2PCallDao = new VoIPP2PCallDao_Impl(this);
        }
        return _voIPP2PCallDao;
      }
    }
  }

  // Same pattern for VoIPGroupCallDao_Impl. The re-check under the lock prevents a second
  // construction when two threads call this at once.
  @Override
  public VoIPGroupCallDao getVoIPGroupCallDao() {
    if (_voIPGroupCallDao != null) {
      return _voIPGroupCallDao;
    } else {
      synchronized(this) {
        if(_voIPGroupCallDao == null) {
          _voIPGroupCallDao = new VoIPGroupCallDao_Impl(this);
        }
        return _voIPGroupCallDao;
      }
    }
  }

  // Builds RecentlyFoundItemDao_Impl on first use and returns that same instance on every later
  // call.
  @Override
  public RecentlyFoundItemDao getRecentlyFoundItemDao() {
    if (_recentlyFoundItemDao != null) {
      return _recentlyFoundItemDao;
    } else {
      synchronized(this) {
        if(_recentlyFoundItemDao == null) {
          _recentlyFoundItemDao = new RecentlyFoundItemDao_Impl(this);
        }
        return _recentlyFoundItemDao;
      }
    }
  }

  // Creates FileDao_Impl once under the shared lock. The unlocked read covers every call after
  // that.
  @Override
  public FileDao getFileDao() {
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  // Lazily builds MediaDao_Impl and caches it in the volatile _mediaDao field.
  @Override
  public MediaDao getMediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  // Returns the single LinkDao_Impl for this database, created on first demand.
  @Override
  public LinkDao getLinkDao() {
    if (_linkDao != null) {
      return _linkDao;
    } else {
      synchronized(this) {
        if(_linkDao == null) {
          _linkDao = new LinkDao_Impl(this);
        }
        return _linkDao;
      }
    }
  }

  // The method name comes from Db's declaration, while the cached field and the created class use
  // the full UploadableItem name. Like the other getters, it builds the DAO once under the lock on
  // this.
  @Override
  public UploadableItemDao getUploadableDao() {
    if (_uploadableItemDao != null) {
      return _uploadableItemDao;
    } else {
      synchronized(this) {
        if(_uploadableItemDao == null) {
          _uploadableItemDao = new UploadableItemDao_Impl(this);
        }
        return _uploadableItemDao;
      }
    }
  }
}
