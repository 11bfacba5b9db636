/*
 * Reads and writes Media rows in the attachments_media table and pairs each Media with its parent
 * Message from the messages table. Writes go through two statement adapters built in the
 * constructor: an INSERT OR REPLACE that both the insert and the update methods use, and a DELETE
 * keyed on internalId. Reads run SQL built by the caller and turn rows into Media through one
 * shared cursor converter. Results come back as plain values, as RxJava Singles, or as Flowables
 * that re-query when watched tables change. The Media-with-Message reads first gather the distinct
 * internalMessageId values, then load those messages with one or more IN queries inside the same
 * transaction, and then pair every row with its message.
 */
package com.selvevik.db.dao.attachments;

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
import com.selvevik.db.entity.attachments.Media;
import com.selvevik.db.entity.attachments.MediaId;
import com.selvevik.db.entity.attachments.MediaUpdateQuery;
import com.selvevik.db.entity.attachments.MediaWithMessage;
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

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract MediaDao. Beyond the database handle, the two adapters and the type
 * converters, the class keeps no state, and every method shares those instances. Each writing
 * method opens its own transaction and calls endTransaction in a finally block. If anything throws
 * before setTransactionSuccessful, the work done since beginTransaction is rolled back rather than
 * committed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDao_Impl extends MediaDao {
  // The database that every statement, cursor and transaction in this class runs against. Both
  // adapters are built on this same instance, so their writes join the transactions opened here.
  private final RoomDatabase __db;

  // The INSERT OR REPLACE statement adapter shared by all four insertEntities and all four
  // updateEntities variants. It binds the 15 parameters of createQuery from one Media on each
  // call.
  private final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

  // The DELETE adapter used by both deleteEntities overloads. It binds only internalId, so every
  // other field of the passed Media is ignored when the row to delete is chosen.
  private final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

  // Turns Media.Status into its stored text when column 11 is bound, and turns that text back into
  // a Status wherever uploadStatus is read.
  private final MediaStatusConverter __mediaStatusConverter = new MediaStatusConverter();

  // This converter and the next five are used only when the related Message rows are rebuilt in
  // the relationship fetch. They cover the status and type enums, the JSON lists of entities and
  // argument strings, the buttons markup, the user id lists, and the voice waveform.
  private final EnumMessageStatusToStringConverter __enumMessageStatusToStringConverter = new EnumMessageStatusToStringConverter();

  private final EnumMessageTypeToStringConverter __enumMessageTypeToStringConverter = new EnumMessageTypeToStringConverter();

  private final ListMessageEntityToJsonConverter __listMessageEntityToJsonConverter = new ListMessageEntityToJsonConverter();

  private final ButtonsMarkupConverter __buttonsMarkupConverter = new ButtonsMarkupConverter();

  private final ListStringEntityToJsonConverter __listStringEntityToJsonConverter = new ListStringEntityToJsonConverter();

  private final ListLongToStringConverter __listLongToStringConverter = new ListLongToStringConverter();

  // Reads only the media_voice_waveform column of a related message; nothing in this class writes
  // that column.
  private final ListVoiceWaveToJsonConverter __listVoiceWaveToJsonConverter = new ListVoiceWaveToJsonConverter();

  // Stores the database and wires up the two adapters. No query or statement runs here; work
  // against the database starts only when one of the methods below is called.
  public MediaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the bind indexes in bind below: 1 is
        // internalMessageId, 11 is uploadStatus, 12 is internalId, and 13 to 15 are the three
        // MediaId parts. nullif(?, 0) stores NULL instead of 0 for internalId, so an unsaved Media
        // does not write 0 as its key; if that column is an auto-assigned key, SQLite then picks
        // the value. OR REPLACE means that a clash on a unique or primary key removes the old row
        // before the new one goes in.
        return "INSERT OR REPLACE INTO `attachments_media` (`internalMessageId`,`name`,`sizeInBytes`,`creationDateInMillis`,`mimeType`,`url`,`thumbnailUrl`,`height`,`width`,`durationInSeconds`,`uploadStatus`,`internalId`,`chatId`,`messageId`,`positionInMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media entity) {
        // Each index here must match the position of its column in createQuery. Moving a column
        // there without renumbering these calls silently writes values into the wrong columns.
        stmt.bindLong(1, entity.getInternalMessageId());
        // Nullable strings go through bindNull because the Android statement API rejects a null
        // passed to bindString. The same pattern repeats for mimeType, url and thumbnailUrl.
        if (entity.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getName());
        }
        stmt.bindLong(3, entity.getSizeInBytes());
        stmt.bindLong(4, entity.getCreationDateInMillis());
        if (entity.getMimeType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getMimeType());
        }
        if (entity.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getThumbnailUrl());
        }
        // Height and width are plain ints, so they are always bound as numbers. A missing size is
        // stored as 0, never as NULL.
        stmt.bindLong(8, entity.getHeight());
        stmt.bindLong(9, entity.getWidth());
        // durationInSeconds is a boxed Long, so an unknown duration is stored as NULL rather than
        // 0. Every reader below checks isNull so that this difference survives a round trip.
        if (entity.getDurationInSeconds() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getDurationInSeconds());
        }
        final String _tmp;
        // The converter decides the stored text for each status. If it returns null, the column
        // gets a SQL NULL, which readers pass back through toType.
        _tmp = __mediaStatusConverter.fromType(entity.getUploadStatus());
        if (_tmp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp);
        }
        // Always bound as a number; the nullif in the SQL turns 0 into NULL. For example, a new
        // Media with internalId 0 is inserted without a key of its own, while one carrying 42
        // writes 42, and OR REPLACE overwrites any conflicting row.
        stmt.bindLong(12, entity.getInternalId());
        // A missing MediaId writes NULL into chatId, messageId and positionInMessage together. The
        // readers turn an all-NULL triple back into a null MediaId, so the round trip holds.
        final MediaId _tmpId = entity.getId();
        if (_tmpId != null) {
          stmt.bindLong(13, _tmpId.getChatId());
          stmt.bindLong(14, _tmpId.getMessageId());
          stmt.bindLong(15, _tmpId.getPositionInMessage());
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
      }
    };
    this.__deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // Only internalId is matched. A Media whose internalId is still 0, because it was never
        // saved or was read by a query that left that column out, removes nothing unless some row
        // really holds 0.
        return "DELETE FROM `attachments_media` WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media entity) {
        stmt.bindLong(1, entity.getInternalId());
      }
    };
  }

  // Writes one Media in its own transaction and returns the rowid that SQLite reports for the
  // insert; under OR REPLACE that is the id of the newly written row.
  // assertNotSuspendingTransaction is Room's guard that rejects this blocking call while a
  // coroutine-based transaction is open but not held by the current thread.
  @Override
  public long insertEntities(final Media items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and the endTransaction in
      // finally rolls the transaction back. No id is returned in that case.
      long _result = __insertionAdapterOfMedia.insertAndReturnId(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Does the same write as the blocking version, but deferred. Nothing touches the database until
  // the Single is subscribed, each new subscription writes again, and the work runs on whatever
  // scheduler the subscriber picks. This path has no suspending-transaction guard.
  @Override
  public Single<Long> insertEntitiesSingle(final Media items) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMedia.insertAndReturnId(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All items share one transaction, so a failure on any item also rolls back the items before it.
  // The returned ids follow the order of the input list. An empty list commits an empty
  // transaction and returns an empty list.
  @Override
  public List<Long> insertEntities(final List<? extends Media> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMedia.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The list insert deferred into a Single, with the same all-or-nothing transaction. It runs once
  // per subscription, so subscribing twice writes the list twice.
  @Override
  public Single<List<Long>> insertEntitiesSingle(final List<? extends Media> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfMedia.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Although the method is named for updates, it runs the same INSERT OR REPLACE as
  // insertEntities. A Media with no matching row is therefore inserted rather than skipped, and
  // the result is a rowid, not a count of changed rows.
  @Override
  public long updateEntities(final Media items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMedia.insertAndReturnId(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The deferred form of the single-item update. Like the other Single writers, it opens its
  // transaction only on subscription and has no suspending-transaction guard.
  @Override
  public Single<Long> updateEntitiesSingle(final Media items) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMedia.insertAndReturnId(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The list form of the update, again run as INSERT OR REPLACE in one transaction. Ids come back
  // in input order, and one failing item rolls back the whole list.
  @Override
  public List<Long> updateEntities(final List<? extends Media> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMedia.insertAndReturnIdsList(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The list update wrapped in a Single. It repeats the write on every subscription because
  // Single.fromCallable calls the callable anew each time.
  @Override
  public Single<List<Long>> updateEntitiesSingle(final List<? extends Media> item) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfMedia.insertAndReturnIdsList(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes by internalId alone. handle returns the number of rows affected, but that number is
  // dropped here, so the caller cannot tell whether any row matched.
  @Override
  public void deleteEntities(final Media item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMedia.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the same one-row DELETE for each item, so N items issue N statements inside one
  // transaction. Either all of them commit or, on an exception, none do.
  @Override
  public void deleteEntities(final List<? extends Media> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMedia.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited implementation inside a single transaction, so every statement it issues
  // commits together or not at all. Unlike the adapter-based methods, it does not call
  // assertNotSuspendingTransaction first.
  @Override
  public List<Media> deleteByChatId(final long chatId) {
    __db.beginTransaction();
    try {
      List<Media> _result = super.deleteByChatId(chatId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited insert logic in one transaction, so a list of any length is written as a
  // unit. An exception from any element rolls back the elements already handled.
  @Override
  public void insertMediaBaseOnInternalMessageId(final List<Media> mediaList) {
    __db.beginTransaction();
    try {
      super.insertMediaBaseOnInternalMessageId(mediaList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Makes the inherited update run atomically. Readers on other connections see either the state
  // before mediaUpdateQuery was applied or the whole result after it.
  @Override
  public void updateMedia(final MediaUpdateQuery mediaUpdateQuery) {
    __db.beginTransaction();
    try {
      super.updateMedia(mediaUpdateQuery);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs any query built by the caller and maps every row through the shared cursor converter.
  // That converter looks columns up by name, so a projection that leaves some columns out still
  // works and fills those fields with 0 or null. Zero rows give an empty list, never null. No
  // transaction is opened, and the cursor is closed in finally even if a conversion throws.
  @Override
  public List<Media> getAllEntities(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // The row count sizes the list up front, so the loop below adds without the backing array
      // having to grow.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      // moveToNext starts from before the first row, so every row, including the first, passes
      // through the converter exactly once.
      while(_cursor.moveToNext()) {
        final Media _item;
        _item = __entityCursorConverter_comMessengerDbEntityAttachmentsMedia(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The same mapping, run once per subscription through RxRoom.createSingle. An empty result emits
  // an empty list rather than an error, unlike getEntitySingle.
  @Override
  public Single<List<Media>> getAllEntitiesSingle(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<List<Media>>() {
      @Override
      public List<Media> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Media _item;
            _item = __entityCursorConverter_comMessengerDbEntityAttachmentsMedia(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Converts only the first row; any later rows are ignored, and no rows at all yield null. If it
  // matters which row comes first, the ordering must come from the caller's SQL.
  @Override
  public Media getEntity(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final Media _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMessengerDbEntityAttachmentsMedia(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The Single form of getEntity. Because a Single cannot carry null, the no-row case is turned
  // into an error instead of a value.
  @Override
  public Single<Media> getEntitySingle(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<Media>() {
      @Override
      public Media call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Media _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityAttachmentsMedia(_cursor);
          } else {
            _result = null;
          }
          // The EmptyResultSetException reaches the subscriber as onError, and its message
          // includes the SQL text so that the failing query can be identified.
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

  // Although named for deletion, this only runs the caller's query through a cursor and reports
  // whether the first column of the first row is non-zero. For example, a first value of 3 gives
  // true, 0 gives false, and a query that returns no rows also gives false. The read happens
  // inside a transaction that is committed afterwards.
  @Override
  public boolean deleteEntity(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        boolean _result = false;
        if(_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = _cursor.getInt(0);
          _result = _tmp != 0;
        }
        // Committed only after the cursor has been read without throwing. An exception during the
        // read skips this line, and the outer finally rolls the transaction back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the mapped list once on subscription and again each time Room's invalidation tracker
  // reports a write to attachments_media. Writes to other tables do not trigger a refresh, even if
  // the caller's query joins them. false makes RxRoom run the re-queries on its plain query
  // executor rather than its transaction executor.
  @Override
  protected Flowable<List<Media>> getAllMediaFlowable(SimpleSQLiteQuery _internalQuery) {
    return RxRoom.createFlowable(__db, false, new String[]{"attachments_media"}, new Callable<List<Media>>() {
      @Override
      public List<Media> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Media _item;
            _item = __entityCursorConverter_comMessengerDbEntityAttachmentsMedia(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Watches both messages and attachments_media, so an edit to a parent message re-emits the list
  // just as a media change does. The true flag puts the work on Room's transaction executor,
  // matching the explicit transaction opened inside the callable. That transaction keeps the media
  // query and the message lookups on one consistent view of the data.
  @Override
  protected Flowable<List<MediaWithMessage>> getAllMediaWithMessageFlowable(
      SimpleSQLiteQuery _internalQuery) {
    return RxRoom.createFlowable(__db, true, new String[]{"messages","attachments_media"}, new Callable<List<MediaWithMessage>>() {
      @Override
      public List<MediaWithMessage> call() throws Exception {
        // Holding a transaction across both steps means a message written between the media query
        // and the relationship fetch cannot produce a pairing that mixes two states.
        __db.beginTransaction();
        try {
          // true lets DBUtil copy the cursor's rows out of the window when it sees fit. This
          // cursor is scanned twice, once for keys and once to build results.
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
          try {
            // CursorUtil.getColumnIndex returns -1 for any column the query leaves out. Every read
            // below checks for -1 and falls back to 0 or null instead of reading a missing column.
            final int _cursorIndexOfInternalMessageId = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
            final int _itemName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _itemSizeInBytes = CursorUtil.getColumnIndex(_cursor, "sizeInBytes");
            final int _itemCreationDateInMillis = CursorUtil.getColumnIndex(_cursor, "creationDateInMillis");
            final int _itemMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
            final int _itemUrl = CursorUtil.getColumnIndex(_cursor, "url");
            final int _itemThumbnailUrl = CursorUtil.getColumnIndex(_cursor, "thumbnailUrl");
            final int _itemHeight = CursorUtil.getColumnIndex(_cursor, "height");
            final int _itemWidth = CursorUtil.getColumnIndex(_cursor, "width");
            final int _itemDurationInSeconds = CursorUtil.getColumnIndex(_cursor, "durationInSeconds");
            final int _itemUploadStatus = CursorUtil.getColumnIndex(_cursor, "uploadStatus");
            final int _itemInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
            final int _itemChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
            final int _itemMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
            final int _itemPositionInMessage = CursorUtil.getColumnIndex(_cursor, "positionInMessage");
            // Keyed by internalMessageId, this map first holds each distinct key with a null
            // value, and the relationship fetch then fills in the loaded Message. Keys whose
            // message is not found stay mapped to null.
            final LongSparseArray<Message> _collectionMessages = new LongSparseArray<Message>();
            // The first pass collects keys only, so all parent messages can be loaded with one IN
            // query per chunk instead of one query per row. For example, rows with
            // internalMessageId 7, 7 and 9 yield two keys, 7 and 9.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfInternalMessageId);
              // Skipping keys already present keeps one entry per message id, so the later IN list
              // carries no duplicate placeholders.
              if (!_collectionMessages.containsKey(_tmpKey)) {
                _collectionMessages.put(_tmpKey, null);
              }
            }
            // Rewinds to before the first row so that the second loop's moveToNext starts at row 0
            // again. Without this, the cursor would still sit past the last row and the result
            // would be empty.
            _cursor.moveToPosition(-1);
            // Must run before the second pass, because that pass only reads finished Message
            // values out of the map and never queries on its own.
            __fetchRelationshipmessagesAscomMessengerDbEntityMessageMessage(_collectionMessages);
            // Sized from the same cursor, so the result has exactly one MediaWithMessage per row,
            // including rows whose Media or Message is null.
            final List<MediaWithMessage> _result = new ArrayList<MediaWithMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final MediaWithMessage _item;
              final Media _tmpMedia;
              // A null Media is produced only when every one of the 15 media columns is absent or
              // NULL, for example a row where the query matched no media. Any single non-null
              // column is enough to build a Media, with the other fields falling back to 0 or
              // null.
              if (!((_cursorIndexOfInternalMessageId == -1 || _cursor.isNull(_cursorIndexOfInternalMessageId)) && (_itemName == -1 || _cursor.isNull(_itemName)) && (_itemSizeInBytes == -1 || _cursor.isNull(_itemSizeInBytes)) && (_itemCreationDateInMillis == -1 || _cursor.isNull(_itemCreationDateInMillis)) && (_itemMimeType == -1 || _cursor.isNull(_itemMimeType)) && (_itemUrl == -1 || _cursor.isNull(_itemUrl)) && (_itemThumbnailUrl == -1 || _cursor.isNull(_itemThumbnailUrl)) && (_itemHeight == -1 || _cursor.isNull(_itemHeight)) && (_itemWidth == -1 || _cursor.isNull(_itemWidth)) && (_itemDurationInSeconds == -1 || _cursor.isNull(_itemDurationInSeconds)) && (_itemUploadStatus == -1 || _cursor.isNull(_itemUploadStatus)) && (_itemInternalId == -1 || _cursor.isNull(_itemInternalId)) && (_itemChatId == -1 || _cursor.isNull(_itemChatId)) && (_itemMessageId == -1 || _cursor.isNull(_itemMessageId)) && (_itemPositionInMessage == -1 || _cursor.isNull(_itemPositionInMessage)))) {
                final long _tmpInternalMessageId;
                if (_cursorIndexOfInternalMessageId == -1) {
                  _tmpInternalMessageId = 0;
                } else {
                  _tmpInternalMessageId = _cursor.getLong(_cursorIndexOfInternalMessageId);
                }
                final String _tmpName;
                if (_itemName == -1) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_itemName);
                }
                final long _tmpSizeInBytes;
                if (_itemSizeInBytes == -1) {
                  _tmpSizeInBytes = 0;
                } else {
                  _tmpSizeInBytes = _cursor.getLong(_itemSizeInBytes);
                }
                final long _tmpCreationDateInMillis;
                if (_itemCreationDateInMillis == -1) {
                  _tmpCreationDateInMillis = 0;
                } else {
                  _tmpCreationDateInMillis = _cursor.getLong(_itemCreationDateInMillis);
                }
                final String _tmpMimeType;
                if (_itemMimeType == -1) {
                  _tmpMimeType = null;
                } else {
                  _tmpMimeType = _cursor.getString(_itemMimeType);
                }
                final String _tmpUrl;
                if (_itemUrl == -1) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_itemUrl);
                }
                final String _tmpThumbnailUrl;
                if (_itemThumbnailUrl == -1) {
                  _tmpThumbnailUrl = null;
                } else {
                  _tmpThumbnailUrl = _cursor.getString(_itemThumbnailUrl);
                }
                final int _tmpHeight;
                if (_itemHeight == -1) {
                  _tmpHeight = 0;
                } else {
                  _tmpHeight = _cursor.getInt(_itemHeight);
                }
                final int _tmpWidth;
                if (_itemWidth == -1) {
                  _tmpWidth = 0;
                } else {
                  _tmpWidth = _cursor.getInt(_itemWidth);
                }
                final Long _tmpDurationInSeconds;
                if (_itemDurationInSeconds == -1) {
                  _tmpDurationInSeconds = null;
                } else {
                  // The isNull check keeps a NULL duration as null instead of letting it read as
                  // 0, which matches how the insert adapter stores an unknown duration.
                  if (_cursor.isNull(_itemDurationInSeconds)) {
                    _tmpDurationInSeconds = null;
                  } else {
                    _tmpDurationInSeconds = _cursor.getLong(_itemDurationInSeconds);
                  }
                }
                final Media.Status _tmpUploadStatus;
                if (_itemUploadStatus == -1) {
                  _tmpUploadStatus = null;
                } else {
                  final String _tmp;
                  _tmp = _cursor.getString(_itemUploadStatus);
                  // The status text goes through the same converter used when binding, so stored
                  // values round-trip. How null or unknown text is handled is up to the converter.
                  _tmpUploadStatus = __mediaStatusConverter.toType(_tmp);
                }
                final long _tmpInternalId;
                if (_itemInternalId == -1) {
                  _tmpInternalId = 0;
                } else {
                  _tmpInternalId = _cursor.getLong(_itemInternalId);
                }
                final MediaId _tmpId;
                // The MediaId is null only when chatId, messageId and positionInMessage are all
                // absent or NULL. One non-null part is enough to build it, and absent parts become
                // 0.
                if (!((_itemChatId == -1 || _cursor.isNull(_itemChatId)) && (_itemMessageId == -1 || _cursor.isNull(_itemMessageId)) && (_itemPositionInMessage == -1 || _cursor.isNull(_itemPositionInMessage)))) {
                  final long _tmpChatId;
                  if (_itemChatId == -1) {
                    _tmpChatId = 0;
                  } else {
                    _tmpChatId = _cursor.getLong(_itemChatId);
                  }
                  final long _tmpMessageId;
                  if (_itemMessageId == -1) {
                    _tmpMessageId = 0;
                  } else {
                    _tmpMessageId = _cursor.getLong(_itemMessageId);
                  }
                  final long _tmpPositionInMessage;
                  if (_itemPositionInMessage == -1) {
                    _tmpPositionInMessage = 0;
                  } else {
                    _tmpPositionInMessage = _cursor.getLong(_itemPositionInMessage);
                  }
                  _tmpId = new MediaId(_tmpChatId,_tmpMessageId,_tmpPositionInMessage);
                } else {
                  _tmpId = null;
                }
                // The constructor takes the MediaId first and internalId last, which is not the
                // column order of the insert; positional arguments here must follow the Media
                // constructor.
                _tmpMedia = new Media(_tmpId,_tmpInternalMessageId,_tmpName,_tmpSizeInBytes,_tmpCreationDateInMillis,_tmpMimeType,_tmpUrl,_tmpThumbnailUrl,_tmpHeight,_tmpWidth,_tmpDurationInSeconds,_tmpUploadStatus,_tmpInternalId);
              } else {
                _tmpMedia = null;
              }
              final Message _tmpMessage;
              final long _tmpKey_1;
              // The message is looked up by the row's own internalMessageId even when the Media
              // came out null. A key whose message was not loaded gives a MediaWithMessage
              // carrying a null message.
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfInternalMessageId);
              _tmpMessage = _collectionMessages.get(_tmpKey_1);
              _item = new MediaWithMessage(_tmpMedia,_tmpMessage);
              _result.add(_item);
            }
            // Nothing was written, so this commit only closes the read transaction cleanly before
            // the list is handed to RxRoom for emission.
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

  // Has the same shape as the list version, but only the first row becomes the result. Keys from
  // every row are still gathered and their messages loaded, though only the first row's message is
  // used. A query with no rows returns null.
  @Override
  protected Flowable<MediaWithMessage> getMediaWithMessageFlowable(
      SimpleSQLiteQuery _internalQuery) {
    return RxRoom.createFlowable(__db, true, new String[]{"messages","attachments_media"}, new Callable<MediaWithMessage>() {
      @Override
      public MediaWithMessage call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
          try {
            final int _cursorIndexOfInternalMessageId = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
            final int _itemName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _itemSizeInBytes = CursorUtil.getColumnIndex(_cursor, "sizeInBytes");
            final int _itemCreationDateInMillis = CursorUtil.getColumnIndex(_cursor, "creationDateInMillis");
            final int _itemMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
            final int _itemUrl = CursorUtil.getColumnIndex(_cursor, "url");
            final int _itemThumbnailUrl = CursorUtil.getColumnIndex(_cursor, "thumbnailUrl");
            final int _itemHeight = CursorUtil.getColumnIndex(_cursor, "height");
            final int _itemWidth = CursorUtil.getColumnIndex(_cursor, "width");
            final int _itemDurationInSeconds = CursorUtil.getColumnIndex(_cursor, "durationInSeconds");
            final int _itemUploadStatus = CursorUtil.getColumnIndex(_cursor, "uploadStatus");
            final int _itemInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
            final int _itemChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
            final int _itemMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
            final int _itemPositionInMessage = CursorUtil.getColumnIndex(_cursor, "positionInMessage");
            final LongSparseArray<Message> _collectionMessages = new LongSparseArray<Message>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfInternalMessageId);
              if (!_collectionMessages.containsKey(_tmpKey)) {
                _collectionMessages.put(_tmpKey, null);
              }
            }
            _cursor.moveToPosition(-1);
            // Loads the messages for all collected keys before moveToFirst below, so the single
            // result can read its message straight from the filled map.
            __fetchRelationshipmessagesAscomMessengerDbEntityMessageMessage(_collectionMessages);
            final MediaWithMessage _result;
            // moveToFirst also works here after the rewind above. Rows after the first are
            // ignored, so the caller's SQL decides which media wins.
            if (_cursor.moveToFirst()) {
              final Media _tmpMedia;
              // Uses the same all-columns-null rule as the list version: the Media is null only if
              // none of the 15 media columns has a value in the first row.
              if (!((_cursorIndexOfInternalMessageId == -1 || _cursor.isNull(_cursorIndexOfInternalMessageId)) && (_itemName == -1 || _cursor.isNull(_itemName)) && (_itemSizeInBytes == -1 || _cursor.isNull(_itemSizeInBytes)) && (_itemCreationDateInMillis == -1 || _cursor.isNull(_itemCreationDateInMillis)) && (_itemMimeType == -1 || _cursor.isNull(_itemMimeType)) && (_itemUrl == -1 || _cursor.isNull(_itemUrl)) && (_itemThumbnailUrl == -1 || _cursor.isNull(_itemThumbnailUrl)) && (_itemHeight == -1 || _cursor.isNull(_itemHeight)) && (_itemWidth == -1 || _cursor.isNull(_itemWidth)) && (_itemDurationInSeconds == -1 || _cursor.isNull(_itemDurationInSeconds)) && (_itemUploadStatus == -1 || _cursor.isNull(_itemUploadStatus)) && (_itemInternalId == -1 || _cursor.isNull(_itemInternalId)) && (_itemChatId == -1 || _cursor.isNull(_itemChatId)) && (_itemMessageId == -1 || _cursor.isNull(_itemMessageId)) && (_itemPositionInMessage == -1 || _cursor.isNull(_itemPositionInMessage)))) {
                final long _tmpInternalMessageId;
                if (_cursorIndexOfInternalMessageId == -1) {
                  _tmpInternalMessageId = 0;
                } else {
                  _tmpInternalMessageId = _cursor.getLong(_cursorIndexOfInternalMessageId);
                }
                final String _tmpName;
                if (_itemName == -1) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_itemName);
                }
                final long _tmpSizeInBytes;
                if (_itemSizeInBytes == -1) {
                  _tmpSizeInBytes = 0;
                } else {
                  _tmpSizeInBytes = _cursor.getLong(_itemSizeInBytes);
                }
                final long _tmpCreationDateInMillis;
                if (_itemCreationDateInMillis == -1) {
                  _tmpCreationDateInMillis = 0;
                } else {
                  _tmpCreationDateInMillis = _cursor.getLong(_itemCreationDateInMillis);
                }
                final String _tmpMimeType;
                if (_itemMimeType == -1) {
                  _tmpMimeType = null;
                } else {
                  _tmpMimeType = _cursor.getString(_itemMimeType);
                }
                final String _tmpUrl;
                if (_itemUrl == -1) {
                  _tmpUrl = null;
                } else {
                  _tmpUrl = _cursor.getString(_itemUrl);
                }
                final String _tmpThumbnailUrl;
                if (_itemThumbnailUrl == -1) {
                  _tmpThumbnailUrl = null;
                } else {
                  _tmpThumbnailUrl = _cursor.getString(_itemThumbnailUrl);
                }
                final int _tmpHeight;
                if (_itemHeight == -1) {
                  _tmpHeight = 0;
                } else {
                  _tmpHeight = _cursor.getInt(_itemHeight);
                }
                final int _tmpWidth;
                if (_itemWidth == -1) {
                  _tmpWidth = 0;
                } else {
                  _tmpWidth = _cursor.getInt(_itemWidth);
                }
                final Long _tmpDurationInSeconds;
                if (_itemDurationInSeconds == -1) {
                  _tmpDurationInSeconds = null;
                } else {
                  if (_cursor.isNull(_itemDurationInSeconds)) {
                    _tmpDurationInSeconds = null;
                  } else {
                    _tmpDurationInSeconds = _cursor.getLong(_itemDurationInSeconds);
                  }
                }
                final Media.Status _tmpUploadStatus;
                if (_itemUploadStatus == -1) {
                  _tmpUploadStatus = null;
                } else {
                  final String _tmp;
                  _tmp = _cursor.getString(_itemUploadStatus);
                  _tmpUploadStatus = __mediaStatusConverter.toType(_tmp);
                }
                final long _tmpInternalId;
                if (_itemInternalId == -1) {
                  _tmpInternalId = 0;
                } else {
                  _tmpInternalId = _cursor.getLong(_itemInternalId);
                }
                final MediaId _tmpId;
                if (!((_itemChatId == -1 || _cursor.isNull(_itemChatId)) && (_itemMessageId == -1 || _cursor.isNull(_itemMessageId)) && (_itemPositionInMessage == -1 || _cursor.isNull(_itemPositionInMessage)))) {
                  final long _tmpChatId;
                  if (_itemChatId == -1) {
                    _tmpChatId = 0;
                  } else {
                    _tmpChatId = _cursor.getLong(_itemChatId);
                  }
                  final long _tmpMessageId;
                  if (_itemMessageId == -1) {
                    _tmpMessageId = 0;
                  } else {
                    _tmpMessageId = _cursor.getLong(_itemMessageId);
                  }
                  final long _tmpPositionInMessage;
                  if (_itemPositionInMessage == -1) {
                    _tmpPositionInMessage = 0;
                  } else {
                    _tmpPositionInMessage = _cursor.getLong(_itemPositionInMessage);
                  }
                  _tmpId = new MediaId(_tmpChatId,_tmpMessageId,_tmpPositionInMessage);
                } else {
                  _tmpId = null;
                }
                _tmpMedia = new Media(_tmpId,_tmpInternalMessageId,_tmpName,_tmpSizeInBytes,_tmpCreationDateInMillis,_tmpMimeType,_tmpUrl,_tmpThumbnailUrl,_tmpHeight,_tmpWidth,_tmpDurationInSeconds,_tmpUploadStatus,_tmpInternalId);
              } else {
                _tmpMedia = null;
              }
              final Message _tmpMessage;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfInternalMessageId);
              // The first row's internalMessageId selects the message, which is null when no
              // messages row had that internalId.
              _tmpMessage = _collectionMessages.get(_tmpKey_1);
              _result = new MediaWithMessage(_tmpMedia,_tmpMessage);
            } else {
              // No rows gives a null result rather than an exception, unlike getEntitySingle,
              // which turns the empty case into an error.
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

  // Builds one Media from the cursor's current row and never moves the cursor, so callers must
  // position it first. Column indexes come from Cursor.getColumnIndex on every call, which means
  // once per row. A column missing from the query (-1) yields 0 for numbers and null for strings,
  // status and duration. The 15 names match the columns that the insertion adapter writes.
  private Media __entityCursorConverter_comMessengerDbEntityAttachmentsMedia(Cursor cursor) {
    final int _cursorIndexOfInternalMessageId = cursor.getColumnIndex("internalMessageId");
    final int _itemName = cursor.getColumnIndex("name");
    final int _itemSizeInBytes = cursor.getColumnIndex("sizeInBytes");
    final int _itemCreationDateInMillis = cursor.getColumnIndex("creationDateInMillis");
    final int _itemMimeType = cursor.getColumnIndex("mimeType");
    final int _itemUrl = cursor.getColumnIndex("url");
    final int _itemThumbnailUrl = cursor.getColumnIndex("thumbnailUrl");
    final int _itemHeight = cursor.getColumnIndex("height");
    final int _itemWidth = cursor.getColumnIndex("width");
    final int _itemDurationInSeconds = cursor.getColumnIndex("durationInSeconds");
    final int _itemUploadStatus = cursor.getColumnIndex("uploadStatus");
    final int _itemInternalId = cursor.getColumnIndex("internalId");
    final int _itemChatId = cursor.getColumnIndex("chatId");
    final int _itemMessageId = cursor.getColumnIndex("messageId");
    final int _itemPositionInMessage = cursor.getColumnIndex("positionInMessage");
    final Media _result;
    final long _tmpInternalMessageId;
    // Missing columns read as 0 rather than failing, so a narrow projection still produces a
    // Media, but with a zero internalMessageId that matches no real message id.
    if (_cursorIndexOfInternalMessageId == -1) {
      _tmpInternalMessageId = 0;
    } else {
      _tmpInternalMessageId = cursor.getLong(_cursorIndexOfInternalMessageId);
    }
    final String _tmpName;
    if (_itemName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_itemName);
    }
    final long _tmpSizeInBytes;
    if (_itemSizeInBytes == -1) {
      _tmpSizeInBytes = 0;
    } else {
      _tmpSizeInBytes = cursor.getLong(_itemSizeInBytes);
    }
    final long _tmpCreationDateInMillis;
    if (_itemCreationDateInMillis == -1) {
      _tmpCreationDateInMillis = 0;
    } else {
      _tmpCreationDateInMillis = cursor.getLong(_itemCreationDateInMillis);
    }
    final String _tmpMimeType;
    if (_itemMimeType == -1) {
      _tmpMimeType = null;
    } else {
      _tmpMimeType = cursor.getString(_itemMimeType);
    }
    final String _tmpUrl;
    if (_itemUrl == -1) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_itemUrl);
    }
    final String _tmpThumbnailUrl;
    if (_itemThumbnailUrl == -1) {
      _tmpThumbnailUrl = null;
    } else {
      _tmpThumbnailUrl = cursor.getString(_itemThumbnailUrl);
    }
    final int _tmpHeight;
    if (_itemHeight == -1) {
      _tmpHeight = 0;
    } else {
      _tmpHeight = cursor.getInt(_itemHeight);
    }
    final int _tmpWidth;
    if (_itemWidth == -1) {
      _tmpWidth = 0;
    } else {
      _tmpWidth = cursor.getInt(_itemWidth);
    }
    final Long _tmpDurationInSeconds;
    // The nested check separates a column that is absent (-1) from one that is present but NULL;
    // both end as null, while any stored number becomes a boxed Long.
    if (_itemDurationInSeconds == -1) {
      _tmpDurationInSeconds = null;
    } else {
      if (cursor.isNull(_itemDurationInSeconds)) {
        _tmpDurationInSeconds = null;
      } else {
        _tmpDurationInSeconds = cursor.getLong(_itemDurationInSeconds);
      }
    }
    final Media.Status _tmpUploadStatus;
    // An absent uploadStatus column gives a null status without calling the converter. A present
    // column passes its text, possibly null, to toType.
    if (_itemUploadStatus == -1) {
      _tmpUploadStatus = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_itemUploadStatus);
      _tmpUploadStatus = __mediaStatusConverter.toType(_tmp);
    }
    final long _tmpInternalId;
    // A projection without internalId leaves this at 0. That Media will then match no row when
    // passed to the deletion adapter, and the insert adapter treats it as unsaved.
    if (_itemInternalId == -1) {
      _tmpInternalId = 0;
    } else {
      _tmpInternalId = cursor.getLong(_itemInternalId);
    }
    final MediaId _tmpId;
    // The MediaId is built when at least one of its three columns is present and non-null. For
    // example, if the query leaves out chatId but returns messageId 12 and positionInMessage 1,
    // the result is a MediaId with chatId 0, messageId 12 and positionInMessage 1.
    if (!((_itemChatId == -1 || cursor.isNull(_itemChatId)) && (_itemMessageId == -1 || cursor.isNull(_itemMessageId)) && (_itemPositionInMessage == -1 || cursor.isNull(_itemPositionInMessage)))) {
      final long _tmpChatId;
      if (_itemChatId == -1) {
        _tmpChatId = 0;
      } else {
        _tmpChatId = cursor.getLong(_itemChatId);
      }
      final long _tmpMessageId;
      if (_itemMessageId == -1) {
        _tmpMessageId = 0;
      } else {
        _tmpMessageId = cursor.getLong(_itemMessageId);
      }
      final long _tmpPositionInMessage;
      if (_itemPositionInMessage == -1) {
        _tmpPositionInMessage = 0;
      } else {
        _tmpPositionInMessage = cursor.getLong(_itemPositionInMessage);
      }
      _tmpId = new MediaId(_tmpChatId,_tmpMessageId,_tmpPositionInMessage);
    } else {
      _tmpId = null;
    }
    // Argument order follows the Media constructor, not the column order: MediaId first, then the
    // fields from internalMessageId through uploadStatus, and internalId last.
    _result = new Media(_tmpId,_tmpInternalMessageId,_tmpName,_tmpSizeInBytes,_tmpCreationDateInMillis,_tmpMimeType,_tmpUrl,_tmpThumbnailUrl,_tmpHeight,_tmpWidth,_tmpDurationInSeconds,_tmpUploadStatus,_tmpInternalId);
    return _result;
  }

  // Fills the values of the given map, keyed by messages.internalId, with Message objects read
  // from the messages table. The caller's map is changed in place and nothing is returned. Keys
  // with no matching messages row keep their existing value, which the callers above have set to
  // null.
  private void __fetchRelationshipmessagesAscomMessengerDbEntityMessageMessage(
      LongSparseArray<Message> _map) {
    // An empty map returns before any SQL is built, so no query is issued with an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    // This query binds one parameter per key, and SQLite limits how many parameters one statement
    // may bind. Larger maps are therefore split into chunks of RoomDatabase.MAX_BIND_PARAMETER_CNT
    // keys, and each chunk recurses into the single-query path below. With a cap of 999, for
    // example, 2100 keys become chunks of 999, 999 and 102.
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Message> _tmpInnerMap = new LongSparseArray<Message>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Results are written into the chunk map first, then copied back into _map after each
        // chunk is fetched.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Once a chunk is full it is fetched at once, its results are copied back, and a fresh map
        // starts the next chunk. This keeps each recursive call at or under the cap.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmessagesAscomMessengerDbEntityMessageMessage(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Message>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the keys left over that did not fill a whole chunk, such as the last 102 in the
      // example above. If the key count is an exact multiple of the cap, _tmpIndex is 0 here and
      // this step is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipmessagesAscomMessengerDbEntityMessageMessage(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returns so that the oversized map does not also go through the single-query path with too
      // many placeholders.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Every field read below is looked up by name in this column list. A column dropped here gets
    // index -1, and its field quietly falls back to 0, false or null instead of failing.
    _stringBuilder.append("SELECT `internalCounterId`,`senderId`,`date`,`position`,`status`,`type`,`replyMsgId`,`peerId`,`editDate`,`deleted`,`message`,`entities`,`buttonsMarkup`,`internalId`,`chatId`,`messageId`,`forward_date`,`forward_groupId`,`forward_groupMsgId`,`forward_groupName`,`forward_userId`,`system_argString`,`system_groupCall_callInitiatorId`,`system_groupCall_duration`,`system_groupCall_endCallReason`,`system_groupCreate_name`,`system_groupCreate_userId`,`system_groupRename_name`,`system_groupRename_userId`,`system_messagePin_messageId`,`system_messagePin_pinId`,`system_messagePin_userId`,`system_messageUnpin_messageId`,`system_messageUnpin_pinId`,`system_messageUnpin_userId`,`system_participantAdd_userId`,`system_participantAdd_users`,`system_participantJoin_userId`,`system_participantLeave_userId`,`system_participantRemove_userId`,`system_participantRemove_users`,`media_audio_fileName`,`media_audio_length`,`media_audio_mimeType`,`media_audio_url`,`media_audio_duration`,`media_contact_firstName`,`media_contact_phoneNumber`,`media_contact_lastName`,`media_contact_photo`,`media_contact_userId`,`media_location_latitude`,`media_location_longitude`,`media_location_address`,`media_location_description`,`media_location_title`,`media_sticker_emoji`,`media_sticker_id`,`media_sticker_packId`,`media_voice_duration`,`media_voice_fileName`,`media_voice_length`,`media_voice_mimeType`,`media_voice_url`,`media_voice_waveform` FROM `messages` WHERE `internalId` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key, separated by commas; three keys, for example, give IN (?,?,?). The count
    // must equal the number of bindLong calls below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The statement is sized for exactly one argument per key, since this query has no other
    // parameters.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys starting at parameter index 1, in the map's key order. LongSparseArray keeps its
    // keys sorted, so the parameters go in ascending key order, though the IN match does not
    // depend on order.
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A plain read with no copy and no cancellation signal. When it is called from the Flowable
    // callables, it runs inside the transaction they already hold.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "internalId");
      // Without the key column, no row could be matched to a map entry, so nothing is filled in.
      // The finally block still closes the cursor on this early return.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _itemInternalCounterId = CursorUtil.getColumnIndex(_cursor, "internalCounterId");
      final int _itemSenderId = CursorUtil.getColumnIndex(_cursor, "senderId");
      final int _itemDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _itemPosition = CursorUtil.getColumnIndex(_cursor, "position");
      final int _itemStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _itemType = CursorUtil.getColumnIndex(_cursor, "type");
      final int _itemReplyMsgId = CursorUtil.getColumnIndex(_cursor, "replyMsgId");
      final int _itemPeerId = CursorUtil.getColumnIndex(_cursor, "peerId");
      final int _itemEditDate = CursorUtil.getColumnIndex(_cursor, "editDate");
      final int _itemDeleted = CursorUtil.getColumnIndex(_cursor, "deleted");
      final int _itemMessage = CursorUtil.getColumnIndex(_cursor, "message");
      final int _itemEntities = CursorUtil.getColumnIndex(_cursor, "entities");
      final int _itemButtonsMarkup = CursorUtil.getColumnIndex(_cursor, "buttonsMarkup");
      final int _itemInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
      final int _itemChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
      final int _itemMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
      final int _itemForward_date = CursorUtil.getColumnIndex(_cursor, "forward_date");
      final int _itemForward_groupId = CursorUtil.getColumnIndex(_cursor, "forward_groupId");
      final int _itemForward_groupMsgId = CursorUtil.getColumnIndex(_cursor, "forward_groupMsgId");
      final int _itemForward_groupName = CursorUtil.getColumnIndex(_cursor, "forward_groupName");
      final int _itemForward_userId = CursorUtil.getColumnIndex(_cursor, "forward_userId");
      final int _itemSystem_argString = CursorUtil.getColumnIndex(_cursor, "system_argString");
      final int _itemSystem_groupCall_callInitiatorId = CursorUtil.getColumnIndex(_cursor, "system_groupCall_callInitiatorId");
      final int _itemSystem_groupCall_duration = CursorUtil.getColumnIndex(_cursor, "system_groupCall_duration");
      final int _itemSystem_groupCall_endCallReason = CursorUtil.getColumnIndex(_cursor, "system_groupCall_endCallReason");
      final int _itemSystem_groupCreate_name = CursorUtil.getColumnIndex(_cursor, "system_groupCreate_name");
      final int _itemSystem_groupCreate_userId = CursorUtil.getColumnIndex(_cursor, "system_groupCreate_userId");
      final int _itemSystem_groupRename_name = CursorUtil.getColumnIndex(_cursor, "system_groupRename_name");
      final int _itemSystem_groupRename_userId = CursorUtil.getColumnIndex(_cursor, "system_groupRename_userId");
      final int _itemSystem_messagePin_messageId = CursorUtil.getColumnIndex(_cursor, "system_messagePin_messageId");
      final int _itemSystem_messagePin_pinId = CursorUtil.getColumnIndex(_cursor, "system_messagePin_pinId");
      final int _itemSystem_messagePin_userId = CursorUtil.getColumnIndex(_cursor, "system_messagePin_userId");
      final int _itemSystem_messageUnpin_messageId = CursorUtil.getColumnIndex(_cursor, "system_messageUnpin_messageId");
      final int _itemSystem_messageUnpin_pinId = CursorUtil.getColumnIndex(_cursor, "system_messageUnpin_pinId");
      final int _itemSystem_messageUnpin_userId = CursorUtil.getColumnIndex(_cursor, "system_messageUnpin_userId");
      final int _itemSystem_participantAdd_userId = CursorUtil.getColumnIndex(_cursor, "system_participantAdd_userId");
      final int _itemSystem_participantAdd_users = CursorUtil.getColumnIndex(_cursor, "system_participantAdd_users");
      final int _itemSystem_participantJoin_userId = CursorUtil.getColumnIndex(_cursor, "system_participantJoin_userId");
      final int _itemSystem_participantLeave_userId = CursorUtil.getColumnIndex(_cursor, "system_participantLeave_userId");
      final int _itemSystem_participantRemove_userId = CursorUtil.getColumnIndex(_cursor, "system_participantRemove_userId");
      final int _itemSystem_participantRemove_users = CursorUtil.getColumnIndex(_cursor, "system_participantRemove_users");
      final int _itemMedia_audio_fileName = CursorUtil.getColumnIndex(_cursor, "media_audio_fileName");
      final int _itemMedia_audio_length = CursorUtil.getColumnIndex(_cursor, "media_audio_length");
      final int _itemMedia_audio_mimeType = CursorUtil.getColumnIndex(_cursor, "media_audio_mimeType");
      final int _itemMedia_audio_url = CursorUtil.getColumnIndex(_cursor, "media_audio_url");
      final int _itemMedia_audio_duration = CursorUtil.getColumnIndex(_cursor, "media_audio_duration");
      final int _itemMedia_contact_firstName = CursorUtil.getColumnIndex(_cursor, "media_contact_firstName");
      final int _itemMedia_contact_phoneNumber = CursorUtil.getColumnIndex(_cursor, "media_contact_phoneNumber");
      final int _itemMedia_contact_lastName = CursorUtil.getColumnIndex(_cursor, "media_contact_lastName");
      final int _itemMedia_contact_photo = CursorUtil.getColumnIndex(_cursor, "media_contact_photo");
      final int _itemMedia_contact_userId = CursorUtil.getColumnIndex(_cursor, "media_contact_userId");
      final int _itemMedia_location_latitude = CursorUtil.getColumnIndex(_cursor, "media_location_latitude");
      final int _itemMedia_location_longitude = CursorUtil.getColumnIndex(_cursor, "media_location_longitude");
      final int _itemMedia_location_address = CursorUtil.getColumnIndex(_cursor, "media_location_address");
      final int _itemMedia_location_description = CursorUtil.getColumnIndex(_cursor, "media_location_description");
      final int _itemMedia_location_title = CursorUtil.getColumnIndex(_cursor, "media_location_title");
      final int _itemMedia_sticker_emoji = CursorUtil.getColumnIndex(_cursor, "media_sticker_emoji");
      final int _itemMedia_sticker_id = CursorUtil.getColumnIndex(_cursor, "media_sticker_id");
      final int _itemMedia_sticker_packId = CursorUtil.getColumnIndex(_cursor, "media_sticker_packId");
      final int _itemMedia_voice_duration = CursorUtil.getColumnIndex(_cursor, "media_voice_duration");
      final int _itemMedia_voice_fileName = CursorUtil.getColumnIndex(_cursor, "media_voice_fileName");
      final int _itemMedia_voice_length = CursorUtil.getColumnIndex(_cursor, "media_voice_length");
      final int _itemMedia_voice_mimeType = CursorUtil.getColumnIndex(_cursor, "media_voice_mimeType");
      final int _itemMedia_voice_url = CursorUtil.getColumnIndex(_cursor, "media_voice_url");
      final int _itemMedia_voice_waveform = CursorUtil.getColumnIndex(_cursor, "media_voice_waveform");
      // Each row fills at most one map entry. Because of the IN filter, every row's key should
      // already be in the map.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key is not in the map are skipped. If two rows shared the same internalId,
        // the later row's Message would overwrite the earlier one.
        if (_map.containsKey(_tmpKey)) {
          final Message _item_1;
          final MessageId _tmpId;
          // The MessageId is null only when chatId and messageId are both absent or NULL. With one
          // of them present, the other falls back to 0.
          if (!((_itemChatId == -1 || _cursor.isNull(_itemChatId)) && (_itemMessageId == -1 || _cursor.isNull(_itemMessageId)))) {
            final long _tmpChatId;
            if (_itemChatId == -1) {
              _tmpChatId = 0;
            } else {
              _tmpChatId = _cursor.getLong(_itemChatId);
            }
            final long _tmpMessageId;
            if (_itemMessageId == -1) {
              _tmpMessageId = 0;
            } else {
              _tmpMessageId = _cursor.getLong(_itemMessageId);
            }
            _tmpId = new MessageId(_tmpChatId,_tmpMessageId);
          } else {
            _tmpId = null;
          }
          final long _tmpInternalCounterId;
          if (_itemInternalCounterId == -1) {
            _tmpInternalCounterId = 0;
          } else {
            _tmpInternalCounterId = _cursor.getLong(_itemInternalCounterId);
          }
          final long _tmpSenderId;
          if (_itemSenderId == -1) {
            _tmpSenderId = 0;
          } else {
            _tmpSenderId = _cursor.getLong(_itemSenderId);
          }
          final long _tmpDate;
          if (_itemDate == -1) {
            _tmpDate = 0;
          } else {
            _tmpDate = _cursor.getLong(_itemDate);
          }
          final long _tmpPosition;
          if (_itemPosition == -1) {
            _tmpPosition = 0;
          } else {
            _tmpPosition = _cursor.getLong(_itemPosition);
          }
          final Message.Status _tmpStatus;
          if (_itemStatus == -1) {
            _tmpStatus = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_itemStatus);
            // Status and type are stored as text and turned back into enums by their converters.
            // An absent column gives null without calling the converter.
            _tmpStatus = __enumMessageStatusToStringConverter.toType(_tmp);
          }
          final Message.Type _tmpType;
          if (_itemType == -1) {
            _tmpType = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_itemType);
            _tmpType = __enumMessageTypeToStringConverter.toType(_tmp_1);
          }
          final Long _tmpReplyMsgId;
          if (_itemReplyMsgId == -1) {
            _tmpReplyMsgId = null;
          } else {
            // replyMsgId, peerId and editDate are boxed Longs, so each checks isNull to keep a
            // missing value as null instead of 0.
            if (_cursor.isNull(_itemReplyMsgId)) {
              _tmpReplyMsgId = null;
            } else {
              _tmpReplyMsgId = _cursor.getLong(_itemReplyMsgId);
            }
          }
          final Long _tmpPeerId;
          if (_itemPeerId == -1) {
            _tmpPeerId = null;
          } else {
            if (_cursor.isNull(_itemPeerId)) {
              _tmpPeerId = null;
            } else {
              _tmpPeerId = _cursor.getLong(_itemPeerId);
            }
          }
          final Long _tmpEditDate;
          if (_itemEditDate == -1) {
            _tmpEditDate = null;
          } else {
            if (_cursor.isNull(_itemEditDate)) {
              _tmpEditDate = null;
            } else {
              _tmpEditDate = _cursor.getLong(_itemEditDate);
            }
          }
          final boolean _tmpDeleted;
          if (_itemDeleted == -1) {
            _tmpDeleted = false;
          } else {
            final int _tmp_2;
            // Stored as an integer and read as a boolean, with any non-zero value counting as
            // true: 1 gives true, 0 gives false, and an absent column gives false.
            _tmp_2 = _cursor.getInt(_itemDeleted);
            _tmpDeleted = _tmp_2 != 0;
          }
          final String _tmpMessage_1;
          if (_itemMessage == -1) {
            _tmpMessage_1 = null;
          } else {
            _tmpMessage_1 = _cursor.getString(_itemMessage);
          }
          final List<MessageEntity> _tmpEntities;
          if (_itemEntities == -1) {
            _tmpEntities = null;
          } else {
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_itemEntities);
            // The entities column holds JSON text. The converter decides what an empty or NULL
            // value turns into.
            _tmpEntities = __listMessageEntityToJsonConverter.fromJson(_tmp_3);
          }
          final ButtonsMarkup _tmpButtonsMarkup;
          if (_itemButtonsMarkup == -1) {
            _tmpButtonsMarkup = null;
          } else {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_itemButtonsMarkup);
            // The buttons markup is also stored as JSON and decoded by its own converter, with
            // null used when the column is absent.
            _tmpButtonsMarkup = __buttonsMarkupConverter.fromJson(_tmp_4);
          }
          final long _tmpInternalId;
          if (_itemInternalId == -1) {
            _tmpInternalId = 0;
          } else {
            _tmpInternalId = _cursor.getLong(_itemInternalId);
          }
          final MessageForward _tmpForward;
          // The forward block is built only if at least one of its five columns has a value. A
          // plain message with all five NULL gets a null forward instead of an empty object.
          if (!((_itemForward_date == -1 || _cursor.isNull(_itemForward_date)) && (_itemForward_groupId == -1 || _cursor.isNull(_itemForward_groupId)) && (_itemForward_groupMsgId == -1 || _cursor.isNull(_itemForward_groupMsgId)) && (_itemForward_groupName == -1 || _cursor.isNull(_itemForward_groupName)) && (_itemForward_userId == -1 || _cursor.isNull(_itemForward_userId)))) {
            final Long _tmpForward_date;
            if (_itemForward_date == -1) {
              _tmpForward_date = null;
            } else {
              if (_cursor.isNull(_itemForward_date)) {
                _tmpForward_date = null;
              } else {
                _tmpForward_date = _cursor.getLong(_itemForward_date);
              }
            }
            final Long _tmpForward_groupId;
            if (_itemForward_groupId == -1) {
              _tmpForward_groupId = null;
            } else {
              if (_cursor.isNull(_itemForward_groupId)) {
                _tmpForward_groupId = null;
              } else {
                _tmpForward_groupId = _cursor.getLong(_itemForward_groupId);
              }
            }
            final Long _tmpForward_groupMsgId;
            if (_itemForward_groupMsgId == -1) {
              _tmpForward_groupMsgId = null;
            } else {
              if (_cursor.isNull(_itemForward_groupMsgId)) {
                _tmpForward_groupMsgId = null;
              } else {
                _tmpForward_groupMsgId = _cursor.getLong(_itemForward_groupMsgId);
              }
            }
            final String _tmpForward_groupName;
            if (_itemForward_groupName == -1) {
              _tmpForward_groupName = null;
            } else {
              _tmpForward_groupName = _cursor.getString(_itemForward_groupName);
            }
            final Long _tmpForward_userId;
            if (_itemForward_userId == -1) {
              _tmpForward_userId = null;
            } else {
              if (_cursor.isNull(_itemForward_userId)) {
                _tmpForward_userId = null;
              } else {
                _tmpForward_userId = _cursor.getLong(_itemForward_userId);
              }
            }
            _tmpForward = new MessageForward(_tmpForward_date,_tmpForward_groupId,_tmpForward_groupMsgId,_tmpForward_groupName,_tmpForward_userId);
          } else {
            _tmpForward = null;
          }
          final MessageSystem _tmpSystem;
          // The outer check spans all 20 system columns, so a message with none of them set gets a
          // null MessageSystem. Once any column is set, each part below applies its own narrower
          // check.
          if (!((_itemSystem_argString == -1 || _cursor.isNull(_itemSystem_argString)) && (_itemSystem_groupCall_callInitiatorId == -1 || _cursor.isNull(_itemSystem_groupCall_callInitiatorId)) && (_itemSystem_groupCall_duration == -1 || _cursor.isNull(_itemSystem_groupCall_duration)) && (_itemSystem_groupCall_endCallReason == -1 || _cursor.isNull(_itemSystem_groupCall_endCallReason)) && (_itemSystem_groupCreate_name == -1 || _cursor.isNull(_itemSystem_groupCreate_name)) && (_itemSystem_groupCreate_userId == -1 || _cursor.isNull(_itemSystem_groupCreate_userId)) && (_itemSystem_groupRename_name == -1 || _cursor.isNull(_itemSystem_groupRename_name)) && (_itemSystem_groupRename_userId == -1 || _cursor.isNull(_itemSystem_groupRename_userId)) && (_itemSystem_messagePin_messageId == -1 || _cursor.isNull(_itemSystem_messagePin_messageId)) && (_itemSystem_messagePin_pinId == -1 || _cursor.isNull(_itemSystem_messagePin_pinId)) && (_itemSystem_messagePin_userId == -1 || _cursor.isNull(_itemSystem_messagePin_userId)) && (_itemSystem_messageUnpin_messageId == -1 || _cursor.isNull(_itemSystem_messageUnpin_messageId)) && (_itemSystem_messageUnpin_pinId == -1 || _cursor.isNull(_itemSystem_messageUnpin_pinId)) && (_itemSystem_messageUnpin_userId == -1 || _cursor.isNull(_itemSystem_messageUnpin_userId)) && (_itemSystem_participantAdd_userId == -1 || _cursor.isNull(_itemSystem_participantAdd_userId)) && (_itemSystem_participantAdd_users == -1 || _cursor.isNull(_itemSystem_participantAdd_users)) && (_itemSystem_participantJoin_userId == -1 || _cursor.isNull(_itemSystem_participantJoin_userId)) && (_itemSystem_participantLeave_userId == -1 || _cursor.isNull(_itemSystem_participantLeave_userId)) && (_itemSystem_participantRemove_userId == -1 || _cursor.isNull(_itemSystem_participantRemove_userId)) && (_itemSystem_participantRemove_users == -1 || _cursor.isNull(_itemSystem_participantRemove_users)))) {
            final List<String> _tmpSystem_argString;
            if (_itemSystem_argString == -1) {
              _tmpSystem_argString = null;
            } else {
              final String _tmp_5;
              _tmp_5 = _cursor.getString(_itemSystem_argString);
              // The argument strings are stored as JSON and decoded to a list. This field is read
              // whenever the outer system check passes, not only when argString itself is set.
              _tmpSystem_argString = __listStringEntityToJsonConverter.fromJson(_tmp_5);
            }
            final MessageSystemCall _tmpSystem_groupCall;
            // Each system part stays null unless one of its own columns has a value. For example,
            // a row with only system_groupCreate_name set builds only the create part and leaves
            // the call, rename, pin and other parts null.
            if ((_itemSystem_groupCall_callInitiatorId == -1 || _cursor.isNull(_itemSystem_groupCall_callInitiatorId)) && (_itemSystem_groupCall_duration == -1 || _cursor.isNull(_itemSystem_groupCall_duration)) && (_itemSystem_groupCall_endCallReason == -1 || _cursor.isNull(_itemSystem_groupCall_endCallReason))) {
              _tmpSystem_groupCall = null;
            } else {
              final long _tmpCallInitiatorId;
              if (_itemSystem_groupCall_callInitiatorId == -1) {
                _tmpCallInitiatorId = 0;
              } else {
                _tmpCallInitiatorId = _cursor.getLong(_itemSystem_groupCall_callInitiatorId);
              }
              final long _tmpDuration;
              if (_itemSystem_groupCall_duration == -1) {
                _tmpDuration = 0;
              } else {
                _tmpDuration = _cursor.getLong(_itemSystem_groupCall_duration);
              }
              final String _tmpEndCallReason;
              if (_itemSystem_groupCall_endCallReason == -1) {
                _tmpEndCallReason = null;
              } else {
                _tmpEndCallReason = _cursor.getString(_itemSystem_groupCall_endCallReason);
              }
              _tmpSystem_groupCall = new MessageSystemCall(_tmpCallInitiatorId,_tmpDuration,_tmpEndCallReason);
            }
            final MessageSystemCreate _tmpSystem_groupCreate;
            if ((_itemSystem_groupCreate_name == -1 || _cursor.isNull(_itemSystem_groupCreate_name)) && (_itemSystem_groupCreate_userId == -1 || _cursor.isNull(_itemSystem_groupCreate_userId))) {
              _tmpSystem_groupCreate = null;
            } else {
              final String _tmpSystem_groupCreate_name;
              if (_itemSystem_groupCreate_name == -1) {
                _tmpSystem_groupCreate_name = null;
              } else {
                _tmpSystem_groupCreate_name = _cursor.getString(_itemSystem_groupCreate_name);
              }
              final long _tmpUserId;
              if (_itemSystem_groupCreate_userId == -1) {
                _tmpUserId = 0;
              } else {
                _tmpUserId = _cursor.getLong(_itemSystem_groupCreate_userId);
              }
              _tmpSystem_groupCreate = new MessageSystemCreate(_tmpSystem_groupCreate_name,_tmpUserId);
            }
            final MessageSystemRename _tmpSystem_groupRename;
            if ((_itemSystem_groupRename_name == -1 || _cursor.isNull(_itemSystem_groupRename_name)) && (_itemSystem_groupRename_userId == -1 || _cursor.isNull(_itemSystem_groupRename_userId))) {
              _tmpSystem_groupRename = null;
            } else {
              final String _tmpSystem_groupRename_name;
              if (_itemSystem_groupRename_name == -1) {
                _tmpSystem_groupRename_name = null;
              } else {
                _tmpSystem_groupRename_name = _cursor.getString(_itemSystem_groupRename_name);
              }
              final long _tmpUserId_1;
              if (_itemSystem_groupRename_userId == -1) {
                _tmpUserId_1 = 0;
              } else {
                _tmpUserId_1 = _cursor.getLong(_itemSystem_groupRename_userId);
              }
              _tmpSystem_groupRename = new MessageSystemRename(_tmpSystem_groupRename_name,_tmpUserId_1);
            }
            final MessageSystemPin _tmpSystem_messagePin;
            // For a pin, messageId and pinId are nullable Longs while userId falls back to 0, so a
            // pin with only a user set still yields a MessageSystemPin.
            if ((_itemSystem_messagePin_messageId == -1 || _cursor.isNull(_itemSystem_messagePin_messageId)) && (_itemSystem_messagePin_pinId == -1 || _cursor.isNull(_itemSystem_messagePin_pinId)) && (_itemSystem_messagePin_userId == -1 || _cursor.isNull(_itemSystem_messagePin_userId))) {
              _tmpSystem_messagePin = null;
            } else {
              final Long _tmpMessageId_1;
              if (_itemSystem_messagePin_messageId == -1) {
                _tmpMessageId_1 = null;
              } else {
                if (_cursor.isNull(_itemSystem_messagePin_messageId)) {
                  _tmpMessageId_1 = null;
                } else {
                  _tmpMessageId_1 = _cursor.getLong(_itemSystem_messagePin_messageId);
                }
              }
              final Long _tmpPinId;
              if (_itemSystem_messagePin_pinId == -1) {
                _tmpPinId = null;
              } else {
                if (_cursor.isNull(_itemSystem_messagePin_pinId)) {
                  _tmpPinId = null;
                } else {
                  _tmpPinId = _cursor.getLong(_itemSystem_messagePin_pinId);
                }
              }
              final long _tmpUserId_2;
              if (_itemSystem_messagePin_userId == -1) {
                _tmpUserId_2 = 0;
              } else {
                _tmpUserId_2 = _cursor.getLong(_itemSystem_messagePin_userId);
              }
              _tmpSystem_messagePin = new MessageSystemPin(_tmpMessageId_1,_tmpPinId,_tmpUserId_2);
            }
            final MessageSystemUnpin _tmpSystem_messageUnpin;
            if ((_itemSystem_messageUnpin_messageId == -1 || _cursor.isNull(_itemSystem_messageUnpin_messageId)) && (_itemSystem_messageUnpin_pinId == -1 || _cursor.isNull(_itemSystem_messageUnpin_pinId)) && (_itemSystem_messageUnpin_userId == -1 || _cursor.isNull(_itemSystem_messageUnpin_userId))) {
              _tmpSystem_messageUnpin = null;
            } else {
              final Long _tmpMessageId_2;
              if (_itemSystem_messageUnpin_messageId == -1) {
                _tmpMessageId_2 = null;
              } else {
                if (_cursor.isNull(_itemSystem_messageUnpin_messageId)) {
                  _tmpMessageId_2 = null;
                } else {
                  _tmpMessageId_2 = _cursor.getLong(_itemSystem_messageUnpin_messageId);
                }
              }
              final Long _tmpPinId_1;
              if (_itemSystem_messageUnpin_pinId == -1) {
                _tmpPinId_1 = null;
              } else {
                if (_cursor.isNull(_itemSystem_messageUnpin_pinId)) {
                  _tmpPinId_1 = null;
                } else {
                  _tmpPinId_1 = _cursor.getLong(_itemSystem_messageUnpin_pinId);
                }
              }
              final long _tmpUserId_3;
              if (_itemSystem_messageUnpin_userId == -1) {
                _tmpUserId_3 = 0;
              } else {
                _tmpUserId_3 = _cursor.getLong(_itemSystem_messageUnpin_userId);
              }
              _tmpSystem_messageUnpin = new MessageSystemUnpin(_tmpMessageId_2,_tmpPinId_1,_tmpUserId_3);
            }
            final MessageSystemAdd _tmpSystem_participantAdd;
            if ((_itemSystem_participantAdd_userId == -1 || _cursor.isNull(_itemSystem_participantAdd_userId)) && (_itemSystem_participantAdd_users == -1 || _cursor.isNull(_itemSystem_participantAdd_users))) {
              _tmpSystem_participantAdd = null;
            } else {
              final long _tmpUserId_4;
              if (_itemSystem_participantAdd_userId == -1) {
                _tmpUserId_4 = 0;
              } else {
                _tmpUserId_4 = _cursor.getLong(_itemSystem_participantAdd_userId);
              }
              final List<Long> _tmpUserIds;
              if (_itemSystem_participantAdd_users == -1) {
                _tmpUserIds = null;
              } else {
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_itemSystem_participantAdd_users);
                // The added user ids are stored as one text value and split back into a list of
                // Longs by the list converter.
                _tmpUserIds = __listLongToStringConverter.toList(_tmp_6);
              }
              _tmpSystem_participantAdd = new MessageSystemAdd(_tmpUserId_4,_tmpUserIds);
            }
            final MessageSystemJoin _tmpSystem_participantJoin;
            // Join and leave depend on a single column each, so that column alone decides whether
            // the part exists. The inner -1 branches then always take the read path.
            if (_itemSystem_participantJoin_userId == -1 || _cursor.isNull(_itemSystem_participantJoin_userId)) {
              _tmpSystem_participantJoin = null;
            } else {
              final long _tmpUserId_5;
              if (_itemSystem_participantJoin_userId == -1) {
                _tmpUserId_5 = 0;
              } else {
                _tmpUserId_5 = _cursor.getLong(_itemSystem_participantJoin_userId);
              }
              _tmpSystem_participantJoin = new MessageSystemJoin(_tmpUserId_5);
            }
            final MessageSystemLeave _tmpSystem_participantLeave;
            if (_itemSystem_participantLeave_userId == -1 || _cursor.isNull(_itemSystem_participantLeave_userId)) {
              _tmpSystem_participantLeave = null;
            } else {
              final long _tmpUserId_6;
              if (_itemSystem_participantLeave_userId == -1) {
                _tmpUserId_6 = 0;
              } else {
                _tmpUserId_6 = _cursor.getLong(_itemSystem_participantLeave_userId);
              }
              _tmpSystem_participantLeave = new MessageSystemLeave(_tmpUserId_6);
            }
            final MessageSystemRemove _tmpSystem_participantRemove;
            if ((_itemSystem_participantRemove_userId == -1 || _cursor.isNull(_itemSystem_participantRemove_userId)) && (_itemSystem_participantRemove_users == -1 || _cursor.isNull(_itemSystem_participantRemove_users))) {
              _tmpSystem_participantRemove = null;
            } else {
              final long _tmpUserId_7;
              if (_itemSystem_participantRemove_userId == -1) {
                _tmpUserId_7 = 0;
              } else {
                _tmpUserId_7 = _cursor.getLong(_itemSystem_participantRemove_userId);
              }
              final List<Long> _tmpUserIds_1;
              if (_itemSystem_participantRemove_users == -1) {
                _tmpUserIds_1 = null;
              } else {
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_itemSystem_participantRemove_users);
                // The removed-users column uses the same list converter as participantAdd, so both
                // are stored in the same text form.
                _tmpUserIds_1 = __listLongToStringConverter.toList(_tmp_7);
              }
              _tmpSystem_participantRemove = new MessageSystemRemove(_tmpUserId_7,_tmpUserIds_1);
            }
            _tmpSystem = new MessageSystem(_tmpSystem_groupCall,_tmpSystem_groupCreate,_tmpSystem_groupRename,_tmpSystem_messagePin,_tmpSystem_messageUnpin,_tmpSystem_participantAdd,_tmpSystem_participantJoin,_tmpSystem_participantLeave,_tmpSystem_participantRemove,_tmpSystem_argString);
          } else {
            _tmpSystem = null;
          }
          final MessageMedia _tmpMedia;
          // The media block follows the same rule as the system block. All 24 media columns absent
          // or NULL give a null MessageMedia; otherwise each kind of media is built separately
          // below.
          if (!((_itemMedia_audio_fileName == -1 || _cursor.isNull(_itemMedia_audio_fileName)) && (_itemMedia_audio_length == -1 || _cursor.isNull(_itemMedia_audio_length)) && (_itemMedia_audio_mimeType == -1 || _cursor.isNull(_itemMedia_audio_mimeType)) && (_itemMedia_audio_url == -1 || _cursor.isNull(_itemMedia_audio_url)) && (_itemMedia_audio_duration == -1 || _cursor.isNull(_itemMedia_audio_duration)) && (_itemMedia_contact_firstName == -1 || _cursor.isNull(_itemMedia_contact_firstName)) && (_itemMedia_contact_phoneNumber == -1 || _cursor.isNull(_itemMedia_contact_phoneNumber)) && (_itemMedia_contact_lastName == -1 || _cursor.isNull(_itemMedia_contact_lastName)) && (_itemMedia_contact_photo == -1 || _cursor.isNull(_itemMedia_contact_photo)) && (_itemMedia_contact_userId == -1 || _cursor.isNull(_itemMedia_contact_userId)) && (_itemMedia_location_latitude == -1 || _cursor.isNull(_itemMedia_location_latitude)) && (_itemMedia_location_longitude == -1 || _cursor.isNull(_itemMedia_location_longitude)) && (_itemMedia_location_address == -1 || _cursor.isNull(_itemMedia_location_address)) && (_itemMedia_location_description == -1 || _cursor.isNull(_itemMedia_location_description)) && (_itemMedia_location_title == -1 || _cursor.isNull(_itemMedia_location_title)) && (_itemMedia_sticker_emoji == -1 || _cursor.isNull(_itemMedia_sticker_emoji)) && (_itemMedia_sticker_id == -1 || _cursor.isNull(_itemMedia_sticker_id)) && (_itemMedia_sticker_packId == -1 || _cursor.isNull(_itemMedia_sticker_packId)) && (_itemMedia_voice_duration == -1 || _cursor.isNull(_itemMedia_voice_duration)) && (_itemMedia_voice_fileName == -1 || _cursor.isNull(_itemMedia_voice_fileName)) && (_itemMedia_voice_length == -1 || _cursor.isNull(_itemMedia_voice_length)) && (_itemMedia_voice_mimeType == -1 || _cursor.isNull(_itemMedia_voice_mimeType)) && (_itemMedia_voice_url == -1 || _cursor.isNull(_itemMedia_voice_url)) && (_itemMedia_voice_waveform == -1 || _cursor.isNull(_itemMedia_voice_waveform)))) {
            final MessageMediaAudio _tmpMedia_audio;
            if ((_itemMedia_audio_fileName == -1 || _cursor.isNull(_itemMedia_audio_fileName)) && (_itemMedia_audio_length == -1 || _cursor.isNull(_itemMedia_audio_length)) && (_itemMedia_audio_mimeType == -1 || _cursor.isNull(_itemMedia_audio_mimeType)) && (_itemMedia_audio_url == -1 || _cursor.isNull(_itemMedia_audio_url)) && (_itemMedia_audio_duration == -1 || _cursor.isNull(_itemMedia_audio_duration))) {
              _tmpMedia_audio = null;
            } else {
              final String _tmpMedia_audio_fileName;
              if (_itemMedia_audio_fileName == -1) {
                _tmpMedia_audio_fileName = null;
              } else {
                _tmpMedia_audio_fileName = _cursor.getString(_itemMedia_audio_fileName);
              }
              final long _tmpLength;
              if (_itemMedia_audio_length == -1) {
                _tmpLength = 0;
              } else {
                _tmpLength = _cursor.getLong(_itemMedia_audio_length);
              }
              final String _tmpMimeType;
              if (_itemMedia_audio_mimeType == -1) {
                _tmpMimeType = null;
              } else {
                _tmpMimeType = _cursor.getString(_itemMedia_audio_mimeType);
              }
              final String _tmpUrl;
              if (_itemMedia_audio_url == -1) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_itemMedia_audio_url);
              }
              final Long _tmpDuration_1;
              if (_itemMedia_audio_duration == -1) {
                _tmpDuration_1 = null;
              } else {
                if (_cursor.isNull(_itemMedia_audio_duration)) {
                  _tmpDuration_1 = null;
                } else {
                  _tmpDuration_1 = _cursor.getLong(_itemMedia_audio_duration);
                }
              }
              _tmpMedia_audio = new MessageMediaAudio(_tmpMedia_audio_fileName,_tmpLength,_tmpMimeType,_tmpUrl,_tmpDuration_1);
            }
            final MessageMediaContact _tmpMedia_contact;
            if ((_itemMedia_contact_firstName == -1 || _cursor.isNull(_itemMedia_contact_firstName)) && (_itemMedia_contact_phoneNumber == -1 || _cursor.isNull(_itemMedia_contact_phoneNumber)) && (_itemMedia_contact_lastName == -1 || _cursor.isNull(_itemMedia_contact_lastName)) && (_itemMedia_contact_photo == -1 || _cursor.isNull(_itemMedia_contact_photo)) && (_itemMedia_contact_userId == -1 || _cursor.isNull(_itemMedia_contact_userId))) {
              _tmpMedia_contact = null;
            } else {
              final String _tmpMedia_contact_firstName;
              if (_itemMedia_contact_firstName == -1) {
                _tmpMedia_contact_firstName = null;
              } else {
                _tmpMedia_contact_firstName = _cursor.getString(_itemMedia_contact_firstName);
              }
              final long _tmpPhoneNumber;
              if (_itemMedia_contact_phoneNumber == -1) {
                _tmpPhoneNumber = 0;
              } else {
                // The contact phone number is read as a long, so a missing column or a NULL value
                // does not keep null; the absent-column case becomes 0.
                _tmpPhoneNumber = _cursor.getLong(_itemMedia_contact_phoneNumber);
              }
              final String _tmpMedia_contact_lastName;
              if (_itemMedia_contact_lastName == -1) {
                _tmpMedia_contact_lastName = null;
              } else {
                _tmpMedia_contact_lastName = _cursor.getString(_itemMedia_contact_lastName);
              }
              final String _tmpMedia_contact_photo;
              if (_itemMedia_contact_photo == -1) {
                _tmpMedia_contact_photo = null;
              } else {
                _tmpMedia_contact_photo = _cursor.getString(_itemMedia_contact_photo);
              }
              final Long _tmpUserId_8;
              if (_itemMedia_contact_userId == -1) {
                _tmpUserId_8 = null;
              } else {
                if (_cursor.isNull(_itemMedia_contact_userId)) {
                  _tmpUserId_8 = null;
                } else {
                  _tmpUserId_8 = _cursor.getLong(_itemMedia_contact_userId);
                }
              }
              _tmpMedia_contact = new MessageMediaContact(_tmpMedia_contact_firstName,_tmpPhoneNumber,_tmpMedia_contact_lastName,_tmpMedia_contact_photo,_tmpUserId_8);
            }
            final MessageMediaLocation _tmpMedia_location;
            if ((_itemMedia_location_latitude == -1 || _cursor.isNull(_itemMedia_location_latitude)) && (_itemMedia_location_longitude == -1 || _cursor.isNull(_itemMedia_location_longitude)) && (_itemMedia_location_address == -1 || _cursor.isNull(_itemMedia_location_address)) && (_itemMedia_location_description == -1 || _cursor.isNull(_itemMedia_location_description)) && (_itemMedia_location_title == -1 || _cursor.isNull(_itemMedia_location_title))) {
              _tmpMedia_location = null;
            } else {
              final double _tmpLatitude;
              if (_itemMedia_location_latitude == -1) {
                _tmpLatitude = 0;
              } else {
                // Latitude and longitude are read as doubles and fall back to 0 when the column is
                // absent, which is a real coordinate rather than a marker for no value.
                _tmpLatitude = _cursor.getDouble(_itemMedia_location_latitude);
              }
              final double _tmpLongitude;
              if (_itemMedia_location_longitude == -1) {
                _tmpLongitude = 0;
              } else {
                _tmpLongitude = _cursor.getDouble(_itemMedia_location_longitude);
              }
              final String _tmpAddress;
              if (_itemMedia_location_address == -1) {
                _tmpAddress = null;
              } else {
                _tmpAddress = _cursor.getString(_itemMedia_location_address);
              }
              final String _tmpDescription;
              if (_itemMedia_location_description == -1) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_itemMedia_location_description);
              }
              final String _tmpTitle;
              if (_itemMedia_location_title == -1) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(_itemMedia_location_title);
              }
              _tmpMedia_location = new MessageMediaLocation(_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpDescription,_tmpTitle);
            }
            final MessageMediaSticker _tmpMedia_sticker;
            if ((_itemMedia_sticker_emoji == -1 || _cursor.isNull(_itemMedia_sticker_emoji)) && (_itemMedia_sticker_id == -1 || _cursor.isNull(_itemMedia_sticker_id)) && (_itemMedia_sticker_packId == -1 || _cursor.isNull(_itemMedia_sticker_packId))) {
              _tmpMedia_sticker = null;
            } else {
              final String _tmpMedia_sticker_emoji;
              if (_itemMedia_sticker_emoji == -1) {
                _tmpMedia_sticker_emoji = null;
              } else {
                _tmpMedia_sticker_emoji = _cursor.getString(_itemMedia_sticker_emoji);
              }
              final long _tmpId_1;
              if (_itemMedia_sticker_id == -1) {
                _tmpId_1 = 0;
              } else {
                // The sticker id and pack id fall back to 0 when absent, while the emoji falls
                // back to null.
                _tmpId_1 = _cursor.getLong(_itemMedia_sticker_id);
              }
              final long _tmpPackId;
              if (_itemMedia_sticker_packId == -1) {
                _tmpPackId = 0;
              } else {
                _tmpPackId = _cursor.getLong(_itemMedia_sticker_packId);
              }
              _tmpMedia_sticker = new MessageMediaSticker(_tmpMedia_sticker_emoji,_tmpId_1,_tmpPackId);
            }
            final MessageMediaVoice _tmpMedia_voice;
            if ((_itemMedia_voice_duration == -1 || _cursor.isNull(_itemMedia_voice_duration)) && (_itemMedia_voice_fileName == -1 || _cursor.isNull(_itemMedia_voice_fileName)) && (_itemMedia_voice_length == -1 || _cursor.isNull(_itemMedia_voice_length)) && (_itemMedia_voice_mimeType == -1 || _cursor.isNull(_itemMedia_voice_mimeType)) && (_itemMedia_voice_url == -1 || _cursor.isNull(_itemMedia_voice_url)) && (_itemMedia_voice_waveform == -1 || _cursor.isNull(_itemMedia_voice_waveform))) {
              _tmpMedia_voice = null;
            } else {
              final long _tmpDuration_2;
              if (_itemMedia_voice_duration == -1) {
                _tmpDuration_2 = 0;
              } else {
                _tmpDuration_2 = _cursor.getLong(_itemMedia_voice_duration);
              }
              final String _tmpMedia_voice_fileName;
              if (_itemMedia_voice_fileName == -1) {
                _tmpMedia_voice_fileName = null;
              } else {
                _tmpMedia_voice_fileName = _cursor.getString(_itemMedia_voice_fileName);
              }
              final long _tmpLength_1;
              if (_itemMedia_voice_length == -1) {
                _tmpLength_1 = 0;
              } else {
                _tmpLength_1 = _cursor.getLong(_itemMedia_voice_length);
              }
              final String _tmpMedia_voice_mimeType;
              if (_itemMedia_voice_mimeType == -1) {
                _tmpMedia_voice_mimeType = null;
              } else {
                _tmpMedia_voice_mimeType = _cursor.getString(_itemMedia_voice_mimeType);
              }
              final String _tmpMedia_voice_url;
              if (_itemMedia_voice_url == -1) {
                _tmpMedia_voice_url = null;
              } else {
                _tmpMedia_voice_url = _cursor.getString(_itemMedia_voice_url);
              }
              final List<MessageMediaVoiceWaveForm> _tmpWaveform;
              if (_itemMedia_voice_waveform == -1) {
                _tmpWaveform = null;
              } else {
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_itemMedia_voice_waveform);
                // The waveform is stored as JSON and decoded into a list of
                // MessageMediaVoiceWaveForm entries by its converter.
                _tmpWaveform = __listVoiceWaveToJsonConverter.fromJson(_tmp_8);
              }
              _tmpMedia_voice = new MessageMediaVoice(_tmpDuration_2,_tmpMedia_voice_fileName,_tmpLength_1,_tmpMedia_voice_mimeType,_tmpMedia_voice_url,_tmpWaveform);
            }
            _tmpMedia = new MessageMedia(_tmpMedia_audio,_tmpMedia_contact,_tmpMedia_location,_tmpMedia_sticker,_tmpMedia_voice);
          } else {
            _tmpMedia = null;
          }
          // Positional arguments must follow the Message constructor, which puts the MessageId
          // first, the forward and system parts before buttonsMarkup and media, and internalId
          // last. This is not the order of the SELECT list.
          _item_1 = new Message(_tmpId,_tmpInternalCounterId,_tmpSenderId,_tmpDate,_tmpPosition,_tmpStatus,_tmpType,_tmpReplyMsgId,_tmpPeerId,_tmpEditDate,_tmpDeleted,_tmpMessage_1,_tmpEntities,_tmpForward,_tmpSystem,_tmpButtonsMarkup,_tmpMedia,_tmpInternalId);
          // Replaces the null placeholder for this key. The callers, or the chunking branch
          // through putAll, read the filled value back from the same map after this method
          // returns.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally, so an exception from any converter while a Message is being built still
      // releases the cursor.
      _cursor.close();
    }
  }
}
