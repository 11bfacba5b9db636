package com.selvevik.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvevik.db.converters.ButtonsMarkupConverter;
import com.selvevik.db.converters.EnumGroupRoleToStringConverter;
import com.selvevik.db.converters.EnumGroupTypeToStringConverter;
import com.selvevik.db.converters.EnumMessageStatusToStringConverter;
import com.selvevik.db.converters.EnumMessageTypeToStringConverter;
import com.selvevik.db.converters.EnumNotificationTypeToStringConverter;
import com.selvevik.db.converters.EnumPinTypeToStringConverter;
import com.selvevik.db.converters.EnumVoIPCallTypeToStringConverter;
import com.selvevik.db.converters.ListLongToStringConverter;
import com.selvevik.db.converters.ListMessageEntityToJsonConverter;
import com.selvevik.db.converters.ListStringEntityToJsonConverter;
import com.selvevik.db.converters.ListVoiceWaveToJsonConverter;
import com.selvevik.db.entity.GroupRole;
import com.selvevik.db.entity.NotificationType;
import com.selvevik.db.entity.counter.BriefLastMessage;
import com.selvevik.db.entity.counter.Counter;
import com.selvevik.db.entity.counter.CounterWithGroup;
import com.selvevik.db.entity.counter.LastMessage;
import com.selvevik.db.entity.group.Group;
import com.selvevik.db.entity.message.ButtonsMarkup;
import com.selvevik.db.entity.message.Message;
import com.selvevik.db.entity.message.MessageForward;
import com.selvevik.db.entity.message.MessageId;
import com.selvevik.db.entity.message.draft.Draft;
import com.selvevik.db.entity.message.draft.DraftMedia;
import com.selvevik.db.entity.message.draft.DraftMediaFile;
import com.selvevik.db.entity.message.draft.DraftMediaImage;
import com.selvevik.db.entity.message.draft.DraftMediaVideo;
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

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the counters table. Inserts replace the row with the same id, and an id of 0 lets
 * SQLite assign a new one; the read-modify-write methods of CounterDao each run in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CounterDao_Impl extends CounterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Counter> __insertionAdapterOfCounter;

  private final ListLongToStringConverter __listLongToStringConverter = new ListLongToStringConverter();

  private final EnumNotificationTypeToStringConverter __enumNotificationTypeToStringConverter = new EnumNotificationTypeToStringConverter();

  private final EnumGroupRoleToStringConverter __enumGroupRoleToStringConverter = new EnumGroupRoleToStringConverter();

  private final EnumGroupTypeToStringConverter __enumGroupTypeToStringConverter = new EnumGroupTypeToStringConverter();

  private final EnumPinTypeToStringConverter __enumPinTypeToStringConverter = new EnumPinTypeToStringConverter();

  private final EnumVoIPCallTypeToStringConverter __enumVoIPCallTypeToStringConverter = new EnumVoIPCallTypeToStringConverter();

  private final EnumMessageStatusToStringConverter __enumMessageStatusToStringConverter = new EnumMessageStatusToStringConverter();

  private final EnumMessageTypeToStringConverter __enumMessageTypeToStringConverter = new EnumMessageTypeToStringConverter();

  private final ListMessageEntityToJsonConverter __listMessageEntityToJsonConverter = new ListMessageEntityToJsonConverter();

  private final ListStringEntityToJsonConverter __listStringEntityToJsonConverter = new ListStringEntityToJsonConverter();

  private final ButtonsMarkupConverter __buttonsMarkupConverter = new ButtonsMarkupConverter();

  private final ListVoiceWaveToJsonConverter __listVoiceWaveToJsonConverter = new ListVoiceWaveToJsonConverter();

  private final EntityDeletionOrUpdateAdapter<Counter> __deletionAdapterOfCounter;

  public CounterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCounter = new EntityInsertionAdapter<Counter>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new counter gets the next id; a counter
        // read from the table keeps its id and replaces its row.
        return "INSERT OR REPLACE INTO `counters` (`id`,`groupId`,`counter`,`blockedByMe`,`blockedByOpponent`,`historyStartId`,`historyStartPosition`,`lastSeenMessageId`,`lastSeenMessagePosition`,`date`,`pinned`,`mentionIds`,`hidden`,`notificationType`,`role`,`opponentId`,`opponentSeenId`,`group_type`,`isVisible`,`isTyping`,`typingUserIds`,`hasFailedMessage`,`lastSeenPinId`,`pinType`,`pinnedMessagesCount`,`activeVoiceCallId`,`activeVoIPCallType`,`lastmessage_senderId`,`lastmessage_date`,`lastmessage_position`,`lastmessage_status`,`lastmessage_type`,`lastmessage_replyMsgId`,`lastmessage_peerId`,`lastmessage_editDate`,`lastmessage_deleted`,`lastmessage_message`,`lastmessage_entities`,`lastmessage_buttonsMarkup`,`lastmessage_internalId`,`lastmessage_clientRandomId`,`lastmessage_chatId`,`lastmessage_messageId`,`lastmessage_forward_date`,`lastmessage_forward_groupId`,`lastmessage_forward_groupMsgId`,`lastmessage_forward_groupName`,`lastmessage_forward_userId`,`lastmessage_system_argString`,`lastmessage_system_groupCall_callInitiatorId`,`lastmessage_system_groupCall_duration`,`lastmessage_system_groupCall_endCallReason`,`lastmessage_system_groupCreate_name`,`lastmessage_system_groupCreate_userId`,`lastmessage_system_groupRename_name`,`lastmessage_system_groupRename_userId`,`lastmessage_system_messagePin_messageId`,`lastmessage_system_messagePin_pinId`,`lastmessage_system_messagePin_userId`,`lastmessage_system_messageUnpin_messageId`,`lastmessage_system_messageUnpin_pinId`,`lastmessage_system_messageUnpin_userId`,`lastmessage_system_participantAdd_userId`,`lastmessage_system_participantAdd_users`,`lastmessage_system_participantJoin_userId`,`lastmessage_system_participantLeave_userId`,`lastmessage_system_participantRemove_userId`,`lastmessage_system_participantRemove_users`,`lastmessage_media_audio_fileName`,`lastmessage_media_audio_length`,`lastmessage_media_audio_mimeType`,`lastmessage_media_audio_url`,`lastmessage_media_audio_duration`,`lastmessage_media_contact_firstName`,`lastmessage_media_contact_phoneNumber`,`lastmessage_media_contact_lastName`,`lastmessage_media_contact_photo`,`lastmessage_media_contact_userId`,`lastmessage_media_location_latitude`,`lastmessage_media_location_longitude`,`lastmessage_media_location_address`,`lastmessage_media_location_description`,`lastmessage_media_location_title`,`lastmessage_media_sticker_emoji`,`lastmessage_media_sticker_id`,`lastmessage_media_sticker_packId`,`lastmessage_media_voice_duration`,`lastmessage_media_voice_fileName`,`lastmessage_media_voice_length`,`lastmessage_media_voice_mimeType`,`lastmessage_media_voice_url`,`lastmessage_media_voice_waveform`,`briefLastMessage_chatId`,`briefLastMessage_globalId`,`briefLastMessage_internalId`,`briefLastMessage_position`,`briefLastMessage_senderId`,`draft_id`,`draft_entities`,`draft_message`,`draft_media_audio_fileName`,`draft_media_audio_length`,`draft_media_audio_mimeType`,`draft_media_audio_url`,`draft_media_audio_duration`,`draft_media_contact_firstName`,`draft_media_contact_phoneNumber`,`draft_media_contact_lastName`,`draft_media_contact_photo`,`draft_media_contact_userId`,`draft_media_file_fileName`,`draft_media_file_length`,`draft_media_file_mimeType`,`draft_media_file_url`,`draft_media_image_fileName`,`draft_media_image_height`,`draft_media_image_length`,`draft_media_image_mimeType`,`draft_media_image_url`,`draft_media_image_width`,`draft_media_location_latitude`,`draft_media_location_longitude`,`draft_media_location_address`,`draft_media_location_description`,`draft_media_location_title`,`draft_media_sticker_emoji`,`draft_media_sticker_id`,`draft_media_sticker_packId`,`draft_media_video_fileName`,`draft_media_video_height`,`draft_media_video_length`,`draft_media_video_mimeType`,`draft_media_video_url`,`draft_media_video_width`,`draft_media_video_duration`,`draft_media_video_thumbnailUrl`,`draft_media_voice_duration`,`draft_media_voice_fileName`,`draft_media_voice_length`,`draft_media_voice_mimeType`,`draft_media_voice_url`,`draft_media_voice_waveform`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // A null embedded object (last message, brief last message, draft, and their parts) fills
      // its whole column range with NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, Counter value) {
        stmt.bindLong(1, value.getUniq());
        if (value.getGroupId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGroupId());
        }
        if (value.getCounter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getCounter());
        }
        final int _tmp = value.getBlockedByMe() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.getBlockedByOpponent() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getHistoryStartId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getHistoryStartId());
        }
        if (value.getHistoryStartPosition() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getHistoryStartPosition());
        }
        if (value.getLastSeenMessageId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getLastSeenMessageId());
        }
        if (value.getLastSeenMessagePosition() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLastSeenMessagePosition());
        }
        if (value.getLastMessageDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getLastMessageDate());
        }
        stmt.bindLong(11, value.getPinned());
        final String _tmp_2 = __listLongToStringConverter.fromList(value.getMentionIds());
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_2);
        }
        final int _tmp_3 = value.getHidden() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final String _tmp_4 = __enumNotificationTypeToStringConverter.fromType(value.getNotificationType());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        final String _tmp_5 = __enumGroupRoleToStringConverter.fromType(value.getRole());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        if (value.getOpponentId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getOpponentId());
        }
        stmt.bindLong(17, value.getOpponentSeenId());
        final String _tmp_6 = __enumGroupTypeToStringConverter.fromType(value.getType());
        if (_tmp_6 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_6);
        }
        final int _tmp_7 = value.isVisible() ? 1 : 0;
        stmt.bindLong(19, _tmp_7);
        final int _tmp_8 = value.isTyping() ? 1 : 0;
        stmt.bindLong(20, _tmp_8);
        final String _tmp_9 = __listLongToStringConverter.fromList(value.getTypingUserIds());
        if (_tmp_9 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_9);
        }
        final int _tmp_10 = value.getHasFailedMessage() ? 1 : 0;
        stmt.bindLong(22, _tmp_10);
        stmt.bindLong(23, value.getLastSeenPinId());
        final String _tmp_11 = __enumPinTypeToStringConverter.fromType(value.getPinType());
        if (_tmp_11 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_11);
        }
        stmt.bindLong(25, value.getPinnedMessagesCount());
        if (value.getActiveVoiceCallId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, value.getActiveVoiceCallId());
        }
        final String _tmp_12 = __enumVoIPCallTypeToStringConverter.fromType(value.getActiveVoIPCallType());
        if (_tmp_12 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_12);
        }
        final LastMessage _tmpLastMessage = value.getLastMessage();
        if (_tmpLastMessage != null) {
          final MessageId _tmpId = _tmpLastMessage.getId();
          if (_tmpId != null) {
            stmt.bindLong(42, _tmpId.getChatId());
            stmt.bindLong(43, _tmpId.getMessageId());
          } else {
            stmt.bindNull(42);
            stmt.bindNull(43);
          }
          stmt.bindLong(28, _tmpLastMessage.getSenderId());
          stmt.bindLong(29, _tmpLastMessage.getDate());
          stmt.bindLong(30, _tmpLastMessage.getPosition());
          final String _tmp_13 = __enumMessageStatusToStringConverter.fromType(_tmpLastMessage.getStatus());
          if (_tmp_13 == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmp_13);
          }
          final String _tmp_14 = __enumMessageTypeToStringConverter.fromType(_tmpLastMessage.getType());
          if (_tmp_14 == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmp_14);
          }
          if (_tmpLastMessage.getReplyMsgId() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindLong(33, _tmpLastMessage.getReplyMsgId());
          }
          if (_tmpLastMessage.getPeerId() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindLong(34, _tmpLastMessage.getPeerId());
          }
          if (_tmpLastMessage.getEditDate() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmpLastMessage.getEditDate());
          }
          final int _tmp_15 = _tmpLastMessage.getDeleted() ? 1 : 0;
          stmt.bindLong(36, _tmp_15);
          if (_tmpLastMessage.getMessage() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpLastMessage.getMessage());
          }
          final String _tmp_16 = __listMessageEntityToJsonConverter.toJson(_tmpLastMessage.getEntities());
          if (_tmp_16 == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmp_16);
          }
          final MessageForward _tmpForward = _tmpLastMessage.getForward();
          if (_tmpForward != null) {
            if (_tmpForward.getDate() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindLong(44, _tmpForward.getDate());
            }
            if (_tmpForward.getGroupId() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindLong(45, _tmpForward.getGroupId());
            }
            if (_tmpForward.getGroupMsgId() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindLong(46, _tmpForward.getGroupMsgId());
            }
            if (_tmpForward.getGroupName() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpForward.getGroupName());
            }
            if (_tmpForward.getUserId() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindLong(48, _tmpForward.getUserId());
            }
          } else {
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
          }
          final MessageSystem _tmpSystem = _tmpLastMessage.getSystem();
          if (_tmpSystem != null) {
            final MessageSystemCall _tmpGroupCall = _tmpSystem.getGroupCall();
            if (_tmpGroupCall != null) {
              stmt.bindLong(50, _tmpGroupCall.getCallInitiatorId());
              stmt.bindLong(51, _tmpGroupCall.getDuration());
              if (_tmpGroupCall.getEndCallReason() == null) {
                stmt.bindNull(52);
              } else {
                stmt.bindString(52, _tmpGroupCall.getEndCallReason());
              }
            } else {
              stmt.bindNull(50);
              stmt.bindNull(51);
              stmt.bindNull(52);
            }
            final MessageSystemCreate _tmpGroupCreate = _tmpSystem.getGroupCreate();
            if (_tmpGroupCreate != null) {
              if (_tmpGroupCreate.getName() == null) {
                stmt.bindNull(53);
              } else {
                stmt.bindString(53, _tmpGroupCreate.getName());
              }
              stmt.bindLong(54, _tmpGroupCreate.userId());
            } else {
              stmt.bindNull(53);
              stmt.bindNull(54);
            }
            final MessageSystemRename _tmpGroupRename = _tmpSystem.getGroupRename();
            if (_tmpGroupRename != null) {
              if (_tmpGroupRename.getName() == null) {
                stmt.bindNull(55);
              } else {
                stmt.bindString(55, _tmpGroupRename.getName());
              }
              stmt.bindLong(56, _tmpGroupRename.userId());
            } else {
              stmt.bindNull(55);
              stmt.bindNull(56);
            }
            final MessageSystemPin _tmpMessagePin = _tmpSystem.getMessagePin();
            if (_tmpMessagePin != null) {
              if (_tmpMessagePin.getMessageId() == null) {
                stmt.bindNull(57);
              } else {
                stmt.bindLong(57, _tmpMessagePin.getMessageId());
              }
              if (_tmpMessagePin.getPinId() == null) {
                stmt.bindNull(58);
              } else {
                stmt.bindLong(58, _tmpMessagePin.getPinId());
              }
              stmt.bindLong(59, _tmpMessagePin.userId());
            } else {
              stmt.bindNull(57);
              stmt.bindNull(58);
              stmt.bindNull(59);
            }
            final MessageSystemUnpin _tmpMessageSystemUnpin = _tmpSystem.getMessageSystemUnpin();
            if (_tmpMessageSystemUnpin != null) {
              if (_tmpMessageSystemUnpin.getMessageId() == null) {
                stmt.bindNull(60);
              } else {
                stmt.bindLong(60, _tmpMessageSystemUnpin.getMessageId());
              }
              if (_tmpMessageSystemUnpin.getPinId() == null) {
                stmt.bindNull(61);
              } else {
                stmt.bindLong(61, _tmpMessageSystemUnpin.getPinId());
              }
              stmt.bindLong(62, _tmpMessageSystemUnpin.userId());
            } else {
              stmt.bindNull(60);
              stmt.bindNull(61);
              stmt.bindNull(62);
            }
            final MessageSystemAdd _tmpParticipantAdd = _tmpSystem.getParticipantAdd();
            if (_tmpParticipantAdd != null) {
              stmt.bindLong(63, _tmpParticipantAdd.userId());
              final String _tmp_17 = __listLongToStringConverter.fromList(_tmpParticipantAdd.getUsers());
              if (_tmp_17 == null) {
                stmt.bindNull(64);
              } else {
                stmt.bindString(64, _tmp_17);
              }
            } else {
              stmt.bindNull(63);
              stmt.bindNull(64);
            }
            final MessageSystemJoin _tmpParticipantJoin = _tmpSystem.getParticipantJoin();
            if (_tmpParticipantJoin != null) {
              stmt.bindLong(65, _tmpParticipantJoin.userId());
            } else {
              stmt.bindNull(65);
            }
            final MessageSystemLeave _tmpParticipantLeave = _tmpSystem.getParticipantLeave();
            if (_tmpParticipantLeave != null) {
              stmt.bindLong(66, _tmpParticipantLeave.userId());
            } else {
              stmt.bindNull(66);
            }
            final MessageSystemRemove _tmpParticipantRemove = _tmpSystem.getParticipantRemove();
            if (_tmpParticipantRemove != null) {
              stmt.bindLong(67, _tmpParticipantRemove.userId());
              final String _tmp_18 = __listLongToStringConverter.fromList(_tmpParticipantRemove.getUsers());
              if (_tmp_18 == null) {
                stmt.bindNull(68);
              } else {
                stmt.bindString(68, _tmp_18);
              }
            } else {
              stmt.bindNull(67);
              stmt.bindNull(68);
            }
            final String _tmp_19 = __listStringEntityToJsonConverter.toJson(_tmpSystem.getArgString());
            if (_tmp_19 == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindString(49, _tmp_19);
            }
          } else {
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
            stmt.bindNull(54);
            stmt.bindNull(55);
            stmt.bindNull(56);
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
            stmt.bindNull(60);
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
            stmt.bindNull(64);
            stmt.bindNull(65);
            stmt.bindNull(66);
            stmt.bindNull(67);
            stmt.bindNull(68);
            stmt.bindNull(49);
          }
          final String _tmp_20 = __buttonsMarkupConverter.toJson(_tmpLastMessage.getButtonsMarkup());
          if (_tmp_20 == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmp_20);
          }
          final MessageMedia _tmpMedia = _tmpLastMessage.getMedia();
          if (_tmpMedia != null) {
            final MessageMediaAudio _tmpAudio = _tmpMedia.getAudio();
            if (_tmpAudio != null) {
              if (_tmpAudio.getFileName() == null) {
                stmt.bindNull(69);
              } else {
                stmt.bindString(69, _tmpAudio.getFileName());
              }
              stmt.bindLong(70, _tmpAudio.getLength());
              if (_tmpAudio.getMimeType() == null) {
                stmt.bindNull(71);
              } else {
                stmt.bindString(71, _tmpAudio.getMimeType());
              }
              if (_tmpAudio.getUrl() == null) {
                stmt.bindNull(72);
              } else {
                stmt.bindString(72, _tmpAudio.getUrl());
              }
              if (_tmpAudio.getDuration() == null) {
                stmt.bindNull(73);
              } else {
                stmt.bindLong(73, _tmpAudio.getDuration());
              }
            } else {
              stmt.bindNull(69);
              stmt.bindNull(70);
              stmt.bindNull(71);
              stmt.bindNull(72);
              stmt.bindNull(73);
            }
            final MessageMediaContact _tmpContact = _tmpMedia.getContact();
            if (_tmpContact != null) {
              if (_tmpContact.getFirstName() == null) {
                stmt.bindNull(74);
              } else {
                stmt.bindString(74, _tmpContact.getFirstName());
              }
              stmt.bindLong(75, _tmpContact.getPhoneNumber());
              if (_tmpContact.getLastName() == null) {
                stmt.bindNull(76);
              } else {
                stmt.bindString(76, _tmpContact.getLastName());
              }
              if (_tmpContact.getPhoto() == null) {
                stmt.bindNull(77);
              } else {
                stmt.bindString(77, _tmpContact.getPhoto());
              }
              if (_tmpContact.getUserId() == null) {
                stmt.bindNull(78);
              } else {
                stmt.bindLong(78, _tmpContact.getUserId());
              }
            } else {
              stmt.bindNull(74);
              stmt.bindNull(75);
              stmt.bindNull(76);
              stmt.bindNull(77);
              stmt.bindNull(78);
            }
            final MessageMediaLocation _tmpLocation = _tmpMedia.getLocation();
            if (_tmpLocation != null) {
              stmt.bindDouble(79, _tmpLocation.getLatitude());
              stmt.bindDouble(80, _tmpLocation.getLongitude());
              if (_tmpLocation.getAddress() == null) {
                stmt.bindNull(81);
              } else {
                stmt.bindString(81, _tmpLocation.getAddress());
              }
              if (_tmpLocation.getDescription() == null) {
                stmt.bindNull(82);
              } else {
                stmt.bindString(82, _tmpLocation.getDescription());
              }
              if (_tmpLocation.getTitle() == null) {
                stmt.bindNull(83);
              } else {
                stmt.bindString(83, _tmpLocation.getTitle());
              }
            } else {
              stmt.bindNull(79);
              stmt.bindNull(80);
              stmt.bindNull(81);
              stmt.bindNull(82);
              stmt.bindNull(83);
            }
            final MessageMediaSticker _tmpSticker = _tmpMedia.getSticker();
            if (_tmpSticker != null) {
              if (_tmpSticker.getEmoji() == null) {
                stmt.bindNull(84);
              } else {
                stmt.bindString(84, _tmpSticker.getEmoji());
              }
              stmt.bindLong(85, _tmpSticker.getId());
              stmt.bindLong(86, _tmpSticker.getPackId());
            } else {
              stmt.bindNull(84);
              stmt.bindNull(85);
              stmt.bindNull(86);
            }
            final MessageMediaVoice _tmpVoice = _tmpMedia.getVoice();
            if (_tmpVoice != null) {
              stmt.bindLong(87, _tmpVoice.getDuration());
              if (_tmpVoice.getFileName() == null) {
                stmt.bindNull(88);
              } else {
                stmt.bindString(88, _tmpVoice.getFileName());
              }
              stmt.bindLong(89, _tmpVoice.getLength());
              if (_tmpVoice.getMimeType() == null) {
                stmt.bindNull(90);
              } else {
                stmt.bindString(90, _tmpVoice.getMimeType());
              }
              if (_tmpVoice.getUrl() == null) {
                stmt.bindNull(91);
              } else {
                stmt.bindString(91, _tmpVoice.getUrl());
              }
              final String _tmp_21 = __listVoiceWaveToJsonConverter.toJson(_tmpVoice.getWaveform());
              if (_tmp_21 == null) {
                stmt.bindNull(92);
              } else {
                stmt.bindString(92, _tmp_21);
              }
            } else {
              stmt.bindNull(87);
              stmt.bindNull(88);
              stmt.bindNull(89);
              stmt.bindNull(90);
              stmt.bindNull(91);
              stmt.bindNull(92);
            }
          } else {
            stmt.bindNull(69);
            stmt.bindNull(70);
            stmt.bindNull(71);
            stmt.bindNull(72);
            stmt.bindNull(73);
            stmt.bindNull(74);
            stmt.bindNull(75);
            stmt.bindNull(76);
            stmt.bindNull(77);
            stmt.bindNull(78);
            stmt.bindNull(79);
            stmt.bindNull(80);
            stmt.bindNull(81);
            stmt.bindNull(82);
            stmt.bindNull(83);
            stmt.bindNull(84);
            stmt.bindNull(85);
            stmt.bindNull(86);
            stmt.bindNull(87);
            stmt.bindNull(88);
            stmt.bindNull(89);
            stmt.bindNull(90);
            stmt.bindNull(91);
            stmt.bindNull(92);
          }
          if (_tmpLastMessage.getInternalId() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindLong(40, _tmpLastMessage.getInternalId());
          }
          if (_tmpLastMessage.getClientRandomId() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindLong(41, _tmpLastMessage.getClientRandomId());
          }
        } else {
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(49);
          stmt.bindNull(39);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
          stmt.bindNull(86);
          stmt.bindNull(87);
          stmt.bindNull(88);
          stmt.bindNull(89);
          stmt.bindNull(90);
          stmt.bindNull(91);
          stmt.bindNull(92);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        final BriefLastMessage _tmpBriefLastMessage = value.getBriefLastMessage();
        if (_tmpBriefLastMessage != null) {
          stmt.bindLong(93, _tmpBriefLastMessage.getChatId());
          if (_tmpBriefLastMessage.getGlobalId() == null) {
            stmt.bindNull(94);
          } else {
            stmt.bindLong(94, _tmpBriefLastMessage.getGlobalId());
          }
          if (_tmpBriefLastMessage.getInternalId() == null) {
            stmt.bindNull(95);
          } else {
            stmt.bindLong(95, _tmpBriefLastMessage.getInternalId());
          }
          stmt.bindLong(96, _tmpBriefLastMessage.getPosition());
          stmt.bindLong(97, _tmpBriefLastMessage.getSenderId());
        } else {
          stmt.bindNull(93);
          stmt.bindNull(94);
          stmt.bindNull(95);
          stmt.bindNull(96);
          stmt.bindNull(97);
        }
        final Draft _tmpDraft = value.getDraft();
        if (_tmpDraft != null) {
          if (_tmpDraft.getId() == null) {
            stmt.bindNull(98);
          } else {
            stmt.bindLong(98, _tmpDraft.getId());
          }
          final String _tmp_22 = __listMessageEntityToJsonConverter.toJson(_tmpDraft.getEntities());
          if (_tmp_22 == null) {
            stmt.bindNull(99);
          } else {
            stmt.bindString(99, _tmp_22);
          }
          final DraftMedia _tmpMedia_1 = _tmpDraft.getMedia();
          if (_tmpMedia_1 != null) {
            final MessageMediaAudio _tmpAudio_1 = _tmpMedia_1.getAudio();
            if (_tmpAudio_1 != null) {
              if (_tmpAudio_1.getFileName() == null) {
                stmt.bindNull(101);
              } else {
                stmt.bindString(101, _tmpAudio_1.getFileName());
              }
              stmt.bindLong(102, _tmpAudio_1.getLength());
              if (_tmpAudio_1.getMimeType() == null) {
                stmt.bindNull(103);
              } else {
                stmt.bindString(103, _tmpAudio_1.getMimeType());
              }
              if (_tmpAudio_1.getUrl() == null) {
                stmt.bindNull(104);
              } else {
                stmt.bindString(104, _tmpAudio_1.getUrl());
              }
              if (_tmpAudio_1.getDuration() == null) {
                stmt.bindNull(105);
              } else {
                stmt.bindLong(105, _tmpAudio_1.getDuration());
              }
            } else {
              stmt.bindNull(101);
              stmt.bindNull(102);
              stmt.bindNull(103);
              stmt.bindNull(104);
              stmt.bindNull(105);
            }
            final MessageMediaContact _tmpContact_1 = _tmpMedia_1.getContact();
            if (_tmpContact_1 != null) {
              if (_tmpContact_1.getFirstName() == null) {
                stmt.bindNull(106);
              } else {
                stmt.bindString(106, _tmpContact_1.getFirstName());
              }
              stmt.bindLong(107, _tmpContact_1.getPhoneNumber());
              if (_tmpContact_1.getLastName() == null) {
                stmt.bindNull(108);
              } else {
                stmt.bindString(108, _tmpContact_1.getLastName());
              }
              if (_tmpContact_1.getPhoto() == null) {
                stmt.bindNull(109);
              } else {
                stmt.bindString(109, _tmpContact_1.getPhoto());
              }
              if (_tmpContact_1.getUserId() == null) {
                stmt.bindNull(110);
              } else {
                stmt.bindLong(110, _tmpContact_1.getUserId());
              }
            } else {
              stmt.bindNull(106);
              stmt.bindNull(107);
              stmt.bindNull(108);
              stmt.bindNull(109);
              stmt.bindNull(110);
            }
            final DraftMediaFile _tmpFile = _tmpMedia_1.getFile();
            if (_tmpFile != null) {
              if (_tmpFile.getFileName() == null) {
                stmt.bindNull(111);
              } else {
                stmt.bindString(111, _tmpFile.getFileName());
              }
              stmt.bindLong(112, _tmpFile.getLength());
              if (_tmpFile.getMimeType() == null) {
                stmt.bindNull(113);
              } else {
                stmt.bindString(113, _tmpFile.getMimeType());
              }
              if (_tmpFile.getUrl() == null) {
                stmt.bindNull(114);
              } else {
                stmt.bindString(114, _tmpFile.getUrl());
              }
            } else {
              stmt.bindNull(111);
              stmt.bindNull(112);
              stmt.bindNull(113);
              stmt.bindNull(114);
            }
            final DraftMediaImage _tmpImage = _tmpMedia_1.getImage();
            if (_tmpImage != null) {
              if (_tmpImage.getFileName() == null) {
                stmt.bindNull(115);
              } else {
                stmt.bindString(115, _tmpImage.getFileName());
              }
              stmt.bindLong(116, _tmpImage.getHeight());
              stmt.bindLong(117, _tmpImage.getLength());
              if (_tmpImage.getMimeType() == null) {
                stmt.bindNull(118);
              } else {
                stmt.bindString(118, _tmpImage.getMimeType());
              }
              if (_tmpImage.getUrl() == null) {
                stmt.bindNull(119);
              } else {
                stmt.bindString(119, _tmpImage.getUrl());
              }
              stmt.bindLong(120, _tmpImage.getWidth());
            } else {
              stmt.bindNull(115);
              stmt.bindNull(116);
              stmt.bindNull(117);
              stmt.bindNull(118);
              stmt.bindNull(119);
              stmt.bindNull(120);
            }
            final MessageMediaLocation _tmpLocation_1 = _tmpMedia_1.getLocation();
            if (_tmpLocation_1 != null) {
              stmt.bindDouble(121, _tmpLocation_1.getLatitude());
              stmt.bindDouble(122, _tmpLocation_1.getLongitude());
              if (_tmpLocation_1.getAddress() == null) {
                stmt.bindNull(123);
              } else {
                stmt.bindString(123, _tmpLocation_1.getAddress());
              }
              if (_tmpLocation_1.getDescription() == null) {
                stmt.bindNull(124);
              } else {
                stmt.bindString(124, _tmpLocation_1.getDescription());
              }
              if (_tmpLocation_1.getTitle() == null) {
                stmt.bindNull(125);
              } else {
                stmt.bindString(125, _tmpLocation_1.getTitle());
              }
            } else {
              stmt.bindNull(121);
              stmt.bindNull(122);
              stmt.bindNull(123);
              stmt.bindNull(124);
              stmt.bindNull(125);
            }
            final MessageMediaSticker _tmpSticker_1 = _tmpMedia_1.getSticker();
            if (_tmpSticker_1 != null) {
              if (_tmpSticker_1.getEmoji() == null) {
                stmt.bindNull(126);
              } else {
                stmt.bindString(126, _tmpSticker_1.getEmoji());
              }
              stmt.bindLong(127, _tmpSticker_1.getId());
              stmt.bindLong(128, _tmpSticker_1.getPackId());
            } else {
              stmt.bindNull(126);
              stmt.bindNull(127);
              stmt.bindNull(128);
            }
            final DraftMediaVideo _tmpVideo = _tmpMedia_1.getVideo();
            if (_tmpVideo != null) {
              if (_tmpVideo.getFileName() == null) {
                stmt.bindNull(129);
              } else {
                stmt.bindString(129, _tmpVideo.getFileName());
              }
              stmt.bindLong(130, _tmpVideo.getHeight());
              stmt.bindLong(131, _tmpVideo.getLength());
              if (_tmpVideo.getMimeType() == null) {
                stmt.bindNull(132);
              } else {
                stmt.bindString(132, _tmpVideo.getMimeType());
              }
              if (_tmpVideo.getUrl() == null) {
                stmt.bindNull(133);
              } else {
                stmt.bindString(133, _tmpVideo.getUrl());
              }
              stmt.bindLong(134, _tmpVideo.getWidth());
              if (_tmpVideo.getDuration() == null) {
                stmt.bindNull(135);
              } else {
                stmt.bindLong(135, _tmpVideo.getDuration());
              }
              if (_tmpVideo.getThumbnailUrl() == null) {
                stmt.bindNull(136);
              } else {
                stmt.bindString(136, _tmpVideo.getThumbnailUrl());
              }
            } else {
              stmt.bindNull(129);
              stmt.bindNull(130);
              stmt.bindNull(131);
              stmt.bindNull(132);
              stmt.bindNull(133);
              stmt.bindNull(134);
              stmt.bindNull(135);
              stmt.bindNull(136);
            }
            final MessageMediaVoice _tmpVoice_1 = _tmpMedia_1.getVoice();
            if (_tmpVoice_1 != null) {
              stmt.bindLong(137, _tmpVoice_1.getDuration());
              if (_tmpVoice_1.getFileName() == null) {
                stmt.bindNull(138);
              } else {
                stmt.bindString(138, _tmpVoice_1.getFileName());
              }
              stmt.bindLong(139, _tmpVoice_1.getLength());
              if (_tmpVoice_1.getMimeType() == null) {
                stmt.bindNull(140);
              } else {
                stmt.bindString(140, _tmpVoice_1.getMimeType());
              }
              if (_tmpVoice_1.getUrl() == null) {
                stmt.bindNull(141);
              } else {
                stmt.bindString(141, _tmpVoice_1.getUrl());
              }
              final String _tmp_23 = __listVoiceWaveToJsonConverter.toJson(_tmpVoice_1.getWaveform());
              if (_tmp_23 == null) {
                stmt.bindNull(142);
              } else {
                stmt.bindString(142, _tmp_23);
              }
            } else {
              stmt.bindNull(137);
              stmt.bindNull(138);
              stmt.bindNull(139);
              stmt.bindNull(140);
              stmt.bindNull(141);
              stmt.bindNull(142);
            }
          } else {
            stmt.bindNull(101);
            stmt.bindNull(102);
            stmt.bindNull(103);
            stmt.bindNull(104);
            stmt.bindNull(105);
            stmt.bindNull(106);
            stmt.bindNull(107);
            stmt.bindNull(108);
            stmt.bindNull(109);
            stmt.bindNull(110);
            stmt.bindNull(111);
            stmt.bindNull(112);
            stmt.bindNull(113);
            stmt.bindNull(114);
            stmt.bindNull(115);
            stmt.bindNull(116);
            stmt.bindNull(117);
            stmt.bindNull(118);
            stmt.bindNull(119);
            stmt.bindNull(120);
            stmt.bindNull(121);
            stmt.bindNull(122);
            stmt.bindNull(123);
            stmt.bindNull(124);
            stmt.bindNull(125);
            stmt.bindNull(126);
            stmt.bindNull(127);
            stmt.bindNull(128);
            stmt.bindNull(129);
            stmt.bindNull(130);
            stmt.bindNull(131);
            stmt.bindNull(132);
            stmt.bindNull(133);
            stmt.bindNull(134);
            stmt.bindNull(135);
            stmt.bindNull(136);
            stmt.bindNull(137);
            stmt.bindNull(138);
            stmt.bindNull(139);
            stmt.bindNull(140);
            stmt.bindNull(141);
            stmt.bindNull(142);
          }
          if (_tmpDraft.getMessage() == null) {
            stmt.bindNull(100);
          } else {
            stmt.bindString(100, _tmpDraft.getMessage());
          }
        } else {
          stmt.bindNull(98);
          stmt.bindNull(99);
          stmt.bindNull(101);
          stmt.bindNull(102);
          stmt.bindNull(103);
          stmt.bindNull(104);
          stmt.bindNull(105);
          stmt.bindNull(106);
          stmt.bindNull(107);
          stmt.bindNull(108);
          stmt.bindNull(109);
          stmt.bindNull(110);
          stmt.bindNull(111);
          stmt.bindNull(112);
          stmt.bindNull(113);
          stmt.bindNull(114);
          stmt.bindNull(115);
          stmt.bindNull(116);
          stmt.bindNull(117);
          stmt.bindNull(118);
          stmt.bindNull(119);
          stmt.bindNull(120);
          stmt.bindNull(121);
          stmt.bindNull(122);
          stmt.bindNull(123);
          stmt.bindNull(124);
          stmt.bindNull(125);
          stmt.bindNull(126);
          stmt.bindNull(127);
          stmt.bindNull(128);
          stmt.bindNull(129);
          stmt.bindNull(130);
          stmt.bindNull(131);
          stmt.bindNull(132);
          stmt.bindNull(133);
          stmt.bindNull(134);
          stmt.bindNull(135);
          stmt.bindNull(136);
          stmt.bindNull(137);
          stmt.bindNull(138);
          stmt.bindNull(139);
          stmt.bindNull(140);
          stmt.bindNull(141);
          stmt.bindNull(142);
          stmt.bindNull(100);
        }
      }
    };
    this.__deletionAdapterOfCounter = new EntityDeletionOrUpdateAdapter<Counter>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `counters` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Counter value) {
        stmt.bindLong(1, value.getUniq());
      }
    };
  }

  @Override
  public long insertEntities(final Counter item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCounter.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> insertEntitiesSingle(final Counter item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCounter.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> insertEntities(final List<? extends Counter> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCounter.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertEntitiesSingle(final List<? extends Counter> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfCounter.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long updateEntities(final Counter item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCounter.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> updateEntitiesSingle(final Counter item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfCounter.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> updateEntities(final List<? extends Counter> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCounter.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> updateEntitiesSingle(final List<? extends Counter> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfCounter.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteEntities(final Counter item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCounter.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntities(final List<? extends Counter> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCounter.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Counter> getAllEntities(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<Counter> _result = new ArrayList<Counter>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Counter _item;
        _item = __entityCursorConverter_comSelvevikDbEntityCounterCounter(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<List<Counter>> getAllEntitiesSingle(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<List<Counter>>() {
      @Override
      public List<Counter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Counter> _result = new ArrayList<Counter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Counter _item;
            _item = __entityCursorConverter_comSelvevikDbEntityCounterCounter(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Counter getEntity(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final Counter _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSelvevikDbEntityCounterCounter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<Counter> getEntitySingle(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<Counter>() {
      @Override
      public Counter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Counter _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSelvevikDbEntityCounterCounter(_cursor);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _internalQuery.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public boolean deleteEntity(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        final boolean _result;
        if(_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = _cursor.getInt(0);
          _result = _tmp != 0;
        } else {
          _result = false;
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

  @Override
  public Counter getOrCreateP2P(final long userId) {
    __db.beginTransaction();
    try {
      Counter _result = CounterDao_Impl.super.getOrCreateP2P(userId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Counter getOrCreateP2P(final long userId, final long groupId) {
    __db.beginTransaction();
    try {
      Counter _result = CounterDao_Impl.super.getOrCreateP2P(userId, groupId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Counter getOrCreateGroup(final long groupId) {
    __db.beginTransaction();
    try {
      Counter _result = CounterDao_Impl.super.getOrCreateGroup(groupId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Counter createNewCounter(final Group.Type type, final GroupRole role, final long groupId, final long createdAt) {
    __db.beginTransaction();
    try {
      Counter _result = CounterDao_Impl.super.createNewCounter(type, role, groupId, createdAt);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDraft(final long groupId, final Draft draft) {
    __db.beginTransaction();
    try {
      CounterDao_Impl.super.updateDraft(groupId, draft);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotificationType(final long groupId, final NotificationType notificationType) {
    __db.beginTransaction();
    try {
      CounterDao_Impl.super.updateNotificationType(groupId, notificationType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePinnedState(final long groupId, final boolean pinned) {
    __db.beginTransaction();
    try {
      CounterDao_Impl.super.updatePinnedState(groupId, pinned);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOpponentSeenId(final long groupId, final long messageId) {
    __db.beginTransaction();
    try {
      CounterDao_Impl.super.updateOpponentSeenId(groupId, messageId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRole(final long groupId, final GroupRole role) {
    __db.beginTransaction();
    try {
      CounterDao_Impl.super.updateRole(groupId, role);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearHistory(final long groupId, final long historyStartId, final long historyStartPosition) {
    __db.beginTransaction();
    try {
      CounterDao_Impl.super.clearHistory(groupId, historyStartId, historyStartPosition);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Counter updateTypingState(final long uniq, final boolean isTyping, final List<Long> typingUserIds) {
    __db.beginTransaction();
    try {
      Counter _result = CounterDao_Impl.super.updateTypingState(uniq, isTyping, typingUserIds);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLastMessageStatus(final long uniq, final long internalMessageId, final Message.Status status) {
    __db.beginTransaction();
    try {
      CounterDao_Impl.super.updateLastMessageStatus(uniq, internalMessageId, status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLastMessage(final long uniq, final Message message) {
    __db.beginTransaction();
    try {
      CounterDao_Impl.super.updateLastMessage(uniq, message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCounterAfterAddPinMessage(final long chatId, final long pinId) {
    __db.beginTransaction();
    try {
      CounterDao_Impl.super.updateCounterAfterAddPinMessage(chatId, pinId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCounterAfterDeletePinMessage(final long chatId, final long pinId, final int pinnedMessageCount) {
    __db.beginTransaction();
    try {
      CounterDao_Impl.super.updateCounterAfterDeletePinMessage(chatId, pinId, pinnedMessageCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCounterAfterReadPinMessage(final long chatId, final long pinId) {
    __db.beginTransaction();
    try {
      CounterDao_Impl.super.updateCounterAfterReadPinMessage(chatId, pinId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCounterAfterReadPinnedMessage(final long chatId, final long pinId, final long lastPinId) {
    __db.beginTransaction();
    try {
      CounterDao_Impl.super.updateCounterAfterReadPinnedMessage(chatId, pinId, lastPinId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCounterAfterVoIPActiveCallSuccess(final long chatId, final long callId, final Counter.VoIPCallType callType) {
    __db.beginTransaction();
    try {
      CounterDao_Impl.super.updateCounterAfterVoIPActiveCallSuccess(chatId, callId, callType);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCounterAfterVoIPStoppedCallSuccess(final long chatId, final long callId) {
    __db.beginTransaction();
    try {
      CounterDao_Impl.super.updateCounterAfterVoIPStoppedCallSuccess(chatId, callId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Flowable<List<Counter>> getAllFlowable(final SimpleSQLiteQuery _internalQuery) {
    return RxRoom.createFlowable(__db, false, new String[]{"counters"}, new Callable<List<Counter>>() {
      @Override
      public List<Counter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Counter> _result = new ArrayList<Counter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Counter _item;
            _item = __entityCursorConverter_comSelvevikDbEntityCounterCounter(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  protected Flowable<Counter> getByIdFlowable(final SimpleSQLiteQuery _internalQuery) {
    return RxRoom.createFlowable(__db, false, new String[]{"counters"}, new Callable<Counter>() {
      @Override
      public Counter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Counter _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSelvevikDbEntityCounterCounter(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  protected Flowable<CounterWithGroup> getCounterWithGroupFlowable(final SimpleSQLiteQuery _internalQuery) {
    return RxRoom.createFlowable(__db, false, new String[]{"counters","groups"}, new Callable<CounterWithGroup>() {
      @Override
      public CounterWithGroup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final CounterWithGroup _result;
          if(_cursor.moveToFirst()) {
            _result = new CounterWithGroup(__entityCursorConverter_comSelvevikDbEntityCounterCounter(_cursor),__entityCursorConverter_comSelvevikDbEntityGroupGroup(_cursor));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  private Counter __entityCursorConverter_comSelvevikDbEntityCounterCounter(final Cursor cursor) {
    final Counter _result;
    final int _cursorIndexOfUniq = cursor.getColumnIndex("id");
    final int _cursorIndexOfGroupId = cursor.getColumnIndex("groupId");
    final int _cursorIndexOfCounter = cursor.getColumnIndex("counter");
    final int _cursorIndexOfBlockedByMe = cursor.getColumnIndex("blockedByMe");
    final int _cursorIndexOfBlockedByOpponent = cursor.getColumnIndex("blockedByOpponent");
    final int _cursorIndexOfHistoryStartId = cursor.getColumnIndex("historyStartId");
    final int _cursorIndexOfHistoryStartPosition = cursor.getColumnIndex("historyStartPosition");
    final int _cursorIndexOfLastSeenMessageId = cursor.getColumnIndex("lastSeenMessageId");
    final int _cursorIndexOfLastSeenMessagePosition = cursor.getColumnIndex("lastSeenMessagePosition");
    final int _cursorIndexOfLastMessageDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfPinned = cursor.getColumnIndex("pinned");
    final int _cursorIndexOfMentionIds = cursor.getColumnIndex("mentionIds");
    final int _cursorIndexOfHidden = cursor.getColumnIndex("hidden");
    final int _cursorIndexOfNotificationType = cursor.getColumnIndex("notificationType");
    final int _cursorIndexOfRole = cursor.getColumnIndex("role");
    final int _cursorIndexOfOpponentId = cursor.getColumnIndex("opponentId");
    final int _cursorIndexOfOpponentSeenId = cursor.getColumnIndex("opponentSeenId");
    final int _cursorIndexOfType = cursor.getColumnIndex("group_type");
    final int _cursorIndexOfIsVisible = cursor.getColumnIndex("isVisible");
    final int _cursorIndexOfIsTyping = cursor.getColumnIndex("isTyping");
    final int _cursorIndexOfTypingUserIds = cursor.getColumnIndex("typingUserIds");
    final int _cursorIndexOfHasFailedMessage = cursor.getColumnIndex("hasFailedMessage");
    final int _cursorIndexOfLastSeenPinId = cursor.getColumnIndex("lastSeenPinId");
    final int _cursorIndexOfPinType = cursor.getColumnIndex("pinType");
    final int _cursorIndexOfPinnedMessagesCount = cursor.getColumnIndex("pinnedMessagesCount");
    final int _cursorIndexOfActiveVoiceCallId = cursor.getColumnIndex("activeVoiceCallId");
    final int _cursorIndexOfActiveVoIPCallType = cursor.getColumnIndex("activeVoIPCallType");
    final int _cursorIndexOfChatId = cursor.getColumnIndex("lastmessage_chatId");
    final int _cursorIndexOfMessageId = cursor.getColumnIndex("lastmessage_messageId");
    final int _cursorIndexOfSenderId = cursor.getColumnIndex("lastmessage_senderId");
    final int _cursorIndexOfDate = cursor.getColumnIndex("lastmessage_date");
    final int _cursorIndexOfPosition = cursor.getColumnIndex("lastmessage_position");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("lastmessage_status");
    final int _cursorIndexOfType_1 = cursor.getColumnIndex("lastmessage_type");
    final int _cursorIndexOfReplyMsgId = cursor.getColumnIndex("lastmessage_replyMsgId");
    final int _cursorIndexOfPeerId = cursor.getColumnIndex("lastmessage_peerId");
    final int _cursorIndexOfEditDate = cursor.getColumnIndex("lastmessage_editDate");
    final int _cursorIndexOfDeleted = cursor.getColumnIndex("lastmessage_deleted");
    final int _cursorIndexOfMessage = cursor.getColumnIndex("lastmessage_message");
    final int _cursorIndexOfEntities = cursor.getColumnIndex("lastmessage_entities");
    final int _cursorIndexOfDate_1 = cursor.getColumnIndex("lastmessage_forward_date");
    final int _cursorIndexOfGroupId_1 = cursor.getColumnIndex("lastmessage_forward_groupId");
    final int _cursorIndexOfGroupMsgId = cursor.getColumnIndex("lastmessage_forward_groupMsgId");
    final int _cursorIndexOfGroupName = cursor.getColumnIndex("lastmessage_forward_groupName");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("lastmessage_forward_userId");
    final int _cursorIndexOfCallInitiatorId = cursor.getColumnIndex("lastmessage_system_groupCall_callInitiatorId");
    final int _cursorIndexOfDuration = cursor.getColumnIndex("lastmessage_system_groupCall_duration");
    final int _cursorIndexOfEndCallReason = cursor.getColumnIndex("lastmessage_system_groupCall_endCallReason");
    final int _cursorIndexOfName = cursor.getColumnIndex("lastmessage_system_groupCreate_name");
    final int _cursorIndexOfUserId_1 = cursor.getColumnIndex("lastmessage_system_groupCreate_userId");
    final int _cursorIndexOfName_1 = cursor.getColumnIndex("lastmessage_system_groupRename_name");
    final int _cursorIndexOfUserId_2 = cursor.getColumnIndex("lastmessage_system_groupRename_userId");
    final int _cursorIndexOfMessageId_1 = cursor.getColumnIndex("lastmessage_system_messagePin_messageId");
    final int _cursorIndexOfPinId = cursor.getColumnIndex("lastmessage_system_messagePin_pinId");
    final int _cursorIndexOfUserId_3 = cursor.getColumnIndex("lastmessage_system_messagePin_userId");
    final int _cursorIndexOfMessageId_2 = cursor.getColumnIndex("lastmessage_system_messageUnpin_messageId");
    final int _cursorIndexOfPinId_1 = cursor.getColumnIndex("lastmessage_system_messageUnpin_pinId");
    final int _cursorIndexOfUserId_4 = cursor.getColumnIndex("lastmessage_system_messageUnpin_userId");
    final int _cursorIndexOfUserId_5 = cursor.getColumnIndex("lastmessage_system_participantAdd_userId");
    final int _cursorIndexOfUsers = cursor.getColumnIndex("lastmessage_system_participantAdd_users");
    final int _cursorIndexOfUserId_6 = cursor.getColumnIndex("lastmessage_system_participantJoin_userId");
    final int _cursorIndexOfUserId_7 = cursor.getColumnIndex("lastmessage_system_participantLeave_userId");
    final int _cursorIndexOfUserId_8 = cursor.getColumnIndex("lastmessage_system_participantRemove_userId");
    final int _cursorIndexOfUsers_1 = cursor.getColumnIndex("lastmessage_system_participantRemove_users");
    final int _cursorIndexOfArgString = cursor.getColumnIndex("lastmessage_system_argString");
    final int _cursorIndexOfButtonsMarkup = cursor.getColumnIndex("lastmessage_buttonsMarkup");
    final int _cursorIndexOfFileName = cursor.getColumnIndex("lastmessage_media_audio_fileName");
    final int _cursorIndexOfLength = cursor.getColumnIndex("lastmessage_media_audio_length");
    final int _cursorIndexOfMimeType = cursor.getColumnIndex("lastmessage_media_audio_mimeType");
    final int _cursorIndexOfUrl = cursor.getColumnIndex("lastmessage_media_audio_url");
    final int _cursorIndexOfDuration_1 = cursor.getColumnIndex("lastmessage_media_audio_duration");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("lastmessage_media_contact_firstName");
    final int _cursorIndexOfPhoneNumber = cursor.getColumnIndex("lastmessage_media_contact_phoneNumber");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("lastmessage_media_contact_lastName");
    final int _cursorIndexOfPhoto = cursor.getColumnIndex("lastmessage_media_contact_photo");
    final int _cursorIndexOfUserId_9 = cursor.getColumnIndex("lastmessage_media_contact_userId");
    final int _cursorIndexOfLatitude = cursor.getColumnIndex("lastmessage_media_location_latitude");
    final int _cursorIndexOfLongitude = cursor.getColumnIndex("lastmessage_media_location_longitude");
    final int _cursorIndexOfAddress = cursor.getColumnIndex("lastmessage_media_location_address");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("lastmessage_media_location_description");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("lastmessage_media_location_title");
    final int _cursorIndexOfEmoji = cursor.getColumnIndex("lastmessage_media_sticker_emoji");
    final int _cursorIndexOfId = cursor.getColumnIndex("lastmessage_media_sticker_id");
    final int _cursorIndexOfPackId = cursor.getColumnIndex("lastmessage_media_sticker_packId");
    final int _cursorIndexOfDuration_2 = cursor.getColumnIndex("lastmessage_media_voice_duration");
    final int _cursorIndexOfFileName_1 = cursor.getColumnIndex("lastmessage_media_voice_fileName");
    final int _cursorIndexOfLength_1 = cursor.getColumnIndex("lastmessage_media_voice_length");
    final int _cursorIndexOfMimeType_1 = cursor.getColumnIndex("lastmessage_media_voice_mimeType");
    final int _cursorIndexOfUrl_1 = cursor.getColumnIndex("lastmessage_media_voice_url");
    final int _cursorIndexOfWaveform = cursor.getColumnIndex("lastmessage_media_voice_waveform");
    final int _cursorIndexOfInternalId = cursor.getColumnIndex("lastmessage_internalId");
    final int _cursorIndexOfClientRandomId = cursor.getColumnIndex("lastmessage_clientRandomId");
    final int _cursorIndexOfChatId_1 = cursor.getColumnIndex("briefLastMessage_chatId");
    final int _cursorIndexOfGlobalId = cursor.getColumnIndex("briefLastMessage_globalId");
    final int _cursorIndexOfInternalId_1 = cursor.getColumnIndex("briefLastMessage_internalId");
    final int _cursorIndexOfPosition_1 = cursor.getColumnIndex("briefLastMessage_position");
    final int _cursorIndexOfSenderId_1 = cursor.getColumnIndex("briefLastMessage_senderId");
    final int _cursorIndexOfId_1 = cursor.getColumnIndex("draft_id");
    final int _cursorIndexOfEntities_1 = cursor.getColumnIndex("draft_entities");
    final int _cursorIndexOfFileName_2 = cursor.getColumnIndex("draft_media_audio_fileName");
    final int _cursorIndexOfLength_2 = cursor.getColumnIndex("draft_media_audio_length");
    final int _cursorIndexOfMimeType_2 = cursor.getColumnIndex("draft_media_audio_mimeType");
    final int _cursorIndexOfUrl_2 = cursor.getColumnIndex("draft_media_audio_url");
    final int _cursorIndexOfDuration_3 = cursor.getColumnIndex("draft_media_audio_duration");
    final int _cursorIndexOfFirstName_1 = cursor.getColumnIndex("draft_media_contact_firstName");
    final int _cursorIndexOfPhoneNumber_1 = cursor.getColumnIndex("draft_media_contact_phoneNumber");
    final int _cursorIndexOfLastName_1 = cursor.getColumnIndex("draft_media_contact_lastName");
    final int _cursorIndexOfPhoto_1 = cursor.getColumnIndex("draft_media_contact_photo");
    final int _cursorIndexOfUserId_10 = cursor.getColumnIndex("draft_media_contact_userId");
    final int _cursorIndexOfFileName_3 = cursor.getColumnIndex("draft_media_file_fileName");
    final int _cursorIndexOfLength_3 = cursor.getColumnIndex("draft_media_file_length");
    final int _cursorIndexOfMimeType_3 = cursor.getColumnIndex("draft_media_file_mimeType");
    final int _cursorIndexOfUrl_3 = cursor.getColumnIndex("draft_media_file_url");
    final int _cursorIndexOfFileName_4 = cursor.getColumnIndex("draft_media_image_fileName");
    final int _cursorIndexOfHeight = cursor.getColumnIndex("draft_media_image_height");
    final int _cursorIndexOfLength_4 = cursor.getColumnIndex("draft_media_image_length");
    final int _cursorIndexOfMimeType_4 = cursor.getColumnIndex("draft_media_image_mimeType");
    final int _cursorIndexOfUrl_4 = cursor.getColumnIndex("draft_media_image_url");
    final int _cursorIndexOfWidth = cursor.getColumnIndex("draft_media_image_width");
    final int _cursorIndexOfLatitude_1 = cursor.getColumnIndex("draft_media_location_latitude");
    final int _cursorIndexOfLongitude_1 = cursor.getColumnIndex("draft_media_location_longitude");
    final int _cursorIndexOfAddress_1 = cursor.getColumnIndex("draft_media_location_address");
    final int _cursorIndexOfDescription_1 = cursor.getColumnIndex("draft_media_location_description");
    final int _cursorIndexOfTitle_1 = cursor.getColumnIndex("draft_media_location_title");
    final int _cursorIndexOfEmoji_1 = cursor.getColumnIndex("draft_media_sticker_emoji");
    final int _cursorIndexOfId_2 = cursor.getColumnIndex("draft_media_sticker_id");
    final int _cursorIndexOfPackId_1 = cursor.getColumnIndex("draft_media_sticker_packId");
    final int _cursorIndexOfFileName_5 = cursor.getColumnIndex("draft_media_video_fileName");
    final int _cursorIndexOfHeight_1 = cursor.getColumnIndex("draft_media_video_height");
    final int _cursorIndexOfLength_5 = cursor.getColumnIndex("draft_media_video_length");
    final int _cursorIndexOfMimeType_5 = cursor.getColumnIndex("draft_media_video_mimeType");
    final int _cursorIndexOfUrl_5 = cursor.getColumnIndex("draft_media_video_url");
    final int _cursorIndexOfWidth_1 = cursor.getColumnIndex("draft_media_video_width");
    final int _cursorIndexOfDuration_4 = cursor.getColumnIndex("draft_media_video_duration");
    final int _cursorIndexOfThumbnailUrl = cursor.getColumnIndex("draft_media_video_thumbnailUrl");
    final int _cursorIndexOfDuration_5 = cursor.getColumnIndex("draft_media_voice_duration");
    final int _cursorIndexOfFileName_6 = cursor.getColumnIndex("draft_media_voice_fileName");
    final int _cursorIndexOfLength_6 = cursor.getColumnIndex("draft_media_voice_length");
    final int _cursorIndexOfMimeType_6 = cursor.getColumnIndex("draft_media_voice_mimeType");
    final int _cursorIndexOfUrl_6 = cursor.getColumnIndex("draft_media_voice_url");
    final int _cursorIndexOfWaveform_1 = cursor.getColumnIndex("draft_media_voice_waveform");
    final int _cursorIndexOfMessage_1 = cursor.getColumnIndex("draft_message");
    final long _tmpUniq;
    if (_cursorIndexOfUniq == -1) {
      _tmpUniq = 0;
    } else {
      _tmpUniq = cursor.getLong(_cursorIndexOfUniq);
    }
    final Long _tmpGroupId;
    if ((_cursorIndexOfGroupId == -1 || cursor.isNull(_cursorIndexOfGroupId))) {
      _tmpGroupId = null;
    } else {
      _tmpGroupId = cursor.getLong(_cursorIndexOfGroupId);
    }
    final Long _tmpCounter;
    if ((_cursorIndexOfCounter == -1 || cursor.isNull(_cursorIndexOfCounter))) {
      _tmpCounter = null;
    } else {
      _tmpCounter = cursor.getLong(_cursorIndexOfCounter);
    }
    final boolean _tmpBlockedByMe;
    if (_cursorIndexOfBlockedByMe == -1) {
      _tmpBlockedByMe = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfBlockedByMe);
      _tmpBlockedByMe = _tmp != 0;
    }
    final boolean _tmpBlockedByOpponent;
    if (_cursorIndexOfBlockedByOpponent == -1) {
      _tmpBlockedByOpponent = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfBlockedByOpponent);
      _tmpBlockedByOpponent = _tmp_1 != 0;
    }
    final Long _tmpHistoryStartId;
    if ((_cursorIndexOfHistoryStartId == -1 || cursor.isNull(_cursorIndexOfHistoryStartId))) {
      _tmpHistoryStartId = null;
    } else {
      _tmpHistoryStartId = cursor.getLong(_cursorIndexOfHistoryStartId);
    }
    final Long _tmpHistoryStartPosition;
    if ((_cursorIndexOfHistoryStartPosition == -1 || cursor.isNull(_cursorIndexOfHistoryStartPosition))) {
      _tmpHistoryStartPosition = null;
    } else {
      _tmpHistoryStartPosition = cursor.getLong(_cursorIndexOfHistoryStartPosition);
    }
    final Long _tmpLastSeenMessageId;
    if ((_cursorIndexOfLastSeenMessageId == -1 || cursor.isNull(_cursorIndexOfLastSeenMessageId))) {
      _tmpLastSeenMessageId = null;
    } else {
      _tmpLastSeenMessageId = cursor.getLong(_cursorIndexOfLastSeenMessageId);
    }
    final Long _tmpLastSeenMessagePosition;
    if ((_cursorIndexOfLastSeenMessagePosition == -1 || cursor.isNull(_cursorIndexOfLastSeenMessagePosition))) {
      _tmpLastSeenMessagePosition = null;
    } else {
      _tmpLastSeenMessagePosition = cursor.getLong(_cursorIndexOfLastSeenMessagePosition);
    }
    final Long _tmpLastMessageDate;
    if ((_cursorIndexOfLastMessageDate == -1 || cursor.isNull(_cursorIndexOfLastMessageDate))) {
      _tmpLastMessageDate = null;
    } else {
      _tmpLastMessageDate = cursor.getLong(_cursorIndexOfLastMessageDate);
    }
    final int _tmpPinned;
    if (_cursorIndexOfPinned == -1) {
      _tmpPinned = 0;
    } else {
      _tmpPinned = cursor.getInt(_cursorIndexOfPinned);
    }
    final List<Long> _tmpMentionIds;
    if (_cursorIndexOfMentionIds == -1) {
      _tmpMentionIds = null;
    } else {
      final String _tmp_2;
      _tmp_2 = cursor.getString(_cursorIndexOfMentionIds);
      _tmpMentionIds = __listLongToStringConverter.toList(_tmp_2);
    }
    final boolean _tmpHidden;
    if (_cursorIndexOfHidden == -1) {
      _tmpHidden = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfHidden);
      _tmpHidden = _tmp_3 != 0;
    }
    final NotificationType _tmpNotificationType;
    if (_cursorIndexOfNotificationType == -1) {
      _tmpNotificationType = null;
    } else {
      final String _tmp_4;
      _tmp_4 = cursor.getString(_cursorIndexOfNotificationType);
      _tmpNotificationType = __enumNotificationTypeToStringConverter.toType(_tmp_4);
    }
    final GroupRole _tmpRole;
    if (_cursorIndexOfRole == -1) {
      _tmpRole = null;
    } else {
      final String _tmp_5;
      _tmp_5 = cursor.getString(_cursorIndexOfRole);
      _tmpRole = __enumGroupRoleToStringConverter.toType(_tmp_5);
    }
    final Long _tmpOpponentId;
    if ((_cursorIndexOfOpponentId == -1 || cursor.isNull(_cursorIndexOfOpponentId))) {
      _tmpOpponentId = null;
    } else {
      _tmpOpponentId = cursor.getLong(_cursorIndexOfOpponentId);
    }
    final long _tmpOpponentSeenId;
    if (_cursorIndexOfOpponentSeenId == -1) {
      _tmpOpponentSeenId = 0;
    } else {
      _tmpOpponentSeenId = cursor.getLong(_cursorIndexOfOpponentSeenId);
    }
    final Group.Type _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      final String _tmp_6;
      _tmp_6 = cursor.getString(_cursorIndexOfType);
      _tmpType = __enumGroupTypeToStringConverter.toType(_tmp_6);
    }
    final boolean _tmpIsVisible;
    if (_cursorIndexOfIsVisible == -1) {
      _tmpIsVisible = false;
    } else {
      final int _tmp_7;
      _tmp_7 = cursor.getInt(_cursorIndexOfIsVisible);
      _tmpIsVisible = _tmp_7 != 0;
    }
    final boolean _tmpIsTyping;
    if (_cursorIndexOfIsTyping == -1) {
      _tmpIsTyping = false;
    } else {
      final int _tmp_8;
      _tmp_8 = cursor.getInt(_cursorIndexOfIsTyping);
      _tmpIsTyping = _tmp_8 != 0;
    }
    final List<Long> _tmpTypingUserIds;
    if (_cursorIndexOfTypingUserIds == -1) {
      _tmpTypingUserIds = null;
    } else {
      final String _tmp_9;
      _tmp_9 = cursor.getString(_cursorIndexOfTypingUserIds);
      _tmpTypingUserIds = __listLongToStringConverter.toList(_tmp_9);
    }
    final boolean _tmpHasFailedMessage;
    if (_cursorIndexOfHasFailedMessage == -1) {
      _tmpHasFailedMessage = false;
    } else {
      final int _tmp_10;
      _tmp_10 = cursor.getInt(_cursorIndexOfHasFailedMessage);
      _tmpHasFailedMessage = _tmp_10 != 0;
    }
    final long _tmpLastSeenPinId;
    if (_cursorIndexOfLastSeenPinId == -1) {
      _tmpLastSeenPinId = 0;
    } else {
      _tmpLastSeenPinId = cursor.getLong(_cursorIndexOfLastSeenPinId);
    }
    final Counter.PinType _tmpPinType;
    if (_cursorIndexOfPinType == -1) {
      _tmpPinType = null;
    } else {
      final String _tmp_11;
      _tmp_11 = cursor.getString(_cursorIndexOfPinType);
      _tmpPinType = __enumPinTypeToStringConverter.toType(_tmp_11);
    }
    final int _tmpPinnedMessagesCount;
    if (_cursorIndexOfPinnedMessagesCount == -1) {
      _tmpPinnedMessagesCount = 0;
    } else {
      _tmpPinnedMessagesCount = cursor.getInt(_cursorIndexOfPinnedMessagesCount);
    }
    final Long _tmpActiveVoiceCallId;
    if ((_cursorIndexOfActiveVoiceCallId == -1 || cursor.isNull(_cursorIndexOfActiveVoiceCallId))) {
      _tmpActiveVoiceCallId = null;
    } else {
      _tmpActiveVoiceCallId = cursor.getLong(_cursorIndexOfActiveVoiceCallId);
    }
    final Counter.VoIPCallType _tmpActiveVoIPCallType;
    if (_cursorIndexOfActiveVoIPCallType == -1) {
      _tmpActiveVoIPCallType = null;
    } else {
      final String _tmp_12;
      _tmp_12 = cursor.getString(_cursorIndexOfActiveVoIPCallType);
      _tmpActiveVoIPCallType = __enumVoIPCallTypeToStringConverter.toType(_tmp_12);
    }
    final LastMessage _tmpLastMessage;
    if ((_cursorIndexOfChatId == -1 || cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || cursor.isNull(_cursorIndexOfMessageId)) && (_cursorIndexOfSenderId == -1 || cursor.isNull(_cursorIndexOfSenderId)) && (_cursorIndexOfDate == -1 || cursor.isNull(_cursorIndexOfDate)) && (_cursorIndexOfPosition == -1 || cursor.isNull(_cursorIndexOfPosition)) && (_cursorIndexOfStatus == -1 || cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfType_1 == -1 || cursor.isNull(_cursorIndexOfType_1)) && (_cursorIndexOfReplyMsgId == -1 || cursor.isNull(_cursorIndexOfReplyMsgId)) && (_cursorIndexOfPeerId == -1 || cursor.isNull(_cursorIndexOfPeerId)) && (_cursorIndexOfEditDate == -1 || cursor.isNull(_cursorIndexOfEditDate)) && (_cursorIndexOfDeleted == -1 || cursor.isNull(_cursorIndexOfDeleted)) && (_cursorIndexOfMessage == -1 || cursor.isNull(_cursorIndexOfMessage)) && (_cursorIndexOfEntities == -1 || cursor.isNull(_cursorIndexOfEntities)) && (_cursorIndexOfDate_1 == -1 || cursor.isNull(_cursorIndexOfDate_1)) && (_cursorIndexOfGroupId_1 == -1 || cursor.isNull(_cursorIndexOfGroupId_1)) && (_cursorIndexOfGroupMsgId == -1 || cursor.isNull(_cursorIndexOfGroupMsgId)) && (_cursorIndexOfGroupName == -1 || cursor.isNull(_cursorIndexOfGroupName)) && (_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfCallInitiatorId == -1 || cursor.isNull(_cursorIndexOfCallInitiatorId)) && (_cursorIndexOfDuration == -1 || cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || cursor.isNull(_cursorIndexOfEndCallReason)) && (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId_1 == -1 || cursor.isNull(_cursorIndexOfUserId_1)) && (_cursorIndexOfName_1 == -1 || cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_2 == -1 || cursor.isNull(_cursorIndexOfUserId_2)) && (_cursorIndexOfMessageId_1 == -1 || cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId == -1 || cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || cursor.isNull(_cursorIndexOfUserId_3)) && (_cursorIndexOfMessageId_2 == -1 || cursor.isNull(_cursorIndexOfMessageId_2)) && (_cursorIndexOfPinId_1 == -1 || cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || cursor.isNull(_cursorIndexOfUserId_4)) && (_cursorIndexOfUserId_5 == -1 || cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || cursor.isNull(_cursorIndexOfUsers)) && (_cursorIndexOfUserId_6 == -1 || cursor.isNull(_cursorIndexOfUserId_6)) && (_cursorIndexOfUserId_7 == -1 || cursor.isNull(_cursorIndexOfUserId_7)) && (_cursorIndexOfUserId_8 == -1 || cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || cursor.isNull(_cursorIndexOfUsers_1)) && (_cursorIndexOfArgString == -1 || cursor.isNull(_cursorIndexOfArgString)) && (_cursorIndexOfButtonsMarkup == -1 || cursor.isNull(_cursorIndexOfButtonsMarkup)) && (_cursorIndexOfFileName == -1 || cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfFirstName == -1 || cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || cursor.isNull(_cursorIndexOfUserId_9)) && (_cursorIndexOfLatitude == -1 || cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfEmoji == -1 || cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfPackId == -1 || cursor.isNull(_cursorIndexOfPackId)) && (_cursorIndexOfDuration_2 == -1 || cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveform == -1 || cursor.isNull(_cursorIndexOfWaveform)) && (_cursorIndexOfInternalId == -1 || cursor.isNull(_cursorIndexOfInternalId)) && (_cursorIndexOfClientRandomId == -1 || cursor.isNull(_cursorIndexOfClientRandomId))) {
      _tmpLastMessage = null;
    } else {
      final MessageId _tmpId;
      if ((_cursorIndexOfChatId == -1 || cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || cursor.isNull(_cursorIndexOfMessageId))) {
        _tmpId = null;
      } else {
        final long _tmpChatId;
        if (_cursorIndexOfChatId == -1) {
          _tmpChatId = 0;
        } else {
          _tmpChatId = cursor.getLong(_cursorIndexOfChatId);
        }
        final long _tmpMessageId;
        if (_cursorIndexOfMessageId == -1) {
          _tmpMessageId = 0;
        } else {
          _tmpMessageId = cursor.getLong(_cursorIndexOfMessageId);
        }
        _tmpId = new MessageId(_tmpChatId,_tmpMessageId);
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
      final Message.Status _tmpStatus;
      if (_cursorIndexOfStatus == -1) {
        _tmpStatus = null;
      } else {
        final String _tmp_13;
        _tmp_13 = cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = __enumMessageStatusToStringConverter.toType(_tmp_13);
      }
      final Message.Type _tmpType_1;
      if (_cursorIndexOfType_1 == -1) {
        _tmpType_1 = null;
      } else {
        final String _tmp_14;
        _tmp_14 = cursor.getString(_cursorIndexOfType_1);
        _tmpType_1 = __enumMessageTypeToStringConverter.toType(_tmp_14);
      }
      final Long _tmpReplyMsgId;
      if ((_cursorIndexOfReplyMsgId == -1 || cursor.isNull(_cursorIndexOfReplyMsgId))) {
        _tmpReplyMsgId = null;
      } else {
        _tmpReplyMsgId = cursor.getLong(_cursorIndexOfReplyMsgId);
      }
      final Long _tmpPeerId;
      if ((_cursorIndexOfPeerId == -1 || cursor.isNull(_cursorIndexOfPeerId))) {
        _tmpPeerId = null;
      } else {
        _tmpPeerId = cursor.getLong(_cursorIndexOfPeerId);
      }
      final Long _tmpEditDate;
      if ((_cursorIndexOfEditDate == -1 || cursor.isNull(_cursorIndexOfEditDate))) {
        _tmpEditDate = null;
      } else {
        _tmpEditDate = cursor.getLong(_cursorIndexOfEditDate);
      }
      final boolean _tmpDeleted;
      if (_cursorIndexOfDeleted == -1) {
        _tmpDeleted = false;
      } else {
        final int _tmp_15;
        _tmp_15 = cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_15 != 0;
      }
      final String _tmpMessage;
      if (_cursorIndexOfMessage == -1) {
        _tmpMessage = null;
      } else {
        _tmpMessage = cursor.getString(_cursorIndexOfMessage);
      }
      final List<MessageEntity> _tmpEntities;
      if (_cursorIndexOfEntities == -1) {
        _tmpEntities = null;
      } else {
        final String _tmp_16;
        _tmp_16 = cursor.getString(_cursorIndexOfEntities);
        _tmpEntities = __listMessageEntityToJsonConverter.fromJson(_tmp_16);
      }
      final MessageForward _tmpForward;
      if ((_cursorIndexOfDate_1 == -1 || cursor.isNull(_cursorIndexOfDate_1)) && (_cursorIndexOfGroupId_1 == -1 || cursor.isNull(_cursorIndexOfGroupId_1)) && (_cursorIndexOfGroupMsgId == -1 || cursor.isNull(_cursorIndexOfGroupMsgId)) && (_cursorIndexOfGroupName == -1 || cursor.isNull(_cursorIndexOfGroupName)) && (_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId))) {
        _tmpForward = null;
      } else {
        final Long _tmpDate_1;
        if ((_cursorIndexOfDate_1 == -1 || cursor.isNull(_cursorIndexOfDate_1))) {
          _tmpDate_1 = null;
        } else {
          _tmpDate_1 = cursor.getLong(_cursorIndexOfDate_1);
        }
        final Long _tmpGroupId_1;
        if ((_cursorIndexOfGroupId_1 == -1 || cursor.isNull(_cursorIndexOfGroupId_1))) {
          _tmpGroupId_1 = null;
        } else {
          _tmpGroupId_1 = cursor.getLong(_cursorIndexOfGroupId_1);
        }
        final Long _tmpGroupMsgId;
        if ((_cursorIndexOfGroupMsgId == -1 || cursor.isNull(_cursorIndexOfGroupMsgId))) {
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
        if ((_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId))) {
          _tmpUserId = null;
        } else {
          _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
        }
        _tmpForward = new MessageForward(_tmpDate_1,_tmpGroupId_1,_tmpGroupMsgId,_tmpGroupName,_tmpUserId);
      }
      final MessageSystem _tmpSystem;
      if ((_cursorIndexOfCallInitiatorId == -1 || cursor.isNull(_cursorIndexOfCallInitiatorId)) && (_cursorIndexOfDuration == -1 || cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || cursor.isNull(_cursorIndexOfEndCallReason)) && (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId_1 == -1 || cursor.isNull(_cursorIndexOfUserId_1)) && (_cursorIndexOfName_1 == -1 || cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_2 == -1 || cursor.isNull(_cursorIndexOfUserId_2)) && (_cursorIndexOfMessageId_1 == -1 || cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId == -1 || cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || cursor.isNull(_cursorIndexOfUserId_3)) && (_cursorIndexOfMessageId_2 == -1 || cursor.isNull(_cursorIndexOfMessageId_2)) && (_cursorIndexOfPinId_1 == -1 || cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || cursor.isNull(_cursorIndexOfUserId_4)) && (_cursorIndexOfUserId_5 == -1 || cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || cursor.isNull(_cursorIndexOfUsers)) && (_cursorIndexOfUserId_6 == -1 || cursor.isNull(_cursorIndexOfUserId_6)) && (_cursorIndexOfUserId_7 == -1 || cursor.isNull(_cursorIndexOfUserId_7)) && (_cursorIndexOfUserId_8 == -1 || cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || cursor.isNull(_cursorIndexOfUsers_1)) && (_cursorIndexOfArgString == -1 || cursor.isNull(_cursorIndexOfArgString))) {
        _tmpSystem = null;
      } else {
        final MessageSystemCall _tmpGroupCall;
        if ((_cursorIndexOfCallInitiatorId == -1 || cursor.isNull(_cursorIndexOfCallInitiatorId)) && (_cursorIndexOfDuration == -1 || cursor.isNull(_cursorIndexOfDuration)) && (_cursorIndexOfEndCallReason == -1 || cursor.isNull(_cursorIndexOfEndCallReason))) {
          _tmpGroupCall = null;
        } else {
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
        }
        final MessageSystemCreate _tmpGroupCreate;
        if ((_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfUserId_1 == -1 || cursor.isNull(_cursorIndexOfUserId_1))) {
          _tmpGroupCreate = null;
        } else {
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
        }
        final MessageSystemRename _tmpGroupRename;
        if ((_cursorIndexOfName_1 == -1 || cursor.isNull(_cursorIndexOfName_1)) && (_cursorIndexOfUserId_2 == -1 || cursor.isNull(_cursorIndexOfUserId_2))) {
          _tmpGroupRename = null;
        } else {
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
        }
        final MessageSystemPin _tmpMessagePin;
        if ((_cursorIndexOfMessageId_1 == -1 || cursor.isNull(_cursorIndexOfMessageId_1)) && (_cursorIndexOfPinId == -1 || cursor.isNull(_cursorIndexOfPinId)) && (_cursorIndexOfUserId_3 == -1 || cursor.isNull(_cursorIndexOfUserId_3))) {
          _tmpMessagePin = null;
        } else {
          final Long _tmpMessageId_1;
          if ((_cursorIndexOfMessageId_1 == -1 || cursor.isNull(_cursorIndexOfMessageId_1))) {
            _tmpMessageId_1 = null;
          } else {
            _tmpMessageId_1 = cursor.getLong(_cursorIndexOfMessageId_1);
          }
          final Long _tmpPinId;
          if ((_cursorIndexOfPinId == -1 || cursor.isNull(_cursorIndexOfPinId))) {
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
          _tmpMessagePin = new MessageSystemPin(_tmpMessageId_1,_tmpPinId,_tmpUserId_3);
        }
        final MessageSystemUnpin _tmpMessageSystemUnpin;
        if ((_cursorIndexOfMessageId_2 == -1 || cursor.isNull(_cursorIndexOfMessageId_2)) && (_cursorIndexOfPinId_1 == -1 || cursor.isNull(_cursorIndexOfPinId_1)) && (_cursorIndexOfUserId_4 == -1 || cursor.isNull(_cursorIndexOfUserId_4))) {
          _tmpMessageSystemUnpin = null;
        } else {
          final Long _tmpMessageId_2;
          if ((_cursorIndexOfMessageId_2 == -1 || cursor.isNull(_cursorIndexOfMessageId_2))) {
            _tmpMessageId_2 = null;
          } else {
            _tmpMessageId_2 = cursor.getLong(_cursorIndexOfMessageId_2);
          }
          final Long _tmpPinId_1;
          if ((_cursorIndexOfPinId_1 == -1 || cursor.isNull(_cursorIndexOfPinId_1))) {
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
          _tmpMessageSystemUnpin = new MessageSystemUnpin(_tmpMessageId_2,_tmpPinId_1,_tmpUserId_4);
        }
        final MessageSystemAdd _tmpParticipantAdd;
        if ((_cursorIndexOfUserId_5 == -1 || cursor.isNull(_cursorIndexOfUserId_5)) && (_cursorIndexOfUsers == -1 || cursor.isNull(_cursorIndexOfUsers))) {
          _tmpParticipantAdd = null;
        } else {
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
            final String _tmp_17;
            _tmp_17 = cursor.getString(_cursorIndexOfUsers);
            _tmpUsers = __listLongToStringConverter.toList(_tmp_17);
          }
          _tmpParticipantAdd = new MessageSystemAdd(_tmpUserId_5,_tmpUsers);
        }
        final MessageSystemJoin _tmpParticipantJoin;
        if ((_cursorIndexOfUserId_6 == -1 || cursor.isNull(_cursorIndexOfUserId_6))) {
          _tmpParticipantJoin = null;
        } else {
          final long _tmpUserId_6;
          if (_cursorIndexOfUserId_6 == -1) {
            _tmpUserId_6 = 0;
          } else {
            _tmpUserId_6 = cursor.getLong(_cursorIndexOfUserId_6);
          }
          _tmpParticipantJoin = new MessageSystemJoin(_tmpUserId_6);
        }
        final MessageSystemLeave _tmpParticipantLeave;
        if ((_cursorIndexOfUserId_7 == -1 || cursor.isNull(_cursorIndexOfUserId_7))) {
          _tmpParticipantLeave = null;
        } else {
          final long _tmpUserId_7;
          if (_cursorIndexOfUserId_7 == -1) {
            _tmpUserId_7 = 0;
          } else {
            _tmpUserId_7 = cursor.getLong(_cursorIndexOfUserId_7);
          }
          _tmpParticipantLeave = new MessageSystemLeave(_tmpUserId_7);
        }
        final MessageSystemRemove _tmpParticipantRemove;
        if ((_cursorIndexOfUserId_8 == -1 || cursor.isNull(_cursorIndexOfUserId_8)) && (_cursorIndexOfUsers_1 == -1 || cursor.isNull(_cursorIndexOfUsers_1))) {
          _tmpParticipantRemove = null;
        } else {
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
            final String _tmp_18;
            _tmp_18 = cursor.getString(_cursorIndexOfUsers_1);
            _tmpUsers_1 = __listLongToStringConverter.toList(_tmp_18);
          }
          _tmpParticipantRemove = new MessageSystemRemove(_tmpUserId_8,_tmpUsers_1);
        }
        final List<String> _tmpArgString;
        if (_cursorIndexOfArgString == -1) {
          _tmpArgString = null;
        } else {
          final String _tmp_19;
          _tmp_19 = cursor.getString(_cursorIndexOfArgString);
          _tmpArgString = __listStringEntityToJsonConverter.fromJson(_tmp_19);
        }
        _tmpSystem = new MessageSystem(_tmpGroupCall,_tmpGroupCreate,_tmpGroupRename,_tmpMessagePin,_tmpMessageSystemUnpin,_tmpParticipantAdd,_tmpParticipantJoin,_tmpParticipantLeave,_tmpParticipantRemove,_tmpArgString);
      }
      final ButtonsMarkup _tmpButtonsMarkup;
      if ((_cursorIndexOfButtonsMarkup == -1 || cursor.isNull(_cursorIndexOfButtonsMarkup))) {
        _tmpButtonsMarkup = null;
      } else {
        final String _tmp_20;
        _tmp_20 = cursor.getString(_cursorIndexOfButtonsMarkup);
        _tmpButtonsMarkup = __buttonsMarkupConverter.fromJson(_tmp_20);
      }
      final MessageMedia _tmpMedia;
      if ((_cursorIndexOfFileName == -1 || cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || cursor.isNull(_cursorIndexOfDuration_1)) && (_cursorIndexOfFirstName == -1 || cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || cursor.isNull(_cursorIndexOfUserId_9)) && (_cursorIndexOfLatitude == -1 || cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfAddress == -1 || cursor.isNull(_cursorIndexOfAddress)) && (_cursorIndexOfDescription == -1 || cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfEmoji == -1 || cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfPackId == -1 || cursor.isNull(_cursorIndexOfPackId)) && (_cursorIndexOfDuration_2 == -1 || cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveform == -1 || cursor.isNull(_cursorIndexOfWaveform))) {
        _tmpMedia = null;
      } else {
        final MessageMediaAudio _tmpAudio;
        if ((_cursorIndexOfFileName == -1 || cursor.isNull(_cursorIndexOfFileName)) && (_cursorIndexOfLength == -1 || cursor.isNull(_cursorIndexOfLength)) && (_cursorIndexOfMimeType == -1 || cursor.isNull(_cursorIndexOfMimeType)) && (_cursorIndexOfUrl == -1 || cursor.isNull(_cursorIndexOfUrl)) && (_cursorIndexOfDuration_1 == -1 || cursor.isNull(_cursorIndexOfDuration_1))) {
          _tmpAudio = null;
        } else {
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
          if ((_cursorIndexOfDuration_1 == -1 || cursor.isNull(_cursorIndexOfDuration_1))) {
            _tmpDuration_1 = null;
          } else {
            _tmpDuration_1 = cursor.getLong(_cursorIndexOfDuration_1);
          }
          _tmpAudio = new MessageMediaAudio(_tmpFileName,_tmpLength,_tmpMimeType,_tmpUrl,_tmpDuration_1);
        }
        final MessageMediaContact _tmpContact;
        if ((_cursorIndexOfFirstName == -1 || cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfPhoneNumber == -1 || cursor.isNull(_cursorIndexOfPhoneNumber)) && (_cursorIndexOfLastName == -1 || cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhoto == -1 || cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfUserId_9 == -1 || cursor.isNull(_cursorIndexOfUserId_9))) {
          _tmpContact = null;
        } else {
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
          if ((_cursorIndexOfUserId_9 == -1 || cursor.isNull(_cursorIndexOfUserId_9))) {
            _tmpUserId_9 = null;
          } else {
            _tmpUserId_9 = cursor.getLong(_cursorIndexOfUserId_9);
          }
          _tmpContact = new MessageMediaContact(_tmpFirstName,_tmpPhoneNumber,_tmpLastName,_tmpPhoto,_tmpUserId_9);
        }
        final MessageMediaLocation _tmpLocation;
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
        if ((_cursorIndexOfEmoji == -1 || cursor.isNull(_cursorIndexOfEmoji)) && (_cursorIndexOfId == -1 || cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfPackId == -1 || cursor.isNull(_cursorIndexOfPackId))) {
          _tmpSticker = null;
        } else {
          final String _tmpEmoji;
          if (_cursorIndexOfEmoji == -1) {
            _tmpEmoji = null;
          } else {
            _tmpEmoji = cursor.getString(_cursorIndexOfEmoji);
          }
          final long _tmpId_1;
          if (_cursorIndexOfId == -1) {
            _tmpId_1 = 0;
          } else {
            _tmpId_1 = cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpPackId;
          if (_cursorIndexOfPackId == -1) {
            _tmpPackId = 0;
          } else {
            _tmpPackId = cursor.getLong(_cursorIndexOfPackId);
          }
          _tmpSticker = new MessageMediaSticker(_tmpEmoji,_tmpId_1,_tmpPackId);
        }
        final MessageMediaVoice _tmpVoice;
        if ((_cursorIndexOfDuration_2 == -1 || cursor.isNull(_cursorIndexOfDuration_2)) && (_cursorIndexOfFileName_1 == -1 || cursor.isNull(_cursorIndexOfFileName_1)) && (_cursorIndexOfLength_1 == -1 || cursor.isNull(_cursorIndexOfLength_1)) && (_cursorIndexOfMimeType_1 == -1 || cursor.isNull(_cursorIndexOfMimeType_1)) && (_cursorIndexOfUrl_1 == -1 || cursor.isNull(_cursorIndexOfUrl_1)) && (_cursorIndexOfWaveform == -1 || cursor.isNull(_cursorIndexOfWaveform))) {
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
          final List<MessageMediaVoiceWaveForm> _tmpWaveform;
          if (_cursorIndexOfWaveform == -1) {
            _tmpWaveform = null;
          } else {
            final String _tmp_21;
            _tmp_21 = cursor.getString(_cursorIndexOfWaveform);
            _tmpWaveform = __listVoiceWaveToJsonConverter.fromJson(_tmp_21);
          }
          _tmpVoice = new MessageMediaVoice(_tmpDuration_2,_tmpFileName_1,_tmpLength_1,_tmpMimeType_1,_tmpUrl_1,_tmpWaveform);
        }
        _tmpMedia = new MessageMedia(_tmpAudio,_tmpContact,_tmpLocation,_tmpSticker,_tmpVoice);
      }
      final Long _tmpInternalId;
      if ((_cursorIndexOfInternalId == -1 || cursor.isNull(_cursorIndexOfInternalId))) {
        _tmpInternalId = null;
      } else {
        _tmpInternalId = cursor.getLong(_cursorIndexOfInternalId);
      }
      final Long _tmpClientRandomId;
      if ((_cursorIndexOfClientRandomId == -1 || cursor.isNull(_cursorIndexOfClientRandomId))) {
        _tmpClientRandomId = null;
      } else {
        _tmpClientRandomId = cursor.getLong(_cursorIndexOfClientRandomId);
      }
      _tmpLastMessage = new LastMessage(_tmpId,_tmpSenderId,_tmpDate,_tmpPosition,_tmpStatus,_tmpType_1,_tmpReplyMsgId,_tmpPeerId,_tmpEditDate,_tmpDeleted,_tmpMessage,_tmpEntities,_tmpForward,_tmpSystem,_tmpButtonsMarkup,_tmpMedia,_tmpInternalId,_tmpClientRandomId);
    }
    final BriefLastMessage _tmpBriefLastMessage;
    if ((_cursorIndexOfChatId_1 == -1 || cursor.isNull(_cursorIndexOfChatId_1)) && (_cursorIndexOfGlobalId == -1 || cursor.isNull(_cursorIndexOfGlobalId)) && (_cursorIndexOfInternalId_1 == -1 || cursor.isNull(_cursorIndexOfInternalId_1)) && (_cursorIndexOfPosition_1 == -1 || cursor.isNull(_cursorIndexOfPosition_1)) && (_cursorIndexOfSenderId_1 == -1 || cursor.isNull(_cursorIndexOfSenderId_1))) {
      _tmpBriefLastMessage = null;
    } else {
      final long _tmpChatId_1;
      if (_cursorIndexOfChatId_1 == -1) {
        _tmpChatId_1 = 0;
      } else {
        _tmpChatId_1 = cursor.getLong(_cursorIndexOfChatId_1);
      }
      final Long _tmpGlobalId;
      if ((_cursorIndexOfGlobalId == -1 || cursor.isNull(_cursorIndexOfGlobalId))) {
        _tmpGlobalId = null;
      } else {
        _tmpGlobalId = cursor.getLong(_cursorIndexOfGlobalId);
      }
      final Long _tmpInternalId_1;
      if ((_cursorIndexOfInternalId_1 == -1 || cursor.isNull(_cursorIndexOfInternalId_1))) {
        _tmpInternalId_1 = null;
      } else {
        _tmpInternalId_1 = cursor.getLong(_cursorIndexOfInternalId_1);
      }
      final long _tmpPosition_1;
      if (_cursorIndexOfPosition_1 == -1) {
        _tmpPosition_1 = 0;
      } else {
        _tmpPosition_1 = cursor.getLong(_cursorIndexOfPosition_1);
      }
      final long _tmpSenderId_1;
      if (_cursorIndexOfSenderId_1 == -1) {
        _tmpSenderId_1 = 0;
      } else {
        _tmpSenderId_1 = cursor.getLong(_cursorIndexOfSenderId_1);
      }
      _tmpBriefLastMessage = new BriefLastMessage(_tmpChatId_1,_tmpGlobalId,_tmpInternalId_1,_tmpPosition_1,_tmpSenderId_1);
    }
    final Draft _tmpDraft;
    if ((_cursorIndexOfId_1 == -1 || cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfEntities_1 == -1 || cursor.isNull(_cursorIndexOfEntities_1)) && (_cursorIndexOfFileName_2 == -1 || cursor.isNull(_cursorIndexOfFileName_2)) && (_cursorIndexOfLength_2 == -1 || cursor.isNull(_cursorIndexOfLength_2)) && (_cursorIndexOfMimeType_2 == -1 || cursor.isNull(_cursorIndexOfMimeType_2)) && (_cursorIndexOfUrl_2 == -1 || cursor.isNull(_cursorIndexOfUrl_2)) && (_cursorIndexOfDuration_3 == -1 || cursor.isNull(_cursorIndexOfDuration_3)) && (_cursorIndexOfFirstName_1 == -1 || cursor.isNull(_cursorIndexOfFirstName_1)) && (_cursorIndexOfPhoneNumber_1 == -1 || cursor.isNull(_cursorIndexOfPhoneNumber_1)) && (_cursorIndexOfLastName_1 == -1 || cursor.isNull(_cursorIndexOfLastName_1)) && (_cursorIndexOfPhoto_1 == -1 || cursor.isNull(_cursorIndexOfPhoto_1)) && (_cursorIndexOfUserId_10 == -1 || cursor.isNull(_cursorIndexOfUserId_10)) && (_cursorIndexOfFileName_3 == -1 || cursor.isNull(_cursorIndexOfFileName_3)) && (_cursorIndexOfLength_3 == -1 || cursor.isNull(_cursorIndexOfLength_3)) && (_cursorIndexOfMimeType_3 == -1 || cursor.isNull(_cursorIndexOfMimeType_3)) && (_cursorIndexOfUrl_3 == -1 || cursor.isNull(_cursorIndexOfUrl_3)) && (_cursorIndexOfFileName_4 == -1 || cursor.isNull(_cursorIndexOfFileName_4)) && (_cursorIndexOfHeight == -1 || cursor.isNull(_cursorIndexOfHeight)) && (_cursorIndexOfLength_4 == -1 || cursor.isNull(_cursorIndexOfLength_4)) && (_cursorIndexOfMimeType_4 == -1 || cursor.isNull(_cursorIndexOfMimeType_4)) && (_cursorIndexOfUrl_4 == -1 || cursor.isNull(_cursorIndexOfUrl_4)) && (_cursorIndexOfWidth == -1 || cursor.isNull(_cursorIndexOfWidth)) && (_cursorIndexOfLatitude_1 == -1 || cursor.isNull(_cursorIndexOfLatitude_1)) && (_cursorIndexOfLongitude_1 == -1 || cursor.isNull(_cursorIndexOfLongitude_1)) && (_cursorIndexOfAddress_1 == -1 || cursor.isNull(_cursorIndexOfAddress_1)) && (_cursorIndexOfDescription_1 == -1 || cursor.isNull(_cursorIndexOfDescription_1)) && (_cursorIndexOfTitle_1 == -1 || cursor.isNull(_cursorIndexOfTitle_1)) && (_cursorIndexOfEmoji_1 == -1 || cursor.isNull(_cursorIndexOfEmoji_1)) && (_cursorIndexOfId_2 == -1 || cursor.isNull(_cursorIndexOfId_2)) && (_cursorIndexOfPackId_1 == -1 || cursor.isNull(_cursorIndexOfPackId_1)) && (_cursorIndexOfFileName_5 == -1 || cursor.isNull(_cursorIndexOfFileName_5)) && (_cursorIndexOfHeight_1 == -1 || cursor.isNull(_cursorIndexOfHeight_1)) && (_cursorIndexOfLength_5 == -1 || cursor.isNull(_cursorIndexOfLength_5)) && (_cursorIndexOfMimeType_5 == -1 || cursor.isNull(_cursorIndexOfMimeType_5)) && (_cursorIndexOfUrl_5 == -1 || cursor.isNull(_cursorIndexOfUrl_5)) && (_cursorIndexOfWidth_1 == -1 || cursor.isNull(_cursorIndexOfWidth_1)) && (_cursorIndexOfDuration_4 == -1 || cursor.isNull(_cursorIndexOfDuration_4)) && (_cursorIndexOfThumbnailUrl == -1 || cursor.isNull(_cursorIndexOfThumbnailUrl)) && (_cursorIndexOfDuration_5 == -1 || cursor.isNull(_cursorIndexOfDuration_5)) && (_cursorIndexOfFileName_6 == -1 || cursor.isNull(_cursorIndexOfFileName_6)) && (_cursorIndexOfLength_6 == -1 || cursor.isNull(_cursorIndexOfLength_6)) && (_cursorIndexOfMimeType_6 == -1 || cursor.isNull(_cursorIndexOfMimeType_6)) && (_cursorIndexOfUrl_6 == -1 || cursor.isNull(_cursorIndexOfUrl_6)) && (_cursorIndexOfWaveform_1 == -1 || cursor.isNull(_cursorIndexOfWaveform_1)) && (_cursorIndexOfMessage_1 == -1 || cursor.isNull(_cursorIndexOfMessage_1))) {
      _tmpDraft = null;
    } else {
      final Long _tmpId_2;
      if ((_cursorIndexOfId_1 == -1 || cursor.isNull(_cursorIndexOfId_1))) {
        _tmpId_2 = null;
      } else {
        _tmpId_2 = cursor.getLong(_cursorIndexOfId_1);
      }
      final List<MessageEntity> _tmpEntities_1;
      if (_cursorIndexOfEntities_1 == -1) {
        _tmpEntities_1 = null;
      } else {
        final String _tmp_22;
        _tmp_22 = cursor.getString(_cursorIndexOfEntities_1);
        _tmpEntities_1 = __listMessageEntityToJsonConverter.fromJson(_tmp_22);
      }
      final DraftMedia _tmpMedia_1;
      if ((_cursorIndexOfFileName_2 == -1 || cursor.isNull(_cursorIndexOfFileName_2)) && (_cursorIndexOfLength_2 == -1 || cursor.isNull(_cursorIndexOfLength_2)) && (_cursorIndexOfMimeType_2 == -1 || cursor.isNull(_cursorIndexOfMimeType_2)) && (_cursorIndexOfUrl_2 == -1 || cursor.isNull(_cursorIndexOfUrl_2)) && (_cursorIndexOfDuration_3 == -1 || cursor.isNull(_cursorIndexOfDuration_3)) && (_cursorIndexOfFirstName_1 == -1 || cursor.isNull(_cursorIndexOfFirstName_1)) && (_cursorIndexOfPhoneNumber_1 == -1 || cursor.isNull(_cursorIndexOfPhoneNumber_1)) && (_cursorIndexOfLastName_1 == -1 || cursor.isNull(_cursorIndexOfLastName_1)) && (_cursorIndexOfPhoto_1 == -1 || cursor.isNull(_cursorIndexOfPhoto_1)) && (_cursorIndexOfUserId_10 == -1 || cursor.isNull(_cursorIndexOfUserId_10)) && (_cursorIndexOfFileName_3 == -1 || cursor.isNull(_cursorIndexOfFileName_3)) && (_cursorIndexOfLength_3 == -1 || cursor.isNull(_cursorIndexOfLength_3)) && (_cursorIndexOfMimeType_3 == -1 || cursor.isNull(_cursorIndexOfMimeType_3)) && (_cursorIndexOfUrl_3 == -1 || cursor.isNull(_cursorIndexOfUrl_3)) && (_cursorIndexOfFileName_4 == -1 || cursor.isNull(_cursorIndexOfFileName_4)) && (_cursorIndexOfHeight == -1 || cursor.isNull(_cursorIndexOfHeight)) && (_cursorIndexOfLength_4 == -1 || cursor.isNull(_cursorIndexOfLength_4)) && (_cursorIndexOfMimeType_4 == -1 || cursor.isNull(_cursorIndexOfMimeType_4)) && (_cursorIndexOfUrl_4 == -1 || cursor.isNull(_cursorIndexOfUrl_4)) && (_cursorIndexOfWidth == -1 || cursor.isNull(_cursorIndexOfWidth)) && (_cursorIndexOfLatitude_1 == -1 || cursor.isNull(_cursorIndexOfLatitude_1)) && (_cursorIndexOfLongitude_1 == -1 || cursor.isNull(_cursorIndexOfLongitude_1)) && (_cursorIndexOfAddress_1 == -1 || cursor.isNull(_cursorIndexOfAddress_1)) && (_cursorIndexOfDescription_1 == -1 || cursor.isNull(_cursorIndexOfDescription_1)) && (_cursorIndexOfTitle_1 == -1 || cursor.isNull(_cursorIndexOfTitle_1)) && (_cursorIndexOfEmoji_1 == -1 || cursor.isNull(_cursorIndexOfEmoji_1)) && (_cursorIndexOfId_2 == -1 || cursor.isNull(_cursorIndexOfId_2)) && (_cursorIndexOfPackId_1 == -1 || cursor.isNull(_cursorIndexOfPackId_1)) && (_cursorIndexOfFileName_5 == -1 || cursor.isNull(_cursorIndexOfFileName_5)) && (_cursorIndexOfHeight_1 == -1 || cursor.isNull(_cursorIndexOfHeight_1)) && (_cursorIndexOfLength_5 == -1 || cursor.isNull(_cursorIndexOfLength_5)) && (_cursorIndexOfMimeType_5 == -1 || cursor.isNull(_cursorIndexOfMimeType_5)) && (_cursorIndexOfUrl_5 == -1 || cursor.isNull(_cursorIndexOfUrl_5)) && (_cursorIndexOfWidth_1 == -1 || cursor.isNull(_cursorIndexOfWidth_1)) && (_cursorIndexOfDuration_4 == -1 || cursor.isNull(_cursorIndexOfDuration_4)) && (_cursorIndexOfThumbnailUrl == -1 || cursor.isNull(_cursorIndexOfThumbnailUrl)) && (_cursorIndexOfDuration_5 == -1 || cursor.isNull(_cursorIndexOfDuration_5)) && (_cursorIndexOfFileName_6 == -1 || cursor.isNull(_cursorIndexOfFileName_6)) && (_cursorIndexOfLength_6 == -1 || cursor.isNull(_cursorIndexOfLength_6)) && (_cursorIndexOfMimeType_6 == -1 || cursor.isNull(_cursorIndexOfMimeType_6)) && (_cursorIndexOfUrl_6 == -1 || cursor.isNull(_cursorIndexOfUrl_6)) && (_cursorIndexOfWaveform_1 == -1 || cursor.isNull(_cursorIndexOfWaveform_1))) {
        _tmpMedia_1 = null;
      } else {
        final MessageMediaAudio _tmpAudio_1;
        if ((_cursorIndexOfFileName_2 == -1 || cursor.isNull(_cursorIndexOfFileName_2)) && (_cursorIndexOfLength_2 == -1 || cursor.isNull(_cursorIndexOfLength_2)) && (_cursorIndexOfMimeType_2 == -1 || cursor.isNull(_cursorIndexOfMimeType_2)) && (_cursorIndexOfUrl_2 == -1 || cursor.isNull(_cursorIndexOfUrl_2)) && (_cursorIndexOfDuration_3 == -1 || cursor.isNull(_cursorIndexOfDuration_3))) {
          _tmpAudio_1 = null;
        } else {
          final String _tmpFileName_2;
          if (_cursorIndexOfFileName_2 == -1) {
            _tmpFileName_2 = null;
          } else {
            _tmpFileName_2 = cursor.getString(_cursorIndexOfFileName_2);
          }
          final long _tmpLength_2;
          if (_cursorIndexOfLength_2 == -1) {
            _tmpLength_2 = 0;
          } else {
            _tmpLength_2 = cursor.getLong(_cursorIndexOfLength_2);
          }
          final String _tmpMimeType_2;
          if (_cursorIndexOfMimeType_2 == -1) {
            _tmpMimeType_2 = null;
          } else {
            _tmpMimeType_2 = cursor.getString(_cursorIndexOfMimeType_2);
          }
          final String _tmpUrl_2;
          if (_cursorIndexOfUrl_2 == -1) {
            _tmpUrl_2 = null;
          } else {
            _tmpUrl_2 = cursor.getString(_cursorIndexOfUrl_2);
          }
          final Long _tmpDuration_3;
          if ((_cursorIndexOfDuration_3 == -1 || cursor.isNull(_cursorIndexOfDuration_3))) {
            _tmpDuration_3 = null;
          } else {
            _tmpDuration_3 = cursor.getLong(_cursorIndexOfDuration_3);
          }
          _tmpAudio_1 = new MessageMediaAudio(_tmpFileName_2,_tmpLength_2,_tmpMimeType_2,_tmpUrl_2,_tmpDuration_3);
        }
        final MessageMediaContact _tmpContact_1;
        if ((_cursorIndexOfFirstName_1 == -1 || cursor.isNull(_cursorIndexOfFirstName_1)) && (_cursorIndexOfPhoneNumber_1 == -1 || cursor.isNull(_cursorIndexOfPhoneNumber_1)) && (_cursorIndexOfLastName_1 == -1 || cursor.isNull(_cursorIndexOfLastName_1)) && (_cursorIndexOfPhoto_1 == -1 || cursor.isNull(_cursorIndexOfPhoto_1)) && (_cursorIndexOfUserId_10 == -1 || cursor.isNull(_cursorIndexOfUserId_10))) {
          _tmpContact_1 = null;
        } else {
          final String _tmpFirstName_1;
          if (_cursorIndexOfFirstName_1 == -1) {
            _tmpFirstName_1 = null;
          } else {
            _tmpFirstName_1 = cursor.getString(_cursorIndexOfFirstName_1);
          }
          final long _tmpPhoneNumber_1;
          if (_cursorIndexOfPhoneNumber_1 == -1) {
            _tmpPhoneNumber_1 = 0;
          } else {
            _tmpPhoneNumber_1 = cursor.getLong(_cursorIndexOfPhoneNumber_1);
          }
          final String _tmpLastName_1;
          if (_cursorIndexOfLastName_1 == -1) {
            _tmpLastName_1 = null;
          } else {
            _tmpLastName_1 = cursor.getString(_cursorIndexOfLastName_1);
          }
          final String _tmpPhoto_1;
          if (_cursorIndexOfPhoto_1 == -1) {
            _tmpPhoto_1 = null;
          } else {
            _tmpPhoto_1 = cursor.getString(_cursorIndexOfPhoto_1);
          }
          final Long _tmpUserId_10;
          if ((_cursorIndexOfUserId_10 == -1 || cursor.isNull(_cursorIndexOfUserId_10))) {
            _tmpUserId_10 = null;
          } else {
            _tmpUserId_10 = cursor.getLong(_cursorIndexOfUserId_10);
          }
          _tmpContact_1 = new MessageMediaContact(_tmpFirstName_1,_tmpPhoneNumber_1,_tmpLastName_1,_tmpPhoto_1,_tmpUserId_10);
        }
        final DraftMediaFile _tmpFile;
        if ((_cursorIndexOfFileName_3 == -1 || cursor.isNull(_cursorIndexOfFileName_3)) && (_cursorIndexOfLength_3 == -1 || cursor.isNull(_cursorIndexOfLength_3)) && (_cursorIndexOfMimeType_3 == -1 || cursor.isNull(_cursorIndexOfMimeType_3)) && (_cursorIndexOfUrl_3 == -1 || cursor.isNull(_cursorIndexOfUrl_3))) {
          _tmpFile = null;
        } else {
          final String _tmpFileName_3;
          if (_cursorIndexOfFileName_3 == -1) {
            _tmpFileName_3 = null;
          } else {
            _tmpFileName_3 = cursor.getString(_cursorIndexOfFileName_3);
          }
          final long _tmpLength_3;
          if (_cursorIndexOfLength_3 == -1) {
            _tmpLength_3 = 0;
          } else {
            _tmpLength_3 = cursor.getLong(_cursorIndexOfLength_3);
          }
          final String _tmpMimeType_3;
          if (_cursorIndexOfMimeType_3 == -1) {
            _tmpMimeType_3 = null;
          } else {
            _tmpMimeType_3 = cursor.getString(_cursorIndexOfMimeType_3);
          }
          final String _tmpUrl_3;
          if (_cursorIndexOfUrl_3 == -1) {
            _tmpUrl_3 = null;
          } else {
            _tmpUrl_3 = cursor.getString(_cursorIndexOfUrl_3);
          }
          _tmpFile = new DraftMediaFile(_tmpFileName_3,_tmpLength_3,_tmpMimeType_3,_tmpUrl_3);
        }
        final DraftMediaImage _tmpImage;
        if ((_cursorIndexOfFileName_4 == -1 || cursor.isNull(_cursorIndexOfFileName_4)) && (_cursorIndexOfHeight == -1 || cursor.isNull(_cursorIndexOfHeight)) && (_cursorIndexOfLength_4 == -1 || cursor.isNull(_cursorIndexOfLength_4)) && (_cursorIndexOfMimeType_4 == -1 || cursor.isNull(_cursorIndexOfMimeType_4)) && (_cursorIndexOfUrl_4 == -1 || cursor.isNull(_cursorIndexOfUrl_4)) && (_cursorIndexOfWidth == -1 || cursor.isNull(_cursorIndexOfWidth))) {
          _tmpImage = null;
        } else {
          final String _tmpFileName_4;
          if (_cursorIndexOfFileName_4 == -1) {
            _tmpFileName_4 = null;
          } else {
            _tmpFileName_4 = cursor.getString(_cursorIndexOfFileName_4);
          }
          final int _tmpHeight;
          if (_cursorIndexOfHeight == -1) {
            _tmpHeight = 0;
          } else {
            _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
          }
          final long _tmpLength_4;
          if (_cursorIndexOfLength_4 == -1) {
            _tmpLength_4 = 0;
          } else {
            _tmpLength_4 = cursor.getLong(_cursorIndexOfLength_4);
          }
          final String _tmpMimeType_4;
          if (_cursorIndexOfMimeType_4 == -1) {
            _tmpMimeType_4 = null;
          } else {
            _tmpMimeType_4 = cursor.getString(_cursorIndexOfMimeType_4);
          }
          final String _tmpUrl_4;
          if (_cursorIndexOfUrl_4 == -1) {
            _tmpUrl_4 = null;
          } else {
            _tmpUrl_4 = cursor.getString(_cursorIndexOfUrl_4);
          }
          final int _tmpWidth;
          if (_cursorIndexOfWidth == -1) {
            _tmpWidth = 0;
          } else {
            _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
          }
          _tmpImage = new DraftMediaImage(_tmpFileName_4,_tmpHeight,_tmpLength_4,_tmpMimeType_4,_tmpUrl_4,_tmpWidth);
        }
        final MessageMediaLocation _tmpLocation_1;
        if ((_cursorIndexOfLatitude_1 == -1 || cursor.isNull(_cursorIndexOfLatitude_1)) && (_cursorIndexOfLongitude_1 == -1 || cursor.isNull(_cursorIndexOfLongitude_1)) && (_cursorIndexOfAddress_1 == -1 || cursor.isNull(_cursorIndexOfAddress_1)) && (_cursorIndexOfDescription_1 == -1 || cursor.isNull(_cursorIndexOfDescription_1)) && (_cursorIndexOfTitle_1 == -1 || cursor.isNull(_cursorIndexOfTitle_1))) {
          _tmpLocation_1 = null;
        } else {
          final double _tmpLatitude_1;
          if (_cursorIndexOfLatitude_1 == -1) {
            _tmpLatitude_1 = 0;
          } else {
            _tmpLatitude_1 = cursor.getDouble(_cursorIndexOfLatitude_1);
          }
          final double _tmpLongitude_1;
          if (_cursorIndexOfLongitude_1 == -1) {
            _tmpLongitude_1 = 0;
          } else {
            _tmpLongitude_1 = cursor.getDouble(_cursorIndexOfLongitude_1);
          }
          final String _tmpAddress_1;
          if (_cursorIndexOfAddress_1 == -1) {
            _tmpAddress_1 = null;
          } else {
            _tmpAddress_1 = cursor.getString(_cursorIndexOfAddress_1);
          }
          final String _tmpDescription_1;
          if (_cursorIndexOfDescription_1 == -1) {
            _tmpDescription_1 = null;
          } else {
            _tmpDescription_1 = cursor.getString(_cursorIndexOfDescription_1);
          }
          final String _tmpTitle_1;
          if (_cursorIndexOfTitle_1 == -1) {
            _tmpTitle_1 = null;
          } else {
            _tmpTitle_1 = cursor.getString(_cursorIndexOfTitle_1);
          }
          _tmpLocation_1 = new MessageMediaLocation(_tmpLatitude_1,_tmpLongitude_1,_tmpAddress_1,_tmpDescription_1,_tmpTitle_1);
        }
        final MessageMediaSticker _tmpSticker_1;
        if ((_cursorIndexOfEmoji_1 == -1 || cursor.isNull(_cursorIndexOfEmoji_1)) && (_cursorIndexOfId_2 == -1 || cursor.isNull(_cursorIndexOfId_2)) && (_cursorIndexOfPackId_1 == -1 || cursor.isNull(_cursorIndexOfPackId_1))) {
          _tmpSticker_1 = null;
        } else {
          final String _tmpEmoji_1;
          if (_cursorIndexOfEmoji_1 == -1) {
            _tmpEmoji_1 = null;
          } else {
            _tmpEmoji_1 = cursor.getString(_cursorIndexOfEmoji_1);
          }
          final long _tmpId_3;
          if (_cursorIndexOfId_2 == -1) {
            _tmpId_3 = 0;
          } else {
            _tmpId_3 = cursor.getLong(_cursorIndexOfId_2);
          }
          final long _tmpPackId_1;
          if (_cursorIndexOfPackId_1 == -1) {
            _tmpPackId_1 = 0;
          } else {
            _tmpPackId_1 = cursor.getLong(_cursorIndexOfPackId_1);
          }
          _tmpSticker_1 = new MessageMediaSticker(_tmpEmoji_1,_tmpId_3,_tmpPackId_1);
        }
        final DraftMediaVideo _tmpVideo;
        if ((_cursorIndexOfFileName_5 == -1 || cursor.isNull(_cursorIndexOfFileName_5)) && (_cursorIndexOfHeight_1 == -1 || cursor.isNull(_cursorIndexOfHeight_1)) && (_cursorIndexOfLength_5 == -1 || cursor.isNull(_cursorIndexOfLength_5)) && (_cursorIndexOfMimeType_5 == -1 || cursor.isNull(_cursorIndexOfMimeType_5)) && (_cursorIndexOfUrl_5 == -1 || cursor.isNull(_cursorIndexOfUrl_5)) && (_cursorIndexOfWidth_1 == -1 || cursor.isNull(_cursorIndexOfWidth_1)) && (_cursorIndexOfDuration_4 == -1 || cursor.isNull(_cursorIndexOfDuration_4)) && (_cursorIndexOfThumbnailUrl == -1 || cursor.isNull(_cursorIndexOfThumbnailUrl))) {
          _tmpVideo = null;
        } else {
          final String _tmpFileName_5;
          if (_cursorIndexOfFileName_5 == -1) {
            _tmpFileName_5 = null;
          } else {
            _tmpFileName_5 = cursor.getString(_cursorIndexOfFileName_5);
          }
          final int _tmpHeight_1;
          if (_cursorIndexOfHeight_1 == -1) {
            _tmpHeight_1 = 0;
          } else {
            _tmpHeight_1 = cursor.getInt(_cursorIndexOfHeight_1);
          }
          final long _tmpLength_5;
          if (_cursorIndexOfLength_5 == -1) {
            _tmpLength_5 = 0;
          } else {
            _tmpLength_5 = cursor.getLong(_cursorIndexOfLength_5);
          }
          final String _tmpMimeType_5;
          if (_cursorIndexOfMimeType_5 == -1) {
            _tmpMimeType_5 = null;
          } else {
            _tmpMimeType_5 = cursor.getString(_cursorIndexOfMimeType_5);
          }
          final String _tmpUrl_5;
          if (_cursorIndexOfUrl_5 == -1) {
            _tmpUrl_5 = null;
          } else {
            _tmpUrl_5 = cursor.getString(_cursorIndexOfUrl_5);
          }
          final int _tmpWidth_1;
          if (_cursorIndexOfWidth_1 == -1) {
            _tmpWidth_1 = 0;
          } else {
            _tmpWidth_1 = cursor.getInt(_cursorIndexOfWidth_1);
          }
          final Long _tmpDuration_4;
          if ((_cursorIndexOfDuration_4 == -1 || cursor.isNull(_cursorIndexOfDuration_4))) {
            _tmpDuration_4 = null;
          } else {
            _tmpDuration_4 = cursor.getLong(_cursorIndexOfDuration_4);
          }
          final String _tmpThumbnailUrl;
          if (_cursorIndexOfThumbnailUrl == -1) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = cursor.getString(_cursorIndexOfThumbnailUrl);
          }
          _tmpVideo = new DraftMediaVideo(_tmpFileName_5,_tmpHeight_1,_tmpLength_5,_tmpMimeType_5,_tmpUrl_5,_tmpWidth_1,_tmpDuration_4,_tmpThumbnailUrl);
        }
        final MessageMediaVoice _tmpVoice_1;
        if ((_cursorIndexOfDuration_5 == -1 || cursor.isNull(_cursorIndexOfDuration_5)) && (_cursorIndexOfFileName_6 == -1 || cursor.isNull(_cursorIndexOfFileName_6)) && (_cursorIndexOfLength_6 == -1 || cursor.isNull(_cursorIndexOfLength_6)) && (_cursorIndexOfMimeType_6 == -1 || cursor.isNull(_cursorIndexOfMimeType_6)) && (_cursorIndexOfUrl_6 == -1 || cursor.isNull(_cursorIndexOfUrl_6)) && (_cursorIndexOfWaveform_1 == -1 || cursor.isNull(_cursorIndexOfWaveform_1))) {
          _tmpVoice_1 = null;
        } else {
          final long _tmpDuration_5;
          if (_cursorIndexOfDuration_5 == -1) {
            _tmpDuration_5 = 0;
          } else {
            _tmpDuration_5 = cursor.getLong(_cursorIndexOfDuration_5);
          }
          final String _tmpFileName_6;
          if (_cursorIndexOfFileName_6 == -1) {
            _tmpFileName_6 = null;
          } else {
            _tmpFileName_6 = cursor.getString(_cursorIndexOfFileName_6);
          }
          final long _tmpLength_6;
          if (_cursorIndexOfLength_6 == -1) {
            _tmpLength_6 = 0;
          } else {
            _tmpLength_6 = cursor.getLong(_cursorIndexOfLength_6);
          }
          final String _tmpMimeType_6;
          if (_cursorIndexOfMimeType_6 == -1) {
            _tmpMimeType_6 = null;
          } else {
            _tmpMimeType_6 = cursor.getString(_cursorIndexOfMimeType_6);
          }
          final String _tmpUrl_6;
          if (_cursorIndexOfUrl_6 == -1) {
            _tmpUrl_6 = null;
          } else {
            _tmpUrl_6 = cursor.getString(_cursorIndexOfUrl_6);
          }
          final List<MessageMediaVoiceWaveForm> _tmpWaveform_1;
          if (_cursorIndexOfWaveform_1 == -1) {
            _tmpWaveform_1 = null;
          } else {
            final String _tmp_23;
            _tmp_23 = cursor.getString(_cursorIndexOfWaveform_1);
            _tmpWaveform_1 = __listVoiceWaveToJsonConverter.fromJson(_tmp_23);
          }
          _tmpVoice_1 = new MessageMediaVoice(_tmpDuration_5,_tmpFileName_6,_tmpLength_6,_tmpMimeType_6,_tmpUrl_6,_tmpWaveform_1);
        }
        _tmpMedia_1 = new DraftMedia(_tmpAudio_1,_tmpContact_1,_tmpFile,_tmpImage,_tmpLocation_1,_tmpSticker_1,_tmpVideo,_tmpVoice_1);
      }
      final String _tmpMessage_1;
      if (_cursorIndexOfMessage_1 == -1) {
        _tmpMessage_1 = null;
      } else {
        _tmpMessage_1 = cursor.getString(_cursorIndexOfMessage_1);
      }
      _tmpDraft = new Draft(_tmpId_2,_tmpEntities_1,_tmpMedia_1,_tmpMessage_1);
    }
    _result = new Counter(_tmpUniq,_tmpGroupId,_tmpCounter,_tmpBlockedByMe,_tmpBlockedByOpponent,_tmpHistoryStartId,_tmpHistoryStartPosition,_tmpLastSeenMessageId,_tmpLastSeenMessagePosition,_tmpLastMessageDate,_tmpPinned,_tmpMentionIds,_tmpHidden,_tmpNotificationType,_tmpRole,_tmpOpponentId,_tmpOpponentSeenId,_tmpType,_tmpIsVisible,_tmpIsTyping,_tmpTypingUserIds,_tmpHasFailedMessage,_tmpLastSeenPinId,_tmpPinType,_tmpPinnedMessagesCount,_tmpActiveVoiceCallId,_tmpActiveVoIPCallType,_tmpLastMessage,_tmpBriefLastMessage,_tmpDraft);
    return _result;
  }

  private Group __entityCursorConverter_comSelvevikDbEntityGroupGroup(final Cursor cursor) {
    final Group _result;
    final int _cursorIndexOfId = cursor.getColumnIndex("group_id");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfInviteLink = cursor.getColumnIndex("inviteLink");
    final int _cursorIndexOfParticipantCount = cursor.getColumnIndex("participantCount");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfVisible = cursor.getColumnIndex("visible");
    final int _cursorIndexOfPinnedMessageCount = cursor.getColumnIndex("pinnedMessageCount");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final String _tmpImage;
    if (_cursorIndexOfImage == -1) {
      _tmpImage = null;
    } else {
      _tmpImage = cursor.getString(_cursorIndexOfImage);
    }
    final String _tmpInviteLink;
    if (_cursorIndexOfInviteLink == -1) {
      _tmpInviteLink = null;
    } else {
      _tmpInviteLink = cursor.getString(_cursorIndexOfInviteLink);
    }
    final long _tmpParticipantCount;
    if (_cursorIndexOfParticipantCount == -1) {
      _tmpParticipantCount = 0;
    } else {
      _tmpParticipantCount = cursor.getLong(_cursorIndexOfParticipantCount);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final Group.Type _tmpType;
    if ((_cursorIndexOfType == -1 || cursor.isNull(_cursorIndexOfType))) {
      _tmpType = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfType);
      _tmpType = __enumGroupTypeToStringConverter.toType(_tmp);
    }
    final boolean _tmpVisible;
    if (_cursorIndexOfVisible == -1) {
      _tmpVisible = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfVisible);
      _tmpVisible = _tmp_1 != 0;
    }
    final int _tmpPinnedMessageCount;
    if (_cursorIndexOfPinnedMessageCount == -1) {
      _tmpPinnedMessageCount = 0;
    } else {
      _tmpPinnedMessageCount = cursor.getInt(_cursorIndexOfPinnedMessageCount);
    }
    _result = new Group(_tmpId,_tmpDescription,_tmpImage,_tmpInviteLink,_tmpParticipantCount,_tmpName,_tmpType,_tmpVisible,_tmpPinnedMessageCount);
    return _result;
  }
}
