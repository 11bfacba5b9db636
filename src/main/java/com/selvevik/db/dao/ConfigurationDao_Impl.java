/*
 * Room data-access implementation for the configuration_by_acc table, whose rows hold an id, a
 * phone-book update timestamp and a notifications flag. Writes go through two adapters built once
 * in the constructor. An insert-or-replace adapter serves both the insert and the update methods,
 * and a delete-by-id adapter serves deletes. Reads run caller-supplied SQLite queries and map each
 * row through one shared cursor converter. Blocking methods run on the calling thread inside
 * explicit transactions, while the Single and Flowable variants defer the same work until
 * subscription.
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

import com.selvevik.db.entity.configuration.Configuration;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ConfigurationDao_Impl extends ConfigurationDao {
  /**
   * Database handle shared by both adapters and every query; all transactions begin and end on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Configuration> __insertionAdapterOfConfiguration;

  private final EntityDeletionOrUpdateAdapter<Configuration> __deletionAdapterOfConfiguration;

  public ConfigurationDao_Impl(RoomDatabase db) {
    this.__db = db;
    // Binds a Configuration into three positional parameters in column order: id,
    // lastUpdatePhoneBookTs, then enableNotifications.
    this.__insertionAdapterOfConfiguration = new EntityInsertionAdapter<Configuration>(db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique or primary key is replaced instead of
        // the insert failing.
        return "INSERT OR REPLACE INTO `configuration_by_acc` (`id`,`lastUpdatePhoneBookTs`,`enableNotifications`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Configuration value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLastUpdatePhoneBookTs());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the cursor converter reads
        // any nonzero value back as true.
        _tmp = value.getEnableNotifications() ? 1 : 0;
        stmt.bindLong(3, _tmp);
      }
    };
    // Deletes match on id alone; the other fields of the passed Configuration are ignored.
    this.__deletionAdapterOfConfiguration = new EntityDeletionOrUpdateAdapter<Configuration>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `configuration_by_acc` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Configuration value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insertEntities(Configuration item) {
    // Room's guard against running this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfConfiguration.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran. An exception from the adapter
      // skips that call, so the write is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> insertEntitiesSingle(final Configuration item) {
    // fromCallable defers the whole transaction until subscription and runs it on whatever
    // scheduler the subscriber uses.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfConfiguration.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> insertEntities(List<? extends Configuration> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written in one transaction, so a failure part-way rolls back every earlier
      // row. The ids come back in the same order as the list.
      List<Long> _result = __insertionAdapterOfConfiguration.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertEntitiesSingle(final List<? extends Configuration> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfConfiguration.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Update reuses the insertion adapter, so it acts as an upsert: a missing row is inserted and a
   * row sharing a key is replaced. The return value is a row id, not a count of changed rows.
   */
  @Override
  public long updateEntities(Configuration item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfConfiguration.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> updateEntitiesSingle(final Configuration item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfConfiguration.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> updateEntities(List<? extends Configuration> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfConfiguration.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> updateEntitiesSingle(final List<? extends Configuration> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfConfiguration.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteEntities(Configuration item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose id matches; an id that is absent changes nothing and raises no
      // error.
      __deletionAdapterOfConfiguration.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntities(List<? extends Configuration> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either every matching row is removed or none is.
      __deletionAdapterOfConfiguration.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Configuration> getAllEntities(final SupportSQLiteQuery internalQuery) {
    __db.assertNotSuspendingTransaction();
    // The query runs without a cancellation signal, and the finally block closes the cursor even
    // when conversion throws.
    final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
    try {
      // The list is pre-sized from the row count; an empty result yields an empty list, not null.
      final List<Configuration> _result = new ArrayList<Configuration>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Configuration _item;
        _item = __entityCursorConverter(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<List<Configuration>> getAllEntitiesSingle(final SupportSQLiteQuery internalQuery) {
    return RxRoom.createSingle(new Callable<List<Configuration>>() {
      @Override
      public List<Configuration> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final List<Configuration> _result = new ArrayList<Configuration>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Configuration _item;
            _item = __entityCursorConverter(_cursor);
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
  public Configuration getEntity(final SupportSQLiteQuery internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
    try {
      final Configuration _result;
      // Only the first row is mapped and any further rows are ignored; no rows gives null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<Configuration> getEntitySingle(final SupportSQLiteQuery internalQuery) {
    return RxRoom.createSingle(new Callable<Configuration>() {
      @Override
      public Configuration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final Configuration _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          // An RxJava Single cannot emit null, so an empty result is reported as an
          // EmptyResultSetException error that carries the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + internalQuery.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * deleteEntity does not use the deletion adapter. It runs the supplied query in a transaction
   * and reads the first column of the first row as an integer, returning true only for a non-null,
   * nonzero value. For example, a result of 3 gives true, while 0, SQL NULL or no rows all give
   * false.
   */
  @Override
  public boolean deleteEntity(final SupportSQLiteQuery internalQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final boolean _result;
      final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
      try {
        final Integer _tmp;
        if(_cursor.moveToFirst()) {
          final Integer _tmp_1;
          _tmp_1 = _cursor.isNull(0) ? null : _cursor.getInt(0);
          _tmp = _tmp_1;
        } else {
          _tmp = null;
        }
        _result = _tmp != null && _tmp != 0;
      } finally {
        _cursor.close();
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same first-row-or-null mapping as getEntity, here taking a SimpleSQLiteQuery.
   */
  @Override
  protected Configuration getById(final SimpleSQLiteQuery internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
    try {
      final Configuration _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Unlike getById, an empty result here becomes an EmptyResultSetException error instead of null.
   */
  @Override
  protected Single<Configuration> getByIdSingle(final SimpleSQLiteQuery internalQuery) {
    return RxRoom.createSingle(new Callable<Configuration>() {
      @Override
      public Configuration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final Configuration _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + internalQuery.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  protected Flowable<Configuration> getByIdFlowable(final SimpleSQLiteQuery internalQuery) {
    // Room watches the configuration_by_acc table and re-runs the callable each time the table is
    // invalidated, so subscribers get a fresh read after writes to it. The false flag means the
    // query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"configuration_by_acc"}, new Callable<Configuration>() {
      @Override
      public Configuration call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final Configuration _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter(_cursor);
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

  /**
   * Maps the cursor's current row to a Configuration by column name. getColumnIndex returns -1 for
   * a column the query did not select, and that field then defaults to 0 or false. For example, a
   * query selecting only id = 7 yields Configuration(7, 0, false).
   */
  private Configuration __entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfLastUpdatePhoneBookTs = cursor.getColumnIndex("lastUpdatePhoneBookTs");
    final int _cursorIndexOfEnableNotifications = cursor.getColumnIndex("enableNotifications");
    final long _tmpId;
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    } else {
      _tmpId = 0;
    }
    final long _tmpLastUpdatePhoneBookTs;
    if (_cursorIndexOfLastUpdatePhoneBookTs != -1) {
      _tmpLastUpdatePhoneBookTs = cursor.getLong(_cursorIndexOfLastUpdatePhoneBookTs);
    } else {
      _tmpLastUpdatePhoneBookTs = 0;
    }
    final boolean _tmpEnableNotifications;
    if (_cursorIndexOfEnableNotifications != -1) {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfEnableNotifications);
      _tmpEnableNotifications = _tmp != 0;
    } else {
      _tmpEnableNotifications = false;
    }
    final Configuration _item = new Configuration(_tmpId,_tmpLastUpdatePhoneBookTs,_tmpEnableNotifications);
    return _item;
  }
}
