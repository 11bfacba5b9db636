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
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads message rows through Room and turns them into entity objects: each message with its
 * embedded parts and its related media, file, link and reaction lists. The converter fields are
 * created once per DAO instance and reused for every row it maps.
 */
public final class MessageDao_Impl extends MessageDao {
    private final EnumMessageStatusToStringConverter __enumMessageStatusToStringConverter = new EnumMessageStatusToStringConverter();
    private final EnumMessageTypeToStringConverter __enumMessageTypeToStringConverter = new EnumMessageTypeToStringConverter();
    private final ListMessageEntityToJsonConverter __listMessageEntityToJsonConverter = new ListMessageEntityToJsonConverter();
    private final ButtonsMarkupConverter __buttonsMarkupConverter = new ButtonsMarkupConverter();
    private final ListStringEntityToJsonConverter __listStringEntityToJsonConverter = new ListStringEntityToJsonConverter();
    private final ListLongToStringConverter __listLongToStringConverter = new ListLongToStringConverter();
    private final ListVoiceWaveToJsonConverter __listVoiceWaveToJsonConverter = new ListVoiceWaveToJsonConverter();
    /**
     * The one database handle used both to run the query and to open and close the transaction
     * around it.
     */
    private final RoomDatabase __db;

    /**
     * Runs a query built by the caller and emits exactly one MessageWithAttachments. The query may
     * select any subset of the columns read below, and missing ones fall back to defaults instead
     * of failing. A query that returns no rows makes the Single fail with EmptyResultSetException
     * rather than emit null. Nothing runs until the Single is subscribed to.
     */
    @Override
    protected Single<MessageWithAttachments> getMessagesWithAttachmentSingle(SimpleSQLiteQuery query) {
        // Widened to the support interface because DBUtil.query and getSql are called through that
        // type.
        final SupportSQLiteQuery _internalQuery = query;
        // The callable runs on each subscription, so every subscriber runs the query again. Any
        // exception thrown inside it, including the empty-result one, reaches the subscriber as an
        // error instead of a value.
        return RxRoom.createSingle(new Callable<MessageWithAttachments>() {
            @Override
            public MessageWithAttachments call() throws Exception {
                // The main query and the four relation lookups are separate reads. The transaction
                // keeps them on one snapshot, so the attachment lists match the message rows that
                // were read.
                __db.beginTransaction();
                try {
                    // The cursor is closed in the inner finally, so it is always closed before the
                    // outer finally ends the transaction.
                    final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
                    try {
                        // An index is -1 when the query does not select that column. Every read in
                        // the mapping code checks for -1 first and uses 0, 0.0, false or null
                        // instead, so a narrow projection gives a partly filled object rather than
                        // an error.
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
                        // Columns with a forward_, system_ or media_ prefix belong to objects
                        // embedded in Message. Each prefix group is checked as a unit below so its
                        // object can be built or left null.
                        final int _cursorIndexOfForwardDate = CursorUtil.getColumnIndex(_cursor, "forward_date");
                        final int _cursorIndexOfForwardGroupId = CursorUtil.getColumnIndex(_cursor, "forward_groupId");
                        final int _cursorIndexOfForwardGroupMsgId = CursorUtil.getColumnIndex(_cursor, "forward_groupMsgId");
                        final int _cursorIndexOfForwardGroupName = CursorUtil.getColumnIndex(_cursor, "forward_groupName");
                        final int _cursorIndexOfForwardUserId = CursorUtil.getColumnIndex(_cursor, "forward_userId");
                        final int _cursorIndexOfArgString = CursorUtil.getColumnIndex(_cursor, "system_argString");
                        final int _cursorIndexOfCallInitiatorId = CursorUtil.getColumnIndex(_cursor, "system_groupCall_callInitiatorId");
                        final int _cursorIndexOfCallDuration = CursorUtil.getColumnIndex(_cursor, "system_groupCall_duration");
                        final int _cursorIndexOfEndCallReason = CursorUtil.getColumnIndex(_cursor, "system_groupCall_endCallReason");
                        final int _cursorIndexOfCreateName = CursorUtil.getColumnIndex(_cursor, "system_groupCreate_name");
                        final int _cursorIndexOfCreateUserId = CursorUtil.getColumnIndex(_cursor, "system_groupCreate_userId");
                        final int _cursorIndexOfRenameName = CursorUtil.getColumnIndex(_cursor, "system_groupRename_name");
                        final int _cursorIndexOfRenameUserId = CursorUtil.getColumnIndex(_cursor, "system_groupRename_userId");
                        final int _cursorIndexOfPinMessageId = CursorUtil.getColumnIndex(_cursor, "system_messagePin_messageId");
                        final int _cursorIndexOfPinPinId = CursorUtil.getColumnIndex(_cursor, "system_messagePin_pinId");
                        final int _cursorIndexOfPinUserId = CursorUtil.getColumnIndex(_cursor, "system_messagePin_userId");
                        final int _cursorIndexOfUnpinMessageId = CursorUtil.getColumnIndex(_cursor, "system_messageUnpin_messageId");
                        final int _cursorIndexOfUnpinPinId = CursorUtil.getColumnIndex(_cursor, "system_messageUnpin_pinId");
                        final int _cursorIndexOfUnpinUserId = CursorUtil.getColumnIndex(_cursor, "system_messageUnpin_userId");
                        final int _cursorIndexOfAddUserId = CursorUtil.getColumnIndex(_cursor, "system_participantAdd_userId");
                        final int _cursorIndexOfAddUsers = CursorUtil.getColumnIndex(_cursor, "system_participantAdd_users");
                        final int _cursorIndexOfJoinUserId = CursorUtil.getColumnIndex(_cursor, "system_participantJoin_userId");
                        final int _cursorIndexOfLeaveUserId = CursorUtil.getColumnIndex(_cursor, "system_participantLeave_userId");
                        final int _cursorIndexOfRemoveUserId = CursorUtil.getColumnIndex(_cursor, "system_participantRemove_userId");
                        final int _cursorIndexOfRemoveUsers = CursorUtil.getColumnIndex(_cursor, "system_participantRemove_users");
                        final int _cursorIndexOfAudioFileName = CursorUtil.getColumnIndex(_cursor, "media_audio_fileName");
                        final int _cursorIndexOfAudioLength = CursorUtil.getColumnIndex(_cursor, "media_audio_length");
                        final int _cursorIndexOfAudioMimeType = CursorUtil.getColumnIndex(_cursor, "media_audio_mimeType");
                        final int _cursorIndexOfAudioUrl = CursorUtil.getColumnIndex(_cursor, "media_audio_url");
                        final int _cursorIndexOfAudioDuration = CursorUtil.getColumnIndex(_cursor, "media_audio_duration");
                        final int _cursorIndexOfContactFirstName = CursorUtil.getColumnIndex(_cursor, "media_contact_firstName");
                        final int _cursorIndexOfContactPhoneNumber = CursorUtil.getColumnIndex(_cursor, "media_contact_phoneNumber");
                        final int _cursorIndexOfContactLastName = CursorUtil.getColumnIndex(_cursor, "media_contact_lastName");
                        final int _cursorIndexOfContactPhoto = CursorUtil.getColumnIndex(_cursor, "media_contact_photo");
                        final int _cursorIndexOfContactUserId = CursorUtil.getColumnIndex(_cursor, "media_contact_userId");
                        final int _cursorIndexOfLocationLatitude = CursorUtil.getColumnIndex(_cursor, "media_location_latitude");
                        final int _cursorIndexOfLocationLongitude = CursorUtil.getColumnIndex(_cursor, "media_location_longitude");
                        final int _cursorIndexOfLocationAddress = CursorUtil.getColumnIndex(_cursor, "media_location_address");
                        final int _cursorIndexOfLocationDescription = CursorUtil.getColumnIndex(_cursor, "media_location_description");
                        final int _cursorIndexOfLocationTitle = CursorUtil.getColumnIndex(_cursor, "media_location_title");
                        final int _cursorIndexOfStickerEmoji = CursorUtil.getColumnIndex(_cursor, "media_sticker_emoji");
                        final int _cursorIndexOfStickerId = CursorUtil.getColumnIndex(_cursor, "media_sticker_id");
                        final int _cursorIndexOfStickerPackId = CursorUtil.getColumnIndex(_cursor, "media_sticker_packId");
                        final int _cursorIndexOfVoiceDuration = CursorUtil.getColumnIndex(_cursor, "media_voice_duration");
                        final int _cursorIndexOfVoiceFileName = CursorUtil.getColumnIndex(_cursor, "media_voice_fileName");
                        final int _cursorIndexOfVoiceLength = CursorUtil.getColumnIndex(_cursor, "media_voice_length");
                        final int _cursorIndexOfVoiceMimeType = CursorUtil.getColumnIndex(_cursor, "media_voice_mimeType");
                        final int _cursorIndexOfVoiceUrl = CursorUtil.getColumnIndex(_cursor, "media_voice_url");
                        final int _cursorIndexOfVoiceWaveform = CursorUtil.getColumnIndex(_cursor, "media_voice_waveform");
                        // All four maps are keyed by internalId, the parent key shared by every
                        // relation. After the key pass each map holds one list for each distinct
                        // internalId in the result.
                        final LongSparseArray<ArrayList<Media>> _collectionMedia = new LongSparseArray<>();
                        final LongSparseArray<ArrayList<File>> _collectionFile = new LongSparseArray<>();
                        final LongSparseArray<ArrayList<Link>> _collectionLink = new LongSparseArray<>();
                        final LongSparseArray<ArrayList<Reaction>> _collectionReaction = new LongSparseArray<>();
                        // Collect the keys of all rows first so that the relations can be fetched in one pass.
                        while (_cursor.moveToNext()) {
                            // This read has no -1 guard, unlike the mapping code below, so any
                            // query passed to this method must select internalId.
                            final long _tmpMediaKey = _cursor.getLong(_cursorIndexOfInternalId);
                            // Rows that share an internalId share one list. The empty placeholder
                            // registers the key for the relation fetch.
                            if (_collectionMedia.get(_tmpMediaKey) == null) {
                                _collectionMedia.put(_tmpMediaKey, new ArrayList<>());
                            }
                            final long _tmpFileKey = _cursor.getLong(_cursorIndexOfInternalId);
                            if (_collectionFile.get(_tmpFileKey) == null) {
                                _collectionFile.put(_tmpFileKey, new ArrayList<>());
                            }
                            final long _tmpLinkKey = _cursor.getLong(_cursorIndexOfInternalId);
                            if (_collectionLink.get(_tmpLinkKey) == null) {
                                _collectionLink.put(_tmpLinkKey, new ArrayList<>());
                            }
                            final long _tmpReactionKey = _cursor.getLong(_cursorIndexOfInternalId);
                            if (_collectionReaction.get(_tmpReactionKey) == null) {
                                _collectionReaction.put(_tmpReactionKey, new ArrayList<>());
                            }
                        }
                        // Resets the cursor to before the first row once the keys are collected.
                        // moveToFirst below then places it on the row to map.
                        _cursor.moveToPosition(-1);
                        // The mapping code reads the relation lists back from these same maps by
                        // internalId, so these four calls must run before it and must keep the
                        // keys unchanged.
                        __fetchRelationshipattachmentsMediaAscomMessengerDbEntityAttachmentsMedia(_collectionMedia);
                        __fetchRelationshipattachmentsFileAscomMessengerDbEntityAttachmentsFile(_collectionFile);
                        __fetchRelationshipattachmentsLinkAscomMessengerDbEntityAttachmentsLink(_collectionLink);
                        __fetchRelationshipreactionAscomMessengerDbEntityReactionsReaction(_collectionReaction);
                        // Only the first row is mapped into the result. Later rows, if there are
                        // any, add keys to the relation fetch but produce no object.
                        final MessageWithAttachments _result;
                        // This is false only when the query returned no rows. That case leaves
                        // _result null and ends in EmptyResultSetException.
                        if (_cursor.moveToFirst()) {
                            final Message _tmpEntity;
                            // The Message is null only when every column it maps is absent or NULL
                            // in this row. The attachment lists are still looked up in that case,
                            // so the result object is non-null and no exception is thrown.
                            if ((_cursorIndexOfInternalCounterId == -1 || _cursor.isNull(_cursorIndexOfInternalCounterId))
                                    && (_cursorIndexOfSenderId == -1 || _cursor.isNull(_cursorIndexOfSenderId))
                                    && (_cursorIndexOfDate == -1 || _cursor.isNull(_cursorIndexOfDate))
                                    && (_cursorIndexOfPosition == -1 || _cursor.isNull(_cursorIndexOfPosition))
                                    && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus))
                                    && (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType))
                                    && (_cursorIndexOfReplyMsgId == -1 || _cursor.isNull(_cursorIndexOfReplyMsgId))
                                    && (_cursorIndexOfPeerId == -1 || _cursor.isNull(_cursorIndexOfPeerId))
                                    && (_cursorIndexOfEditDate == -1 || _cursor.isNull(_cursorIndexOfEditDate))
                                    && (_cursorIndexOfDeleted == -1 || _cursor.isNull(_cursorIndexOfDeleted))
                                    && (_cursorIndexOfMessage == -1 || _cursor.isNull(_cursorIndexOfMessage))
                                    && (_cursorIndexOfEntities == -1 || _cursor.isNull(_cursorIndexOfEntities))
                                    && (_cursorIndexOfButtonsMarkup == -1 || _cursor.isNull(_cursorIndexOfButtonsMarkup))
                                    && (_cursorIndexOfInternalId == -1 || _cursor.isNull(_cursorIndexOfInternalId))
                                    && (_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId))
                                    && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId))
                                    && (_cursorIndexOfForwardDate == -1 || _cursor.isNull(_cursorIndexOfForwardDate))
                                    && (_cursorIndexOfForwardGroupId == -1 || _cursor.isNull(_cursorIndexOfForwardGroupId))
                                    && (_cursorIndexOfForwardGroupMsgId == -1 || _cursor.isNull(_cursorIndexOfForwardGroupMsgId))
                                    && (_cursorIndexOfForwardGroupName == -1 || _cursor.isNull(_cursorIndexOfForwardGroupName))
                                    && (_cursorIndexOfForwardUserId == -1 || _cursor.isNull(_cursorIndexOfForwardUserId))
                                    && (_cursorIndexOfArgString == -1 || _cursor.isNull(_cursorIndexOfArgString))
                                    && (_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId))
                                    && (_cursorIndexOfCallDuration == -1 || _cursor.isNull(_cursorIndexOfCallDuration))
                                    && (_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason))
                                    && (_cursorIndexOfCreateName == -1 || _cursor.isNull(_cursorIndexOfCreateName))
                                    && (_cursorIndexOfCreateUserId == -1 || _cursor.isNull(_cursorIndexOfCreateUserId))
                                    && (_cursorIndexOfRenameName == -1 || _cursor.isNull(_cursorIndexOfRenameName))
                                    && (_cursorIndexOfRenameUserId == -1 || _cursor.isNull(_cursorIndexOfRenameUserId))
                                    && (_cursorIndexOfPinMessageId == -1 || _cursor.isNull(_cursorIndexOfPinMessageId))
                                    && (_cursorIndexOfPinPinId == -1 || _cursor.isNull(_cursorIndexOfPinPinId))
                                    && (_cursorIndexOfPinUserId == -1 || _cursor.isNull(_cursorIndexOfPinUserId))
                                    && (_cursorIndexOfUnpinMessageId == -1 || _cursor.isNull(_cursorIndexOfUnpinMessageId))
                                    && (_cursorIndexOfUnpinPinId == -1 || _cursor.isNull(_cursorIndexOfUnpinPinId))
                                    && (_cursorIndexOfUnpinUserId == -1 || _cursor.isNull(_cursorIndexOfUnpinUserId))
                                    && (_cursorIndexOfAddUserId == -1 || _cursor.isNull(_cursorIndexOfAddUserId))
                                    && (_cursorIndexOfAddUsers == -1 || _cursor.isNull(_cursorIndexOfAddUsers))
                                    && (_cursorIndexOfJoinUserId == -1 || _cursor.isNull(_cursorIndexOfJoinUserId))
                                    && (_cursorIndexOfLeaveUserId == -1 || _cursor.isNull(_cursorIndexOfLeaveUserId))
                                    && (_cursorIndexOfRemoveUserId == -1 || _cursor.isNull(_cursorIndexOfRemoveUserId))
                                    && (_cursorIndexOfRemoveUsers == -1 || _cursor.isNull(_cursorIndexOfRemoveUsers))
                                    && (_cursorIndexOfAudioFileName == -1 || _cursor.isNull(_cursorIndexOfAudioFileName))
                                    && (_cursorIndexOfAudioLength == -1 || _cursor.isNull(_cursorIndexOfAudioLength))
                                    && (_cursorIndexOfAudioMimeType == -1 || _cursor.isNull(_cursorIndexOfAudioMimeType))
                                    && (_cursorIndexOfAudioUrl == -1 || _cursor.isNull(_cursorIndexOfAudioUrl))
                                    && (_cursorIndexOfAudioDuration == -1 || _cursor.isNull(_cursorIndexOfAudioDuration))
                                    && (_cursorIndexOfContactFirstName == -1 || _cursor.isNull(_cursorIndexOfContactFirstName))
                                    && (_cursorIndexOfContactPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfContactPhoneNumber))
                                    && (_cursorIndexOfContactLastName == -1 || _cursor.isNull(_cursorIndexOfContactLastName))
                                    && (_cursorIndexOfContactPhoto == -1 || _cursor.isNull(_cursorIndexOfContactPhoto))
                                    && (_cursorIndexOfContactUserId == -1 || _cursor.isNull(_cursorIndexOfContactUserId))
                                    && (_cursorIndexOfLocationLatitude == -1 || _cursor.isNull(_cursorIndexOfLocationLatitude))
                                    && (_cursorIndexOfLocationLongitude == -1 || _cursor.isNull(_cursorIndexOfLocationLongitude))
                                    && (_cursorIndexOfLocationAddress == -1 || _cursor.isNull(_cursorIndexOfLocationAddress))
                                    && (_cursorIndexOfLocationDescription == -1 || _cursor.isNull(_cursorIndexOfLocationDescription))
                                    && (_cursorIndexOfLocationTitle == -1 || _cursor.isNull(_cursorIndexOfLocationTitle))
                                    && (_cursorIndexOfStickerEmoji == -1 || _cursor.isNull(_cursorIndexOfStickerEmoji))
                                    && (_cursorIndexOfStickerId == -1 || _cursor.isNull(_cursorIndexOfStickerId))
                                    && (_cursorIndexOfStickerPackId == -1 || _cursor.isNull(_cursorIndexOfStickerPackId))
                                    && (_cursorIndexOfVoiceDuration == -1 || _cursor.isNull(_cursorIndexOfVoiceDuration))
                                    && (_cursorIndexOfVoiceFileName == -1 || _cursor.isNull(_cursorIndexOfVoiceFileName))
                                    && (_cursorIndexOfVoiceLength == -1 || _cursor.isNull(_cursorIndexOfVoiceLength))
                                    && (_cursorIndexOfVoiceMimeType == -1 || _cursor.isNull(_cursorIndexOfVoiceMimeType))
                                    && (_cursorIndexOfVoiceUrl == -1 || _cursor.isNull(_cursorIndexOfVoiceUrl))
                                    && (_cursorIndexOfVoiceWaveform == -1 || _cursor.isNull(_cursorIndexOfVoiceWaveform))) {
                                _tmpEntity = null;
                            } else {
                                // An absent column gives 0L here. A column that is present is read
                                // with getLong as it is, with no NULL check.
                                final long _tmpInternalCounterId = _cursorIndexOfInternalCounterId == -1 ? 0L : _cursor.getLong(_cursorIndexOfInternalCounterId);
                                final long _tmpSenderId = _cursorIndexOfSenderId == -1 ? 0L : _cursor.getLong(_cursorIndexOfSenderId);
                                final long _tmpDate = _cursorIndexOfDate == -1 ? 0L : _cursor.getLong(_cursorIndexOfDate);
                                final long _tmpPosition = _cursorIndexOfPosition == -1 ? 0L : _cursor.getLong(_cursorIndexOfPosition);
                                // status and type are stored as text and passed through their
                                // converters. An absent column gives null without the converter
                                // being called.
                                final Message.Status _tmpStatus;
                                if (_cursorIndexOfStatus == -1) {
                                    _tmpStatus = null;
                                } else {
                                    final String _tmpStatusString = _cursor.getString(_cursorIndexOfStatus);
                                    _tmpStatus = __enumMessageStatusToStringConverter.toType(_tmpStatusString);
                                }
                                final Message.Type _tmpType;
                                if (_cursorIndexOfType == -1) {
                                    _tmpType = null;
                                } else {
                                    final String _tmpTypeString = _cursor.getString(_cursorIndexOfType);
                                    _tmpType = __enumMessageTypeToStringConverter.toType(_tmpTypeString);
                                }
                                // Nullable fields use Long so that NULL stays separate from 0.
                                // Only the primitive fields fold a missing value into 0.
                                final Long _tmpReplyMsgId = _cursorIndexOfReplyMsgId == -1 || _cursor.isNull(_cursorIndexOfReplyMsgId) ? null
                                        : Long.valueOf(_cursor.getLong(_cursorIndexOfReplyMsgId));
                                final Long _tmpPeerId = _cursorIndexOfPeerId == -1 || _cursor.isNull(_cursorIndexOfPeerId) ? null
                                        : Long.valueOf(_cursor.getLong(_cursorIndexOfPeerId));
                                final Long _tmpEditDate = _cursorIndexOfEditDate == -1 || _cursor.isNull(_cursorIndexOfEditDate) ? null
                                        : Long.valueOf(_cursor.getLong(_cursorIndexOfEditDate));
                                // Stored as an integer. Any non-zero value reads as true, and an
                                // absent column reads as false.
                                final boolean _tmpDeleted = _cursorIndexOfDeleted == -1 ? false : _cursor.getInt(_cursorIndexOfDeleted) != 0;
                                final String _tmpMessage;
                                if (_cursorIndexOfMessage == -1) {
                                    _tmpMessage = null;
                                } else {
                                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                                }
                                // The entities column holds JSON text that the converter decodes.
                                // An absent column gives null without the converter being called.
                                final List _tmpEntities;
                                if (_cursorIndexOfEntities == -1) {
                                    _tmpEntities = null;
                                } else {
                                    final String _tmpEntitiesJson = _cursor.getString(_cursorIndexOfEntities);
                                    _tmpEntities = __listMessageEntityToJsonConverter.fromJson(_tmpEntitiesJson);
                                }
                                final ButtonsMarkup _tmpButtonsMarkup;
                                if (_cursorIndexOfButtonsMarkup == -1) {
                                    _tmpButtonsMarkup = null;
                                } else {
                                    final String _tmpButtonsMarkupJson = _cursor.getString(_cursorIndexOfButtonsMarkup);
                                    // The buttons markup is also decoded from JSON. The cast gives
                                    // the converter's return value the ButtonsMarkup field type.
                                    _tmpButtonsMarkup = (ButtonsMarkup) __buttonsMarkupConverter.fromJson(_tmpButtonsMarkupJson);
                                }
                                // Falls back to 0L when absent, but the key pass above already
                                // needs this column, so it is present in any call that reaches
                                // this point.
                                final long _tmpInternalId;
                                if (_cursorIndexOfInternalId == -1) {
                                    _tmpInternalId = 0L;
                                } else {
                                    _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
                                }
                                // A composite id made of the chat id and the message id. It is
                                // null only when both parts are absent or NULL. If only one is
                                // present the other becomes 0; for example, chatId 5 with no
                                // messageId column gives MessageId(5, 0).
                                final MessageId _tmpId;
                                if ((_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId))
                                        && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId))) {
                                    _tmpId = null;
                                } else {
                                    final long _tmpChatId = _cursorIndexOfChatId == -1 ? 0L : _cursor.getLong(_cursorIndexOfChatId);
                                    final long _tmpMessageId = _cursorIndexOfMessageId == -1 ? 0L : _cursor.getLong(_cursorIndexOfMessageId);
                                    _tmpId = new MessageId(_tmpChatId, _tmpMessageId);
                                }
                                // Forward info is null only when all five forward_ columns are
                                // absent or NULL. Otherwise each field is read as nullable, so a
                                // forward with only some parts set keeps the missing ones as null.
                                final MessageForward _tmpForward;
                                if ((_cursorIndexOfForwardDate == -1 || _cursor.isNull(_cursorIndexOfForwardDate))
                                        && (_cursorIndexOfForwardGroupId == -1 || _cursor.isNull(_cursorIndexOfForwardGroupId))
                                        && (_cursorIndexOfForwardGroupMsgId == -1 || _cursor.isNull(_cursorIndexOfForwardGroupMsgId))
                                        && (_cursorIndexOfForwardGroupName == -1 || _cursor.isNull(_cursorIndexOfForwardGroupName))
                                        && (_cursorIndexOfForwardUserId == -1 || _cursor.isNull(_cursorIndexOfForwardUserId))) {
                                    _tmpForward = null;
                                } else {
                                    final Long _tmpForwardDate = _cursorIndexOfForwardDate == -1 || _cursor.isNull(_cursorIndexOfForwardDate) ? null
                                            : Long.valueOf(_cursor.getLong(_cursorIndexOfForwardDate));
                                    final Long _tmpForwardGroupId = _cursorIndexOfForwardGroupId == -1 || _cursor.isNull(_cursorIndexOfForwardGroupId) ? null
                                            : Long.valueOf(_cursor.getLong(_cursorIndexOfForwardGroupId));
                                    final Long _tmpForwardGroupMsgId = _cursorIndexOfForwardGroupMsgId == -1 || _cursor.isNull(_cursorIndexOfForwardGroupMsgId) ? null
                                            : Long.valueOf(_cursor.getLong(_cursorIndexOfForwardGroupMsgId));
                                    final String _tmpForwardGroupName = _cursorIndexOfForwardGroupName == -1 ? null : _cursor.getString(_cursorIndexOfForwardGroupName);
                                    final Long _tmpForwardUserId = _cursorIndexOfForwardUserId == -1 || _cursor.isNull(_cursorIndexOfForwardUserId) ? null
                                            : Long.valueOf(_cursor.getLong(_cursorIndexOfForwardUserId));
                                    _tmpForward = new MessageForward(_tmpForwardDate, _tmpForwardGroupId, _tmpForwardGroupMsgId,
                                            _tmpForwardGroupName, _tmpForwardUserId);
                                }
                                // The system part is null only when all twenty system_ columns are
                                // absent or NULL. Otherwise each event object below is decided on
                                // its own, so one MessageSystem can carry more than one non-null
                                // event, or none at all.
                                final MessageSystem _tmpSystem;
                                if ((_cursorIndexOfArgString == -1 || _cursor.isNull(_cursorIndexOfArgString))
                                        && (_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId))
                                        && (_cursorIndexOfCallDuration == -1 || _cursor.isNull(_cursorIndexOfCallDuration))
                                        && (_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason))
                                        && (_cursorIndexOfCreateName == -1 || _cursor.isNull(_cursorIndexOfCreateName))
                                        && (_cursorIndexOfCreateUserId == -1 || _cursor.isNull(_cursorIndexOfCreateUserId))
                                        && (_cursorIndexOfRenameName == -1 || _cursor.isNull(_cursorIndexOfRenameName))
                                        && (_cursorIndexOfRenameUserId == -1 || _cursor.isNull(_cursorIndexOfRenameUserId))
                                        && (_cursorIndexOfPinMessageId == -1 || _cursor.isNull(_cursorIndexOfPinMessageId))
                                        && (_cursorIndexOfPinPinId == -1 || _cursor.isNull(_cursorIndexOfPinPinId))
                                        && (_cursorIndexOfPinUserId == -1 || _cursor.isNull(_cursorIndexOfPinUserId))
                                        && (_cursorIndexOfUnpinMessageId == -1 || _cursor.isNull(_cursorIndexOfUnpinMessageId))
                                        && (_cursorIndexOfUnpinPinId == -1 || _cursor.isNull(_cursorIndexOfUnpinPinId))
                                        && (_cursorIndexOfUnpinUserId == -1 || _cursor.isNull(_cursorIndexOfUnpinUserId))
                                        && (_cursorIndexOfAddUserId == -1 || _cursor.isNull(_cursorIndexOfAddUserId))
                                        && (_cursorIndexOfAddUsers == -1 || _cursor.isNull(_cursorIndexOfAddUsers))
                                        && (_cursorIndexOfJoinUserId == -1 || _cursor.isNull(_cursorIndexOfJoinUserId))
                                        && (_cursorIndexOfLeaveUserId == -1 || _cursor.isNull(_cursorIndexOfLeaveUserId))
                                        && (_cursorIndexOfRemoveUserId == -1 || _cursor.isNull(_cursorIndexOfRemoveUserId))
                                        && (_cursorIndexOfRemoveUsers == -1 || _cursor.isNull(_cursorIndexOfRemoveUsers))) {
                                    _tmpSystem = null;
                                } else {
                                    // argString is not tied to any event. A row where only
                                    // system_argString is set still gives a MessageSystem whose
                                    // events are all null.
                                    final List _tmpArgString;
                                    if (_cursorIndexOfArgString == -1) {
                                        _tmpArgString = null;
                                    } else {
                                        final String _tmpArgStringJson = _cursor.getString(_cursorIndexOfArgString);
                                        _tmpArgString = __listStringEntityToJsonConverter.fromJson(_tmpArgStringJson);
                                    }
                                    // Each event object is built when at least one of its own
                                    // columns is present and non-NULL. Its other fields then fall
                                    // back to 0 or null.
                                    final MessageSystemCall _tmpCall;
                                    if (_cursorIndexOfCallInitiatorId != -1 && !_cursor.isNull(_cursorIndexOfCallInitiatorId)
                                            || _cursorIndexOfCallDuration != -1 && !_cursor.isNull(_cursorIndexOfCallDuration)
                                            || _cursorIndexOfEndCallReason != -1 && !_cursor.isNull(_cursorIndexOfEndCallReason)) {
                                        final long _tmpCallInitiatorId = _cursorIndexOfCallInitiatorId == -1 ? 0L : _cursor.getLong(_cursorIndexOfCallInitiatorId);
                                        final long _tmpCallDuration = _cursorIndexOfCallDuration == -1 ? 0L : _cursor.getLong(_cursorIndexOfCallDuration);
                                        final String _tmpEndCallReason = _cursorIndexOfEndCallReason == -1 ? null : _cursor.getString(_cursorIndexOfEndCallReason);
                                        _tmpCall = new MessageSystemCall(_tmpCallInitiatorId, _tmpCallDuration, _tmpEndCallReason);
                                    } else {
                                        _tmpCall = null;
                                    }
                                    // A create event is built from the name alone, the user id
                                    // alone, or both. A missing user id column reads as 0.
                                    final MessageSystemCreate _tmpCreate;
                                    if (_cursorIndexOfCreateName != -1 && !_cursor.isNull(_cursorIndexOfCreateName)
                                            || _cursorIndexOfCreateUserId != -1 && !_cursor.isNull(_cursorIndexOfCreateUserId)) {
                                        final String _tmpCreateName = _cursorIndexOfCreateName == -1 ? null : _cursor.getString(_cursorIndexOfCreateName);
                                        final long _tmpCreateUserId = _cursorIndexOfCreateUserId == -1 ? 0L : _cursor.getLong(_cursorIndexOfCreateUserId);
                                        _tmpCreate = new MessageSystemCreate(_tmpCreateName, _tmpCreateUserId);
                                    } else {
                                        _tmpCreate = null;
                                    }
                                    final MessageSystemRename _tmpRename;
                                    if (_cursorIndexOfRenameName != -1 && !_cursor.isNull(_cursorIndexOfRenameName)
                                            || _cursorIndexOfRenameUserId != -1 && !_cursor.isNull(_cursorIndexOfRenameUserId)) {
                                        final String _tmpRenameName = _cursorIndexOfRenameName == -1 ? null : _cursor.getString(_cursorIndexOfRenameName);
                                        final long _tmpRenameUserId = _cursorIndexOfRenameUserId == -1 ? 0L : _cursor.getLong(_cursorIndexOfRenameUserId);
                                        _tmpRename = new MessageSystemRename(_tmpRenameName, _tmpRenameUserId);
                                    } else {
                                        _tmpRename = null;
                                    }
                                    // The pinned message id and the pin id stay null when NULL.
                                    // The user id is a primitive, so a missing column reads as 0.
                                    final MessageSystemPin _tmpPin;
                                    if (_cursorIndexOfPinMessageId != -1 && !_cursor.isNull(_cursorIndexOfPinMessageId)
                                            || _cursorIndexOfPinPinId != -1 && !_cursor.isNull(_cursorIndexOfPinPinId)
                                            || _cursorIndexOfPinUserId != -1 && !_cursor.isNull(_cursorIndexOfPinUserId)) {
                                        final Long _tmpPinMessageId = _cursorIndexOfPinMessageId == -1 || _cursor.isNull(_cursorIndexOfPinMessageId) ? null
                                                : Long.valueOf(_cursor.getLong(_cursorIndexOfPinMessageId));
                                        final Long _tmpPinPinId = _cursorIndexOfPinPinId == -1 || _cursor.isNull(_cursorIndexOfPinPinId) ? null
                                                : Long.valueOf(_cursor.getLong(_cursorIndexOfPinPinId));
                                        final long _tmpPinUserId = _cursorIndexOfPinUserId == -1 ? 0L : _cursor.getLong(_cursorIndexOfPinUserId);
                                        _tmpPin = new MessageSystemPin(_tmpPinMessageId, _tmpPinPinId, _tmpPinUserId);
                                    } else {
                                        _tmpPin = null;
                                    }
                                    final MessageSystemUnpin _tmpUnpin;
                                    // Written as the negation of the all-absent test. This builds
                                    // the object under the same rule as the positive checks: at
                                    // least one column present and non-NULL.
                                    if ((_cursorIndexOfUnpinMessageId == -1 || _cursor.isNull(_cursorIndexOfUnpinMessageId))
                                            && (_cursorIndexOfUnpinPinId == -1 || _cursor.isNull(_cursorIndexOfUnpinPinId))
                                            && (_cursorIndexOfUnpinUserId == -1 || _cursor.isNull(_cursorIndexOfUnpinUserId))) {
                                        _tmpUnpin = null;
                                    } else {
                                        final Long _tmpUnpinMessageId = _cursorIndexOfUnpinMessageId == -1 || _cursor.isNull(_cursorIndexOfUnpinMessageId) ? null
                                                : Long.valueOf(_cursor.getLong(_cursorIndexOfUnpinMessageId));
                                        final Long _tmpUnpinPinId = _cursorIndexOfUnpinPinId == -1 || _cursor.isNull(_cursorIndexOfUnpinPinId) ? null
                                                : Long.valueOf(_cursor.getLong(_cursorIndexOfUnpinPinId));
                                        final long _tmpUnpinUserId = _cursorIndexOfUnpinUserId == -1 ? 0L : _cursor.getLong(_cursorIndexOfUnpinUserId);
                                        _tmpUnpin = new MessageSystemUnpin(_tmpUnpinMessageId, _tmpUnpinPinId, _tmpUnpinUserId);
                                    }
                                    // The users list is stored as text and converted to a list of
                                    // longs. system_participantAdd_userId alone is enough to build
                                    // the object, and then the list may be null.
                                    final MessageSystemAdd _tmpAdd;
                                    if ((_cursorIndexOfAddUserId == -1 || _cursor.isNull(_cursorIndexOfAddUserId))
                                            && (_cursorIndexOfAddUsers == -1 || _cursor.isNull(_cursorIndexOfAddUsers))) {
                                        _tmpAdd = null;
                                    } else {
                                        final long _tmpAddUserId = _cursorIndexOfAddUserId == -1 ? 0L : _cursor.getLong(_cursorIndexOfAddUserId);
                                        final List<Long> _tmpAddUsers;
                                        if (_cursorIndexOfAddUsers == -1) {
                                            _tmpAddUsers = null;
                                        } else {
                                            final String _tmpAddUsersString = _cursor.getString(_cursorIndexOfAddUsers);
                                            _tmpAddUsers = __listLongToStringConverter.toList(_tmpAddUsersString);
                                        }
                                        _tmpAdd = new MessageSystemAdd(_tmpAddUserId, _tmpAddUsers);
                                    }
                                    final MessageSystemJoin _tmpJoin;
                                    // Join and leave have one column each, so the object exists
                                    // exactly when that column is present and non-NULL.
                                    if (_cursorIndexOfJoinUserId != -1 && !_cursor.isNull(_cursorIndexOfJoinUserId)) {
                                        final long _tmpJoinUserId = _cursorIndexOfJoinUserId == -1 ? 0L : _cursor.getLong(_cursorIndexOfJoinUserId);
                                        _tmpJoin = new MessageSystemJoin(_tmpJoinUserId);
                                    } else {
                                        _tmpJoin = null;
                                    }
                                    final MessageSystemLeave _tmpLeave;
                                    if (_cursorIndexOfLeaveUserId != -1 && !_cursor.isNull(_cursorIndexOfLeaveUserId)) {
                                        final long _tmpLeaveUserId = _cursorIndexOfLeaveUserId == -1 ? 0L : _cursor.getLong(_cursorIndexOfLeaveUserId);
                                        _tmpLeave = new MessageSystemLeave(_tmpLeaveUserId);
                                    } else {
                                        _tmpLeave = null;
                                    }
                                    final MessageSystemRemove _tmpRemove;
                                    // Like add, remove is built from either the single user id or
                                    // the users list. An absent list column gives null without the
                                    // converter being called.
                                    if (_cursorIndexOfRemoveUserId != -1 && !_cursor.isNull(_cursorIndexOfRemoveUserId)
                                            || _cursorIndexOfRemoveUsers != -1 && !_cursor.isNull(_cursorIndexOfRemoveUsers)) {
                                        final long _tmpRemoveUserId = _cursorIndexOfRemoveUserId == -1 ? 0L : _cursor.getLong(_cursorIndexOfRemoveUserId);
                                        final List<Long> _tmpRemoveUsers;
                                        if (_cursorIndexOfRemoveUsers == -1) {
                                            _tmpRemoveUsers = null;
                                        } else {
                                            final String _tmpRemoveUsersString = _cursor.getString(_cursorIndexOfRemoveUsers);
                                            _tmpRemoveUsers = __listLongToStringConverter.toList(_tmpRemoveUsersString);
                                        }
                                        _tmpRemove = new MessageSystemRemove(_tmpRemoveUserId, _tmpRemoveUsers);
                                    } else {
                                        _tmpRemove = null;
                                    }
                                    _tmpSystem = new MessageSystem(_tmpCall, _tmpCreate, _tmpRename, _tmpPin, _tmpUnpin, _tmpAdd,
                                            _tmpJoin, _tmpLeave, _tmpRemove, _tmpArgString);
                                }
                                // Media is null only when all twenty-four media_ columns are
                                // absent or NULL. Otherwise audio, contact, location, sticker and
                                // voice are each built on their own by the same any-column-set
                                // rule, and any of them can be null.
                                final MessageMedia _tmpMedia;
                                if ((_cursorIndexOfAudioFileName == -1 || _cursor.isNull(_cursorIndexOfAudioFileName))
                                        && (_cursorIndexOfAudioLength == -1 || _cursor.isNull(_cursorIndexOfAudioLength))
                                        && (_cursorIndexOfAudioMimeType == -1 || _cursor.isNull(_cursorIndexOfAudioMimeType))
                                        && (_cursorIndexOfAudioUrl == -1 || _cursor.isNull(_cursorIndexOfAudioUrl))
                                        && (_cursorIndexOfAudioDuration == -1 || _cursor.isNull(_cursorIndexOfAudioDuration))
                                        && (_cursorIndexOfContactFirstName == -1 || _cursor.isNull(_cursorIndexOfContactFirstName))
                                        && (_cursorIndexOfContactPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfContactPhoneNumber))
                                        && (_cursorIndexOfContactLastName == -1 || _cursor.isNull(_cursorIndexOfContactLastName))
                                        && (_cursorIndexOfContactPhoto == -1 || _cursor.isNull(_cursorIndexOfContactPhoto))
                                        && (_cursorIndexOfContactUserId == -1 || _cursor.isNull(_cursorIndexOfContactUserId))
                                        && (_cursorIndexOfLocationLatitude == -1 || _cursor.isNull(_cursorIndexOfLocationLatitude))
                                        && (_cursorIndexOfLocationLongitude == -1 || _cursor.isNull(_cursorIndexOfLocationLongitude))
                                        && (_cursorIndexOfLocationAddress == -1 || _cursor.isNull(_cursorIndexOfLocationAddress))
                                        && (_cursorIndexOfLocationDescription == -1 || _cursor.isNull(_cursorIndexOfLocationDescription))
                                        && (_cursorIndexOfLocationTitle == -1 || _cursor.isNull(_cursorIndexOfLocationTitle))
                                        && (_cursorIndexOfStickerEmoji == -1 || _cursor.isNull(_cursorIndexOfStickerEmoji))
                                        && (_cursorIndexOfStickerId == -1 || _cursor.isNull(_cursorIndexOfStickerId))
                                        && (_cursorIndexOfStickerPackId == -1 || _cursor.isNull(_cursorIndexOfStickerPackId))
                                        && (_cursorIndexOfVoiceDuration == -1 || _cursor.isNull(_cursorIndexOfVoiceDuration))
                                        && (_cursorIndexOfVoiceFileName == -1 || _cursor.isNull(_cursorIndexOfVoiceFileName))
                                        && (_cursorIndexOfVoiceLength == -1 || _cursor.isNull(_cursorIndexOfVoiceLength))
                                        && (_cursorIndexOfVoiceMimeType == -1 || _cursor.isNull(_cursorIndexOfVoiceMimeType))
                                        && (_cursorIndexOfVoiceUrl == -1 || _cursor.isNull(_cursorIndexOfVoiceUrl))
                                        && (_cursorIndexOfVoiceWaveform == -1 || _cursor.isNull(_cursorIndexOfVoiceWaveform))) {
                                    _tmpMedia = null;
                                } else {
                                    final MessageMediaAudio _tmpAudio;
                                    if (_cursorIndexOfAudioFileName != -1 && !_cursor.isNull(_cursorIndexOfAudioFileName)
                                            || _cursorIndexOfAudioLength != -1 && !_cursor.isNull(_cursorIndexOfAudioLength)
                                            || _cursorIndexOfAudioMimeType != -1 && !_cursor.isNull(_cursorIndexOfAudioMimeType)
                                            || _cursorIndexOfAudioUrl != -1 && !_cursor.isNull(_cursorIndexOfAudioUrl)
                                            || _cursorIndexOfAudioDuration != -1 && !_cursor.isNull(_cursorIndexOfAudioDuration)) {
                                        final String _tmpAudioFileName = _cursorIndexOfAudioFileName == -1 ? null : _cursor.getString(_cursorIndexOfAudioFileName);
                                        // A length column that is absent reads as 0. Only the
                                        // duration is nullable, so a NULL duration stays null.
                                        final long _tmpAudioLength = _cursorIndexOfAudioLength == -1 ? 0L : _cursor.getLong(_cursorIndexOfAudioLength);
                                        final String _tmpAudioMimeType = _cursorIndexOfAudioMimeType == -1 ? null : _cursor.getString(_cursorIndexOfAudioMimeType);
                                        final String _tmpAudioUrl = _cursorIndexOfAudioUrl == -1 ? null : _cursor.getString(_cursorIndexOfAudioUrl);
                                        final Long _tmpAudioDuration = _cursorIndexOfAudioDuration == -1 || _cursor.isNull(_cursorIndexOfAudioDuration) ? null
                                                : Long.valueOf(_cursor.getLong(_cursorIndexOfAudioDuration));
                                        _tmpAudio = new MessageMediaAudio(_tmpAudioFileName, _tmpAudioLength, _tmpAudioMimeType,
                                                _tmpAudioUrl, _tmpAudioDuration);
                                    } else {
                                        _tmpAudio = null;
                                    }
                                    final MessageMediaContact _tmpContact;
                                    if (_cursorIndexOfContactFirstName != -1 && !_cursor.isNull(_cursorIndexOfContactFirstName)
                                            || _cursorIndexOfContactPhoneNumber != -1 && !_cursor.isNull(_cursorIndexOfContactPhoneNumber)
                                            || _cursorIndexOfContactLastName != -1 && !_cursor.isNull(_cursorIndexOfContactLastName)
                                            || _cursorIndexOfContactPhoto != -1 && !_cursor.isNull(_cursorIndexOfContactPhoto)
                                            || _cursorIndexOfContactUserId != -1 && !_cursor.isNull(_cursorIndexOfContactUserId)) {
                                        final String _tmpContactFirstName = _cursorIndexOfContactFirstName == -1 ? null : _cursor.getString(_cursorIndexOfContactFirstName);
                                        // The phone number is read as a primitive long, so an
                                        // absent column gives 0 rather than null.
                                        final long _tmpContactPhoneNumber = _cursorIndexOfContactPhoneNumber == -1 ? 0L : _cursor.getLong(_cursorIndexOfContactPhoneNumber);
                                        final String _tmpContactLastName = _cursorIndexOfContactLastName == -1 ? null : _cursor.getString(_cursorIndexOfContactLastName);
                                        final String _tmpContactPhoto = _cursorIndexOfContactPhoto == -1 ? null : _cursor.getString(_cursorIndexOfContactPhoto);
                                        final Long _tmpContactUserId = _cursorIndexOfContactUserId == -1 || _cursor.isNull(_cursorIndexOfContactUserId) ? null
                                                : Long.valueOf(_cursor.getLong(_cursorIndexOfContactUserId));
                                        _tmpContact = new MessageMediaContact(_tmpContactFirstName, _tmpContactPhoneNumber,
                                                _tmpContactLastName, _tmpContactPhoto, _tmpContactUserId);
                                    } else {
                                        _tmpContact = null;
                                    }
                                    final MessageMediaLocation _tmpLocation;
                                    if ((_cursorIndexOfLocationLatitude == -1 || _cursor.isNull(_cursorIndexOfLocationLatitude))
                                            && (_cursorIndexOfLocationLongitude == -1 || _cursor.isNull(_cursorIndexOfLocationLongitude))
                                            && (_cursorIndexOfLocationAddress == -1 || _cursor.isNull(_cursorIndexOfLocationAddress))
                                            && (_cursorIndexOfLocationDescription == -1 || _cursor.isNull(_cursorIndexOfLocationDescription))
                                            && (_cursorIndexOfLocationTitle == -1 || _cursor.isNull(_cursorIndexOfLocationTitle))) {
                                        _tmpLocation = null;
                                    } else {
                                        // Coordinates fall back to 0.0 when their columns are
                                        // absent. A location built only from an address or title
                                        // therefore reads as latitude 0.0, longitude 0.0.
                                        final double _tmpLatitude = _cursorIndexOfLocationLatitude == -1 ? 0.0 : _cursor.getDouble(_cursorIndexOfLocationLatitude);
                                        final double _tmpLongitude = _cursorIndexOfLocationLongitude == -1 ? 0.0 : _cursor.getDouble(_cursorIndexOfLocationLongitude);
                                        final String _tmpAddress = _cursorIndexOfLocationAddress == -1 ? null : _cursor.getString(_cursorIndexOfLocationAddress);
                                        final String _tmpDescription = _cursorIndexOfLocationDescription == -1 ? null : _cursor.getString(_cursorIndexOfLocationDescription);
                                        final String _tmpTitle = _cursorIndexOfLocationTitle == -1 ? null : _cursor.getString(_cursorIndexOfLocationTitle);
                                        _tmpLocation = new MessageMediaLocation(_tmpLatitude, _tmpLongitude, _tmpAddress,
                                                _tmpDescription, _tmpTitle);
                                    }
                                    final MessageMediaSticker _tmpSticker;
                                    if ((_cursorIndexOfStickerEmoji == -1 || _cursor.isNull(_cursorIndexOfStickerEmoji))
                                            && (_cursorIndexOfStickerId == -1 || _cursor.isNull(_cursorIndexOfStickerId))
                                            && (_cursorIndexOfStickerPackId == -1 || _cursor.isNull(_cursorIndexOfStickerPackId))) {
                                        _tmpSticker = null;
                                    } else {
                                        final String _tmpStickerEmoji = _cursorIndexOfStickerEmoji == -1 ? null : _cursor.getString(_cursorIndexOfStickerEmoji);
                                        // Sticker and pack ids are primitives. A sticker built
                                        // only from its emoji carries 0 for both.
                                        final long _tmpStickerId = _cursorIndexOfStickerId == -1 ? 0L : _cursor.getLong(_cursorIndexOfStickerId);
                                        final long _tmpStickerPackId = _cursorIndexOfStickerPackId == -1 ? 0L : _cursor.getLong(_cursorIndexOfStickerPackId);
                                        _tmpSticker = new MessageMediaSticker(_tmpStickerEmoji, _tmpStickerId, _tmpStickerPackId);
                                    }
                                    final MessageMediaVoice _tmpVoice;
                                    if ((_cursorIndexOfVoiceDuration == -1 || _cursor.isNull(_cursorIndexOfVoiceDuration))
                                            && (_cursorIndexOfVoiceFileName == -1 || _cursor.isNull(_cursorIndexOfVoiceFileName))
                                            && (_cursorIndexOfVoiceLength == -1 || _cursor.isNull(_cursorIndexOfVoiceLength))
                                            && (_cursorIndexOfVoiceMimeType == -1 || _cursor.isNull(_cursorIndexOfVoiceMimeType))
                                            && (_cursorIndexOfVoiceUrl == -1 || _cursor.isNull(_cursorIndexOfVoiceUrl))
                                            && (_cursorIndexOfVoiceWaveform == -1 || _cursor.isNull(_cursorIndexOfVoiceWaveform))) {
                                        _tmpVoice = null;
                                    } else {
                                        // The voice duration and length are primitives and read as
                                        // 0 when absent. The waveform is decoded from JSON by its
                                        // own converter.
                                        final long _tmpVoiceDuration = _cursorIndexOfVoiceDuration == -1 ? 0L : _cursor.getLong(_cursorIndexOfVoiceDuration);
                                        final String _tmpVoiceFileName = _cursorIndexOfVoiceFileName == -1 ? null : _cursor.getString(_cursorIndexOfVoiceFileName);
                                        final long _tmpVoiceLength = _cursorIndexOfVoiceLength == -1 ? 0L : _cursor.getLong(_cursorIndexOfVoiceLength);
                                        final String _tmpVoiceMimeType = _cursorIndexOfVoiceMimeType == -1 ? null : _cursor.getString(_cursorIndexOfVoiceMimeType);
                                        final String _tmpVoiceUrl = _cursorIndexOfVoiceUrl == -1 ? null : _cursor.getString(_cursorIndexOfVoiceUrl);
                                        final List _tmpWaveform;
                                        if (_cursorIndexOfVoiceWaveform == -1) {
                                            _tmpWaveform = null;
                                        } else {
                                            final String _tmpWaveformJson = _cursor.getString(_cursorIndexOfVoiceWaveform);
                                            _tmpWaveform = __listVoiceWaveToJsonConverter.fromJson(_tmpWaveformJson);
                                        }
                                        _tmpVoice = new MessageMediaVoice(_tmpVoiceDuration, _tmpVoiceFileName, _tmpVoiceLength,
                                                _tmpVoiceMimeType, _tmpVoiceUrl, _tmpWaveform);
                                    }
                                    _tmpMedia = new MessageMedia(_tmpAudio, _tmpContact, _tmpLocation, _tmpSticker, _tmpVoice);
                                }
                                // Arguments are passed by position, so their order must match the
                                // Message constructor.
                                _tmpEntity = new Message(_tmpId, _tmpInternalCounterId, _tmpSenderId, _tmpDate, _tmpPosition,
                                        _tmpStatus, _tmpType, _tmpReplyMsgId, _tmpPeerId, _tmpEditDate, _tmpDeleted, _tmpMessage,
                                        _tmpEntities, _tmpForward, _tmpSystem, _tmpButtonsMarkup, _tmpMedia, _tmpInternalId);
                            }
                            // Looks up each relation list by the internalId of the first row, the
                            // same key the maps were filled with. A key with no list falls back to
                            // a new empty list, so none of the four collections passed on is ever
                            // null.
                            final ArrayList<Media> _tmpMediaList = _collectionMedia.get(_cursor.getLong(_cursorIndexOfInternalId));
                            final ArrayList<Media> _tmpMediaCollection = _tmpMediaList == null ? new ArrayList<>() : _tmpMediaList;
                            final ArrayList<File> _tmpFileList = _collectionFile.get(_cursor.getLong(_cursorIndexOfInternalId));
                            final ArrayList<File> _tmpFileCollection = _tmpFileList == null ? new ArrayList<>() : _tmpFileList;
                            final ArrayList<Link> _tmpLinkList = _collectionLink.get(_cursor.getLong(_cursorIndexOfInternalId));
                            final ArrayList<Link> _tmpLinkCollection = _tmpLinkList == null ? new ArrayList<>() : _tmpLinkList;
                            final ArrayList<Reaction> _tmpReactionList = _collectionReaction.get(_cursor.getLong(_cursorIndexOfInternalId));
                            final ArrayList<Reaction> _tmpReactionCollection = _tmpReactionList == null ? new ArrayList<>() : _tmpReactionList;
                            // The message may be null here while its attachment lists are not, as
                            // described at the null-entity check above.
                            _result = new MessageWithAttachments(_tmpEntity, _tmpMediaCollection, _tmpFileCollection,
                                    _tmpLinkCollection, _tmpReactionCollection);
                        } else {
                            _result = null;
                        }
                        // _result can only be null when the cursor had no rows. The SQL text in
                        // the message shows which query came back empty.
                        if (_result == null) {
                            throw new EmptyResultSetException("Query returned empty result set: "
                                    + _internalQuery.getSql());
                        }
                        // The transaction is marked successful only after mapping has finished.
                        // Any exception above skips this line, and endTransaction then closes the
                        // transaction without marking it successful.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // The cursor is closed whether mapping succeeds or throws, and this
                        // happens before endTransaction runs in the outer finally.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }
}
