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
import com.selvevik.db.entity.message.MessageStatus;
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
 * Room implementation of MessageDao for two raw-query streams. Columns are found by name in
 * whatever the passed query returns, so the caller decides which columns exist. Missing columns
 * are filled with defaults rather than rejected.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl extends MessageDao {
    /**
     * Converters that turn stored strings and JSON back into enums, lists and markup. One instance
     * of each serves every query run through this DAO.
     */
    private final EnumMessageStatusToStringConverter __enumMessageStatusToStringConverter = new EnumMessageStatusToStringConverter();

    private final EnumMessageTypeToStringConverter __enumMessageTypeToStringConverter = new EnumMessageTypeToStringConverter();

    private final ListMessageEntityToJsonConverter __listMessageEntityToJsonConverter = new ListMessageEntityToJsonConverter();

    private final ButtonsMarkupConverter __buttonsMarkupConverter = new ButtonsMarkupConverter();

    private final ListStringEntityToJsonConverter __listStringEntityToJsonConverter = new ListStringEntityToJsonConverter();

    private final ListLongToStringConverter __listLongToStringConverter = new ListLongToStringConverter();

    private final ListVoiceWaveToJsonConverter __listVoiceWaveToJsonConverter = new ListVoiceWaveToJsonConverter();

    /**
     * The database that every query, transaction and change observation in this class runs
     * against.
     */
    private final RoomDatabase __db;

    /**
     * Emits the first row of the given query as a message together with its media, file, link and
     * reaction lists. It emits again whenever any of the five observed tables changes.
     */
    @Override
    protected Flowable<MessageWithAttachments> getMessageWithAttachmentsFlowable(SimpleSQLiteQuery simpleSQLiteQuery) {
        // The raw query is run as given. Its column names decide which fields below get filled and
        // which fall back to defaults.
        final SupportSQLiteQuery _internalQuery = simpleSQLiteQuery;
        // Re-runs the callable and emits again whenever any of these five tables changes, and the
        // true argument runs each pass inside a transaction. A table left out of this list can
        // still feed rows into the result, but edits to it would no longer refresh subscribers.
        return RxRoom.createFlowable(__db, true, new String[]{"attachments_media",
            "attachments_file",
            "attachments_link",
            "reaction",
            "messages"}, new Callable<MessageWithAttachments>() {
            @Override
            @SuppressWarnings("unchecked")
            public MessageWithAttachments call() throws Exception {
                // The main query and the four relationship fetches share one transaction, so
                // attachments and reactions are read from the same database state as the message
                // row.
                __db.beginTransaction();
                try {
                    // The true flag lets Room copy a windowed cursor into memory when needed,
                    // because this cursor is walked twice: once to collect keys and once to map
                    // the first row. No cancellation signal is passed, so a running query cannot
                    // be stopped from here.
                    final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
                    try {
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
                        final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndex(_cursor, "forward_date");
                        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "forward_groupId");
                        final int _cursorIndexOfGroupMsgId = CursorUtil.getColumnIndex(_cursor, "forward_groupMsgId");
                        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndex(_cursor, "forward_groupName");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "forward_userId");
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
                        // Per-message lists for each relation, keyed by internalId.
                        // LongSparseArray keeps the long keys unboxed.
                        final LongSparseArray<ArrayList<Media>> _collectionAttachmentsMedia = new LongSparseArray<ArrayList<Media>>();
                        final LongSparseArray<ArrayList<File>> _collectionAttachmentsFile = new LongSparseArray<ArrayList<File>>();
                        final LongSparseArray<ArrayList<Link>> _collectionAttachmentsLink = new LongSparseArray<ArrayList<Link>>();
                        final LongSparseArray<ArrayList<Reaction>> _collectionReaction = new LongSparseArray<ArrayList<Reaction>>();
                        // First pass: one empty list per distinct internalId across all rows, so
                        // each relationship fetch can look up its rows for all keys at once. A
                        // repeated internalId reuses the list already stored. Unlike every other
                        // column, internalId is read here without a -1 check, so the query has to
                        // select it.
                        while(_cursor.moveToNext()) {
                            final long _tmpKey;
                            _tmpKey = _cursor.getLong(_cursorIndexOfInternalId);
                            // Each of the four blocks reads the same internalId again and gives
                            // its own map a separate list for that key.
                            ArrayList<Media> _tmpMediaCollection = (ArrayList<Media>) _collectionAttachmentsMedia.get(_tmpKey);
                            if (_tmpMediaCollection == null) {
                                _tmpMediaCollection = new ArrayList<Media>();
                                _collectionAttachmentsMedia.put(_tmpKey, _tmpMediaCollection);
                            }
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfInternalId);
                            ArrayList<File> _tmpFileCollection = (ArrayList<File>) _collectionAttachmentsFile.get(_tmpKey_1);
                            if (_tmpFileCollection == null) {
                                _tmpFileCollection = new ArrayList<File>();
                                _collectionAttachmentsFile.put(_tmpKey_1, _tmpFileCollection);
                            }
                            final long _tmpKey_2;
                            _tmpKey_2 = _cursor.getLong(_cursorIndexOfInternalId);
                            ArrayList<Link> _tmpLinkCollection = (ArrayList<Link>) _collectionAttachmentsLink.get(_tmpKey_2);
                            if (_tmpLinkCollection == null) {
                                _tmpLinkCollection = new ArrayList<Link>();
                                _collectionAttachmentsLink.put(_tmpKey_2, _tmpLinkCollection);
                            }
                            final long _tmpKey_3;
                            _tmpKey_3 = _cursor.getLong(_cursorIndexOfInternalId);
                            ArrayList<Reaction> _tmpReactionCollection = (ArrayList<Reaction>) _collectionReaction.get(_tmpKey_3);
                            if (_tmpReactionCollection == null) {
                                _tmpReactionCollection = new ArrayList<Reaction>();
                                _collectionReaction.put(_tmpKey_3, _tmpReactionCollection);
                            }
                        }
                        // Rewinds to before the first row, because the first pass left the cursor
                        // past the last row. Reading again depends on the cursor being
                        // re-readable, which the copy flag on the query allows.
                        _cursor.moveToPosition(-1);
                        // These fetches must run before any row is mapped. The lists stored in the
                        // maps are the same objects later passed to MessageWithAttachments, so
                        // whatever is added to them here is what the result holds. When the cursor
                        // had no rows, the maps are empty.
                        __fetchRelationshipattachmentsMediaAscomMessengerDbEntityAttachmentsMedia(_collectionAttachmentsMedia);
                        __fetchRelationshipattachmentsFileAscomMessengerDbEntityAttachmentsFile(_collectionAttachmentsFile);
                        __fetchRelationshipattachmentsLinkAscomMessengerDbEntityAttachmentsLink(_collectionAttachmentsLink);
                        __fetchRelationshipreactionAscomMessengerDbEntityReactionsReaction(_collectionReaction);
                        final MessageWithAttachments _result;
                        // Only the first row becomes the result. Later rows only added their
                        // internalId keys to the relationship maps above, so their attachments and
                        // reactions are fetched but never returned.
                        if(_cursor.moveToFirst()) {
                            final Message _tmpMessage;
                            // Message is null only when every one of its columns is absent from
                            // the result or NULL in this row, for example when an outer join found
                            // no message. The wrapper below is still built in that case and
                            // carries the attachment lists.
                            if ((_cursorIndexOfInternalCounterId == -1 || _cursor.isNull(_cursorIndexOfInternalCounterId)) && (_cursorIndexOfSenderId == -1 || _cursor.isNull(_cursorIndexOfSenderId)) && (_cursorIndexOfDate == -1 || _cursor.isNull(_cursorIndexOfDate)) && (_cursorIndexOfPosition == -1 || _cursor.isNull(_cursorIndexOfPosition)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType)) && (_cursorIndexOfReplyMsgId == -1 || _cursor.isNull(_cursorIndexOfReplyMsgId)) && (_cursorIndexOfPeerId == -1 || _cursor.isNull(_cursorIndexOfPeerId)) && (_cursorIndexOfEditDate == -1 || _cursor.isNull(_cursorIndexOfEditDate)) && (_cursorIndexOfDeleted == -1 || _cursor.isNull(_cursorIndexOfDeleted)) && (_cursorIndexOfMessage == -1 || _cursor.isNull(_cursorIndexOfMessage)) && (_cursorIndexOfEntities == -1 || _cursor.isNull(_cursorIndexOfEntities)) && (_cursorIndexOfButtonsMarkup == -1 || _cursor.isNull(_cursorIndexOfButtonsMarkup)) && (_cursorIndexOfInternalId == -1 || _cursor.isNull(_cursorIndexOfInternalId)) && (_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId)) && (_cursorIndexOfDate_1 == -1 || _cursor.isNull(_cursorIndexOfDate_1)) && (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) && (_cursorIndexOfGroupMsgId == -1 || _cursor.isNull(_cursorIndexOfGroupMsgId)) && (_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfArgString == -1 || _cursor.isNull(_cursorIndexOfArgString)) && (_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1)) && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2)) && (_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3)) && (_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2)) && (_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4)) && (_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers)) && (_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6)) && (_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7)) && (_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1)) && (_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId)) && (_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveform == -1 || _cursor.isNull(_cursorIndexOfWaveform))) {
                                _tmpMessage = null;
                            } else {
                                // Every field below follows the same rule. A column missing from
                                // the result (index -1) yields the field's default of 0, false or
                                // null, not an error. A column named differently in the raw query
                                // therefore shows up as a default value rather than a failure.
                                final long _tmpInternalCounterId;
                                if (_cursorIndexOfInternalCounterId == -1) {
                                    _tmpInternalCounterId = 0;
                                } else {
                                    // Primitive fields are read with getLong and no NULL check.
                                    // The Android cursor returns 0 for a NULL value, so a stored
                                    // NULL and a stored 0 look the same here.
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
                                final Message.Status _tmpStatus;
                                if (_cursorIndexOfStatus == -1) {
                                    _tmpStatus = null;
                                } else {
                                    // getString returns null for a NULL status, and that null is
                                    // handed to the converter as is.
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
                                // Boxed Long fields check isNull first, so a stored NULL stays
                                // null instead of turning into 0.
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
                                final boolean _tmpDeleted;
                                if (_cursorIndexOfDeleted == -1) {
                                    _tmpDeleted = false;
                                } else {
                                    final int _tmp_2;
                                    // Any non-zero value counts as deleted. A NULL reads as 0 and
                                    // therefore as not deleted.
                                    _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                                    _tmpDeleted = _tmp_2 != 0;
                                }
                                final String _tmpMessage_1;
                                if (_cursorIndexOfMessage == -1) {
                                    _tmpMessage_1 = null;
                                } else {
                                    _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage);
                                }
                                final List _tmpEntities;
                                if (_cursorIndexOfEntities == -1) {
                                    _tmpEntities = null;
                                } else {
                                    final String _tmp_3;
                                    _tmp_3 = _cursor.getString(_cursorIndexOfEntities);
                                    // The entities list is raw-typed, so its element type depends
                                    // entirely on what the converter returns. The JSON is parsed
                                    // on every emission.
                                    _tmpEntities = __listMessageEntityToJsonConverter.fromJson(_tmp_3);
                                }
                                final ButtonsMarkup _tmpButtonsMarkup;
                                if (_cursorIndexOfButtonsMarkup == -1) {
                                    _tmpButtonsMarkup = null;
                                } else {
                                    final String _tmp_4;
                                    _tmp_4 = _cursor.getString(_cursorIndexOfButtonsMarkup);
                                    // The cast assumes the converter returns a ButtonsMarkup. Any
                                    // other type fails here with a ClassCastException and ends
                                    // this pass.
                                    _tmpButtonsMarkup = (ButtonsMarkup) __buttonsMarkupConverter.fromJson(_tmp_4);
                                }
                                final long _tmpInternalId;
                                if (_cursorIndexOfInternalId == -1) {
                                    _tmpInternalId = 0;
                                } else {
                                    _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
                                }
                                final MessageId _tmpId;
                                // MessageId is built when either half holds a value, and the other
                                // half then reads as 0. For example, chatId 5 with messageId NULL
                                // gives MessageId(5, 0). The id is null only when both columns are
                                // absent or NULL.
                                if ((_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId))) {
                                    _tmpId = null;
                                } else {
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
                                }
                                final MessageForward _tmpForward;
                                // Forward info exists when at least one of its five forward_
                                // columns holds a value. The fields that are empty stay null,
                                // because all of them except groupName are boxed and groupName
                                // comes from getString.
                                if ((_cursorIndexOfDate_1 == -1 || _cursor.isNull(_cursorIndexOfDate_1)) && (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) && (_cursorIndexOfGroupMsgId == -1 || _cursor.isNull(_cursorIndexOfGroupMsgId)) && (_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId))) {
                                    _tmpForward = null;
                                } else {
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
                                    // getString keeps a NULL group name as null, so this field
                                    // needs no isNull check.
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
                                }
                                final MessageSystem _tmpSystem;
                                // System data exists when any of its twenty system_ columns holds
                                // a value. Each sub-object below applies the same rule to its own
                                // column group, so several can be non-null at once if a row fills
                                // columns from more than one group.
                                if ((_cursorIndexOfArgString == -1 || _cursor.isNull(_cursorIndexOfArgString)) && (_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1)) && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2)) && (_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3)) && (_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2)) && (_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4)) && (_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers)) && (_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6)) && (_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7)) && (_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1))) {
                                    _tmpSystem = null;
                                } else {
                                    final List _tmpArgString;
                                    if (_cursorIndexOfArgString == -1) {
                                        _tmpArgString = null;
                                    } else {
                                        final String _tmp_5;
                                        _tmp_5 = _cursor.getString(_cursorIndexOfArgString);
                                        // argString is parsed whenever the column exists, even if
                                        // it is NULL while other system columns hold values. In
                                        // that case the converter receives null.
                                        _tmpArgString = __listStringEntityToJsonConverter.fromJson(_tmp_5);
                                    }
                                    final MessageSystemCall _tmpCall;
                                    // callInitiatorId and duration are primitive, so a call row
                                    // with only endCallReason gets initiator 0 and duration 0.
                                    if ((_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason))) {
                                        _tmpCall = null;
                                    } else {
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
                                    }
                                    final MessageSystemCreate _tmpCreate;
                                    // Name and userId are checked as one group. A row with only a
                                    // name gets userId 0, and a row with only a userId gets a null
                                    // name.
                                    if ((_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1))) {
                                        _tmpCreate = null;
                                    } else {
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
                                    }
                                    final MessageSystemRename _tmpRename;
                                    // Same pairing as the create event. A rename row with only a
                                    // name gets userId 0.
                                    if ((_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2))) {
                                        _tmpRename = null;
                                    } else {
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
                                    }
                                    final MessageSystemPin _tmpPin;
                                    // messageId and pinId stay null when NULL, but userId is
                                    // primitive and falls back to 0 when only the ids are set.
                                    if ((_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3))) {
                                        _tmpPin = null;
                                    } else {
                                        final Long _tmpMessageId;
                                        if (_cursorIndexOfMessageId_1 == -1) {
                                            _tmpMessageId = null;
                                        } else {
                                            if (_cursor.isNull(_cursorIndexOfMessageId_1)) {
                                                _tmpMessageId = null;
                                            } else {
                                                _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId_1);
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
                                        _tmpPin = new MessageSystemPin(_tmpMessageId,_tmpPinId,_tmpUserId_3);
                                    }
                                    final MessageSystemUnpin _tmpUnpin;
                                    // Same shape as pin. Both ids keep NULL as null, while userId
                                    // becomes 0 if its column is NULL and another unpin column
                                    // holds a value.
                                    if ((_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2)) && (_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4))) {
                                        _tmpUnpin = null;
                                    } else {
                                        final Long _tmpMessageId_1;
                                        if (_cursorIndexOfMessageId_2 == -1) {
                                            _tmpMessageId_1 = null;
                                        } else {
                                            if (_cursor.isNull(_cursorIndexOfMessageId_2)) {
                                                _tmpMessageId_1 = null;
                                            } else {
                                                _tmpMessageId_1 = _cursor.getLong(_cursorIndexOfMessageId_2);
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
                                        _tmpUnpin = new MessageSystemUnpin(_tmpMessageId_1,_tmpPinId_1,_tmpUserId_4);
                                    }
                                    final MessageSystemAdd _tmpAdd;
                                    // An add event exists if either the acting userId or the users
                                    // string holds a value. users is parsed from its stored string
                                    // by the list converter, and a NULL string is passed to that
                                    // converter as null.
                                    if ((_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers))) {
                                        _tmpAdd = null;
                                    } else {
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
                                    }
                                    final MessageSystemJoin _tmpJoin;
                                    // The join event depends on a single column, so it is null
                                    // exactly when that column is absent or NULL.
                                    if (_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6)) {
                                        _tmpJoin = null;
                                    } else {
                                        final long _tmpUserId_6;
                                        if (_cursorIndexOfUserId_6 == -1) {
                                            _tmpUserId_6 = 0;
                                        } else {
                                            _tmpUserId_6 = _cursor.getLong(_cursorIndexOfUserId_6);
                                        }
                                        _tmpJoin = new MessageSystemJoin(_tmpUserId_6);
                                    }
                                    final MessageSystemLeave _tmpLeave;
                                    if (_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7)) {
                                        _tmpLeave = null;
                                    } else {
                                        final long _tmpUserId_7;
                                        if (_cursorIndexOfUserId_7 == -1) {
                                            _tmpUserId_7 = 0;
                                        } else {
                                            _tmpUserId_7 = _cursor.getLong(_cursorIndexOfUserId_7);
                                        }
                                        _tmpLeave = new MessageSystemLeave(_tmpUserId_7);
                                    }
                                    final MessageSystemRemove _tmpRemove;
                                    // Remove mirrors add: either the acting userId or the users
                                    // string is enough to build it, and a NULL userId then reads
                                    // as 0.
                                    if ((_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1))) {
                                        _tmpRemove = null;
                                    } else {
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
                                    }
                                    _tmpSystem = new MessageSystem(_tmpCall,_tmpCreate,_tmpRename,_tmpPin,_tmpUnpin,_tmpAdd,_tmpJoin,_tmpLeave,_tmpRemove,_tmpArgString);
                                }
                                final MessageMedia _tmpMedia;
                                // Media exists when any of its twenty-four media_ columns holds a
                                // value. The audio, contact, location, sticker and voice parts are
                                // then built group by group, each null unless its own columns hold
                                // something.
                                if ((_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId)) && (_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveform == -1 || _cursor.isNull(_cursorIndexOfWaveform))) {
                                    _tmpMedia = null;
                                } else {
                                    final MessageMediaAudio _tmpAudio;
                                    // length is primitive and defaults to 0, while duration is
                                    // boxed and stays null. An audio row with only a URL therefore
                                    // has length 0 and duration null.
                                    if ((_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1))) {
                                        _tmpAudio = null;
                                    } else {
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
                                    }
                                    final MessageMediaContact _tmpContact;
                                    if ((_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9))) {
                                        _tmpContact = null;
                                    } else {
                                        final String _tmpFirstName;
                                        if (_cursorIndexOfFirstName == -1) {
                                            _tmpFirstName = null;
                                        } else {
                                            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                                        }
                                        // phoneNumber is read as a long. A NULL number reads as 0
                                        // whenever another contact column holds a value, while
                                        // userId keeps NULL as null.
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
                                    }
                                    final MessageMediaLocation _tmpLocation;
                                    // Latitude and longitude are primitive doubles. A location row
                                    // with only a title gives coordinates 0.0, 0.0, which look
                                    // exactly like a real point at that position.
                                    if ((_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle))) {
                                        _tmpLocation = null;
                                    } else {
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
                                    }
                                    final MessageMediaSticker _tmpSticker;
                                    // id and packId fall back to 0 when NULL, so a sticker row
                                    // with only an emoji gets id 0 and packId 0.
                                    if ((_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId))) {
                                        _tmpSticker = null;
                                    } else {
                                        final String _tmpEmoji;
                                        if (_cursorIndexOfEmoji == -1) {
                                            _tmpEmoji = null;
                                        } else {
                                            _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
                                        }
                                        final long _tmpId;
                                        if (_cursorIndexOfId == -1) {
                                            _tmpId = 0;
                                        } else {
                                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                                        }
                                        final long _tmpPackId;
                                        if (_cursorIndexOfPackId == -1) {
                                            _tmpPackId = 0;
                                        } else {
                                            _tmpPackId = _cursor.getLong(_cursorIndexOfPackId);
                                        }
                                        _tmpSticker = new MessageMediaSticker(_tmpEmoji,_tmpId,_tmpPackId);
                                    }
                                    final MessageMediaVoice _tmpVoice;
                                    // Voice has its own six media_voice_ columns, separate from
                                    // the audio ones. Its duration is primitive here, unlike the
                                    // audio duration, so a NULL reads as 0.
                                    if ((_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveform == -1 || _cursor.isNull(_cursorIndexOfWaveform))) {
                                        _tmpVoice = null;
                                    } else {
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
                                            // The waveform is parsed from stored JSON each time
                                            // the stream emits. A NULL column passes null to the
                                            // converter.
                                            _tmpWaveform = __listVoiceWaveToJsonConverter.fromJson(_tmp_8);
                                        }
                                        _tmpVoice = new MessageMediaVoice(_tmpDuration_2,_tmpFileName_1,_tmpLength_1,_tmpMimeType_1,_tmpUrl_1,_tmpWaveform);
                                    }
                                    _tmpMedia = new MessageMedia(_tmpAudio,_tmpContact,_tmpLocation,_tmpSticker,_tmpVoice);
                                }
                                // The argument order must match the Message constructor. Many
                                // arguments share the type long or Long, so swapping two of them
                                // would still compile and quietly mix up the fields.
                                _tmpMessage = new Message(_tmpId,_tmpInternalCounterId,_tmpSenderId,_tmpDate,_tmpPosition,_tmpStatus,_tmpType,_tmpReplyMsgId,_tmpPeerId,_tmpEditDate,_tmpDeleted,_tmpMessage_1,_tmpEntities,_tmpForward,_tmpSystem,_tmpButtonsMarkup,_tmpMedia,_tmpInternalId);
                            }
                            // Attachments are looked up by the first row's internalId. The first
                            // pass stored a list under every key it saw, and the empty-list
                            // fallback keeps the result from ever holding a null list.
                            final ArrayList<Media> _tmpAttachmentsMediaCollection = _collectionAttachmentsMedia.get(_cursor.getLong(_cursorIndexOfInternalId));
                            // If no list is stored, a fresh empty list is used, so the wrapper
                            // always receives a list.
                            final ArrayList<Media> _tmpAttachmentsMedia = _tmpAttachmentsMediaCollection != null ? _tmpAttachmentsMediaCollection : new ArrayList<Media>();
                            final ArrayList<File> _tmpAttachmentsFileCollection = _collectionAttachmentsFile.get(_cursor.getLong(_cursorIndexOfInternalId));
                            final ArrayList<File> _tmpAttachmentsFile = _tmpAttachmentsFileCollection != null ? _tmpAttachmentsFileCollection : new ArrayList<File>();
                            final ArrayList<Link> _tmpAttachmentsLinkCollection = _collectionAttachmentsLink.get(_cursor.getLong(_cursorIndexOfInternalId));
                            final ArrayList<Link> _tmpAttachmentsLink = _tmpAttachmentsLinkCollection != null ? _tmpAttachmentsLinkCollection : new ArrayList<Link>();
                            final ArrayList<Reaction> _tmpReactionCollection = _collectionReaction.get(_cursor.getLong(_cursorIndexOfInternalId));
                            final ArrayList<Reaction> _tmpReaction = _tmpReactionCollection != null ? _tmpReactionCollection : new ArrayList<Reaction>();
                            // Attachment lists are passed in the same order as the fields of
                            // MessageWithAttachments. Media, file, link and reaction lists have
                            // different element types, so a mix-up here would not compile.
                            _result = new MessageWithAttachments(_tmpMessage,_tmpAttachmentsMedia,_tmpAttachmentsFile,_tmpAttachmentsLink,_tmpReaction);
                        } else {
                            _result = null;
                        }
                        // Only reads happen inside the transaction. Marking it successful lets
                        // endTransaction commit instead of rolling back. If any step above throws,
                        // this line is skipped and the transaction still ends in the outer
                        // finally.
                        __db.setTransactionSuccessful();
                        // When the query returns no rows the result is null. RxRoom drops a null
                        // result instead of emitting it, so subscribers see nothing until a
                        // matching row exists.
                        return _result;
                    } finally {
                        // This finally block sits inside the one that ends the transaction, so the
                        // cursor is always closed before the transaction ends, on success and on
                        // failure alike.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Emits the internal id, message id and status of the first row of the given query, and
     * refreshes whenever the messages table changes.
     */
    @Override
    protected Flowable<MessageStatus> getMessageStatusFlowable(SimpleSQLiteQuery simpleSQLiteQuery) {
        final SupportSQLiteQuery _internalQuery = simpleSQLiteQuery;
        // Only the messages table is observed, so changes to any other table never refresh this
        // stream.
        return RxRoom.createFlowable(__db, true, new String[]{"messages"}, new Callable<MessageStatus>() {
            @Override
            public MessageStatus call() throws Exception {
                // The read runs in a transaction that the outer finally always ends, whether the
                // mapping succeeds or throws.
                __db.beginTransaction();
                try {
                    // The cursor is read once and no relationships are fetched, so no copy is
                    // requested.
                    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
                    try {
                        final int _cursorIndexOfInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
                        final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
                        final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
                        final MessageStatus _result;
                        // Only the first row is used and any further rows are ignored. No rows
                        // gives null, which RxRoom does not emit.
                        if(_cursor.moveToFirst()) {
                            final long _tmpInternalId;
                            // Here internalId is optional. If the query leaves it out, the id
                            // defaults to 0 instead of failing.
                            if (_cursorIndexOfInternalId == -1) {
                                _tmpInternalId = 0;
                            } else {
                                _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
                            }
                            final Message.Status _tmpStatus;
                            if (_cursorIndexOfStatus == -1) {
                                _tmpStatus = null;
                            } else {
                                final String _tmp;
                                _tmp = _cursor.getString(_cursorIndexOfStatus);
                                // The status string is converted exactly as in the attachment
                                // stream, so both streams agree on how a stored status reads.
                                _tmpStatus = __enumMessageStatusToStringConverter.toType(_tmp);
                            }
                            final MessageId _tmpId;
                            // Same rule as the full message mapping: either half present builds
                            // the id, and the missing half reads as 0. chatId NULL with messageId
                            // 12 gives MessageId(0, 12).
                            if ((_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId))) {
                                _tmpId = null;
                            } else {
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
                            }
                            _result = new MessageStatus(_tmpInternalId,_tmpId,_tmpStatus);
                        } else {
                            _result = null;
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

}
