package com.selvevik.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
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
import com.selvevik.db.entity.message.media.MessageMedia;
import com.selvevik.db.entity.message.media.MessageMediaAudio;
import com.selvevik.db.entity.message.media.MessageMediaContact;
import com.selvevik.db.entity.message.media.MessageMediaLocation;
import com.selvevik.db.entity.message.media.MessageMediaSticker;
import com.selvevik.db.entity.message.media.MessageMediaVoice;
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

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of MessageDao for queries whose SQL is built at run time. Rows are mapped
 * back to Message and MessageWithAttachments by column name. Any column may be missing from the
 * result, and missing columns take defaults instead of failing.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl extends MessageDao {
  /**
   * These converters turn stored text columns back into enums, lists and markup objects. Each DAO
   * instance holds its own set, and every read goes through them.
   */
  private final EnumMessageStatusToStringConverter __enumMessageStatusToStringConverter = new EnumMessageStatusToStringConverter();
  private final EnumMessageTypeToStringConverter __enumMessageTypeToStringConverter = new EnumMessageTypeToStringConverter();
  private final ListMessageEntityToJsonConverter __listMessageEntityToJsonConverter = new ListMessageEntityToJsonConverter();
  private final ButtonsMarkupConverter __buttonsMarkupConverter = new ButtonsMarkupConverter();
  private final ListStringEntityToJsonConverter __listStringEntityToJsonConverter = new ListStringEntityToJsonConverter();
  private final ListLongToStringConverter __listLongToStringConverter = new ListLongToStringConverter();
  private final ListVoiceWaveToJsonConverter __listVoiceWaveToJsonConverter = new ListVoiceWaveToJsonConverter();

  /**
   * All queries, transactions and change tracking for this DAO go through this database.
   */
  private final RoomDatabase __db;

  /**
   * Reads one message with its media, files, links and reactions. If the query returns no row, the
   * Single fails with EmptyResultSetException rather than emitting null. The SQL is supplied at
   * run time and is not checked against the entity. Every column is therefore looked up by name
   * and may be missing from the result.
   */
  @Override
  protected Single<MessageWithAttachments> getMessageWithAttachmentsSingle(SimpleSQLiteQuery query) {
    // The query is used as given. Its SQL also appears in the error text when no row comes back.
    final SupportSQLiteQuery _internalQuery = query;
    return RxRoom.createSingle(new Callable<MessageWithAttachments>() {
      @Override
      public MessageWithAttachments call() throws Exception {
        // Everything runs in one transaction. The main cursor and the four relation fetches then
        // read the same data, and no write can slip in between them. Without it, attachments could
        // belong to a newer or older state than the message row.
        __db.beginTransaction();
        try {
          // The true flag lets the library hand back a cursor that can be walked more than once.
          // This method needs that: it makes one pass to collect keys, rewinds, then reads the
          // first row again.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
          try {
            // getColumnIndex returns -1 when the result has no column by that name. Every read
            // below checks for -1 first. A missing column gives 0, 0.0, false or null, depending
            // on the field type, instead of an exception.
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
            // Columns of embedded objects carry a prefix: forward_, system_ with a sub-prefix per
            // event, and media_ with a sub-prefix per kind. The numbered suffixes on the index
            // variables only keep fields with the same name apart. For example, the userId columns
            // run from _1 to _9 across different embedded objects.
            final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndex(_cursor, "forward_date");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "forward_groupId");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndex(_cursor, "forward_groupMsgId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "forward_groupName");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "forward_userId");
            final int _cursorIndexOfArgString = CursorUtil.getColumnIndex(_cursor, "system_argString");
            final int _cursorIndexOfCallInitiatorId = CursorUtil.getColumnIndex(_cursor, "system_groupCall_callInitiatorId");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "system_groupCall_duration");
            final int _cursorIndexOfEndCallReason = CursorUtil.getColumnIndex(_cursor, "system_groupCall_endCallReason");
            final int _cursorIndexOfName_1 = CursorUtil.getColumnIndex(_cursor, "system_groupCreate_name");
            final int _cursorIndexOfUserId_1 = CursorUtil.getColumnIndex(_cursor, "system_groupCreate_userId");
            final int _cursorIndexOfName_2 = CursorUtil.getColumnIndex(_cursor, "system_groupRename_name");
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
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "media_sticker_id");
            final int _cursorIndexOfPackId = CursorUtil.getColumnIndex(_cursor, "media_sticker_packId");
            final int _cursorIndexOfDuration_2 = CursorUtil.getColumnIndex(_cursor, "media_voice_duration");
            final int _cursorIndexOfFileName_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_fileName");
            final int _cursorIndexOfLength_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_length");
            final int _cursorIndexOfMimeType_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_mimeType");
            final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_url");
            final int _cursorIndexOfWaveform = CursorUtil.getColumnIndex(_cursor, "media_voice_waveform");
            // There is one map per relation, keyed by the message's internalId. Each map value is
            // the list that the fetch methods below fill in place.
            final LongSparseArray<ArrayList<Media>> _collectionMedia = new LongSparseArray<>();
            final LongSparseArray<ArrayList<File>> _collectionFiles = new LongSparseArray<>();
            final LongSparseArray<ArrayList<Link>> _collectionLinks = new LongSparseArray<>();
            final LongSparseArray<ArrayList<Reaction>> _collectionReactions = new LongSparseArray<>();
            // The first pass only registers keys. Each internalId gets an empty list in all four
            // maps. A repeated internalId finds its existing list and adds no second one, so rows
            // that share a message also share the same lists.
            while(_cursor.moveToNext()) {
              // internalId is the key that joins a message row to its media, files, links and
              // reactions. The same column is read again for every map and again when the result
              // is built.
              final long _tmpKey = _cursor.getLong(_cursorIndexOfInternalId);
              ArrayList<Media> _tmpMediaCollection = _collectionMedia.get(_tmpKey);
              if (_tmpMediaCollection == null) {
                _tmpMediaCollection = new ArrayList<Media>();
                _collectionMedia.put(_tmpKey, _tmpMediaCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfInternalId);
              ArrayList<File> _tmpFilesCollection = _collectionFiles.get(_tmpKey_1);
              if (_tmpFilesCollection == null) {
                _tmpFilesCollection = new ArrayList<File>();
                _collectionFiles.put(_tmpKey_1, _tmpFilesCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfInternalId);
              ArrayList<Link> _tmpLinksCollection = _collectionLinks.get(_tmpKey_2);
              if (_tmpLinksCollection == null) {
                _tmpLinksCollection = new ArrayList<Link>();
                _collectionLinks.put(_tmpKey_2, _tmpLinksCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfInternalId);
              ArrayList<Reaction> _tmpReactionsCollection = _collectionReactions.get(_tmpKey_3);
              if (_tmpReactionsCollection == null) {
                _tmpReactionsCollection = new ArrayList<Reaction>();
                _collectionReactions.put(_tmpKey_3, _tmpReactionsCollection);
              }
            }
            // This rewinds the cursor to before the first row after the key pass. The build step
            // below calls moveToFirst, so only the first row becomes the result. Later rows still
            // added their keys to the maps, and their relations are fetched anyway.
            _cursor.moveToPosition(-1);
            // The four fetch calls fill the lists that are already in the maps, matching by
            // internalId. They must run after the key pass, because keys missing from a map get
            // nothing. They must also run before the result is built, so the lists attached to the
            // result are complete.
            __fetchRelationshipattachmentsMediaAscomMessengerDbEntityAttachmentsMedia(_collectionMedia);
            __fetchRelationshipattachmentsFileAscomMessengerDbEntityAttachmentsFile(_collectionFiles);
            __fetchRelationshipattachmentsLinkAscomMessengerDbEntityAttachmentsLink(_collectionLinks);
            __fetchRelationshipreactionAscomMessengerDbEntityReactionsReaction(_collectionReactions);
            final MessageWithAttachments _result;
            if(_cursor.moveToFirst()) {
              final Message _tmpMessage;
              // The whole Message is null only when every one of its columns is either absent or
              // NULL. A single column with a value is enough to build a Message, and every other
              // field then takes its default. A query that selects only one column, such as
              // status, still produces a Message.
              final boolean _tmpMessageIsNull = (_cursorIndexOfInternalCounterId == -1 || _cursor.isNull(_cursorIndexOfInternalCounterId)) && (_cursorIndexOfSenderId == -1 || _cursor.isNull(_cursorIndexOfSenderId)) && (_cursorIndexOfDate == -1 || _cursor.isNull(_cursorIndexOfDate)) && (_cursorIndexOfPosition == -1 || _cursor.isNull(_cursorIndexOfPosition)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType)) && (_cursorIndexOfReplyMsgId == -1 || _cursor.isNull(_cursorIndexOfReplyMsgId)) && (_cursorIndexOfPeerId == -1 || _cursor.isNull(_cursorIndexOfPeerId)) && (_cursorIndexOfEditDate == -1 || _cursor.isNull(_cursorIndexOfEditDate)) && (_cursorIndexOfDeleted == -1 || _cursor.isNull(_cursorIndexOfDeleted)) && (_cursorIndexOfMessage == -1 || _cursor.isNull(_cursorIndexOfMessage)) && (_cursorIndexOfEntities == -1 || _cursor.isNull(_cursorIndexOfEntities)) && (_cursorIndexOfButtonsMarkup == -1 || _cursor.isNull(_cursorIndexOfButtonsMarkup)) && (_cursorIndexOfInternalId == -1 || _cursor.isNull(_cursorIndexOfInternalId)) && (_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId)) && (_cursorIndexOfDate_1 == -1 || _cursor.isNull(_cursorIndexOfDate_1)) && (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) && (_cursorIndexOfMsgId == -1 || _cursor.isNull(_cursorIndexOfMsgId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfArgString == -1 || _cursor.isNull(_cursorIndexOfArgString)) && (_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason)) && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1)) && (_cursorIndexOfName_2 == -1 || _cursor.isNull(_cursorIndexOfName_2)) && (_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2)) && (_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3)) && (_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2)) && (_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4)) && (_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers)) && (_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6)) && (_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7)) && (_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1)) && (_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId)) && (_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveform == -1 || _cursor.isNull(_cursorIndexOfWaveform));
              if (_tmpMessageIsNull) {
                _tmpMessage = null;
              } else {
                final long _tmpInternalCounterId;
                // Primitive fields take 0 when their column is absent from the result.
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
                // Status and type are stored as text and turned back into enums by their
                // converters. An absent column gives null without calling the converter.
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
                // Nullable numbers check isNull before reading, so a NULL in the database stays
                // null. Without this check, NULL could not be told apart from a stored 0.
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
                // deleted is stored as an integer, and any non-zero value means true. For example,
                // 1 gives true and 0 gives false. An absent column also gives false.
                final boolean _tmpDeleted;
                if (_cursorIndexOfDeleted == -1) {
                  _tmpDeleted = false;
                } else {
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                  _tmpDeleted = _tmp_2 != 0;
                }
                final String _tmpMessage_1;
                if (_cursorIndexOfMessage == -1) {
                  _tmpMessage_1 = null;
                } else {
                  _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage);
                }
                // Entities are stored as JSON text and parsed by the converter into an untyped
                // List.
                final List _tmpEntities;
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
                  // The cast means the converter must return a ButtonsMarkup. Any other type fails
                  // here with ClassCastException.
                  _tmpButtonsMarkup = (ButtonsMarkup) __buttonsMarkupConverter.fromJson(_tmp_4);
                }
                final long _tmpInternalId;
                if (_cursorIndexOfInternalId == -1) {
                  _tmpInternalId = 0;
                } else {
                  _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
                }
                // The MessageId is left null only when both chatId and messageId are absent or
                // NULL. If only one is present, the other becomes 0. For example, a result with
                // chatId 5 and no messageId column yields MessageId(5, 0).
                final MessageId _tmpId;
                final boolean _tmpId_1IsNull = (_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId));
                if (_tmpId_1IsNull) {
                  _tmpId = null;
                } else {
                  final long _tmpId_1ChatId;
                  if (_cursorIndexOfChatId == -1) {
                    _tmpId_1ChatId = 0;
                  } else {
                    _tmpId_1ChatId = _cursor.getLong(_cursorIndexOfChatId);
                  }
                  final long _tmpId_1MessageId;
                  if (_cursorIndexOfMessageId == -1) {
                    _tmpId_1MessageId = 0;
                  } else {
                    _tmpId_1MessageId = _cursor.getLong(_cursorIndexOfMessageId);
                  }
                  _tmpId = new MessageId(_tmpId_1ChatId,_tmpId_1MessageId);
                }
                final MessageForward _tmpForward;
                // The forward is null only when all five forward_ columns are absent or NULL.
                // Otherwise each missing part stays null, because every forward field is boxed or
                // a String.
                final boolean _tmpId_2IsNull = (_cursorIndexOfDate_1 == -1 || _cursor.isNull(_cursorIndexOfDate_1)) && (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) && (_cursorIndexOfMsgId == -1 || _cursor.isNull(_cursorIndexOfMsgId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId));
                if (_tmpId_2IsNull) {
                  _tmpForward = null;
                } else {
                  final Long _tmpId_2Date;
                  if (_cursorIndexOfDate_1 == -1) {
                    _tmpId_2Date = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfDate_1)) {
                      _tmpId_2Date = null;
                    } else {
                      _tmpId_2Date = _cursor.getLong(_cursorIndexOfDate_1);
                    }
                  }
                  final Long _tmpId_2GroupId;
                  if (_cursorIndexOfGroupId == -1) {
                    _tmpId_2GroupId = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfGroupId)) {
                      _tmpId_2GroupId = null;
                    } else {
                      _tmpId_2GroupId = _cursor.getLong(_cursorIndexOfGroupId);
                    }
                  }
                  final Long _tmpId_2MsgId;
                  if (_cursorIndexOfMsgId == -1) {
                    _tmpId_2MsgId = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfMsgId)) {
                      _tmpId_2MsgId = null;
                    } else {
                      _tmpId_2MsgId = _cursor.getLong(_cursorIndexOfMsgId);
                    }
                  }
                  final String _tmpId_2Name;
                  if (_cursorIndexOfName == -1) {
                    _tmpId_2Name = null;
                  } else {
                    _tmpId_2Name = _cursor.getString(_cursorIndexOfName);
                  }
                  final Long _tmpId_2UserId;
                  if (_cursorIndexOfUserId == -1) {
                    _tmpId_2UserId = null;
                  } else {
                    if (_cursor.isNull(_cursorIndexOfUserId)) {
                      _tmpId_2UserId = null;
                    } else {
                      _tmpId_2UserId = _cursor.getLong(_cursorIndexOfUserId);
                    }
                  }
                  _tmpForward = new MessageForward(_tmpId_2Date,_tmpId_2GroupId,_tmpId_2MsgId,_tmpId_2Name,_tmpId_2UserId);
                }
                final MessageSystem _tmpId_3;
                // The system part is null only when every system_ column, across all event kinds,
                // is absent or NULL.
                final boolean _tmpId_4IsNull = (_cursorIndexOfArgString == -1 || _cursor.isNull(_cursorIndexOfArgString)) && (_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason)) && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1)) && (_cursorIndexOfName_2 == -1 || _cursor.isNull(_cursorIndexOfName_2)) && (_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2)) && (_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3)) && (_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2)) && (_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4)) && (_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers)) && (_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6)) && (_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7)) && (_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1));
                if (_tmpId_4IsNull) {
                  _tmpId_3 = null;
                } else {
                  // argString is stored as JSON text and parsed into a list by the converter.
                  final List _tmpId_3ArgString;
                  if (_cursorIndexOfArgString == -1) {
                    _tmpId_3ArgString = null;
                  } else {
                    final String _tmp_5;
                    _tmp_5 = _cursor.getString(_cursorIndexOfArgString);
                    _tmpId_3ArgString = __listStringEntityToJsonConverter.fromJson(_tmp_5);
                  }
                  final MessageSystemCall _tmpId_3GroupCall;
                  // This flag is true when at least one call column holds a value, and only then
                  // is a MessageSystemCall built. Each event object below uses the same
                  // any-column-present test. The outer MessageSystem test above is the reverse:
                  // all twenty columns empty.
                  final boolean _tmpId_3IsNull = (_cursorIndexOfCallInitiatorId != -1 && !_cursor.isNull(_cursorIndexOfCallInitiatorId)) || (_cursorIndexOfDuration != -1 && !_cursor.isNull(_cursorIndexOfDuration)) || (_cursorIndexOfEndCallReason != -1 && !_cursor.isNull(_cursorIndexOfEndCallReason));
                  if (_tmpId_3IsNull) {
                    final long _tmpId_3CallInitiatorId;
                    if (_cursorIndexOfCallInitiatorId == -1) {
                      _tmpId_3CallInitiatorId = 0;
                    } else {
                      _tmpId_3CallInitiatorId = _cursor.getLong(_cursorIndexOfCallInitiatorId);
                    }
                    final long _tmpId_3Duration;
                    if (_cursorIndexOfDuration == -1) {
                      _tmpId_3Duration = 0;
                    } else {
                      _tmpId_3Duration = _cursor.getLong(_cursorIndexOfDuration);
                    }
                    final String _tmpId_3EndCallReason;
                    if (_cursorIndexOfEndCallReason == -1) {
                      _tmpId_3EndCallReason = null;
                    } else {
                      _tmpId_3EndCallReason = _cursor.getString(_cursorIndexOfEndCallReason);
                    }
                    _tmpId_3GroupCall = new MessageSystemCall(_tmpId_3CallInitiatorId,_tmpId_3Duration,_tmpId_3EndCallReason);
                  } else {
                    _tmpId_3GroupCall = null;
                  }
                  final MessageSystemCreate _tmpId_3GroupCreate;
                  // A group-create event is built when either its name or its userId column holds
                  // a value. If the userId column is absent, userId becomes 0.
                  final boolean _tmpId_5IsNull = (_cursorIndexOfName_1 != -1 && !_cursor.isNull(_cursorIndexOfName_1)) || (_cursorIndexOfUserId_1 != -1 && !_cursor.isNull(_cursorIndexOfUserId_1));
                  if (_tmpId_5IsNull) {
                    final String _tmpId_3GroupCreateName;
                    if (_cursorIndexOfName_1 == -1) {
                      _tmpId_3GroupCreateName = null;
                    } else {
                      _tmpId_3GroupCreateName = _cursor.getString(_cursorIndexOfName_1);
                    }
                    final long _tmpId_3GroupCreateUserId;
                    if (_cursorIndexOfUserId_1 == -1) {
                      _tmpId_3GroupCreateUserId = 0;
                    } else {
                      _tmpId_3GroupCreateUserId = _cursor.getLong(_cursorIndexOfUserId_1);
                    }
                    _tmpId_3GroupCreate = new MessageSystemCreate(_tmpId_3GroupCreateName,_tmpId_3GroupCreateUserId);
                  } else {
                    _tmpId_3GroupCreate = null;
                  }
                  final MessageSystemRename _tmpId_3GroupRename;
                  final boolean _tmpId_6IsNull = (_cursorIndexOfName_2 != -1 && !_cursor.isNull(_cursorIndexOfName_2)) || (_cursorIndexOfUserId_2 != -1 && !_cursor.isNull(_cursorIndexOfUserId_2));
                  if (_tmpId_6IsNull) {
                    final String _tmpId_3GroupRenameName;
                    if (_cursorIndexOfName_2 == -1) {
                      _tmpId_3GroupRenameName = null;
                    } else {
                      _tmpId_3GroupRenameName = _cursor.getString(_cursorIndexOfName_2);
                    }
                    final long _tmpId_3GroupRenameUserId;
                    if (_cursorIndexOfUserId_2 == -1) {
                      _tmpId_3GroupRenameUserId = 0;
                    } else {
                      _tmpId_3GroupRenameUserId = _cursor.getLong(_cursorIndexOfUserId_2);
                    }
                    _tmpId_3GroupRename = new MessageSystemRename(_tmpId_3GroupRenameName,_tmpId_3GroupRenameUserId);
                  } else {
                    _tmpId_3GroupRename = null;
                  }
                  final MessageSystemPin _tmpId_3MessagePin;
                  // In a pin event, messageId and pinId stay null when missing, but userId falls
                  // back to 0. The unpin event below follows the same rules.
                  final boolean _tmpId_7IsNull = (_cursorIndexOfMessageId_1 != -1 && !_cursor.isNull(_cursorIndexOfMessageId_1)) || (_cursorIndexOfPinId != -1 && !_cursor.isNull(_cursorIndexOfPinId)) || (_cursorIndexOfUserId_3 != -1 && !_cursor.isNull(_cursorIndexOfUserId_3));
                  if (_tmpId_7IsNull) {
                    final Long _tmpId_3MessagePinMessageId;
                    if (_cursorIndexOfMessageId_1 == -1) {
                      _tmpId_3MessagePinMessageId = null;
                    } else {
                      if (_cursor.isNull(_cursorIndexOfMessageId_1)) {
                        _tmpId_3MessagePinMessageId = null;
                      } else {
                        _tmpId_3MessagePinMessageId = _cursor.getLong(_cursorIndexOfMessageId_1);
                      }
                    }
                    final Long _tmpId_3MessagePinPinId;
                    if (_cursorIndexOfPinId == -1) {
                      _tmpId_3MessagePinPinId = null;
                    } else {
                      if (_cursor.isNull(_cursorIndexOfPinId)) {
                        _tmpId_3MessagePinPinId = null;
                      } else {
                        _tmpId_3MessagePinPinId = _cursor.getLong(_cursorIndexOfPinId);
                      }
                    }
                    final long _tmpId_3MessagePinUserId;
                    if (_cursorIndexOfUserId_3 == -1) {
                      _tmpId_3MessagePinUserId = 0;
                    } else {
                      _tmpId_3MessagePinUserId = _cursor.getLong(_cursorIndexOfUserId_3);
                    }
                    _tmpId_3MessagePin = new MessageSystemPin(_tmpId_3MessagePinMessageId,_tmpId_3MessagePinPinId,_tmpId_3MessagePinUserId);
                  } else {
                    _tmpId_3MessagePin = null;
                  }
                  final MessageSystemUnpin _tmpId_3MessageUnpin;
                  final boolean _tmpId_8IsNull = (_cursorIndexOfMessageId_2 != -1 && !_cursor.isNull(_cursorIndexOfMessageId_2)) || (_cursorIndexOfPinId_1 != -1 && !_cursor.isNull(_cursorIndexOfPinId_1)) || (_cursorIndexOfUserId_4 != -1 && !_cursor.isNull(_cursorIndexOfUserId_4));
                  if (_tmpId_8IsNull) {
                    final Long _tmpId_3MessageUnpinMessageId;
                    if (_cursorIndexOfMessageId_2 == -1) {
                      _tmpId_3MessageUnpinMessageId = null;
                    } else {
                      if (_cursor.isNull(_cursorIndexOfMessageId_2)) {
                        _tmpId_3MessageUnpinMessageId = null;
                      } else {
                        _tmpId_3MessageUnpinMessageId = _cursor.getLong(_cursorIndexOfMessageId_2);
                      }
                    }
                    final Long _tmpId_3MessageUnpinPinId;
                    if (_cursorIndexOfPinId_1 == -1) {
                      _tmpId_3MessageUnpinPinId = null;
                    } else {
                      if (_cursor.isNull(_cursorIndexOfPinId_1)) {
                        _tmpId_3MessageUnpinPinId = null;
                      } else {
                        _tmpId_3MessageUnpinPinId = _cursor.getLong(_cursorIndexOfPinId_1);
                      }
                    }
                    final long _tmpId_3MessageUnpinUserId;
                    if (_cursorIndexOfUserId_4 == -1) {
                      _tmpId_3MessageUnpinUserId = 0;
                    } else {
                      _tmpId_3MessageUnpinUserId = _cursor.getLong(_cursorIndexOfUserId_4);
                    }
                    _tmpId_3MessageUnpin = new MessageSystemUnpin(_tmpId_3MessageUnpinMessageId,_tmpId_3MessageUnpinPinId,_tmpId_3MessageUnpinUserId);
                  } else {
                    _tmpId_3MessageUnpin = null;
                  }
                  final MessageSystemAdd _tmpId_3ParticipantAdd;
                  // A participant-add event is built when either the single userId or the users
                  // list has a value. The users list is stored as text and turned into a List of
                  // Long by the converter.
                  final boolean _tmpId_9IsNull = (_cursorIndexOfUserId_5 != -1 && !_cursor.isNull(_cursorIndexOfUserId_5)) || (_cursorIndexOfUsers != -1 && !_cursor.isNull(_cursorIndexOfUsers));
                  if (_tmpId_9IsNull) {
                    final long _tmpId_3ParticipantAddUserId;
                    if (_cursorIndexOfUserId_5 == -1) {
                      _tmpId_3ParticipantAddUserId = 0;
                    } else {
                      _tmpId_3ParticipantAddUserId = _cursor.getLong(_cursorIndexOfUserId_5);
                    }
                    final List<Long> _tmpId_3ParticipantAddUsers;
                    if (_cursorIndexOfUsers == -1) {
                      _tmpId_3ParticipantAddUsers = null;
                    } else {
                      final String _tmp_6;
                      _tmp_6 = _cursor.getString(_cursorIndexOfUsers);
                      _tmpId_3ParticipantAddUsers = __listLongToStringConverter.toList(_tmp_6);
                    }
                    _tmpId_3ParticipantAdd = new MessageSystemAdd(_tmpId_3ParticipantAddUserId,_tmpId_3ParticipantAddUsers);
                  } else {
                    _tmpId_3ParticipantAdd = null;
                  }
                  final MessageSystemJoin _tmpId_3ParticipantJoin;
                  // Join and leave each have only a userId column, so that column alone decides
                  // whether the event exists.
                  final boolean _tmpId_10IsNull = (_cursorIndexOfUserId_6 != -1 && !_cursor.isNull(_cursorIndexOfUserId_6));
                  if (_tmpId_10IsNull) {
                    final long _tmpId_3ParticipantJoinUserId;
                    if (_cursorIndexOfUserId_6 == -1) {
                      _tmpId_3ParticipantJoinUserId = 0;
                    } else {
                      _tmpId_3ParticipantJoinUserId = _cursor.getLong(_cursorIndexOfUserId_6);
                    }
                    _tmpId_3ParticipantJoin = new MessageSystemJoin(_tmpId_3ParticipantJoinUserId);
                  } else {
                    _tmpId_3ParticipantJoin = null;
                  }
                  final MessageSystemLeave _tmpId_3ParticipantLeave;
                  final boolean _tmpId_11IsNull = (_cursorIndexOfUserId_7 != -1 && !_cursor.isNull(_cursorIndexOfUserId_7));
                  if (_tmpId_11IsNull) {
                    final long _tmpId_3ParticipantLeaveUserId;
                    if (_cursorIndexOfUserId_7 == -1) {
                      _tmpId_3ParticipantLeaveUserId = 0;
                    } else {
                      _tmpId_3ParticipantLeaveUserId = _cursor.getLong(_cursorIndexOfUserId_7);
                    }
                    _tmpId_3ParticipantLeave = new MessageSystemLeave(_tmpId_3ParticipantLeaveUserId);
                  } else {
                    _tmpId_3ParticipantLeave = null;
                  }
                  final MessageSystemRemove _tmpId_3ParticipantRemove;
                  // A participant-remove event mirrors participant-add, with a single userId plus
                  // a users list stored as text.
                  final boolean _tmpId_12IsNull = (_cursorIndexOfUserId_8 != -1 && !_cursor.isNull(_cursorIndexOfUserId_8)) || (_cursorIndexOfUsers_1 != -1 && !_cursor.isNull(_cursorIndexOfUsers_1));
                  if (_tmpId_12IsNull) {
                    final long _tmpId_3ParticipantRemoveUserId;
                    if (_cursorIndexOfUserId_8 == -1) {
                      _tmpId_3ParticipantRemoveUserId = 0;
                    } else {
                      _tmpId_3ParticipantRemoveUserId = _cursor.getLong(_cursorIndexOfUserId_8);
                    }
                    final List<Long> _tmpId_3ParticipantRemoveUsers;
                    if (_cursorIndexOfUsers_1 == -1) {
                      _tmpId_3ParticipantRemoveUsers = null;
                    } else {
                      final String _tmp_7;
                      _tmp_7 = _cursor.getString(_cursorIndexOfUsers_1);
                      _tmpId_3ParticipantRemoveUsers = __listLongToStringConverter.toList(_tmp_7);
                    }
                    _tmpId_3ParticipantRemove = new MessageSystemRemove(_tmpId_3ParticipantRemoveUserId,_tmpId_3ParticipantRemoveUsers);
                  } else {
                    _tmpId_3ParticipantRemove = null;
                  }
                  // A MessageSystem can exist with every event object null, when only argString
                  // has a value. Callers cannot assume that exactly one event is set.
                  _tmpId_3 = new MessageSystem(_tmpId_3GroupCall,_tmpId_3GroupCreate,_tmpId_3GroupRename,_tmpId_3MessagePin,_tmpId_3MessageUnpin,_tmpId_3ParticipantAdd,_tmpId_3ParticipantJoin,_tmpId_3ParticipantLeave,_tmpId_3ParticipantRemove,_tmpId_3ArgString);
                }
                final MessageMedia _tmpMedia;
                // The media part is null only when all twenty-four media_ columns, across audio,
                // contact, location, sticker and voice, are absent or NULL.
                final boolean _tmpId_17IsNull = (_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId)) && (_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveform == -1 || _cursor.isNull(_cursorIndexOfWaveform));
                if (_tmpId_17IsNull) {
                  _tmpMedia = null;
                } else {
                  final MessageMediaAudio _tmpMedia_1Audio;
                  // Audio is built when any of its five columns holds a value. Only duration is
                  // nullable. length falls back to 0.
                  final boolean _tmpMedia_1IsNull = (_cursorIndexOfFileName != -1 && !_cursor.isNull(_cursorIndexOfFileName)) || (_cursorIndexOfLength != -1 && !_cursor.isNull(_cursorIndexOfLength)) || (_cursorIndexOfMimeType != -1 && !_cursor.isNull(_cursorIndexOfMimeType)) || (_cursorIndexOfUrl != -1 && !_cursor.isNull(_cursorIndexOfUrl)) || (_cursorIndexOfDuration_1 != -1 && !_cursor.isNull(_cursorIndexOfDuration_1));
                  if (_tmpMedia_1IsNull) {
                    final String _tmpMedia_1AudioFileName;
                    if (_cursorIndexOfFileName == -1) {
                      _tmpMedia_1AudioFileName = null;
                    } else {
                      _tmpMedia_1AudioFileName = _cursor.getString(_cursorIndexOfFileName);
                    }
                    final long _tmpMedia_1AudioLength;
                    if (_cursorIndexOfLength == -1) {
                      _tmpMedia_1AudioLength = 0;
                    } else {
                      _tmpMedia_1AudioLength = _cursor.getLong(_cursorIndexOfLength);
                    }
                    final String _tmpMedia_1AudioMimeType;
                    if (_cursorIndexOfMimeType == -1) {
                      _tmpMedia_1AudioMimeType = null;
                    } else {
                      _tmpMedia_1AudioMimeType = _cursor.getString(_cursorIndexOfMimeType);
                    }
                    final String _tmpMedia_1AudioUrl;
                    if (_cursorIndexOfUrl == -1) {
                      _tmpMedia_1AudioUrl = null;
                    } else {
                      _tmpMedia_1AudioUrl = _cursor.getString(_cursorIndexOfUrl);
                    }
                    final Long _tmpMedia_1AudioDuration;
                    if (_cursorIndexOfDuration_1 == -1) {
                      _tmpMedia_1AudioDuration = null;
                    } else {
                      if (_cursor.isNull(_cursorIndexOfDuration_1)) {
                        _tmpMedia_1AudioDuration = null;
                      } else {
                        _tmpMedia_1AudioDuration = _cursor.getLong(_cursorIndexOfDuration_1);
                      }
                    }
                    _tmpMedia_1Audio = new MessageMediaAudio(_tmpMedia_1AudioFileName,_tmpMedia_1AudioLength,_tmpMedia_1AudioMimeType,_tmpMedia_1AudioUrl,_tmpMedia_1AudioDuration);
                  } else {
                    _tmpMedia_1Audio = null;
                  }
                  final MessageMediaContact _tmpMedia_1Contact;
                  // A contact is built when any of its five columns holds a value. The phone
                  // number is read as a long and becomes 0 when its column is absent. userId stays
                  // null when absent or NULL.
                  final boolean _tmpMedia_2IsNull = (_cursorIndexOfFirstName != -1 && !_cursor.isNull(_cursorIndexOfFirstName)) || (_cursorIndexOfPhoneNumber != -1 && !_cursor.isNull(_cursorIndexOfPhoneNumber)) || (_cursorIndexOfLastName != -1 && !_cursor.isNull(_cursorIndexOfLastName)) || (_cursorIndexOfPhoto != -1 && !_cursor.isNull(_cursorIndexOfPhoto)) || (_cursorIndexOfUserId_9 != -1 && !_cursor.isNull(_cursorIndexOfUserId_9));
                  if (_tmpMedia_2IsNull) {
                    final String _tmpMedia_1ContactFirstName;
                    if (_cursorIndexOfFirstName == -1) {
                      _tmpMedia_1ContactFirstName = null;
                    } else {
                      _tmpMedia_1ContactFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    }
                    final long _tmpMedia_1ContactPhoneNumber;
                    if (_cursorIndexOfPhoneNumber == -1) {
                      _tmpMedia_1ContactPhoneNumber = 0;
                    } else {
                      _tmpMedia_1ContactPhoneNumber = _cursor.getLong(_cursorIndexOfPhoneNumber);
                    }
                    final String _tmpMedia_1ContactLastName;
                    if (_cursorIndexOfLastName == -1) {
                      _tmpMedia_1ContactLastName = null;
                    } else {
                      _tmpMedia_1ContactLastName = _cursor.getString(_cursorIndexOfLastName);
                    }
                    final String _tmpMedia_1ContactPhoto;
                    if (_cursorIndexOfPhoto == -1) {
                      _tmpMedia_1ContactPhoto = null;
                    } else {
                      _tmpMedia_1ContactPhoto = _cursor.getString(_cursorIndexOfPhoto);
                    }
                    final Long _tmpMedia_1ContactUserId;
                    if (_cursorIndexOfUserId_9 == -1) {
                      _tmpMedia_1ContactUserId = null;
                    } else {
                      if (_cursor.isNull(_cursorIndexOfUserId_9)) {
                        _tmpMedia_1ContactUserId = null;
                      } else {
                        _tmpMedia_1ContactUserId = _cursor.getLong(_cursorIndexOfUserId_9);
                      }
                    }
                    _tmpMedia_1Contact = new MessageMediaContact(_tmpMedia_1ContactFirstName,_tmpMedia_1ContactPhoneNumber,_tmpMedia_1ContactLastName,_tmpMedia_1ContactPhoto,_tmpMedia_1ContactUserId);
                  } else {
                    _tmpMedia_1Contact = null;
                  }
                  final MessageMediaLocation _tmpMedia_1Location;
                  // A location is built when any of its five columns holds a value. Latitude and
                  // longitude fall back to 0.0 when their columns are absent.
                  final boolean _tmpMedia_3IsNull = (_cursorIndexOfLatitude != -1 && !_cursor.isNull(_cursorIndexOfLatitude)) || (_cursorIndexOfLongitude != -1 && !_cursor.isNull(_cursorIndexOfLongitude)) || (_cursorIndexOfAddress != -1 && !_cursor.isNull(_cursorIndexOfAddress)) || (_cursorIndexOfDescription != -1 && !_cursor.isNull(_cursorIndexOfDescription)) || (_cursorIndexOfTitle != -1 && !_cursor.isNull(_cursorIndexOfTitle));
                  if (_tmpMedia_3IsNull) {
                    final double _tmpMedia_1LocationLatitude;
                    if (_cursorIndexOfLatitude == -1) {
                      _tmpMedia_1LocationLatitude = 0.0;
                    } else {
                      _tmpMedia_1LocationLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                    }
                    final double _tmpMedia_1LocationLongitude;
                    if (_cursorIndexOfLongitude == -1) {
                      _tmpMedia_1LocationLongitude = 0.0;
                    } else {
                      _tmpMedia_1LocationLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                    }
                    final String _tmpMedia_1LocationAddress;
                    if (_cursorIndexOfAddress == -1) {
                      _tmpMedia_1LocationAddress = null;
                    } else {
                      _tmpMedia_1LocationAddress = _cursor.getString(_cursorIndexOfAddress);
                    }
                    final String _tmpMedia_1LocationDescription;
                    if (_cursorIndexOfDescription == -1) {
                      _tmpMedia_1LocationDescription = null;
                    } else {
                      _tmpMedia_1LocationDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpMedia_1LocationTitle;
                    if (_cursorIndexOfTitle == -1) {
                      _tmpMedia_1LocationTitle = null;
                    } else {
                      _tmpMedia_1LocationTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    _tmpMedia_1Location = new MessageMediaLocation(_tmpMedia_1LocationLatitude,_tmpMedia_1LocationLongitude,_tmpMedia_1LocationAddress,_tmpMedia_1LocationDescription,_tmpMedia_1LocationTitle);
                  } else {
                    _tmpMedia_1Location = null;
                  }
                  final MessageMediaSticker _tmpMedia_1Sticker;
                  // A sticker is built when emoji, id or packId holds a value. Missing id and
                  // packId become 0.
                  final boolean _tmpMedia_4IsNull = (_cursorIndexOfEmoji != -1 && !_cursor.isNull(_cursorIndexOfEmoji)) || (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfPackId != -1 && !_cursor.isNull(_cursorIndexOfPackId));
                  if (_tmpMedia_4IsNull) {
                    final String _tmpMedia_1StickerEmoji;
                    if (_cursorIndexOfEmoji == -1) {
                      _tmpMedia_1StickerEmoji = null;
                    } else {
                      _tmpMedia_1StickerEmoji = _cursor.getString(_cursorIndexOfEmoji);
                    }
                    final long _tmpMedia_1StickerId;
                    if (_cursorIndexOfId == -1) {
                      _tmpMedia_1StickerId = 0;
                    } else {
                      _tmpMedia_1StickerId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpMedia_1StickerPackId;
                    if (_cursorIndexOfPackId == -1) {
                      _tmpMedia_1StickerPackId = 0;
                    } else {
                      _tmpMedia_1StickerPackId = _cursor.getLong(_cursorIndexOfPackId);
                    }
                    _tmpMedia_1Sticker = new MessageMediaSticker(_tmpMedia_1StickerEmoji,_tmpMedia_1StickerId,_tmpMedia_1StickerPackId);
                  } else {
                    _tmpMedia_1Sticker = null;
                  }
                  final MessageMediaVoice _tmpMedia_1Voice;
                  // A voice message is built when any of its six columns holds a value. The
                  // waveform is stored as JSON text and parsed into an untyped List.
                  final boolean _tmpMedia_5IsNull = (_cursorIndexOfDuration_2 != -1 && !_cursor.isNull(_cursorIndexOfDuration_2)) || (_cursorIndexOfFileName_1 != -1 && !_cursor.isNull(_cursorIndexOfFileName_1)) || (_cursorIndexOfLength_1 != -1 && !_cursor.isNull(_cursorIndexOfLength_1)) || (_cursorIndexOfMimeType_1 != -1 && !_cursor.isNull(_cursorIndexOfMimeType_1)) || (_cursorIndexOfUrl_1 != -1 && !_cursor.isNull(_cursorIndexOfUrl_1)) || (_cursorIndexOfWaveform != -1 && !_cursor.isNull(_cursorIndexOfWaveform));
                  if (_tmpMedia_5IsNull) {
                    final long _tmpMedia_1VoiceDuration;
                    if (_cursorIndexOfDuration_2 == -1) {
                      _tmpMedia_1VoiceDuration = 0;
                    } else {
                      _tmpMedia_1VoiceDuration = _cursor.getLong(_cursorIndexOfDuration_2);
                    }
                    final String _tmpMedia_1VoiceFileName;
                    if (_cursorIndexOfFileName_1 == -1) {
                      _tmpMedia_1VoiceFileName = null;
                    } else {
                      _tmpMedia_1VoiceFileName = _cursor.getString(_cursorIndexOfFileName_1);
                    }
                    final long _tmpMedia_1VoiceLength;
                    if (_cursorIndexOfLength_1 == -1) {
                      _tmpMedia_1VoiceLength = 0;
                    } else {
                      _tmpMedia_1VoiceLength = _cursor.getLong(_cursorIndexOfLength_1);
                    }
                    final String _tmpMedia_1VoiceMimeType;
                    if (_cursorIndexOfMimeType_1 == -1) {
                      _tmpMedia_1VoiceMimeType = null;
                    } else {
                      _tmpMedia_1VoiceMimeType = _cursor.getString(_cursorIndexOfMimeType_1);
                    }
                    final String _tmpMedia_1VoiceUrl;
                    if (_cursorIndexOfUrl_1 == -1) {
                      _tmpMedia_1VoiceUrl = null;
                    } else {
                      _tmpMedia_1VoiceUrl = _cursor.getString(_cursorIndexOfUrl_1);
                    }
                    final List _tmpMedia_1VoiceWaveform;
                    if (_cursorIndexOfWaveform == -1) {
                      _tmpMedia_1VoiceWaveform = null;
                    } else {
                      final String _tmp_8;
                      _tmp_8 = _cursor.getString(_cursorIndexOfWaveform);
                      _tmpMedia_1VoiceWaveform = __listVoiceWaveToJsonConverter.fromJson(_tmp_8);
                    }
                    _tmpMedia_1Voice = new MessageMediaVoice(_tmpMedia_1VoiceDuration,_tmpMedia_1VoiceFileName,_tmpMedia_1VoiceLength,_tmpMedia_1VoiceMimeType,_tmpMedia_1VoiceUrl,_tmpMedia_1VoiceWaveform);
                  } else {
                    _tmpMedia_1Voice = null;
                  }
                  // MessageMedia can hold several kinds at once, since each kind is decided
                  // independently. Every kind may also be null except one.
                  _tmpMedia = new MessageMedia(_tmpMedia_1Audio,_tmpMedia_1Contact,_tmpMedia_1Location,_tmpMedia_1Sticker,_tmpMedia_1Voice);
                }
                // Constructor argument order matters: MessageId comes first and internalId comes
                // last. Swapping two fields of the same type would compile but store values in the
                // wrong fields.
                _tmpMessage = new Message(_tmpId,_tmpInternalCounterId,_tmpSenderId,_tmpDate,_tmpPosition,_tmpStatus,_tmpType,_tmpReplyMsgId,_tmpPeerId,_tmpEditDate,_tmpDeleted,_tmpMessage_1,_tmpEntities,_tmpForward,_tmpId_3,_tmpButtonsMarkup,_tmpMedia,_tmpInternalId);
              }
              final ArrayList<Media> _tmpAttachmentsMediaCollection;
              // Attachments are taken for the first row's internalId. That key was registered in
              // the first pass, so the lookup finds the filled list.
              final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfInternalId);
              _tmpAttachmentsMediaCollection = _collectionMedia.get(_tmpKey_4);
              final ArrayList<File> _tmpAttachmentsFileCollection;
              final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfInternalId);
              _tmpAttachmentsFileCollection = _collectionFiles.get(_tmpKey_5);
              final ArrayList<Link> _tmpAttachmentsLinkCollection;
              final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfInternalId);
              _tmpAttachmentsLinkCollection = _collectionLinks.get(_tmpKey_6);
              final ArrayList<Reaction> _tmpReactionCollection;
              final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfInternalId);
              _tmpReactionCollection = _collectionReactions.get(_tmpKey_7);
              // Each list falls back to a fresh empty list, so MessageWithAttachments never
              // receives a null list. The Message itself may still be null here when all of its
              // columns are empty. The result as a whole is still non-null and is returned
              // normally.
              _result = new MessageWithAttachments(_tmpMessage,_tmpAttachmentsMediaCollection != null ? _tmpAttachmentsMediaCollection : new ArrayList<Media>(),_tmpAttachmentsFileCollection != null ? _tmpAttachmentsFileCollection : new ArrayList<File>(),_tmpAttachmentsLinkCollection != null ? _tmpAttachmentsLinkCollection : new ArrayList<Link>(),_tmpReactionCollection != null ? _tmpReactionCollection : new ArrayList<Reaction>());
            } else {
              _result = null;
            }
            // A null result means the cursor had no row. The exception text includes the SQL so
            // the failing query can be seen. Because this throws before setTransactionSuccessful,
            // endTransaction below rolls back instead of committing.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _internalQuery.getSql());
            }
            // The transaction is marked successful only after the result is fully built. Any
            // exception thrown earlier skips this line, so the finally block ends the transaction
            // without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, before the transaction ends in the outer
            // one. The cursor is therefore never left open after its transaction is gone, even
            // when mapping throws.
            _cursor.close();
          }
        } finally {
          // endTransaction always runs, on success and on error, so no transaction is left open on
          // this database.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Returns a Flowable that re-runs the query whenever the messages table changes. Only the first
   * row is mapped. If no row matches, the callable returns null and throws nothing, unlike the
   * Single above.
   */
  @Override
  protected Flowable<Message> getMessageFlowable(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Only the messages table is observed. A query that also reads other tables will not re-run
    // when only those other tables change. The true flag runs each re-query inside a transaction.
    return RxRoom.createFlowable(__db, true, new String[]{"messages"}, new Callable<Message>() {
      @Override
      public Message call() throws Exception {
        __db.beginTransaction();
        try {
          // The false flag is enough here because the cursor is read in a single pass, with no
          // rewind.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
          try {
            final Message _result;
            if(_cursor.moveToFirst()) {
              // Mapping a row to a Message is delegated to the shared row converter. Any rows
              // after the first are ignored.
              _result = __entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor);
            } else {
              _result = null;
            }
            // The read is committed only after mapping finishes. An exception during mapping ends
            // the transaction without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, for the same reason as in the
            // Single query above.
            _cursor.close();
          }
        } finally {
          // The transaction ends on every path, including when the converter throws.
          __db.endTransaction();
        }
      }
    });
  }
}
