/*
 * Stores and loads Group rows in the groups table for Room, with each row keyed by group_id. Every
 * write goes through one of two adapters built in the constructor: an insert-or-replace statement
 * with nine bound columns, or a delete bound only to group_id. Reads run the caller's query and
 * turn each row into a Group with the shared private cursor converter. The Single and Flowable
 * variants do nothing until they are subscribed, and the Flowables run their query again whenever
 * the groups table changes.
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

import com.selvevik.db.converters.EnumGroupTypeToStringConverter;
import com.selvevik.db.entity.group.Group;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO over the groups table, keyed by group_id. Inserts replace the row with the same
 * group_id; the pin count updates of GroupDao run without a transaction of their own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupDao_Impl extends GroupDao {
  // Every transaction and query goes through this single database handle, including the adapters,
  // which are bound to it in the constructor.
  private final RoomDatabase __db;

  // Built once and reused by every insert and update method, so a change to its column list
  // changes all of them together.
  private final EntityInsertionAdapter<Group> __insertionAdapterOfGroup;

  // Used in both directions, fromType when binding and toType when reading rows, so a Group.Type
  // survives a round trip only if the two methods agree.
  private final EnumGroupTypeToStringConverter __enumGroupTypeToStringConverter = new EnumGroupTypeToStringConverter();

  // Matches rows by group_id alone, so no other field of the Group passed in affects which row is
  // deleted.
  private final EntityDeletionOrUpdateAdapter<Group> __deletionAdapterOfGroup;

  public GroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a row whose group_id already exists is replaced rather than rejected, so
    // inserting the same group twice leaves one row holding the newer values.
    this.__insertionAdapterOfGroup = new EntityInsertionAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `groups` (`group_id`,`description`,`image`,`inviteLink`,`participantCount`,`name`,`type`,`visible`,`pinnedMessageCount`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // Positions 1 to 9 must follow the column order in createQuery, because reordering either
        // one stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Nullable strings are bound explicitly as NULL instead of being passed to bindString.
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getInviteLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getInviteLink());
        }
        stmt.bindLong(5, value.getParticipantCount());
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // A Group.Type that the converter maps to null is stored as SQL NULL, and the reader at
        // the type column turns NULL back into a null type.
        final String _tmp = __enumGroupTypeToStringConverter.fromType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        // The flag is stored as 1 or 0, and the cursor converter reads any nonzero value back as
        // true.
        final int _tmp_1 = value.getVisible() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // Bound as a long but read back with getInt in the cursor converter.
        stmt.bindLong(9, value.getPinnedMessageCount());
      }
    };
    this.__deletionAdapterOfGroup = new EntityDeletionOrUpdateAdapter<Group>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `groups` WHERE `group_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Group value) {
        // Only the key is bound, matching the single placeholder in the DELETE.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insertEntities(final Group item) {
    // Fails fast if this blocking call is made while the thread is inside a suspending Room
    // transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only when setTransactionSuccessful was reached.
    // If binding or inserting throws, the insert is rolled back.
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfGroup.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> insertEntitiesSingle(final Group item) {
    // fromCallable defers the insert until subscription, and every new subscription inserts again.
    // Unlike the blocking form, there is no suspending-transaction check here.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfGroup.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public List<Long> insertEntities(final List<? extends Group> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the order of items. Because the whole list shares one transaction,
      // a failure on any item rolls back all of them.
      List<Long> _result = __insertionAdapterOfGroup.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertEntitiesSingle(final List<? extends Group> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfGroup.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Updates reuse the insertion adapter, so a Group with no matching row is inserted instead of
  // skipped. The result is a row id, not a count of changed rows.
  @Override
  public long updateEntities(final Group item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGroup.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> updateEntitiesSingle(final Group item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfGroup.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs the same insert-or-replace as the list form of insertEntities, in one transaction.
  @Override
  public List<Long> updateEntities(final List<? extends Group> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfGroup.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> updateEntitiesSingle(final List<? extends Group> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfGroup.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // A Group with no matching row deletes nothing and raises no error. The affected-row count from
  // handle is discarded.
  @Override
  public void deleteEntities(final Group item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfGroup.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntities(final List<? extends Group> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each item is bound and executed in turn inside the one transaction, so either all of the
      // deletes apply or none do.
      __deletionAdapterOfGroup.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Group> getAllEntities(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // getCount sizes the list up front, and a query with no rows returns an empty list, never
      // null.
      final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Group _item;
        _item = __entityCursorConverter_comSelvevikDbEntityGroupGroup(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<List<Group>> getAllEntitiesSingle(final SupportSQLiteQuery _internalQuery) {
    // An empty result reaches subscribers as an empty list, not as an error.
    return RxRoom.createSingle(new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item;
            _item = __entityCursorConverter_comSelvevikDbEntityGroupGroup(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Only the first row is used even if the query returns more, and null is returned when there are
  // no rows.
  @Override
  public Group getEntity(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final Group _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comSelvevikDbEntityGroupGroup(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<Group> getEntitySingle(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<Group>() {
      @Override
      public Group call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Group _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSelvevikDbEntityGroupGroup(_cursor);
          } else {
            _result = null;
          }
          // A Single cannot deliver null, so an empty result becomes an EmptyResultSetException
          // carrying the SQL text.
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

  // The caller's query runs inside a transaction, and the result is the first column of the first
  // row read as a boolean. For example, a value of 3 gives true, 0 gives false, and no rows at all
  // gives false.
  @Override
  public boolean deleteEntity(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        final boolean _result;
        if(_cursor.moveToFirst()) {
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

  @Override
  protected Flowable<List<Group>> getAllFlowable(final SimpleSQLiteQuery _internalQuery) {
    // RxRoom watches the groups table and calls this callable again after each change to it, so
    // subscribers receive a freshly read full list every time.
    return RxRoom.createFlowable(__db, false, new String[]{"groups"}, new Callable<List<Group>>() {
      @Override
      public List<Group> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Group> _result = new ArrayList<Group>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Group _item;
            _item = __entityCursorConverter_comSelvevikDbEntityGroupGroup(_cursor);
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
  protected Flowable<Group> getByIdFlowable(final SimpleSQLiteQuery _internalQuery) {
    // Returns null when no row matches. Unlike getByIdSingle, this null is handed to RxRoom rather
    // than turned into an error.
    return RxRoom.createFlowable(__db, false, new String[]{"groups"}, new Callable<Group>() {
      @Override
      public Group call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Group _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSelvevikDbEntityGroupGroup(_cursor);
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

  @Override
  protected Single<Group> getByIdSingle(final SimpleSQLiteQuery _internalQuery) {
    // Same first-row read as getEntitySingle: an empty result fails the Single with
    // EmptyResultSetException instead of emitting null.
    return RxRoom.createSingle(new Callable<Group>() {
      @Override
      public Group call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Group _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comSelvevikDbEntityGroupGroup(_cursor);
          } else {
            _result = null;
          }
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

  // Looks up each column by name, and getColumnIndex returns -1 for a column the query did not
  // select. Such fields get defaults instead of failing: 0 for numbers, null for strings and type,
  // false for visible. For example, selecting only group_id and name yields a Group with
  // participantCount 0 and visible false.
  private Group __entityCursorConverter_comSelvevikDbEntityGroupGroup(final Cursor cursor) {
    final Group _result;
    final int _cursorIndexOfId = cursor.getColumnIndex("group_id");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfInviteLink = cursor.getColumnIndex("inviteLink");
    final int _cursorIndexOfParticipantCount = cursor.getColumnIndex("participantCount");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfVisible = cursor.getColumnIndex("visible");
    final int _cursorIndexOfPinnedMessageCount = cursor.getColumnIndex("pinnedMessageCount");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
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
    final String _tmpInviteLink;
    if (_cursorIndexOfInviteLink == -1) {
      _tmpInviteLink = null;
    } else {
      _tmpInviteLink = cursor.getString(_cursorIndexOfInviteLink);
    }
    final long _tmpParticipantCount;
    if (_cursorIndexOfParticipantCount == -1) {
      _tmpParticipantCount = 0;
    } else {
      _tmpParticipantCount = cursor.getLong(_cursorIndexOfParticipantCount);
    }
    final String _tmpName;
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final Group.Type _tmpType;
    // NULL is checked before conversion, so toType is only ever given non-null strings.
    if ((_cursorIndexOfType == -1 || cursor.isNull(_cursorIndexOfType))) {
      _tmpType = null;
    } else {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfType);
      _tmpType = __enumGroupTypeToStringConverter.toType(_tmp);
    }
    final boolean _tmpVisible;
    if (_cursorIndexOfVisible == -1) {
      _tmpVisible = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfVisible);
      // Any nonzero stored value counts as visible, mirroring the 1 or 0 written by bind.
      _tmpVisible = _tmp_1 != 0;
    }
    final int _tmpPinnedMessageCount;
    if (_cursorIndexOfPinnedMessageCount == -1) {
      _tmpPinnedMessageCount = 0;
    } else {
      _tmpPinnedMessageCount = cursor.getInt(_cursorIndexOfPinnedMessageCount);
    }
    // The argument order must match the Group constructor's parameter order, because adjacent
    // String and long parameters would still compile if swapped.
    _result = new Group(_tmpId,_tmpDescription,_tmpImage,_tmpInviteLink,_tmpParticipantCount,_tmpName,_tmpType,_tmpVisible,_tmpPinnedMessageCount);
    return _result;
  }
}
