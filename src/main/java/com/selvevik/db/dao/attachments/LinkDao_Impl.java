/*
 * Stores and reads Link attachment rows in the attachments_link table through Room, on top of the
 * abstract LinkDao. Single and list inserts and updates all go through one INSERT OR REPLACE
 * adapter, and deletes go through one adapter keyed on internalId; each write runs in its own
 * database transaction. The Single variants do the same work only when subscribed. The chatId,
 * messageId and positionInMessage columns hold the embedded LinkId, and raw queries turn each
 * cursor row back into a Link through the private converter. The overridden LinkDao methods run
 * the superclass logic inside a transaction opened here, so whatever statements they issue commit
 * or roll back together.
 */
package com.selvevik.db.dao.attachments;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvevik.db.entity.attachments.Link;
import com.selvevik.db.entity.attachments.LinkId;
import com.selvevik.db.entity.attachments.LinksUpdateQuery;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class LinkDao_Impl extends LinkDao {
  /**
   * Database shared by every method here; all transactions and queries go through it.
   */
  private final RoomDatabase __db;

  /**
   * Serves both the insert and the update methods, so both write with INSERT OR REPLACE.
   */
  private final EntityInsertionAdapter<Link> __insertionAdapterOfLink;

  /**
   * Matches rows by internalId alone; no other field of the Link affects which row is deleted.
   */
  private final EntityDeletionOrUpdateAdapter<Link> __deletionAdapterOfLink;

  public LinkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLink = new EntityInsertionAdapter<Link>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes an internalId of 0 go into the statement as NULL instead of 0; the
        // other placeholders are bound as given. Placeholder order here must match the bind
        // indexes below.
        return "INSERT OR REPLACE INTO `attachments_link` (`internalMessageId`,`creationDateInMillis`,`title`,`url`,`description`,`icon`,`image`,`disabledPreview`,`internalId`,`chatId`,`messageId`,`positionInMessage`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Link value) {
        // Indexes 1 to 12 follow the column list in createQuery; reordering either side writes
        // values into the wrong columns.
        stmt.bindLong(1, value.getInternalMessageId());
        stmt.bindLong(2, value.getCreationDateInMillis());
        // Each nullable string is bound with bindNull when absent, because bindString is not given
        // a null value.
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the converter reads any non-zero value back as true.
        _tmp = value.getDisabledPreview() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Goes into the nullif placeholder, so 0 here is stored as NULL.
        stmt.bindLong(9, value.getInternalId());
        // A null LinkId writes NULL into all three key columns, which the converter reads back as
        // a null id.
        final LinkId _tmpId = value.getId();
        if (_tmpId != null) {
          stmt.bindLong(10, _tmpId.getChatId());
          stmt.bindLong(11, _tmpId.getMessageId());
          stmt.bindLong(12, _tmpId.getPositionInMessage());
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__deletionAdapterOfLink = new EntityDeletionOrUpdateAdapter<Link>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `attachments_link` WHERE `internalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Link value) {
        stmt.bindLong(1, value.getInternalId());
      }
    };
  }

  @Override
  public long insertEntities(final Link item) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the row written, including when an existing row was replaced.
      long _result = __insertionAdapterOfLink.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<Long> insertEntitiesSingle(final Link item) {
    // Nothing runs until subscription, and each subscription repeats the insert in a fresh
    // transaction.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfLink.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected List<Long> insertEntities(final List<? extends Link> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any item rolls back the
      // earlier ones; ids come back in item order.
      List<Long> _result = __insertionAdapterOfLink.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<List<Long>> insertEntitiesSingle(final List<? extends Link> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfLink.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected long updateEntities(final Link item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Update is done as INSERT OR REPLACE, so an item with no matching row is inserted rather
      // than skipped, and the result is a row id, not a count of changed rows.
      long _result = __insertionAdapterOfLink.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<Long> updateEntitiesSingle(final Link item) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Same replace-based write as updateEntities, deferred until subscription.
          long _result = __insertionAdapterOfLink.insertAndReturnId(item);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected List<Long> updateEntities(final List<? extends Link> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are replaced in one transaction; the returned ids follow the list order.
      List<Long> _result = __insertionAdapterOfLink.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected Single<List<Long>> updateEntitiesSingle(final List<? extends Link> items) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfLink.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  protected void deleteEntities(final Link item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is not used; a Link with no matching row
      // deletes nothing.
      __deletionAdapterOfLink.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void deleteEntities(final List<? extends Link> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item is deleted in the same transaction, so either all deletions commit or none do.
      __deletionAdapterOfLink.handleMultiple(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByChatId(final long chatId) {
    // The superclass body runs between begin and end, so its work is rolled back if it throws
    // before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      super.deleteByChatId(chatId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LinkDao.UpdateLinksResult updateLinksByInternalMessageId(
      final Map<Long, ? extends List<Link>> links) {
    __db.beginTransaction();
    try {
      // The result is returned only after the transaction is marked successful; endTransaction
      // still runs in finally.
      LinkDao.UpdateLinksResult _result = super.updateLinksByInternalMessageId(links);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Link> updateLinks(final LinksUpdateQuery query) {
    __db.beginTransaction();
    try {
      // Same transactional wrapping as deleteByChatId, returning whatever list the superclass
      // builds.
      List<Link> _result = super.updateLinks(query);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Link> getAllEntities(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    // The cursor is used directly rather than copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      // The count is only an initial capacity; rows are added one by one as the cursor advances.
      final List<Link> _result = new ArrayList<Link>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_comMessengerDbEntityAttachmentsLink(_cursor));
      }
      return _result;
    } finally {
      // Closed in finally so the cursor is released even when the converter throws.
      _cursor.close();
    }
  }

  @Override
  public Single<List<Link>> getAllEntitiesSingle(final SupportSQLiteQuery _internalQuery) {
    // RxRoom.createSingle runs the query on subscription and delivers the list, which may be
    // empty.
    return RxRoom.createSingle(new Callable<List<Link>>() {
      @Override
      public List<Link> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<Link> _result = new ArrayList<Link>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_comMessengerDbEntityAttachmentsLink(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Returns null when the query yields no rows; rows after the first are ignored.
   */
  @Override
  public Link getEntity(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    try {
      final Link _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comMessengerDbEntityAttachmentsLink(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public Single<Link> getEntitySingle(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<Link>() {
      @Override
      public Link call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final Link _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comMessengerDbEntityAttachmentsLink(_cursor);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so an empty result becomes an EmptyResultSetException error
          // that carries the SQL text.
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

  /**
   * Runs the given query inside a transaction and reads the first column of the first row as a
   * flag: for example a returned 1 gives true, 0 gives false, and no rows at all gives false.
   */
  @Override
  protected boolean deleteEntity(final SupportSQLiteQuery _internalQuery) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        boolean _result = false;
        if(_cursor.moveToFirst()) {
          _result = _cursor.getInt(0) != 0;
        }
        // Marked successful before the cursor is closed, but the transaction only ends in the
        // outer finally after the close.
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
   * Looks columns up by name, so a query may select only some columns; a missing column yields 0
   * for numbers, null for strings and false for the flag.
   */
  private Link __entityCursorConverter_comMessengerDbEntityAttachmentsLink(Cursor cursor) {
    final int _cursorIndexOfInternalMessageId = cursor.getColumnIndex("internalMessageId");
    final int _cursorIndexOfCreationDateInMillis = cursor.getColumnIndex("creationDateInMillis");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfUrl = cursor.getColumnIndex("url");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfIcon = cursor.getColumnIndex("icon");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfDisabledPreview = cursor.getColumnIndex("disabledPreview");
    final int _cursorIndexOfInternalId = cursor.getColumnIndex("internalId");
    final int _cursorIndexOfChatId = cursor.getColumnIndex("chatId");
    final int _cursorIndexOfMessageId = cursor.getColumnIndex("messageId");
    final int _cursorIndexOfPositionInMessage = cursor.getColumnIndex("positionInMessage");

    final com.selvevik.db.entity.attachments.Link _result;

    final long _tmpInternalMessageId;
    if (_cursorIndexOfInternalMessageId == -1) {
      _tmpInternalMessageId = 0;
    } else {
      _tmpInternalMessageId = cursor.getLong(_cursorIndexOfInternalMessageId);
    }

    final long _tmpCreationDateInMillis;
    if (_cursorIndexOfCreationDateInMillis == -1) {
      _tmpCreationDateInMillis = 0;
    } else {
      _tmpCreationDateInMillis = cursor.getLong(_cursorIndexOfCreationDateInMillis);
    }

    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }

    final String _tmpUrl;
    if (_cursorIndexOfUrl == -1) {
      _tmpUrl = null;
    } else {
      _tmpUrl = cursor.getString(_cursorIndexOfUrl);
    }

    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }

    final String _tmpIcon;
    if (_cursorIndexOfIcon == -1) {
      _tmpIcon = null;
    } else {
      _tmpIcon = cursor.getString(_cursorIndexOfIcon);
    }

    final String _tmpImage;
    if (_cursorIndexOfImage == -1) {
      _tmpImage = null;
    } else {
      _tmpImage = cursor.getString(_cursorIndexOfImage);
    }

    final boolean _tmpDisabledPreview;
    if (_cursorIndexOfDisabledPreview == -1) {
      // Absent flag column defaults to false, matching the 0 written when preview is not disabled.
      _tmpDisabledPreview = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfDisabledPreview);
      _tmpDisabledPreview = _tmp != 0;
    }

    final long _tmpInternalId;
    if (_cursorIndexOfInternalId == -1) {
      _tmpInternalId = 0;
    } else {
      _tmpInternalId = cursor.getLong(_cursorIndexOfInternalId);
    }

    final com.selvevik.db.entity.attachments.LinkId _tmpId;
    // The id is null only when all three key columns are absent or NULL; if any one has a value, a
    // LinkId is built and absent columns default to 0.
    final boolean _tmpId_isNull = (_cursorIndexOfChatId == -1 || cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || cursor.isNull(_cursorIndexOfMessageId)) && (_cursorIndexOfPositionInMessage == -1 || cursor.isNull(_cursorIndexOfPositionInMessage));
    if (_tmpId_isNull) {
      _tmpId = null;
    } else {
      final long _tmpChatId;
      // Example: a query selecting chatId = 5 but neither messageId nor positionInMessage builds
      // LinkId(5, 0, 0).
      if (_cursorIndexOfChatId == -1) {
        _tmpChatId = 0;
      } else {
        _tmpChatId = cursor.getLong(_cursorIndexOfChatId);
      }

      final long _tmpMessageId;
      if (_cursorIndexOfMessageId == -1) {
        _tmpMessageId = 0;
      } else {
        _tmpMessageId = cursor.getLong(_cursorIndexOfMessageId);
      }

      final long _tmpPositionInMessage;
      if (_cursorIndexOfPositionInMessage == -1) {
        _tmpPositionInMessage = 0;
      } else {
        _tmpPositionInMessage = cursor.getLong(_cursorIndexOfPositionInMessage);
      }

      _tmpId = new com.selvevik.db.entity.attachments.LinkId(_tmpChatId, _tmpMessageId, _tmpPositionInMessage);
    }
    // The constructor takes the id first and the flag and internalId last, an order unlike the
    // column order in the insert statement.
    _result = new com.selvevik.db.entity.attachments.Link(_tmpId,_tmpInternalMessageId,_tmpCreationDateInMillis,_tmpTitle,_tmpUrl,_tmpDescription,_tmpIcon,_tmpImage,_tmpDisabledPreview,_tmpInternalId);
    return _result;
  }
}
