package com.selvevik.db.dao;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvevik.db.converters.ButtonsMarkupConverter;
import com.selvevik.db.converters.EnumMessageStatusToStringConverter;
import com.selvevik.db.converters.EnumMessageTypeToStringConverter;
import com.selvevik.db.converters.ListLongToStringConverter;
import com.selvevik.db.converters.ListMessageEntityToJsonConverter;
import com.selvevik.db.converters.ListStringEntityToJsonConverter;
import com.selvevik.db.converters.ListVoiceWaveToJsonConverter;
import com.selvevik.db.converters.MediaStatusConverter;
import com.selvevik.db.entity.message.Message;
import com.selvevik.db.entity.message.MessageForward;
import com.selvevik.db.entity.message.MessageId;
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

/**
 * Room-backed data access for the `messages` table. One insert adapter and one delete adapter are
 * built once per database and reused for every call.
 */
public final class MessageDao_Impl extends MessageDao {
  /**
   * Each converter is a single instance per DAO and is reused for every bound row. Any state a
   * converter keeps is shared across all inserts made through this object.
   */
  private final EnumMessageStatusToStringConverter __enumMessageStatusToStringConverter = new EnumMessageStatusToStringConverter();

  private final EnumMessageTypeToStringConverter __enumMessageTypeToStringConverter = new EnumMessageTypeToStringConverter();

  private final ListMessageEntityToJsonConverter __listMessageEntityToJsonConverter = new ListMessageEntityToJsonConverter();

  private final ButtonsMarkupConverter __buttonsMarkupConverter = new ButtonsMarkupConverter();

  private final ListStringEntityToJsonConverter __listStringEntityToJsonConverter = new ListStringEntityToJsonConverter();

  private final ListLongToStringConverter __listLongToStringConverter = new ListLongToStringConverter();

  private final ListVoiceWaveToJsonConverter __listVoiceWaveToJsonConverter = new ListVoiceWaveToJsonConverter();

