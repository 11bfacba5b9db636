/*
 * Maps PinMessage objects to and from the `pin_message` table through one RoomDatabase. Every
 * insert and update goes through a single insertion adapter whose SQL is INSERT OR REPLACE, so a
 * conflicting row is replaced rather than rejected. Deletes go through a second adapter that
 * matches on `pinId` alone. Reads run a query the caller supplies and turn each row into a
 * PinMessage with the private cursor converter at the end. Blocking methods do their work at once
 * on the calling thread, while the Single variants wrap the same steps in a callable that runs
 * only when subscribed.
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

import com.selvevik.db.entity.pin.PinMessage;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class PinMessageDao_Impl extends PinMessageDao {
  /**
   * The database that both adapters and every query run against; each write method opens and ends
   * its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Used by both the insert and the update methods, so an "update" of a row that does not exist
   * inserts it.
   */
  private final EntityInsertionAdapter<PinMessage> __insertionAdapterOfPinMessage;

  /**
   * Matches rows on `pinId` only, so the other fields of the entity passed in have no effect on
   * which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<PinMessage> __deletionAdapterOfPinMessage;

  public PinMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPinMessage = new EntityInsertionAdapter<PinMessage>(__db) {
      @Override
      public String createQuery() {
        // The four placeholders are filled by bind below in this column order; adding a column
        // means changing both places together.
        return "INSERT OR REPLACE INTO `pin_message` (`pinId`,`serverMessageId`,`chatId`,`userId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PinMessage value) {
        // SQLite bind indexes start at 1 and must follow the column list above: pinId,
        // serverMessageId, chatId, userId.
        stmt.bindLong(1, value.getPinId());
        stmt.bindLong(2, value.getServerMessageId());
        stmt.bindLong(3, value.getChatId());
        stmt.bindLong(4, value.getUserId());
      }
    };
    this.__deletionAdapterOfPinMessage = new EntityDeletionOrUpdateAdapter<PinMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pin_message` WHERE `pinId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PinMessage value) {
        // Only pinId is bound, matching the single placeholder in the WHERE clause.
        stmt.bindLong(1, value.getPinId());
      }
    };
  }

  @Override
  public long insertEntities(final PinMessage entity) {
    // Room checks here that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPinMessage.insertAndReturnId(entity);
      // Reached only if the insert did not throw; otherwise endTransaction in the finally block
      // rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<Long> insertEntitiesSingle(final PinMessage entity) {
    // Nothing touches the database until subscription, and each new subscription repeats the
    // insert in its own transaction.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfPinMessage.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected List<Long> insertEntities(final List<? extends PinMessage> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so a failure on any element rolls back every row;
      // the returned ids follow the input order.
      List<Long> _result = __insertionAdapterOfPinMessage.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<List<Long>> insertEntitiesSingle(final List<? extends PinMessage> entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfPinMessage.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected long updateEntities(final PinMessage entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This update runs the INSERT OR REPLACE adapter, so the value returned is a row id from the
      // insert, not a count of updated rows.
      long _result = __insertionAdapterOfPinMessage.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<Long> updateEntitiesSingle(final PinMessage entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Same replace-on-conflict insert as the blocking update, deferred until subscription.
          long _result = __insertionAdapterOfPinMessage.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected List<Long> updateEntities(final List<? extends PinMessage> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Like the list insert: all rows are replaced in one transaction and the ids come back in
      // input order.
      List<Long> _result = __insertionAdapterOfPinMessage.insertAndReturnIdsList(entities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<List<Long>> updateEntitiesSingle(final List<? extends PinMessage> entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfPinMessage.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected void deleteEntities(final PinMessage entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this pinId, the DELETE removes nothing and the transaction still commits.
      __deletionAdapterOfPinMessage.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteEntities(final List<? extends PinMessage> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share one transaction, so either every matching row is removed or none is.
      __deletionAdapterOfPinMessage.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdatePinMessages(final Map<Long, ? extends List<PinMessage>> chatPinIds) {
    // Wraps the superclass logic in one transaction, so any writes it makes on this database
    // commit together or roll back together if it throws.
    __db.beginTransaction();
    try {
      super.insertOrUpdatePinMessages(chatPinIds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PinMessage> getAllEntities(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // The query runs without copying the cursor and without a cancellation signal; the cursor must
    // be closed, which the finally block does.
    final Cursor cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // Sizing the list from the row count avoids regrowing it while rows are copied.
      final List<PinMessage> _result = new ArrayList<PinMessage>(cursor.getCount());
      while(cursor.moveToNext()) {
        final PinMessage _item;
        // The converter looks up column indexes on every row, so queries that select only some
        // columns still work.
        _item = __entityCursorConverter_comMessengerDbEntityPinPinMessage(cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public Single<List<PinMessage>> getAllEntitiesSingle(SupportSQLiteQuery _internalQuery) {
    // RxRoom runs this callable on subscription and emits the finished list, which is empty when
    // no row matches.
    return RxRoom.<List<PinMessage>>createSingle(new Callable<List<PinMessage>>() {
      @Override
      public List<PinMessage> call() throws Exception {
        final Cursor cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<PinMessage> _result = new ArrayList<PinMessage>(cursor.getCount());
          while(cursor.moveToNext()) {
            final PinMessage _item;
            _item = __entityCursorConverter_comMessengerDbEntityPinPinMessage(cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          cursor.close();
        }
      }
    });
  }

  @Override
  public PinMessage getEntity(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final PinMessage _result;
      // Only the first row is read; further rows are ignored and an empty result gives null.
      if (cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMessengerDbEntityPinPinMessage(cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public Single<PinMessage> getEntitySingle(SupportSQLiteQuery _internalQuery) {
    return RxRoom.<PinMessage>createSingle(new Callable<PinMessage>() {
      @Override
      public PinMessage call() throws Exception {
        final Cursor cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final PinMessage _result;
          if (cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityPinPinMessage(cursor);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an error that carries the SQL
          // text for diagnosis.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " +_internalQuery.getSql());
          }
          return _result;
        } finally {
          cursor.close();
        }
      }
    });
  }

  @Override
  protected boolean deleteEntity(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final boolean _result;
      // The caller's query runs inside a write transaction; only its first row and first column
      // are read.
      final Cursor cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        final Integer _tmp;
        if (cursor.moveToFirst()) {
          final Integer _tmp_1;
          // A NULL in that column is kept as null here and treated as 0 below.
          if (cursor.isNull(0)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(0);
          }
          _tmp = _tmp_1;
        } else {
          _tmp = null;
        }
        // For example, a first value of 1 gives true, while 0, NULL or no row at all gives false.
        _result = (_tmp != null ? _tmp : 0) != 0;
      } finally {
        cursor.close();
      }
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<List<PinMessage>> getAllSingle(final SimpleSQLiteQuery _internalQuery) {
    return RxRoom.<List<PinMessage>>createSingle(new Callable<List<PinMessage>>() {
      @Override
      public List<PinMessage> call() throws Exception {
        final Cursor cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<PinMessage> _result = new ArrayList<PinMessage>(cursor.getCount());
          while(cursor.moveToNext()) {
            final PinMessage _item;
            _item = __entityCursorConverter_comMessengerDbEntityPinPinMessage(cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          cursor.close();
        }
      }
    });
  }

  @Override
  protected Single<PinMessage> getSingle(final SimpleSQLiteQuery _internalQuery) {
    // Same as getEntitySingle: the first row is emitted and an empty result fails with
    // EmptyResultSetException.
    return RxRoom.<PinMessage>createSingle(new Callable<PinMessage>() {
      @Override
      public PinMessage call() throws Exception {
        final Cursor cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final PinMessage _result;
          if (cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityPinPinMessage(cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " +_internalQuery.getSql());
          }
          return _result;
        } finally {
          cursor.close();
        }
      }
    });
  }

  /**
   * Builds one PinMessage from the cursor's current row; a column absent from the result is read
   * as 0 instead of causing an error.
   */
  private PinMessage __entityCursorConverter_comMessengerDbEntityPinPinMessage(Cursor cursor) {
    // getColumnIndex returns -1 when the query did not select that column, which the checks below
    // rely on.
    final int _cursorIndexOfPinId = cursor.getColumnIndex("pinId");
    final int _cursorIndexOfServerMessageId = cursor.getColumnIndex("serverMessageId");
    final int _cursorIndexOfChatId = cursor.getColumnIndex("chatId");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final long _tmpPinId;
    // For example, a query selecting only pinId and chatId yields a PinMessage whose
    // serverMessageId and userId are both 0.
    if (_cursorIndexOfPinId == -1) {
      _tmpPinId = 0l;
    } else {
      _tmpPinId = cursor.getLong(_cursorIndexOfPinId);
    }
    final long _tmpServerMessageId;
    if (_cursorIndexOfServerMessageId == -1) {
      _tmpServerMessageId = 0l;
    } else {
      _tmpServerMessageId = cursor.getLong(_cursorIndexOfServerMessageId);
    }
    final long _tmpChatId;
    if (_cursorIndexOfChatId == -1) {
      _tmpChatId = 0l;
    } else {
      _tmpChatId = cursor.getLong(_cursorIndexOfChatId);
    }
    final long _tmpUserId;
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = 0l;
    } else {
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
    }
    // Argument order must match the PinMessage constructor: pinId, serverMessageId, chatId,
    // userId.
    return new PinMessage(_tmpPinId,_tmpServerMessageId,_tmpChatId,_tmpUserId);
  }
}
