package com.selvevik.db.dao;

import android.database.Cursor;

import com.selvevik.db.converters.ButtonsMarkupConverter;
import com.selvevik.db.converters.EnumMessageStatusToStringConverter;
import com.selvevik.db.converters.EnumMessageTypeToStringConverter;
import com.selvevik.db.converters.ListLongToStringConverter;
import com.selvevik.db.converters.ListMessageEntityToJsonConverter;
import com.selvevik.db.converters.ListStringEntityToJsonConverter;
import com.selvevik.db.converters.ListVoiceWaveToJsonConverter;
import com.selvevik.db.entity.message.ButtonsMarkup;
import com.selvevik.db.entity.message.Message;
import com.selvevik.db.entity.message.MessageForward;
import com.selvevik.db.entity.message.MessageId;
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
import java.util.List;

/**
 * Turns database rows into Message objects, including their embedded id, forward, system and media
 * parts. The converter instances are held once per DAO and reused for every row.
 */
public final class MessageDao_Impl extends MessageDao {
  /**
   * One converter per stored type is created with the DAO. They are used only inside the row
   * mapping below, so each field must match the column type it decodes.
   */
  private final EnumMessageStatusToStringConverter __enumMessageStatusToStringConverter = new EnumMessageStatusToStringConverter();

  private final EnumMessageTypeToStringConverter __enumMessageTypeToStringConverter = new EnumMessageTypeToStringConverter();

  private final ListMessageEntityToJsonConverter __listMessageEntityToJsonConverter = new ListMessageEntityToJsonConverter();

  private final ButtonsMarkupConverter __buttonsMarkupConverter = new ButtonsMarkupConverter();

  private final ListStringEntityToJsonConverter __listStringEntityToJsonConverter = new ListStringEntityToJsonConverter();

  private final ListLongToStringConverter __listLongToStringConverter = new ListLongToStringConverter();

  private final ListVoiceWaveToJsonConverter __listVoiceWaveToJsonConverter = new ListVoiceWaveToJsonConverter();