  private final MediaStatusConverter __mediaStatusConverter = new MediaStatusConverter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  /**
   * Both adapters are tied to the database passed here. Statements they prepare run against that
   * database only.
   */
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter writes one full row per Message. Every column is bound on every call, so
    // nothing from an earlier bind carries over.
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing unique or primary key
        // replaces the old row instead of failing. The 14th placeholder is wrapped in nullif(?,
        // 0), so a bound internalId of 0 is written as NULL rather than as the number 0. The
        // column list and the placeholders must stay in the same order and count, 65 of each, or
        // values land in the wrong columns.
        return "INSERT OR REPLACE INTO `messages` (`internalCounterId`,`senderId`,`date`,`position`,`status`,`type`,`replyMsgId`,`peerId`,`editDate`,`deleted`,`message`,`entities`,`buttonsMarkup`,`internalId`,`chatId`,`messageId`,`forward_date`,`forward_groupId`,`forward_groupMsgId`,`forward_groupName`,`forward_userId`,`system_argString`,`system_groupCall_callInitiatorId`,`system_groupCall_duration`,`system_groupCall_endCallReason`,`system_groupCreate_name`,`system_groupCreate_userId`,`system_groupRename_name`,`system_groupRename_userId`,`system_messagePin_messageId`,`system_messagePin_pinId`,`system_messagePin_userId`,`system_messageUnpin_messageId`,`system_messageUnpin_pinId`,`system_messageUnpin_userId`,`system_participantAdd_userId`,`system_participantAdd_users`,`system_participantJoin_userId`,`system_participantLeave_userId`,`system_participantRemove_userId`,`system_participantRemove_users`,`media_audio_fileName`,`media_audio_length`,`media_audio_mimeType`,`media_audio_url`,`media_audio_duration`,`media_contact_firstName`,`media_contact_phoneNumber`,`media_contact_lastName`,`media_contact_photo`,`media_contact_userId`,`media_location_latitude`,`media_location_longitude`,`media_location_address`,`media_location_description`,`media_location_title`,`media_sticker_emoji`,`media_sticker_id`,`media_sticker_packId`,`media_voice_duration`,`media_voice_fileName`,`media_voice_length`,`media_voice_mimeType`,`media_voice_url`,`media_voice_waveform`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Message to the 65 positions of the insert. The groups are top-level fields at
      // 1–13, internalId at 14, id at 15–16, forward at 17–21, system at 22–41 and media at 42–65.
      // A null nested object still fills its whole range with NULL, so later positions never
      // shift.
      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        stmt.bindLong(1, value.getInternalCounterId());
        stmt.bindLong(2, value.getSenderId());
        stmt.bindLong(3, value.getDate());
        stmt.bindLong(4, value.getPosition());
        // The converter output may be null, and then the column gets NULL rather than a string.
        final String _tmp = __enumMessageStatusToStringConverter.fromType(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1 = __enumMessageTypeToStringConverter.fromType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getReplyMsgId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getReplyMsgId());
        }
        if (value.getPeerId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getPeerId());
        }
        if (value.getEditDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getEditDate());
        }
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        final int _tmp_2 = value.getDeleted() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getMessage() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMessage());
        }
        // A null result from the JSON converter is stored as NULL, not as an empty JSON string.
        final String _tmp_3 = __listMessageEntityToJsonConverter.toJson(value.getEntities());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __buttonsMarkupConverter.toJson(value.getButtonsMarkup());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // internalId is always bound as a number here. A value of 0 reaches the table as NULL
        // because of the nullif in the query.
        stmt.bindLong(14, value.getInternalId());
        // chatId and messageId are written together. A null id nulls both columns, so one is never
        // set without the other.
        final MessageId _tmpId = value.getId();
        if (_tmpId != null) {
          stmt.bindLong(15, _tmpId.getChatId());
          stmt.bindLong(16, _tmpId.getMessageId());
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // Without a forward object, all five forward columns, 17 to 21, are NULL.
        final MessageForward _tmpForward = value.getForward();
        if (_tmpForward != null) {
          if (_tmpForward.getDate() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpForward.getDate());
          }
          if (_tmpForward.getGroupId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpForward.getGroupId());
          }
          if (_tmpForward.getGroupMsgId() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpForward.getGroupMsgId());
          }
          if (_tmpForward.getGroupName() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpForward.getGroupName());
          }
          if (_tmpForward.getUserId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpForward.getUserId());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // A null system object nulls all 20 system columns, 22 through 41, in the else branch
        // below. Each sub-object also clears only its own range when it is absent.
        final MessageSystem _tmpSystem = value.getSystem();
        if (_tmpSystem != null) {
          final String _tmp_5 = __listStringEntityToJsonConverter.toJson(_tmpSystem.getArgString());
          if (_tmp_5 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmp_5);
          }
          final MessageSystemCall _tmpGroupCall = _tmpSystem.getGroupCall();
          if (_tmpGroupCall != null) {
            // callInitiatorId and duration are bound as plain numbers whenever the call object
            // exists. They become NULL only when the whole call object is missing.
            stmt.bindLong(23, _tmpGroupCall.getCallInitiatorId());
            stmt.bindLong(24, _tmpGroupCall.getDuration());
            if (_tmpGroupCall.getEndCallReason() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpGroupCall.getEndCallReason());
            }
          } else {
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
          }
          final MessageSystemCreate _tmpGroupCreate = _tmpSystem.getGroupCreate();
          if (_tmpGroupCreate != null) {
            if (_tmpGroupCreate.getName() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpGroupCreate.getName());
            }
            // userId() is bound unconditionally once the create object exists. Only name may be
            // NULL on its own.
            stmt.bindLong(27, _tmpGroupCreate.userId());
          } else {
            stmt.bindNull(26);
            stmt.bindNull(27);
          }
          final MessageSystemRename _tmpGroupRename = _tmpSystem.getGroupRename();
          if (_tmpGroupRename != null) {
            if (_tmpGroupRename.getName() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpGroupRename.getName());
            }
            stmt.bindLong(29, _tmpGroupRename.userId());
          } else {
            stmt.bindNull(28);
            stmt.bindNull(29);
          }
          final MessageSystemPin _tmpMessagePin = _tmpSystem.getMessagePin();
          if (_tmpMessagePin != null) {
            if (_tmpMessagePin.getMessageId() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpMessagePin.getMessageId());
            }
            if (_tmpMessagePin.getPinId() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpMessagePin.getPinId());
            }
            stmt.bindLong(32, _tmpMessagePin.userId());
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
          }
          final MessageSystemUnpin _tmpMessageUnpin = _tmpSystem.getMessageSystemUnpin();
          if (_tmpMessageUnpin != null) {
            if (_tmpMessageUnpin.getMessageId() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpMessageUnpin.getMessageId());
            }
            if (_tmpMessageUnpin.getPinId() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmpMessageUnpin.getPinId());
            }
            stmt.bindLong(35, _tmpMessageUnpin.userId());
          } else {
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
          }
          final MessageSystemAdd _tmpParticipantAdd = _tmpSystem.getParticipantAdd();
          if (_tmpParticipantAdd != null) {
            stmt.bindLong(36, _tmpParticipantAdd.userId());
            // The user list goes through the long-list converter. A null result stores NULL in
            // column 37, independent of the userId in 36.
            final String _tmp_6 = __listLongToStringConverter.fromList(_tmpParticipantAdd.getUsers());
            if (_tmp_6 == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmp_6);
            }
          } else {
            stmt.bindNull(36);
            stmt.bindNull(37);
          }
          final MessageSystemJoin _tmpParticipantJoin = _tmpSystem.getParticipantJoin();
          if (_tmpParticipantJoin != null) {
            stmt.bindLong(38, _tmpParticipantJoin.userId());
          } else {
            stmt.bindNull(38);
          }
          final MessageSystemLeave _tmpParticipantLeave = _tmpSystem.getParticipantLeave();
          if (_tmpParticipantLeave != null) {
            stmt.bindLong(39, _tmpParticipantLeave.userId());
          } else {
            stmt.bindNull(39);
          }
          final MessageSystemRemove _tmpParticipantRemove = _tmpSystem.getParticipantRemove();
          if (_tmpParticipantRemove != null) {
            stmt.bindLong(40, _tmpParticipantRemove.userId());
            final String _tmp_7 = __listLongToStringConverter.fromList(_tmpParticipantRemove.getUsers());
            if (_tmp_7 == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmp_7);
            }
          } else {
            stmt.bindNull(40);
            stmt.bindNull(41);
          }
        } else {
          // The system object is absent, so every column from 22 to 41 is cleared. Adding a system
          // field means extending this list too.
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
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
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // A null media object nulls all 24 media columns, 42 through 65. Each media kind likewise
        // nulls only its own span when missing.
        final MessageMedia _tmpMedia = value.getMedia();
        if (_tmpMedia != null) {
          final MessageMediaAudio _tmpAudio = _tmpMedia.getAudio();
          if (_tmpAudio != null) {
            if (_tmpAudio.getFileName() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpAudio.getFileName());
            }
            // length is bound as a number whenever audio exists. Only a missing audio object makes
            // column 43 NULL.
            stmt.bindLong(43, _tmpAudio.getLength());
            if (_tmpAudio.getMimeType() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpAudio.getMimeType());
            }
            if (_tmpAudio.getUrl() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpAudio.getUrl());
            }
            if (_tmpAudio.getDuration() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindLong(46, _tmpAudio.getDuration());
            }
          } else {
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
          }
          final MessageMediaContact _tmpContact = _tmpMedia.getContact();
          if (_tmpContact != null) {
            if (_tmpContact.getFirstName() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpContact.getFirstName());
            }
            // The phone number is bound with bindLong, so it is stored as an integer, not as text.
            stmt.bindLong(48, _tmpContact.getPhoneNumber());
            if (_tmpContact.getLastName() == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindString(49, _tmpContact.getLastName());
            }
            if (_tmpContact.getPhoto() == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindString(50, _tmpContact.getPhoto());
            }
            if (_tmpContact.getUserId() == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindLong(51, _tmpContact.getUserId());
            }
          } else {
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
          }
          final MessageMediaLocation _tmpLocation = _tmpMedia.getLocation();
          if (_tmpLocation != null) {
            // Latitude and longitude are stored as REAL values. They are NULL only when the
            // location object itself is null.
            stmt.bindDouble(52, _tmpLocation.getLatitude());
            stmt.bindDouble(53, _tmpLocation.getLongitude());
            if (_tmpLocation.getAddress() == null) {
              stmt.bindNull(54);
            } else {
              stmt.bindString(54, _tmpLocation.getAddress());
            }
            if (_tmpLocation.getDescription() == null) {
              stmt.bindNull(55);
            } else {
              stmt.bindString(55, _tmpLocation.getDescription());
            }
            if (_tmpLocation.getTitle() == null) {
              stmt.bindNull(56);
            } else {
              stmt.bindString(56, _tmpLocation.getTitle());
            }
          } else {
            stmt.bindNull(52);
            stmt.bindNull(53);
            stmt.bindNull(54);
            stmt.bindNull(55);
            stmt.bindNull(56);
          }
          final MessageMediaSticker _tmpSticker = _tmpMedia.getSticker();
          if (_tmpSticker != null) {
            if (_tmpSticker.getEmoji() == null) {
              stmt.bindNull(57);
            } else {
              stmt.bindString(57, _tmpSticker.getEmoji());
            }
            // Sticker id and packId are always numeric when a sticker is present.
            stmt.bindLong(58, _tmpSticker.getId());
            stmt.bindLong(59, _tmpSticker.getPackId());
          } else {
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
          }
          final MessageMediaVoice _tmpVoice = _tmpMedia.getVoice();
          if (_tmpVoice != null) {
            stmt.bindLong(60, _tmpVoice.getDuration());
            if (_tmpVoice.getFileName() == null) {
              stmt.bindNull(61);
            } else {
              stmt.bindString(61, _tmpVoice.getFileName());
            }
            stmt.bindLong(62, _tmpVoice.getLength());
            if (_tmpVoice.getMimeType() == null) {
              stmt.bindNull(63);
            } else {
              stmt.bindString(63, _tmpVoice.getMimeType());
            }
            if (_tmpVoice.getUrl() == null) {
              stmt.bindNull(64);
            } else {
              stmt.bindString(64, _tmpVoice.getUrl());
            }
            // The waveform is stored as JSON text in column 65, or NULL when the converter returns
            // null.
            final String _tmp_8 = __listVoiceWaveToJsonConverter.toJson(_tmpVoice.getWaveform());
            if (_tmp_8 == null) {
              stmt.bindNull(65);
            } else {
              stmt.bindString(65, _tmp_8);
            }
          } else {
            stmt.bindNull(60);
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
            stmt.bindNull(64);
            stmt.bindNull(65);
          }
        } else {
          // With no media, all 24 columns from 42 to 65 are set to NULL. This list must grow with
          // any new media column.
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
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
        }
      }
    };
    // Deletion matches rows by internalId alone. All other fields of the passed Message are
    // ignored.
    this.__deletionAdapterOfMessage = new EntityDeletionOrUpdateAdapter<Message>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `messages` WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Message value) {
        // Only internalId is read. An entity whose internalId is 0 matches a row only if one has
        // that exact value, while rows written with 0 hold NULL there because of the nullif in the
        // insert, and NULL never equals 0.
        stmt.bindLong(1, value.getInternalId());
      }
    };
  }

}
