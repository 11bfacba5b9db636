/*
 * Maps User objects to and from rows of the `users` table in a Room database and implements the
 * abstract persistence operations declared by UserDao. Writes go through two statement adapters
 * built in the constructor: an INSERT OR REPLACE adapter that serves both the insert and the
 * update methods, and a DELETE adapter that matches on user_id. Each write runs inside its own
 * beginTransaction, setTransactionSuccessful, endTransaction block, so a failure rolls back
 * everything done in that call. Reads run a caller-supplied query and turn each cursor row into a
 * User through one private row mapper, returned directly, as an RxJava Single, or as a Flowable
 * that re-queries whenever `users` changes.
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

import com.selvevik.db.converters.EnumUserRoleToStringConverter;
import com.selvevik.db.entity.UserRole;
import com.selvevik.db.entity.user.User;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class UserDao_Impl extends UserDao {
  /**
   * The database that every statement, cursor and transaction in this class goes through; both
   * adapters are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Prepared INSERT OR REPLACE statement for User, reused across calls; it also backs the update
   * methods.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Deletes one row per User, matching only on user_id.
   */
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  /**
   * Turns UserRole into the text stored in the role column and back; the same instance serves
   * writes (fromType) and reads (toType).
   */
  private final EnumUserRoleToStringConverter __enumUserRoleToStringConverter = new EnumUserRoleToStringConverter();

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indices 1 to 17 in bind below, so adding or moving a
        // column means changing both together. OR REPLACE makes a row whose user_id already exists
        // get replaced instead of raising a conflict.
        return "INSERT OR REPLACE INTO `users` (`user_id`,`username`,`description`,`jobTitle`,`firstName`,`lastName`,`phone`,`email`,`photo`,`inactive`,`blockedByMe`,`blockedByOpponent`,`inContacts`,`isOnline`,`lastSeenTimestamp`,`role`,`isDeactivated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // user_id comes from a primitive long, so it is always bound as a value and never as NULL.
        stmt.bindLong(1, value.getId());
        // Nullable text fields are bound as SQL NULL explicitly rather than passing null to
        // bindString.
        if (value.getUsername() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUsername());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getJobTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJobTitle());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastName());
        }
        // phone is a boxed Long: null becomes NULL, anything else an integer, matching the isNull
        // check in the row mapper.
        if (value.getPhone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPhoto() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhoto());
        }
        // Flags are stored as 1 or 0; the row mapper reads any nonzero value back as true.
        final int _tmp;
        _tmp = value.getInactive() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getBlockedByMe() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getBlockedByOpponent() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getInContacts() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isOnline() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        // lastSeenTimestamp is a primitive long, so 0 is stored as the value 0, not as NULL.
        stmt.bindLong(15, value.getLastSeenTimestamp());
        // If the converter yields null for the role, the column gets NULL, and reading it back
        // passes null to toType.
        final String _tmp_5 = __enumUserRoleToStringConverter.fromType(value.getRole());
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.isDeactivated() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
      }
    };
    // Only the id is bound, so every other field of the User is ignored; an id that matches no row
    // deletes nothing.
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `users` WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public long insertEntities(final User item) {
    // Room's check that this blocking call is not made from inside a suspending transaction. The
    // transaction commits only if setTransactionSuccessful is reached; endTransaction in finally
    // otherwise rolls back. Returns the SQLite row id of the written row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUser.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single.fromCallable is lazy: nothing is written until subscription, and each new subscription
   * writes again.
   */
  @Override
  protected Single<Long> insertEntitiesSingle(final User item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUser.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The whole list is written in one transaction; if any row throws, setTransactionSuccessful is
   * skipped and none of the rows stay. Returned ids follow the input order.
   */
  @Override
  protected List<Long> insertEntities(final List<? extends User> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUser.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Lazy batch insert; the transaction is opened on whatever thread subscribes.
   */
  @Override
  protected Single<List<Long>> insertEntitiesSingle(final List<? extends User> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfUser.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Goes through the insertion adapter, so the write is INSERT OR REPLACE: a row with the same
   * user_id is replaced as a whole, and a missing one is inserted. The result is the row id, not a
   * count of changed rows.
   */
  @Override
  protected long updateEntities(final User item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUser.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same replace-by-id write as updateEntities, deferred until subscription.
   */
  @Override
  protected Single<Long> updateEntitiesSingle(final User item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUser.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Replaces or inserts every user in one transaction and returns their row ids in input order.
   */
  @Override
  protected List<Long> updateEntities(final List<? extends User> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfUser.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred batch form of the replace-by-id update.
   */
  @Override
  protected Single<List<Long>> updateEntitiesSingle(final List<? extends User> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfUser.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Removes the row whose user_id equals the item's id, inside its own transaction.
   */
  @Override
  protected void deleteEntities(final User item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the delete once per item; wrapping it in one transaction makes the batch
   * all-or-nothing.
   */
  @Override
  protected void deleteEntities(final List<? extends User> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the base-class body inside a transaction, so whatever statements it issues commit
   * together, and an exception from it rolls them all back.
   */
  @Override
  public User saveUser(final User user) {
    __db.beginTransaction();
    try {
      User _result = UserDao_Impl.super.saveUser(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Base-class body wrapped in a transaction, committed only if it returns normally.
   */
  @Override
  public void updateBlockedByOpponentStatus(final long userId, final boolean isBlocked) {
    __db.beginTransaction();
    try {
      UserDao_Impl.super.updateBlockedByOpponentStatus(userId, isBlocked);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction wrapping as updateBlockedByOpponentStatus, for the blocked-by-me flag.
   */
  @Override
  public void updateBlockedByMeStatus(final long userId, final boolean isBlocked) {
    __db.beginTransaction();
    try {
      UserDao_Impl.super.updateBlockedByMeStatus(userId, isBlocked);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Wraps the base-class online-status change for one user so it commits or rolls back as a unit.
   */
  @Override
  public void updateOnlineStatus(final long userId, final boolean isOnline, final long lastSeen) {
    __db.beginTransaction();
    try {
      UserDao_Impl.super.updateOnlineStatus(userId, isOnline, lastSeen);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Batch form: all ids are handled under one transaction, so a failure partway leaves none of
   * them changed.
   */
  @Override
  public void updateOnlineStatus(final List<Long> ids, final long lastSeen) {
    __db.beginTransaction();
    try {
      UserDao_Impl.super.updateOnlineStatus(ids, lastSeen);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Transaction-wrapped delegate to the base-class body.
   */
  @Override
  public void updateDeactivatedState(final long userId, final boolean isDeactivated) {
    __db.beginTransaction();
    try {
      UserDao_Impl.super.updateDeactivatedState(userId, isDeactivated);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Transaction-wrapped delegate; the role is handed to the base-class body unchanged.
   */
  @Override
  public void updateRole(final long userId, final UserRole role) {
    __db.beginTransaction();
    try {
      UserDao_Impl.super.updateRole(userId, role);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No matching rows give an empty list, never null. The cursor is closed in finally even if
   * mapping a row throws.
   */
  @Override
  public List<User> getAllEntities(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // getCount sizes the list up front so it never has to grow while rows are added.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = __entityCursorConverter_comMessengerDbEntityUserUser(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Runs the query each time the Single is subscribed; an empty result still succeeds with an
   * empty list.
   */
  @Override
  public Single<List<User>> getAllEntitiesSingle(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
            _item = __entityCursorConverter_comMessengerDbEntityUserUser(_cursor);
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
   * Only the first row is mapped and any further rows are ignored; no row yields null.
   */
  @Override
  public User getEntity(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMessengerDbEntityUserUser(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Unlike getEntity, a query with no rows makes the Single fail with EmptyResultSetException
   * carrying the SQL text, because a Single cannot emit null.
   */
  @Override
  public Single<User> getEntitySingle(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final User _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityUserUser(_cursor);
          } else {
            _result = null;
          }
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
   * Reads the first column of the first row as an int, and any nonzero value means true: a single
   * row holding 3 gives true, 0 gives false, and no rows at all give false. Running inside a
   * transaction makes whatever the query changes commit only if the read completes.
   */
  @Override
  protected boolean deleteEntity(final SupportSQLiteQuery _internalQuery) {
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
   * Listing `users` as the observed table makes Room run the callable again and emit a fresh list
   * whenever that table is written. The false argument means the query is not wrapped in a
   * transaction.
   */
  @Override
  protected Flowable<List<User>> getAllFlowable(SimpleSQLiteQuery query) {

    final SupportSQLiteQuery _internalQuery = query;
    return RxRoom.createFlowable(__db, false, new String[]{"users"}, new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
            _item = __entityCursorConverter_comMessengerDbEntityUserUser(_cursor);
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
   * Observes `users` like getAllFlowable, but only the first matching row is mapped, and the
   * callable returns null when no row matches.
   */
  @Override
  protected Flowable<User> getByIdFlowable(SimpleSQLiteQuery query) {

    final SupportSQLiteQuery _internalQuery = query;
    return RxRoom.createFlowable(__db, false, new String[]{"users"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final User _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityUserUser(_cursor);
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
   * One-shot read: unlike getAllFlowable it does not watch the table and runs the query once per
   * subscription.
   */
  @Override
  public Single<List<User>> getAllSingle(SimpleSQLiteQuery query) {

    final SupportSQLiteQuery _internalQuery = query;
    return RxRoom.createSingle(new Callable<List<User>>() {
      @Override
      public List<User> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<User> _result = new ArrayList<User>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final User _item;
            _item = __entityCursorConverter_comMessengerDbEntityUserUser(_cursor);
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
   * Columns are looked up by name, so this accepts any projection and column order. getColumnIndex
   * gives -1 for a column the query did not select, and that field gets a default: 0 for id and
   * lastSeenTimestamp, null for text, phone and role, false for flags.
   */
  private User __entityCursorConverter_comMessengerDbEntityUserUser(final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("user_id");
    final int _cursorIndexOfUsername = cursor.getColumnIndex("username");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfJobTitle = cursor.getColumnIndex("jobTitle");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("firstName");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("lastName");
    final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
    final int _cursorIndexOfEmail = cursor.getColumnIndex("email");
    final int _cursorIndexOfPhoto = cursor.getColumnIndex("photo");
    final int _cursorIndexOfInactive = cursor.getColumnIndex("inactive");
    final int _cursorIndexOfBlockedByMe = cursor.getColumnIndex("blockedByMe");
    final int _cursorIndexOfBlockedByOpponent = cursor.getColumnIndex("blockedByOpponent");
    final int _cursorIndexOfInContacts = cursor.getColumnIndex("inContacts");
    final int _cursorIndexOfOnline = cursor.getColumnIndex("isOnline");
    final int _cursorIndexOfLastSeen = cursor.getColumnIndex("lastSeenTimestamp");
    final int _cursorIndexOfRole = cursor.getColumnIndex("role");
    final int _cursorIndexOfDeactivated = cursor.getColumnIndex("isDeactivated");
    // A projection without user_id yields a User with id 0.
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0L;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpUsername;
    if (_cursorIndexOfUsername == -1) {
      _tmpUsername = null;
    } else {
      _tmpUsername = cursor.getString(_cursorIndexOfUsername);
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final String _tmpJobTitle;
    if (_cursorIndexOfJobTitle == -1) {
      _tmpJobTitle = null;
    } else {
      _tmpJobTitle = cursor.getString(_cursorIndexOfJobTitle);
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1) {
      _tmpLastName = null;
    } else {
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
    }
    // The isNull check is needed because getLong on NULL returns 0, which would turn a missing
    // phone into the number 0; with it, NULL stays null.
    final Long _tmpPhone;
    if (_cursorIndexOfPhone == -1) {
      _tmpPhone = null;
    } else {
      if (cursor.isNull(_cursorIndexOfPhone)) {
        _tmpPhone = null;
      } else {
        _tmpPhone = cursor.getLong(_cursorIndexOfPhone);
      }
    }
    final String _tmpEmail;
    if (_cursorIndexOfEmail == -1) {
      _tmpEmail = null;
    } else {
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
    }
    final String _tmpPhoto;
    if (_cursorIndexOfPhoto == -1) {
      _tmpPhoto = null;
    } else {
      _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
    }
    // Any nonzero integer counts as true: stored 1 reads as true, 0 as false.
    final boolean _tmpInactive;
    if (_cursorIndexOfInactive == -1) {
      _tmpInactive = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfInactive);
      _tmpInactive = _tmp != 0;
    }
    final boolean _tmpBlockedByMe;
    if (_cursorIndexOfBlockedByMe == -1) {
      _tmpBlockedByMe = false;
    } else {
      final int _tmp_1;
      _tmp_1 = cursor.getInt(_cursorIndexOfBlockedByMe);
      _tmpBlockedByMe = _tmp_1 != 0;
    }
    final boolean _tmpBlockedByOpponent;
    if (_cursorIndexOfBlockedByOpponent == -1) {
      _tmpBlockedByOpponent = false;
    } else {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfBlockedByOpponent);
      _tmpBlockedByOpponent = _tmp_2 != 0;
    }
    final boolean _tmpInContacts;
    if (_cursorIndexOfInContacts == -1) {
      _tmpInContacts = false;
    } else {
      final int _tmp_3;
      _tmp_3 = cursor.getInt(_cursorIndexOfInContacts);
      _tmpInContacts = _tmp_3 != 0;
    }
    final boolean _tmpIsOnline;
    if (_cursorIndexOfOnline == -1) {
      _tmpIsOnline = false;
    } else {
      final int _tmp_4;
      _tmp_4 = cursor.getInt(_cursorIndexOfOnline);
      _tmpIsOnline = _tmp_4 != 0;
    }
    final long _tmpLastSeenTimestamp;
    if (_cursorIndexOfLastSeen == -1) {
      _tmpLastSeenTimestamp = 0L;
    } else {
      _tmpLastSeenTimestamp = cursor.getLong(_cursorIndexOfLastSeen);
    }
    // The stored text goes to the converter as is, including null when the column holds NULL.
    final UserRole _tmpRole;
    if (_cursorIndexOfRole == -1) {
      _tmpRole = null;
    } else {
      final String _tmp_5;
      _tmp_5 = cursor.getString(_cursorIndexOfRole);
      _tmpRole = __enumUserRoleToStringConverter.toType(_tmp_5);
    }
    final boolean _tmpIsDeactivated;
    if (_cursorIndexOfDeactivated == -1) {
      _tmpIsDeactivated = false;
    } else {
      final int _tmp_6;
      _tmp_6 = cursor.getInt(_cursorIndexOfDeactivated);
      _tmpIsDeactivated = _tmp_6 != 0;
    }
    // The arguments follow the User constructor's parameter order, which matches the column order
    // used in the insert statement.
    final User _result = new User(_tmpId,_tmpUsername,_tmpDescription,_tmpJobTitle,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpEmail,_tmpPhoto,_tmpInactive,_tmpBlockedByMe,_tmpBlockedByOpponent,_tmpInContacts,_tmpIsOnline,_tmpLastSeenTimestamp,_tmpRole,_tmpIsDeactivated);
    return _result;
  }
}
