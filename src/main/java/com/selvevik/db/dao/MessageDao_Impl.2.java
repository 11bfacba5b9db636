package com.selvevik.db.dao;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.selvevik.db.entity.message.Message;
import com.selvevik.db.entity.message.entities.MessageEntity;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Message DAO backed by Room. Every write opens its own transaction. When a caller already holds
 * one, the inner call nests into it, and an inner failure marks the outer transaction as failed
 * too.
 */
public final class MessageDao_Impl extends MessageDao {

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  private final EntityDeletionOrUpdateAdapter<Message> __deletionAdapterOfMessage;

  @Override
  public long insertEntities(Message message) {
    // Fails fast when this thread is inside a suspending transaction, where a blocking call on the
    // same connection could stall.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // In a finally block, so an exception before setTransactionSuccessful rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  protected Single<Long> insertEntitiesSingle(final Message item) {
    // Nothing is written when this method returns. The insert runs on each subscription, each time
    // in a fresh transaction, on the subscriber's scheduler.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMessage.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected List<Long> insertEntities(List<? extends Message> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMessage.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<List<Long>> insertEntitiesSingle(final List<? extends Message> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfMessage.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected long updateEntities(Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<Long> updateEntitiesSingle(final Message item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfMessage.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected List<Long> updateEntities(List<? extends Message> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfMessage.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<List<Long>> updateEntitiesSingle(final List<? extends Message> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfMessage.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected void deleteEntities(Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteEntities(List<? extends Message> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count returned by the adapter is discarded, so deleting rows that do not
      // exist passes silently.
      __deletionAdapterOfMessage.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public MessageDao.SavedMessagesResult saveMessages(final List<Message> messages) {
    // All writes made by the superclass logic commit or roll back together. If it throws, nothing
    // it wrote is kept.
    __db.beginTransaction();
    try {
      MessageDao.SavedMessagesResult _result = super.saveMessages(messages);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessage(final long messageId, final String body,
      final List<MessageEntity> annotations) {
    __db.beginTransaction();
    try {
      super.updateMessage(messageId, body, annotations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Message markMessageDeleted(final long messageId) {
    __db.beginTransaction();
    try {
      Message _result = super.markMessageDeleted(messageId);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessageMediaAndStatus(final Message message) {
    __db.beginTransaction();
    try {
      super.updateMessageMediaAndStatus(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMessageStatus(final long messageId, final Message.Status status) {
    __db.beginTransaction();
    try {
      super.updateMessageStatus(messageId, status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Message> getAllEntities(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Pre-sized to the row count so the list does not grow while reading.
      List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        Message _item = __entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is released even when row conversion throws.
      _cursor.close();
    }
  }

  @Override
  public Single<List<Message>> getAllEntitiesSingle(final SupportSQLiteQuery query) {
    // The query runs only on subscription. Exceptions thrown by the callable reach the subscriber
    // as onError.
    return RxRoom.createSingle(new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            Message _item = __entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor);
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
  public Message getEntity(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Only the first row is read. Any further rows the query matches are ignored.
      if(_cursor.moveToFirst()) {
        final Message _result = __entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<Message> getEntitySingle(final SupportSQLiteQuery query) {
    return RxRoom.createSingle(new Callable<Message>() {
      @Override
      public Message call() throws Exception {
        Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final Message _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor);
          } else {
            _result = null;
          }
          if (_result == null) {
            // A Single cannot emit null, so an empty result becomes an EmptyResultSetException
            // carrying the SQL. The blocking getEntity returns null in the same case.
            throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  protected boolean deleteEntity(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query runs inside a transaction so that any write it performs is committed only after
    // the cursor is read without error.
    __db.beginTransaction();
    try {
      Cursor _cursor = DBUtil.query(__db, query, false, null);
      try {
        final boolean _result;
        if(_cursor.moveToFirst()) {
          final Integer _tmp;
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(0);
          }
          // The result is true only when the first column of the first row is non-null and
          // non-zero. An empty cursor or a NULL value gives false.
          _result = _tmp != null && _tmp != 0;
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
}
