package com.selvevik.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import com.selvevik.db.entity.message.Message;
import com.selvevik.db.entity.message.MessageId;
import com.selvevik.db.entity.message.MessageIdsInfo;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implementation class for {@link MessageDao}.
 */
@SuppressWarnings("unchecked")
public final class MessageDao_Impl extends MessageDao {
  private final RoomDatabase __db;

  @Override
  protected List<MessageIdsInfo> getMessageIdsInfo(SimpleSQLiteQuery query) {
    // This is a blocking read, so it is rejected inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
      // getCount is only a capacity hint; rows are still added one by one.
      final List<MessageIdsInfo> _result = new ArrayList<MessageIdsInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageIdsInfo _item;
        final long _tmpInternalId;
        // A result set without an internalId column yields 0 rather than failing.
        _tmpInternalId = _cursorIndexOfInternalId == -1 ? 0 : _cursor.getLong(_cursorIndexOfInternalId);
        final MessageId _tmpMessageId;
        // MessageId is null only when both chatId and messageId are absent or NULL; if either has
        // a value, one is built, with an absent column read as 0.
        if (((_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId)))) {
          _tmpMessageId = null;
        } else {
          final long _tmpChatId;
          _tmpChatId = _cursorIndexOfChatId == -1 ? 0 : _cursor.getLong(_cursorIndexOfChatId);
          final long _tmpMessageId_1;
          _tmpMessageId_1 = _cursorIndexOfMessageId == -1 ? 0 : _cursor.getLong(_cursorIndexOfMessageId);
          _tmpMessageId = new MessageId(_tmpChatId,_tmpMessageId_1);
        }
        _item = new MessageIdsInfo(_tmpInternalId,_tmpMessageId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed even if a row fails to convert.
      _cursor.close();
    }
  }

  @Override
  protected Flowable<List<Message>> getAllFlowable(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // The query re-runs on every change to the messages table, and only that table is watched, so
    // changes elsewhere never trigger a new list.
    return RxRoom.createFlowable(__db, false, new String[]{"messages"}, new Callable<List<Message>>() {
      @Override
      public List<Message> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  protected Flowable<Message> getFlowable(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return RxRoom.createFlowable(__db, false, new String[]{"messages"}, new Callable<Message>() {
      @Override
      public Message call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          Message _result = null;
          // Only the first row is used; further rows are ignored and an empty result gives null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  protected Flowable<Message> getByIdFlowable(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    return RxRoom.createFlowable(__db, false, new String[]{"messages"}, new Callable<Message>() {
      @Override
      public Message call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          Message _result = null;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  protected List<Message> getByPosition(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<Message> _result = new ArrayList<Message>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMessengerDbEntityMessageMessage(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
