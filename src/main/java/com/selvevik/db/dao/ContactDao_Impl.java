/*
 * Reads and writes contacts in a Room database: the `contacts` table, plus lookups in `users` for
 * results that pair each contact with its user. Each write goes through one of two statement
 * adapters built in the constructor. It runs between beginTransaction and endTransaction and is
 * marked successful only after the statement returns, so an exception rolls it back. The Single
 * variants defer that same work until subscription. Reads run caller-supplied queries and map rows
 * into Contact objects. The ContactWithUser reads pass over the cursor twice: first to collect
 * distinct userIds, then, after bulk-loading those users with IN queries split to fit the
 * bind-parameter limit, to pair each row with its user.
 */
package com.selvevik.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvevik.db.converters.EnumUserRoleToStringConverter;
import com.selvevik.db.entity.UserRole;
import com.selvevik.db.entity.contacts.Contact;
import com.selvevik.db.entity.contacts.ContactWithUser;
import com.selvevik.db.entity.user.User;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl extends ContactDao {
  // Database that every query, transaction and adapter here runs against; it is also handed to
  // RxRoom so the Flowable reads can observe its tables.
  private final RoomDatabase __db;

  // Used by both the insert and the update methods, so an update here is an INSERT OR REPLACE
  // keyed by the table's unique constraints rather than an UPDATE statement.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  // Turns the stored `role` string back into a UserRole when users are loaded for ContactWithUser
  // results.
  private final EnumUserRoleToStringConverter __enumUserRoleToStringConverter = new EnumUserRoleToStringConverter();

  // Deletes by `clientId` alone; every other field of the passed Contact is ignored.
  private final EntityDeletionOrUpdateAdapter<Contact> __deletionAdapterOfContact;

  // Both adapters are built once here and reused by every write call; each binds one Contact into
  // its fixed SQL per row.
  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the same order that bind numbers them, 1 to 6; changing either
        // side alone would shift values into the wrong columns. With OR REPLACE, a row that
        // collides on a unique key is removed and the new one written, so the id returned is that
        // of the new row.
        return "INSERT OR REPLACE INTO `contacts` (`clientId`,`phone`,`photo`,`userId`,`firstName`,`lastName`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // clientId and phone are bound without a check; the other four may be null and are bound
        // as SQL NULL in that case.
        stmt.bindLong(1, value.getClientId());
        stmt.bindLong(2, value.getPhone());
        if (value.getPhoto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhoto());
        }
        // getUserId returns a boxed value, and this check avoids the NullPointerException that
        // unboxing null into bindLong would throw.
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUserId());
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
      }
    };
    this.__deletionAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder comes from getClientId, so a Contact whose clientId matches no
        // row deletes nothing and raises no error.
        return "DELETE FROM `contacts` WHERE `clientId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        stmt.bindLong(1, value.getClientId());
      }
    };
  }

  // Runs the insert in its own transaction. setTransactionSuccessful is reached only if the insert
  // returns, so an exception skips it and endTransaction in finally rolls back. Returns the id of
  // the written row.
  @Override
  public long insertEntities(final Contact item) {
    // Throws if called while a suspending transaction is open, before any transaction is begun
    // here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfContact.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing runs until the Single is subscribed, and each subscription repeats the insert. An
  // exception inside the transaction rolls back and reaches the subscriber as onError.
  @Override
  public Single<Long> insertEntitiesSingle(final Contact item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfContact.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All items share one transaction: either every row is written or, if any bind or insert throws,
  // none are. The returned ids follow the order of the input list, one per item.
  @Override
  public List<Long> insertEntities(final List<? extends Contact> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfContact.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Same single-transaction batch as the blocking list insert, deferred until subscription.
  @Override
  public Single<List<Long>> insertEntitiesSingle(final List<? extends Contact> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfContact.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Behaves exactly like insertEntities(Contact): INSERT OR REPLACE writes the row whether or not
  // one with the same key exists, and returns the new row id.
  @Override
  public long updateEntities(final Contact item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfContact.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deferred form of updateEntities(Contact); subscribing again performs the replace again.
  @Override
  public Single<Long> updateEntitiesSingle(final Contact item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfContact.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Replaces all items under one transaction; the id list follows the input order.
  @Override
  public List<Long> updateEntities(final List<? extends Contact> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfContact.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deferred list replace; the whole list commits or rolls back together when subscribed.
  @Override
  public Single<List<Long>> updateEntitiesSingle(final List<? extends Contact> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfContact.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deletes inside a transaction. The affected-row count from handle is discarded, so callers
  // cannot tell whether a row matched.
  @Override
  public void deleteEntities(final Contact item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContact.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One transaction wraps handleMultiple, which runs the delete once per item; if it fails
  // partway, the rollback leaves every row in place.
  @Override
  public void deleteEntities(final List<? extends Contact> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfContact.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the caller's query without a transaction and maps every row with the entity converter. An
  // empty result gives an empty list, never null.
  @Override
  public List<Contact> getAllEntities(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // The cursor is closed in finally even when row conversion throws.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Contact _item;
        // The converter reads whichever row the cursor is on, so it must be called after
        // moveToNext has positioned it.
        _item = __entityCursorConverter_comMessengerDbEntityContactsContact(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // RxRoom wraps the same read so it runs on subscription; an empty result emits an empty list
  // rather than an error.
  @Override
  public Single<List<Contact>> getAllEntitiesSingle(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            _item = __entityCursorConverter_comMessengerDbEntityContactsContact(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Only the first row is read and any extra rows are ignored; with no rows the result is null.
  @Override
  public Contact getEntity(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final Contact _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMessengerDbEntityContactsContact(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Differs from getEntity on an empty result. A Single cannot emit null, so the callable throws
  // EmptyResultSetException carrying the SQL, which the subscriber receives as onError.
  @Override
  public Single<Contact> getEntitySingle(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<Contact>() {
      @Override
      public Contact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Contact _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityContactsContact(_cursor);
          } else {
            _result = null;
          }
          // _result can be null here only through the empty-cursor branch above.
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

  // Runs the caller's SQL inside a transaction that is marked successful only after the first row
  // has been read. The boolean comes from column 0 of that row: a first value of 3 gives true, 0
  // gives false, and no row at all gives false.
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
          // SQLite has no boolean type, so the value is read as an int and any nonzero value
          // counts as true.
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

  // Runs the query again each time the `contacts` table is invalidated and emits the fresh list.
  // Changes to other tables that the caller's SQL may read do not trigger it.
  @Override
  protected Flowable<List<Contact>> getAllFlowable(final SimpleSQLiteQuery _internalQuery) {
    // The false argument means each run of the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"contacts"}, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            _item = __entityCursorConverter_comMessengerDbEntityContactsContact(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Runs again on every change to `contacts` and maps only the first row; when no row matches, the
  // callable returns null.
  @Override
  protected Flowable<Contact> getByIdFlowable(final SimpleSQLiteQuery _internalQuery) {
    return RxRoom.createFlowable(__db, false, new String[]{"contacts"}, new Callable<Contact>() {
      @Override
      public Contact call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Contact _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityContactsContact(_cursor);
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

  // Two passes over one cursor. The first gathers the distinct non-null userIds, the users for
  // those ids are loaded in bulk, and the second builds one ContactWithUser per row. For rows with
  // userIds 5, 5 and 9, the map holds only keys 5 and 9, so `users` is queried once with two
  // placeholders.
  @Override
  public List<ContactWithUser> getContactWithUserList(final SimpleSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
    try {
      // An index of -1 means the caller's SELECT did not return that column; the reads below then
      // fall back to 0 for primitives or null for objects instead of touching the cursor.
      final int _cursorIndexOfClientId = CursorUtil.getColumnIndex(_cursor, "clientId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "photo");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
      // Keys are user ids. Values start as null and are filled in by the fetch below, so a key
      // still null afterwards means no `users` row had that id.
      final LongSparseArray<User> _collectionUser = new LongSparseArray<User>();
      while(_cursor.moveToNext()) {
        final Long _key;
        if (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) {
          _key = null;
        } else {
          _key = _cursor.getLong(_cursorIndexOfUserId);
        }
        if (_key != null) {
          // The containsKey check leaves an existing entry untouched when the same userId appears
          // in several rows.
          if (!_collectionUser.containsKey(_key)) {
            _collectionUser.put(_key, null);
          }
        }
      }
      // Rewinds to before the first row so that the next moveToNext lands on row 0; without it the
      // second loop would find no rows.
      _cursor.moveToPosition(-1);
      // Must come after the key pass and before the build pass, because the build pass only reads
      // users from the map.
      __fetchRelationshipusersAscomMessengerDbEntityUserUser(_collectionUser);
      final List<ContactWithUser> _result = new ArrayList<ContactWithUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ContactWithUser _item;
        final Contact _tmpContact;
        // A Contact is built only if at least one of its six columns is present and non-null. A
        // row where all of them are null or missing, such as the unmatched side of an outer join,
        // gets a null contact but still produces a ContactWithUser item.
        if ((_cursorIndexOfClientId != -1 && !_cursor.isNull(_cursorIndexOfClientId)) || (_cursorIndexOfPhone != -1 && !_cursor.isNull(_cursorIndexOfPhone)) || (_cursorIndexOfPhoto != -1 && !_cursor.isNull(_cursorIndexOfPhoto)) || (_cursorIndexOfUserId != -1 && !_cursor.isNull(_cursorIndexOfUserId)) || (_cursorIndexOfFirstName != -1 && !_cursor.isNull(_cursorIndexOfFirstName)) || (_cursorIndexOfLastName != -1 && !_cursor.isNull(_cursorIndexOfLastName))) {
          final long _tmpClientId;
          // Because of these defaults, a query that omits clientId yields contacts whose clientId
          // is 0.
          if (_cursorIndexOfClientId == -1) {
            _tmpClientId = 0;
          } else {
            _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
          }
          final long _tmpPhone;
          if (_cursorIndexOfPhone == -1) {
            _tmpPhone = 0;
          } else {
            _tmpPhone = _cursor.getLong(_cursorIndexOfPhone);
          }
          final String _tmpPhoto;
          if (_cursorIndexOfPhoto == -1) {
            _tmpPhoto = null;
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
          }
          final Long _tmpUserId;
          if (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
          _tmpContact = new Contact(_tmpClientId,_tmpPhone,_tmpPhoto,_tmpUserId,_tmpFirstName,_tmpLastName);
        }  else  {
          _tmpContact = null;
        }
        // The user stays null when the row's userId is null or when no `users` row matched that
        // id.
        User _tmpUsersCollection = null;
        if (!_cursor.isNull(_cursorIndexOfUserId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
          _tmpUsersCollection = _collectionUser.get(_tmpKey);
        }
        // Every cursor row yields exactly one item, so the result size equals the cursor's row
        // count.
        _item = new ContactWithUser(_tmpContact,_tmpUsersCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Same two-pass assembly as getContactWithUserList, run on subscription; it emits the whole list
  // once.
  @Override
  public Single<List<ContactWithUser>> getContactWithUserListSingle(
      final SimpleSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<List<ContactWithUser>>() {
      @Override
      public List<ContactWithUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndex(_cursor, "clientId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "photo");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
          final LongSparseArray<User> _collectionUser = new LongSparseArray<User>();
          while(_cursor.moveToNext()) {
            final Long _key;
            if (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) {
              _key = null;
            } else {
              _key = _cursor.getLong(_cursorIndexOfUserId);
            }
            if (_key != null) {
              if (!_collectionUser.containsKey(_key)) {
                _collectionUser.put(_key, null);
              }
            }
          }
          // The fetch below relies on the complete key set from the first pass, so the rewind must
          // come after that pass finishes.
          _cursor.moveToPosition(-1);
          __fetchRelationshipusersAscomMessengerDbEntityUserUser(_collectionUser);
          final List<ContactWithUser> _result = new ArrayList<ContactWithUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactWithUser _item;
            final Contact _tmpContact;
            if ((_cursorIndexOfClientId != -1 && !_cursor.isNull(_cursorIndexOfClientId)) || (_cursorIndexOfPhone != -1 && !_cursor.isNull(_cursorIndexOfPhone)) || (_cursorIndexOfPhoto != -1 && !_cursor.isNull(_cursorIndexOfPhoto)) || (_cursorIndexOfUserId != -1 && !_cursor.isNull(_cursorIndexOfUserId)) || (_cursorIndexOfFirstName != -1 && !_cursor.isNull(_cursorIndexOfFirstName)) || (_cursorIndexOfLastName != -1 && !_cursor.isNull(_cursorIndexOfLastName))) {
              final long _tmpClientId;
              if (_cursorIndexOfClientId == -1) {
                _tmpClientId = 0;
              } else {
                _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
              }
              final long _tmpPhone;
              if (_cursorIndexOfPhone == -1) {
                _tmpPhone = 0;
              } else {
                _tmpPhone = _cursor.getLong(_cursorIndexOfPhone);
              }
              final String _tmpPhoto;
              if (_cursorIndexOfPhoto == -1) {
                _tmpPhoto = null;
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
              }
              final Long _tmpUserId;
              if (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
              _tmpContact = new Contact(_tmpClientId,_tmpPhone,_tmpPhoto,_tmpUserId,_tmpFirstName,_tmpLastName);
            }  else  {
              _tmpContact = null;
            }
            User _tmpUsersCollection = null;
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
              _tmpUsersCollection = _collectionUser.get(_tmpKey);
            }
            _item = new ContactWithUser(_tmpContact,_tmpUsersCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Observes both `users` and `contacts`, so a change to a user's row, such as its isOnline flag,
  // emits the list again even when no contact changed.
  @Override
  public Flowable<List<ContactWithUser>> getContactWithUserListFlowable(
      final SimpleSQLiteQuery _internalQuery) {
    return RxRoom.createFlowable(__db, false, new String[]{"users","contacts"}, new Callable<List<ContactWithUser>>() {
      @Override
      public List<ContactWithUser> call() throws Exception {
        // The whole assembly, including the IN queries for users, is repeated for every emission.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, true, null);
        try {
          final int _cursorIndexOfClientId = CursorUtil.getColumnIndex(_cursor, "clientId");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
          final int _cursorIndexOfPhoto = CursorUtil.getColumnIndex(_cursor, "photo");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
          final LongSparseArray<User> _collectionUser = new LongSparseArray<User>();
          while(_cursor.moveToNext()) {
            final Long _key;
            if (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) {
              _key = null;
            } else {
              _key = _cursor.getLong(_cursorIndexOfUserId);
            }
            if (_key != null) {
              if (!_collectionUser.containsKey(_key)) {
                _collectionUser.put(_key, null);
              }
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipusersAscomMessengerDbEntityUserUser(_collectionUser);
          final List<ContactWithUser> _result = new ArrayList<ContactWithUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactWithUser _item;
            final Contact _tmpContact;
            if ((_cursorIndexOfClientId != -1 && !_cursor.isNull(_cursorIndexOfClientId)) || (_cursorIndexOfPhone != -1 && !_cursor.isNull(_cursorIndexOfPhone)) || (_cursorIndexOfPhoto != -1 && !_cursor.isNull(_cursorIndexOfPhoto)) || (_cursorIndexOfUserId != -1 && !_cursor.isNull(_cursorIndexOfUserId)) || (_cursorIndexOfFirstName != -1 && !_cursor.isNull(_cursorIndexOfFirstName)) || (_cursorIndexOfLastName != -1 && !_cursor.isNull(_cursorIndexOfLastName))) {
              final long _tmpClientId;
              if (_cursorIndexOfClientId == -1) {
                _tmpClientId = 0;
              } else {
                _tmpClientId = _cursor.getLong(_cursorIndexOfClientId);
              }
              final long _tmpPhone;
              if (_cursorIndexOfPhone == -1) {
                _tmpPhone = 0;
              } else {
                _tmpPhone = _cursor.getLong(_cursorIndexOfPhone);
              }
              final String _tmpPhoto;
              if (_cursorIndexOfPhoto == -1) {
                _tmpPhoto = null;
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto);
              }
              final Long _tmpUserId;
              if (_cursorIndexOfUserId == -1 || _cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
              _tmpContact = new Contact(_tmpClientId,_tmpPhone,_tmpPhoto,_tmpUserId,_tmpFirstName,_tmpLastName);
            }  else  {
              _tmpContact = null;
            }
            User _tmpUsersCollection = null;
            if (!_cursor.isNull(_cursorIndexOfUserId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
              _tmpUsersCollection = _collectionUser.get(_tmpKey);
            }
            _item = new ContactWithUser(_tmpContact,_tmpUsersCollection);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Maps the cursor's current row into a Contact without moving the cursor, so callers must
  // position it first. Column indices are looked up again on each call, so converting n rows
  // repeats the six lookups n times.
  private Contact __entityCursorConverter_comMessengerDbEntityContactsContact(
      final Cursor cursor) {
    final Contact _result;
    final int _cursorIndexOfClientId = cursor.getColumnIndex("clientId");
    final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
    final int _cursorIndexOfPhoto = cursor.getColumnIndex("photo");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("userId");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("firstName");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("lastName");

    final long _tmpClientId;
    if (_cursorIndexOfClientId == -1) {
      _tmpClientId = 0;
    } else {
      _tmpClientId = cursor.getLong(_cursorIndexOfClientId);
    }
    final long _tmpPhone;
    if (_cursorIndexOfPhone == -1) {
      _tmpPhone = 0;
    } else {
      _tmpPhone = cursor.getLong(_cursorIndexOfPhone);
    }
    final String _tmpPhoto;
    if (_cursorIndexOfPhoto == -1) {
      _tmpPhoto = null;
    } else {
      _tmpPhoto = cursor.getString(_cursorIndexOfPhoto);
    }
    final Long _tmpUserId;
    // userId is the only field here checked for SQL NULL, which becomes a null Long; clientId and
    // phone are read with getLong with no null check.
    if (_cursorIndexOfUserId == -1 || cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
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
    _result = new Contact(_tmpClientId,_tmpPhone,_tmpPhoto,_tmpUserId,_tmpFirstName,_tmpLastName);
    return _result;
  }

  // Fills each key of _map with its User from `users`, leaving keys with no matching row as null.
  // A map larger than the bind-parameter limit is split into chunks that fit, and the method calls
  // itself on each chunk.
  private void __fetchRelationshipusersAscomMessengerDbEntityUserUser(
      final LongSparseArray<User> _map) {
    // An empty map returns before any SQL is built.
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches so one query never exceeds SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Worked case: a map one entry larger than the limit is sent as one full chunk, then its
      // last key alone through the remainder branch below.
      LongSparseArray<User> _tmpInnerMap = new LongSparseArray<User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Values are filled into the chunk copy, not into _map. The chunk is a separate
        // LongSparseArray, so users it finds are copied back into _map after each chunk query;
        // callers here read from the outer map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Flushes a full chunk. The call on it sees a map exactly at the limit, so it takes the
        // single-query path rather than splitting again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipusersAscomMessengerDbEntityUserUser(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          // A fresh chunk map starts the next batch, with the count reset to 0.
          _tmpInnerMap = new LongSparseArray<User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends any remainder smaller than the limit; it is skipped when the key count is an exact
      // multiple of the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipusersAscomMessengerDbEntityUserUser(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `user_id`,`username`,`description`,`jobTitle`,`firstName`,`lastName`,`phone`,`email`,`photo`,`inactive`,`blockedByMe`,`blockedByOpponent`,`inContacts`,`isOnline`,`lastSeenTimestamp`,`role`,`isDeactivated` FROM `users` WHERE `user_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key, so for three keys the statement ends in IN (?,?,?) and takes three
    // arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final int _argCount = 0 + _inputSize;
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding follows the map's key order and starts at argument index 1, as SQLite numbering
    // requires.
    for (int i = 0; i < _map.size(); i++) {
      _stmt.bindLong(_argIndex, _map.keyAt(i));
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "user_id");
      // Without a `user_id` column, rows cannot be matched to keys, so the method returns and
      // every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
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
      final int _cursorIndexOfIsDeactivated = CursorUtil.getColumnIndex(_cursor, "isDeactivated");
      // Rows whose id is NULL, or not among the requested keys, are skipped; each matching row
      // replaces its key's null value with a fully built User.
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (!(_map.containsKey(_tmpKey))) {
          continue;
        }
        final User _item;
        final long _tmpUserId;
        if (_cursorIndexOfUserId == -1) {
          _tmpUserId = 0;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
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
        // A user's phone is nullable, unlike a contact's, so SQL NULL stays null here instead of
        // being read as a number.
        if (_cursorIndexOfPhone == -1 || _cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getLong(_cursorIndexOfPhone);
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
        // Boolean columns are stored as integers: any nonzero value reads as true, and an absent
        // column reads as false.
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
          _tmpLastSeenTimestamp = 0;
        } else {
          _tmpLastSeenTimestamp = _cursor.getLong(_cursorIndexOfLastSeenTimestamp);
        }
        final UserRole _tmpRole;
        if (_cursorIndexOfRole == -1) {
          _tmpRole = null;
        } else {
          final String _tmp_5;
          _tmp_5 = _cursor.getString(_cursorIndexOfRole);
          // The stored string goes through the converter field to become a UserRole; if the `role`
          // column is absent, the converter is not called and the role stays null.
          _tmpRole = __enumUserRoleToStringConverter.toType(_tmp_5);
        }
        final boolean _tmpIsDeactivated;
        if (_cursorIndexOfIsDeactivated == -1) {
          _tmpIsDeactivated = false;
        } else {
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsDeactivated);
          _tmpIsDeactivated = _tmp_6 != 0;
        }
        _item = new User(_tmpUserId,_tmpUsername,_tmpDescription,_tmpJobTitle,_tmpFirstName,_tmpLastName,_tmpPhone,_tmpEmail,_tmpPhoto,_tmpInactive,_tmpBlockedByMe,_tmpBlockedByOpponent,_tmpInContacts,_tmpIsOnline,_tmpLastSeenTimestamp,_tmpRole,_tmpIsDeactivated);
        // Stored under the row's user_id, which is the key the callers' build pass looks up from
        // each contact's userId.
        _map.put(_tmpKey, _item);
      }
    } finally {
      _cursor.close();
    }
  }
}
