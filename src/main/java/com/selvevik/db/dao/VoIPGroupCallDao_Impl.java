/*
 * Persists VoIPGroupCall records in the voip_group_call table of a Room database and reads them
 * back, flattening each call's initiator user, connection user, group information and socket
 * connection into prefixed columns of a single row. The insert, update and delete methods all go
 * through two statement adapters built once in the constructor: an INSERT OR REPLACE shared by
 * inserts and updates, and a DELETE keyed on callId. Reads take a caller-supplied query and map
 * each cursor row through one private converter, which tolerates absent columns and rebuilds each
 * nested object only when some of its columns hold data. Writes run inside a transaction that
 * commits only when the adapter call returns normally. The Single and Flowable variants defer
 * their work until subscription, and the Flowable ones re-run their query whenever voip_group_call
 * is invalidated.
 */
package com.selvevik.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvevik.db.converters.EnumVoIPChatTypeToStringConverter;
import com.selvevik.db.converters.EnumVoIPGroupCallTypeToStringConverter;
import com.selvevik.db.entity.voip.VoIPChatType;
import com.selvevik.db.entity.voip.VoIPGroupCall;
import com.selvevik.db.entity.voip.VoIPGroupCallType;
import com.selvevik.db.entity.voip.VoIPGroupInformation;
import com.selvevik.db.entity.voip.VoIPSocketConnection;
import com.selvevik.db.entity.voip.VoIPUser;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each overridden method either wraps an adapter call in a transaction or runs a caller-supplied
 * query and converts the rows it returns.
 */
@SuppressWarnings("unchecked")
public final class VoIPGroupCallDao_Impl extends VoIPGroupCallDao {
  /**
   * Database that every statement and query here runs against, and whose transactions the write
   * methods open and end.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by every insert and update method, so all of them
   * write rows with the same column layout.
   */
  private final EntityInsertionAdapter<VoIPGroupCall> __insertionAdapterOfVoIPGroupCall;

  /**
   * Used by both delete overloads; it matches rows by callId only.
   */
  private final EntityDeletionOrUpdateAdapter<VoIPGroupCall> __deletionAdapterOfVoIPGroupCall;

  /**
   * The two converters turn the enum fields into stored strings and back, and the same instances
   * serve both binding and reading, so a value written by one is read by its counterpart.
   */
  private final EnumVoIPChatTypeToStringConverter __enumVoIPChatTypeToStringConverter = new EnumVoIPChatTypeToStringConverter();

  private final EnumVoIPGroupCallTypeToStringConverter __enumVoIPGroupCallTypeToStringConverter = new EnumVoIPGroupCallTypeToStringConverter();

