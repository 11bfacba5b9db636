/*
 * Stores, deletes and reads file-attachment rows of the `attachments_file` table through Room, and
 * can pair a file row with the message row it points to. Every write goes through one of two
 * statement adapters inside a database transaction: an INSERT OR REPLACE adapter used by both the
 * insert and the update methods, and a DELETE adapter keyed on internalId. Reads run caller-built
 * queries and turn each row into a File through one private converter. getFileWithMessageSingle
 * first collects message keys from its rows, then loads matching `messages` rows in batches kept
 * under Room's bind-parameter limit, and builds the result from the first row. The Single variants
 * do nothing until subscribed.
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
import com.selvevik.db.entity.attachments.File;
import com.selvevik.db.entity.attachments.FileId;
import com.selvevik.db.entity.attachments.FileWithMessage;
import com.selvevik.db.entity.attachments.FilesUpdateQuery;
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

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle, two adapters and seven converter instances, all created once and
 * reused by every call on this DAO. The three overrides deleteByChatId,
 * insertFilesBaseOnInternalMessageId and updateFiles add nothing but a transaction around the
 * bodies FileDao itself defines.
 */
@SuppressWarnings("unchecked")
public final class FileDao_Impl extends FileDao {
  /**
   * Every statement, cursor and transaction in this class runs against this database; it is set
   * once in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Writes a File with INSERT OR REPLACE; both the insertEntities and updateEntities families call
   * it, so inserting and updating a File run the same statement.
   */
  private final EntityInsertionAdapter<File> __insertionAdapterOfFile;

  /**
   * Deletes by internalId alone, so the other fields of the File passed in play no part in
   * choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<File> __deletionAdapterOfFile;

  /**
   * Turns the stored `status` text back into Message.Status with toType; it is called only while
   * rebuilding messages in the relationship fetch.
   */
  private final EnumMessageStatusToStringConverter __enumMessageStatusToStringConverter = new EnumMessageStatusToStringConverter();

  /**
   * Turns the stored `type` text back into Message.Type with toType; like the status converter, it
   * is called only during the message fetch.
   */
  private final EnumMessageTypeToStringConverter __enumMessageTypeToStringConverter = new EnumMessageTypeToStringConverter();

  /**
   * Parses the `entities` column into a list of MessageEntity with fromJson when a message row is
   * rebuilt.
   */
  private final ListMessageEntityToJsonConverter __listMessageEntityToJsonConverter = new ListMessageEntityToJsonConverter();

  /**
   * Parses the `buttonsMarkup` column into a ButtonsMarkup object with fromJson.
   */
  private final ButtonsMarkupConverter __buttonsMarkupConverter = new ButtonsMarkupConverter();

  /**
   * Parses `system_argString` into a list of strings; this runs whenever a message's system part
   * is built, even if that column is NULL.
   */
  private final ListStringEntityToJsonConverter __listStringEntityToJsonConverter = new ListStringEntityToJsonConverter();

  /**
   * Shared by the two user-list columns `system_participantAdd_users` and
   * `system_participantRemove_users`, both read with toList.
   */
  private final ListLongToStringConverter __listLongToStringConverter = new ListLongToStringConverter();

  /**
   * Parses `media_voice_waveform` into a list of MessageMediaVoiceWaveForm when a voice part is
   * built.
   */
  private final ListVoiceWaveToJsonConverter __listVoiceWaveToJsonConverter = new ListVoiceWaveToJsonConverter();

