/*
 * Maps `Notification` objects to and from rows of the `notifications` table through one
 * `RoomDatabase`. Writes go through two prepared-statement adapters built once in the constructor:
 * an INSERT OR REPLACE adapter shared by every insert and update method, and a delete-by-id
 * adapter. Reads run a caller-supplied `SupportSQLiteQuery` and turn each cursor row into an
 * entity with `entityFromCursor`. Each operation comes in a blocking form and an RxJava `Single`
 * form, and the `Single` form does its database work only when subscribed.
 */
package com.selvevik.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvevik.db.entity.notification.Notification;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"deprecation", "unchecked"})
public final class NotificationDao_Impl extends NotificationDao {
  // Database that every statement, cursor and transaction in this class runs against; the two
  // adapters are bound to the same instance.
  private final RoomDatabase __db;

  // Shared by insertEntities and updateEntities, so both kinds of call write rows the same way and
  // return row ids.
  private final EntityInsertionAdapter<Notification> __insertionAdapter;

  // Deletes by `notification_id` only, so the other fields of the passed entity have no effect on
  // which row goes.
  private final EntityDeletionOrUpdateAdapter<Notification> __deletionAdapter;

  // Both adapters are built here and reused for every call, so each keeps one SQL string for this
  // DAO's lifetime.
  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapter = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` writes an id of 0 as NULL instead of 0; for example an entity with id 0
        // binds 0 to parameter 2 and the row gets a NULL key value. OR REPLACE means a row that
        // conflicts on a unique key is replaced rather than failing the insert.
        return "INSERT OR REPLACE INTO `notifications` (`isChannel`,`notification_id`,`avatarUrl`,`groupId`,`messageId`,`messageText`,`messageType`,`subtitle`,`title`,`senderId`,`receiverId`,`workspaceId`,`timestamp`,`type`,`workspaceName`,`workspacePhoto`) VALUES (?,nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification entity) {
        // Parameters are 1-based and follow the column list in the INSERT text exactly, so adding
        // or reordering a column means changing both places. The boolean is stored as 1 or 0.
        stmt.bindLong(1, entity.isChannel() ? 1L : 0L);
        stmt.bindLong(2, entity.getId());
        // Each nullable field binds SQL NULL explicitly, because a statement slot left unbound
        // from a previous use could otherwise carry an old value.
        if (entity.getAvatarUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getAvatarUrl());
        }
        if (entity.getGroupId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, entity.getGroupId());
        }
        if (entity.getMessageId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, entity.getMessageId());
        }
        if (entity.getMessageText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getMessageText());
        }
        if (entity.getMessageType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getMessageType());
        }
        if (entity.getSubtitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getSubtitle());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getTitle());
        }
        if (entity.getSenderId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getSenderId());
        }
        if (entity.getReceiverId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, entity.getReceiverId());
        }
        if (entity.getWorkspaceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, entity.getWorkspaceId());
        }
        if (entity.getTimestamp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, entity.getTimestamp());
        }
        if (entity.getType() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getType());
        }
        if (entity.getWorkspaceName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getWorkspaceName());
        }
        if (entity.getWorkspacePhoto() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getWorkspacePhoto());
        }
      }
    };
    this.__deletionAdapter = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        // The single `?` is filled with the entity's id by the bind below.
        return "DELETE FROM `notifications` WHERE `notification_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
  }

  // Runs the insert inside its own transaction and returns the new row id from insertAndReturnId;
  // if the insert throws, endTransaction runs without setTransactionSuccessful, so nothing is
  // committed.
  @Override
  public long insertEntities(Notification entity) {
    // Stops a blocking call from running while a suspending transaction holds the database.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      long _result = this.__insertionAdapter.insertAndReturnId(entity);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Same insert as the blocking form, but fromCallable defers it until subscription and runs it on
  // whatever scheduler the subscriber chooses; the blocking-form assertion is not made here.
  @Override
  public Single<Long> insertEntitiesSingle(Notification entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapter.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // All entities are written in one transaction, so a failure on any of them commits none. The
  // returned ids follow the list's order, one per entity; an empty list gives an empty result.
  @Override
  public List<Long> insertEntities(List<? extends Notification> entities) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      List<Long> _result = this.__insertionAdapter.insertAndReturnIdsList(entities);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertEntitiesSingle(List<? extends Notification> entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapter.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Uses the INSERT OR REPLACE adapter, not an UPDATE statement, so an entity with no matching row
  // is inserted instead of ignored, and the return value is a row id, not a count of changed rows.
  @Override
  public long updateEntities(Notification entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      long _result = this.__insertionAdapter.insertAndReturnId(entity);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Deferred form of the single-entity update, with the same replace-or-insert behaviour.
  @Override
  public Single<Long> updateEntitiesSingle(Notification entity) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapter.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Replace-or-insert for a whole list in one transaction, returning row ids in list order.
  @Override
  public List<Long> updateEntities(List<? extends Notification> entities) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      List<Long> _result = this.__insertionAdapter.insertAndReturnIdsList(entities);
      this.__db.setTransactionSuccessful();
      return _result;
    } finally {
      this.__db.endTransaction();
    }
  }

  // Deferred list update; the whole list commits or none of it does.
  @Override
  public Single<List<Long>> updateEntitiesSingle(List<? extends Notification> entities) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapter.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The count of deleted rows from handle is dropped, so deleting an entity whose id has no row
  // finishes silently.
  @Override
  public void deleteEntities(Notification entity) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapter.handle(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // handleMultiple runs the delete once per entity within this one transaction, so a failure
  // part-way rolls back the earlier deletes too.
  @Override
  public void deleteEntities(List<? extends Notification> entities) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__deletionAdapter.handleMultiple(entities);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Runs the caller's query and maps every row; the query's columns decide which fields get
  // filled, since missing columns fall back to defaults in entityFromCursor.
  @Override
  public List<Notification> getAllEntities(SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    // Passing false and null asks for no copy of the cursor and no cancellation signal; the cursor
    // is closed in the finally block even if mapping throws.
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      // getCount sizes the list up front; an empty result returns an empty list, never null.
      final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Notification _item;
        _item = entityFromCursor(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // RxRoom.createSingle wraps the same read loop as getAllEntities so it runs on subscription and
  // emits the full list, which may be empty.
  @Override
  public Single<List<Notification>> getAllEntitiesSingle(SupportSQLiteQuery query) {
    return RxRoom.createSingle(new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item;
            _item = entityFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Maps only the first row and ignores any others; returns null when the query yields no rows.
  @Override
  public Notification getEntity(SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
    try {
      final Notification _result;
      if(_cursor.moveToFirst()) {
        _result = entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // A `Single` cannot emit null, so an empty result is reported as EmptyResultSetException,
  // carrying the query's SQL, instead of the null that getEntity returns.
  @Override
  public Single<Notification> getEntitySingle(SupportSQLiteQuery query) {
    return RxRoom.createSingle(new Callable<Notification>() {
      @Override
      public Notification call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Notification _result;
          if(_cursor.moveToFirst()) {
            _result = entityFromCursor(_cursor);
          } else {
            _result = null;
          }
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

  // Runs the caller's query inside a transaction and reads the answer as a boolean from column 0
  // of the first row, so the query must put its result in its first column.
  @Override
  public boolean deleteEntity(SupportSQLiteQuery query) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(this.__db, query, false, null);
      try {
        final boolean _result;
        // A first-column value of 0 gives false and any other value true; for example 1 gives
        // true, and a query that returns no rows also gives false.
        if(_cursor.moveToFirst()) {
          final int _tmp;
          _tmp = _cursor.getInt(0);
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        // Marked successful only after the cursor has been read, so an exception while reading
        // rolls the transaction back.
        this.__db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
      }
    } finally {
      this.__db.endTransaction();
    }
  }

  // Builds one entity from the cursor's current row without moving the cursor. Columns are looked
  // up by name, so queries may select any subset or order of columns; a column that is absent,
  // with index -1, leaves its field at 0 for the id, null for the others, or untouched for
  // isChannel.
  private Notification entityFromCursor(final Cursor _cursor) {
    final Notification _entity;
    final Long _tmpGroupId;
    final Long _tmpMessageId;
    final Long _tmpSenderId;
    final Long _tmpReceiverId;
    final Long _tmpWorkspaceId;
    final Long _tmpTimestamp;
    final int _cursorIndexOfIsChannel = _cursor.getColumnIndex("isChannel");
    final int _cursorIndexOfId = _cursor.getColumnIndex("notification_id");
    final int _cursorIndexOfAvatarUrl = _cursor.getColumnIndex("avatarUrl");
    final int _cursorIndexOfGroupId = _cursor.getColumnIndex("groupId");
    final int _cursorIndexOfMessageId = _cursor.getColumnIndex("messageId");
    final int _cursorIndexOfMessageText = _cursor.getColumnIndex("messageText");
    final int _cursorIndexOfMessageType = _cursor.getColumnIndex("messageType");
    final int _cursorIndexOfSubtitle = _cursor.getColumnIndex("subtitle");
    final int _cursorIndexOfTitle = _cursor.getColumnIndex("title");
    final int _cursorIndexOfSenderId = _cursor.getColumnIndex("senderId");
    final int _cursorIndexOfReceiverId = _cursor.getColumnIndex("receiverId");
    final int _cursorIndexOfWorkspaceId = _cursor.getColumnIndex("workspaceId");
    final int _cursorIndexOfTimestamp = _cursor.getColumnIndex("timestamp");
    final int _cursorIndexOfType = _cursor.getColumnIndex("type");
    final int _cursorIndexOfWorkspaceName = _cursor.getColumnIndex("workspaceName");
    final int _cursorIndexOfWorkspacePhoto = _cursor.getColumnIndex("workspacePhoto");
    final long _tmpId;
    // getLong on the id column is used directly, so a SQL NULL id reads back as 0.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpAvatarUrl;
    // String columns need no isNull check, because getString already returns null for a SQL NULL.
    if (_cursorIndexOfAvatarUrl == -1) {
      _tmpAvatarUrl = null;
    } else {
      _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
    }
    // Numeric columns check isNull as well, because getLong would turn a SQL NULL into 0 and lose
    // the difference between 0 and no value.
    if (_cursorIndexOfGroupId == -1 || _cursor.isNull(_cursorIndexOfGroupId)) {
      _tmpGroupId = null;
    } else {
      _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
    }
    if (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId)) {
      _tmpMessageId = null;
    } else {
      _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
    }
    final String _tmpMessageText;
    if (_cursorIndexOfMessageText == -1) {
      _tmpMessageText = null;
    } else {
      _tmpMessageText = _cursor.getString(_cursorIndexOfMessageText);
    }
    final String _tmpMessageType;
    if (_cursorIndexOfMessageType == -1) {
      _tmpMessageType = null;
    } else {
      _tmpMessageType = _cursor.getString(_cursorIndexOfMessageType);
    }
    final String _tmpSubtitle;
    if (_cursorIndexOfSubtitle == -1) {
      _tmpSubtitle = null;
    } else {
      _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
    }
    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1) {
      _tmpTitle = null;
    } else {
      _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
    }
    if (_cursorIndexOfSenderId == -1 || _cursor.isNull(_cursorIndexOfSenderId)) {
      _tmpSenderId = null;
    } else {
      _tmpSenderId = _cursor.getLong(_cursorIndexOfSenderId);
    }
    if (_cursorIndexOfReceiverId == -1 || _cursor.isNull(_cursorIndexOfReceiverId)) {
      _tmpReceiverId = null;
    } else {
      _tmpReceiverId = _cursor.getLong(_cursorIndexOfReceiverId);
    }
    if (_cursorIndexOfWorkspaceId == -1 || _cursor.isNull(_cursorIndexOfWorkspaceId)) {
      _tmpWorkspaceId = null;
    } else {
      _tmpWorkspaceId = _cursor.getLong(_cursorIndexOfWorkspaceId);
    }
    if (_cursorIndexOfTimestamp == -1 || _cursor.isNull(_cursorIndexOfTimestamp)) {
      _tmpTimestamp = null;
    } else {
      _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
    }
    final String _tmpType;
    if (_cursorIndexOfType == -1) {
      _tmpType = null;
    } else {
      _tmpType = _cursor.getString(_cursorIndexOfType);
    }
    final String _tmpWorkspaceName;
    if (_cursorIndexOfWorkspaceName == -1) {
      _tmpWorkspaceName = null;
    } else {
      _tmpWorkspaceName = _cursor.getString(_cursorIndexOfWorkspaceName);
    }
    final String _tmpWorkspacePhoto;
    if (_cursorIndexOfWorkspacePhoto == -1) {
      _tmpWorkspacePhoto = null;
    } else {
      _tmpWorkspacePhoto = _cursor.getString(_cursorIndexOfWorkspacePhoto);
    }
    // The constructor's parameter order must match these arguments; isChannel is not among them
    // and is applied afterwards through its setter.
    _entity = new Notification(_tmpId,_tmpAvatarUrl,_tmpGroupId,_tmpMessageId,_tmpMessageText,_tmpMessageType,_tmpSubtitle,_tmpTitle,_tmpSenderId,_tmpReceiverId,_tmpWorkspaceId,_tmpTimestamp,_tmpType,_tmpWorkspaceName,_tmpWorkspacePhoto);
    // Only set when the query selected the column; otherwise the flag keeps whatever value the
    // constructor gave it. Stored 1 or 0 maps back to true or false.
    if (_cursorIndexOfIsChannel != -1) {
      final boolean _tmpIsChannel;
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsChannel);
      _tmpIsChannel = _tmp != 0;
      _entity.setChannel(_tmpIsChannel);
    }
    return _entity;
  }
}