  /**
   * Only stores the database and builds the two adapters; nothing touches the database until a
   * method is called.
   */
  public VoIPGroupCallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoIPGroupCall = new EntityInsertionAdapter<VoIPGroupCall>(__db) {
      @Override
      public String createQuery() {
        // The 23 placeholders follow this column order, which bind must match index for index.
        // With OR REPLACE, a row whose unique key already exists is removed and written again
        // instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `voip_group_call` (`callId`,`chatId`,`key`,`chatType`,`callType`,`initiatorVoIP_id`,`initiatorVoIP_firstName`,`initiatorVoIP_secondName`,`initiatorVoIP_job`,`initiatorVoIP_avatar`,`connectionVoIP_id`,`connectionVoIP_firstName`,`connectionVoIP_secondName`,`connectionVoIP_job`,`connectionVoIP_avatar`,`groupVoIP_id`,`groupVoIP_name`,`groupVoIP_avatar`,`socketConnection_addressType`,`socketConnection_channelId`,`socketConnection_ipAddress`,`socketConnection_transportProtocol`,`socketConnection_rawSocketPort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 23 from one call. Every placeholder is bound on every path, with
      // NULL for absent strings and for all columns of an absent nested object, so every column
      // gets a value from this call.
      @Override
      public void bind(SupportSQLiteStatement stmt, VoIPGroupCall value) {
        stmt.bindLong(1, value.getCallId());
        stmt.bindLong(2, value.getChatId());
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
        // Enum fields are stored as the strings the converter returns, and a null from the
        // converter becomes SQL NULL; placeholder 5 below follows the same pattern for the call
        // type.
        final String _tmp;
        _tmp = __enumVoIPChatTypeToStringConverter.fromChatType(value.getChatType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __enumVoIPGroupCallTypeToStringConverter.fromType(value.getCallType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // The initiator user fills placeholders 6 to 10. Its id is bound as a long whenever the
        // user exists, so a stored user always leaves initiatorVoIP_id non-null, which lets the
        // reader tell a present user from an absent one.
        final VoIPUser _tmpInitiatorUser = value.getInitiatorUser();
        if (_tmpInitiatorUser != null) {
          stmt.bindLong(6, _tmpInitiatorUser.getId());
          if (_tmpInitiatorUser.getFirstName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpInitiatorUser.getFirstName());
          }
          if (_tmpInitiatorUser.getSecondName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpInitiatorUser.getSecondName());
          }
          if (_tmpInitiatorUser.getJob() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpInitiatorUser.getJob());
          }
          if (_tmpInitiatorUser.getAvatar() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpInitiatorUser.getAvatar());
          }
        } else {
          // A missing user sets all five of its columns to NULL, so the reader's
          // any-column-non-null test finds nothing and restores the field as null.
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // The connection user fills placeholders 11 to 15, with the same layout and null rule as
        // the initiator.
        final VoIPUser _tmpConnectionUser = value.getConnectionUser();
        if (_tmpConnectionUser != null) {
          stmt.bindLong(11, _tmpConnectionUser.getId());
          if (_tmpConnectionUser.getFirstName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpConnectionUser.getFirstName());
          }
          if (_tmpConnectionUser.getSecondName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpConnectionUser.getSecondName());
          }
          if (_tmpConnectionUser.getJob() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpConnectionUser.getJob());
          }
          if (_tmpConnectionUser.getAvatar() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpConnectionUser.getAvatar());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Group information fills placeholders 16 to 18; as with the users, its id is always bound
        // when the object exists.
        final VoIPGroupInformation _tmpGroupInformation = value.getGroupInformation();
        if (_tmpGroupInformation != null) {
          stmt.bindLong(16, _tmpGroupInformation.getId());
          if (_tmpGroupInformation.getName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpGroupInformation.getName());
          }
          if (_tmpGroupInformation.getAvatar() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpGroupInformation.getAvatar());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The socket connection fills 19 to 23. It has no id, but the port is bound as a long, so
        // a connection whose string fields are all null still leaves one non-null column and reads
        // back as an object rather than null.
        final VoIPSocketConnection _tmpSocketConnection = value.getSocketConnection();
        if (_tmpSocketConnection != null) {
          if (_tmpSocketConnection.getAddressType() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpSocketConnection.getAddressType());
          }
          if (_tmpSocketConnection.getChannelId() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpSocketConnection.getChannelId());
          }
          if (_tmpSocketConnection.getIpAddress() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpSocketConnection.getIpAddress());
          }
          if (_tmpSocketConnection.getTransportProtocol() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpSocketConnection.getTransportProtocol());
          }
          stmt.bindLong(23, _tmpSocketConnection.getRawSocketPort());
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    // Deletes match on callId alone, so the other fields of the passed object are ignored, and a
    // callId with no stored row deletes nothing.
    this.__deletionAdapterOfVoIPGroupCall = new EntityDeletionOrUpdateAdapter<VoIPGroupCall>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `voip_group_call` WHERE `callId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoIPGroupCall value) {
        stmt.bindLong(1, value.getCallId());
      }
    };
  }

  /**
   * Binds and executes one insert in its own transaction and returns the row id SQLite reports for
   * it. If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
   * write back.
   */
  @Override
  public long insertEntities(VoIPGroupCall entity) {
    // Before the transaction begins, checks that this blocking call is not being made from inside
    // a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVoIPGroupCall.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Performs the same insert as the blocking overload, but nothing touches the database until the
   * Single is subscribed. Each new subscription runs the insert again on the thread that
   * subscribes.
   */
  @Override
  protected Single<Long> insertEntitiesSingle(final VoIPGroupCall item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfVoIPGroupCall.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or, on an exception,
   * none is. The returned ids follow list order, one per entity, and an empty list returns an
   * empty list.
   */
  @Override
  protected List<Long> insertEntities(List<? extends VoIPGroupCall> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfVoIPGroupCall.insertAndReturnIdsList(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred form of the list insert; on each subscription, all items share a single transaction.
   */
  @Override
  protected Single<List<Long>> insertEntitiesSingle(final List<? extends VoIPGroupCall> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfVoIPGroupCall.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Updates reuse the INSERT OR REPLACE adapter. A call whose key is not yet stored is inserted,
   * and an existing one is replaced whole with every column rewritten from the object. The result
   * is a row id, not a count of changed rows.
   */
  @Override
  protected long updateEntities(VoIPGroupCall entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVoIPGroupCall.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred form of the single update; it runs the same replace statement on each subscription.
   */
  @Override
  protected Single<Long> updateEntitiesSingle(final VoIPGroupCall item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfVoIPGroupCall.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Replaces or inserts every entity in one transaction and returns one row id per entity, in list
   * order.
   */
  @Override
  protected List<Long> updateEntities(List<? extends VoIPGroupCall> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfVoIPGroupCall.insertAndReturnIdsList(entityList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deferred list update; each subscription writes all items together in one transaction.
   */
  @Override
  protected Single<List<Long>> updateEntitiesSingle(final List<? extends VoIPGroupCall> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfVoIPGroupCall.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Removes the row whose callId matches, inside its own transaction. The affected-row count
   * returned by the adapter is discarded, so a missing row is not reported.
   */
  @Override
  protected void deleteEntities(VoIPGroupCall entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVoIPGroupCall.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every entity's delete runs in the same transaction, so if one fails partway through, none of
   * them take effect.
   */
  @Override
  protected void deleteEntities(List<? extends VoIPGroupCall> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVoIPGroupCall.handleMultiple(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the inherited logic inside one transaction, so every write it makes commits together. If
   * it throws, the success flag is never set and endTransaction rolls all of those writes back.
   */
  @Override
  public void insertOrUpdateVoIPActiveCallIds(List<VoIPGroupCall> data) {
    __db.beginTransaction();
    try {
      super.insertOrUpdateVoIPActiveCallIds(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the caller's query on the calling thread and maps every row through the shared converter.
   * The list is presized to the row count, and an empty result gives an empty list, not null. The
   * cursor is closed in finally even if conversion throws.
   */
  @Override
  public List<VoIPGroupCall> getAllEntities(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<VoIPGroupCall> _result = new ArrayList<VoIPGroupCall>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        VoIPGroupCall _item;
        _item = __entityCursorConverter_comMessengerDbEntityVoipVoIPGroupCall(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Deferred form of getAllEntities; the query runs when the Single is subscribed, using the same
   * row conversion.
   */
  @Override
  public Single<List<VoIPGroupCall>> getAllEntitiesSingle(final SupportSQLiteQuery query) {
    return RxRoom.createSingle(new Callable<List<VoIPGroupCall>>() {
      @Override
      @NonNull
      public List<VoIPGroupCall> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<VoIPGroupCall> _result = new ArrayList<VoIPGroupCall>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            VoIPGroupCall _item;
            _item = __entityCursorConverter_comMessengerDbEntityVoipVoIPGroupCall(_cursor);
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
   * Reads only the first row and ignores any others. Returns null when the query matches no rows.
   */
  @Override
  public VoIPGroupCall getEntity(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final VoIPGroupCall _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMessengerDbEntityVoipVoIPGroupCall(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Performs the same first-row read as getEntity, but a Single cannot emit null, so an empty
   * result surfaces as an EmptyResultSetException that carries the query's SQL.
   */
  @Override
  public Single<VoIPGroupCall> getEntitySingle(final SupportSQLiteQuery query) {
    return RxRoom.createSingle(new Callable<VoIPGroupCall>() {
      @Override
      @NonNull
      public VoIPGroupCall call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final VoIPGroupCall _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityVoipVoIPGroupCall(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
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
   * Treats the query's first column as a flag. For example, a first row whose column 0 holds 1
   * gives true, one holding 0 gives false, and no rows at all gives false. The query runs inside a
   * transaction, so whatever it executes commits only once the read succeeds.
   */
  @Override
  protected boolean deleteEntity(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final boolean _result;
      final Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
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
   * Returns a Flowable that runs the query on subscription and again each time voip_group_call is
   * reported as changed, emitting a fresh list each time. Only this table is observed, so changes
   * in other tables the query might join do not trigger a rerun.
   */
  @Override
  protected Flowable<List<VoIPGroupCall>> getAllFlowable(SimpleSQLiteQuery query) {
    final SimpleSQLiteQuery _internalQuery = query;
    return RxRoom.createFlowable(__db, false, new String[]{"voip_group_call"}, new Callable<List<VoIPGroupCall>>() {
      @Override
      @NonNull
      public List<VoIPGroupCall> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<VoIPGroupCall> _result = new ArrayList<VoIPGroupCall>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            VoIPGroupCall _item;
            _item = __entityCursorConverter_comMessengerDbEntityVoipVoIPGroupCall(_cursor);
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
   * Works like getAllFlowable but converts only the first row, re-querying whenever
   * voip_group_call changes.
   */
  @Override
  protected Flowable<VoIPGroupCall> getFlowable(SimpleSQLiteQuery query) {
    final SimpleSQLiteQuery _internalQuery = query;
    return RxRoom.createFlowable(__db, false, new String[]{"voip_group_call"}, new Callable<VoIPGroupCall>() {
      @Override
      @NonNull
      public VoIPGroupCall call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final VoIPGroupCall _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityVoipVoIPGroupCall(_cursor);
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
   * Takes a SimpleSQLiteQuery but otherwise behaves like getEntitySingle: it yields the first row
   * or fails with EmptyResultSetException.
   */
  @Override
  protected Single<VoIPGroupCall> getSingle(SimpleSQLiteQuery query) {
    final SimpleSQLiteQuery _internalQuery = query;
    return RxRoom.createSingle(new Callable<VoIPGroupCall>() {
      @Override
      @NonNull
      public VoIPGroupCall call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final VoIPGroupCall _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityVoipVoIPGroupCall(_cursor);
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
   * Turns the cursor's current row into a VoIPGroupCall. Columns are looked up by name, and
   * getColumnIndex returns -1 for a name the query did not select, so a query that selects only
   * some columns still converts. Missing longs and ints become 0, and missing strings and enums
   * become null.
   */
  private VoIPGroupCall __entityCursorConverter_comMessengerDbEntityVoipVoIPGroupCall(
      @NonNull final Cursor cursor) {
    final int _cursorIndexOfCallId = cursor.getColumnIndex("callId");
    final int _cursorIndexOfChatId = cursor.getColumnIndex("chatId");
    final int _cursorIndexOfKey = cursor.getColumnIndex("key");
    final int _cursorIndexOfChatType = cursor.getColumnIndex("chatType");
    final int _cursorIndexOfCallType = cursor.getColumnIndex("callType");
    final int _cursorIndexOfInitiatorUserId = cursor.getColumnIndex("initiatorVoIP_id");
    final int _cursorIndexOfInitiatorUserFirstName = cursor.getColumnIndex("initiatorVoIP_firstName");
    final int _cursorIndexOfInitiatorUserSecondName = cursor.getColumnIndex("initiatorVoIP_secondName");
    final int _cursorIndexOfInitiatorUserJob = cursor.getColumnIndex("initiatorVoIP_job");
    final int _cursorIndexOfInitiatorUserAvatar = cursor.getColumnIndex("initiatorVoIP_avatar");
    final int _cursorIndexOfConnectionUserId = cursor.getColumnIndex("connectionVoIP_id");
    final int _cursorIndexOfConnectionUserFirstName = cursor.getColumnIndex("connectionVoIP_firstName");
    final int _cursorIndexOfConnectionUserSecondName = cursor.getColumnIndex("connectionVoIP_secondName");
    final int _cursorIndexOfConnectionUserJob = cursor.getColumnIndex("connectionVoIP_job");
    final int _cursorIndexOfConnectionUserAvatar = cursor.getColumnIndex("connectionVoIP_avatar");
    final int _cursorIndexOfGroupInformationId = cursor.getColumnIndex("groupVoIP_id");
    final int _cursorIndexOfGroupInformationName = cursor.getColumnIndex("groupVoIP_name");
    final int _cursorIndexOfGroupInformationAvatar = cursor.getColumnIndex("groupVoIP_avatar");
    final int _cursorIndexOfSocketConnectionAddressType = cursor.getColumnIndex("socketConnection_addressType");
    final int _cursorIndexOfSocketConnectionChannelId = cursor.getColumnIndex("socketConnection_channelId");
    final int _cursorIndexOfSocketConnectionIpAddress = cursor.getColumnIndex("socketConnection_ipAddress");
    final int _cursorIndexOfSocketConnectionTransportProtocol = cursor.getColumnIndex("socketConnection_transportProtocol");
    final int _cursorIndexOfSocketConnectionRawSocketPort = cursor.getColumnIndex("socketConnection_rawSocketPort");

    final long _tmpCallId;
    if (_cursorIndexOfCallId == -1) {
      _tmpCallId = 0;
    } else {
      _tmpCallId = cursor.getLong(_cursorIndexOfCallId);
    }

    final long _tmpChatId;
    if (_cursorIndexOfChatId == -1) {
      _tmpChatId = 0;
    } else {
      _tmpChatId = cursor.getLong(_cursorIndexOfChatId);
    }

    final String _tmpKey;
    if (_cursorIndexOfKey == -1) {
      _tmpKey = null;
    } else {
      _tmpKey = cursor.getString(_cursorIndexOfKey);
    }

    final VoIPChatType _tmpChatType;
    if (_cursorIndexOfChatType == -1) {
      _tmpChatType = null;
    } else {
      final String _tmpStringed;
      _tmpStringed = cursor.getString(_cursorIndexOfChatType);
      // The stored string goes back through the converter used when binding, so a value written by
      // fromChatType is read back by toChatType; the call type below works the same way.
      _tmpChatType = __enumVoIPChatTypeToStringConverter.toChatType(_tmpStringed);
    }

    final VoIPGroupCallType _tmpCallType;
    if (_cursorIndexOfCallType == -1) {
      _tmpCallType = null;
    } else {
      final String _tmpStringed_1;
      _tmpStringed_1 = cursor.getString(_cursorIndexOfCallType);
      _tmpCallType = __enumVoIPGroupCallTypeToStringConverter.toType(_tmpStringed_1);
    }

    final VoIPUser _tmpInitiatorUser;
    // The initiator user is rebuilt only if at least one of its five columns is selected and
    // non-null; otherwise the field stays null. For example, a row written with no initiator has
    // all five columns NULL and yields null, while a row with only initiatorVoIP_id = 7 yields a
    // user with id 7 and null strings.
    if ((((_cursorIndexOfInitiatorUserId != -1 && !cursor.isNull(_cursorIndexOfInitiatorUserId))) || ((_cursorIndexOfInitiatorUserFirstName != -1 && !cursor.isNull(_cursorIndexOfInitiatorUserFirstName))) || ((_cursorIndexOfInitiatorUserSecondName != -1 && !cursor.isNull(_cursorIndexOfInitiatorUserSecondName))) || ((_cursorIndexOfInitiatorUserJob != -1 && !cursor.isNull(_cursorIndexOfInitiatorUserJob))) || ((_cursorIndexOfInitiatorUserAvatar != -1 && !cursor.isNull(_cursorIndexOfInitiatorUserAvatar))))) {
      final long _tmpId;
      if (_cursorIndexOfInitiatorUserId == -1) {
        _tmpId = 0;
      } else {
        _tmpId = cursor.getLong(_cursorIndexOfInitiatorUserId);
      }

      final String _tmpFirstName;
      if (_cursorIndexOfInitiatorUserFirstName == -1) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfInitiatorUserFirstName);
      }

      final String _tmpSecondName;
      if (_cursorIndexOfInitiatorUserSecondName == -1) {
        _tmpSecondName = null;
      } else {
        _tmpSecondName = cursor.getString(_cursorIndexOfInitiatorUserSecondName);
      }

      final String _tmpJob;
      if (_cursorIndexOfInitiatorUserJob == -1) {
        _tmpJob = null;
      } else {
        _tmpJob = cursor.getString(_cursorIndexOfInitiatorUserJob);
      }

      final String _tmpAvatar;
      if (_cursorIndexOfInitiatorUserAvatar == -1) {
        _tmpAvatar = null;
      } else {
        _tmpAvatar = cursor.getString(_cursorIndexOfInitiatorUserAvatar);
      }

      _tmpInitiatorUser = new VoIPUser(
            _tmpId,
            _tmpFirstName,
            _tmpSecondName,
            _tmpJob,
            _tmpAvatar
          );
    } else {
      _tmpInitiatorUser = null;
    }

    // The connection user follows the same rule over its five columns.
    final VoIPUser _tmpConnectionUser;
    if ((((_cursorIndexOfConnectionUserId != -1 && !cursor.isNull(_cursorIndexOfConnectionUserId))) || ((_cursorIndexOfConnectionUserFirstName != -1 && !cursor.isNull(_cursorIndexOfConnectionUserFirstName))) || ((_cursorIndexOfConnectionUserSecondName != -1 && !cursor.isNull(_cursorIndexOfConnectionUserSecondName))) || ((_cursorIndexOfConnectionUserJob != -1 && !cursor.isNull(_cursorIndexOfConnectionUserJob))) || ((_cursorIndexOfConnectionUserAvatar != -1 && !cursor.isNull(_cursorIndexOfConnectionUserAvatar))))) {
      final long _tmpId_1;
      if (_cursorIndexOfConnectionUserId == -1) {
        _tmpId_1 = 0;
      } else {
        _tmpId_1 = cursor.getLong(_cursorIndexOfConnectionUserId);
      }

      final String _tmpFirstName_1;
      if (_cursorIndexOfConnectionUserFirstName == -1) {
        _tmpFirstName_1 = null;
      } else {
        _tmpFirstName_1 = cursor.getString(_cursorIndexOfConnectionUserFirstName);
      }

      final String _tmpSecondName_1;
      if (_cursorIndexOfConnectionUserSecondName == -1) {
        _tmpSecondName_1 = null;
      } else {
        _tmpSecondName_1 = cursor.getString(_cursorIndexOfConnectionUserSecondName);
      }

      final String _tmpJob_1;
      if (_cursorIndexOfConnectionUserJob == -1) {
        _tmpJob_1 = null;
      } else {
        _tmpJob_1 = cursor.getString(_cursorIndexOfConnectionUserJob);
      }

      final String _tmpAvatar_1;
      if (_cursorIndexOfConnectionUserAvatar == -1) {
        _tmpAvatar_1 = null;
      } else {
        _tmpAvatar_1 = cursor.getString(_cursorIndexOfConnectionUserAvatar);
      }

      _tmpConnectionUser = new VoIPUser(
            _tmpId_1,
            _tmpFirstName_1,
            _tmpSecondName_1,
            _tmpJob_1,
            _tmpAvatar_1
          );
    } else {
      _tmpConnectionUser = null;
    }

    // Group information follows the same rule over its three columns, and its id defaults to 0
    // when that column is not selected.
    final VoIPGroupInformation _tmpGroupInformation;
    if ((((_cursorIndexOfGroupInformationId != -1 && !cursor.isNull(_cursorIndexOfGroupInformationId))) || ((_cursorIndexOfGroupInformationName != -1 && !cursor.isNull(_cursorIndexOfGroupInformationName))) || ((_cursorIndexOfGroupInformationAvatar != -1 && !cursor.isNull(_cursorIndexOfGroupInformationAvatar))))) {
      final long _tmpId_2;
      if (_cursorIndexOfGroupInformationId == -1) {
        _tmpId_2 = 0;
      } else {
        _tmpId_2 = cursor.getLong(_cursorIndexOfGroupInformationId);
      }

      final String _tmpName;
      if (_cursorIndexOfGroupInformationName == -1) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfGroupInformationName);
      }

      final String _tmpAvatar_2;
      if (_cursorIndexOfGroupInformationAvatar == -1) {
        _tmpAvatar_2 = null;
      } else {
        _tmpAvatar_2 = cursor.getString(_cursorIndexOfGroupInformationAvatar);
      }

      _tmpGroupInformation = new VoIPGroupInformation(
            _tmpId_2,
            _tmpName,
            _tmpAvatar_2
          );
    } else {
      _tmpGroupInformation = null;
    }

    final VoIPSocketConnection _tmpSocketConnection;
    // The check covers the port column too, so a stored port alone is enough to rebuild the socket
    // connection, with null strings.
    if ((((_cursorIndexOfSocketConnectionAddressType != -1 && !cursor.isNull(_cursorIndexOfSocketConnectionAddressType))) || ((_cursorIndexOfSocketConnectionChannelId != -1 && !cursor.isNull(_cursorIndexOfSocketConnectionChannelId))) || ((_cursorIndexOfSocketConnectionIpAddress != -1 && !cursor.isNull(_cursorIndexOfSocketConnectionIpAddress))) || ((_cursorIndexOfSocketConnectionTransportProtocol != -1 && !cursor.isNull(_cursorIndexOfSocketConnectionTransportProtocol))) || ((_cursorIndexOfSocketConnectionRawSocketPort != -1 && !cursor.isNull(_cursorIndexOfSocketConnectionRawSocketPort))))) {
      final String _tmpAddressType;
      if (_cursorIndexOfSocketConnectionAddressType == -1) {
        _tmpAddressType = null;
      } else {
        _tmpAddressType = cursor.getString(_cursorIndexOfSocketConnectionAddressType);
      }

      final String _tmpChannelId;
      if (_cursorIndexOfSocketConnectionChannelId == -1) {
        _tmpChannelId = null;
      } else {
        _tmpChannelId = cursor.getString(_cursorIndexOfSocketConnectionChannelId);
      }

      final String _tmpIpAddress;
      if (_cursorIndexOfSocketConnectionIpAddress == -1) {
        _tmpIpAddress = null;
      } else {
        _tmpIpAddress = cursor.getString(_cursorIndexOfSocketConnectionIpAddress);
      }

      final String _tmpTransportProtocol;
      if (_cursorIndexOfSocketConnectionTransportProtocol == -1) {
        _tmpTransportProtocol = null;
      } else {
        _tmpTransportProtocol = cursor.getString(_cursorIndexOfSocketConnectionTransportProtocol);
      }

      final int _tmpRawSocketPort;
      if (_cursorIndexOfSocketConnectionRawSocketPort == -1) {
        _tmpRawSocketPort = 0;
      } else {
        _tmpRawSocketPort = cursor.getInt(_cursorIndexOfSocketConnectionRawSocketPort);
      }

      _tmpSocketConnection = new VoIPSocketConnection(
            _tmpAddressType,
            _tmpChannelId,
            _tmpIpAddress,
            _tmpTransportProtocol,
            _tmpRawSocketPort
          );
    } else {
      _tmpSocketConnection = null;
    }

    // The constructor's argument order differs from the column order: the four nested objects come
    // before key, chatType and callType, so reordering here must follow the constructor and not
    // the table.
    final VoIPGroupCall _result = new VoIPGroupCall(
          _tmpCallId,
          _tmpChatId,
          _tmpInitiatorUser,
          _tmpConnectionUser,
          _tmpGroupInformation,
          _tmpSocketConnection,
          _tmpKey,
          _tmpChatType,
          _tmpCallType
        );
    return _result;
  }
}
