package com.selvevik.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvevik.db.converters.ButtonsMarkupConverter;
import com.selvevik.db.converters.EnumMessageStatusToStringConverter;
import com.selvevik.db.converters.EnumMessageTypeToStringConverter;
import com.selvevik.db.converters.ListLongToStringConverter;
import com.selvevik.db.converters.ListMessageEntityToJsonConverter;
import com.selvevik.db.converters.ListStringEntityToJsonConverter;
import com.selvevik.db.converters.ListVoiceWaveToJsonConverter;
import com.selvevik.db.converters.MediaStatusConverter;
import com.selvevik.db.entity.attachments.File;
import com.selvevik.db.entity.attachments.FileId;
import com.selvevik.db.entity.attachments.Link;
import com.selvevik.db.entity.attachments.LinkId;
import com.selvevik.db.entity.attachments.Media;
import com.selvevik.db.entity.attachments.MediaId;
import com.selvevik.db.entity.message.ButtonsMarkup;
import com.selvevik.db.entity.message.Message;
import com.selvevik.db.entity.message.MessageForward;
import com.selvevik.db.entity.message.MessageId;
import com.selvevik.db.entity.message.MessageIdsInfo;
import com.selvevik.db.entity.message.MessageStatus;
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

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed data access for the `messages` table. One insert adapter and one delete adapter are
 * built once per database and reused for every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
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

  @Override
  public long insertEntities(Message message) {
    // Fails fast when this thread is inside a suspending transaction, where a blocking call on the
    // same connection could stall.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // In a finally block, so an exception before setTransactionSuccessful rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  protected Single<Long> insertEntitiesSingle(final Message item) {
    // Nothing is written when this method returns. The insert runs on each subscription, each time
    // in a fresh transaction, on the subscriber's scheduler.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMessage.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected List<Long> insertEntities(List<? extends Message> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMessage.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<List<Long>> insertEntitiesSingle(final List<? extends Message> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfMessage.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected long updateEntities(Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<Long> updateEntitiesSingle(final Message item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMessage.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected List<Long> updateEntities(List<? extends Message> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMessage.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<List<Long>> updateEntitiesSingle(final List<? extends Message> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfMessage.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected void deleteEntities(Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteEntities(List<? extends Message> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by the adapter is discarded, so deleting rows that do not
      // exist passes silently.
      __deletionAdapterOfMessage.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MessageDao.SavedMessagesResult saveMessages(final List<Message> messages) {
    // All writes made by the superclass logic commit or roll back together. If it throws, nothing
    // it wrote is kept.
    __db.beginTransaction();
    try {
      MessageDao.SavedMessagesResult _result = super.saveMessages(messages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessage(final long messageId, final String body,
      final List<MessageEntity> annotations) {
    __db.beginTransaction();
    try {
      super.updateMessage(messageId, body, annotations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Message markMessageDeleted(final long messageId) {
    __db.beginTransaction();
    try {
      Message _result = super.markMessageDeleted(messageId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessageMediaAndStatus(final Message message) {
    __db.beginTransaction();
    try {
      super.updateMessageMediaAndStatus(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessageStatus(final long messageId, final Message.Status status) {
    __db.beginTransaction();
    try {
      super.updateMessageStatus(messageId, status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Message> getAllEntities(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Pre-sized to the row count so the list does not grow while reading.
      List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        Message _item = __entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is released even when row conversion throws.
      _cursor.close();
    }
  }

  @Override
  public Single<List<Message>> getAllEntitiesSingle(final SupportSQLiteQuery query) {
    // The query runs only on subscription. Exceptions thrown by the callable reach the subscriber
    // as onError.
    return RxRoom.createSingle(new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            Message _item = __entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor);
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
  public Message getEntity(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Only the first row is read. Any further rows the query matches are ignored.
      if(_cursor.moveToFirst()) {
        final Message _result = __entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<Message> getEntitySingle(final SupportSQLiteQuery query) {
    return RxRoom.createSingle(new Callable<Message>() {
      @Override
      public Message call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Message _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor);
          } else {
            _result = null;
          }
          if (_result == null) {
            // A Single cannot emit null, so an empty result becomes an EmptyResultSetException
            // carrying the SQL. The blocking getEntity returns null in the same case.
            throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  protected boolean deleteEntity(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query runs inside a transaction so that any write it performs is committed only after
    // the cursor is read without error.
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        final boolean _result;
        if(_cursor.moveToFirst()) {
          final Integer _tmp;
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(0);
          }
          // The result is true only when the first column of the first row is non-null and
          // non-zero. An empty cursor or a NULL value gives false.
          _result = _tmp != null && _tmp != 0;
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

  @Override
  protected List<MessageIdsInfo> getMessageIdsInfo(SimpleSQLiteQuery query) {
    // This is a blocking read, so it is rejected inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
      // getCount is only a capacity hint; rows are still added one by one.
      final List<MessageIdsInfo> _result = new ArrayList<MessageIdsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageIdsInfo _item;
        final long _tmpInternalId;
        // A result set without an internalId column yields 0 rather than failing.
        _tmpInternalId = _cursorIndexOfInternalId == -1 ? 0 : _cursor.getLong(_cursorIndexOfInternalId);
        final MessageId _tmpMessageId;
        // MessageId is null only when both chatId and messageId are absent or NULL; if either has
        // a value, one is built, with an absent column read as 0.
        if (((_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId)))) {
          _tmpMessageId = null;
        } else {
          final long _tmpChatId;
          _tmpChatId = _cursorIndexOfChatId == -1 ? 0 : _cursor.getLong(_cursorIndexOfChatId);
          final long _tmpMessageId_1;
          _tmpMessageId_1 = _cursorIndexOfMessageId == -1 ? 0 : _cursor.getLong(_cursorIndexOfMessageId);
          _tmpMessageId = new MessageId(_tmpChatId,_tmpMessageId_1);
        }
        _item = new MessageIdsInfo(_tmpInternalId,_tmpMessageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if a row fails to convert.
      _cursor.close();
    }
  }

  @Override
  protected Flowable<List<Message>> getAllFlowable(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // The query re-runs on every change to the messages table, and only that table is watched, so
    // changes elsewhere never trigger a new list.
    return RxRoom.createFlowable(__db, false, new String[]{"messages"}, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  protected Flowable<Message> getFlowable(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return RxRoom.createFlowable(__db, false, new String[]{"messages"}, new Callable<Message>() {
      @Override
      public Message call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          Message _result = null;
          // Only the first row is used; further rows are ignored and an empty result gives null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  protected Flowable<Message> getByIdFlowable(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return RxRoom.createFlowable(__db, false, new String[]{"messages"}, new Callable<Message>() {
      @Override
      public Message call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          Message _result = null;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  protected List<Message> getByPosition(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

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

  // Keys are internalMessageId values, and each value must be a list that already exists. Matching
  // rows are appended to that list. Lists are never cleared, so running this twice on the same map
  // adds every row twice.
  private void __fetchRelationshipattachmentsMediaAscomMessengerDbEntityAttachmentsMedia(final LongSparseArray<ArrayList<Media>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters in one statement, so a larger key set is split
    // into chunks of at most that size. For example, if the cap were 999, 2,000 keys would run as
    // queries of 999, 999 and 2 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if size is more than limit then make new set and insert, retry
      LongSparseArray<ArrayList<Media>> _tmpInnerMap = new LongSparseArray<ArrayList<Media>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The sub-map holds the same list objects as the caller's map, so rows found by the
        // recursive call land directly in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A chunk of exactly the cap is not larger than the cap, so the recursive call queries it
        // directly and does not split it again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentsMediaAscomMessengerDbEntityAttachmentsMedia(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Media>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. A key count that is an exact multiple of the cap leaves
      // this at 0, so no empty query is run.
      if (_tmpIndex > 0) {
        __fetchRelationshipattachmentsMediaAscomMessengerDbEntityAttachmentsMedia(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `internalMessageId`,`name`,`sizeInBytes`,`creationDateInMillis`,`mimeType`,`url`,`thumbnailUrl`,`height`,`width`,`durationInSeconds`,`uploadStatus`,`internalId`,`chatId`,`messageId`,`positionInMessage` FROM `attachments_media` WHERE `internalMessageId` IN (");
    final int _inputSize = _map.size();
    // Adds one "?" per key. The IN list is the only parameter, so the argument count equals the
    // key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      // If the key column is missing, rows cannot be matched to messages, so the lists are left as
      // they were. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfInternalMessageId = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndex(_cursor, "sizeInBytes");
      final int _cursorIndexOfCreationDateInMillis = CursorUtil.getColumnIndex(_cursor, "creationDateInMillis");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndex(_cursor, "thumbnailUrl");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndex(_cursor, "width");
      final int _cursorIndexOfDurationInSeconds = CursorUtil.getColumnIndex(_cursor, "durationInSeconds");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndex(_cursor, "uploadStatus");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
      final int _cursorIndexOfPositionInMessage = CursorUtil.getColumnIndex(_cursor, "positionInMessage");
      // There is no ORDER BY, so rows for the same message are appended in whatever order SQLite
      // returns them.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Media> _tmpRelation = _map.get(_tmpKey);
        // Rows whose internalMessageId has no entry in the map are dropped. A caller that omits a
        // key gets none of that key's rows.
        if (_tmpRelation != null) {
          final Media _item_1;
          final long _tmpInternalMessageId;
          // A column missing from the cursor falls back to 0, null or false instead of failing.
          if (_cursorIndexOfInternalMessageId == -1) {
            _tmpInternalMessageId = 0;
          } else {
            _tmpInternalMessageId = _cursor.getLong(_cursorIndexOfInternalMessageId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpSizeInBytes;
          if (_cursorIndexOfSizeInBytes == -1) {
            _tmpSizeInBytes = 0;
          } else {
            _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
          }
          final long _tmpCreationDateInMillis;
          if (_cursorIndexOfCreationDateInMillis == -1) {
            _tmpCreationDateInMillis = 0;
          } else {
            _tmpCreationDateInMillis = _cursor.getLong(_cursorIndexOfCreationDateInMillis);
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
          final String _tmpThumbnailUrl;
          if (_cursorIndexOfThumbnailUrl == -1) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
          }
          final int _tmpHeight;
          if (_cursorIndexOfHeight == -1) {
            _tmpHeight = 0;
          } else {
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          }
          final int _tmpWidth;
          if (_cursorIndexOfWidth == -1) {
            _tmpWidth = 0;
          } else {
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          }
          final Long _tmpDurationInSeconds;
          // Duration is a boxed Long. The isNull check keeps a SQL NULL as null instead of letting
          // it read as 0.
          if (_cursorIndexOfDurationInSeconds == -1 || _cursor.isNull(_cursorIndexOfDurationInSeconds)) {
            _tmpDurationInSeconds = null;
          } else {
            _tmpDurationInSeconds = _cursor.getLong(_cursorIndexOfDurationInSeconds);
          }
          final Media.Status _tmpUploadStatus;
          if (_cursorIndexOfUploadStatus == -1) {
            _tmpUploadStatus = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUploadStatus);
            // A NULL uploadStatus reaches the converter as a null string, and the converter
            // decides what status that becomes.
            _tmpUploadStatus = __mediaStatusConverter.toType(_tmp);
          }
          final long _tmpInternalId;
          if (_cursorIndexOfInternalId == -1) {
            _tmpInternalId = 0;
          } else {
            _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
          }
          final MediaId _tmpId;
          // The id is null only when chatId, messageId and positionInMessage are all missing or
          // NULL. If any one of them is set, the id is built, and a part whose column is missing
          // becomes 0.
          if (!(_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) || !(_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId)) || !(_cursorIndexOfPositionInMessage == -1 || _cursor.isNull(_cursorIndexOfPositionInMessage))) {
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
            final long _tmpPositionInMessage;
            if (_cursorIndexOfPositionInMessage == -1) {
              _tmpPositionInMessage = 0;
            } else {
              _tmpPositionInMessage = _cursor.getLong(_cursorIndexOfPositionInMessage);
            }
            _tmpId = new MediaId(_tmpChatId,_tmpMessageId,_tmpPositionInMessage);
          }  else  {
            _tmpId = null;
          }
          _item_1 = new Media(_tmpId,_tmpInternalMessageId,_tmpName,_tmpSizeInBytes,_tmpCreationDateInMillis,_tmpMimeType,_tmpUrl,_tmpThumbnailUrl,_tmpHeight,_tmpWidth,_tmpDurationInSeconds,_tmpUploadStatus,_tmpInternalId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Runs on every exit: the early return, a normal finish, or an exception from the converter
      // or a constructor.
      _cursor.close();
    }
  }

  // Same contract as the media loader, but for rows from attachments_file.
  private void __fetchRelationshipattachmentsFileAscomMessengerDbEntityAttachmentsFile(final LongSparseArray<ArrayList<File>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if size is more than limit then make new set and insert, retry
      LongSparseArray<ArrayList<File>> _tmpInnerMap = new LongSparseArray<ArrayList<File>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentsFileAscomMessengerDbEntityAttachmentsFile(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<File>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipattachmentsFileAscomMessengerDbEntityAttachmentsFile(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `internalMessageId`,`name`,`sizeInBytes`,`creationDateInMillis`,`mimeType`,`url`,`internalId`,`chatId`,`messageId` FROM `attachments_file` WHERE `internalMessageId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfInternalMessageId = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndex(_cursor, "sizeInBytes");
      final int _cursorIndexOfCreationDateInMillis = CursorUtil.getColumnIndex(_cursor, "creationDateInMillis");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<File> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final File _item_1;
          final long _tmpInternalMessageId;
          if (_cursorIndexOfInternalMessageId == -1) {
            _tmpInternalMessageId = 0;
          } else {
            _tmpInternalMessageId = _cursor.getLong(_cursorIndexOfInternalMessageId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpSizeInBytes;
          if (_cursorIndexOfSizeInBytes == -1) {
            _tmpSizeInBytes = 0;
          } else {
            _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
          }
          final long _tmpCreationDateInMillis;
          if (_cursorIndexOfCreationDateInMillis == -1) {
            _tmpCreationDateInMillis = 0;
          } else {
            _tmpCreationDateInMillis = _cursor.getLong(_cursorIndexOfCreationDateInMillis);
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
          final long _tmpInternalId;
          if (_cursorIndexOfInternalId == -1) {
            _tmpInternalId = 0;
          } else {
            _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
          }
          final FileId _tmpId;
          // FileId has only two parts. It is null only when chatId and messageId are both missing
          // or NULL.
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
            _tmpId = new FileId(_tmpChatId,_tmpMessageId);
          }
          _item_1 = new File(_tmpId,_tmpInternalMessageId,_tmpName,_tmpSizeInBytes,_tmpCreationDateInMillis,_tmpMimeType,_tmpUrl,_tmpInternalId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same contract as the media loader, but for rows from attachments_link.
  private void __fetchRelationshipattachmentsLinkAscomMessengerDbEntityAttachmentsLink(final LongSparseArray<ArrayList<Link>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if size is more than limit then make new set and insert, retry
      LongSparseArray<ArrayList<Link>> _tmpInnerMap = new LongSparseArray<ArrayList<Link>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentsLinkAscomMessengerDbEntityAttachmentsLink(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Link>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipattachmentsLinkAscomMessengerDbEntityAttachmentsLink(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `internalMessageId`,`creationDateInMillis`,`title`,`url`,`description`,`icon`,`image`,`disabledPreview`,`internalId`,`chatId`,`messageId`,`positionInMessage` FROM `attachments_link` WHERE `internalMessageId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfInternalMessageId = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      final int _cursorIndexOfCreationDateInMillis = CursorUtil.getColumnIndex(_cursor, "creationDateInMillis");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
      final int _cursorIndexOfDisabledPreview = CursorUtil.getColumnIndex(_cursor, "disabledPreview");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
      final int _cursorIndexOfPositionInMessage = CursorUtil.getColumnIndex(_cursor, "positionInMessage");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Link> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Link _item_1;
          final long _tmpInternalMessageId;
          if (_cursorIndexOfInternalMessageId == -1) {
            _tmpInternalMessageId = 0;
          } else {
            _tmpInternalMessageId = _cursor.getLong(_cursorIndexOfInternalMessageId);
          }
          final long _tmpCreationDateInMillis;
          if (_cursorIndexOfCreationDateInMillis == -1) {
            _tmpCreationDateInMillis = 0;
          } else {
            _tmpCreationDateInMillis = _cursor.getLong(_cursorIndexOfCreationDateInMillis);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpUrl;
          if (_cursorIndexOfUrl == -1) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription == -1) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpIcon;
          if (_cursorIndexOfIcon == -1) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final String _tmpImage;
          if (_cursorIndexOfImage == -1) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final boolean _tmpDisabledPreview;
          if (_cursorIndexOfDisabledPreview == -1) {
            _tmpDisabledPreview = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisabledPreview);
            // The flag is stored as an integer, and any nonzero value reads as true.
            _tmpDisabledPreview = _tmp != 0;
          }
          final long _tmpInternalId;
          if (_cursorIndexOfInternalId == -1) {
            _tmpInternalId = 0;
          } else {
            _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
          }
          final LinkId _tmpId;
          // Same rule as MediaId: null only when all three id columns are missing or NULL.
          if (!(_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) || !(_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId)) || !(_cursorIndexOfPositionInMessage == -1 || _cursor.isNull(_cursorIndexOfPositionInMessage))) {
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
            final long _tmpPositionInMessage;
            if (_cursorIndexOfPositionInMessage == -1) {
              _tmpPositionInMessage = 0;
            } else {
              _tmpPositionInMessage = _cursor.getLong(_cursorIndexOfPositionInMessage);
            }
            _tmpId = new LinkId(_tmpChatId,_tmpMessageId,_tmpPositionInMessage);
          }  else  {
            _tmpId = null;
          }
          _item_1 = new Link(_tmpId,_tmpInternalMessageId,_tmpCreationDateInMillis,_tmpTitle,_tmpUrl,_tmpDescription,_tmpIcon,_tmpImage,_tmpDisabledPreview,_tmpInternalId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same contract as the media loader, but for rows from the reaction table. A message can collect
  // many reactions.
  private void __fetchRelationshipreactionAscomMessengerDbEntityReactionsReaction(final LongSparseArray<ArrayList<Reaction>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if size is more than limit then make new set and insert, retry
      LongSparseArray<ArrayList<Reaction>> _tmpInnerMap = new LongSparseArray<ArrayList<Reaction>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipreactionAscomMessengerDbEntityReactionsReaction(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Reaction>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipreactionAscomMessengerDbEntityReactionsReaction(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `groupId`,`internalMessageId`,`symbol`,`userId` FROM `reaction` WHERE `internalMessageId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // internalMessageId is read once here as the match key and again below as a field of the
      // Reaction. Both reads use the same column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      final int _cursorIndexOfInternalMessageId = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "symbol");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Reaction> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Reaction _item_1;
          final long _tmpGroupId;
          if (_cursorIndexOfGroupId == -1) {
            _tmpGroupId = 0;
          } else {
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
          }
          final long _tmpInternalMessageId;
          if (_cursorIndexOfInternalMessageId == -1) {
            _tmpInternalMessageId = 0;
          } else {
            _tmpInternalMessageId = _cursor.getLong(_cursorIndexOfInternalMessageId);
          }
          final String _tmpSymbol;
          if (_cursorIndexOfSymbol == -1) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
          }
          final long _tmpUserId;
          if (_cursorIndexOfUserId == -1) {
            _tmpUserId = 0;
          } else {
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          }
          _item_1 = new Reaction(_tmpGroupId,_tmpInternalMessageId,_tmpSymbol,_tmpUserId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The cast to T is erased at runtime, so this throws any Throwable, checked ones included,
  // without declaring it. The RuntimeException return type lets callers write "throw rethrow$(e)"
  // so the compiler treats that line as the end of the path.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