  /**
   * Both adapters are bound to the database passed in here, so their statements take part in the
   * transactions that this class opens on that same instance.
   */
  public FileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFile = new EntityInsertionAdapter<File>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the bind positions used in bind below: 1 internalMessageId, 2
        // name, 3 sizeInBytes, 4 creationDateInMillis, 5 mimeType, 6 url, 7 internalId, 8 chatId,
        // 9 messageId. nullif(?, 0) stores an internalId of 0 as NULL, so a new File with
        // internalId 0 writes NULL in that column, while internalId 42 is written as 42.
        return "INSERT OR REPLACE INTO `attachments_file` (`internalMessageId`,`name`,`sizeInBytes`,`creationDateInMillis`,`mimeType`,`url`,`internalId`,`chatId`,`messageId`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, File value) {
        __stmt.bindLong(1, value.getInternalMessageId());
        if (value.getName() == null) {
          __stmt.bindNull(2);
        } else {
          __stmt.bindString(2, value.getName());
        }
        __stmt.bindLong(3, value.getSizeInBytes());
        __stmt.bindLong(4, value.getCreationDateInMillis());
        if (value.getMimeType() == null) {
          __stmt.bindNull(5);
        } else {
          __stmt.bindString(5, value.getMimeType());
        }
        if (value.getUrl() == null) {
          __stmt.bindNull(6);
        } else {
          __stmt.bindString(6, value.getUrl());
        }
        // Position 7 is the nullif(?, 0) slot, so the value bound here reaches the table as NULL
        // when it is 0.
        __stmt.bindLong(7, value.getInternalId());
        // chatId and messageId both come from the FileId. When the File has no id, both are bound
        // NULL together, so one is never written without the other.
        final FileId _tmpId = value.getId();
        if (_tmpId != null) {
          __stmt.bindLong(8, _tmpId.getChatId());
          __stmt.bindLong(9, _tmpId.getMessageId());
        } else {
          __stmt.bindNull(8);
          __stmt.bindNull(9);
        }
      }
    };
    // The DELETE statement needs only the key, so this adapter binds a single parameter per File.
    this.__deletionAdapterOfFile = new EntityDeletionOrUpdateAdapter<File>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `attachments_file` WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement __stmt, File value) {
        // Two File objects with the same internalId but different content both target the same row
        // here.
        __stmt.bindLong(1, value.getInternalId());
      }
    };
  }

  /**
   * Inserts one File inside its own transaction and returns the row id that insertAndReturnId
   * reports. setTransactionSuccessful is reached only after the insert returns, so an exception
   * skips it and endTransaction then rolls the write back.
   */
  @Override
  public long insertEntities(final File item) {
    // Room's guard, which throws if a blocking call like this one is made from inside a suspending
    // transaction's context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFile.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path, committing when the transaction was marked successful and rolling back
      // otherwise.
      __db.endTransaction();
    }
  }

  /**
   * The same insert, deferred. Single.fromCallable runs the callable only when subscribed, on
   * whatever scheduler the caller applies, and any exception reaches the subscriber as onError. No
   * suspending-transaction check is made on this path.
   */
  @Override
  public Single<Long> insertEntitiesSingle(final File item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFile.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Inserts every item in one transaction, so either all rows are written or none are. The ids
   * come back in the order of items, so three files give a list of three row ids, and an empty
   * list gives an empty id list after an empty transaction.
   */
  @Override
  public List<Long> insertEntities(final List<? extends File> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFile.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred form of the list insert: the whole batch runs on subscription and emits the id list,
   * or an error after the rollback.
   */
  @Override
  public Single<List<Long>> insertEntitiesSingle(final List<? extends File> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfFile.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * An update here is the same INSERT OR REPLACE as an insert. A row that clashes on a unique key
   * is replaced, a File with no matching row is inserted rather than skipped, and the value
   * returned is a row id, not a count of changed rows.
   */
  @Override
  public long updateEntities(final File item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFile.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred single-item update; like insertEntitiesSingle, it runs the insert-or-replace on
   * subscription and emits the row id.
   */
  @Override
  public Single<Long> updateEntitiesSingle(final File item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFile.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Replaces or inserts the whole list in one transaction and returns one row id per item, in list
   * order.
   */
  @Override
  public List<Long> updateEntities(final List<? extends File> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFile.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred list update; nothing is written unless the Single is subscribed, and each
   * subscription writes again.
   */
  @Override
  public Single<List<Long>> updateEntitiesSingle(final List<? extends File> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfFile.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes the row whose internalId matches the item. An internalId that matches no row changes
   * nothing and raises no error, and the affected-row count from handle is dropped.
   */
  @Override
  public void deleteEntities(final File item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFile.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the DELETE once per item inside the one transaction opened here, so a
   * failure partway through undoes the earlier deletes as well.
   */
  @Override
  public void deleteEntities(final List<? extends File> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFile.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs FileDao's own deleteByChatId inside a transaction on this thread, so the database work it
   * does commits or rolls back as one unit; its returned list is passed through unchanged.
   */
  @Override
  public List<File> deleteByChatId(final long chatId) {
    __db.beginTransaction();
    try {
      List<File> _result = super.deleteByChatId(chatId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Gives FileDao's insertFilesBaseOnInternalMessageId a single transaction, so if it throws, none
   * of the writes it made on this thread are kept.
   */
  @Override
  public void insertFilesBaseOnInternalMessageId(final List<File> files) {
    __db.beginTransaction();
    try {
      super.insertFilesBaseOnInternalMessageId(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs FileDao's updateFiles atomically and returns the list that method produced; the
   * transaction is committed only if it returns normally.
   */
  @Override
  public List<File> updateFiles(final FilesUpdateQuery query) {
    __db.beginTransaction();
    try {
      List<File> _result = super.updateFiles(query);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the caller's query with no transaction and converts every row with the shared File
   * converter. An empty result gives an empty list, never null.
   */
  @Override
  public List<File> getAllEntities(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // getCount presizes the list to the number of rows, so it does not grow while being filled.
      final List<File> _result = new ArrayList<File>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final File _item;
        // The converter looks up the column indexes again for each row, because it receives only
        // the cursor.
        _item = __entityCursorConverter_comMessengerDbEntityAttachmentsFile(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when a row conversion throws.
      _cursor.close();
    }
  }

  /**
   * Deferred form of getAllEntities built with RxRoom.createSingle; the query runs on each
   * subscription, and an empty result is emitted as an empty list, not as an error.
   */
  @Override
  public Single<List<File>> getAllEntitiesSingle(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<List<File>>() {
      @Override
      public List<File> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<File> _result = new ArrayList<File>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final File _item;
            _item = __entityCursorConverter_comMessengerDbEntityAttachmentsFile(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Reads only the first row of the caller's query, ignores any further rows, and returns null
   * when there are none.
   */
  @Override
  public File getEntity(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final File _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMessengerDbEntityAttachmentsFile(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same as getEntity, but a Single cannot carry null, so an empty result is reported as an error
   * instead.
   */
  @Override
  public Single<File> getEntitySingle(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<File>() {
      @Override
      public File call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final File _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityAttachmentsFile(_cursor);
          } else {
            _result = null;
          }
          // For a query with no rows, the subscriber gets EmptyResultSetException whose message
          // includes the SQL text of the query.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _internalQuery.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Runs the caller's query inside a transaction and reads column 0 of the first row as an int,
   * where any non-zero value means true. A value of 3 gives true, 0 gives false, and no row at all
   * also gives false. The transaction is marked successful in each of these cases.
   */
  @Override
  public boolean deleteEntity(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        final boolean _result;
        if (_cursor.moveToFirst()) {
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

  /**
   * Works in three steps over one cursor: collect the internalMessageId of every row, load the
   * matching messages in one relationship fetch, then build a FileWithMessage from the first row
   * alone. The file query and the message lookup run inside one transaction.
   */
  @Override
  protected Single<FileWithMessage> getFileWithMessageSingle(
      final SimpleSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<FileWithMessage>() {
      @Override
      public FileWithMessage call() throws Exception {
        // The transaction covers both the file query and the message query, and is marked
        // successful only after a result has been built.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
          try {
            // CursorUtil.getColumnIndex returns -1 for a column the query did not select; every
            // read below checks for -1 before touching that column.
            final int _cursorIndexOfInternalMessageId = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndex(_cursor, "sizeInBytes");
            final int _cursorIndexOfCreationDateInMillis = CursorUtil.getColumnIndex(_cursor, "creationDateInMillis");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
            final int _cursorIndexOfInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
            // Keys are message internalIds, and every value starts as null. A key seen twice is
            // stored once, so rows with internalMessageId 5, 5 and 8 give two keys, and message 5
            // is fetched only once.
            final LongSparseArray<Message> _collectionmessages = new LongSparseArray<Message>();
            while (_cursor.moveToNext()) {
              final long _key = _cursor.getLong(_cursorIndexOfInternalMessageId);
              _collectionmessages.put(_key, null);
            }
            // Moves the cursor back to before its first row, after the key pass has walked it to
            // the end.
            _cursor.moveToPosition(-1);
            // Replaces each null placeholder with the Message whose internalId matches; keys with
            // no matching messages row keep null.
            __fetchRelationshipmessagesAscomMessengerDbEntityMessageMessage(_collectionmessages);
            final FileWithMessage _result;
            // Only the first row becomes the result, even though the keys of all rows were fetched
            // above.
            if (_cursor.moveToFirst()) {
              final File _tmpFile;
              // A File is built only if at least one of its nine columns is present and non-null.
              // If every one is absent or NULL, the file part is null while the message part may
              // still be set.
              if ((_cursorIndexOfInternalMessageId != -1 && !_cursor.isNull(_cursorIndexOfInternalMessageId)) || (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName)) || (_cursorIndexOfSizeInBytes != -1 && !_cursor.isNull(_cursorIndexOfSizeInBytes)) || (_cursorIndexOfCreationDateInMillis != -1 && !_cursor.isNull(_cursorIndexOfCreationDateInMillis)) || (_cursorIndexOfMimeType != -1 && !_cursor.isNull(_cursorIndexOfMimeType)) || (_cursorIndexOfUrl != -1 && !_cursor.isNull(_cursorIndexOfUrl)) || (_cursorIndexOfInternalId != -1 && !_cursor.isNull(_cursorIndexOfInternalId)) || (_cursorIndexOfChatId != -1 && !_cursor.isNull(_cursorIndexOfChatId)) || (_cursorIndexOfMessageId != -1 && !_cursor.isNull(_cursorIndexOfMessageId))) {
                final long _tmpInternalMessageId;
                // An absent column falls back to 0 for long fields and to null for strings. A
                // present column is read directly, with no isNull check on the long fields.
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
                // A FileId is made when chatId or messageId is present and non-null; for example,
                // chatId 7 and messageId 12 give FileId(7, 12), and both NULL give a File with a
                // null id.
                final FileId _tmpId;
                if ((_cursorIndexOfChatId != -1 && !_cursor.isNull(_cursorIndexOfChatId)) || (_cursorIndexOfMessageId != -1 && !_cursor.isNull(_cursorIndexOfMessageId))) {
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
                  _tmpId = new FileId(_tmpChatId, _tmpMessageId);
                } else {
                  _tmpId = null;
                }
                // Constructor order differs from the column order: the id comes first and
                // internalId comes last.
                _tmpFile = new File(_tmpId,_tmpInternalMessageId,_tmpName,_tmpSizeInBytes,_tmpCreationDateInMillis,_tmpMimeType,_tmpUrl,_tmpInternalId);
              } else {
                _tmpFile = null;
              }
              final Message _tmpMessage;
              final long _tmpKey;
              // The message is looked up by the first row's internalMessageId. LongSparseArray.get
              // returns null for a key with no value, so a file with no loaded message still
              // yields a FileWithMessage, with a null message.
              _tmpKey = _cursor.getLong(_cursorIndexOfInternalMessageId);
              _tmpMessage = _collectionmessages.get(_tmpKey);
              _result = new FileWithMessage(_tmpFile,_tmpMessage);
            } else {
              _result = null;
            }
            // No rows means no result, so the Single fails with EmptyResultSetException instead of
            // emitting null.
            if(_result == null) {
              throw new EmptyResultSetException("Query returned empty result set: " + _internalQuery.getSql());
            }
            // Reached only when a result exists; the empty case throws before this point, and
            // endTransaction then rolls back.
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
   * Maps the current cursor row to a File without moving the cursor; callers position it first.
   * Any column the query left out gets a default, so a query selecting only name and url gives a
   * File with those two fields, 0 for its long fields, null for mimeType and a null id.
   */
  private File __entityCursorConverter_comMessengerDbEntityAttachmentsFile(Cursor cursor) {
    // Cursor.getColumnIndex gives -1 for an unselected column. These lookups are repeated on every
    // call, once per row in the list readers.
    final int _cursorIndexOfInternalMessageId = cursor.getColumnIndex("internalMessageId");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfSizeInBytes = cursor.getColumnIndex("sizeInBytes");
    final int _cursorIndexOfCreationDateInMillis = cursor.getColumnIndex("creationDateInMillis");
    final int _cursorIndexOfMimeType = cursor.getColumnIndex("mimeType");
    final int _cursorIndexOfUrl = cursor.getColumnIndex("url");
    final int _cursorIndexOfInternalId = cursor.getColumnIndex("internalId");
    final int _cursorIndexOfChatId = cursor.getColumnIndex("chatId");
    final int _cursorIndexOfMessageId = cursor.getColumnIndex("messageId");
    final File _entity;
    final long _tmpInternalMessageId;
    // An absent column gives 0. A present column is read with getLong and has no isNull check.
    if (_cursorIndexOfInternalMessageId == -1) {
      _tmpInternalMessageId = 0;
    } else {
      _tmpInternalMessageId = cursor.getLong(_cursorIndexOfInternalMessageId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final long _tmpSizeInBytes;
    if (_cursorIndexOfSizeInBytes == -1) {
      _tmpSizeInBytes = 0;
    } else {
      _tmpSizeInBytes = cursor.getLong(_cursorIndexOfSizeInBytes);
    }
    final long _tmpCreationDateInMillis;
    if (_cursorIndexOfCreationDateInMillis == -1) {
      _tmpCreationDateInMillis = 0;
    } else {
      _tmpCreationDateInMillis = cursor.getLong(_cursorIndexOfCreationDateInMillis);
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
    final long _tmpInternalId;
    if (_cursorIndexOfInternalId == -1) {
      _tmpInternalId = 0;
    } else {
      _tmpInternalId = cursor.getLong(_cursorIndexOfInternalId);
    }
    final FileId _tmpId;
    // The id is built when either key column is present and non-null. When both are absent or
    // NULL, the File gets a null id, which later binds NULL to both key columns on insert.
    if ((_cursorIndexOfChatId != -1 && !cursor.isNull(_cursorIndexOfChatId)) || (_cursorIndexOfMessageId != -1 && !cursor.isNull(_cursorIndexOfMessageId))) {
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
      _tmpId = new FileId(_tmpChatId, _tmpMessageId);
    } else {
      _tmpId = null;
    }
    // Arguments follow the File constructor, not the column order: id first, internalId last.
    _entity = new File(_tmpId,_tmpInternalMessageId,_tmpName,_tmpSizeInBytes,_tmpCreationDateInMillis,_tmpMimeType,_tmpUrl,_tmpInternalId);
    return _entity;
  }

  /**
   * Fills _map in place: each key is a messages internalId, and each null value is replaced by the
   * Message built from its row. An empty map returns at once without running any query.
   */
  private void __fetchRelationshipmessagesAscomMessengerDbEntityMessageMessage(
      final LongSparseArray<Message> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // A single IN list may not bind more keys than Room's limit of 999 parameters, so larger maps
    // are split into batches loaded one at a time. For example, 2,100 keys are loaded as batches
    // of 999, 999 and 102.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively load up to max variable limit, then go over again
      LongSparseArray<Message> _tmpInnerMap = new LongSparseArray<Message>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      // Entries are copied into the batch in index order, which for LongSparseArray is ascending
      // key order.
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each full batch is loaded by a recursive call; the batch is at the limit, not above
          // it, so that call runs the query directly and does not split again.
          __fetchRelationshipmessagesAscomMessengerDbEntityMessageMessage(_tmpInnerMap);
          // All of the batch's keys already exist in _map, so putAll only swaps in the loaded
          // values and never shifts entries; _mapIndex therefore stays valid while the loop
          // continues.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Message>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Loads the last, partial batch, such as the 102 leftover keys in the example above; when
      // the key count is an exact multiple of the limit, there is nothing left to load.
      if (_tmpIndex > 0) {
        __fetchRelationshipmessagesAscomMessengerDbEntityMessageMessage(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returning here keeps the full map from being bound in one oversized statement.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Every messages column is named explicitly; the IN list is completed below with one
    // placeholder per key.
    _stringBuilder.append("SELECT `internalCounterId`,`senderId`,`date`,`position`,`status`,`type`,`replyMsgId`,`peerId`,`editDate`,`deleted`,`message`,`entities`,`buttonsMarkup`,`internalId`,`chatId`,`messageId`,`forward_date`,`forward_groupId`,`forward_groupMsgId`,`forward_groupName`,`forward_userId`,`system_argString`,`system_groupCall_callInitiatorId`,`system_groupCall_duration`,`system_groupCall_endCallReason`,`system_groupCreate_name`,`system_groupCreate_userId`,`system_groupRename_name`,`system_groupRename_userId`,`system_messagePin_messageId`,`system_messagePin_pinId`,`system_messagePin_userId`,`system_messageUnpin_messageId`,`system_messageUnpin_pinId`,`system_messageUnpin_userId`,`system_participantAdd_userId`,`system_participantAdd_users`,`system_participantJoin_userId`,`system_participantLeave_userId`,`system_participantRemove_userId`,`system_participantRemove_users`,`media_audio_fileName`,`media_audio_length`,`media_audio_mimeType`,`media_audio_url`,`media_audio_duration`,`media_contact_firstName`,`media_contact_phoneNumber`,`media_contact_lastName`,`media_contact_photo`,`media_contact_userId`,`media_location_latitude`,`media_location_longitude`,`media_location_address`,`media_location_description`,`media_location_title`,`media_sticker_emoji`,`media_sticker_id`,`media_sticker_packId`,`media_voice_duration`,`media_voice_fileName`,`media_voice_length`,`media_voice_mimeType`,`media_voice_url`,`media_voice_waveform` FROM `messages` WHERE `internalId` IN (");
    final int _inputSize = _map.size();
    // Writes one "?" per key, separated by commas, so three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only bind arguments, so the count equals the map size.
    final int _argCount = 0 + _inputSize;
    // Obtains a Room query object that has room for _argCount bound arguments.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // SQL argument positions start at 1 while sparse-array indexes start at 0, which is why
    // _argIndex and i are kept apart.
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an internalId column, no row could be matched to a key, so the method returns
      // early and every value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "internalId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each index is -1 when the column is absent, and every field read below falls back to a
      // default in that case.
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
      final int _cursorIndexOfArgstring = CursorUtil.getColumnIndex(_cursor, "system_argString");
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
      final int _cursorIndexOfWaveForm = CursorUtil.getColumnIndex(_cursor, "media_voice_waveform");
      // Rows whose internalId is not a key in the map are skipped by the containsKey test.
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final Message _item;
          final long _tmpInternalCounterId;
          // Primitive fields use 0 when their column is absent and are read directly otherwise.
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
          // An absent status column gives null. Otherwise the stored string, which may itself be
          // null, is handed to the converter's toType.
          final Message.Status _tmpStatus;
          if (_cursorIndexOfStatus == -1) {
            _tmpStatus = null;
          } else {
            final String _status = _cursor.getString(_cursorIndexOfStatus);
            _tmpStatus = __enumMessageStatusToStringConverter.toType(_status);
          }
          final Message.Type _tmpType;
          if (_cursorIndexOfType == -1) {
            _tmpType = null;
          } else {
            final String _type = _cursor.getString(_cursorIndexOfType);
            _tmpType = __enumMessageTypeToStringConverter.toType(_type);
          }
          // Nullable Long fields check isNull as well, so a NULL replyMsgId becomes null rather
          // than 0.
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
          // The flag is stored as an integer: 0 is false and any other value is true, so 1 and 5
          // both mean deleted. An absent column means false.
          final boolean _tmpDeleted;
          if (_cursorIndexOfDeleted == -1) {
            _tmpDeleted = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp != 0;
          }
          final String _tmpMessage;
          if (_cursorIndexOfMessage == -1) {
            _tmpMessage = null;
          } else {
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
          }
          // Absent columns give null, and present ones go through fromJson.
          final List<MessageEntity> _tmpEntities;
          if (_cursorIndexOfEntities == -1) {
            _tmpEntities = null;
          } else {
            final String _entities = _cursor.getString(_cursorIndexOfEntities);
            _tmpEntities = __listMessageEntityToJsonConverter.fromJson(_entities);
          }
          final ButtonsMarkup _tmpButtonsMarkup;
          if (_cursorIndexOfButtonsMarkup == -1) {
            _tmpButtonsMarkup = null;
          } else {
            final String _buttonsMarkup = _cursor.getString(_cursorIndexOfButtonsMarkup);
            _tmpButtonsMarkup = __buttonsMarkupConverter.fromJson(_buttonsMarkup);
          }
          final long _tmpInternalId;
          if (_cursorIndexOfInternalId == -1) {
            _tmpInternalId = 0;
          } else {
            _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
          }
          // Built by the same rule as FileId: chatId or messageId must be present and non-null,
          // otherwise the message id is null.
          final MessageId _tmpId;
          if ((_cursorIndexOfChatId != -1 && !_cursor.isNull(_cursorIndexOfChatId)) || (_cursorIndexOfMessageId != -1 && !_cursor.isNull(_cursorIndexOfMessageId))) {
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
            _tmpId = new MessageId(_tmpChatId, _tmpMessageId);
          } else {
            _tmpId = null;
          }
          // The forward part exists only if one of its five forward_ columns is non-null. Inside
          // it, each Long is null for a NULL column, and groupName is read as it stands.
          final MessageForward _tmpForward;
          if ((_cursorIndexOfDate_1 != -1 && !_cursor.isNull(_cursorIndexOfDate_1)) || (_cursorIndexOfGroupId != -1 && !_cursor.isNull(_cursorIndexOfGroupId)) || (_cursorIndexOfGroupMsgId != -1 && !_cursor.isNull(_cursorIndexOfGroupMsgId)) || (_cursorIndexOfGroupName != -1 && !_cursor.isNull(_cursorIndexOfGroupName)) || (_cursorIndexOfUserId != -1 && !_cursor.isNull(_cursorIndexOfUserId))) {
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
          } else {
            _tmpForward = null;
          }
          // The system part is built if any of its twenty system_ columns is non-null. Each
          // sub-part below is then built only from its own columns, so a row with only
          // system_participantJoin_userId set gives a MessageSystem whose join part alone is
          // non-null.
          final MessageSystem _tmpSystem;
          if ((_cursorIndexOfArgstring != -1 && !_cursor.isNull(_cursorIndexOfArgstring)) || (_cursorIndexOfCallInitiatorId != -1 && !_cursor.isNull(_cursorIndexOfCallInitiatorId)) || (_cursorIndexOfDuration != -1 && !_cursor.isNull(_cursorIndexOfDuration)) || (_cursorIndexOfEndCallReason != -1 && !_cursor.isNull(_cursorIndexOfEndCallReason)) || (_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName)) || (_cursorIndexOfUserId_1 != -1 && !_cursor.isNull(_cursorIndexOfUserId_1)) || (_cursorIndexOfName_1 != -1 && !_cursor.isNull(_cursorIndexOfName_1)) || (_cursorIndexOfUserId_2 != -1 && !_cursor.isNull(_cursorIndexOfUserId_2)) || (_cursorIndexOfMessageId_1 != -1 && !_cursor.isNull(_cursorIndexOfMessageId_1)) || (_cursorIndexOfPinId != -1 && !_cursor.isNull(_cursorIndexOfPinId)) || (_cursorIndexOfUserId_3 != -1 && !_cursor.isNull(_cursorIndexOfUserId_3)) || (_cursorIndexOfMessageId_2 != -1 && !_cursor.isNull(_cursorIndexOfMessageId_2)) || (_cursorIndexOfPinId_1 != -1 && !_cursor.isNull(_cursorIndexOfPinId_1)) || (_cursorIndexOfUserId_4 != -1 && !_cursor.isNull(_cursorIndexOfUserId_4)) || (_cursorIndexOfUserId_5 != -1 && !_cursor.isNull(_cursorIndexOfUserId_5)) || (_cursorIndexOfUsers != -1 && !_cursor.isNull(_cursorIndexOfUsers)) || (_cursorIndexOfUserId_6 != -1 && !_cursor.isNull(_cursorIndexOfUserId_6)) || (_cursorIndexOfUserId_7 != -1 && !_cursor.isNull(_cursorIndexOfUserId_7)) || (_cursorIndexOfUserId_8 != -1 && !_cursor.isNull(_cursorIndexOfUserId_8)) || (_cursorIndexOfUsers_1 != -1 && !_cursor.isNull(_cursorIndexOfUsers_1))) {
            // argString has no object of its own; it is parsed whenever the system part exists.
            final List<String> _tmpArgString;
            if (_cursorIndexOfArgstring == -1) {
              _tmpArgString = null;
            } else {
              final String _argstring = _cursor.getString(_cursorIndexOfArgstring);
              _tmpArgString = __listStringEntityToJsonConverter.fromJson(_argstring);
            }
            final MessageSystemCall _tmpCall;
            // The call part needs one of its three columns non-null. An absent initiator or
            // duration column gives 0, and an absent reason gives null.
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
            // The create part is built from the system_groupCreate_ name and userId columns; an
            // absent userId column gives 0.
            if ((_cursorIndexOfName != -1 && !_cursor.isNull(_cursorIndexOfName)) || (_cursorIndexOfUserId_1 != -1 && !_cursor.isNull(_cursorIndexOfUserId_1))) {
              final String _tmpName_1;
              if (_cursorIndexOfName == -1) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName);
              }
              final long _tmpUserId_1;
              if (_cursorIndexOfUserId_1 == -1) {
                _tmpUserId_1 = 0;
              } else {
                _tmpUserId_1 = _cursor.getLong(_cursorIndexOfUserId_1);
              }
              _tmpCreate = new MessageSystemCreate(_tmpName_1,_tmpUserId_1);
            } else {
              _tmpCreate = null;
            }
            final MessageSystemRename _tmpRename;
            // The rename part follows the same rule as the create part, using the
            // system_groupRename_ columns.
            if ((_cursorIndexOfName_1 != -1 && !_cursor.isNull(_cursorIndexOfName_1)) || (_cursorIndexOfUserId_2 != -1 && !_cursor.isNull(_cursorIndexOfUserId_2))) {
              final String _tmpName_2;
              if (_cursorIndexOfName_1 == -1) {
                _tmpName_2 = null;
              } else {
                _tmpName_2 = _cursor.getString(_cursorIndexOfName_1);
              }
              final long _tmpUserId_2;
              if (_cursorIndexOfUserId_2 == -1) {
                _tmpUserId_2 = 0;
              } else {
                _tmpUserId_2 = _cursor.getLong(_cursorIndexOfUserId_2);
              }
              _tmpRename = new MessageSystemRename(_tmpName_2,_tmpUserId_2);
            } else {
              _tmpRename = null;
            }
            final MessageSystemPin _tmpPin;
            // In the pin part, messageId and pinId are nullable Longs, while userId is a primitive
            // that falls back to 0.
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
            // Built the same way as the pin part, from the system_messageUnpin_ columns.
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
            // The add part pairs a userId with a user list read by the shared list converter;
            // either column being non-null is enough to build it.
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
                final String _users = _cursor.getString(_cursorIndexOfUsers);
                _tmpUsers = __listLongToStringConverter.toList(_users);
              }
              _tmpAdd = new MessageSystemAdd(_tmpUserId_5,_tmpUsers);
            } else {
              _tmpAdd = null;
            }
            final MessageSystemJoin _tmpJoin;
            // The join part has a single userId column, so that column being non-null is the whole
            // test.
            if (_cursorIndexOfUserId_6 != -1 && !_cursor.isNull(_cursorIndexOfUserId_6)) {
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
            // The leave part is tested on its own single userId column, just like the join part.
            if (_cursorIndexOfUserId_7 != -1 && !_cursor.isNull(_cursorIndexOfUserId_7)) {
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
            // Mirrors the add part, using the system_participantRemove_ columns and the same list
            // converter.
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
                final String _users_1 = _cursor.getString(_cursorIndexOfUsers_1);
                _tmpUsers_1 = __listLongToStringConverter.toList(_users_1);
              }
              _tmpRemove = new MessageSystemRemove(_tmpUserId_8,_tmpUsers_1);
            } else {
              _tmpRemove = null;
            }
            // Argument order: call, create, rename, pin, unpin, add, join, leave, remove, and then
            // argString last, which is not the order of the columns.
            _tmpSystem = new MessageSystem(_tmpCall,_tmpCreate,_tmpRename,_tmpPin,_tmpUnpin,_tmpAdd,_tmpJoin,_tmpLeave,_tmpRemove,_tmpArgString);
          } else {
            _tmpSystem = null;
          }
          final MessageMedia _tmpMedia;
          // The media part is built if any of its twenty-four columns is non-null: five audio,
          // five contact, five location, three sticker and six voice.
          if ((_cursorIndexOfFileName != -1 && !_cursor.isNull(_cursorIndexOfFileName)) || (_cursorIndexOfLength != -1 && !_cursor.isNull(_cursorIndexOfLength)) || (_cursorIndexOfMimeType != -1 && !_cursor.isNull(_cursorIndexOfMimeType)) || (_cursorIndexOfUrl != -1 && !_cursor.isNull(_cursorIndexOfUrl)) || (_cursorIndexOfDuration_1 != -1 && !_cursor.isNull(_cursorIndexOfDuration_1)) || (_cursorIndexOfFirstName != -1 && !_cursor.isNull(_cursorIndexOfFirstName)) || (_cursorIndexOfPhoneNumber != -1 && !_cursor.isNull(_cursorIndexOfPhoneNumber)) || (_cursorIndexOfLastName != -1 && !_cursor.isNull(_cursorIndexOfLastName)) || (_cursorIndexOfPhoto != -1 && !_cursor.isNull(_cursorIndexOfPhoto)) || (_cursorIndexOfUserId_9 != -1 && !_cursor.isNull(_cursorIndexOfUserId_9)) || (_cursorIndexOfLatitude != -1 && !_cursor.isNull(_cursorIndexOfLatitude)) || (_cursorIndexOfLongitude != -1 && !_cursor.isNull(_cursorIndexOfLongitude)) || (_cursorIndexOfAddress != -1 && !_cursor.isNull(_cursorIndexOfAddress)) || (_cursorIndexOfDescription != -1 && !_cursor.isNull(_cursorIndexOfDescription)) || (_cursorIndexOfTitle != -1 && !_cursor.isNull(_cursorIndexOfTitle)) || (_cursorIndexOfEmoji != -1 && !_cursor.isNull(_cursorIndexOfEmoji)) || (_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfPackId != -1 && !_cursor.isNull(_cursorIndexOfPackId)) || (_cursorIndexOfDuration_2 != -1 && !_cursor.isNull(_cursorIndexOfDuration_2)) || (_cursorIndexOfFileName_1 != -1 && !_cursor.isNull(_cursorIndexOfFileName_1)) || (_cursorIndexOfLength_1 != -1 && !_cursor.isNull(_cursorIndexOfLength_1)) || (_cursorIndexOfMimeType_1 != -1 && !_cursor.isNull(_cursorIndexOfMimeType_1)) || (_cursorIndexOfUrl_1 != -1 && !_cursor.isNull(_cursorIndexOfUrl_1)) || (_cursorIndexOfWaveForm != -1 && !_cursor.isNull(_cursorIndexOfWaveForm))) {
            final MessageMediaAudio _tmpAudio;
            // Audio needs one of its five columns set. Its duration is a nullable Long, while
            // length falls back to 0.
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
              final String _tmpMimeType_1;
              if (_cursorIndexOfMimeType == -1) {
                _tmpMimeType_1 = null;
              } else {
                _tmpMimeType_1 = _cursor.getString(_cursorIndexOfMimeType);
              }
              final String _tmpUrl_1;
              if (_cursorIndexOfUrl == -1) {
                _tmpUrl_1 = null;
              } else {
                _tmpUrl_1 = _cursor.getString(_cursorIndexOfUrl);
              }
              final Long _tmpDuration_1;
              if (_cursorIndexOfDuration_1 == -1 || _cursor.isNull(_cursorIndexOfDuration_1)) {
                _tmpDuration_1 = null;
              } else {
                _tmpDuration_1 = _cursor.getLong(_cursorIndexOfDuration_1);
              }
              _tmpAudio = new MessageMediaAudio(_tmpFileName,_tmpLength,_tmpMimeType_1,_tmpUrl_1,_tmpDuration_1);
            } else {
              _tmpAudio = null;
            }
            final MessageMediaContact _tmpContact;
            // The phone number is read as a long and falls back to 0, while the contact's userId
            // stays null when its column is NULL.
            if ((_cursorIndexOfFirstName != -1 && !_cursor.isNull(_cursorIndexOfFirstName)) || (_cursorIndexOfPhoneNumber != -1 && !_cursor.isNull(_cursorIndexOfPhoneNumber)) || (_cursorIndexOfLastName != -1 && !_cursor.isNull(_cursorIndexOfLastName)) || (_cursorIndexOfPhoto != -1 && !_cursor.isNull(_cursorIndexOfPhoto)) || (_cursorIndexOfUserId_9 != -1 && !_cursor.isNull(_cursorIndexOfUserId_9))) {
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
              _tmpContact = new MessageMediaContact(_tmpFirstName,_tmpPhoneNumber,_tmpLastName,_tmpPhoto,_tmpUserId_9);
            } else {
              _tmpContact = null;
            }
            final MessageMediaLocation _tmpLocation;
            // Coordinates are read with getDouble, and a missing coordinate column gives 0.0.
            if ((_cursorIndexOfLatitude != -1 && !_cursor.isNull(_cursorIndexOfLatitude)) || (_cursorIndexOfLongitude != -1 && !_cursor.isNull(_cursorIndexOfLongitude)) || (_cursorIndexOfAddress != -1 && !_cursor.isNull(_cursorIndexOfAddress)) || (_cursorIndexOfDescription != -1 && !_cursor.isNull(_cursorIndexOfDescription)) || (_cursorIndexOfTitle != -1 && !_cursor.isNull(_cursorIndexOfTitle))) {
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
            // The sticker id and pack id fall back to 0 when their columns are absent; emoji falls
            // back to null.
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
            // The voice part is built from six columns; its waveform is parsed by the voice-wave
            // converter, and its duration and length fall back to 0.
            if ((_cursorIndexOfDuration_2 != -1 && !_cursor.isNull(_cursorIndexOfDuration_2)) || (_cursorIndexOfFileName_1 != -1 && !_cursor.isNull(_cursorIndexOfFileName_1)) || (_cursorIndexOfLength_1 != -1 && !_cursor.isNull(_cursorIndexOfLength_1)) || (_cursorIndexOfMimeType_1 != -1 && !_cursor.isNull(_cursorIndexOfMimeType_1)) || (_cursorIndexOfUrl_1 != -1 && !_cursor.isNull(_cursorIndexOfUrl_1)) || (_cursorIndexOfWaveForm != -1 && !_cursor.isNull(_cursorIndexOfWaveForm))) {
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
              final List<MessageMediaVoiceWaveForm> _tmpWaveForm;
              if (_cursorIndexOfWaveForm == -1) {
                _tmpWaveForm = null;
              } else {
                final String _waveForm = _cursor.getString(_cursorIndexOfWaveForm);
                _tmpWaveForm = __listVoiceWaveToJsonConverter.fromJson(_waveForm);
              }
              _tmpVoice = new MessageMediaVoice(_tmpDuration_2,_tmpFileName_1,_tmpLength_1,_tmpMimeType_2,_tmpUrl_2,_tmpWaveForm);
            } else {
              _tmpVoice = null;
            }
            // Each media sub-part that is null stays null inside the MessageMedia, so a
            // location-only row has null audio, contact, sticker and voice parts.
            _tmpMedia = new MessageMedia(_tmpAudio,_tmpContact,_tmpLocation,_tmpSticker,_tmpVoice);
          } else {
            _tmpMedia = null;
          }
          // Constructor order: id first, then the plain columns, forward, system, buttonsMarkup
          // and media, with internalId last.
          _item = new Message(_tmpId,_tmpInternalCounterId,_tmpSenderId,_tmpDate,_tmpPosition,_tmpStatus,_tmpType,_tmpReplyMsgId,_tmpPeerId,_tmpEditDate,_tmpDeleted,_tmpMessage,_tmpEntities,_tmpForward,_tmpSystem,_tmpButtonsMarkup,_tmpMedia,_tmpInternalId);
          // Overwrites the null placeholder for this key; if two rows shared an internalId, the
          // later row's message would be kept.
          _map.put(_tmpKey, _item);
        }
      }
    } finally {
      // The finally block closes the cursor on every path, including the early return taken when
      // the internalId column is missing.
      _cursor.close();
    }
  }
}
