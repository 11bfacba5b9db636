/*
 * Implements data access for rows of the recently_items table on top of a Room database. Writes go
 * through two adapters built in the constructor: an INSERT OR REPLACE statement for saves and
 * updates, and a DELETE by id. Each adapter write runs in its own transaction, which commits only
 * if the adapter call returns normally. Reads take a caller-built query, walk the cursor and turn
 * each row into a RecentlyFoundItem through one shared row mapper, which parses the type text with
 * the same converter the insert uses. Rx variants defer the same work until subscription, and the
 * Flowable re-runs its query when the table changes.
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

import com.selvevik.db.converters.RecentlyItemFoundTypeConverter;
import com.selvevik.db.entity.recently.RecentlyFoundItem;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentlyFoundItemDao_Impl extends RecentlyFoundItemDao {
  // Shared database handle; every adapter and query in this class runs against it, and its
  // transactions frame each write.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentlyFoundItem> __insertionAdapterOfRecentlyFoundItem;

  // One converter instance both binds the type column on insert and parses it back in the row
  // mapper, so the text written and the text read stay consistent.
  private final RecentlyItemFoundTypeConverter __recentlyItemFoundTypeConverter = new RecentlyItemFoundTypeConverter();

  private final EntityDeletionOrUpdateAdapter<RecentlyFoundItem> __deletionAdapterOfRecentlyFoundItem;

  public RecentlyFoundItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentlyFoundItem = new EntityInsertionAdapter<RecentlyFoundItem>(__db) {
      @Override
      public String createQuery() {
        // Replace semantics mean a row whose id already exists is overwritten rather than
        // rejected, which is why the update methods reuse this adapter. nullif turns an id of 0
        // into NULL, so an item still holding the default id 0 is never stored under key 0.
        return "INSERT OR REPLACE INTO `recently_items` (`id`,`relative_item_id`,`relative_item_type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentlyFoundItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRelativeItemId());
        // The converter may return null for the type; the column is then bound as SQL NULL,
        // because bindString is not called with null.
        String _tmp = __recentlyItemFoundTypeConverter.fromType(value.getRelativeItemType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__deletionAdapterOfRecentlyFoundItem = new EntityDeletionOrUpdateAdapter<RecentlyFoundItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `recently_items` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentlyFoundItem value) {
        // Only the id takes part in deletion; other fields of the passed item are ignored, so an
        // item whose id is absent from the table deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insertEntities(RecentlyFoundItem entityToSave) {
    // The Rx versions below omit this guard and begin their transaction only when subscribed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      // setTransactionSuccessful comes only after it, so an exception leaves the transaction
      // unmarked and endTransaction rolls it back.
      long _result = __insertionAdapterOfRecentlyFoundItem.insertAndReturnId(entityToSave);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> insertEntitiesSingle(final RecentlyFoundItem entityToSave) {
    // Nothing touches the database until subscription, and each subscriber runs its own insert and
    // transaction, so subscribing twice inserts twice.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfRecentlyFoundItem.insertAndReturnId(entityToSave);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> insertEntities(List<? extends RecentlyFoundItem> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in input order, for example three items yield three ids. The whole batch
      // shares one transaction, so a failure partway undoes the earlier rows too.
      List<Long> _result = __insertionAdapterOfRecentlyFoundItem.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertEntitiesSingle(final List<? extends RecentlyFoundItem> entity) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfRecentlyFoundItem.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public long updateEntities(RecentlyFoundItem entityToUpdate) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Update goes through the insertion adapter, so an item whose id is missing from the table
      // is inserted rather than skipped. The value returned is a row id, not a count of changed
      // rows.
      long _result = __insertionAdapterOfRecentlyFoundItem.insertAndReturnId(entityToUpdate);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> updateEntitiesSingle(final RecentlyFoundItem entityToUpdate) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfRecentlyFoundItem.insertAndReturnId(entityToUpdate);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> updateEntities(List<? extends RecentlyFoundItem> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same replace path as the single update, batched in one transaction.
      List<Long> _result = __insertionAdapterOfRecentlyFoundItem.insertAndReturnIdsList(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> updateEntitiesSingle(final List<? extends RecentlyFoundItem> entity) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfRecentlyFoundItem.insertAndReturnIdsList(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteEntities(RecentlyFoundItem entityToDelete) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of deleted rows, but that count is dropped here.
      __deletionAdapterOfRecentlyFoundItem.handle(entityToDelete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntities(List<? extends RecentlyFoundItem> entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share this transaction, so either every matching row is removed or, on an
      // exception, none are.
      __deletionAdapterOfRecentlyFoundItem.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearOldItems() {
    // Wraps the inherited logic in one transaction so that its steps commit together, or are all
    // rolled back if it throws.
    __db.beginTransaction();
    try {
      super.clearOldItems();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveFoundItem(final RecentlyFoundItem recentlyFoundItem) {
    __db.beginTransaction();
    try {
      // If the inherited save calls the write methods of this class, their transactions nest
      // inside this one, and nothing is committed until the outer endTransaction.
      super.saveFoundItem(recentlyFoundItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateRecentlyFoundItems(final List<RecentlyFoundItem> foundItems) {
    __db.beginTransaction();
    try {
      // Any exception from the inherited batch update skips setTransactionSuccessful and rolls
      // back all of its changes.
      super.updateRecentlyFoundItems(foundItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RecentlyFoundItem> getAllEntities(SupportSQLiteQuery querySQL) {
    __db.assertNotSuspendingTransaction();
    final Cursor _internalQuery = DBUtil.query(__db, querySQL, false, null);
    try {
      // Sizing the list with getCount avoids regrowth; an empty result yields an empty list, never
      // null.
      final List<RecentlyFoundItem> _result = new ArrayList<RecentlyFoundItem>(_internalQuery.getCount());
      while(_internalQuery.moveToNext()) {
        _result.add(__entityCursorConverter_comMessengerDbEntityRecentlyRecentlyFoundItem(_internalQuery));
      }
      return _result;
    } finally {
      _internalQuery.close();
    }
  }

  @Override
  public Single<List<RecentlyFoundItem>> getAllEntitiesSingle(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<List<RecentlyFoundItem>>() {
      @Override
      public List<RecentlyFoundItem> call() throws Exception {
        // The query runs again on every subscription, against the data current at that moment; an
        // empty result emits an empty list.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<RecentlyFoundItem> _result = new ArrayList<RecentlyFoundItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comMessengerDbEntityRecentlyRecentlyFoundItem(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public RecentlyFoundItem getEntity(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final RecentlyFoundItem _result;
      // Only the first row is mapped, extra rows are ignored, and an empty result returns null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMessengerDbEntityRecentlyRecentlyFoundItem(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<RecentlyFoundItem> getEntitySingle(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<RecentlyFoundItem>() {
      @Override
      public RecentlyFoundItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final RecentlyFoundItem _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityRecentlyRecentlyFoundItem(_cursor);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an error that carries the SQL
          // text instead.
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

  @Override
  public boolean deleteEntity(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final boolean _result;
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        final Integer _tmp;
        if (_cursor.moveToFirst()) {
          final int _tmp_1;
          // The query result is read as a flag: the first column of the first row is taken as an
          // int. The method returns true only when that value exists and is nonzero. For example,
          // a row holding 3 gives true, while a row holding 0, or no row at all, gives false.
          _tmp_1 = _cursor.getInt(0);
          _tmp = _tmp_1;
        } else {
          _tmp = null;
        }
        _result = _tmp != null && _tmp != 0;
        __db.setTransactionSuccessful();
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  protected Flowable<List<RecentlyFoundItem>> getAllFlowable(SimpleSQLiteQuery query) {
    final SimpleSQLiteQuery _internalQuery = query;
    // Listing recently_items makes Room re-run the callable and emit a fresh list whenever that
    // table is invalidated. The false argument means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"recently_items"}, new Callable<List<RecentlyFoundItem>>() {
      @Override
      public List<RecentlyFoundItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<RecentlyFoundItem> _result = new ArrayList<RecentlyFoundItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comMessengerDbEntityRecentlyRecentlyFoundItem(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  private RecentlyFoundItem __entityCursorConverter_comMessengerDbEntityRecentlyRecentlyFoundItem(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select, so each field falls back to
    // a default instead of failing: 0 for both ids and null for the type. For example, SELECT id
    // FROM recently_items yields items with relative_item_id 0 and a null type.
    final int _columnIndexOfId = cursor.getColumnIndex("id");
    final int _columnIndexOfRelativeItemId = cursor.getColumnIndex("relative_item_id");
    final int _columnIndexOfRelativeItemType = cursor.getColumnIndex("relative_item_type");;
    final RecentlyFoundItem _item;
    final long _tmpId;
    if (_columnIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_columnIndexOfId);
    }
    final long _tmpRelativeItemId;
    if (_columnIndexOfRelativeItemId == -1) {
      _tmpRelativeItemId = 0;
    } else {
      _tmpRelativeItemId = cursor.getLong(_columnIndexOfRelativeItemId);
    }
    final RecentlyFoundItem.Type _tmpRelativeItemType;
    if (_columnIndexOfRelativeItemType == -1) {
      _tmpRelativeItemType = null;
    } else {
      final String _tmp;
      // A SQL NULL in this column reaches the converter as a null string, and the converter alone
      // decides what that maps to.
      _tmp = cursor.getString(_columnIndexOfRelativeItemType);
      _tmpRelativeItemType = __recentlyItemFoundTypeConverter.toType(_tmp);
    }
    _item = new RecentlyFoundItem(_tmpId,_tmpRelativeItemId,_tmpRelativeItemType);
    return _item;
  }
}
