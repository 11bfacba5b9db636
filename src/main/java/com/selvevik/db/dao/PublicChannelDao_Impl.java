/*
 * Maps PublicChannel objects to rows of the `public_channels` table and back, for Room. Writes go
 * through two adapters built in the constructor: an INSERT OR REPLACE insert and a delete keyed on
 * group_id. Each write runs inside its own database transaction. Reads run a query the caller
 * supplies and turn each cursor row into an object with the private converter at the end, which
 * accepts cursors that lack some columns. Blocking methods check they are not inside a suspending
 * transaction before using the database; the Single methods do nothing until subscribed, then run
 * the same steps.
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

import com.selvevik.db.entity.channel.PublicChannel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PublicChannelDao_Impl extends PublicChannelDao {

  /**
   * The one database that both adapters and every query and transaction in this class use.
   */
  private final RoomDatabase __db;

  /**
   * Its statement is INSERT OR REPLACE, so on a uniqueness conflict SQLite removes the old row and
   * inserts the new one, with every column taken from the passed object.
   */
  private final EntityInsertionAdapter<PublicChannel> __insertionAdapterOfPublicChannel;

  private final EntityDeletionOrUpdateAdapter<PublicChannel> __deletionAdapterOfPublicChannel;

  public PublicChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPublicChannel = new EntityInsertionAdapter<PublicChannel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: group_id is 1 and image is 6.
        return "INSERT OR REPLACE INTO `public_channels` (`group_id`,`workspaceId`,`name`,`participantCount`,`description`,`image`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublicChannel value) {
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getWorkspaceId());
        // The nullable text columns are bound with bindNull when the getter returns null, so SQL
        // NULL is stored instead of passing a null string to bindString.
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getParticipantCount());
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
      }
    };
    // Only group_id is bound, so a delete removes every row with that group_id whatever the
    // object's other fields hold.
    this.__deletionAdapterOfPublicChannel = new EntityDeletionOrUpdateAdapter<PublicChannel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `public_channels` WHERE `group_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PublicChannel value) {
        stmt.bindLong(1, value.getGroupId());
      }
    };
  }

  @Override
  public long insertEntities(final PublicChannel item) {
    // Fails fast if called while a suspending transaction holds the database, then wraps the
    // insert in a blocking transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id for the inserted or replacing row.
      final long _result = __insertionAdapterOfPublicChannel.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs even when the insert throws; because setTransactionSuccessful was not
      // reached in that case, the transaction is rolled back rather than committed.
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> insertEntitiesSingle(final PublicChannel item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // No suspending-transaction check is made here; the transaction opens on whatever thread
        // subscribes to the Single, and an exception becomes an error signal of the Single.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPublicChannel.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> insertEntities(final List<? extends PublicChannel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are inserted in one transaction, so a failure part way rolls back the whole
      // list; the ids come back in the same order as the items, and an empty list gives an empty
      // result.
      final List<Long> _result = __insertionAdapterOfPublicChannel.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertEntitiesSingle(final List<? extends PublicChannel> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfPublicChannel.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long updateEntities(final PublicChannel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Update reuses the INSERT OR REPLACE adapter, so it acts as an upsert: an item with no
      // matching row is inserted. The value returned is a row id, not a count of changed rows.
      final long _result = __insertionAdapterOfPublicChannel.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> updateEntitiesSingle(final PublicChannel item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPublicChannel.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> updateEntities(final List<? extends PublicChannel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same upsert as the single-item form, done for the whole list in one transaction.
      final List<Long> _result = __insertionAdapterOfPublicChannel.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> updateEntitiesSingle(final List<? extends PublicChannel> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfPublicChannel.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteEntities(final PublicChannel item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is discarded; an item with no matching
      // group_id is not an error.
      __deletionAdapterOfPublicChannel.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntities(final List<? extends PublicChannel> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per item inside this one transaction, so either all
      // deletes commit or none do.
      __deletionAdapterOfPublicChannel.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PublicChannel> getAllEntities(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // The SQL text and its arguments come entirely from the caller, so the set of columns in the
    // cursor can vary; the converter handles columns that are absent.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // The list is sized from the row count; a query with no rows gives an empty list, never
      // null.
      final List<PublicChannel> _result = new ArrayList<PublicChannel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMessengerDbEntityChannelPublicChannel(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<List<PublicChannel>> getAllEntitiesSingle(final SupportSQLiteQuery _internalQuery) {
    // RxRoom.createSingle runs the query only when the Single is subscribed, and each new
    // subscription runs it again.
    return RxRoom.createSingle(new Callable<List<PublicChannel>>() {
      @Override
      public List<PublicChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<PublicChannel> _result = new ArrayList<PublicChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comMessengerDbEntityChannelPublicChannel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public PublicChannel getEntity(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final PublicChannel _result;
      // Only the first row is read and any other rows are ignored; with no rows the blocking form
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMessengerDbEntityChannelPublicChannel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<PublicChannel> getEntitySingle(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<PublicChannel>() {
      @Override
      public PublicChannel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final PublicChannel _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityChannelPublicChannel(_cursor);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result is turned into an
          // EmptyResultSetException whose message includes the query's SQL.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _internalQuery.getSql())
          ;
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
    // The result comes from column 0 of the first row the caller's query returns. It is true only
    // when that value is neither NULL nor 0: a value of 3 gives true, while 0, NULL or no row at
    // all gives false. The query runs inside a transaction that commits once the value has been
    // read.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      boolean _result = false;
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        if(_cursor.moveToFirst()) {
          final Integer _tmp;
          // The NULL check comes before getInt so that a SQL NULL gives false, exactly as 0 does.
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(0);
          }
          _result = _tmp != null && _tmp != 0;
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
  public Single<List<PublicChannel>> getAllSingle(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return RxRoom.createSingle(new Callable<List<PublicChannel>>() {
      @Override
      public List<PublicChannel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<PublicChannel> _result = new ArrayList<PublicChannel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comMessengerDbEntityChannelPublicChannel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Looks up each column by name for every row. An index of -1 means the caller's query did not
   * select that column; the field then gets 0 for numbers or null for text. For example, SELECT
   * group_id, name gives an object with workspaceId 0, participantCount 0, and description and
   * image null.
   */
  private PublicChannel __entityCursorConverter_comMessengerDbEntityChannelPublicChannel(
      Cursor cursor) {
    final int _cursorIndexOfGroupId = cursor.getColumnIndex("group_id");
    final int _cursorIndexOfWorkspaceId = cursor.getColumnIndex("workspaceId");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfParticipantCount = cursor.getColumnIndex("participantCount");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final long _tmpGroupId;
    if (_cursorIndexOfGroupId == -1) {
      _tmpGroupId = 0;
    } else {
      _tmpGroupId = cursor.getLong(_cursorIndexOfGroupId);
    }
    final long _tmpWorkspaceId;
    if (_cursorIndexOfWorkspaceId == -1) {
      _tmpWorkspaceId = 0;
    } else {
      _tmpWorkspaceId = cursor.getLong(_cursorIndexOfWorkspaceId);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final int _tmpParticipantCount;
    if (_cursorIndexOfParticipantCount == -1) {
      _tmpParticipantCount = 0;
    } else {
      _tmpParticipantCount = cursor.getInt(_cursorIndexOfParticipantCount);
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
    final PublicChannel _entity;
    // The constructor arguments follow the same column order as the insert statement.
    _entity = new PublicChannel(_tmpGroupId,_tmpWorkspaceId,_tmpName,_tmpParticipantCount,_tmpDescription,_tmpImage);
    return _entity;
  }
}
