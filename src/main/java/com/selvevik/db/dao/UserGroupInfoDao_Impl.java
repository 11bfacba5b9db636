/*
 * Maps rows of the `user_group_info` table, which links a user id, a group id and a group role, to
 * `UserGroupInfo` objects and back, and joins them with user rows into `UserWithInfo` pairs.
 * Writes go through three statement adapters built once in the constructor and bound against the
 * shared `RoomDatabase`; each blocking write runs inside its own database transaction. Reads
 * either take a caller-built query and map each row with `__readUserGroupInfo_1`, or map a wider
 * joined row into a `User` plus a `UserGroupInfo`. Every method comes in a blocking form or an
 * RxJava form (`Single` or `Flowable`) that does the same work when subscribed. Group and user
 * roles are stored as text and turned back into enums through the two converter fields.
 */
package com.selvevik.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvevik.db.converters.EnumGroupRoleToStringConverter;
import com.selvevik.db.converters.EnumUserRoleToStringConverter;
import com.selvevik.db.entity.GroupRole;
import com.selvevik.db.entity.UserRole;
import com.selvevik.db.entity.counter.UserWithInfo;
import com.selvevik.db.entity.user.User;
import com.selvevik.db.entity.user.UserGroupInfo;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements every abstract and protected query method of `UserGroupInfoDao` against one
 * `RoomDatabase`; it holds no state besides the database, the adapters built from it and the two
 * converters.
 */
@SuppressWarnings("unchecked")
public final class UserGroupInfoDao_Impl extends UserGroupInfoDao {
  /**
   * Database every statement, cursor query and transaction in this class runs against; the
   * adapters below are built from it too, so all of them share one connection pool and transaction
   * state.
   */
  private final RoomDatabase __db;

  /**
   * Adapter for `INSERT OR REPLACE`, used by both the insert and the update families, so an update
   * of a row that does not exist yet adds it, and an insert that hits an existing key overwrites
   * that row.
   */
  private final EntityInsertionAdapter<UserGroupInfo> __insertionAdapterOfUserGroupInfo;

  /**
   * Adapter for `INSERT OR ABORT`, used only by `insertUserGroupInfo`, so a conflicting row makes
   * the insert fail with an exception instead of overwriting.
   */
  private final EntityInsertionAdapter<UserGroupInfo> __insertionAdapterOfUserGroupInfo_1;

  /**
   * Adapter whose statement deletes by `userId` alone, so deleting one `UserGroupInfo` removes
   * every row with that user id, whatever its `groupId` or role.
   */
  private final EntityDeletionOrUpdateAdapter<UserGroupInfo> __deletionAdapterOfUserGroupInfo;

  /**
   * Converts `GroupRole` to the stored string on write and back on read; shared by both insertion
   * adapters, `__readUserGroupInfo_1` and both joined readers.
   */
  private final EnumGroupRoleToStringConverter __groupRoleEnumConverter = new EnumGroupRoleToStringConverter();

  /**
   * Converts the stored `role` text of a joined user row into `UserRole`; used only when building
   * `User` objects in the joined readers.
   */
  private final EnumUserRoleToStringConverter __userRoleEnumConverter = new EnumUserRoleToStringConverter();

