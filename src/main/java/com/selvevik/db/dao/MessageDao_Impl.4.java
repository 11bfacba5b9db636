package com.selvevik.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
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
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for messages that maps rows from a caller-built query into MessageWithAttachments, including
 * the embedded MessageId, forward, system and media groups and four per-message relation lists.
 */
public final class MessageDao_Impl extends MessageDao {
  /**
   * One instance of each column converter is kept per DAO and reused for every row of every query.
   */
  private final EnumMessageStatusToStringConverter __enumMessageStatusToStringConverter = new EnumMessageStatusToStringConverter();

  private final EnumMessageTypeToStringConverter __enumMessageTypeToStringConverter = new EnumMessageTypeToStringConverter();

  private final ListMessageEntityToJsonConverter __listMessageEntityToJsonConverter = new ListMessageEntityToJsonConverter();

  private final ButtonsMarkupConverter __buttonsMarkupConverter = new ButtonsMarkupConverter();

  private final ListStringEntityToJsonConverter __listStringEntityToJsonConverter = new ListStringEntityToJsonConverter();

  private final ListLongToStringConverter __listLongToStringConverter = new ListLongToStringConverter();

  private final ListVoiceWaveToJsonConverter __listVoiceWaveToJsonConverter = new ListVoiceWaveToJsonConverter();

  /**
   * Database used for the transaction and the query; the relation loaders also run against it
   * inside the same transaction.
   */
  private final RoomDatabase __db;

