package com.selvevik.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.selvevik.db.converters.ButtonsMarkupConverter;
import com.selvevik.db.converters.EnumMessageStatusToStringConverter;
import com.selvevik.db.converters.EnumMessageTypeToStringConverter;
import com.selvevik.db.converters.ListLongToStringConverter;
import com.selvevik.db.converters.ListMessageEntityToJsonConverter;
import com.selvevik.db.converters.ListStringEntityToJsonConverter;
import com.selvevik.db.converters.ListVoiceWaveToJsonConverter;
import com.selvevik.db.entity.attachments.File;
import com.selvevik.db.entity.attachments.Link;
import com.selvevik.db.entity.attachments.Media;
import com.selvevik.db.entity.message.ButtonsMarkup;
import com.selvevik.db.entity.message.Message;
import com.selvevik.db.entity.message.MessageForward;
import com.selvevik.db.entity.message.MessageId;
import com.selvevik.db.entity.message.MessageWithAttachments;
import com.selvevik.db.entity.message.entities.MessageEntity;
import com.selvevik.db.entity.message.media.MessageMedia;
import com.selvevik.db.entity.message.media.MessageMediaAudio;
import com.selvevik.db.entity.message.media.MessageMediaContact;
import com.selvevik.db.entity.message.media.MessageMediaLocation;
import com.selvevik.db.entity.message.media.MessageMediaSticker;
import com.selvevik.db.entity.message.media.MessageMediaVoice;
import com.selvevik.db.entity.message.media.MessageMediaVoiceWaveForm;
import com.selvevik.db.entity.message.system.MessageSystem;
import com.selvevik.db.entity.message.system.MessageSystemAdd;
import com.selvevik.db.entity.message.system.MessageSystemCall;
import com.selvevik.db.entity.message.system.MessageSystemCreate;
import com.selvevik.db.entity.message.system.MessageSystemJoin;
import com.selvevik.db.entity.message.system.MessageSystemLeave;
import com.selvevik.db.entity.message.system.MessageSystemPin;
import com.selvevik.db.entity.message.system.MessageSystemRemove;
import com.selvevik.db.entity.message.system.MessageSystemRename;
import com.selvevik.db.entity.message.system.MessageSystemUnpin;
import com.selvevik.db.entity.reactions.Reaction;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for messages. Rows from a caller-supplied query are mapped into Message objects, and their
 * attachments and reactions are gathered from related rows that share the same internalId.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl extends MessageDao {
  /**
   * Each converter instance is created once per DAO and reused for every row that needs a text
   * column turned into a typed value.
   */
  private final EnumMessageStatusToStringConverter __enumMessageStatusToStringConverter = new EnumMessageStatusToStringConverter();

  private final EnumMessageTypeToStringConverter __enumMessageTypeToStringConverter = new EnumMessageTypeToStringConverter();

  private final ListMessageEntityToJsonConverter __listMessageEntityToJsonConverter = new ListMessageEntityToJsonConverter();

  private final ButtonsMarkupConverter __buttonsMarkupConverter = new ButtonsMarkupConverter();

  private final ListStringEntityToJsonConverter __listStringEntityToJsonConverter = new ListStringEntityToJsonConverter();

  private final ListLongToStringConverter __listLongToStringConverter = new ListLongToStringConverter();

  private final ListVoiceWaveToJsonConverter __listVoiceWaveToJsonConverter = new ListVoiceWaveToJsonConverter();

  /**
   * All queries of this DAO run against this database.
   */
  private final RoomDatabase __db;

  /**
   * Runs an arbitrary query and maps only its first row. Any of the columns below may be missing
   * from the result set: a missing column becomes 0, 0.0, false or null instead of failing.
   * Returns null when the query yields no rows.
   */
  @Override
  public MessageWithAttachments getMessageWithAttachments(SupportSQLiteQuery query) {
    // This is a blocking read, so it must not be called from inside a suspending transaction; the
    // check throws in that case rather than risking a deadlock on the transaction thread.
    __db.assertNotSuspendingTransaction();
    // The row set is walked twice, once to collect keys and once to map the first row, and the
    // cursor is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, query, true, null);
    try {
      // getColumnIndex returns -1 when the query did not select a column. Every read further down
      // tests for -1 first, so a query may select any subset of these names.
      final int _cursorIndexOfInternalCounterId = CursorUtil.getColumnIndex(_cursor, "internalCounterId");
      final int _cursorIndexOfSenderId = CursorUtil.getColumnIndex(_cursor, "senderId");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _cursorIndexOfReplyMsgId = CursorUtil.getColumnIndex(_cursor, "replyMsgId");
      final int _cursorIndexOfPeerId = CursorUtil.getColumnIndex(_cursor, "peerId");
      final int _cursorIndexOfEditDate = CursorUtil.getColumnIndex(_cursor, "editDate");
      final int _cursorIndexOfDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndex(_cursor, "message");
      final int _cursorIndexOfEntities = CursorUtil.getColumnIndex(_cursor, "entities");
      final int _cursorIndexOfButtonsMarkup = CursorUtil.getColumnIndex(_cursor, "buttonsMarkup");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
      // The forward_ prefix keeps the forwarded date apart from the message's own date column. The
      // _1 style suffixes on the local names only separate equal field names from different
      // groups.
      final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndex(_cursor, "forward_date");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "forward_groupId");
      final int _cursorIndexOfGroupMsgId = CursorUtil.getColumnIndex(_cursor, "forward_groupMsgId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "forward_groupName");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "forward_userId");
      // Columns with the system_ prefix feed MessageSystem, and each further infix (groupCall_,
      // groupCreate_, messagePin_ and so on) feeds one nested object inside it.
      final int _cursorIndexOfArgString = CursorUtil.getColumnIndex(_cursor, "system_argString");
      final int _cursorIndexOfCallInitiatorId = CursorUtil.getColumnIndex(_cursor, "system_groupCall_callInitiatorId");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "system_groupCall_duration");
      final int _cursorIndexOfEndCallReason = CursorUtil.getColumnIndex(_cursor, "system_groupCall_endCallReason");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "system_groupCreate_name");
      final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndex(_cursor, "system_groupCreate_userId");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndex(_cursor, "system_groupRename_name");
      final int _cursorIndexOfUserId_2 = CursorUtil.getColumnIndex(_cursor, "system_groupRename_userId");
      final int _cursorIndexOfMessageId_1 = CursorUtil.getColumnIndex(_cursor, "system_messagePin_messageId");
      final int _cursorIndexOfPinId = CursorUtil.getColumnIndex(_cursor, "system_messagePin_pinId");
      final int _cursorIndexOfUserId_3 = CursorUtil.getColumnIndex(_cursor, "system_messagePin_userId");
      final int _cursorIndexOfMessageId_2 = CursorUtil.getColumnIndex(_cursor, "system_messageUnpin_messageId");
      final int _cursorIndexOfPinId_1 = CursorUtil.getColumnIndex(_cursor, "system_messageUnpin_pinId");
      final int _cursorIndexOfUserId_4 = CursorUtil.getColumnIndex(_cursor, "system_messageUnpin_userId");
      final int _cursorIndexOfUserId_5 = CursorUtil.getColumnIndex(_cursor, "system_participantAdd_userId");
      final int _cursorIndexOfUsers = CursorUtil.getColumnIndex(_cursor, "system_participantAdd_users");
      final int _cursorIndexOfUserId_6 = CursorUtil.getColumnIndex(_cursor, "system_participantJoin_userId");
      final int _cursorIndexOfUserId_7 = CursorUtil.getColumnIndex(_cursor, "system_participantLeave_userId");
      final int _cursorIndexOfUserId_8 = CursorUtil.getColumnIndex(_cursor, "system_participantRemove_userId");
      final int _cursorIndexOfUsers_1 = CursorUtil.getColumnIndex(_cursor, "system_participantRemove_users");
      // Columns with the media_ prefix feed MessageMedia, one sub-prefix per media kind. Audio and
      // voice have their own fileName, length, mimeType and url columns.
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndex(_cursor, "media_audio_fileName");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndex(_cursor, "media_audio_length");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "media_audio_mimeType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "media_audio_url");
      final int _cursorIndexOfDuration_1 = CursorUtil.getColumnIndex(_cursor, "media_audio_duration");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "media_contact_firstName");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndex(_cursor, "media_contact_phoneNumber");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "media_contact_lastName");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "media_contact_photo");
      final int _cursorIndexOfUserId_9 = CursorUtil.getColumnIndex(_cursor, "media_contact_userId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "media_location_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "media_location_longitude");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "media_location_address");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "media_location_description");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "media_location_title");
      final int _cursorIndexOfEmoji = CursorUtil.getColumnIndex(_cursor, "media_sticker_emoji");
      final int _cursorIndexOfStickerId = CursorUtil.getColumnIndex(_cursor, "media_sticker_id");
      final int _cursorIndexOfPackId = CursorUtil.getColumnIndex(_cursor, "media_sticker_packId");
      final int _cursorIndexOfDuration_2 = CursorUtil.getColumnIndex(_cursor, "media_voice_duration");
      final int _cursorIndexOfFileName_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_fileName");
      final int _cursorIndexOfLength_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_length");
      final int _cursorIndexOfMimeType_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_mimeType");
      final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_url");
      final int _cursorIndexOfWaveform = CursorUtil.getColumnIndex(_cursor, "media_voice_waveform");
      // There is one map per relation, keyed by internalId. Each key gets an empty list up front
      // so the batch loads below have a list to fill. Rows that repeat an internalId share the
      // same list instead of getting a second one.
      final LongSparseArray<ArrayList<Media>> _collectionAttachments = new LongSparseArray<ArrayList<Media>>();
      final LongSparseArray<ArrayList<File>> _collectionAttachments_1 = new LongSparseArray<ArrayList<File>>();
      final LongSparseArray<ArrayList<Link>> _collectionAttachments_2 = new LongSparseArray<ArrayList<Link>>();
      final LongSparseArray<ArrayList<Reaction>> _collectionReactions = new LongSparseArray<ArrayList<Reaction>>();
      // Collect the internal ids of all rows so the related rows can be loaded in one batch each
      while (_cursor.moveToNext()) {
        // The same internalId is read four times, once per map, so all four maps always end up
        // with the same set of keys.
        final long _tmpKey = _cursor.getLong(_cursorIndexOfInternalId);
        ArrayList<Media> _tmpAttachmentsCollection = _collectionAttachments.get(_tmpKey);
        if (_tmpAttachmentsCollection == null) {
          _tmpAttachmentsCollection = new ArrayList<Media>();
          _collectionAttachments.put(_tmpKey, _tmpAttachmentsCollection);
        }
        final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfInternalId);
        ArrayList<File> _tmpAttachmentsCollection_1 = _collectionAttachments_1.get(_tmpKey_1);
        if (_tmpAttachmentsCollection_1 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<File>();
          _collectionAttachments_1.put(_tmpKey_1, _tmpAttachmentsCollection_1);
        }
        final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfInternalId);
        ArrayList<Link> _tmpAttachmentsCollection_2 = _collectionAttachments_2.get(_tmpKey_2);
        if (_tmpAttachmentsCollection_2 == null) {
          _tmpAttachmentsCollection_2 = new ArrayList<Link>();
          _collectionAttachments_2.put(_tmpKey_2, _tmpAttachmentsCollection_2);
        }
        final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfInternalId);
        ArrayList<Reaction> _tmpReactionsCollection = _collectionReactions.get(_tmpKey_3);
        if (_tmpReactionsCollection == null) {
          _tmpReactionsCollection = new ArrayList<Reaction>();
          _collectionReactions.put(_tmpKey_3, _tmpReactionsCollection);
        }
      }
      // Puts the cursor back before the first row after the key pass. The mapping step then uses
      // moveToFirst, so any rows after the first only contribute keys.
      _cursor.moveToPosition(-1);
      // These loads must run before the row is mapped. The lists attached to the result are taken
      // from these same maps, so mapping first would hand out lists that are still empty.
      __fetchRelationshipattachmentsMediaAscomMessengerDbEntityAttachmentsMedia(_collectionAttachments);
      __fetchRelationshipattachmentsFileAscomMessengerDbEntityAttachmentsFile(_collectionAttachments_1);
      __fetchRelationshipattachmentsLinkAscomMessengerDbEntityAttachmentsLink(_collectionAttachments_2);
      __fetchRelationshipreactionAscomMessengerDbEntityReactionsReaction(_collectionReactions);
      final MessageWithAttachments _result;
      // An empty result set skips all mapping and returns null. The relation maps above are then
      // empty as well.
      if(_cursor.moveToFirst()) {
        final Message _tmpMessage;
        // The Message itself is null only when every one of its columns, including all forward_,
        // system_ and media_ columns, is either missing or NULL. A single non-NULL column anywhere
        // is enough to build it. In that case the remaining fields fall back to their defaults.
        if (!((_cursorIndexOfInternalCounterId == -1 || _cursor.isNull(_cursorIndexOfInternalCounterId)) && (_cursorIndexOfSenderId == -1 || _cursor.isNull(_cursorIndexOfSenderId)) && (_cursorIndexOfDate == -1 || _cursor.isNull(_cursorIndexOfDate)) && (_cursorIndexOfPosition == -1 || _cursor.isNull(_cursorIndexOfPosition)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType)) && (_cursorIndexOfReplyMsgId == -1 || _cursor.isNull(_cursorIndexOfReplyMsgId)) && (_cursorIndexOfPeerId == -1 || _cursor.isNull(_cursorIndexOfPeerId)) && (_cursorIndexOfEditDate == -1 || _cursor.isNull(_cursorIndexOfEditDate)) && (_cursorIndexOfDeleted == -1 || _cursor.isNull(_cursorIndexOfDeleted)) && (_cursorIndexOfMessage == -1 || _cursor.isNull(_cursorIndexOfMessage)) && (_cursorIndexOfEntities == -1 || _cursor.isNull(_cursorIndexOfEntities)) && (_cursorIndexOfButtonsMarkup == -1 || _cursor.isNull(_cursorIndexOfButtonsMarkup)) && (_cursorIndexOfInternalId == -1 || _cursor.isNull(_cursorIndexOfInternalId)) && (_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId)) && (_cursorIndexOfDate_1 == -1 || _cursor.isNull(_cursorIndexOfDate_1)) && (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) && (_cursorIndexOfGroupMsgId == -1 || _cursor.isNull(_cursorIndexOfGroupMsgId)) && (_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfArgString == -1 || _cursor.isNull(_cursorIndexOfArgString)) && (_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1)) && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2)) && (_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3)) && (_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2)) && (_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4)) && (_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers)) && (_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6)) && (_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7)) && (_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1)) && (_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfStickerId == -1 || _cursor.isNull(_cursorIndexOfStickerId)) && (_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId)) && (_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveform == -1 || _cursor.isNull(_cursorIndexOfWaveform)))) {
          final long _tmpInternalCounterId;
          // Primitive fields cannot hold null, so a column the query did not select reads as 0.
          if (_cursorIndexOfInternalCounterId == -1) {
            _tmpInternalCounterId = 0;
          } else {
            _tmpInternalCounterId = _cursor.getLong(_cursorIndexOfInternalCounterId);
          }
          final long _tmpSenderId;
          if (_cursorIndexOfSenderId == -1) {
            _tmpSenderId = 0;
          } else {
            _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
          }
          final long _tmpDate;
          if (_cursorIndexOfDate == -1) {
            _tmpDate = 0;
          } else {
            _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          }
          final long _tmpPosition;
          if (_cursorIndexOfPosition == -1) {
            _tmpPosition = 0;
          } else {
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
          }
          // The status text goes through the converter. A missing column gives a null status
          // without calling the converter at all.
          final Message.Status _tmpStatus;
          if (_cursorIndexOfStatus == -1) {
            _tmpStatus = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __enumMessageStatusToStringConverter.toType(_tmp);
          }
          final Message.Type _tmpType;
          if (_cursorIndexOfType == -1) {
            _tmpType = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _tmpType = __enumMessageTypeToStringConverter.toType(_tmp_1);
          }
          // Nullable Long fields check isNull explicitly, so a stored NULL stays null instead of
          // collapsing to 0. This keeps "no reply" apart from a reply to id 0.
          final Long _tmpReplyMsgId;
          if (_cursorIndexOfReplyMsgId == -1) {
            _tmpReplyMsgId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfReplyMsgId)) {
              _tmpReplyMsgId = null;
            } else {
              _tmpReplyMsgId = _cursor.getLong(_cursorIndexOfReplyMsgId);
            }
          }
          final Long _tmpPeerId;
          if (_cursorIndexOfPeerId == -1) {
            _tmpPeerId = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfPeerId)) {
              _tmpPeerId = null;
            } else {
              _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
            }
          }
          final Long _tmpEditDate;
          if (_cursorIndexOfEditDate == -1) {
            _tmpEditDate = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfEditDate)) {
              _tmpEditDate = null;
            } else {
              _tmpEditDate = _cursor.getLong(_cursorIndexOfEditDate);
            }
          }
          // deleted is stored as an integer, and any non-zero value counts as true. A missing
          // column reads as 0 and therefore as not deleted.
          final boolean _tmpDeleted;
          final int _tmp_2;
          if (_cursorIndexOfDeleted == -1) {
            _tmp_2 = 0;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
          }
          _tmpDeleted = _tmp_2 != 0;
          final String _tmpMessage_1;
          if (_cursorIndexOfMessage == -1) {
            _tmpMessage_1 = null;
          } else {
            _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage);
          }
          // Entities are stored as JSON text and parsed for every mapped row. A missing column
          // skips parsing and leaves the list null.
          final List<MessageEntity> _tmpEntities;
          if (_cursorIndexOfEntities == -1) {
            _tmpEntities = null;
          } else {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfEntities);
            _tmpEntities = __listMessageEntityToJsonConverter.fromJson(_tmp_3);
          }
          final ButtonsMarkup _tmpButtonsMarkup;
          if (_cursorIndexOfButtonsMarkup == -1) {
            _tmpButtonsMarkup = null;
          } else {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfButtonsMarkup);
            _tmpButtonsMarkup = __buttonsMarkupConverter.fromJson(_tmp_4);
          }
          final long _tmpInternalId;
          if (_cursorIndexOfInternalId == -1) {
            _tmpInternalId = 0;
          } else {
            _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
          }
          // MessageId is built when at least one of chatId or messageId is present and non-NULL;
          // it is null only when both are missing or NULL. If the query selected only chatId = 7,
          // the id becomes MessageId(7, 0).
          final MessageId _tmpId;
          if (!((_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId)))) {
            final long _tmpChatId;
            if (_cursorIndexOfChatId == -1) {
              _tmpChatId = 0;
            } else {
              _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
            }
            final long _tmpMessageId;
            if (_cursorIndexOfMessageId == -1) {
              _tmpMessageId = 0;
            } else {
              _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            _tmpId = new MessageId(_tmpChatId,_tmpMessageId);
          }  else  {
            _tmpId = null;
          }
          // The forward block is null only when all five forward_ columns are missing or NULL.
          // Otherwise each part keeps its own null, so a forward with just a userId has a null
          // date, groupId, groupMsgId and groupName.
          final MessageForward _tmpForward;
          if (!((_cursorIndexOfDate_1 == -1 || _cursor.isNull(_cursorIndexOfDate_1)) && (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) && (_cursorIndexOfGroupMsgId == -1 || _cursor.isNull(_cursorIndexOfGroupMsgId)) && (_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)))) {
            final Long _tmpDate_1;
            if (_cursorIndexOfDate_1 == -1) {
              _tmpDate_1 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDate_1)) {
                _tmpDate_1 = null;
              } else {
                _tmpDate_1 = _cursor.getLong(_cursorIndexOfDate_1);
              }
            }
            final Long _tmpGroupId;
            if (_cursorIndexOfGroupId == -1) {
              _tmpGroupId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
              } else {
                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
              }
            }
            final Long _tmpGroupMsgId;
            if (_cursorIndexOfGroupMsgId == -1) {
              _tmpGroupMsgId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfGroupMsgId)) {
                _tmpGroupMsgId = null;
              } else {
                _tmpGroupMsgId = _cursor.getLong(_cursorIndexOfGroupMsgId);
              }
            }
            final String _tmpGroupName;
            if (_cursorIndexOfGroupName == -1) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final Long _tmpUserId;
            if (_cursorIndexOfUserId == -1) {
              _tmpUserId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              }
            }
            _tmpForward = new MessageForward(_tmpDate_1,_tmpGroupId,_tmpGroupMsgId,_tmpGroupName,_tmpUserId);
          }  else  {
            _tmpForward = null;
          }
          // The outer test repeats every nested system column plus argString. A row whose only
          // system data is argString still gets a MessageSystem, with every nested object null.
          final MessageSystem _tmpSystem;
          if (!((_cursorIndexOfArgString == -1 || _cursor.isNull(_cursorIndexOfArgString)) && (_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1)) && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2)) && (_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3)) && (_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2)) && (_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4)) && (_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers)) && (_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6)) && (_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7)) && (_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1)))) {
            final List<String> _tmpArgString;
            if (_cursorIndexOfArgString == -1) {
              _tmpArgString = null;
            } else {
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_cursorIndexOfArgString);
              _tmpArgString = __listStringEntityToJsonConverter.fromJson(_tmp_5);
            }
            // Each nested system object has its own all-missing-or-NULL test. At most the kinds
            // whose columns carry data are built, and the others stay null inside the same
            // MessageSystem.
            final MessageSystemCall _tmpCall;
            if (!((_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason)))) {
              // callInitiatorId and duration are primitives, so a call row that has only
              // endCallReason set gets 0 for both.
              final long _tmpCallInitiatorId;
              if (_cursorIndexOfCallInitiatorId == -1) {
                _tmpCallInitiatorId = 0;
              } else {
                _tmpCallInitiatorId = _cursor.getLong(_cursorIndexOfCallInitiatorId);
              }
              final long _tmpDuration;
              if (_cursorIndexOfDuration == -1) {
                _tmpDuration = 0;
              } else {
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              }
              final String _tmpEndCallReason;
              if (_cursorIndexOfEndCallReason == -1) {
                _tmpEndCallReason = null;
              } else {
                _tmpEndCallReason = _cursor.getString(_cursorIndexOfEndCallReason);
              }
              _tmpCall = new MessageSystemCall(_tmpCallInitiatorId,_tmpDuration,_tmpEndCallReason);
            }  else  {
              _tmpCall = null;
            }
            final MessageSystemCreate _tmpCreate;
            if (!((_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1)))) {
              final String _tmpName;
              if (_cursorIndexOfName == -1) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final long _tmpUserId_1;
              if (_cursorIndexOfUserId_1 == -1) {
                _tmpUserId_1 = 0;
              } else {
                _tmpUserId_1 = _cursor.getLong(_cursorIndexOfUserId_1);
              }
              _tmpCreate = new MessageSystemCreate(_tmpName,_tmpUserId_1);
            }  else  {
              _tmpCreate = null;
            }
            final MessageSystemRename _tmpRename;
            if (!((_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2)))) {
              final String _tmpName_1;
              if (_cursorIndexOfName_1 == -1) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final long _tmpUserId_2;
              if (_cursorIndexOfUserId_2 == -1) {
                _tmpUserId_2 = 0;
              } else {
                _tmpUserId_2 = _cursor.getLong(_cursorIndexOfUserId_2);
              }
              _tmpRename = new MessageSystemRename(_tmpName_1,_tmpUserId_2);
            }  else  {
              _tmpRename = null;
            }
            // The pin's messageId and pinId are nullable, but its userId is a primitive and
            // defaults to 0 when missing.
            final MessageSystemPin _tmpPin;
            if (!((_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3)))) {
              final Long _tmpMessageId_1;
              if (_cursorIndexOfMessageId_1 == -1) {
                _tmpMessageId_1 = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfMessageId_1)) {
                  _tmpMessageId_1 = null;
                } else {
                  _tmpMessageId_1 = _cursor.getLong(_cursorIndexOfMessageId_1);
                }
              }
              final Long _tmpPinId;
              if (_cursorIndexOfPinId == -1) {
                _tmpPinId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfPinId)) {
                  _tmpPinId = null;
                } else {
                  _tmpPinId = _cursor.getLong(_cursorIndexOfPinId);
                }
              }
              final long _tmpUserId_3;
              if (_cursorIndexOfUserId_3 == -1) {
                _tmpUserId_3 = 0;
              } else {
                _tmpUserId_3 = _cursor.getLong(_cursorIndexOfUserId_3);
              }
              _tmpPin = new MessageSystemPin(_tmpMessageId_1,_tmpPinId,_tmpUserId_3);
            }  else  {
              _tmpPin = null;
            }
            final MessageSystemUnpin _tmpUnpin;
            if (!((_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2)) && (_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4)))) {
              final Long _tmpMessageId_2;
              if (_cursorIndexOfMessageId_2 == -1) {
                _tmpMessageId_2 = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfMessageId_2)) {
                  _tmpMessageId_2 = null;
                } else {
                  _tmpMessageId_2 = _cursor.getLong(_cursorIndexOfMessageId_2);
                }
              }
              final Long _tmpPinId_1;
              if (_cursorIndexOfPinId_1 == -1) {
                _tmpPinId_1 = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfPinId_1)) {
                  _tmpPinId_1 = null;
                } else {
                  _tmpPinId_1 = _cursor.getLong(_cursorIndexOfPinId_1);
                }
              }
              final long _tmpUserId_4;
              if (_cursorIndexOfUserId_4 == -1) {
                _tmpUserId_4 = 0;
              } else {
                _tmpUserId_4 = _cursor.getLong(_cursorIndexOfUserId_4);
              }
              _tmpUnpin = new MessageSystemUnpin(_tmpMessageId_2,_tmpPinId_1,_tmpUserId_4);
            }  else  {
              _tmpUnpin = null;
            }
            final MessageSystemAdd _tmpAdd;
            // The user list is stored as text and split by the list converter. A missing column
            // leaves it null, while the single userId falls back to 0.
            if (!((_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers)))) {
              final long _tmpUserId_5;
              if (_cursorIndexOfUserId_5 == -1) {
                _tmpUserId_5 = 0;
              } else {
                _tmpUserId_5 = _cursor.getLong(_cursorIndexOfUserId_5);
              }
              final List<Long> _tmpUsers;
              if (_cursorIndexOfUsers == -1) {
                _tmpUsers = null;
              } else {
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfUsers);
                _tmpUsers = __listLongToStringConverter.toList(_tmp_6);
              }
              _tmpAdd = new MessageSystemAdd(_tmpUserId_5,_tmpUsers);
            }  else  {
              _tmpAdd = null;
            }
            final MessageSystemJoin _tmpJoin;
            // Join has only one column, so its presence test is that one column alone.
            if (!(_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6))) {
              final long _tmpUserId_6;
              if (_cursorIndexOfUserId_6 == -1) {
                _tmpUserId_6 = 0;
              } else {
                _tmpUserId_6 = _cursor.getLong(_cursorIndexOfUserId_6);
              }
              _tmpJoin = new MessageSystemJoin(_tmpUserId_6);
            }  else  {
              _tmpJoin = null;
            }
            final MessageSystemLeave _tmpLeave;
            // Leave uses the same single-column rule as join.
            if (!(_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7))) {
              final long _tmpUserId_7;
              if (_cursorIndexOfUserId_7 == -1) {
                _tmpUserId_7 = 0;
              } else {
                _tmpUserId_7 = _cursor.getLong(_cursorIndexOfUserId_7);
              }
              _tmpLeave = new MessageSystemLeave(_tmpUserId_7);
            }  else  {
              _tmpLeave = null;
            }
            final MessageSystemRemove _tmpRemove;
            if (!((_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1)))) {
              final long _tmpUserId_8;
              if (_cursorIndexOfUserId_8 == -1) {
                _tmpUserId_8 = 0;
              } else {
                _tmpUserId_8 = _cursor.getLong(_cursorIndexOfUserId_8);
              }
              final List<Long> _tmpUsers_1;
              if (_cursorIndexOfUsers_1 == -1) {
                _tmpUsers_1 = null;
              } else {
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfUsers_1);
                _tmpUsers_1 = __listLongToStringConverter.toList(_tmp_7);
              }
              _tmpRemove = new MessageSystemRemove(_tmpUserId_8,_tmpUsers_1);
            }  else  {
              _tmpRemove = null;
            }
            _tmpSystem = new MessageSystem(_tmpCall,_tmpCreate,_tmpRename,_tmpPin,_tmpUnpin,_tmpAdd,_tmpJoin,_tmpLeave,_tmpRemove,_tmpArgString);
          }  else  {
            _tmpSystem = null;
          }
          // MessageMedia is null only when every media_ column of every kind is missing or NULL.
          // One set column of one kind is enough to build it, with the other kinds left null.
          final MessageMedia _tmpMedia;
          if (!((_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfStickerId == -1 || _cursor.isNull(_cursorIndexOfStickerId)) && (_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId)) && (_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveform == -1 || _cursor.isNull(_cursorIndexOfWaveform)))) {
            final MessageMediaAudio _tmpAudio;
            if (!((_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)))) {
              final String _tmpFileName;
              if (_cursorIndexOfFileName == -1) {
                _tmpFileName = null;
              } else {
                _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
              }
              final long _tmpLength;
              if (_cursorIndexOfLength == -1) {
                _tmpLength = 0;
              } else {
                _tmpLength = _cursor.getLong(_cursorIndexOfLength);
              }
              final String _tmpMimeType;
              if (_cursorIndexOfMimeType == -1) {
                _tmpMimeType = null;
              } else {
                _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
              }
              final String _tmpUrl;
              if (_cursorIndexOfUrl == -1) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final Long _tmpDuration_1;
              if (_cursorIndexOfDuration_1 == -1) {
                _tmpDuration_1 = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfDuration_1)) {
                  _tmpDuration_1 = null;
                } else {
                  _tmpDuration_1 = _cursor.getLong(_cursorIndexOfDuration_1);
                }
              }
              _tmpAudio = new MessageMediaAudio(_tmpFileName,_tmpLength,_tmpMimeType,_tmpUrl,_tmpDuration_1);
            }  else  {
              _tmpAudio = null;
            }
            final MessageMediaContact _tmpContact;
            if (!((_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9)))) {
              final String _tmpFirstName;
              if (_cursorIndexOfFirstName == -1) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              // The contact phone number is read as a long. A missing column gives 0 rather than
              // null.
              final long _tmpPhoneNumber;
              if (_cursorIndexOfPhoneNumber == -1) {
                _tmpPhoneNumber = 0;
              } else {
                _tmpPhoneNumber = _cursor.getLong(_cursorIndexOfPhoneNumber);
              }
              final String _tmpLastName;
              if (_cursorIndexOfLastName == -1) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpPhoto;
              if (_cursorIndexOfPhoto == -1) {
                _tmpPhoto = null;
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
              }
              // The contact userId is nullable and keeps a stored NULL as null, unlike the other
              // contact fields.
              final Long _tmpUserId_9;
              if (_cursorIndexOfUserId_9 == -1) {
                _tmpUserId_9 = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfUserId_9)) {
                  _tmpUserId_9 = null;
                } else {
                  _tmpUserId_9 = _cursor.getLong(_cursorIndexOfUserId_9);
                }
              }
              _tmpContact = new MessageMediaContact(_tmpFirstName,_tmpPhoneNumber,_tmpLastName,_tmpPhoto,_tmpUserId_9);
            }  else  {
              _tmpContact = null;
            }
            final MessageMediaLocation _tmpLocation;
            if (!((_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)))) {
              // A missing latitude or longitude column reads as 0.0, which is also a valid
              // coordinate. Mapped data alone cannot tell the two apart.
              final double _tmpLatitude;
              if (_cursorIndexOfLatitude == -1) {
                _tmpLatitude = 0.0;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final double _tmpLongitude;
              if (_cursorIndexOfLongitude == -1) {
                _tmpLongitude = 0.0;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              final String _tmpAddress;
              if (_cursorIndexOfAddress == -1) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
              }
              final String _tmpDescription;
              if (_cursorIndexOfDescription == -1) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpTitle;
              if (_cursorIndexOfTitle == -1) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              }
              _tmpLocation = new MessageMediaLocation(_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpDescription,_tmpTitle);
            }  else  {
              _tmpLocation = null;
            }
            final MessageMediaSticker _tmpSticker;
            if (!((_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfStickerId == -1 || _cursor.isNull(_cursorIndexOfStickerId)) && (_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId)))) {
              final String _tmpEmoji;
              if (_cursorIndexOfEmoji == -1) {
                _tmpEmoji = null;
              } else {
                _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
              }
              // Sticker and pack ids are primitives and default to 0 when their columns are
              // missing.
              final long _tmpStickerId;
              if (_cursorIndexOfStickerId == -1) {
                _tmpStickerId = 0;
              } else {
                _tmpStickerId = _cursor.getLong(_cursorIndexOfStickerId);
              }
              final long _tmpPackId;
              if (_cursorIndexOfPackId == -1) {
                _tmpPackId = 0;
              } else {
                _tmpPackId = _cursor.getLong(_cursorIndexOfPackId);
              }
              _tmpSticker = new MessageMediaSticker(_tmpEmoji,_tmpStickerId,_tmpPackId);
            }  else  {
              _tmpSticker = null;
            }
            final MessageMediaVoice _tmpVoice;
            if (!((_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveform == -1 || _cursor.isNull(_cursorIndexOfWaveform)))) {
              // The voice duration is a primitive here, unlike the nullable audio duration above.
              // A missing column gives 0.
              final long _tmpDuration_3;
              if (_cursorIndexOfDuration_2 == -1) {
                _tmpDuration_3 = 0;
              } else {
                _tmpDuration_3 = _cursor.getLong(_cursorIndexOfDuration_2);
              }
              final String _tmpFileName_1;
              if (_cursorIndexOfFileName_1 == -1) {
                _tmpFileName_1 = null;
              } else {
                _tmpFileName_1 = _cursor.getString(_cursorIndexOfFileName_1);
              }
              final long _tmpLength_1;
              if (_cursorIndexOfLength_1 == -1) {
                _tmpLength_1 = 0;
              } else {
                _tmpLength_1 = _cursor.getLong(_cursorIndexOfLength_1);
              }
              final String _tmpMimeType_1;
              if (_cursorIndexOfMimeType_1 == -1) {
                _tmpMimeType_1 = null;
              } else {
                _tmpMimeType_1 = _cursor.getString(_cursorIndexOfMimeType_1);
              }
              final String _tmpUrl_1;
              if (_cursorIndexOfUrl_1 == -1) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl_1);
              }
              // The waveform is stored as JSON text and parsed into a list of samples. A missing
              // column skips parsing and leaves it null.
              final List<MessageMediaVoiceWaveForm> _tmpWaveform;
              if (_cursorIndexOfWaveform == -1) {
                _tmpWaveform = null;
              } else {
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfWaveform);
                _tmpWaveform = __listVoiceWaveToJsonConverter.fromJson(_tmp_8);
              }
              _tmpVoice = new MessageMediaVoice(_tmpDuration_3,_tmpFileName_1,_tmpLength_1,_tmpMimeType_1,_tmpUrl_1,_tmpWaveform);
            }  else  {
              _tmpVoice = null;
            }
            _tmpMedia = new MessageMedia(_tmpAudio,_tmpContact,_tmpLocation,_tmpSticker,_tmpVoice);
          }  else  {
            _tmpMedia = null;
          }
          // The Message is built only after every nested group has been resolved. The constructor
          // receives the id first and the internalId last.
          _tmpMessage = new Message(_tmpId,_tmpInternalCounterId,_tmpSenderId,_tmpDate,_tmpPosition,_tmpStatus,_tmpType,_tmpReplyMsgId,_tmpPeerId,_tmpEditDate,_tmpDeleted,_tmpMessage_1,_tmpEntities,_tmpForward,_tmpSystem,_tmpButtonsMarkup,_tmpMedia,_tmpInternalId);
        }  else  {
          _tmpMessage = null;
        }
        // The lists are looked up by the first row's internalId. A missing entry is replaced by a
        // new empty list, so the result never carries a null list even when the Message itself is
        // null.
        final ArrayList<Media> _tmpAttachmentsCollection_3;
        _tmpAttachmentsCollection_3 = _collectionAttachments.get(_cursor.getLong(_cursorIndexOfInternalId));
        final ArrayList<Media> _tmpAttachmentsCollection;
        if(_tmpAttachmentsCollection_3 == null) {
          _tmpAttachmentsCollection = new ArrayList<Media>();
        } else {
          _tmpAttachmentsCollection = _tmpAttachmentsCollection_3;
        }
        final ArrayList<File> _tmpAttachmentsCollection_4;
        _tmpAttachmentsCollection_4 = _collectionAttachments_1.get(_cursor.getLong(_cursorIndexOfInternalId));
        final ArrayList<File> _tmpAttachmentsCollection_1;
        if(_tmpAttachmentsCollection_4 == null) {
          _tmpAttachmentsCollection_1 = new ArrayList<File>();
        } else {
          _tmpAttachmentsCollection_1 = _tmpAttachmentsCollection_4;
        }
        final ArrayList<Link> _tmpAttachmentsCollection_5;
        _tmpAttachmentsCollection_5 = _collectionAttachments_2.get(_cursor.getLong(_cursorIndexOfInternalId));
        final ArrayList<Link> _tmpAttachmentsCollection_2;
        if(_tmpAttachmentsCollection_5 == null) {
          _tmpAttachmentsCollection_2 = new ArrayList<Link>();
        } else {
          _tmpAttachmentsCollection_2 = _tmpAttachmentsCollection_5;
        }
        final ArrayList<Reaction> _tmpReactionsCollection_1;
        _tmpReactionsCollection_1 = _collectionReactions.get(_cursor.getLong(_cursorIndexOfInternalId));
        final ArrayList<Reaction> _tmpReactionsCollection;
        if(_tmpReactionsCollection_1 == null) {
          _tmpReactionsCollection = new ArrayList<Reaction>();
        } else {
          _tmpReactionsCollection = _tmpReactionsCollection_1;
        }
        // The result always holds four non-null lists: media, files, links and reactions, in that
        // order, next to a Message that may be null.
        _result = new MessageWithAttachments(_tmpMessage,_tmpAttachmentsCollection,_tmpAttachmentsCollection_1,_tmpAttachmentsCollection_2,_tmpReactionsCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed on every path, including when a converter or a relation load throws.
      _cursor.close();
    }
  }
}