    /**
     * Reads the row the cursor is currently on. It does not move the cursor, so the caller
     * positions it and keeps ownership of closing it.
     */
    private Message __entityCursorConverter_comMessengerDbEntityMessageMessage(Cursor cursor) {
        // Every index is looked up by name with getColumnIndex, which returns -1 for a column the
        // query did not select. This lets one converter serve queries with different projections.
        // An absent column yields 0, false or null below instead of an exception.
        final int _cursorIndexOfInternalCounterId = cursor.getColumnIndex("internalCounterId");
        final int _cursorIndexOfSenderId = cursor.getColumnIndex("senderId");
        final int _cursorIndexOfDate = cursor.getColumnIndex("date");
        final int _cursorIndexOfPosition = cursor.getColumnIndex("position");
        final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
        final int _cursorIndexOfType = cursor.getColumnIndex("type");
        final int _cursorIndexOfReplyMsgId = cursor.getColumnIndex("replyMsgId");
        final int _cursorIndexOfPeerId = cursor.getColumnIndex("peerId");
        final int _cursorIndexOfEditDate = cursor.getColumnIndex("editDate");
        final int _cursorIndexOfDeleted = cursor.getColumnIndex("deleted");
        final int _cursorIndexOfMessage = cursor.getColumnIndex("message");
        final int _cursorIndexOfEntities = cursor.getColumnIndex("entities");
        final int _cursorIndexOfButtonsMarkup = cursor.getColumnIndex("buttonsMarkup");
        final int _cursorIndexOfInternalId = cursor.getColumnIndex("internalId");
        final int _cursorIndexOfMsgChatId = cursor.getColumnIndex("chatId");
        final int _cursorIndexOfMsgMessageId = cursor.getColumnIndex("messageId");
        // The forward block uses the "forward_" prefix. Its date index carries the suffix _1 to
        // keep it apart from the top-level "date" column read above.
        final int _cursorIndexOfDate_1 = cursor.getColumnIndex("forward_date");
        final int _cursorIndexOfGroupId = cursor.getColumnIndex("forward_groupId");
        final int _cursorIndexOfGroupMsgId = cursor.getColumnIndex("forward_groupMsgId");
        final int _cursorIndexOfGroupName = cursor.getColumnIndex("forward_groupName");
        final int _cursorIndexOfUserId = cursor.getColumnIndex("forward_userId");
        final int _cursorIndexOfArgString = cursor.getColumnIndex("system_argString");
        final int _cursorIndexOfCallInitiatorId = cursor.getColumnIndex("system_groupCall_callInitiatorId");
        final int _cursorIndexOfDuration = cursor.getColumnIndex("system_groupCall_duration");
        final int _cursorIndexOfEndCallReason = cursor.getColumnIndex("system_groupCall_endCallReason");
        final int _cursorIndexOfName = cursor.getColumnIndex("system_groupCreate_name");
        final int _cursorIndexOfUserId_1 = cursor.getColumnIndex("system_groupCreate_userId");
        final int _cursorIndexOfName_1 = cursor.getColumnIndex("system_groupRename_name");
        final int _cursorIndexOfUserId_2 = cursor.getColumnIndex("system_groupRename_userId");
        // This index and the next five belong to the system pin and unpin columns. The top-level
        // message id is _cursorIndexOfMsgMessageId, read from the unprefixed "messageId" column.
        // The numbered suffixes on _cursorIndexOfUserId, _Name, _Duration and similar names tell
        // apart columns with the same leaf name, so check the column string before reusing any of
        // these variables.
        final int _cursorIndexOfMessageId = cursor.getColumnIndex("system_messagePin_messageId");
        final int _cursorIndexOfPinId = cursor.getColumnIndex("system_messagePin_pinId");
        final int _cursorIndexOfUserId_3 = cursor.getColumnIndex("system_messagePin_userId");
        final int _cursorIndexOfMessageId_1 = cursor.getColumnIndex("system_messageUnpin_messageId");
        final int _cursorIndexOfPinId_1 = cursor.getColumnIndex("system_messageUnpin_pinId");
        final int _cursorIndexOfUserId_4 = cursor.getColumnIndex("system_messageUnpin_userId");
        final int _cursorIndexOfUserId_5 = cursor.getColumnIndex("system_participantAdd_userId");
        final int _cursorIndexOfUsers = cursor.getColumnIndex("system_participantAdd_users");
        final int _cursorIndexOfUserId_6 = cursor.getColumnIndex("system_participantJoin_userId");
        final int _cursorIndexOfUserId_7 = cursor.getColumnIndex("system_participantLeave_userId");
        final int _cursorIndexOfUserId_8 = cursor.getColumnIndex("system_participantRemove_userId");
        final int _cursorIndexOfUsers_1 = cursor.getColumnIndex("system_participantRemove_users");
        final int _cursorIndexOfFileName = cursor.getColumnIndex("media_audio_fileName");
        final int _cursorIndexOfLength = cursor.getColumnIndex("media_audio_length");
        final int _cursorIndexOfMimeType = cursor.getColumnIndex("media_audio_mimeType");
        final int _cursorIndexOfUrl = cursor.getColumnIndex("media_audio_url");
        final int _cursorIndexOfDuration_1 = cursor.getColumnIndex("media_audio_duration");
        final int _cursorIndexOfFirstName = cursor.getColumnIndex("media_contact_firstName");
        final int _cursorIndexOfPhoneNumber = cursor.getColumnIndex("media_contact_phoneNumber");
        final int _cursorIndexOfLastName = cursor.getColumnIndex("media_contact_lastName");
        final int _cursorIndexOfPhoto = cursor.getColumnIndex("media_contact_photo");
        final int _cursorIndexOfUserId_9 = cursor.getColumnIndex("media_contact_userId");
        final int _cursorIndexOfLatitude = cursor.getColumnIndex("media_location_latitude");
        final int _cursorIndexOfLongitude = cursor.getColumnIndex("media_location_longitude");
        final int _cursorIndexOfAddress = cursor.getColumnIndex("media_location_address");
        final int _cursorIndexOfDescription = cursor.getColumnIndex("media_location_description");
        final int _cursorIndexOfTitle = cursor.getColumnIndex("media_location_title");
        final int _cursorIndexOfEmoji = cursor.getColumnIndex("media_sticker_emoji");
        final int _cursorIndexOfId = cursor.getColumnIndex("media_sticker_id");
        final int _cursorIndexOfPackId = cursor.getColumnIndex("media_sticker_packId");
        final int _cursorIndexOfDuration_2 = cursor.getColumnIndex("media_voice_duration");
        final int _cursorIndexOfFileName_1 = cursor.getColumnIndex("media_voice_fileName");
        final int _cursorIndexOfLength_1 = cursor.getColumnIndex("media_voice_length");
        final int _cursorIndexOfMimeType_1 = cursor.getColumnIndex("media_voice_mimeType");
        final int _cursorIndexOfUrl_1 = cursor.getColumnIndex("media_voice_url");
        final int _cursorIndexOfWaveForm = cursor.getColumnIndex("media_voice_waveform");
        // Top-level primitive fields fall back to 0 only when the column is not in the result. A
        // selected column is read as is.
        final long _tmpInternalCounterId;
        if (_cursorIndexOfInternalCounterId == -1) {
            _tmpInternalCounterId = 0;
        } else {
            _tmpInternalCounterId = cursor.getLong(_cursorIndexOfInternalCounterId);
        }
        final long _tmpSenderId;
        if (_cursorIndexOfSenderId == -1) {
            _tmpSenderId = 0;
        } else {
            _tmpSenderId = cursor.getLong(_cursorIndexOfSenderId);
        }
        final long _tmpDate;
        if (_cursorIndexOfDate == -1) {
            _tmpDate = 0;
        } else {
            _tmpDate = cursor.getLong(_cursorIndexOfDate);
        }
        final long _tmpPosition;
        if (_cursorIndexOfPosition == -1) {
            _tmpPosition = 0;
        } else {
            _tmpPosition = cursor.getLong(_cursorIndexOfPosition);
        }
        // Status and type are stored as strings and mapped back through their converters. A query
        // that leaves the column out gives a null enum, not a default constant.
        final Message.Status _tmpStatus;
        if (_cursorIndexOfStatus == -1) {
            _tmpStatus = null;
        } else {
            final String _tmp;
            _tmp = cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __enumMessageStatusToStringConverter.toType(_tmp);
        }
        final Message.Type _tmpType;
        if (_cursorIndexOfType == -1) {
            _tmpType = null;
        } else {
            final String _tmp_1;
            _tmp_1 = cursor.getString(_cursorIndexOfType);
            _tmpType = __enumMessageTypeToStringConverter.toType(_tmp_1);
        }
        final Long _tmpReplyMsgId;
        // Nullable Long fields check both a missing column and a NULL cell, so NULL stays null.
        // Primitive long fields above check only for a missing column and read the cell directly.
        if (_cursorIndexOfReplyMsgId == -1 || cursor.isNull(_cursorIndexOfReplyMsgId)) {
            _tmpReplyMsgId = null;
        } else {
            _tmpReplyMsgId = cursor.getLong(_cursorIndexOfReplyMsgId);
        }
        final Long _tmpPeerId;
        if (_cursorIndexOfPeerId == -1 || cursor.isNull(_cursorIndexOfPeerId)) {
            _tmpPeerId = null;
        } else {
            _tmpPeerId = cursor.getLong(_cursorIndexOfPeerId);
        }
        final Long _tmpEditDate;
        if (_cursorIndexOfEditDate == -1 || cursor.isNull(_cursorIndexOfEditDate)) {
            _tmpEditDate = null;
        } else {
            _tmpEditDate = cursor.getLong(_cursorIndexOfEditDate);
        }
        // deleted is stored as an integer: any non-zero value, such as 1, maps to true, and 0 maps
        // to false. A query that does not select the column yields false.
        final boolean _tmpDeleted;
        if (_cursorIndexOfDeleted == -1) {
            _tmpDeleted = false;
        } else {
            final int _tmp_2;
            _tmp_2 = cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_2 != 0;
        }
        final String _tmpMessage;
        if (_cursorIndexOfMessage == -1) {
            _tmpMessage = null;
        } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
        }
        // The entities list and buttons markup are stored as JSON text and decoded on every row
        // read. A missing column gives null rather than an empty list.
        final List<MessageEntity> _tmpEntities;
        if (_cursorIndexOfEntities == -1) {
            _tmpEntities = null;
        } else {
            final String _tmp_3;
            _tmp_3 = cursor.getString(_cursorIndexOfEntities);
            _tmpEntities = __listMessageEntityToJsonConverter.fromJson(_tmp_3);
        }
        final ButtonsMarkup _tmpButtonsMarkup;
        if (_cursorIndexOfButtonsMarkup == -1) {
            _tmpButtonsMarkup = null;
        } else {
            final String _tmp_4;
            _tmp_4 = cursor.getString(_cursorIndexOfButtonsMarkup);
            _tmpButtonsMarkup = __buttonsMarkupConverter.fromJson(_tmp_4);
        }
        final long _tmpInternalId;
        if (_cursorIndexOfInternalId == -1) {
            _tmpInternalId = 0;
        } else {
            _tmpInternalId = cursor.getLong(_cursorIndexOfInternalId);
        }
        final MessageId _tmpMsg;
        // The MessageId is null only when both chatId and messageId are absent or NULL. If either
        // one holds a value, the object is built, and a missing column on the other side becomes
        // 0. For example, with chatId 7 selected and messageId not selected, the result is
        // MessageId(7, 0).
        if ((_cursorIndexOfMsgChatId == -1 || cursor.isNull(_cursorIndexOfMsgChatId)) && (_cursorIndexOfMsgMessageId == -1 || cursor.isNull(_cursorIndexOfMsgMessageId))) {
            _tmpMsg = null;
        } else {
            final long _tmpMsgChatId;
            if (_cursorIndexOfMsgChatId == -1) {
                _tmpMsgChatId = 0;
            } else {
                _tmpMsgChatId = cursor.getLong(_cursorIndexOfMsgChatId);
            }
            final long _tmpMsgMessageId;
            if (_cursorIndexOfMsgMessageId == -1) {
                _tmpMsgMessageId = 0;
            } else {
                _tmpMsgMessageId = cursor.getLong(_cursorIndexOfMsgMessageId);
            }
            _tmpMsg = new MessageId(_tmpMsgChatId,_tmpMsgMessageId);
        }
        final MessageForward _tmpForward;
        // The forward object is null only when all five forward_ columns are absent or NULL. If
        // any one has a value, the others keep their own nullability: group name, date and the ids
        // stay null when empty.
        if ((_cursorIndexOfDate_1 == -1 || cursor.isNull(_cursorIndexOfDate_1)) && (_cursorIndexOfGroupId == -1 || cursor.isNull(_cursorIndexOfGroupId)) && (_cursorIndexOfGroupMsgId == -1 || cursor.isNull(_cursorIndexOfGroupMsgId)) && (_cursorIndexOfGroupName == -1 || cursor.isNull(_cursorIndexOfGroupName)) && (_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId))) {
            _tmpForward = null;
        } else {
            final Long _tmpDate_1;
            if (_cursorIndexOfDate_1 == -1 || cursor.isNull(_cursorIndexOfDate_1)) {
                _tmpDate_1 = null;
            } else {
                _tmpDate_1 = cursor.getLong(_cursorIndexOfDate_1);
            }
            final Long _tmpGroupId;
            if (_cursorIndexOfGroupId == -1 || cursor.isNull(_cursorIndexOfGroupId)) {
                _tmpGroupId = null;
            } else {
                _tmpGroupId = cursor.getLong(_cursorIndexOfGroupId);
            }
            final Long _tmpGroupMsgId;
            if (_cursorIndexOfGroupMsgId == -1 || cursor.isNull(_cursorIndexOfGroupMsgId)) {
                _tmpGroupMsgId = null;
            } else {
                _tmpGroupMsgId = cursor.getLong(_cursorIndexOfGroupMsgId);
            }
            final String _tmpGroupName;
            if (_cursorIndexOfGroupName == -1) {
                _tmpGroupName = null;
            } else {
                _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
            }
            final Long _tmpUserId;
            if (_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
            } else {
                _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
            }
            _tmpForward = new MessageForward(_tmpDate_1,_tmpGroupId,_tmpGroupMsgId,_tmpGroupName,_tmpUserId);
        }
        final MessageSystem _tmpSystem;
        // The whole MessageSystem is null only when all twenty system columns are absent or NULL.
        // If any one of them has a value, every sub-object below is decided on its own, so at most
        // the matching sub-objects are non-null.
        if ((_cursorIndexOfArgString == -1 || cursor.isNull(_cursorIndexOfArgString)) && (_cursorIndexOfCallInitiatorId == -1 || cursor.isNull(_cursorIndexOfCallInitiatorId)) && (_cursorIndexOfDuration == -1 || cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || cursor.isNull(_cursorIndexOfEndCallReason)) && (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId_1 == -1 || cursor.isNull(_cursorIndexOfUserId_1)) && (_cursorIndexOfName_1 == -1 || cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_2 == -1 || cursor.isNull(_cursorIndexOfUserId_2)) && (_cursorIndexOfMessageId == -1 || cursor.isNull(_cursorIndexOfMessageId)) && (_cursorIndexOfPinId == -1 || cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || cursor.isNull(_cursorIndexOfUserId_3)) && (_cursorIndexOfMessageId_1 == -1 || cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId_1 == -1 || cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || cursor.isNull(_cursorIndexOfUserId_4)) && (_cursorIndexOfUserId_5 == -1 || cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || cursor.isNull(_cursorIndexOfUsers)) && (_cursorIndexOfUserId_6 == -1 || cursor.isNull(_cursorIndexOfUserId_6)) && (_cursorIndexOfUserId_7 == -1 || cursor.isNull(_cursorIndexOfUserId_7)) && (_cursorIndexOfUserId_8 == -1 || cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || cursor.isNull(_cursorIndexOfUsers_1))) {
            _tmpSystem = null;
        } else {
            final List<String> _tmpArgString;
            // argString is decoded whenever the system block exists, even for a row whose own
            // argString column is NULL. No isNull check comes before it, so the converter receives
            // whatever getString returns for that cell.
            if (_cursorIndexOfArgString == -1) {
                _tmpArgString = null;
            } else {
                final String _tmp_5;
                _tmp_5 = cursor.getString(_cursorIndexOfArgString);
                _tmpArgString = __listStringEntityToJsonConverter.fromJson(_tmp_5);
            }
            final MessageSystemCall _tmpGroupCall;
            // A call record is built if any one of initiator id, duration or end reason holds a
            // value. Initiator id and duration then become 0 only when their column is not
            // selected at all.
            if ((_cursorIndexOfCallInitiatorId != -1 && !cursor.isNull(_cursorIndexOfCallInitiatorId)) || (_cursorIndexOfDuration != -1 && !cursor.isNull(_cursorIndexOfDuration)) || (_cursorIndexOfEndCallReason != -1 && !cursor.isNull(_cursorIndexOfEndCallReason))) {
                final long _tmpCallInitiatorId;
                if (_cursorIndexOfCallInitiatorId == -1) {
                    _tmpCallInitiatorId = 0;
                } else {
                    _tmpCallInitiatorId = cursor.getLong(_cursorIndexOfCallInitiatorId);
                }
                final long _tmpDuration;
                if (_cursorIndexOfDuration == -1) {
                    _tmpDuration = 0;
                } else {
                    _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
                }
                final String _tmpEndCallReason;
                if (_cursorIndexOfEndCallReason == -1) {
                    _tmpEndCallReason = null;
                } else {
                    _tmpEndCallReason = cursor.getString(_cursorIndexOfEndCallReason);
                }
                _tmpGroupCall = new MessageSystemCall(_tmpCallInitiatorId,_tmpDuration,_tmpEndCallReason);
            } else {
                _tmpGroupCall = null;
            }
            final MessageSystemCreate _tmpGroupCreate;
            // Create and rename each need only one of name or userId to be present. A row that
            // carries just a name still produces an object, and userId becomes 0 when its column
            // is not selected.
            if ((_cursorIndexOfName != -1 && !cursor.isNull(_cursorIndexOfName)) || (_cursorIndexOfUserId_1 != -1 && !cursor.isNull(_cursorIndexOfUserId_1))) {
                final String _tmpName;
                if (_cursorIndexOfName == -1) {
                    _tmpName = null;
                } else {
                    _tmpName = cursor.getString(_cursorIndexOfName);
                }
                final long _tmpUserId_1;
                if (_cursorIndexOfUserId_1 == -1) {
                    _tmpUserId_1 = 0;
                } else {
                    _tmpUserId_1 = cursor.getLong(_cursorIndexOfUserId_1);
                }
                _tmpGroupCreate = new MessageSystemCreate(_tmpName,_tmpUserId_1);
            } else {
                _tmpGroupCreate = null;
            }
            final MessageSystemRename _tmpGroupRename;
            if ((_cursorIndexOfName_1 != -1 && !cursor.isNull(_cursorIndexOfName_1)) || (_cursorIndexOfUserId_2 != -1 && !cursor.isNull(_cursorIndexOfUserId_2))) {
                final String _tmpName_1;
                if (_cursorIndexOfName_1 == -1) {
                    _tmpName_1 = null;
                } else {
                    _tmpName_1 = cursor.getString(_cursorIndexOfName_1);
                }
                final long _tmpUserId_2;
                if (_cursorIndexOfUserId_2 == -1) {
                    _tmpUserId_2 = 0;
                } else {
                    _tmpUserId_2 = cursor.getLong(_cursorIndexOfUserId_2);
                }
                _tmpGroupRename = new MessageSystemRename(_tmpName_1,_tmpUserId_2);
            } else {
                _tmpGroupRename = null;
            }
            final MessageSystemPin _tmpMessagePin;
            // Pin keeps messageId and pinId as nullable Longs, so a NULL cell stays null. userId
            // is a primitive long and is read without a NULL check.
            if ((_cursorIndexOfMessageId != -1 && !cursor.isNull(_cursorIndexOfMessageId)) || (_cursorIndexOfPinId != -1 && !cursor.isNull(_cursorIndexOfPinId)) || (_cursorIndexOfUserId_3 != -1 && !cursor.isNull(_cursorIndexOfUserId_3))) {
                final Long _tmpMessageId;
                if (_cursorIndexOfMessageId == -1 || cursor.isNull(_cursorIndexOfMessageId)) {
                    _tmpMessageId = null;
                } else {
                    _tmpMessageId = cursor.getLong(_cursorIndexOfMessageId);
                }
                final Long _tmpPinId;
                if (_cursorIndexOfPinId == -1 || cursor.isNull(_cursorIndexOfPinId)) {
                    _tmpPinId = null;
                } else {
                    _tmpPinId = cursor.getLong(_cursorIndexOfPinId);
                }
                final long _tmpUserId_3;
                if (_cursorIndexOfUserId_3 == -1) {
                    _tmpUserId_3 = 0;
                } else {
                    _tmpUserId_3 = cursor.getLong(_cursorIndexOfUserId_3);
                }
                _tmpMessagePin = new MessageSystemPin(_tmpMessageId,_tmpPinId,_tmpUserId_3);
            } else {
                _tmpMessagePin = null;
            }
            final MessageSystemUnpin _tmpMessageUnpin;
            // This test is the negated form of the "any column present" tests used for the other
            // sub-objects. By De Morgan's law it builds an object under the same rule: at least
            // one of messageId, pinId or userId must be non-NULL.
            if ((_cursorIndexOfMessageId_1 == -1 || cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId_1 == -1 || cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || cursor.isNull(_cursorIndexOfUserId_4))) {
                _tmpMessageUnpin = null;
            } else {
                final Long _tmpMessageId_1;
                if (_cursorIndexOfMessageId_1 == -1 || cursor.isNull(_cursorIndexOfMessageId_1)) {
                    _tmpMessageId_1 = null;
                } else {
                    _tmpMessageId_1 = cursor.getLong(_cursorIndexOfMessageId_1);
                }
                final Long _tmpPinId_1;
                if (_cursorIndexOfPinId_1 == -1 || cursor.isNull(_cursorIndexOfPinId_1)) {
                    _tmpPinId_1 = null;
                } else {
                    _tmpPinId_1 = cursor.getLong(_cursorIndexOfPinId_1);
                }
                final long _tmpUserId_4;
                if (_cursorIndexOfUserId_4 == -1) {
                    _tmpUserId_4 = 0;
                } else {
                    _tmpUserId_4 = cursor.getLong(_cursorIndexOfUserId_4);
                }
                _tmpMessageUnpin = new MessageSystemUnpin(_tmpMessageId_1,_tmpPinId_1,_tmpUserId_4);
            }
            final MessageSystemAdd _tmpParticipantAdd;
            // Add and remove carry both a single userId and a list of user ids. The list is stored
            // as a string and decoded by the list converter whenever its column is selected.
            if ((_cursorIndexOfUserId_5 != -1 && !cursor.isNull(_cursorIndexOfUserId_5)) || (_cursorIndexOfUsers != -1 && !cursor.isNull(_cursorIndexOfUsers))) {
                final long _tmpUserId_5;
                if (_cursorIndexOfUserId_5 == -1) {
                    _tmpUserId_5 = 0;
                } else {
                    _tmpUserId_5 = cursor.getLong(_cursorIndexOfUserId_5);
                }
                final List<Long> _tmpUsers;
                if (_cursorIndexOfUsers == -1) {
                    _tmpUsers = null;
                } else {
                    final String _tmp_6;
                    _tmp_6 = cursor.getString(_cursorIndexOfUsers);
                    _tmpUsers = __listLongToStringConverter.toList(_tmp_6);
                }
                _tmpParticipantAdd = new MessageSystemAdd(_tmpUserId_5,_tmpUsers);
            } else {
                _tmpParticipantAdd = null;
            }
            final MessageSystemJoin _tmpParticipantJoin;
            // The outer test already requires the index to be other than -1, so inside this branch
            // the column is always read. The same holds for the leave block.
            if (_cursorIndexOfUserId_6 != -1 && !cursor.isNull(_cursorIndexOfUserId_6)) {
                final long _tmpUserId_6;
                if (_cursorIndexOfUserId_6 == -1) {
                    _tmpUserId_6 = 0;
                } else {
                    _tmpUserId_6 = cursor.getLong(_cursorIndexOfUserId_6);
                }
                _tmpParticipantJoin = new MessageSystemJoin(_tmpUserId_6);
            } else {
                _tmpParticipantJoin = null;
            }
            final MessageSystemLeave _tmpParticipantLeave;
            if (_cursorIndexOfUserId_7 != -1 && !cursor.isNull(_cursorIndexOfUserId_7)) {
                final long _tmpUserId_7;
                if (_cursorIndexOfUserId_7 == -1) {
                    _tmpUserId_7 = 0;
                } else {
                    _tmpUserId_7 = cursor.getLong(_cursorIndexOfUserId_7);
                }
                _tmpParticipantLeave = new MessageSystemLeave(_tmpUserId_7);
            } else {
                _tmpParticipantLeave = null;
            }
            final MessageSystemRemove _tmpParticipantRemove;
            if ((_cursorIndexOfUserId_8 != -1 && !cursor.isNull(_cursorIndexOfUserId_8)) || (_cursorIndexOfUsers_1 != -1 && !cursor.isNull(_cursorIndexOfUsers_1))) {
                final long _tmpUserId_8;
                if (_cursorIndexOfUserId_8 == -1) {
                    _tmpUserId_8 = 0;
                } else {
                    _tmpUserId_8 = cursor.getLong(_cursorIndexOfUserId_8);
                }
                final List<Long> _tmpUsers_1;
                if (_cursorIndexOfUsers_1 == -1) {
                    _tmpUsers_1 = null;
                } else {
                    final String _tmp_7;
                    _tmp_7 = cursor.getString(_cursorIndexOfUsers_1);
                    _tmpUsers_1 = __listLongToStringConverter.toList(_tmp_7);
                }
                _tmpParticipantRemove = new MessageSystemRemove(_tmpUserId_8,_tmpUsers_1);
            } else {
                _tmpParticipantRemove = null;
            }
            _tmpSystem = new MessageSystem(_tmpGroupCall,_tmpGroupCreate,_tmpGroupRename,_tmpMessagePin,_tmpMessageUnpin,_tmpParticipantAdd,_tmpParticipantJoin,_tmpParticipantLeave,_tmpParticipantRemove,_tmpArgString);
        }
        final MessageMedia _tmpMedia;
        // The whole MessageMedia is null only when all twenty-four media columns are absent or
        // NULL. Otherwise audio, contact, location, sticker and voice are each built or left null
        // independently. A row can therefore yield several non-null media parts if several column
        // groups hold values.
        if ((_cursorIndexOfFileName == -1 || cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfFirstName == -1 || cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || cursor.isNull(_cursorIndexOfUserId_9)) && (_cursorIndexOfLatitude == -1 || cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfEmoji == -1 || cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfPackId == -1 || cursor.isNull(_cursorIndexOfPackId)) && (_cursorIndexOfDuration_2 == -1 || cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveForm == -1 || cursor.isNull(_cursorIndexOfWaveForm))) {
            _tmpMedia = null;
        } else {
            final MessageMediaAudio _tmpAudio;
            // Audio is built when any of its five columns has a value. Only duration is nullable;
            // length defaults to 0 only when its column is not selected.
            if ((_cursorIndexOfFileName != -1 && !cursor.isNull(_cursorIndexOfFileName)) || (_cursorIndexOfLength != -1 && !cursor.isNull(_cursorIndexOfLength)) || (_cursorIndexOfMimeType != -1 && !cursor.isNull(_cursorIndexOfMimeType)) || (_cursorIndexOfUrl != -1 && !cursor.isNull(_cursorIndexOfUrl)) || (_cursorIndexOfDuration_1 != -1 && !cursor.isNull(_cursorIndexOfDuration_1))) {
                final String _tmpFileName;
                if (_cursorIndexOfFileName == -1) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = cursor.getString(_cursorIndexOfFileName);
                }
                final long _tmpLength;
                if (_cursorIndexOfLength == -1) {
                    _tmpLength = 0;
                } else {
                    _tmpLength = cursor.getLong(_cursorIndexOfLength);
                }
                final String _tmpMimeType;
                if (_cursorIndexOfMimeType == -1) {
                    _tmpMimeType = null;
                } else {
                    _tmpMimeType = cursor.getString(_cursorIndexOfMimeType);
                }
                final String _tmpUrl;
                if (_cursorIndexOfUrl == -1) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = cursor.getString(_cursorIndexOfUrl);
                }
                final Long _tmpDuration_1;
                if (_cursorIndexOfDuration_1 == -1 || cursor.isNull(_cursorIndexOfDuration_1)) {
                    _tmpDuration_1 = null;
                } else {
                    _tmpDuration_1 = cursor.getLong(_cursorIndexOfDuration_1);
                }
                _tmpAudio = new MessageMediaAudio(_tmpFileName,_tmpLength,_tmpMimeType,_tmpUrl,_tmpDuration_1);
            } else {
                _tmpAudio = null;
            }
            final MessageMediaContact _tmpContact;
            // A contact is built when any of its five columns has a value. Its userId stays null
            // for a NULL cell, while phoneNumber is a primitive long read without a NULL check.
            if ((_cursorIndexOfFirstName != -1 && !cursor.isNull(_cursorIndexOfFirstName)) || (_cursorIndexOfPhoneNumber != -1 && !cursor.isNull(_cursorIndexOfPhoneNumber)) || (_cursorIndexOfLastName != -1 && !cursor.isNull(_cursorIndexOfLastName)) || (_cursorIndexOfPhoto != -1 && !cursor.isNull(_cursorIndexOfPhoto)) || (_cursorIndexOfUserId_9 != -1 && !cursor.isNull(_cursorIndexOfUserId_9))) {
                final String _tmpFirstName;
                if (_cursorIndexOfFirstName == -1) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
                }
                final long _tmpPhoneNumber;
                if (_cursorIndexOfPhoneNumber == -1) {
                    _tmpPhoneNumber = 0;
                } else {
                    _tmpPhoneNumber = cursor.getLong(_cursorIndexOfPhoneNumber);
                }
                final String _tmpLastName;
                if (_cursorIndexOfLastName == -1) {
                    _tmpLastName = null;
                } else {
                    _tmpLastName = cursor.getString(_cursorIndexOfLastName);
                }
                final String _tmpPhoto;
                if (_cursorIndexOfPhoto == -1) {
                    _tmpPhoto = null;
                } else {
                    _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
                }
                final Long _tmpUserId_9;
                if (_cursorIndexOfUserId_9 == -1 || cursor.isNull(_cursorIndexOfUserId_9)) {
                    _tmpUserId_9 = null;
                } else {
                    _tmpUserId_9 = cursor.getLong(_cursorIndexOfUserId_9);
                }
                _tmpContact = new MessageMediaContact(_tmpFirstName,_tmpPhoneNumber,_tmpLastName,_tmpPhoto,_tmpUserId_9);
            } else {
                _tmpContact = null;
            }
            final MessageMediaLocation _tmpLocation;
            // This uses the same "all absent or NULL, then null" form as the unpin block. A
            // location is built as soon as any one of its five columns holds a value. Latitude and
            // longitude then fall back to 0.0 only when their column is not selected.
            if ((_cursorIndexOfLatitude == -1 || cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle))) {
                _tmpLocation = null;
            } else {
                final double _tmpLatitude;
                if (_cursorIndexOfLatitude == -1) {
                    _tmpLatitude = 0;
                } else {
                    _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
                }
                final double _tmpLongitude;
                if (_cursorIndexOfLongitude == -1) {
                    _tmpLongitude = 0;
                } else {
                    _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
                }
                final String _tmpAddress;
                if (_cursorIndexOfAddress == -1) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = cursor.getString(_cursorIndexOfAddress);
                }
                final String _tmpDescription;
                if (_cursorIndexOfDescription == -1) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = cursor.getString(_cursorIndexOfDescription);
                }
                final String _tmpTitle;
                if (_cursorIndexOfTitle == -1) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                }
                _tmpLocation = new MessageMediaLocation(_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpDescription,_tmpTitle);
            }
            final MessageMediaSticker _tmpSticker;
            // A sticker is built when any of emoji, id or packId has a value. id and packId become
            // 0 only when their column is not selected.
            if ((_cursorIndexOfEmoji == -1 || cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfPackId == -1 || cursor.isNull(_cursorIndexOfPackId))) {
                _tmpSticker = null;
            } else {
                final String _tmpEmoji;
                if (_cursorIndexOfEmoji == -1) {
                    _tmpEmoji = null;
                } else {
                    _tmpEmoji = cursor.getString(_cursorIndexOfEmoji);
                }
                final long _tmpId;
                if (_cursorIndexOfId == -1) {
                    _tmpId = 0;
                } else {
                    _tmpId = cursor.getLong(_cursorIndexOfId);
                }
                final long _tmpPackId;
                if (_cursorIndexOfPackId == -1) {
                    _tmpPackId = 0;
                } else {
                    _tmpPackId = cursor.getLong(_cursorIndexOfPackId);
                }
                _tmpSticker = new MessageMediaSticker(_tmpEmoji,_tmpId,_tmpPackId);
            }
            final MessageMediaVoice _tmpVoice;
            // Voice has six columns, including the waveform. Any one non-NULL value is enough to
            // build it, and the waveform JSON is decoded whenever that column is selected.
            if ((_cursorIndexOfDuration_2 == -1 || cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveForm == -1 || cursor.isNull(_cursorIndexOfWaveForm))) {
                _tmpVoice = null;
            } else {
                final long _tmpDuration_2;
                if (_cursorIndexOfDuration_2 == -1) {
                    _tmpDuration_2 = 0;
                } else {
                    _tmpDuration_2 = cursor.getLong(_cursorIndexOfDuration_2);
                }
                final String _tmpFileName_1;
                if (_cursorIndexOfFileName_1 == -1) {
                    _tmpFileName_1 = null;
                } else {
                    _tmpFileName_1 = cursor.getString(_cursorIndexOfFileName_1);
                }
                final long _tmpLength_1;
                if (_cursorIndexOfLength_1 == -1) {
                    _tmpLength_1 = 0;
                } else {
                    _tmpLength_1 = cursor.getLong(_cursorIndexOfLength_1);
                }
                final String _tmpMimeType_1;
                if (_cursorIndexOfMimeType_1 == -1) {
                    _tmpMimeType_1 = null;
                } else {
                    _tmpMimeType_1 = cursor.getString(_cursorIndexOfMimeType_1);
                }
                final String _tmpUrl_1;
                if (_cursorIndexOfUrl_1 == -1) {
                    _tmpUrl_1 = null;
                } else {
                    _tmpUrl_1 = cursor.getString(_cursorIndexOfUrl_1);
                }
                final List<MessageMediaVoiceWaveForm> _tmpWaveForm;
                if (_cursorIndexOfWaveForm == -1) {
                    _tmpWaveForm = null;
                } else {
                    final String _tmp_8;
                    _tmp_8 = cursor.getString(_cursorIndexOfWaveForm);
                    _tmpWaveForm = __listVoiceWaveToJsonConverter.fromJson(_tmp_8);
                }
                _tmpVoice = new MessageMediaVoice(_tmpDuration_2,_tmpFileName_1,_tmpLength_1,_tmpMimeType_1,_tmpUrl_1,_tmpWaveForm);
            }
            _tmpMedia = new MessageMedia(_tmpAudio,_tmpContact,_tmpLocation,_tmpSticker,_tmpVoice);
        }
        // Every constructor argument is passed by position, and many neighbouring arguments share
        // a type: internalCounterId, senderId, date and position are all long, and replyMsgId,
        // peerId and editDate are all Long. Swapping two of them still compiles but silently
        // stores values in the wrong fields, so any change to the Message constructor must be
        // mirrored here in the same order.
        return new Message(_tmpMsg,_tmpInternalCounterId,_tmpSenderId,_tmpDate,_tmpPosition,_tmpStatus,_tmpType,_tmpReplyMsgId,_tmpPeerId,_tmpEditDate,_tmpDeleted,_tmpMessage,_tmpEntities,_tmpForward,_tmpSystem,_tmpButtonsMarkup,_tmpMedia,_tmpInternalId);
    }

}