  /**
   * Runs a raw query and returns one MessageWithAttachments per cursor row, in cursor order. Rows
   * with the same internalId produce separate items that share the same relation list instances.
   * An empty cursor yields an empty list, not an error.
   */
  @Override
  protected Single<List<MessageWithAttachments>> getMessagesWithAttachmentsSingle(
      SimpleSQLiteQuery query) {
    // The raw query decides which columns come back, so every column lookup below allows for the
    // column being missing.
    final SupportSQLiteQuery _internalQuery = query;
    // Nothing touches the database until the Single is subscribed; any exception thrown inside
    // call() reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<List<MessageWithAttachments>>() {
      @Override
      public List<MessageWithAttachments> call() throws Exception {
        // The main query and the four relation loaders run in one transaction, so the attachments
        // and reactions match the message rows read from this cursor.
        __db.beginTransaction();
        try {
          // The cursor is opened inside the transaction and must be closed before endTransaction,
          // which the nested finally blocks guarantee.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
          try {
            // getColumnIndex returns -1 for a column the query did not select. Every read below
            // checks for -1 first and falls back to 0, false or null.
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
            // The forward_, system_ and media_ prefixes are the flattened columns of the embedded
            // groups; a plain name like "date" and "forward_date" are different columns.
            final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndex(_cursor, "forward_date");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "forward_groupId");
            final int _cursorIndexOfGroupMsgId = CursorUtil.getColumnIndex(_cursor, "forward_groupMsgId");
            final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "forward_groupName");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "forward_userId");
            final int _cursorIndexOfArgStrings = CursorUtil.getColumnIndex(_cursor, "system_argString");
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
            // Each map is keyed by internalId and holds the list that the matching relation loader
            // receives and the second pass reads.
            final LongSparseArray<ArrayList<Media>> _collectionAttachmentsMedia = new LongSparseArray<ArrayList<Media>>();
            final LongSparseArray<ArrayList<File>> _collectionAttachmentsFile = new LongSparseArray<ArrayList<File>>();
            final LongSparseArray<ArrayList<Link>> _collectionAttachmentsLink = new LongSparseArray<ArrayList<Link>>();
            final LongSparseArray<ArrayList<Reaction>> _collectionReaction = new LongSparseArray<ArrayList<Reaction>>();
            // First pass: collect the internal ids whose relations are loaded below
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              // internalId is read without a -1 check here and again in the second pass, so the
              // query must select the internalId column.
              _tmpKey = _cursor.getLong(_cursorIndexOfInternalId);
              // A repeated internalId finds its list already present, so each distinct id gets
              // exactly one list per relation.
              ArrayList<Media> _tmpMediaCollection = _collectionAttachmentsMedia.get(_tmpKey);
              if (_tmpMediaCollection == null) {
                _tmpMediaCollection = new ArrayList<Media>();
                _collectionAttachmentsMedia.put(_tmpKey, _tmpMediaCollection);
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfInternalId);
              ArrayList<File> _tmpFileCollection = _collectionAttachmentsFile.get(_tmpKey_1);
              if (_tmpFileCollection == null) {
                _tmpFileCollection = new ArrayList<File>();
                _collectionAttachmentsFile.put(_tmpKey_1, _tmpFileCollection);
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfInternalId);
              ArrayList<Link> _tmpLinkCollection = _collectionAttachmentsLink.get(_tmpKey_2);
              if (_tmpLinkCollection == null) {
                _tmpLinkCollection = new ArrayList<Link>();
                _collectionAttachmentsLink.put(_tmpKey_2, _tmpLinkCollection);
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfInternalId);
              ArrayList<Reaction> _tmpReactionCollection = _collectionReaction.get(_tmpKey_3);
              if (_tmpReactionCollection == null) {
                _tmpReactionCollection = new ArrayList<Reaction>();
                _collectionReaction.put(_tmpKey_3, _tmpReactionCollection);
              }
            }
            // Rewinds to before the first row so the second pass, using moveToNext, starts at row
            // 0 again; without this it would return no rows.
            _cursor.moveToPosition(-1);
            // The relation loaders run after every key is collected and before any item is built,
            // so the lists are finished before they are attached.
            __fetchRelationshipattachmentsMediaAscomMessengerDbEntityAttachmentsMedia(_collectionAttachmentsMedia);
            __fetchRelationshipattachmentsFileAscomMessengerDbEntityAttachmentsFile(_collectionAttachmentsFile);
            __fetchRelationshipattachmentsLinkAscomMessengerDbEntityAttachmentsLink(_collectionAttachmentsLink);
            __fetchRelationshipreactionAscomMessengerDbEntityReactionsReaction(_collectionReaction);
            // Sized from the row count, since exactly one item is added per row.
            final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Message _tmpMessage;
              // The Message is null only when every entity column is missing or NULL in this row.
              // A row with at least one value, even only date, gets a Message with defaults for
              // everything else.
              if (((_cursorIndexOfInternalCounterId == -1 || _cursor.isNull(_cursorIndexOfInternalCounterId)) && (_cursorIndexOfSenderId == -1 || _cursor.isNull(_cursorIndexOfSenderId)) && (_cursorIndexOfDate == -1 || _cursor.isNull(_cursorIndexOfDate)) && (_cursorIndexOfPosition == -1 || _cursor.isNull(_cursorIndexOfPosition)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType)) && (_cursorIndexOfReplyMsgId == -1 || _cursor.isNull(_cursorIndexOfReplyMsgId)) && (_cursorIndexOfPeerId == -1 || _cursor.isNull(_cursorIndexOfPeerId)) && (_cursorIndexOfEditDate == -1 || _cursor.isNull(_cursorIndexOfEditDate)) && (_cursorIndexOfDeleted == -1 || _cursor.isNull(_cursorIndexOfDeleted)) && (_cursorIndexOfMessage == -1 || _cursor.isNull(_cursorIndexOfMessage)) && (_cursorIndexOfEntities == -1 || _cursor.isNull(_cursorIndexOfEntities)) && (_cursorIndexOfButtonsMarkup == -1 || _cursor.isNull(_cursorIndexOfButtonsMarkup)) && (_cursorIndexOfInternalId == -1 || _cursor.isNull(_cursorIndexOfInternalId)) && (_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId)) && (_cursorIndexOfDate_1 == -1 || _cursor.isNull(_cursorIndexOfDate_1)) && (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) && (_cursorIndexOfGroupMsgId == -1 || _cursor.isNull(_cursorIndexOfGroupMsgId)) && (_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfArgStrings == -1 || _cursor.isNull(_cursorIndexOfArgStrings)) && (_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1)) && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2)) && (_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3)) && (_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2)) && (_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4)) && (_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers)) && (_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6)) && (_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7)) && (_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1)) && (_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId)) && (_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveform == -1 || _cursor.isNull(_cursorIndexOfWaveform)))) {
                // The item is still built and added with a null message, so callers must handle
                // MessageWithAttachments holding a null Message.
                _tmpMessage = null;
              } else {
                final long _tmpInternalCounterId;
                // Primitive fields fall back to 0 only when the column is missing. When the column
                // is present, its value is read with getLong even if it is NULL.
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
                // The stored text is passed to the converter as it is read, so the converter
                // decides what a NULL or an unknown string becomes.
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
                final Long _tmpReplyMsgId;
                // Nullable Long fields check both cases: a missing column and a NULL value both
                // give null, not 0.
                if (_cursorIndexOfReplyMsgId == -1 || _cursor.isNull(_cursorIndexOfReplyMsgId)) {
                  _tmpReplyMsgId = null;
                } else {
                  _tmpReplyMsgId = _cursor.getLong(_cursorIndexOfReplyMsgId);
                }
                final Long _tmpPeerId;
                if (_cursorIndexOfPeerId == -1 || _cursor.isNull(_cursorIndexOfPeerId)) {
                  _tmpPeerId = null;
                } else {
                  _tmpPeerId = _cursor.getLong(_cursorIndexOfPeerId);
                }
                final Long _tmpEditDate;
                if (_cursorIndexOfEditDate == -1 || _cursor.isNull(_cursorIndexOfEditDate)) {
                  _tmpEditDate = null;
                } else {
                  _tmpEditDate = _cursor.getLong(_cursorIndexOfEditDate);
                }
                final boolean _tmpDeleted;
                // Stored as an integer; any nonzero value means true, 0 means false, and a missing
                // column also means false.
                if (_cursorIndexOfDeleted != -1) {
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                  _tmpDeleted = _tmp_2 != 0;
                } else {
                  _tmpDeleted = false;
                }
                final String _tmpMessage_1;
                if (_cursorIndexOfMessage == -1) {
                  _tmpMessage_1 = null;
                } else {
                  _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage);
                }
                // Entities are stored as JSON text and parsed for every row where the column is
                // present.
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
                  // The converter result is cast to ButtonsMarkup, so it must return that type or
                  // null.
                  _tmpButtonsMarkup = (ButtonsMarkup) __buttonsMarkupConverter.fromJson(_tmp_4);
                }
                final long _tmpInternalId;
                // The value read here is passed as the last constructor argument, while the same
                // column keys the relation maps.
                if (_cursorIndexOfInternalId == -1) {
                  _tmpInternalId = 0;
                } else {
                  _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
                }
                final MessageId _tmpMessageId;
                // MessageId is null only when both chatId and messageId are missing or NULL. If
                // just one has a value, the other falls back to 0; for example chatId 7 with
                // messageId NULL gives MessageId(7, 0).
                if ((_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId))) {
                  _tmpMessageId = null;
                } else {
                  final long _tmpChatId;
                  if (_cursorIndexOfChatId == -1) {
                    _tmpChatId = 0;
                  } else {
                    _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
                  }
                  final long _tmpId;
                  if (_cursorIndexOfMessageId == -1) {
                    _tmpId = 0;
                  } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfMessageId);
                  }
                  _tmpMessageId = new MessageId(_tmpChatId,_tmpId);
                }
                final MessageForward _tmpForward;
                // The forward is null only when all five forward_ columns are missing or NULL; one
                // value, such as forward_userId alone, is enough to build it.
                if ((_cursorIndexOfDate_1 == -1 || _cursor.isNull(_cursorIndexOfDate_1)) && (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) && (_cursorIndexOfGroupMsgId == -1 || _cursor.isNull(_cursorIndexOfGroupMsgId)) && (_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId))) {
                  _tmpForward = null;
                } else {
                  final Long _tmpDate_1;
                  if (_cursorIndexOfDate_1 == -1 || _cursor.isNull(_cursorIndexOfDate_1)) {
                    _tmpDate_1 = null;
                  } else {
                    _tmpDate_1 = _cursor.getLong(_cursorIndexOfDate_1);
                  }
                  final Long _tmpGroupId;
                  if (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) {
                    _tmpGroupId = null;
                  } else {
                    _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                  }
                  final Long _tmpGroupMsgId;
                  if (_cursorIndexOfGroupMsgId == -1 || _cursor.isNull(_cursorIndexOfGroupMsgId)) {
                    _tmpGroupMsgId = null;
                  } else {
                    _tmpGroupMsgId = _cursor.getLong(_cursorIndexOfGroupMsgId);
                  }
                  final String _tmpGroupName;
                  // Unlike the Long fields, a present but NULL group name is passed through from
                  // getString without its own NULL check.
                  if (_cursorIndexOfGroupName == -1) {
                    _tmpGroupName = null;
                  } else {
                    _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
                  }
                  final Long _tmpUserId;
                  if (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                  } else {
                    _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
                  }
                  _tmpForward = new MessageForward(_tmpDate_1,_tmpGroupId,_tmpGroupMsgId,_tmpGroupName,_tmpUserId);
                }
                final MessageSystem _tmpSystem;
                // The system group is null only when all system_ columns are missing or NULL.
                // Otherwise each sub-record below is built only when one of its own columns has a
                // value, so most sub-records stay null on a given row.
                if ((_cursorIndexOfArgStrings == -1 || _cursor.isNull(_cursorIndexOfArgStrings)) && (_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1)) && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2)) && (_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3)) && (_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2)) && (_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4)) && (_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers)) && (_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6)) && (_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7)) && (_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1))) {
                  _tmpSystem = null;
                } else {
                  final List _tmpArgStrings;
                  // argStrings is parsed whenever the column exists, even when another system
                  // column triggered this branch and this one is NULL. The converter must accept
                  // what getString returns for such a row.
                  if (_cursorIndexOfArgStrings == -1) {
                    _tmpArgStrings = null;
                  } else {
                    final String _tmp_5;
                    _tmp_5 = _cursor.getString(_cursorIndexOfArgStrings);
                    _tmpArgStrings = __listStringEntityToJsonConverter.fromJson(_tmp_5);
                  }
                  final MessageSystemCall _tmpCall;
                  // A call record is built if any of its three columns has a value. Missing parts
                  // then default: duration alone of 30 gives initiator 0, duration 30 and a null
                  // reason.
                  if ((_cursorIndexOfCallInitiatorId != -1 && !_cursor.isNull(_cursorIndexOfCallInitiatorId)) || (_cursorIndexOfDuration != -1 && !_cursor.isNull(_cursorIndexOfDuration)) || (_cursorIndexOfEndCallReason != -1 && !_cursor.isNull(_cursorIndexOfEndCallReason))) {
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
                  } else {
                    _tmpCall = null;
                  }
                  final MessageSystemCreate _tmpCreate;
                  // Create and rename use separate column pairs, so one row can carry both a
                  // create and a rename record.
                  if ((_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName)) || (_cursorIndexOfUserId_1 != -1 && !_cursor.isNull(_cursorIndexOfUserId_1))) {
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
                  } else {
                    _tmpCreate = null;
                  }
                  final MessageSystemRename _tmpRename;
                  if ((_cursorIndexOfName_1 != -1 && !_cursor.isNull(_cursorIndexOfName_1)) || (_cursorIndexOfUserId_2 != -1 && !_cursor.isNull(_cursorIndexOfUserId_2))) {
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
                  } else {
                    _tmpRename = null;
                  }
                  final MessageSystemPin _tmpPin;
                  // Pin and unpin keep messageId and pinId as nullable Longs but userId as a
                  // primitive, so a row with only a pinId gives userId 0.
                  if ((_cursorIndexOfMessageId_1 != -1 && !_cursor.isNull(_cursorIndexOfMessageId_1)) || (_cursorIndexOfPinId != -1 && !_cursor.isNull(_cursorIndexOfPinId)) || (_cursorIndexOfUserId_3 != -1 && !_cursor.isNull(_cursorIndexOfUserId_3))) {
                    final Long _tmpMessageId_1;
                    if (_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1)) {
                      _tmpMessageId_1 = null;
                    } else {
                      _tmpMessageId_1 = _cursor.getLong(_cursorIndexOfMessageId_1);
                    }
                    final Long _tmpPinId;
                    if (_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId)) {
                      _tmpPinId = null;
                    } else {
                      _tmpPinId = _cursor.getLong(_cursorIndexOfPinId);
                    }
                    final long _tmpUserId_3;
                    if (_cursorIndexOfUserId_3 == -1) {
                      _tmpUserId_3 = 0;
                    } else {
                      _tmpUserId_3 = _cursor.getLong(_cursorIndexOfUserId_3);
                    }
                    _tmpPin = new MessageSystemPin(_tmpMessageId_1,_tmpPinId,_tmpUserId_3);
                  } else {
                    _tmpPin = null;
                  }
                  final MessageSystemUnpin _tmpUnpin;
                  if ((_cursorIndexOfMessageId_2 != -1 && !_cursor.isNull(_cursorIndexOfMessageId_2)) || (_cursorIndexOfPinId_1 != -1 && !_cursor.isNull(_cursorIndexOfPinId_1)) || (_cursorIndexOfUserId_4 != -1 && !_cursor.isNull(_cursorIndexOfUserId_4))) {
                    final Long _tmpMessageId_2;
                    if (_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2)) {
                      _tmpMessageId_2 = null;
                    } else {
                      _tmpMessageId_2 = _cursor.getLong(_cursorIndexOfMessageId_2);
                    }
                    final Long _tmpPinId_1;
                    if (_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1)) {
                      _tmpPinId_1 = null;
                    } else {
                      _tmpPinId_1 = _cursor.getLong(_cursorIndexOfPinId_1);
                    }
                    final long _tmpUserId_4;
                    if (_cursorIndexOfUserId_4 == -1) {
                      _tmpUserId_4 = 0;
                    } else {
                      _tmpUserId_4 = _cursor.getLong(_cursorIndexOfUserId_4);
                    }
                    _tmpUnpin = new MessageSystemUnpin(_tmpMessageId_2,_tmpPinId_1,_tmpUserId_4);
                  } else {
                    _tmpUnpin = null;
                  }
                  final MessageSystemAdd _tmpAdd;
                  // The user list is text converted to List<Long>; userId alone is enough to build
                  // the record with a null or converted list.
                  if ((_cursorIndexOfUserId_5 != -1 && !_cursor.isNull(_cursorIndexOfUserId_5)) || (_cursorIndexOfUsers != -1 && !_cursor.isNull(_cursorIndexOfUsers))) {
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
                  } else {
                    _tmpAdd = null;
                  }
                  final MessageSystemJoin _tmpJoin;
                  // Join and leave each depend on a single column, so the record exists exactly
                  // when that userId is non-NULL.
                  if ((_cursorIndexOfUserId_6 != -1 && !_cursor.isNull(_cursorIndexOfUserId_6))) {
                    final long _tmpUserId_6;
                    if (_cursorIndexOfUserId_6 == -1) {
                      _tmpUserId_6 = 0;
                    } else {
                      _tmpUserId_6 = _cursor.getLong(_cursorIndexOfUserId_6);
                    }
                    _tmpJoin = new MessageSystemJoin(_tmpUserId_6);
                  } else {
                    _tmpJoin = null;
                  }
                  final MessageSystemLeave _tmpLeave;
                  if ((_cursorIndexOfUserId_7 != -1 && !_cursor.isNull(_cursorIndexOfUserId_7))) {
                    final long _tmpUserId_7;
                    if (_cursorIndexOfUserId_7 == -1) {
                      _tmpUserId_7 = 0;
                    } else {
                      _tmpUserId_7 = _cursor.getLong(_cursorIndexOfUserId_7);
                    }
                    _tmpLeave = new MessageSystemLeave(_tmpUserId_7);
                  } else {
                    _tmpLeave = null;
                  }
                  final MessageSystemRemove _tmpRemove;
                  // Remove mirrors add but reads its own column pair, so add and remove on one row
                  // never share values.
                  if ((_cursorIndexOfUserId_8 != -1 && !_cursor.isNull(_cursorIndexOfUserId_8)) || (_cursorIndexOfUsers_1 != -1 && !_cursor.isNull(_cursorIndexOfUsers_1))) {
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
                  } else {
                    _tmpRemove = null;
                  }
                  _tmpSystem = new MessageSystem(_tmpCall,_tmpCreate,_tmpRename,_tmpPin,_tmpUnpin,_tmpAdd,_tmpJoin,_tmpLeave,_tmpRemove,_tmpArgStrings);
                }
                final MessageMedia _tmpMedia;
                // The media group is null only when every media_ column for audio, contact,
                // location, sticker and voice is missing or NULL.
                if ((_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId)) && (_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveform == -1 || _cursor.isNull(_cursorIndexOfWaveform))) {
                  _tmpMedia = null;
                } else {
                  final MessageMediaAudio _tmpAudio;
                  // Each media kind is built independently, so the MessageMedia constructor may
                  // receive several non-null kinds from one row.
                  if ((_cursorIndexOfFileName != -1 && !_cursor.isNull(_cursorIndexOfFileName)) || (_cursorIndexOfLength != -1 && !_cursor.isNull(_cursorIndexOfLength)) || (_cursorIndexOfMimeType != -1 && !_cursor.isNull(_cursorIndexOfMimeType)) || (_cursorIndexOfUrl != -1 && !_cursor.isNull(_cursorIndexOfUrl)) || (_cursorIndexOfDuration_1 != -1 && !_cursor.isNull(_cursorIndexOfDuration_1))) {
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
                    // Audio duration is a nullable Long, while voice duration below is a primitive
                    // that defaults to 0.
                    final Long _tmpDuration_1;
                    if (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) {
                      _tmpDuration_1 = null;
                    } else {
                      _tmpDuration_1 = _cursor.getLong(_cursorIndexOfDuration_1);
                    }
                    _tmpAudio = new MessageMediaAudio(_tmpFileName,_tmpLength,_tmpMimeType,_tmpUrl,_tmpDuration_1);
                  } else {
                    _tmpAudio = null;
                  }
                  final MessageMediaContact _tmpContact;
                  if ((_cursorIndexOfFirstName != -1 && !_cursor.isNull(_cursorIndexOfFirstName)) || (_cursorIndexOfPhoneNumber != -1 && !_cursor.isNull(_cursorIndexOfPhoneNumber)) || (_cursorIndexOfLastName != -1 && !_cursor.isNull(_cursorIndexOfLastName)) || (_cursorIndexOfPhoto != -1 && !_cursor.isNull(_cursorIndexOfPhoto)) || (_cursorIndexOfUserId_9 != -1 && !_cursor.isNull(_cursorIndexOfUserId_9))) {
                    final String _tmpFirstName;
                    if (_cursorIndexOfFirstName == -1) {
                      _tmpFirstName = null;
                    } else {
                      _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    }
                    // The phone number is read as a long, not text, and defaults to 0 when the
                    // column is missing.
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
                    final Long _tmpUserId_10;
                    if (_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9)) {
                      _tmpUserId_10 = null;
                    } else {
                      _tmpUserId_10 = _cursor.getLong(_cursorIndexOfUserId_9);
                    }
                    _tmpContact = new MessageMediaContact(_tmpFirstName,_tmpPhoneNumber,_tmpLastName,_tmpPhoto,_tmpUserId_10);
                  } else {
                    _tmpContact = null;
                  }
                  final MessageMediaLocation _tmpLocation;
                  if ((_cursorIndexOfLatitude != -1 && !_cursor.isNull(_cursorIndexOfLatitude)) || (_cursorIndexOfLongitude != -1 && !_cursor.isNull(_cursorIndexOfLongitude)) || (_cursorIndexOfAddress != -1 && !_cursor.isNull(_cursorIndexOfAddress)) || (_cursorIndexOfDescription != -1 && !_cursor.isNull(_cursorIndexOfDescription)) || (_cursorIndexOfTitle != -1 && !_cursor.isNull(_cursorIndexOfTitle))) {
                    // Coordinates are doubles; a missing column gives 0.0 for that coordinate, so
                    // a row with only a title still builds a location at 0.0, 0.0.
                    final double _tmpLatitude;
                    if (_cursorIndexOfLatitude == -1) {
                      _tmpLatitude = 0;
                    } else {
                      _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                    }
                    final double _tmpLongitude;
                    if (_cursorIndexOfLongitude == -1) {
                      _tmpLongitude = 0;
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
                  } else {
                    _tmpLocation = null;
                  }
                  final MessageMediaSticker _tmpSticker;
                  // Sticker id and pack id are primitives; a row with only an emoji gets id 0 and
                  // pack id 0.
                  if ((_cursorIndexOfEmoji != -1 && !_cursor.isNull(_cursorIndexOfEmoji)) || (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfPackId != -1 && !_cursor.isNull(_cursorIndexOfPackId))) {
                    final String _tmpEmoji;
                    if (_cursorIndexOfEmoji == -1) {
                      _tmpEmoji = null;
                    } else {
                      _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
                    }
                    final long _tmpId_1;
                    if (_cursorIndexOfId == -1) {
                      _tmpId_1 = 0;
                    } else {
                      _tmpId_1 = _cursor.getLong(_cursorIndexOfId);
                    }
                    final long _tmpPackId;
                    if (_cursorIndexOfPackId == -1) {
                      _tmpPackId = 0;
                    } else {
                      _tmpPackId = _cursor.getLong(_cursorIndexOfPackId);
                    }
                    _tmpSticker = new MessageMediaSticker(_tmpEmoji,_tmpId_1,_tmpPackId);
                  } else {
                    _tmpSticker = null;
                  }
                  final MessageMediaVoice _tmpVoice;
                  // A voice record needs only one non-NULL voice column; the waveform JSON is
                  // parsed whenever its column exists.
                  if ((_cursorIndexOfDuration_2 != -1 && !_cursor.isNull(_cursorIndexOfDuration_2)) || (_cursorIndexOfFileName_1 != -1 && !_cursor.isNull(_cursorIndexOfFileName_1)) || (_cursorIndexOfLength_1 != -1 && !_cursor.isNull(_cursorIndexOfLength_1)) || (_cursorIndexOfMimeType_1 != -1 && !_cursor.isNull(_cursorIndexOfMimeType_1)) || (_cursorIndexOfUrl_1 != -1 && !_cursor.isNull(_cursorIndexOfUrl_1)) || (_cursorIndexOfWaveform != -1 && !_cursor.isNull(_cursorIndexOfWaveform))) {
                    final long _tmpDuration_2;
                    if (_cursorIndexOfDuration_2 == -1) {
                      _tmpDuration_2 = 0;
                    } else {
                      _tmpDuration_2 = _cursor.getLong(_cursorIndexOfDuration_2);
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
                    final List _tmpWaveform;
                    if (_cursorIndexOfWaveform == -1) {
                      _tmpWaveform = null;
                    } else {
                      final String _tmp_8;
                      _tmp_8 = _cursor.getString(_cursorIndexOfWaveform);
                      _tmpWaveform = __listVoiceWaveToJsonConverter.fromJson(_tmp_8);
                    }
                    _tmpVoice = new MessageMediaVoice(_tmpDuration_2,_tmpFileName_1,_tmpLength_1,_tmpMimeType_1,_tmpUrl_1,_tmpWaveform);
                  } else {
                    _tmpVoice = null;
                  }
                  _tmpMedia = new MessageMedia(_tmpAudio,_tmpContact,_tmpLocation,_tmpSticker,_tmpVoice);
                }
                // Constructor argument order must match Message exactly: MessageId first, the
                // embedded groups in the middle, internalId last.
                _tmpMessage = new Message(_tmpMessageId,_tmpInternalCounterId,_tmpSenderId,_tmpDate,_tmpPosition,_tmpStatus,_tmpType,_tmpReplyMsgId,_tmpPeerId,_tmpEditDate,_tmpDeleted,_tmpMessage_1,_tmpEntities,_tmpForward,_tmpSystem,_tmpButtonsMarkup,_tmpMedia,_tmpInternalId);
              }
              // The map lookups repeat for every row; rows sharing an internalId get the same list
              // objects, not copies.
              ArrayList<Media> _tmpMediaCollection = _collectionAttachmentsMedia.get(_cursor.getLong(_cursorIndexOfInternalId));
              // The empty-list fallback ensures an item never holds a null relation list, even if
              // a key were absent from a map.
              if (_tmpMediaCollection == null) {
                _tmpMediaCollection = new ArrayList<Media>();
              }
              ArrayList<File> _tmpFileCollection = _collectionAttachmentsFile.get(_cursor.getLong(_cursorIndexOfInternalId));
              if (_tmpFileCollection == null) {
                _tmpFileCollection = new ArrayList<File>();
              }
              ArrayList<Link> _tmpLinkCollection = _collectionAttachmentsLink.get(_cursor.getLong(_cursorIndexOfInternalId));
              if (_tmpLinkCollection == null) {
                _tmpLinkCollection = new ArrayList<Link>();
              }
              ArrayList<Reaction> _tmpReactionCollection = _collectionReaction.get(_cursor.getLong(_cursorIndexOfInternalId));
              if (_tmpReactionCollection == null) {
                _tmpReactionCollection = new ArrayList<Reaction>();
              }
              final MessageWithAttachments _item;
              // Built for every row, including rows whose Message is null.
              _item = new MessageWithAttachments(_tmpMessage,_tmpMediaCollection,_tmpFileCollection,_tmpLinkCollection,_tmpReactionCollection);
              _result.add(_item);
            }
            // Marked successful only after every row is mapped. Any exception skips this line, and
            // endTransaction then rolls the transaction back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Runs on success and on exception, before the transaction ends.
            _cursor.close();
          }
        } finally {
          // Always runs, so the transaction begun above is closed even when the query, a loader or
          // a converter throws.
          __db.endTransaction();
        }
      }
    });
  }
}
