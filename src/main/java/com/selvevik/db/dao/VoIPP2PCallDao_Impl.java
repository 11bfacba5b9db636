/*
 * Persists call records in the `voip_call` table through Room. It turns each call, with its
 * initiator, its opponent and its socket connection, into one flat row of prefixed columns, and
 * rebuilds it from those columns on read. Write methods wrap one adapter call in a transaction.
 * Read methods map each cursor row through one private converter, either at once, lazily as Rx
 * `Single`s, or as `Flowable`s that re-run whenever `voip_call` changes. The two enum converters
 * are shared by the write path (enum to string) and the read path (string to enum), so both sides
 * use the same text form.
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

import com.selvevik.db.converters.EnumVoIPChatTypeToStringConverter;
import com.selvevik.db.converters.EnumVoIPP2PCallTypeToStringConverter;
import com.selvevik.db.entity.voip.VoIPChatType;
import com.selvevik.db.entity.voip.VoIPP2PCall;
import com.selvevik.db.entity.voip.VoIPP2PCallType;
import com.selvevik.db.entity.voip.VoIPSocketConnection;
import com.selvevik.db.entity.voip.VoIPUser;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VoIPP2PCallDao_Impl extends VoIPP2PCallDao {
  // Database that owns every transaction and cursor opened here; all methods run their SQL against
  // it.
  private final RoomDatabase __db;

  // Writes whole rows with INSERT OR REPLACE, so a row whose key already exists is replaced rather
  // than rejected; both the insert and the update methods use it.
  private final EntityInsertionAdapter __insertionAdapterOfVoIPP2PCall;

  // Deletes rows by `callId` only; the other fields of the passed call are ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfVoIPP2PCall;

  // Stores the chat type enum as text in `chatType` and parses it back on read.
  private final EnumVoIPChatTypeToStringConverter __enumVoIPChatTypeToStringConverter = new EnumVoIPChatTypeToStringConverter();

  // Stores the call type enum as text in `callType` and parses it back on read.
  private final EnumVoIPP2PCallTypeToStringConverter __enumVoIPP2PCallTypeToStringConverter = new EnumVoIPP2PCallTypeToStringConverter();

  public VoIPP2PCallDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The 20 `?` placeholders are bound by position in the order of the column list, so adding or
    // reordering a column means changing both the SQL and every index in `bind`.
    this.__insertionAdapterOfVoIPP2PCall = new EntityInsertionAdapter<VoIPP2PCall>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `voip_call` (`callId`,`chatId`,`key`,`chatType`,`callType`,`initiatorVoIP_id`,`initiatorVoIP_firstName`,`initiatorVoIP_secondName`,`initiatorVoIP_job`,`initiatorVoIP_avatar`,`opponentVoIP_id`,`opponentVoIP_firstName`,`opponentVoIP_secondName`,`opponentVoIP_job`,`opponentVoIP_avatar`,`socketConnection_addressType`,`socketConnection_channelId`,`socketConnection_ipAddress`,`socketConnection_transportProtocol`,`socketConnection_rawSocketPort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoIPP2PCall value) {
        // Call and chat ids are primitives and are always bound; the nullable strings below get an
        // explicit NULL instead.
        stmt.bindLong(1, value.getCallId());
        stmt.bindLong(2, value.getChatId());
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
        String _tmp;
        // The converter's result may be null, so the null check is on the converted string, not on
        // the enum.
        _tmp = __enumVoIPChatTypeToStringConverter.fromChatType(value.getChatType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        String _tmp_1;
        _tmp_1 = __enumVoIPP2PCallTypeToStringConverter.fromType(value.getCallType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // A nested object is flattened into five prefixed columns; when the object itself is null
        // all five are bound NULL, which the read converter later takes to mean "no user".
        final VoIPUser _tmpInitiatorUser = value.getInitiatorUser();
        if (_tmpInitiatorUser != null) {
          // The user's id is bound as a long whenever the user is present, so a stored user always
          // has at least one non-null column and reads back as an object even if every string is
          // null.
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
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        final VoIPUser _tmpOpponentUser = value.getOpponentUser();
        if (_tmpOpponentUser != null) {
          stmt.bindLong(11, _tmpOpponentUser.getId());
          if (_tmpOpponentUser.getFirstName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpOpponentUser.getFirstName());
          }
          if (_tmpOpponentUser.getSecondName() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpOpponentUser.getSecondName());
          }
          if (_tmpOpponentUser.getJob() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpOpponentUser.getJob());
          }
          if (_tmpOpponentUser.getAvatar() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpOpponentUser.getAvatar());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Same flattening for the connection; the port is bound as a number whenever the
        // connection exists, so a present connection never reads back as null.
        final VoIPSocketConnection _tmpSocketConnection = value.getSocketConnection();
        if (_tmpSocketConnection != null) {
          if (_tmpSocketConnection.getAddressType() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpSocketConnection.getAddressType());
          }
          if (_tmpSocketConnection.getChannelId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpSocketConnection.getChannelId());
          }
          if (_tmpSocketConnection.getIpAddress() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpSocketConnection.getIpAddress());
          }
          if (_tmpSocketConnection.getTransportProtocol() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpSocketConnection.getTransportProtocol());
          }
          stmt.bindLong(20, _tmpSocketConnection.getRawSocketPort());
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    // Because only `callId` is bound, deleting a call that was changed in memory still removes the
    // stored row with that id.
    this.__deletionAdapterOfVoIPP2PCall = new EntityDeletionOrUpdateAdapter<VoIPP2PCall>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `voip_call` WHERE `callId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VoIPP2PCall value) {
        stmt.bindLong(1, value.getCallId());
      }
    };
  }

  @Override
  public long insertEntities(VoIPP2PCall voIPP2PCall) {
    // Blocking variant: it asserts it is not called inside a suspending transaction, then commits
    // only if the insert returns normally; an exception skips `setTransactionSuccessful`, so
    // `endTransaction` rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfVoIPP2PCall.insertAndReturnId(voIPP2PCall);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<Long> insertEntitiesSingle(final VoIPP2PCall item) {
    // Nothing runs until subscription; the work then runs on the subscribing thread, and the
    // transaction is opened and closed inside that one call.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfVoIPP2PCall.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected List<Long> insertEntities(List<? extends VoIPP2PCall> voipP2PCallList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so a failure on any element rolls back the ones before it;
      // the returned ids follow the order of the input list.
      List<Long> _result = __insertionAdapterOfVoIPP2PCall.insertAndReturnIdsList(voipP2PCallList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<List<Long>> insertEntitiesSingle(final List<? extends VoIPP2PCall> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfVoIPP2PCall.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected long updateEntities(VoIPP2PCall voIPP2PCall) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Update goes through the INSERT OR REPLACE adapter, so a call with no stored row is
      // inserted rather than skipped, and the result is a row id, not a count of changed rows.
      long _result = __insertionAdapterOfVoIPP2PCall.insertAndReturnId(voIPP2PCall);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<Long> updateEntitiesSingle(final VoIPP2PCall item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Same replace-based write as the blocking update, deferred until subscription.
          long _result = __insertionAdapterOfVoIPP2PCall.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected List<Long> updateEntities(List<? extends VoIPP2PCall> voipP2PCallList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is replaced or inserted within one transaction; ids come back in input order.
      List<Long> _result = __insertionAdapterOfVoIPP2PCall.insertAndReturnIdsList(voipP2PCallList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<List<Long>> updateEntitiesSingle(final List<? extends VoIPP2PCall> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Deferred list form of the replace-based update; nothing is written if the Single is
          // never subscribed.
          List<Long> _result = __insertionAdapterOfVoIPP2PCall.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected void deleteEntities(VoIPP2PCall voIPP2PCall) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row matching this call's id; if no row matches, nothing changes and no error
      // is raised here.
      __deletionAdapterOfVoIPP2PCall.handle(voIPP2PCall);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteEntities(List<? extends VoIPP2PCall> voipP2PCallList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each call is deleted by its id within the same transaction, so either all deletions commit
      // or none do.
      __deletionAdapterOfVoIPP2PCall.handleMultiple(voipP2PCallList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertOrUpdateVoIPActiveCallIds(List<VoIPP2PCall> voIPP2PCalls) {
    // Runs the superclass logic inside one transaction, so every write it makes commits together
    // or rolls back together if it throws.
    __db.beginTransaction();
    try {
      super.insertOrUpdateVoIPActiveCallIds(voIPP2PCalls);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VoIPP2PCall> getAllEntities(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // The caller supplies the SQL; the converter looks columns up by name, so any projection of
    // `voip_call` columns works in any order.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // The list is sized from the row count up front; an empty result gives an empty list, not
      // null.
      final List<VoIPP2PCall> _result = new ArrayList<VoIPP2PCall>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VoIPP2PCall _item;
        _item = __entityCursorConverter_comMessengerDbEntityVoipVoIPP2PCall(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<List<VoIPP2PCall>> getAllEntitiesSingle(final SupportSQLiteQuery _internalQuery) {
    // Runs the same mapping as `getAllEntities` when subscribed, without the
    // suspending-transaction assertion.
    return RxRoom.createSingle(new Callable<List<VoIPP2PCall>>() {
      @Override
      public List<VoIPP2PCall> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<VoIPP2PCall> _result = new ArrayList<VoIPP2PCall>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VoIPP2PCall _item;
            _item = __entityCursorConverter_comMessengerDbEntityVoipVoIPP2PCall(_cursor);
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
  public VoIPP2PCall getEntity(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final VoIPP2PCall _result;
      // Only the first row is read; any further rows the query returns are ignored, and no row
      // gives null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMessengerDbEntityVoipVoIPP2PCall(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<VoIPP2PCall> getEntitySingle(final SupportSQLiteQuery _internalQuery) {
    // Unlike `getEntity`, an empty result is not returned as null but raised as
    // `EmptyResultSetException` carrying the SQL, which reaches the subscriber as an error.
    return RxRoom.createSingle(new Callable<VoIPP2PCall>() {
      @Override
      public VoIPP2PCall call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final VoIPP2PCall _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityVoipVoIPP2PCall(_cursor);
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

  // Despite the delete name, this runs the caller's statement as a query in a transaction and
  // reads the first column of the first row as a number. For example, a result of 1 gives true, a
  // result of 0 gives false, and no rows at all gives null and so false.
  @Override
  protected boolean deleteEntity(SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        final Integer _result;
        if (_cursor.moveToFirst()) {
          final Integer _tmp;
          _tmp = _cursor.getInt(0);
          _result = _tmp;
        } else {
          _result = null;
        }
        // Marked successful before returning so the transaction commits; if reading the cursor
        // throws, this is skipped and the transaction rolls back.
        __db.setTransactionSuccessful();
        return _result != null && _result != 0;
      } finally {
        _cursor.close();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Flowable<List<VoIPP2PCall>> getAllFlowable(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Watching the `voip_call` table makes Room re-run the query and emit a fresh list after each
    // change to that table.
    return RxRoom.createFlowable(__db, false, new String[]{"voip_call"}, new Callable<List<VoIPP2PCall>>() {
      @Override
      public List<VoIPP2PCall> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<VoIPP2PCall> _result = new ArrayList<VoIPP2PCall>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VoIPP2PCall _item;
            _item = __entityCursorConverter_comMessengerDbEntityVoipVoIPP2PCall(_cursor);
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
  protected Flowable<VoIPP2PCall> getFlowable(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Also re-runs on every change to `voip_call`, but yields only the first row, or null when the
    // query matches nothing.
    return RxRoom.createFlowable(__db, false, new String[]{"voip_call"}, new Callable<VoIPP2PCall>() {
      @Override
      public VoIPP2PCall call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final VoIPP2PCall _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityVoipVoIPP2PCall(_cursor);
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
  protected Single<VoIPP2PCall> getSingle(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Uses the same `SimpleSQLiteQuery` as the Flowable variants but emits once; an empty result
    // fails with `EmptyResultSetException` instead of producing null.
    return RxRoom.createSingle(new Callable<VoIPP2PCall>() {
      @Override
      public VoIPP2PCall call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final VoIPP2PCall _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityVoipVoIPP2PCall(_cursor);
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

  // Builds one call from the cursor's current row. It resolves every column index by name first,
  // and any column missing from the projection (index -1) falls back to 0 for numbers and null for
  // objects, so partial projections still map without error.
  private VoIPP2PCall __entityCursorConverter_comMessengerDbEntityVoipVoIPP2PCall(
      Cursor cursor) {
    final int _cursorIndexOfCallId = cursor.getColumnIndex("callId");
    final int _cursorIndexOfChatId = cursor.getColumnIndex("chatId");
    final int _cursorIndexOfKey = cursor.getColumnIndex("key");
    final int _cursorIndexOfChatType = cursor.getColumnIndex("chatType");
    final int _cursorIndexOfCallType = cursor.getColumnIndex("callType");
    final int _cursorIndexOfInitiatorVoIPId = cursor.getColumnIndex("initiatorVoIP_id");
    final int _cursorIndexOfInitiatorVoIPFirstName = cursor.getColumnIndex("initiatorVoIP_firstName");
    final int _cursorIndexOfInitiatorVoIPSecondName = cursor.getColumnIndex("initiatorVoIP_secondName");
    final int _cursorIndexOfInitiatorVoIPJob = cursor.getColumnIndex("initiatorVoIP_job");
    final int _cursorIndexOfInitiatorVoIPAvatar = cursor.getColumnIndex("initiatorVoIP_avatar");
    final int _cursorIndexOfOpponentVoIPId = cursor.getColumnIndex("opponentVoIP_id");
    final int _cursorIndexOfOpponentVoIPFirstName = cursor.getColumnIndex("opponentVoIP_firstName");
    final int _cursorIndexOfOpponentVoIPSecondName = cursor.getColumnIndex("opponentVoIP_secondName");
    final int _cursorIndexOfOpponentVoIPJob = cursor.getColumnIndex("opponentVoIP_job");
    final int _cursorIndexOfOpponentVoIPAvatar = cursor.getColumnIndex("opponentVoIP_avatar");
    final int _cursorIndexOfSocketConnectionAddressType = cursor.getColumnIndex("socketConnection_addressType");
    final int _cursorIndexOfSocketConnectionChannelId = cursor.getColumnIndex("socketConnection_channelId");
    final int _cursorIndexOfSocketConnectionIpAddress = cursor.getColumnIndex("socketConnection_ipAddress");
    final int _cursorIndexOfSocketConnectionTransportProtocol = cursor.getColumnIndex("socketConnection_transportProtocol");
    final int _cursorIndexOfSocketConnectionRawSocketPort = cursor.getColumnIndex("socketConnection_rawSocketPort");
    final long _tmpCallId;
    // A missing `callId` column yields 0 instead of an exception, so queries that omit it produce
    // calls with id 0.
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
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfChatType);
      // The stored string is handed to the converter as is, including null when the column value
      // is NULL.
      _tmpChatType = __enumVoIPChatTypeToStringConverter.toChatType(_tmp);
    }
    final VoIPP2PCallType _tmpCallType;
    if (_cursorIndexOfCallType == -1) {
      _tmpCallType = null;
    } else {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfCallType);
      _tmpCallType = __enumVoIPP2PCallTypeToStringConverter.toType(_tmp_1);
    }
    final VoIPUser _tmpInitiatorUser;
    // The initiator is built only if at least one of its five columns exists and is non-null; a
    // row written with a null initiator has all five NULL and so reads back as a null user.
    if ((_cursorIndexOfInitiatorVoIPId != -1 && !cursor.isNull(_cursorIndexOfInitiatorVoIPId)) || (_cursorIndexOfInitiatorVoIPFirstName != -1 && !cursor.isNull(_cursorIndexOfInitiatorVoIPFirstName)) || (_cursorIndexOfInitiatorVoIPSecondName != -1 && !cursor.isNull(_cursorIndexOfInitiatorVoIPSecondName)) || (_cursorIndexOfInitiatorVoIPJob != -1 && !cursor.isNull(_cursorIndexOfInitiatorVoIPJob)) || (_cursorIndexOfInitiatorVoIPAvatar != -1 && !cursor.isNull(_cursorIndexOfInitiatorVoIPAvatar))) {
      final long _tmpId;
      if (_cursorIndexOfInitiatorVoIPId == -1) {
        _tmpId = 0;
      } else {
        // Reached when some initiator column is non-null, yet this id column may itself be NULL;
        // its value then depends on how the cursor reads NULL as a long.
        _tmpId = cursor.getLong(_cursorIndexOfInitiatorVoIPId);
      }
      final String _tmpFirstName;
      if (_cursorIndexOfInitiatorVoIPFirstName == -1) {
        _tmpFirstName = null;
      } else {
        _tmpFirstName = cursor.getString(_cursorIndexOfInitiatorVoIPFirstName);
      }
      final String _tmpSecondName;
      if (_cursorIndexOfInitiatorVoIPSecondName == -1) {
        _tmpSecondName = null;
      } else {
        _tmpSecondName = cursor.getString(_cursorIndexOfInitiatorVoIPSecondName);
      }
      final String _tmpJob;
      if (_cursorIndexOfInitiatorVoIPJob == -1) {
        _tmpJob = null;
      } else {
        _tmpJob = cursor.getString(_cursorIndexOfInitiatorVoIPJob);
      }
      final String _tmpAvatar;
      if (_cursorIndexOfInitiatorVoIPAvatar == -1) {
        _tmpAvatar = null;
      } else {
        _tmpAvatar = cursor.getString(_cursorIndexOfInitiatorVoIPAvatar);
      }
      // Every field read above, present or defaulted, is passed to the constructor in the same
      // order as the columns.
      _tmpInitiatorUser = new VoIPUser(_tmpId,_tmpFirstName,_tmpSecondName,_tmpJob,_tmpAvatar);
    }  else  {
      _tmpInitiatorUser = null;
    }
    final VoIPUser _tmpOpponentUser;
    // The opponent follows the same rule: any one existing, non-null opponent column is enough to
    // create the user.
    if ((_cursorIndexOfOpponentVoIPId != -1 && !cursor.isNull(_cursorIndexOfOpponentVoIPId)) || (_cursorIndexOfOpponentVoIPFirstName != -1 && !cursor.isNull(_cursorIndexOfOpponentVoIPFirstName)) || (_cursorIndexOfOpponentVoIPSecondName != -1 && !cursor.isNull(_cursorIndexOfOpponentVoIPSecondName)) || (_cursorIndexOfOpponentVoIPJob != -1 && !cursor.isNull(_cursorIndexOfOpponentVoIPJob)) || (_cursorIndexOfOpponentVoIPAvatar != -1 && !cursor.isNull(_cursorIndexOfOpponentVoIPAvatar))) {
      final long _tmpId_1;
      if (_cursorIndexOfOpponentVoIPId == -1) {
        _tmpId_1 = 0;
      } else {
        _tmpId_1 = cursor.getLong(_cursorIndexOfOpponentVoIPId);
      }
      final String _tmpFirstName_1;
      if (_cursorIndexOfOpponentVoIPFirstName == -1) {
        _tmpFirstName_1 = null;
      } else {
        _tmpFirstName_1 = cursor.getString(_cursorIndexOfOpponentVoIPFirstName);
      }
      final String _tmpSecondName_1;
      if (_cursorIndexOfOpponentVoIPSecondName == -1) {
        _tmpSecondName_1 = null;
      } else {
        _tmpSecondName_1 = cursor.getString(_cursorIndexOfOpponentVoIPSecondName);
      }
      final String _tmpJob_1;
      if (_cursorIndexOfOpponentVoIPJob == -1) {
        _tmpJob_1 = null;
      } else {
        _tmpJob_1 = cursor.getString(_cursorIndexOfOpponentVoIPJob);
      }
      final String _tmpAvatar_1;
      if (_cursorIndexOfOpponentVoIPAvatar == -1) {
        _tmpAvatar_1 = null;
      } else {
        _tmpAvatar_1 = cursor.getString(_cursorIndexOfOpponentVoIPAvatar);
      }
      _tmpOpponentUser = new VoIPUser(_tmpId_1,_tmpFirstName_1,_tmpSecondName_1,_tmpJob_1,_tmpAvatar_1);
    }  else  {
      _tmpOpponentUser = null;
    }
    final VoIPSocketConnection _tmpSocketConnection;
    // The connection is rebuilt when any of its five columns, including the numeric port, is
    // present and non-null; otherwise it stays null.
    if ((_cursorIndexOfSocketConnectionAddressType != -1 && !cursor.isNull(_cursorIndexOfSocketConnectionAddressType)) || (_cursorIndexOfSocketConnectionChannelId != -1 && !cursor.isNull(_cursorIndexOfSocketConnectionChannelId)) || (_cursorIndexOfSocketConnectionIpAddress != -1 && !cursor.isNull(_cursorIndexOfSocketConnectionIpAddress)) || (_cursorIndexOfSocketConnectionTransportProtocol != -1 && !cursor.isNull(_cursorIndexOfSocketConnectionTransportProtocol)) || (_cursorIndexOfSocketConnectionRawSocketPort != -1 && !cursor.isNull(_cursorIndexOfSocketConnectionRawSocketPort))) {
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
        // The port is read as an int although it is bound as a long when written, so a stored
        // value outside the int range would not read back the same.
        _tmpRawSocketPort = cursor.getInt(_cursorIndexOfSocketConnectionRawSocketPort);
      }
      _tmpSocketConnection = new VoIPSocketConnection(_tmpAddressType,_tmpChannelId,_tmpIpAddress,_tmpTransportProtocol,_tmpRawSocketPort);
    }  else  {
      _tmpSocketConnection = null;
    }
    // The constructor takes the nested objects before the key and the two enums, an order unlike
    // the column order, so arguments must be matched by meaning and not by position.
    return new VoIPP2PCall(_tmpCallId,_tmpChatId,_tmpInitiatorUser,_tmpOpponentUser,_tmpKey,_tmpSocketConnection,_tmpChatType,_tmpCallType);
  }
}