  /**
   * Builds all three adapters up front so that each write method only binds values and runs a
   * prepared statement.
   */
  public UserGroupInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The three `?` placeholders are bound in column order by `bind` below: 1 is `userId`, 2 is
    // `groupId`, 3 is `groupRole`.
    this.__insertionAdapterOfUserGroupInfo = new EntityInsertionAdapter<UserGroupInfo>(__db) {
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_group_info` (`userId`,`groupId`,`groupRole`) VALUES (?,?,?)";
      }

      // Fills one statement from one entity; the insert adapter calls it once per entity, so for a
      // list it runs once per element.
      public void bind(SupportSQLiteStatement stmt, UserGroupInfo value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getGroupId());
        final String _tmp;
        // A role the converter maps to null is written as SQL NULL instead of a string, so a
        // `UserGroupInfo` with no role still stores a row.
        _tmp = __groupRoleEnumConverter.fromType(value.getGroupRole());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // Same column binding as the replace adapter; only the conflict clause differs, which is why
    // the two are kept as separate adapters.
    this.__insertionAdapterOfUserGroupInfo_1 = new EntityInsertionAdapter<UserGroupInfo>(__db) {
      public String createQuery() {
        return "INSERT OR ABORT INTO `user_group_info` (`userId`,`groupId`,`groupRole`) VALUES (?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, UserGroupInfo value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getGroupId());
        final String _tmp;
        _tmp = __groupRoleEnumConverter.fromType(value.getGroupRole());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    // Binds only the user id, so the `groupId` and `groupRole` of the passed entity play no part
    // in which rows are removed.
    this.__deletionAdapterOfUserGroupInfo = new EntityDeletionOrUpdateAdapter<UserGroupInfo>(__db) {
      public String createQuery() {
        return "DELETE FROM `user_group_info` WHERE `userId` = ?";
      }

      public void bind(SupportSQLiteStatement stmt, UserGroupInfo value) {
        stmt.bindLong(1, value.getUserId());
      }
    };
  }

  /**
   * Writes or overwrites one row in its own transaction and returns the row id reported for the
   * insert.
   */
  @Override
  public long insertEntities(UserGroupInfo items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` in
      // `finally` rolls the write back, so the caller never sees a half-done change.
      long _result = __insertionAdapterOfUserGroupInfo.insertAndReturnId(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred form of the single insert: nothing runs until the `Single` is subscribed, and it runs
   * on whatever scheduler the subscriber chooses; a failure arrives as `onError` instead of a
   * thrown exception.
   */
  @Override
  public Single<Long> insertEntitiesSingle(UserGroupInfo items) {
    // `fromCallable` runs the lambda once per subscription, so subscribing twice writes the row
    // twice (harmless here because the statement replaces on conflict).
    return Single.fromCallable(() -> {
      __db.beginTransaction();
      try {
        long _result = __insertionAdapterOfUserGroupInfo.insertAndReturnId(items);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    });
  }

  /**
   * Inserts the whole list in one transaction, so either all rows are written or, on any failure,
   * none are; the returned ids are in the same order as the input.
   */
  @Override
  public List<Long> insertEntities(List<? extends UserGroupInfo> items) {
    List<Long> _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An empty list yields an empty id list and an empty committed transaction.
      _result = __insertionAdapterOfUserGroupInfo.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  /**
   * Deferred, all-or-nothing form of the list insert; the id list is emitted only after the
   * transaction commits.
   */
  @Override
  public Single<List<Long>> insertEntitiesSingle(List<? extends UserGroupInfo> items) {
    return Single.fromCallable(() -> {
      List<Long> _result;
      __db.beginTransaction();
      try {
        _result = __insertionAdapterOfUserGroupInfo.insertAndReturnIdsList(items);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return _result;
    });
  }

  /**
   * Update is carried out with the same `INSERT OR REPLACE` statement as insert, so it creates the
   * row when missing and returns a row id rather than a count of changed rows.
   */
  @Override
  public long updateEntities(UserGroupInfo items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the replace adapter, not the deletion-or-update kind, which is why a return value
      // here is a row id.
      long _result = __insertionAdapterOfUserGroupInfo.insertAndReturnId(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred form of the single update, with the same replace semantics and the row id as the
   * emitted value.
   */
  @Override
  public Single<Long> updateEntitiesSingle(UserGroupInfo items) {
    return Single.fromCallable(() -> {
      __db.beginTransaction();
      try {
        long _result = __insertionAdapterOfUserGroupInfo.insertAndReturnId(items);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    });
  }

  /**
   * Replaces or adds every row of the list in one transaction; any failure rolls back the whole
   * batch.
   */
  @Override
  public List<Long> updateEntities(List<? extends UserGroupInfo> items) {
    List<Long> _result;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _result = __insertionAdapterOfUserGroupInfo.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  /**
   * Deferred form of the list update; subscribing runs the full batch transaction again.
   */
  @Override
  public Single<List<Long>> updateEntitiesSingle(List<? extends UserGroupInfo> items) {
    return Single.fromCallable(() -> {
      List<Long> _result;
      __db.beginTransaction();
      try {
        _result = __insertionAdapterOfUserGroupInfo.insertAndReturnIdsList(items);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
      return _result;
    });
  }

  /**
   * Strict insert: because it uses the `OR ABORT` adapter, a constraint conflict throws and the
   * transaction rolls back instead of replacing the existing row; it returns no id.
   */
  @Override
  public void insertUserGroupInfo(UserGroupInfo items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `insert` ignores the row id, unlike `insertAndReturnId` used by the other insert methods.
      __insertionAdapterOfUserGroupInfo_1.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every row whose `userId` matches the entity's user id, in one transaction.
   */
  @Override
  public void deleteEntities(UserGroupInfo items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` binds the entity into the delete statement and runs it once.
      __deletionAdapterOfUserGroupInfo.handle(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the user-id delete once per list element inside a single transaction; two entities with
   * the same user id just make the second delete match nothing.
   */
  @Override
  public void deleteEntities(List<? extends UserGroupInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handleMultiple` reuses one statement and rebinds it for each element, so the batch
      // commits or rolls back as a whole.
      __deletionAdapterOfUserGroupInfo.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs any caller-supplied query and maps each result row to a `UserGroupInfo`; columns the
   * query does not return get default values instead of causing an error.
   */
  @Override
  public List<UserGroupInfo> getAllEntities(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sizing the list from the cursor count avoids regrowth; zero rows gives an empty list,
      // never null.
      final List<UserGroupInfo> _result = new ArrayList<UserGroupInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UserGroupInfo _item;
        // Column positions are looked up again inside the helper for every row, so the query's
        // column order does not matter, only the column names.
        _item = __readUserGroupInfo_1(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Deferred form of `getAllEntities`; the query runs on subscription, and an empty result emits
   * an empty list rather than an error.
   */
  @Override
  public Single<List<UserGroupInfo>> getAllEntitiesSingle(SupportSQLiteQuery query) {
    return RxRoom.createSingle(new Callable<List<UserGroupInfo>>() {
      @Override
      public List<UserGroupInfo> call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          List<UserGroupInfo> _result = new ArrayList<UserGroupInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserGroupInfo _item;
            _item = __readUserGroupInfo_1(_cursor);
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
   * Reads only the first row of the query result; further rows are ignored and no row gives null.
   */
  @Override
  public UserGroupInfo getEntity(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final UserGroupInfo _result;
      // `moveToFirst` returns false on an empty cursor, which is the only path to a null result.
      if(_cursor.moveToFirst()) {
        _result = __readUserGroupInfo_1(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Unlike `getEntity`, this form never emits null: an empty result becomes an error, because a
   * `Single` must deliver a value or an error.
   */
  @Override
  public Single<UserGroupInfo> getEntitySingle(SupportSQLiteQuery query) {
    return RxRoom.createSingle(new Callable<UserGroupInfo>() {
      @Override
      public UserGroupInfo call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final UserGroupInfo _result;
          if(_cursor.moveToFirst()) {
            _result = __readUserGroupInfo_1(_cursor);
          } else {
            _result = null;
          }
          // The error message carries the query's SQL text, so the failing lookup can be
          // identified from the exception alone.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Runs a caller-supplied query inside a transaction and reads its first column of its first row
   * as an integer, returning true when that value is non-zero; for example a result of 3 gives
   * true, 0 gives false, and no row at all gives false.
   */
  @Override
  public boolean deleteEntity(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query runs inside a transaction, so whatever it changes is committed together with the
    // read of its result, or rolled back if reading fails.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        final boolean _result;
        if(_cursor.moveToFirst()) {
          final int _tmp;
          // Only column 0 is read, so the query has to put the value to test first.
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
   * Emits a fresh list of user-and-group pairs each time the `users` or `user_group_info` table
   * changes; the query must alias the user id column as `user_id` so it does not clash with the
   * link table's `userId`.
   */
  @Override
  protected Flowable<List<UserWithInfo>> getUsersWithInfoFlowable(SimpleSQLiteQuery query) {
    // The table-name array is what the flowable watches; a change to any other table the query
    // joins does not trigger a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"users","user_group_info"}, new Callable<List<UserWithInfo>>() {
      @Override
      public List<UserWithInfo> call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // Column indexes are resolved once per run, before the loop; a name the query does not
          // return yields -1, and every field read below treats -1 as "use the default".
          final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "user_id");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
          final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndex(_cursor, "jobTitle");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "photo");
          final int _cursorIndexOfInactive = CursorUtil.getColumnIndex(_cursor, "inactive");
          final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndex(_cursor, "blockedByMe");
          final int _cursorIndexOfBlockedByOpponent = CursorUtil.getColumnIndex(_cursor, "blockedByOpponent");
          final int _cursorIndexOfInContacts = CursorUtil.getColumnIndex(_cursor, "inContacts");
          final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndex(_cursor, "isOnline");
          final int _cursorIndexOfLastSeenTimestamp = CursorUtil.getColumnIndex(_cursor, "lastSeenTimestamp");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndex(_cursor, "role");
          final int _cursorIndexOfDeactivated = CursorUtil.getColumnIndex(_cursor, "isDeactivated");
          // `userId`, `groupId` and `groupRole` feed the `UserGroupInfo` half of each pair,
          // separate from the user's own id read through `user_id`.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
          final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndex(_cursor, "groupRole");
          List<UserWithInfo> _result = new ArrayList<UserWithInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _tmpUser;
            final boolean _tmpUser_nonNull;
            // The `User` half is built unless all 17 of its columns are missing or NULL; an outer
            // join row with no matching user therefore gives a null user instead of an object full
            // of defaults.
            _tmpUser_nonNull = !((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfUsername == -1 || _cursor.isNull(_cursorIndexOfUsername)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfJobTitle == -1 || _cursor.isNull(_cursorIndexOfJobTitle)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhone == -1 || _cursor.isNull(_cursorIndexOfPhone)) && (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) && (_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfInactive == -1 || _cursor.isNull(_cursorIndexOfInactive)) && (_cursorIndexOfBlockedByMe == -1 || _cursor.isNull(_cursorIndexOfBlockedByMe)) && (_cursorIndexOfBlockedByOpponent == -1 || _cursor.isNull(_cursorIndexOfBlockedByOpponent)) && (_cursorIndexOfInContacts == -1 || _cursor.isNull(_cursorIndexOfInContacts)) && (_cursorIndexOfIsOnline == -1 || _cursor.isNull(_cursorIndexOfIsOnline)) && (_cursorIndexOfLastSeenTimestamp == -1 || _cursor.isNull(_cursorIndexOfLastSeenTimestamp)) && (_cursorIndexOfRole == -1 || _cursor.isNull(_cursorIndexOfRole)) && (_cursorIndexOfDeactivated == -1 || _cursor.isNull(_cursorIndexOfDeactivated)));
            if (_tmpUser_nonNull) {
              final long _tmpId;
              if (_cursorIndexOfId == -1) {
                _tmpId = 0L;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
              final String _tmpUsername;
              if (_cursorIndexOfUsername == -1) {
                _tmpUsername = null;
              } else {
                _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
              }
              final String _tmpDescription;
              if (_cursorIndexOfDescription == -1) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpJobTitle;
              if (_cursorIndexOfJobTitle == -1) {
                _tmpJobTitle = null;
              } else {
                _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
              }
              final String _tmpFirstName;
              if (_cursorIndexOfFirstName == -1) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursorIndexOfLastName == -1) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final Long _tmpPhone;
              if (_cursorIndexOfPhone == -1) {
                _tmpPhone = null;
              } else {
                // Phone is read into a boxed `Long` and checked for NULL first, so a stored NULL
                // stays null instead of turning into a number.
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                  _tmpPhone = null;
                } else {
                  _tmpPhone = _cursor.getLong(_cursorIndexOfPhone);
                }
              }
              final String _tmpEmail;
              if (_cursorIndexOfEmail == -1) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              final String _tmpPhoto;
              if (_cursorIndexOfPhoto == -1) {
                _tmpPhoto = null;
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
              }
              // Flags are stored as integers; any non-zero value reads as true, for example 1 or 2
              // give true and 0 gives false, and a missing column gives false.
              final boolean _tmpInactive;
              if (_cursorIndexOfInactive == -1) {
                _tmpInactive = false;
              } else {
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfInactive);
                _tmpInactive = _tmp != 0;
              }
              final boolean _tmpBlockedByMe;
              if (_cursorIndexOfBlockedByMe == -1) {
                _tmpBlockedByMe = false;
              } else {
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfBlockedByMe);
                _tmpBlockedByMe = _tmp_1 != 0;
              }
              final boolean _tmpBlockedByOpponent;
              if (_cursorIndexOfBlockedByOpponent == -1) {
                _tmpBlockedByOpponent = false;
              } else {
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfBlockedByOpponent);
                _tmpBlockedByOpponent = _tmp_2 != 0;
              }
              final boolean _tmpInContacts;
              if (_cursorIndexOfInContacts == -1) {
                _tmpInContacts = false;
              } else {
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfInContacts);
                _tmpInContacts = _tmp_3 != 0;
              }
              final boolean _tmpIsOnline;
              if (_cursorIndexOfIsOnline == -1) {
                _tmpIsOnline = false;
              } else {
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnline);
                _tmpIsOnline = _tmp_4 != 0;
              }
              final long _tmpLastSeenTimestamp;
              if (_cursorIndexOfLastSeenTimestamp == -1) {
                _tmpLastSeenTimestamp = 0L;
              } else {
                _tmpLastSeenTimestamp = _cursor.getLong(_cursorIndexOfLastSeenTimestamp);
              }
              final UserRole _tmpRole;
              if (_cursorIndexOfRole == -1) {
                _tmpRole = null;
              } else {
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfRole);
                // The stored text is handed to the user-role converter; a missing `role` column
                // gives a null role without calling the converter.
                _tmpRole = __userRoleEnumConverter.toType(_tmp_5);
              }
              final boolean _tmpDeactivated;
              if (_cursorIndexOfDeactivated == -1) {
                _tmpDeactivated = false;
              } else {
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfDeactivated);
                _tmpDeactivated = _tmp_6 != 0;
              }
              // Argument order must match the `User` constructor exactly; adding a column means
              // adding both an index lookup above and the argument here.
              _tmpUser = new User(_tmpId,_tmpUsername,_tmpDescription,_tmpJobTitle,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpEmail,_tmpPhoto,_tmpInactive,_tmpBlockedByMe,_tmpBlockedByOpponent,_tmpInContacts,_tmpIsOnline,_tmpLastSeenTimestamp,_tmpRole,_tmpDeactivated);
            } else  {
              _tmpUser = null;
            }
            final UserGroupInfo _tmpInfo;
            final boolean _tmpInfo_nonNull;
            // Same all-missing-or-NULL test for the link half: it becomes null only when `userId`,
            // `groupId` and `groupRole` are all absent or NULL, so a user with no group row is
            // emitted with null info.
            _tmpInfo_nonNull = !((_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) && (_cursorIndexOfGroupRole == -1 || _cursor.isNull(_cursorIndexOfGroupRole)));
            if (_tmpInfo_nonNull) {
              final long _tmpUserId;
              if (_cursorIndexOfUserId == -1) {
                _tmpUserId = 0L;
              } else {
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              }
              final long _tmpGroupId;
              if (_cursorIndexOfGroupId == -1) {
                _tmpGroupId = 0L;
              } else {
                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
              }
              final GroupRole _tmpGroupRole;
              if (_cursorIndexOfGroupRole == -1) {
                _tmpGroupRole = null;
              } else {
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfGroupRole);
                // The group role goes through the same converter the insertion adapters use, so
                // text written by them reads back as the same enum.
                _tmpGroupRole = __groupRoleEnumConverter.toType(_tmp_7);
              }
              _tmpInfo = new UserGroupInfo(_tmpUserId,_tmpGroupId,_tmpGroupRole);
            } else  {
              _tmpInfo = null;
            }
            final UserWithInfo _item;
            // Each row becomes one pair, even when both halves are null, so the list length always
            // equals the cursor's row count.
            _item = new UserWithInfo(_tmpUser,_tmpInfo);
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
   * Blocking, one-shot form of `getUsersWithInfoFlowable` with identical mapping; it does not
   * watch any table.
   */
  @Override
  protected List<UserWithInfo> getUsersWithInfo(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // As in the flowable form, the user id must come through the alias `user_id`, because the
      // plain `userId` column is read into the link object below.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "user_id");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfJobTitle = CursorUtil.getColumnIndex(_cursor, "jobTitle");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "photo");
      final int _cursorIndexOfInactive = CursorUtil.getColumnIndex(_cursor, "inactive");
      final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndex(_cursor, "blockedByMe");
      final int _cursorIndexOfBlockedByOpponent = CursorUtil.getColumnIndex(_cursor, "blockedByOpponent");
      final int _cursorIndexOfInContacts = CursorUtil.getColumnIndex(_cursor, "inContacts");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndex(_cursor, "isOnline");
      final int _cursorIndexOfLastSeenTimestamp = CursorUtil.getColumnIndex(_cursor, "lastSeenTimestamp");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndex(_cursor, "role");
      final int _cursorIndexOfDeactivated = CursorUtil.getColumnIndex(_cursor, "isDeactivated");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      final int _cursorIndexOfGroupRole = CursorUtil.getColumnIndex(_cursor, "groupRole");
      final List<UserWithInfo> _result = new ArrayList<UserWithInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _tmpUser;
        final boolean _tmpUser_nonNull;
        // A user is built when at least one of its 17 columns is present and non-NULL; otherwise
        // the pair carries a null user.
        _tmpUser_nonNull = !((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfUsername == -1 || _cursor.isNull(_cursorIndexOfUsername)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfJobTitle == -1 || _cursor.isNull(_cursorIndexOfJobTitle)) && (_cursorIndexOfFirstName == -1 || _cursor.isNull(_cursorIndexOfFirstName)) && (_cursorIndexOfLastName == -1 || _cursor.isNull(_cursorIndexOfLastName)) && (_cursorIndexOfPhone == -1 || _cursor.isNull(_cursorIndexOfPhone)) && (_cursorIndexOfEmail == -1 || _cursor.isNull(_cursorIndexOfEmail)) && (_cursorIndexOfPhoto == -1 || _cursor.isNull(_cursorIndexOfPhoto)) && (_cursorIndexOfInactive == -1 || _cursor.isNull(_cursorIndexOfInactive)) && (_cursorIndexOfBlockedByMe == -1 || _cursor.isNull(_cursorIndexOfBlockedByMe)) && (_cursorIndexOfBlockedByOpponent == -1 || _cursor.isNull(_cursorIndexOfBlockedByOpponent)) && (_cursorIndexOfInContacts == -1 || _cursor.isNull(_cursorIndexOfInContacts)) && (_cursorIndexOfIsOnline == -1 || _cursor.isNull(_cursorIndexOfIsOnline)) && (_cursorIndexOfLastSeenTimestamp == -1 || _cursor.isNull(_cursorIndexOfLastSeenTimestamp)) && (_cursorIndexOfRole == -1 || _cursor.isNull(_cursorIndexOfRole)) && (_cursorIndexOfDeactivated == -1 || _cursor.isNull(_cursorIndexOfDeactivated)));
        if (_tmpUser_nonNull) {
          final long _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0L;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final String _tmpUsername;
          if (_cursorIndexOfUsername == -1) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription == -1) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpJobTitle;
          if (_cursorIndexOfJobTitle == -1) {
            _tmpJobTitle = null;
          } else {
            _tmpJobTitle = _cursor.getString(_cursorIndexOfJobTitle);
          }
          final String _tmpFirstName;
          if (_cursorIndexOfFirstName == -1) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursorIndexOfLastName == -1) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          // Phone is the one user field that keeps SQL NULL as null; the other number fields fall
          // back to 0 or false only when their column is missing.
          final Long _tmpPhone;
          if (_cursorIndexOfPhone == -1) {
            _tmpPhone = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getLong(_cursorIndexOfPhone);
            }
          }
          final String _tmpEmail;
          if (_cursorIndexOfEmail == -1) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpPhoto;
          if (_cursorIndexOfPhoto == -1) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          final boolean _tmpInactive;
          if (_cursorIndexOfInactive == -1) {
            _tmpInactive = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfInactive);
            _tmpInactive = _tmp != 0;
          }
          final boolean _tmpBlockedByMe;
          if (_cursorIndexOfBlockedByMe == -1) {
            _tmpBlockedByMe = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBlockedByMe);
            _tmpBlockedByMe = _tmp_1 != 0;
          }
          final boolean _tmpBlockedByOpponent;
          if (_cursorIndexOfBlockedByOpponent == -1) {
            _tmpBlockedByOpponent = false;
          } else {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfBlockedByOpponent);
            _tmpBlockedByOpponent = _tmp_2 != 0;
          }
          final boolean _tmpInContacts;
          if (_cursorIndexOfInContacts == -1) {
            _tmpInContacts = false;
          } else {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfInContacts);
            _tmpInContacts = _tmp_3 != 0;
          }
          final boolean _tmpIsOnline;
          if (_cursorIndexOfIsOnline == -1) {
            _tmpIsOnline = false;
          } else {
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsOnline);
            _tmpIsOnline = _tmp_4 != 0;
          }
          final long _tmpLastSeenTimestamp;
          if (_cursorIndexOfLastSeenTimestamp == -1) {
            _tmpLastSeenTimestamp = 0L;
          } else {
            _tmpLastSeenTimestamp = _cursor.getLong(_cursorIndexOfLastSeenTimestamp);
          }
          final UserRole _tmpRole;
          if (_cursorIndexOfRole == -1) {
            _tmpRole = null;
          } else {
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfRole);
            _tmpRole = __userRoleEnumConverter.toType(_tmp_5);
          }
          final boolean _tmpDeactivated;
          if (_cursorIndexOfDeactivated == -1) {
            _tmpDeactivated = false;
          } else {
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDeactivated);
            _tmpDeactivated = _tmp_6 != 0;
          }
          _tmpUser = new User(_tmpId,_tmpUsername,_tmpDescription,_tmpJobTitle,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpEmail,_tmpPhoto,_tmpInactive,_tmpBlockedByMe,_tmpBlockedByOpponent,_tmpInContacts,_tmpIsOnline,_tmpLastSeenTimestamp,_tmpRole,_tmpDeactivated);
        } else  {
          _tmpUser = null;
        }
        final UserGroupInfo _tmpInfo;
        final boolean _tmpInfo_nonNull;
        // Produces a null `UserGroupInfo` only when all three link columns are missing or NULL,
        // which is what a user without a membership row yields in an outer join.
        _tmpInfo_nonNull = !((_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) && (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) && (_cursorIndexOfGroupRole == -1 || _cursor.isNull(_cursorIndexOfGroupRole)));
        if (_tmpInfo_nonNull) {
          final long _tmpUserId;
          if (_cursorIndexOfUserId == -1) {
            _tmpUserId = 0L;
          } else {
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          }
          final long _tmpGroupId;
          if (_cursorIndexOfGroupId == -1) {
            _tmpGroupId = 0L;
          } else {
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
          }
          final GroupRole _tmpGroupRole;
          if (_cursorIndexOfGroupRole == -1) {
            _tmpGroupRole = null;
          } else {
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfGroupRole);
            _tmpGroupRole = __groupRoleEnumConverter.toType(_tmp_7);
          }
          _tmpInfo = new UserGroupInfo(_tmpUserId,_tmpGroupId,_tmpGroupRole);
        } else  {
          _tmpInfo = null;
        }
        final UserWithInfo _item;
        _item = new UserWithInfo(_tmpUser,_tmpInfo);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps the cursor's current row to one `UserGroupInfo` by column name; used by `getAllEntities`,
   * `getEntity` and their Rx forms, which all accept arbitrary queries.
   */
  private UserGroupInfo __readUserGroupInfo_1(final Cursor _cursor) {
    // Plain `Cursor.getColumnIndex` returns -1 for an unknown name, which the branches below turn
    // into 0 or null; the lookup is repeated for every row because the helper is called once per
    // row.
    final int _cursorIndexOfUserId = _cursor.getColumnIndex("userId");
    final int _cursorIndexOfGroupId = _cursor.getColumnIndex("groupId");
    final int _cursorIndexOfGroupRole = _cursor.getColumnIndex("groupRole");
    final long _tmpUserId;
    // A query without `userId` still yields an object, with user id 0 rather than a failure.
    if (_cursorIndexOfUserId == -1) {
      _tmpUserId = 0L;
    } else {
      _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
    }
    final long _tmpGroupId;
    if (_cursorIndexOfGroupId == -1) {
      _tmpGroupId = 0L;
    } else {
      _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
    }
    final GroupRole _tmpGroupRole;
    // Without a `groupRole` column the role is null and the converter is not called; with the
    // column present, the converter decides what a NULL or unknown string becomes.
    if (_cursorIndexOfGroupRole == -1) {
      _tmpGroupRole = null;
    } else {
      final String _tmp;
      _tmp = _cursor.getString(_cursorIndexOfGroupRole);
      _tmpGroupRole = __groupRoleEnumConverter.toType(_tmp);
    }
    // The caller owns and closes the cursor; this helper only reads the current row and never
    // moves it.
    final UserGroupInfo _item = new UserGroupInfo(_tmpUserId,_tmpGroupId,_tmpGroupRole);
    return _item;
  }
}
