/*
 * Stores reaction symbols with a usage count in the `ofter_use_reaction` SQLite table through
 * Room, and maps rows back into OftenUsedReaction objects. The constructor builds two statement
 * adapters over the shared database: an INSERT OR REPLACE adapter used by every insert and update
 * method, and a delete-by-id adapter. Blocking methods wrap their work in begin, mark-successful
 * and end steps so that a thrown exception rolls the work back. Single variants defer the same
 * work until subscription. Query methods run a caller-supplied SupportSQLiteQuery and turn each
 * row into an entity through one private cursor converter.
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

import com.selvevik.db.entity.reactions.OftenUsedReaction;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OftenUseReactionDao_Impl extends OftenUseReactionDao {
    // Shared database handle; every transaction, statement and cursor in this class goes through
    // it.
    private final RoomDatabase __db;

    // Prepared insert statement reused by all insert and update methods, so both kinds of call
    // write rows the same way.
    private final EntityInsertionAdapter<OftenUsedReaction> __insertionAdapterOfOftenUsedReaction;

    private final EntityDeletionOrUpdateAdapter<OftenUsedReaction> __deletionAdapterOfOftenUsedReaction;

    public OftenUseReactionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOftenUsedReaction = new EntityInsertionAdapter<OftenUsedReaction>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh rowid: id 0
                // inserts a new row, while id 7 replaces any existing row with id 7. OR REPLACE
                // means a key conflict removes the old row instead of failing.
                return "INSERT OR REPLACE INTO `ofter_use_reaction` (`id`,`symbol`,`count`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OftenUsedReaction value) {
                stmt.bindLong(1, value.getId());
                // A null symbol is bound explicitly as SQL NULL; otherwise the string is bound to
                // the second placeholder.
                if (value.getSymbol() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getSymbol());
                }
                stmt.bindLong(3, value.getCount());
            }
        };
        this.__deletionAdapterOfOftenUsedReaction = new EntityDeletionOrUpdateAdapter<OftenUsedReaction>(__db) {
            @Override
            public String createQuery() {
                // Only the id identifies the row to delete; symbol and count play no part.
                return "DELETE FROM `ofter_use_reaction` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, OftenUsedReaction value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public long insertEntities(final OftenUsedReaction item) {
        // Fails fast if called from inside a suspending transaction, where a blocking transaction
        // here could not join it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the rowid of the row written, which for a replaced row is that row's id.
            long _result = __insertionAdapterOfOftenUsedReaction.insertAndReturnId(item);
            // The transaction is marked successful only after the insert returns, and
            // endTransaction in finally commits only if it was marked, so an exception from the
            // insert rolls it back.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    protected Single<Long> insertEntitiesSingle(final OftenUsedReaction item) {
        // Nothing touches the database until a subscriber arrives, and the work then runs on the
        // subscriber's scheduler; unlike the blocking variant, there is no suspending-transaction
        // check here.
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfOftenUsedReaction.insertAndReturnId(item);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    protected List<Long> insertEntities(final List<? extends OftenUsedReaction> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // One id is returned per item, in list order, and the whole list shares one
            // transaction, so a failure on any item rolls back all of them.
            List<Long> _result = __insertionAdapterOfOftenUsedReaction.insertAndReturnIdsList(items);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    protected Single<List<Long>> insertEntitiesSingle(final List<? extends OftenUsedReaction> items) {
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    List<Long> _result = __insertionAdapterOfOftenUsedReaction.insertAndReturnIdsList(items);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    protected long updateEntities(final OftenUsedReaction item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Updates reuse the INSERT OR REPLACE adapter, so an item whose id has no row is
            // inserted, and the value returned is a row id rather than a count of changed rows.
            long _result = __insertionAdapterOfOftenUsedReaction.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    protected Single<Long> updateEntitiesSingle(final OftenUsedReaction item) {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    long _result = __insertionAdapterOfOftenUsedReaction.insertAndReturnId(item);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    protected List<Long> updateEntities(final List<? extends OftenUsedReaction> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            List<Long> _result = __insertionAdapterOfOftenUsedReaction.insertAndReturnIdsList(items);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    protected Single<List<Long>> updateEntitiesSingle(final List<? extends OftenUsedReaction> items) {
        return Single.fromCallable(new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.beginTransaction();
                try {
                    List<Long> _result = __insertionAdapterOfOftenUsedReaction.insertAndReturnIdsList(items);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    protected void deleteEntities(final OftenUsedReaction item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Deletes the row whose id equals the item's id; if no row matches, nothing changes
            // and no error is raised.
            __deletionAdapterOfOftenUsedReaction.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    protected void deleteEntities(final List<? extends OftenUsedReaction> items) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Issues one delete per item inside this single transaction, so either all of them are
            // committed or none is.
            __deletionAdapterOfOftenUsedReaction.handleMultiple(items);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<OftenUsedReaction> getAllEntities(SupportSQLiteQuery _internalQuery) {
        __db.assertNotSuspendingTransaction();
        // Runs the caller's query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
            // A query matching no rows yields an empty list, never null.
            List<OftenUsedReaction> _result = new ArrayList();
            while (_cursor.moveToNext()) {
                // Next entity from cursor
                final OftenUsedReaction _item;
                _item = __entityCursorConverter_comMessengerDbEntityReactionsOftenUsedReaction(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed even if converting a row throws.
            _cursor.close();
        }
    }

    @Override
    public Single<List<OftenUsedReaction>> getAllEntitiesSingle(final SupportSQLiteQuery _internalQuery) {
        // createSingle defers the query until subscription and emits the full list, which is empty
        // for zero rows.
        return RxRoom.createSingle(new Callable<List<OftenUsedReaction>>() {
            @Override
            public List<OftenUsedReaction> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
                try {
                    List<OftenUsedReaction> _result = new ArrayList();
                    while (_cursor.moveToNext()) {
                        // Next entity from cursor
                        final OftenUsedReaction _item;
                        _item = __entityCursorConverter_comMessengerDbEntityReactionsOftenUsedReaction(_cursor);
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
    public OftenUsedReaction getEntity(SupportSQLiteQuery _internalQuery) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
            final OftenUsedReaction _result;
            // Only the first row is read and any further rows are ignored; with no rows the result
            // is null.
            if(_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comMessengerDbEntityReactionsOftenUsedReaction(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Single<OftenUsedReaction> getEntitySingle(final SupportSQLiteQuery _internalQuery) {
        return RxRoom.createSingle(new Callable<OftenUsedReaction>() {
            @Override
            public OftenUsedReaction call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
                try {
                    final OftenUsedReaction _result;
                    if(_cursor.moveToFirst()) {
                        _result = __entityCursorConverter_comMessengerDbEntityReactionsOftenUsedReaction(_cursor);
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so an empty result is reported through onError as
                    // EmptyResultSetException, with the SQL text included.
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

    // Reads a boolean answer from the first column of the first row; the query runs inside a
    // transaction that commits only after the cursor is read.
    @Override
    protected boolean deleteEntity(SupportSQLiteQuery _internalQuery) {
        __db.assertNotSuspendingTransaction();
        boolean _result = false;
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
            try {
                if(_cursor.moveToFirst()) {
                    // Any nonzero integer gives true: a result of 1 or 5 returns true, while 0 or
                    // an empty cursor leaves the result false.
                    _result = _cursor.getInt(0) != 0;
                }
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
    protected Single<List<OftenUsedReaction>> getAllSingle(SimpleSQLiteQuery query) {
        // The SimpleSQLiteQuery is used through its SupportSQLiteQuery type so the same query
        // helper as the other readers can run it.
        final SupportSQLiteQuery _internalQuery = query;
        return RxRoom.createSingle(new Callable<List<OftenUsedReaction>>() {
            @Override
            public List<OftenUsedReaction> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
                try {
                    List<OftenUsedReaction> _result = new ArrayList();
                    while (_cursor.moveToNext()) {
                        // Next entity from cursor
                        final OftenUsedReaction _item;
                        _item = __entityCursorConverter_comMessengerDbEntityReactionsOftenUsedReaction(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    private OftenUsedReaction __entityCursorConverter_comMessengerDbEntityReactionsOftenUsedReaction(
            final Cursor cursor) {
        final OftenUsedReaction _entity;
        // getColumnIndex returns -1 for a column the query did not select, so partial projections
        // still map. For example, SELECT symbol yields entities with id 0 and count 0.
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfSymbol = cursor.getColumnIndex("symbol");
        final int _cursorIndexOfCount = cursor.getColumnIndex("count");
        final long _tmpId;
        if (_cursorIndexOfId == -1) {
            _tmpId = 0;
        } else {
            _tmpId = cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpSymbol;
        // A missing symbol column gives null, the same value a stored SQL NULL would give.
        if (_cursorIndexOfSymbol == -1) {
            _tmpSymbol = null;
        } else {
            _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
        }
        final int _tmpCount;
        if (_cursorIndexOfCount == -1) {
            _tmpCount = 0;
        } else {
            _tmpCount = cursor.getInt(_cursorIndexOfCount);
        }
        // Arguments are passed in constructor order: id, symbol, count.
        _entity = new OftenUsedReaction(_tmpId,_tmpSymbol,_tmpCount);
        return _entity;
    }
}
