/*
 * Stores reactions in the `reaction` table; each row links groupId and internalMessageId to a
 * symbol and a userId. Inserts use an INSERT OR REPLACE adapter. Two shared prepared DELETE
 * statements remove either one exact reaction or every reaction of an internalMessageId; each is
 * acquired, bound, run in a transaction and then released. The reads all select the reactions of
 * one internalMessageId, in three forms: a blocking list, a one-shot Single, and a Flowable that
 * runs the query again whenever the table changes. updateOrInsertReaction runs the superclass
 * logic inside a single transaction.
 */
package com.selvevik.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvevik.db.entity.reactions.Reaction;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ReactionDao_Impl extends ReactionDao {

  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a row that breaks a uniqueness rule of the table is replaced, not rejected.
   */
  private final EntityInsertionAdapter<Reaction> __insertionAdapterOfReaction;

  /**
   * A SharedSQLiteStatement reuses one compiled statement; each acquire must be matched by a
   * release, which the delete methods do in finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteReaction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReactionByInternalId;

  public ReactionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReaction = new EntityInsertionAdapter<Reaction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reaction` (`groupId`,`internalMessageId`,`symbol`,`userId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Reaction value) {
        stmt.bindLong(1, value.getGroupId());
        stmt.bindLong(2, value.getInternalMessageId());
        if (value.getSymbol() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSymbol());
        }
        stmt.bindLong(4, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteReaction = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A row is deleted only if all four columns equal the bound values.
        final String _query = "delete from reaction WHERE groupId = ? AND internalMessageId = ? AND symbol = ? AND userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReactionByInternalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from reaction WHERE internalMessageId = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertReactions(final List<Reaction> reactions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The ids from the insert are discarded, and the whole list is written in one transaction.
      __insertionAdapterOfReaction.insert(reactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertReaction(final Reaction reaction) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReaction.insert(reaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrInsertReaction(final Map<Long, ? extends List<Reaction>> reactions) {
    // Database calls made by the superclass method run inside this transaction, so they commit
    // together, or roll back together if it throws. Unlike the other write methods, this one does
    // not check for a suspending transaction first.
    __db.beginTransaction();
    try {
      super.updateOrInsertReaction(reactions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteReaction(final long groupId, final long internalMessageId, final String symbol,
      final long userId) {
    __db.assertNotSuspendingTransaction();
    // The arguments are bound before the transaction opens; the statement goes back to Room's
    // shared holder in the finally block.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReaction.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, internalMessageId);
    _argIndex = 3;
    // A null symbol is bound as SQL NULL, and `symbol = NULL` is never true in SQL, so such a call
    // deletes no rows.
    if (symbol == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, symbol);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored; deleting a reaction that is not stored is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReaction.release(_stmt);
    }
  }

  @Override
  public void deleteReactionByInternalId(final long internalMessageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReactionByInternalId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, internalMessageId);
    __db.beginTransaction();
    try {
      // Removes every reaction of the message in one statement; with no matches nothing changes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReactionByInternalId.release(_stmt);
    }
  }

  @Override
  public Flowable<List<Reaction>> getReactionsByInternalIdFlowable(final long internalMessageId) {
    final String _sql = "select * from reaction WHERE internalMessageId = ?";
    // Takes a pooled query with one argument slot. It is bound once here and reused each time the
    // Flowable runs the query again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, internalMessageId);
    // Because the table list holds only "reaction", any write to that table makes the Flowable
    // query and emit again, even a write for another message; the false means the query is not
    // wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"reaction"}, new Callable<List<Reaction>>() {
      @Override
      public List<Reaction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if a column is missing, because select * is expected to
          // return all four.
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfInternalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalMessageId");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<Reaction> _result = new ArrayList<Reaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Reaction _item;
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final long _tmpInternalMessageId;
            _tmpInternalMessageId = _cursor.getLong(_cursorIndexOfInternalMessageId);
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item = new Reaction(_tmpGroupId,_tmpInternalMessageId,_tmpSymbol,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flowable can run the query any number of times and has no single end, so the pooled
      // query is released only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Reaction>> getReactionsByInternalIdSingle(final long internalMessageId) {
    final String _sql = "select * from reaction WHERE internalMessageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, internalMessageId);
    // Runs the query once per subscription; a message with no reactions gives an empty list, not
    // an error.
    return RxRoom.createSingle(new Callable<List<Reaction>>() {
      @Override
      public List<Reaction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
          final int _cursorIndexOfInternalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalMessageId");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final List<Reaction> _result = new ArrayList<Reaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Reaction _item;
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
            final long _tmpInternalMessageId;
            _tmpInternalMessageId = _cursor.getLong(_cursorIndexOfInternalMessageId);
            final String _tmpSymbol;
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            _item = new Reaction(_tmpGroupId,_tmpInternalMessageId,_tmpSymbol,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Reaction> getReactionsByInternalId(final long internalMessageId) {
    final String _sql = "select * from reaction WHERE internalMessageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, internalMessageId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInternalMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "internalMessageId");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final List<Reaction> _result = new ArrayList<Reaction>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Reaction _item;
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        final long _tmpInternalMessageId;
        _tmpInternalMessageId = _cursor.getLong(_cursorIndexOfInternalMessageId);
        final String _tmpSymbol;
        _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item = new Reaction(_tmpGroupId,_tmpInternalMessageId,_tmpSymbol,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The query runs only once here, so the pooled query is released as soon as the cursor is
      // closed, even if reading the rows threw.
      _statement.release();
    }
  }
}
