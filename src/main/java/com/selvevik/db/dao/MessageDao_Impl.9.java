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

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl extends MessageDao {
    // Each converter instance belongs to this DAO and is reused for every row it maps. Each turns
    // one stored string form back into its type.
    private final EnumMessageStatusToStringConverter __enumMessageStatusToStringConverter = new EnumMessageStatusToStringConverter();

    private final EnumMessageTypeToStringConverter __enumMessageTypeToStringConverter = new EnumMessageTypeToStringConverter();

    private final ListMessageEntityToJsonConverter __listMessageEntityToJsonConverter = new ListMessageEntityToJsonConverter();

    private final ButtonsMarkupConverter __buttonsMarkupConverter = new ButtonsMarkupConverter();

    private final ListStringEntityToJsonConverter __listStringEntityToJsonConverter = new ListStringEntityToJsonConverter();

    private final ListLongToStringConverter __listLongToStringConverter = new ListLongToStringConverter();

    private final ListVoiceWaveToJsonConverter __listVoiceWaveToJsonConverter = new ListVoiceWaveToJsonConverter();

    // This database is used only for the transaction check and to run the caller's query.
    private final RoomDatabase __db;


    // Maps each row of a caller-built query into a MessageWithAttachments and loads the media,
    // file, link and reaction lists for every distinct internalId. Columns are matched by name,
    // and any column not selected falls back to its default.
    @Override
    public List<MessageWithAttachments> getMessagesWithAttachments(SupportSQLiteQuery query) {
        // This blocking read is refused when it is called inside a suspending transaction on a
        // thread that does not own it.
        __db.assertNotSuspendingTransaction();
        // The cursor is walked twice, once for keys and once for rows, so it has to allow
        // moveToPosition(-1). Passing true lets DBUtil return a copied cursor where it decides one
        // is needed. null means the query has no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, query, true, null);
        try {
            // getColumnIndex returns -1 when a column is missing from the caller's projection
            // instead of throwing. Every read below checks for -1 and then falls back to 0, 0.0,
            // false or null, so a narrow SELECT still maps rows.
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
            // The forward_, system_ and media_ prefixes keep same-named fields of embedded objects
            // apart. The _1, _2 suffixes on the index variables follow those column names. For
            // example, userId alone appears ten times.
            final int _cursorIndexOfDate_1 = CursorUtil.getColumnIndex(_cursor, "forward_date");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "forward_groupId");
            final int _cursorIndexOfMsgId = CursorUtil.getColumnIndex(_cursor, "forward_groupMsgId");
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
            final int _cursorIndexOfStickerId = CursorUtil.getColumnIndex(_cursor, "media_sticker_id");
            final int _cursorIndexOfPackId = CursorUtil.getColumnIndex(_cursor, "media_sticker_packId");
            final int _cursorIndexOfDuration_2 = CursorUtil.getColumnIndex(_cursor, "media_voice_duration");
            final int _cursorIndexOfFileName_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_fileName");
            final int _cursorIndexOfLength_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_length");
            final int _cursorIndexOfMimeType_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_mimeType");
            final int _cursorIndexOfUrl_1 = CursorUtil.getColumnIndex(_cursor, "media_voice_url");
            final int _cursorIndexOfWaveForm = CursorUtil.getColumnIndex(_cursor, "media_voice_waveform");
            // There is one map per relation, each keyed by internalId. A LongSparseArray keeps
            // these long keys without boxing them.
            final LongSparseArray<ArrayList<Media>> _collectionMedia = new LongSparseArray<ArrayList<Media>>();
            final LongSparseArray<ArrayList<File>> _collectionFile = new LongSparseArray<ArrayList<File>>();
            final LongSparseArray<ArrayList<Link>> _collectionLink = new LongSparseArray<ArrayList<Link>>();
            final LongSparseArray<ArrayList<Reaction>> _collectionReaction = new LongSparseArray<ArrayList<Reaction>>();
            // The first pass reads only internalId and gives each distinct value one empty list
            // per relation before anything is fetched. When internalId repeats, the first list is
            // kept, so every row with that key later receives the same list objects.
            while(_cursor.moveToNext()) {
                final long _tmpKey;
                // internalId is the parent key for all four relations. Rows are grouped by this
                // value, not by MessageId.
                _tmpKey = _cursor.getLong(_cursorIndexOfInternalId);
                if (_collectionMedia.get(_tmpKey) == null) {
                    _collectionMedia.put(_tmpKey, new ArrayList<Media>());
                }
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfInternalId);
                if (_collectionFile.get(_tmpKey_1) == null) {
                    _collectionFile.put(_tmpKey_1, new ArrayList<File>());
                }
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfInternalId);
                if (_collectionLink.get(_tmpKey_2) == null) {
                    _collectionLink.put(_tmpKey_2, new ArrayList<Link>());
                }
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfInternalId);
                if (_collectionReaction.get(_tmpKey_3) == null) {
                    _collectionReaction.put(_tmpKey_3, new ArrayList<Reaction>());
                }
            }
            // Rewinds to before the first row so the second pass starts again at row 0. Without
            // this, the second loop would find the cursor already past the last row and return an
            // empty result.
            _cursor.moveToPosition(-1);
            // Each fetch gets the whole key map at once and fills the lists it holds in place. The
            // second pass reads those same list objects back by key, so a list is complete when it
            // is handed to a result.
            __fetchRelationshipattachmentsMediaAscomMessengerDbEntityAttachmentsMedia(_collectionMedia);
            __fetchRelationshipattachmentsFileAscomMessengerDbEntityAttachmentsFile(_collectionFile);
            __fetchRelationshipattachmentsLinkAscomMessengerDbEntityAttachmentsLink(_collectionLink);
            __fetchRelationshipreactionAscomMessengerDbEntityReactionsReaction(_collectionReaction);
            // The capacity equals the row count, because each row adds exactly one result, even a
            // row whose message is null.
            final List<MessageWithAttachments> _result = new ArrayList<MessageWithAttachments>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Message _tmpMessage;
                // The embedded message is null only when every one of its columns is missing or null
                if (! ((_cursorIndexOfInternalCounterId == -1 || _cursor.isNull(_cursorIndexOfInternalCounterId)) && (_cursorIndexOfSenderId == -1 || _cursor.isNull(_cursorIndexOfSenderId)) && (_cursorIndexOfDate == -1 || _cursor.isNull(_cursorIndexOfDate)) && (_cursorIndexOfPosition == -1 || _cursor.isNull(_cursorIndexOfPosition)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType)) && (_cursorIndexOfReplyMsgId == -1 || _cursor.isNull(_cursorIndexOfReplyMsgId)) && (_cursorIndexOfPeerId == -1 || _cursor.isNull(_cursorIndexOfPeerId)) && (_cursorIndexOfEditDate == -1 || _cursor.isNull(_cursorIndexOfEditDate)) && (_cursorIndexOfDeleted == -1 || _cursor.isNull(_cursorIndexOfDeleted)) && (_cursorIndexOfMessage == -1 || _cursor.isNull(_cursorIndexOfMessage)) && (_cursorIndexOfEntities == -1 || _cursor.isNull(_cursorIndexOfEntities)) && (_cursorIndexOfButtonsMarkup == -1 || _cursor.isNull(_cursorIndexOfButtonsMarkup)) && (_cursorIndexOfInternalId == -1 || _cursor.isNull(_cursorIndexOfInternalId)) && (_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId)) && (_cursorIndexOfDate_1 == -1 || _cursor.isNull(_cursorIndexOfDate_1)) && (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) && (_cursorIndexOfMsgId == -1 || _cursor.isNull(_cursorIndexOfMsgId)) && (_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfArgString == -1 || _cursor.isNull(_cursorIndexOfArgString)) && (_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1)) && (_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2)) && (_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3)) && (_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2)) && (_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4)) && (_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers)) && (_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6)) && (_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7)) && (_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1)) && (_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfStickerId == -1 || _cursor.isNull(_cursorIndexOfStickerId)) && (_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId)) && (_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveForm == -1 || _cursor.isNull(_cursorIndexOfWaveForm)))) {
                    // Primitive fields fall back to 0 when the column is absent. A present NULL
                    // cell also reads as 0 through getLong, so after mapping the two cases look
                    // the same.
                    final long _tmpInternalCounterId;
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
                    // For a present column, the converter receives whatever getString returns,
                    // including null for a NULL cell. The converter decides what a null or unknown
                    // string becomes. Only an absent column skips the converter and yields a null
                    // status.
                    final Message.Status _tmpStatus;
                    if (_cursorIndexOfStatus == -1) {
                        _tmpStatus = null;
                    } else {
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfStatus);
                        _tmpStatus = __enumMessageStatusToStringConverter.toType(_tmp);
                    }
                    // Same rule as status. A missing column yields null without calling the
                    // converter, and a NULL cell is passed to the converter as null.
                    final Message.Type _tmpType;
                    if (_cursorIndexOfType == -1) {
                        _tmpType = null;
                    } else {
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfType);
                        _tmpType = __enumMessageTypeToStringConverter.toType(_tmp_1);
                    }
                    // Boxed Long fields check isNull as well as -1, so both an absent column and a
                    // NULL cell stay null. The primitive fields above read 0 in either case.
                    final Long _tmpReplyMsgId;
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
                    // deleted is stored as an integer, and any nonzero value means true. For
                    // example, 1 or -1 gives true, while 0 or a NULL cell (read as 0 by getInt)
                    // gives false.
                    final boolean _tmpDeleted;
                    if (_cursorIndexOfDeleted == -1) {
                        _tmpDeleted = false;
                    } else {
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_2 != 0;
                    }
                    // The message text uses getString, so both a missing column and a NULL cell
                    // give null.
                    final String _tmpMessage_1;
                    if (_cursorIndexOfMessage == -1) {
                        _tmpMessage_1 = null;
                    } else {
                        _tmpMessage_1 = _cursor.getString(_cursorIndexOfMessage);
                    }
                    // Entities are stored as JSON text and decoded by the converter. A NULL cell
                    // reaches the converter as null.
                    final List<MessageEntity> _tmpEntities;
                    if (_cursorIndexOfEntities == -1) {
                        _tmpEntities = null;
                    } else {
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfEntities);
                        _tmpEntities = __listMessageEntityToJsonConverter.fromJson(_tmp_3);
                    }
                    // Buttons markup is also JSON text. It follows the same null rule as entities.
                    final ButtonsMarkup _tmpButtonsMarkup;
                    if (_cursorIndexOfButtonsMarkup == -1) {
                        _tmpButtonsMarkup = null;
                    } else {
                        final String _tmp_4;
                        _tmp_4 = _cursor.getString(_cursorIndexOfButtonsMarkup);
                        _tmpButtonsMarkup = __buttonsMarkupConverter.fromJson(_tmp_4);
                    }
                    // The same column also keys the four relations, so this value and the keys
                    // used for the lists come from one cell.
                    final long _tmpInternalId;
                    if (_cursorIndexOfInternalId == -1) {
                        _tmpInternalId = 0;
                    } else {
                        _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
                    }
                    // MessageId is null only when both chatId and messageId are absent or NULL. If
                    // only one of them has a value, the other reads as 0. For example, chatId 5
                    // with a NULL messageId gives MessageId(5, 0), not null.
                    final MessageId _tmpMessageId;
                    if ((_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId))) {
                        _tmpMessageId = null;
                    } else {
                        final long _tmpChatId;
                        if (_cursorIndexOfChatId == -1) {
                            _tmpChatId = 0;
                        } else {
                            _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
                        }
                        final long _tmpMessageId_1;
                        if (_cursorIndexOfMessageId == -1) {
                            _tmpMessageId_1 = 0;
                        } else {
                            _tmpMessageId_1 = _cursor.getLong(_cursorIndexOfMessageId);
                        }
                        // Chat id comes before message id in this constructor.
                        _tmpMessageId = new MessageId(_tmpChatId,_tmpMessageId_1);
                    }
                    // The forward object is null only when all five forward_ columns are absent or
                    // NULL. Once any one has a value, the others stay null individually, because
                    // every forward field except the group name is a boxed Long.
                    final MessageForward _tmpForward;
                    if ((_cursorIndexOfDate_1 == -1 || _cursor.isNull(_cursorIndexOfDate_1)) && ((_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) && ((_cursorIndexOfMsgId == -1 || _cursor.isNull(_cursorIndexOfMsgId)) && ((_cursorIndexOfGroupName == -1 || _cursor.isNull(_cursorIndexOfGroupName)) && (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)))))) {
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
                        final Long _tmpMsgId;
                        if (_cursorIndexOfMsgId == -1 || _cursor.isNull(_cursorIndexOfMsgId)) {
                            _tmpMsgId = null;
                        } else {
                            _tmpMsgId = _cursor.getLong(_cursorIndexOfMsgId);
                        }
                        // getString already returns null for a NULL cell, so no isNull test is
                        // needed to keep the group name null.
                        final String _tmpGroupName;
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
                        // Argument order follows the column order date, group id, group message
                        // id, group name, user id.
                        _tmpForward = new MessageForward(_tmpDate_1,_tmpGroupId,_tmpMsgId,_tmpGroupName,_tmpUserId);
                    }
                    // The system object is null only when every system_ column is absent or NULL,
                    // including those of the nested call, create, rename, pin, unpin and
                    // participant parts. If any one part has a value, the rest are built or left
                    // null by their own column tests.
                    final MessageSystem _tmpSystem;
                    if ((_cursorIndexOfArgString == -1 || _cursor.isNull(_cursorIndexOfArgString)) && ((_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId)) && ((_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason)))) && ((_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && ((_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1)) && ((_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && ((_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2)) && ((_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1)) && ((_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId)) && ((_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3)) && ((_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2)) && ((_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1)) && ((_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4)) && ((_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5)) && ((_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers)) && ((_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6)) && ((_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7)) && ((_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1)))))))))))))))))) {
                        _tmpSystem = null;
                    } else {
                        // argString is JSON text decoded by the converter. A NULL cell passes null
                        // to the converter, and the converter decides the result.
                        final List<String> _tmpArgString;
                        if (_cursorIndexOfArgString == -1) {
                            _tmpArgString = null;
                        } else {
                            final String _tmp_5;
                            _tmp_5 = _cursor.getString(_cursorIndexOfArgString);
                            _tmpArgString = __listStringEntityToJsonConverter.fromJson(_tmp_5);
                        }
                        // The call part exists when any of its three columns has a value. The
                        // initiator and duration are primitives, so a NULL cell reads as 0 there.
                        final MessageSystemCall _tmpGroupCall;
                        if ((_cursorIndexOfCallInitiatorId == -1 || _cursor.isNull(_cursorIndexOfCallInitiatorId)) && ((_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || _cursor.isNull(_cursorIndexOfEndCallReason)))) {
                            _tmpGroupCall = null;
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
                            // The initiator and duration are never null here. The end reason may
                            // be null.
                            _tmpGroupCall = new MessageSystemCall(_tmpCallInitiatorId,_tmpDuration,_tmpEndCallReason);
                        }
                        // The create part exists when either the name or the user id has a value.
                        // A NULL user id then reads as 0.
                        final MessageSystemCreate _tmpGroupCreate;
                        if ((_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId_1 == -1 || _cursor.isNull(_cursorIndexOfUserId_1))) {
                            _tmpGroupCreate = null;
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
                            _tmpGroupCreate = new MessageSystemCreate(_tmpName,_tmpUserId_1);
                        }
                        // Same rule as the create part, applied to the rename columns. Their names
                        // carry a _1 or _2 suffix only to tell them apart from the other name and
                        // userId columns.
                        final MessageSystemRename _tmpGroupRename;
                        if ((_cursorIndexOfName_1 == -1 || _cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_2 == -1 || _cursor.isNull(_cursorIndexOfUserId_2))) {
                            _tmpGroupRename = null;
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
                            _tmpGroupRename = new MessageSystemRename(_tmpName_1,_tmpUserId_2);
                        }
                        // The message id and pin id stay null when NULL, but the user id is
                        // primitive and reads 0. A pin row with only a pin id therefore gets user
                        // id 0.
                        final MessageSystemPin _tmpMessagePin;
                        if ((_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1)) && ((_cursorIndexOfPinId == -1 || _cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || _cursor.isNull(_cursorIndexOfUserId_3)))) {
                            _tmpMessagePin = null;
                        } else {
                            final Long _tmpMessageId_2;
                            if (_cursorIndexOfMessageId_1 == -1 || _cursor.isNull(_cursorIndexOfMessageId_1)) {
                                _tmpMessageId_2 = null;
                            } else {
                                _tmpMessageId_2 = _cursor.getLong(_cursorIndexOfMessageId_1);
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
                            _tmpMessagePin = new MessageSystemPin(_tmpMessageId_2,_tmpPinId,_tmpUserId_3);
                        }
                        // Same shape as the pin part, applied to the unpin columns.
                        final MessageSystemUnpin _tmpMessageUnpin;
                        if ((_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2)) && ((_cursorIndexOfPinId_1 == -1 || _cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || _cursor.isNull(_cursorIndexOfUserId_4)))) {
                            _tmpMessageUnpin = null;
                        } else {
                            final Long _tmpMessageId_3;
                            if (_cursorIndexOfMessageId_2 == -1 || _cursor.isNull(_cursorIndexOfMessageId_2)) {
                                _tmpMessageId_3 = null;
                            } else {
                                _tmpMessageId_3 = _cursor.getLong(_cursorIndexOfMessageId_2);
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
                            _tmpMessageUnpin = new MessageSystemUnpin(_tmpMessageId_3,_tmpPinId_1,_tmpUserId_4);
                        }
                        // The add part exists when either the user id or the users text has a
                        // value. The users text is turned into a list by the converter, which also
                        // receives null for a NULL cell.
                        final MessageSystemAdd _tmpParticipantAdd;
                        if ((_cursorIndexOfUserId_5 == -1 || _cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || _cursor.isNull(_cursorIndexOfUsers))) {
                            _tmpParticipantAdd = null;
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
                            // Users may be null when its column is absent, even though the user id
                            // reads 0.
                            _tmpParticipantAdd = new MessageSystemAdd(_tmpUserId_5,_tmpUsers);
                        }
                        // Join has a single column, so this object exists exactly when that user
                        // id is present and not NULL.
                        final MessageSystemJoin _tmpParticipantJoin;
                        if (_cursorIndexOfUserId_6 == -1 || _cursor.isNull(_cursorIndexOfUserId_6)) {
                            _tmpParticipantJoin = null;
                        } else {
                            final long _tmpUserId_6;
                            if (_cursorIndexOfUserId_6 == -1) {
                                _tmpUserId_6 = 0;
                            } else {
                                _tmpUserId_6 = _cursor.getLong(_cursorIndexOfUserId_6);
                            }
                            _tmpParticipantJoin = new MessageSystemJoin(_tmpUserId_6);
                        }
                        final MessageSystemLeave _tmpParticipantLeave;
                        if (_cursorIndexOfUserId_7 == -1 || _cursor.isNull(_cursorIndexOfUserId_7)) {
                            _tmpParticipantLeave = null;
                        } else {
                            final long _tmpUserId_7;
                            if (_cursorIndexOfUserId_7 == -1) {
                                _tmpUserId_7 = 0;
                            } else {
                                _tmpUserId_7 = _cursor.getLong(_cursorIndexOfUserId_7);
                            }
                            _tmpParticipantLeave = new MessageSystemLeave(_tmpUserId_7);
                        }
                        // Same rule as the add part, applied to the remove columns.
                        final MessageSystemRemove _tmpParticipantRemove;
                        if ((_cursorIndexOfUserId_8 == -1 || _cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || _cursor.isNull(_cursorIndexOfUsers_1))) {
                            _tmpParticipantRemove = null;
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
                            // Same rule as the add part: the user id defaults to 0 and the list
                            // may be null.
                            _tmpParticipantRemove = new MessageSystemRemove(_tmpUserId_8,_tmpUsers_1);
                        }
                        // The argString list comes last in the constructor even though it is read
                        // first. Keep this order if MessageSystem's parameters change.
                        _tmpSystem = new MessageSystem(_tmpGroupCall,_tmpGroupCreate,_tmpGroupRename,_tmpMessagePin,_tmpMessageUnpin,_tmpParticipantAdd,_tmpParticipantJoin,_tmpParticipantLeave,_tmpParticipantRemove,_tmpArgString);
                    }
                    // The media object is null only when all twenty-four media_ columns are absent
                    // or NULL. Otherwise each of audio, contact, location, sticker and voice is
                    // decided by its own columns.
                    final MessageMedia _tmpMedia;
                    if ((_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfStickerId == -1 || _cursor.isNull(_cursorIndexOfStickerId)) && (_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId)) && (_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveForm == -1 || _cursor.isNull(_cursorIndexOfWaveForm))) {
                        _tmpMedia = null;
                    } else {
                        // Audio exists when any of its five columns has a value. Length is
                        // primitive and reads 0 when NULL, while duration is a boxed Long and
                        // keeps NULL as null.
                        final MessageMediaAudio _tmpAudio;
                        if ((_cursorIndexOfFileName == -1 || _cursor.isNull(_cursorIndexOfFileName)) && ((_cursorIndexOfLength == -1 || _cursor.isNull(_cursorIndexOfLength)) && ((_cursorIndexOfMimeType == -1 || _cursor.isNull(_cursorIndexOfMimeType)) && ((_cursorIndexOfUrl == -1 || _cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)))))) {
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
                            if (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) {
                                _tmpDuration_1 = null;
                            } else {
                                _tmpDuration_1 = _cursor.getLong(_cursorIndexOfDuration_1);
                            }
                            // Audio length is always a number, with 0 for NULL, while duration may
                            // be null. Code that reads the result must handle both.
                            _tmpAudio = new MessageMediaAudio(_tmpFileName,_tmpLength,_tmpMimeType,_tmpUrl,_tmpDuration_1);
                        }
                        // The contact exists when any of its five columns has a value. The phone
                        // number is read as a primitive long, so a NULL cell reads as 0. The user
                        // id is boxed and stays null.
                        final MessageMediaContact _tmpContact;
                        if ((_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && ((_cursorIndexOfPhoneNumber == -1 || _cursor.isNull(_cursorIndexOfPhoneNumber)) && ((_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && ((_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9)))))) {
                            _tmpContact = null;
                        } else {
                            final String _tmpFirstName;
                            if (_cursorIndexOfFirstName == -1) {
                                _tmpFirstName = null;
                            } else {
                                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                            }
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
                            if (_cursorIndexOfUserId_9 == -1 || _cursor.isNull(_cursorIndexOfUserId_9)) {
                                _tmpUserId_9 = null;
                            } else {
                                _tmpUserId_9 = _cursor.getLong(_cursorIndexOfUserId_9);
                            }
                            // The phone number is passed as a long, so any text that is not a
                            // number stored in that column would not survive as text.
                            _tmpContact = new MessageMediaContact(_tmpFirstName,_tmpPhoneNumber,_tmpLastName,_tmpPhoto,_tmpUserId_9);
                        }
                        final MessageMediaLocation _tmpLocation;
                        if ((_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && ((_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && ((_cursorIndexOfAddress == -1 || _cursor.isNull(_cursorIndexOfAddress)) && ((_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)))))) {
                            _tmpLocation = null;
                        } else {
                            // Latitude and longitude are primitive doubles, and a NULL cell reads
                            // as 0.0. A location row with only a title therefore becomes a
                            // location at (0.0, 0.0) rather than one with no coordinates.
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
                            // Address, description and title each stay null independently of the
                            // coordinates.
                            _tmpLocation = new MessageMediaLocation(_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpDescription,_tmpTitle);
                        }
                        // The sticker exists when the emoji, sticker id or pack id has a value.
                        // Both ids are primitives, so a sticker with only an emoji gets ids 0 and
                        // 0.
                        final MessageMediaSticker _tmpSticker;
                        if ((_cursorIndexOfEmoji == -1 || _cursor.isNull(_cursorIndexOfEmoji)) && ((_cursorIndexOfStickerId == -1 || _cursor.isNull(_cursorIndexOfStickerId)) && (_cursorIndexOfPackId == -1 || _cursor.isNull(_cursorIndexOfPackId)))) {
                            _tmpSticker = null;
                        } else {
                            final String _tmpEmoji;
                            if (_cursorIndexOfEmoji == -1) {
                                _tmpEmoji = null;
                            } else {
                                _tmpEmoji = _cursor.getString(_cursorIndexOfEmoji);
                            }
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
                            // The sticker is kept whenever any of its three columns is set, even
                            // if both ids read 0.
                            _tmpSticker = new MessageMediaSticker(_tmpEmoji,_tmpStickerId,_tmpPackId);
                        }
                        final MessageMediaVoice _tmpVoice;
                        // A voice object is built when any of the six voice columns holds a value,
                        // waveform included. When the five scalar columns are all absent or NULL,
                        // the waveform alone decides. For example, a row with only
                        // media_voice_waveform set yields MessageMediaVoice(0, null, 0, null,
                        // null, waveform list). Both branches build the same object from the same
                        // columns, so any change to the voice fields must be made in both.
                        if ((_cursorIndexOfDuration_2 == -1 || _cursor.isNull(_cursorIndexOfDuration_2)) && ((_cursorIndexOfFileName_1 == -1 || _cursor.isNull(_cursorIndexOfFileName_1)) && ((_cursorIndexOfLength_1 == -1 || _cursor.isNull(_cursorIndexOfLength_1)) && ((_cursorIndexOfMimeType_1 == -1 || _cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || _cursor.isNull(_cursorIndexOfUrl_1)))))) {
                            if (_cursorIndexOfWaveForm == -1 || _cursor.isNull(_cursorIndexOfWaveForm)) {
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
                                // The waveform is JSON text decoded into a list. If this branch is
                                // reached through the waveform test alone, that text is known to
                                // be non-null here.
                                final List<MessageMediaVoiceWaveForm> _tmpWaveForm;
                                if (_cursorIndexOfWaveForm == -1) {
                                    _tmpWaveForm = null;
                                } else {
                                    final String _tmp_8;
                                    _tmp_8 = _cursor.getString(_cursorIndexOfWaveForm);
                                    _tmpWaveForm = __listVoiceWaveToJsonConverter.fromJson(_tmp_8);
                                }
                                // Built only when the waveform is the sole voice value, so the
                                // scalar fields here are all 0 or null.
                                _tmpVoice = new MessageMediaVoice(_tmpDuration_2,_tmpFileName_1,_tmpLength_1,_tmpMimeType_1,_tmpUrl_1,_tmpWaveForm);
                            }
                        } else {
                            final long _tmpDuration_3;
                            if (_cursorIndexOfDuration_2 == -1) {
                                _tmpDuration_3 = 0;
                            } else {
                                _tmpDuration_3 = _cursor.getLong(_cursorIndexOfDuration_2);
                            }
                            final String _tmpFileName_2;
                            if (_cursorIndexOfFileName_1 == -1) {
                                _tmpFileName_2 = null;
                            } else {
                                _tmpFileName_2 = _cursor.getString(_cursorIndexOfFileName_1);
                            }
                            final long _tmpLength_2;
                            if (_cursorIndexOfLength_1 == -1) {
                                _tmpLength_2 = 0;
                            } else {
                                _tmpLength_2 = _cursor.getLong(_cursorIndexOfLength_1);
                            }
                            final String _tmpMimeType_2;
                            if (_cursorIndexOfMimeType_1 == -1) {
                                _tmpMimeType_2 = null;
                            } else {
                                _tmpMimeType_2 = _cursor.getString(_cursorIndexOfMimeType_1);
                            }
                            final String _tmpUrl_2;
                            if (_cursorIndexOfUrl_1 == -1) {
                                _tmpUrl_2 = null;
                            } else {
                                _tmpUrl_2 = _cursor.getString(_cursorIndexOfUrl_1);
                            }
                            // In this branch the waveform may be NULL while other voice columns
                            // have values. The converter then receives null.
                            final List<MessageMediaVoiceWaveForm> _tmpWaveForm_1;
                            if (_cursorIndexOfWaveForm == -1) {
                                _tmpWaveForm_1 = null;
                            } else {
                                final String _tmp_9;
                                _tmp_9 = _cursor.getString(_cursorIndexOfWaveForm);
                                _tmpWaveForm_1 = __listVoiceWaveToJsonConverter.fromJson(_tmp_9);
                            }
                            // Built whenever at least one scalar voice column has a value,
                            // whatever the waveform holds.
                            _tmpVoice = new MessageMediaVoice(_tmpDuration_3,_tmpFileName_2,_tmpLength_2,_tmpMimeType_2,_tmpUrl_2,_tmpWaveForm_1);
                        }
                        // Any of the five media parts may be null. A media object with all five
                        // parts null cannot come from this method, because some media column must
                        // have a value to reach here.
                        _tmpMedia = new MessageMedia(_tmpAudio,_tmpContact,_tmpLocation,_tmpSticker,_tmpVoice);
                    }
                    // Argument order matters here: MessageId comes first and internalId last, with
                    // the embedded forward, system, buttons markup and media objects between them.
                    _tmpMessage = new Message(_tmpMessageId,_tmpInternalCounterId,_tmpSenderId,_tmpDate,_tmpPosition,_tmpStatus,_tmpType,_tmpReplyMsgId,_tmpPeerId,_tmpEditDate,_tmpDeleted,_tmpMessage_1,_tmpEntities,_tmpForward,_tmpSystem,_tmpButtonsMarkup,_tmpMedia,_tmpInternalId);
                } else {
                    _tmpMessage = null;
                }
                // Every key was registered in the first pass, so this lookup normally finds the
                // filled list. The empty fallback still ensures a result never carries a null
                // collection. Two rows with the same internalId share one list instance, and
                // changing it through one result also changes the other.
                ArrayList<Media> _tmpMediaCollection;
                final long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfInternalId);
                _tmpMediaCollection = _collectionMedia.get(_tmpKey_4);
                if (_tmpMediaCollection == null) {
                    _tmpMediaCollection = new ArrayList<Media>();
                }
                ArrayList<File> _tmpFileCollection;
                final long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfInternalId);
                _tmpFileCollection = _collectionFile.get(_tmpKey_5);
                if (_tmpFileCollection == null) {
                    _tmpFileCollection = new ArrayList<File>();
                }
                ArrayList<Link> _tmpLinkCollection;
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfInternalId);
                _tmpLinkCollection = _collectionLink.get(_tmpKey_6);
                if (_tmpLinkCollection == null) {
                    _tmpLinkCollection = new ArrayList<Link>();
                }
                ArrayList<Reaction> _tmpReactionCollection;
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfInternalId);
                _tmpReactionCollection = _collectionReaction.get(_tmpKey_7);
                if (_tmpReactionCollection == null) {
                    _tmpReactionCollection = new ArrayList<Reaction>();
                }
                // One entry is added per cursor row, in cursor order. A row with every message
                // column absent or NULL still adds an entry, with a null message and its relation
                // lists.
                _result.add(new MessageWithAttachments(_tmpMessage,_tmpMediaCollection,_tmpFileCollection,_tmpLinkCollection,_tmpReactionCollection));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

}
