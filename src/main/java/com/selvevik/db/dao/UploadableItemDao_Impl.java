/*
 * Stores, reads and deletes UploadableItem rows in the uploadable_item table of a Room database,
 * and offers several operations both as blocking calls and as RxJava Single or Flowable sources.
 * Every insert and update goes through one INSERT OR REPLACE adapter that binds the ten columns in
 * a fixed order, while deletes of whole items match on internalId alone. Reads run a query
 * supplied by the caller and turn each row into an item through the cursor converter at the
 * bottom, which finds columns by name. Blocking writes open a transaction and mark it successful
 * only after the work returns, so an exception rolls the write back.
 */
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

import com.selvevik.db.entity.uploader.UploadableItem;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UploadableItemDao_Impl extends UploadableItemDao {
  /**
   * Shared by every method and both adapters; all transactions and queries run against this
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Used by both the insert and the update methods, so an update also writes with INSERT OR
   * REPLACE.
   */
  private final EntityInsertionAdapter<UploadableItem> __insertionAdapterOfUploadableItem;

  /**
   * Used only by the two deleteEntities overloads; deleteEntity runs its own query instead.
   */
  private final EntityDeletionOrUpdateAdapter<UploadableItem> __deletionAdapterOfUploadableItem;

  /**
   * Builds both adapters once, so every later call reuses the same SQL text and binding logic.
   */
  public UploadableItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadableItem = new EntityInsertionAdapter<UploadableItem>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices 1 to 10 used below. nullif stores NULL
        // instead of an internalId of 0; for example 0 becomes NULL and 42 stays 42.
        return "INSERT OR REPLACE INTO `uploadable_item` (`chatId`,`name`,`sizeInBytes`,`asMedia`,`mimeType`,`path`,`height`,`width`,`durationInSeconds`,`internalId`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadableItem value) {
        // Each index matches the position of its column in the INSERT list; changing one means
        // changing the other.
        stmt.bindLong(1, value.getChatId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSizeInBytes());
        final int _tmp;
        // The boolean is stored as 1 or 0, and the converter reads any nonzero value back as true.
        _tmp = value.getAsMedia() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getMimeType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMimeType());
        }
        if (value.getPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPath());
        }
        stmt.bindLong(7, value.getHeight());
        stmt.bindLong(8, value.getWidth());
        // Duration is the only nullable number, so it is the only one that can bind NULL; the
        // other numbers are bound directly.
        if (value.getDurationInSeconds() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDurationInSeconds());
        }
        // Bound last so it lands in the nullif slot of the statement.
        stmt.bindLong(10, value.getInternalId());
      }
    };
    this.__deletionAdapterOfUploadableItem = new EntityDeletionOrUpdateAdapter<UploadableItem>(__db) {
      @Override
      public String createQuery() {
        // Only internalId decides which row is removed; the item's other fields are ignored.
        return "DELETE FROM `uploadable_item` WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadableItem value) {
        stmt.bindLong(1, value.getInternalId());
      }
    };
  }

  @Override
  public long insertEntities(UploadableItem obj) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the row id of the inserted or replaced row.
      long _result = __insertionAdapterOfUploadableItem.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<Long> insertEntitiesSingle(final UploadableItem obj) {
    // Nothing runs until the Single is subscribed, and then it runs on whatever scheduler the
    // subscriber uses; this path has no suspending-transaction guard.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfUploadableItem.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected List<Long> insertEntities(List<? extends UploadableItem> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per item, in the order of the input list, all written in one transaction.
      List<Long> _result = __insertionAdapterOfUploadableItem.insertAndReturnIdsList(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<List<Long>> insertEntitiesSingle(final List<? extends UploadableItem> objs) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfUploadableItem.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected long updateEntities(UploadableItem obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An update is an insert-or-replace here, so the result is a row id, not a count of changed
      // rows.
      long _result = __insertionAdapterOfUploadableItem.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<Long> updateEntitiesSingle(final UploadableItem obj) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          Long _result = __insertionAdapterOfUploadableItem.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected List<Long> updateEntities(List<? extends UploadableItem> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUploadableItem.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<List<Long>> updateEntitiesSingle(final List<? extends UploadableItem> objs) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfUploadableItem.insertAndReturnIdsList(objs);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected void deleteEntities(UploadableItem obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded; an item with no matching internalId is not an
      // error.
      __deletionAdapterOfUploadableItem.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteEntities(List<? extends UploadableItem> objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes every item inside the same transaction, so a failure partway leaves none of them
      // deleted.
      __deletionAdapterOfUploadableItem.handleMultiple(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<UploadableItem> getAllEntities(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    // The query runs without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      // Presizes the list to the row count before rows are read.
      final List<UploadableItem> _result = new ArrayList<UploadableItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UploadableItem _item;
        _item = __entityCursorConverter_comMessengerDbEntityUploaderUploadableItem(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is freed even when conversion throws.
      _cursor.close();
    }
  }

  @Override
  public Single<List<UploadableItem>> getAllEntitiesSingle(final SupportSQLiteQuery supportQuery) {
    // RxRoom.createSingle defers the query until subscription.
    return RxRoom.createSingle(new Callable<List<UploadableItem>>() {
      @Override
      public List<UploadableItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, supportQuery, false, null);
        try {
          final List<UploadableItem> _result = new ArrayList<UploadableItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadableItem _item;
            _item = __entityCursorConverter_comMessengerDbEntityUploaderUploadableItem(_cursor);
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
  public UploadableItem getEntity(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, sql, false, null);
    try {
      final UploadableItem _result;
      // Only the first row is converted; further rows are ignored and an empty result gives null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMessengerDbEntityUploaderUploadableItem(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<UploadableItem> getEntitySingle(final SupportSQLiteQuery supportQuery) {
    return RxRoom.createSingle(new Callable<UploadableItem>() {
      @Override
      public UploadableItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, supportQuery, false, null);
        try {
          final UploadableItem _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityUploaderUploadableItem(_cursor);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result fails it with the query's SQL in the
          // message, whereas getEntity returns null.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + supportQuery.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  protected boolean deleteEntity(SupportSQLiteQuery sql) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The query runs inside a transaction so that a statement with side effects is committed by
      // setTransactionSuccessful.
      final Cursor _cursor = DBUtil.query(__db, sql, false, null);
      try {
        final boolean _result;
        if (_cursor.moveToFirst()) {
          final int _tmp;
          // Reads the first column of the first row as an int; for example 1 gives true, 0 gives
          // false, and no row also gives false.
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
  protected Flowable<List<UploadableItem>> getAllFlowable(final SimpleSQLiteQuery supportQuery) {
    final SupportSQLiteQuery _internalQuery = supportQuery;
    // Room watches the uploadable_item table and re-runs the callable whenever it changes,
    // emitting a fresh list each time; false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"uploadable_item"}, new Callable<List<UploadableItem>>() {
      @Override
      public List<UploadableItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<UploadableItem> _result = new ArrayList<UploadableItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UploadableItem _item;
            _item = __entityCursorConverter_comMessengerDbEntityUploaderUploadableItem(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Missing columns fall back to 0, false or null.
  private UploadableItem __entityCursorConverter_comMessengerDbEntityUploaderUploadableItem(Cursor cursor) {
    // Indices are looked up by name for each row, so the query's column order does not matter and
    // any column it leaves out reads as -1.
    final int _cursorIndexOfChatId = cursor.getColumnIndex("chatId");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfSizeInBytes = cursor.getColumnIndex("sizeInBytes");
    final int _cursorIndexOfAsMedia = cursor.getColumnIndex("asMedia");
    final int _cursorIndexOfMimeType = cursor.getColumnIndex("mimeType");
    final int _cursorIndexOfPath = cursor.getColumnIndex("path");
    final int _cursorIndexOfHeight = cursor.getColumnIndex("height");
    final int _cursorIndexOfWidth = cursor.getColumnIndex("width");
    final int _cursorIndexOfDurationInSeconds = cursor.getColumnIndex("durationInSeconds");
    final int _cursorIndexOfInternalId = cursor.getColumnIndex("internalId");
    final long _tmpChatId = _cursorIndexOfChatId == -1 ? 0L : cursor.getLong(_cursorIndexOfChatId);
    final String _tmpName = _cursorIndexOfName == -1 ? null : cursor.getString(_cursorIndexOfName);
    final long _tmpSizeInBytes = _cursorIndexOfSizeInBytes == -1 ? 0L : cursor.getLong(_cursorIndexOfSizeInBytes);
    final boolean _tmpAsMedia = _cursorIndexOfAsMedia == -1 ? false : cursor.getInt(_cursorIndexOfAsMedia) != 0;
    final String _tmpMimeType = _cursorIndexOfMimeType == -1 ? null : cursor.getString(_cursorIndexOfMimeType);
    final String _tmpPath = _cursorIndexOfPath == -1 ? null : cursor.getString(_cursorIndexOfPath);
    final int _tmpHeight = _cursorIndexOfHeight == -1 ? 0 : cursor.getInt(_cursorIndexOfHeight);
    final int _tmpWidth = _cursorIndexOfWidth == -1 ? 0 : cursor.getInt(_cursorIndexOfWidth);
    final Long _tmpDurationInSeconds;
    // Only duration checks isNull, so it can tell a stored NULL apart from 0; the other number
    // columns have no such check.
    if (_cursorIndexOfDurationInSeconds == -1 || cursor.isNull(_cursorIndexOfDurationInSeconds)) {
      _tmpDurationInSeconds = null;
    } else {
      _tmpDurationInSeconds = cursor.getLong(_cursorIndexOfDurationInSeconds);
    }
    final long _tmpInternalId = _cursorIndexOfInternalId == -1 ? 0L : cursor.getLong(_cursorIndexOfInternalId);
    // The argument order mirrors the column order of the INSERT statement.
    return new UploadableItem(_tmpChatId, _tmpName, _tmpSizeInBytes, _tmpAsMedia, _tmpMimeType, _tmpPath, _tmpHeight, _tmpWidth, _tmpDurationInSeconds, _tmpInternalId);
  }
}
