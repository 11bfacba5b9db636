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

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation for messages. It maps each row of a caller-supplied query to a
 * MessageWithAttachments and loads the media, file, link and reaction lists stored under the row's
 * internalId.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl extends MessageDao {
  /**
   * Each converter instance is created once per DAO and reused for every row of every emission.
   */
  private final EnumMessageStatusToStringConverter __enumMessageStatusToStringConverter = new EnumMessageStatusToStringConverter();

  private final EnumMessageTypeToStringConverter __enumMessageTypeToStringConverter = new EnumMessageTypeToStringConverter();

  private final ListMessageEntityToJsonConverter __listMessageEntityToJsonConverter = new ListMessageEntityToJsonConverter();

  private final ButtonsMarkupConverter __buttonsMarkupConverter = new ButtonsMarkupConverter();

  private final ListStringEntityToJsonConverter __listStringEntityToJsonConverter = new ListStringEntityToJsonConverter();

  private final ListLongToStringConverter __listLongToStringConverter = new ListLongToStringConverter();

  private final ListVoiceWaveToJsonConverter __listVoiceWaveToJsonConverter = new ListVoiceWaveToJsonConverter();

  /**
   * The database is used for the query, the transaction and the table change tracking behind the
   * Flowable.
   */
  private final RoomDatabase __db;

  /**
   * Runs a caller-built query over the message columns and emits the mapped list again on every
   * change to the observed tables. The query decides which columns appear, and any it omits become
   * default values in the mapped Message.
   */
  @Override
  protected Flowable<List<MessageWithAttachments>> getMessagesWithAttachmentsFlowable(
      SimpleSQLiteQuery query) {
    // The same query object is reused on every run of the callable, so its SQL and bound arguments
    // are fixed when this method is called.
    final SupportSQLiteQuery _internalQuery = query;
    // The Flowable runs this callable again whenever any of the five listed tables changes. The
    // list must therefore cover every table the query or the relation fetches read, because a
    // change to a table left out would not bring a new emission.
    return RxRoom.createFlowable(__db, true, new String[]{"attachments_media","attachments_file","attachments_link","reaction","messages"}, new Callable<List<MessageWithAttachments>>() {
      @Override
      public List<MessageWithAttachments> call() throws Exception {
        // The main query and the four relation fetches run in one transaction. This keeps the
        // attachments and reactions read below from the same database state as the message rows.
        __db.beginTransaction();
        try {
          // Passing true allows DBUtil to return an in-memory copy of the cursor. No cancellation
          // signal is given, so the query always runs to completion.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
          try {
            // getColumnIndex gives -1 for a column the query did not select. Every field below
            // checks for -1 and falls back to 0, false, 0.0 or null, so the query may select any
            // subset of the message columns.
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
            // Embedded objects are stored under prefixed column names such as forward_,
            // system_groupCall_ or media_voice_. The numbered variable names only keep same-named
            // fields apart, for example forward_date versus date.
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
            final int _cursorIndexOfStickerId = CursorUtil.getColumnIndex(_cursor, "media_sticker_id");
            final int _cursorIndexOfPackId = CursorUtil.getColumnIndex(_cursor, "media_sticker_packId");
            final int _cursorIndexOfDuration_2 = CursorUtil.getColumnIndex(_cursor, "media_voice_duration");
            final int _cursorIndexOfFileName_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_fileName");
            final int _cursorIndexOfLength_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_length");
            final int _cursorIndexOfMimeType_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_mimeType");
            final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_url");
            final int _cursorIndexOfWaveform = CursorUtil.getColumnIndex(_cursor, "media_voice_waveform");
            // There is one map per relation, keyed by the message's internalId. LongSparseArray
            // stores primitive long keys, so no boxed Long is created per row.
            final LongSparseArray<ArrayList<Media>> _collectionAttachmentsMedia = new LongSparseArray<ArrayList<Media>>();
            final LongSparseArray<ArrayList<File>> _collectionAttachmentsFile = new LongSparseArray<ArrayList<File>>();
            final LongSparseArray<ArrayList<Link>> _collectionAttachmentsLink = new LongSparseArray<ArrayList<Link>>();
            final LongSparseArray<ArrayList<Reaction>> _collectionReaction = new LongSparseArray<ArrayList<Reaction>>();
            // The first pass only collects keys, creating one empty list per internalId in each of
            // the four maps. Rows that repeat an internalId reuse the list already stored, so a
            // message spread over several rows still gets one list per relation.
            while(_cursor.moveToNext()) {
              final long _tmpKey;
              // The query must select an internalId column. Both passes read its index without the
              // -1 check that every other column gets, and use the value as the key for all four
              // relation maps.
              _tmpKey = _cursor.getLong(_cursorIndexOfInternalId);
              ArrayList<Media> _tmpMediaCollection = _collectionAttachmentsMedia.get(_tmpKey);
              if (_tmpMediaCollection == null) {
                _tmpMediaCollection = new ArrayList<Media>();
                _collectionAttachmentsMedia.put(_tmpKey, _tmpMediaCollection);
              }
              // The same internalId is read again for each map, so all four maps end up with
              // identical key sets.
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
            // Moves back to before the first row so the mapping loop's moveToNext starts again at
            // row 0. Without this the second loop would see no rows and the result would always be
            // empty.
            _cursor.moveToPosition(-1);
            // The relation lists are filled in place once the first pass has gathered every key,
            // so each table is read once for the whole result rather than once per row. These
            // calls must come before the mapping loop, which hands these same list objects to each
            // MessageWithAttachments.
            __fetchRelationshipattachmentsMediaAscomMessengerDbEntityAttachmentsMedia(_collectionAttachmentsMedia);
            __fetchRelationshipattachmentsFileAscomMessengerDbEntityAttachmentsFile(_collectionAttachmentsFile);
            __fetchRelationshipattachmentsLinkAscomMessengerDbEntityAttachmentsLink(_collectionAttachmentsLink);
            __fetchRelationshipreactionAscomMessengerDbEntityReactionsReaction(_collectionReaction);
            // The list is sized to the row count because exactly one element is added per cursor
            // row, including rows whose Message comes out null.
            final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Message _tmpMessage;
              // A Message is built when at least one of its columns is present and non-NULL in
              // this row. It is null only when every message column is absent or NULL. Such a row
              // still adds a MessageWithAttachments, holding a null message and the lists found
              // under the row's internalId.
              if ((!(_cursorIndexOfInternalCounterId == -1 || _cursor.isNull(_cursorIndexOfInternalCounterId))) || (!(_cursorIndexOfSenderId == -1 || _cursor.isNull(_cursorIndexOfSenderId))) || (!(_cursorIndexOfDate == -1 || _cursor.isNull(_cursorIndexOfDate))) || (!(_cursorIndexOfPosition == -1 || _cursor.isNull(_cursorIndexOfPosition))) || (!(_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus))) || (!(_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType))) || (!(_cursorIndexOfReplyMsgId == -1 || _cursor.isNull(_cursorIndexOfReplyMsgId))) || (!(_cursorIndexOfPeerId == -1 || _cursor.isNull(_cursorIndexOfPeerId))) || (!(_cursorIndexOfEditDate == -1 || _cursor.isNull(_cursorIndexOfEditDate))) || (!(_cursorIndexOfDeleted == -1 || _cursor.isNull(_cursorIndexOfDeleted))) || (!(_cursorIndexOfMessage == -1 || _cursor.isNull(_cursorIndexOfMessage))) || (!(_cursorIndexOfEntities == -1 || _cursor.isNull(_cursorIndexOfEntities))) || (!(_cursorIndexOfButtonsMarkup == -1 || _cursor.isNull(_cursorIndexOfButtonsMarkup))) || (!(_cursorIndexOfInternalId == -1 || _cursor.isNull(_cursorIndexOfInternalId))) || (!(_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId))) || (!(_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId))) || (!(_cursorIndexOfDate_1 == -1 || _cursor.isNull(_cursorIndexOfDate_1))) || (!(_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId))) || (!(_cursorIndexOfGroupMsgId == -1 || _cursor.isNull(_cursorIndexOfGroupMsgId))) || (!(_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName))) || (!(_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId))) || (!(_cursorIndexOfArgStrings == -1 || _cursor.isNull(_cursorIndexOfArgStrings))) || (!(_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId))) || (!(_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration))) || (!(_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason))) || (!(_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName))) || (!(_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1))) || (!(_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1))) || (!(_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2))) || (!(_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1))) || (!(_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId))) || (!(_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3))) || (!(_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2))) || (!(_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1))) || (!(_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4))) || (!(_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5))) || (!(_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers))) || (!(_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6))) || (!(_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7))) || (!(_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8))) || (!(_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1))) || (!(_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName))) || (!(_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength))) || (!(_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType))) || (!(_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl))) || (!(_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1))) || (!(_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName))) || (!(_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber))) || (!(_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName))) || (!(_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto))) || (!(_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9))) || (!(_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude))) || (!(_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude))) || (!(_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress))) || (!(_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription))) || (!(_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle))) || (!(_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji))) || (!(_cursorIndexOfStickerId == -1 || _cursor.isNull(_cursorIndexOfStickerId))) || (!(_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId))) || (!(_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2))) || (!(_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1))) || (!(_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1))) || (!(_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1))) || (!(_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1))) || (!(_cursorIndexOfWaveform == -1 || _cursor.isNull(_cursorIndexOfWaveform)))) {
                final long _tmpInternalCounterId;
                if (_cursorIndexOfInternalCounterId == -1) {
                  // Primitive fields cannot hold null, so an absent column gives 0. The same
                  // applies to senderId, date and position below.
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
                // Status and type go through their converters even when the column holds NULL, and
                // what comes back in that case is up to the converter. Only an absent column skips
                // the converter and gives null.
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
                // Nullable ids are read into boxed Longs after an isNull check, so SQL NULL stays
                // null instead of being turned into a number.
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
                // The flag is stored as an integer: any nonzero value reads as true, 0 as false,
                // and an absent column as false.
                final boolean _tmpDeleted;
                if (_cursorIndexOfDeleted == -1) {
                  _tmpDeleted = false;
                } else {
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                  _tmpDeleted = _tmp_2 != 0;
                }
                // Strings need no isNull check, since getString returns null for a NULL column. An
                // absent column also ends up null.
                final String _tmpMessage_1;
                if (_cursorIndexOfMessage == -1) {
                  _tmpMessage_1 = null;
                } else {
                  _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage);
                }
                // The JSON text is decoded by the converter on every row. An absent column gives
                // null without calling the converter.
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
                  // The converter's result is cast to ButtonsMarkup, so a value of any other type
                  // would fail here with a ClassCastException.
                  _tmpButtonsMarkup = (ButtonsMarkup) __buttonsMarkupConverter.fromJson(_tmp_4);
                }
                // This reads the same internalId that keys the relation maps, so the Message and
                // its lists always agree on the key.
                final long _tmpInternalId;
                if (_cursorIndexOfInternalId == -1) {
                  _tmpInternalId = 0;
                } else {
                  _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
                }
                // MessageId is built when either chatId or messageId has a value. A side whose
                // column is absent becomes 0: with chatId 7 selected and no messageId column, the
                // result is MessageId(7, 0).
                final MessageId _tmpId;
                if ((!(_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId))) || (!(_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId)))) {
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
                } else {
                  _tmpId = null;
                }
                // Forward is null unless at least one forward_ column has a value. Its numeric
                // parts are boxed, so a forward with only a group name keeps a null date, null ids
                // and a null user.
                final MessageForward _tmpForward;
                if ((!(_cursorIndexOfDate_1 == -1 || _cursor.isNull(_cursorIndexOfDate_1))) || (!(_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId))) || (!(_cursorIndexOfGroupMsgId == -1 || _cursor.isNull(_cursorIndexOfGroupMsgId))) || (!(_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName))) || (!(_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)))) {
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
                } else {
                  _tmpForward = null;
                }
                // MessageSystem is built when any system_ column has a value. Inside it, each kind
                // (call, create, rename, pin, unpin, add, join, leave, remove) is decided
                // separately by its own columns, so a single row can fill any combination of them.
                final MessageSystem _tmpSystem;
                if ((!(_cursorIndexOfArgStrings == -1 || _cursor.isNull(_cursorIndexOfArgStrings))) || (!(_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId))) || (!(_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration))) || (!(_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason))) || (!(_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName))) || (!(_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1))) || (!(_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1))) || (!(_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2))) || (!(_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1))) || (!(_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId))) || (!(_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3))) || (!(_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2))) || (!(_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1))) || (!(_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4))) || (!(_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5))) || (!(_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers))) || (!(_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6))) || (!(_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7))) || (!(_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8))) || (!(_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1)))) {
                  // argStrings goes through the converter whenever the system block exists, even
                  // if this column is NULL in the row. Only an absent column skips the converter
                  // and gives null.
                  final List _tmpArgStrings;
                  if (_cursorIndexOfArgStrings == -1) {
                    _tmpArgStrings = null;
                  } else {
                    final String _tmp_5;
                    _tmp_5 = _cursor.getString(_cursorIndexOfArgStrings);
                    _tmpArgStrings = __listStringEntityToJsonConverter.fromJson(_tmp_5);
                  }
                  // Call initiator and duration are primitives, so when the call block exists but
                  // one of these columns is absent it reads as 0. The end reason stays a nullable
                  // string.
                  final MessageSystemCall _tmpCall;
                  if ((!(_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId))) || (!(_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration))) || (!(_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason)))) {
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
                  // Create and rename each need their own name or user column to have a value. The
                  // user id falls back to 0 when its column is absent.
                  if ((!(_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName))) || (!(_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1)))) {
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
                  if ((!(_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1))) || (!(_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2)))) {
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
                  // Pin keeps messageId and pinId boxed, so a missing id stays null, while the
                  // acting user falls back to 0 when its column is absent.
                  if ((!(_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1))) || (!(_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId))) || (!(_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3)))) {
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
                  } else {
                    _tmpPin = null;
                  }
                  final MessageSystemUnpin _tmpUnpin;
                  // Unpin follows the same rules as pin: boxed message and pin ids, and a
                  // primitive user id that defaults to 0.
                  if ((!(_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2))) || (!(_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1))) || (!(_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4)))) {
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
                  } else {
                    _tmpUnpin = null;
                  }
                  final MessageSystemAdd _tmpAdd;
                  // Add and remove carry both an acting user and a list of users, and a value in
                  // either column is enough to build the object.
                  if ((!(_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5))) || (!(_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers)))) {
                    final long _tmpUserId_5;
                    if (_cursorIndexOfUserId_5 == -1) {
                      _tmpUserId_5 = 0;
                    } else {
                      _tmpUserId_5 = _cursor.getLong(_cursorIndexOfUserId_5);
                    }
                    // The user list is stored as text and turned back into Longs by the converter.
                    // An absent column gives a null list, not an empty one.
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
                  // Join and leave depend on a single column, so each exists exactly when its user
                  // id is present and non-NULL.
                  if (!(_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6))) {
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
                  if (!(_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7))) {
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
                  if ((!(_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8))) || (!(_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1)))) {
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
                } else {
                  _tmpSystem = null;
                }
                // MessageMedia exists when any media_ column has a value. Audio, contact,
                // location, sticker and voice are each built from their own columns inside it.
                final MessageMedia _tmpMedia;
                if ((!(_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName))) || (!(_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength))) || (!(_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType))) || (!(_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl))) || (!(_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1))) || (!(_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName))) || (!(_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber))) || (!(_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName))) || (!(_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto))) || (!(_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9))) || (!(_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude))) || (!(_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude))) || (!(_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress))) || (!(_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription))) || (!(_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle))) || (!(_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji))) || (!(_cursorIndexOfStickerId == -1 || _cursor.isNull(_cursorIndexOfStickerId))) || (!(_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId))) || (!(_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2))) || (!(_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1))) || (!(_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1))) || (!(_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1))) || (!(_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1))) || (!(_cursorIndexOfWaveform == -1 || _cursor.isNull(_cursorIndexOfWaveform)))) {
                  final MessageMediaAudio _tmpAudio;
                  if ((!(_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName))) || (!(_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength))) || (!(_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType))) || (!(_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl))) || (!(_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)))) {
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
                    // Audio duration is optional and kept boxed. Voice duration below is a
                    // primitive and reads as 0 when its column is absent.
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
                  } else {
                    _tmpAudio = null;
                  }
                  final MessageMediaContact _tmpContact;
                  if ((!(_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName))) || (!(_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber))) || (!(_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName))) || (!(_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto))) || (!(_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9)))) {
                    final String _tmpFirstName;
                    if (_cursorIndexOfFirstName == -1) {
                      _tmpFirstName = null;
                    } else {
                      _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    }
                    // The phone number is read as a long, so an absent column gives 0 and the
                    // value can hold only digits, with no leading zeros or symbols.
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
                  } else {
                    _tmpContact = null;
                  }
                  final MessageMediaLocation _tmpLocation;
                  if ((!(_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude))) || (!(_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude))) || (!(_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress))) || (!(_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription))) || (!(_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)))) {
                    // Coordinates default to 0.0 when their column is absent, which is also a real
                    // position. A location built only from its title therefore reports 0.0, 0.0.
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
                  } else {
                    _tmpLocation = null;
                  }
                  final MessageMediaSticker _tmpSticker;
                  if ((!(_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji))) || (!(_cursorIndexOfStickerId == -1 || _cursor.isNull(_cursorIndexOfStickerId))) || (!(_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId)))) {
                    final String _tmpEmoji;
                    if (_cursorIndexOfEmoji == -1) {
                      _tmpEmoji = null;
                    } else {
                      _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
                    }
                    // Sticker and pack ids are primitives, so a sticker built only from its emoji
                    // column gets ids of 0 when those columns are absent.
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
                  } else {
                    _tmpSticker = null;
                  }
                  final MessageMediaVoice _tmpVoice;
                  if ((!(_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2))) || (!(_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1))) || (!(_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1))) || (!(_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1))) || (!(_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1))) || (!(_cursorIndexOfWaveform == -1 || _cursor.isNull(_cursorIndexOfWaveform)))) {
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
                    // The waveform is decoded from JSON by its converter. An absent column gives
                    // null without calling the converter.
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
                  // Several media kinds can be non-null together if the row has values for each of
                  // them; nothing here limits a message to one kind.
                  _tmpMedia = new MessageMedia(_tmpAudio,_tmpContact,_tmpLocation,_tmpSticker,_tmpVoice);
                } else {
                  _tmpMedia = null;
                }
                // The argument order must match Message's constructor: the embedded id comes first
                // and internalId last.
                _tmpMessage = new Message(_tmpId,_tmpInternalCounterId,_tmpSenderId,_tmpDate,_tmpPosition,_tmpStatus,_tmpType,_tmpReplyMsgId,_tmpPeerId,_tmpEditDate,_tmpDeleted,_tmpMessage_1,_tmpEntities,_tmpForward,_tmpSystem,_tmpButtonsMarkup,_tmpMedia,_tmpInternalId);
              } else {
                _tmpMessage = null;
              }
              // Every internalId was put into the maps in the first pass, so these lookups find
              // the filled lists. The empty-list fallback only makes sure the wrapper never
              // receives a null list.
              ArrayList<Media> _tmpAttachmentsMediaCollection = _collectionAttachmentsMedia.get(_cursor.getLong(_cursorIndexOfInternalId));
              if (_tmpAttachmentsMediaCollection == null) {
                _tmpAttachmentsMediaCollection = new ArrayList<Media>();
              }
              ArrayList<File> _tmpAttachmentsFileCollection = _collectionAttachmentsFile.get(_cursor.getLong(_cursorIndexOfInternalId));
              if (_tmpAttachmentsFileCollection == null) {
                _tmpAttachmentsFileCollection = new ArrayList<File>();
              }
              ArrayList<Link> _tmpAttachmentsLinkCollection = _collectionAttachmentsLink.get(_cursor.getLong(_cursorIndexOfInternalId));
              if (_tmpAttachmentsLinkCollection == null) {
                _tmpAttachmentsLinkCollection = new ArrayList<Link>();
              }
              ArrayList<Reaction> _tmpReactionCollection = _collectionReaction.get(_cursor.getLong(_cursorIndexOfInternalId));
              if (_tmpReactionCollection == null) {
                _tmpReactionCollection = new ArrayList<Reaction>();
              }
              // Rows that share an internalId receive the same list instances, so changing the
              // list of one result element also changes it for the others with that key.
              _result.add(new MessageWithAttachments(_tmpMessage,_tmpAttachmentsMediaCollection,_tmpAttachmentsFileCollection,_tmpAttachmentsLinkCollection,_tmpReactionCollection));
            }
            // The transaction is marked successful only after every row is mapped. An exception
            // before this point leaves it unmarked, and endTransaction then rolls it back instead
            // of committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed before the transaction ends, on success and on failure alike.
            _cursor.close();
          }
        } finally {
          // This runs on every path, including an exception from a relation fetch, a converter or
          // a constructor, so the callable never returns or throws while still inside this
          // transaction.
          __db.endTransaction();
        }
      }
    });
  }
}
