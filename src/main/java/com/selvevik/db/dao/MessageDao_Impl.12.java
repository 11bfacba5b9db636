package com.selvevik.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.selvevik.db.converters.MediaStatusConverter;
import com.selvevik.db.entity.attachments.File;
import com.selvevik.db.entity.attachments.FileId;
import com.selvevik.db.entity.attachments.Link;
import com.selvevik.db.entity.attachments.LinkId;
import com.selvevik.db.entity.attachments.Media;
import com.selvevik.db.entity.attachments.MediaId;
import com.selvevik.db.entity.reactions.Reaction;

import java.util.ArrayList;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl extends MessageDao {
  // Turns the stored uploadStatus text back into Media.Status when media rows are read.
  private final MediaStatusConverter __mediaStatusConverter = new MediaStatusConverter();

  private final RoomDatabase __db;

  // Keys are internalMessageId values, and each value must be a list that already exists. Matching
  // rows are appended to that list. Lists are never cleared, so running this twice on the same map
  // adds every row twice.
  private void __fetchRelationshipattachmentsMediaAscomMessengerDbEntityAttachmentsMedia(final LongSparseArray<ArrayList<Media>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite caps the number of bound parameters in one statement, so a larger key set is split
    // into chunks of at most that size. For example, if the cap were 999, 2,000 keys would run as
    // queries of 999, 999 and 2 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if size is more than limit then make new set and insert, retry
      LongSparseArray<ArrayList<Media>> _tmpInnerMap = new LongSparseArray<ArrayList<Media>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The sub-map holds the same list objects as the caller's map, so rows found by the
        // recursive call land directly in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A chunk of exactly the cap is not larger than the cap, so the recursive call queries it
        // directly and does not split it again.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentsMediaAscomMessengerDbEntityAttachmentsMedia(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Media>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the last partial chunk. A key count that is an exact multiple of the cap leaves
      // this at 0, so no empty query is run.
      if (_tmpIndex > 0) {
        __fetchRelationshipattachmentsMediaAscomMessengerDbEntityAttachmentsMedia(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `internalMessageId`,`name`,`sizeInBytes`,`creationDateInMillis`,`mimeType`,`url`,`thumbnailUrl`,`height`,`width`,`durationInSeconds`,`uploadStatus`,`internalId`,`chatId`,`messageId`,`positionInMessage` FROM `attachments_media` WHERE `internalMessageId` IN (");
    final int _inputSize = _map.size();
    // Adds one "?" per key. The IN list is the only parameter, so the argument count equals the
    // key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      // If the key column is missing, rows cannot be matched to messages, so the lists are left as
      // they were. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfInternalMessageId = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndex(_cursor, "sizeInBytes");
      final int _cursorIndexOfCreationDateInMillis = CursorUtil.getColumnIndex(_cursor, "creationDateInMillis");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndex(_cursor, "thumbnailUrl");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndex(_cursor, "height");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndex(_cursor, "width");
      final int _cursorIndexOfDurationInSeconds = CursorUtil.getColumnIndex(_cursor, "durationInSeconds");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndex(_cursor, "uploadStatus");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
      final int _cursorIndexOfPositionInMessage = CursorUtil.getColumnIndex(_cursor, "positionInMessage");
      // There is no ORDER BY, so rows for the same message are appended in whatever order SQLite
      // returns them.
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Media> _tmpRelation = _map.get(_tmpKey);
        // Rows whose internalMessageId has no entry in the map are dropped. A caller that omits a
        // key gets none of that key's rows.
        if (_tmpRelation != null) {
          final Media _item_1;
          final long _tmpInternalMessageId;
          // A column missing from the cursor falls back to 0, null or false instead of failing.
          if (_cursorIndexOfInternalMessageId == -1) {
            _tmpInternalMessageId = 0;
          } else {
            _tmpInternalMessageId = _cursor.getLong(_cursorIndexOfInternalMessageId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpSizeInBytes;
          if (_cursorIndexOfSizeInBytes == -1) {
            _tmpSizeInBytes = 0;
          } else {
            _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
          }
          final long _tmpCreationDateInMillis;
          if (_cursorIndexOfCreationDateInMillis == -1) {
            _tmpCreationDateInMillis = 0;
          } else {
            _tmpCreationDateInMillis = _cursor.getLong(_cursorIndexOfCreationDateInMillis);
          }
          final String _tmpMimeType;
          if (_cursorIndexOfMimeType == -1) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          final String _tmpUrl;
          if (_cursorIndexOfUrl == -1) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpThumbnailUrl;
          if (_cursorIndexOfThumbnailUrl == -1) {
            _tmpThumbnailUrl = null;
          } else {
            _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
          }
          final int _tmpHeight;
          if (_cursorIndexOfHeight == -1) {
            _tmpHeight = 0;
          } else {
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          }
          final int _tmpWidth;
          if (_cursorIndexOfWidth == -1) {
            _tmpWidth = 0;
          } else {
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          }
          final Long _tmpDurationInSeconds;
          // Duration is a boxed Long. The isNull check keeps a SQL NULL as null instead of letting
          // it read as 0.
          if (_cursorIndexOfDurationInSeconds == -1 || _cursor.isNull(_cursorIndexOfDurationInSeconds)) {
            _tmpDurationInSeconds = null;
          } else {
            _tmpDurationInSeconds = _cursor.getLong(_cursorIndexOfDurationInSeconds);
          }
          final Media.Status _tmpUploadStatus;
          if (_cursorIndexOfUploadStatus == -1) {
            _tmpUploadStatus = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUploadStatus);
            // A NULL uploadStatus reaches the converter as a null string, and the converter
            // decides what status that becomes.
            _tmpUploadStatus = __mediaStatusConverter.toType(_tmp);
          }
          final long _tmpInternalId;
          if (_cursorIndexOfInternalId == -1) {
            _tmpInternalId = 0;
          } else {
            _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
          }
          final MediaId _tmpId;
          // The id is null only when chatId, messageId and positionInMessage are all missing or
          // NULL. If any one of them is set, the id is built, and a part whose column is missing
          // becomes 0.
          if (!(_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) || !(_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId)) || !(_cursorIndexOfPositionInMessage == -1 || _cursor.isNull(_cursorIndexOfPositionInMessage))) {
            final long _tmpChatId;
            if (_cursorIndexOfChatId == -1) {
              _tmpChatId = 0;
            } else {
              _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
            }
            final long _tmpMessageId;
            if (_cursorIndexOfMessageId == -1) {
              _tmpMessageId = 0;
            } else {
              _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            final long _tmpPositionInMessage;
            if (_cursorIndexOfPositionInMessage == -1) {
              _tmpPositionInMessage = 0;
            } else {
              _tmpPositionInMessage = _cursor.getLong(_cursorIndexOfPositionInMessage);
            }
            _tmpId = new MediaId(_tmpChatId,_tmpMessageId,_tmpPositionInMessage);
          }  else  {
            _tmpId = null;
          }
          _item_1 = new Media(_tmpId,_tmpInternalMessageId,_tmpName,_tmpSizeInBytes,_tmpCreationDateInMillis,_tmpMimeType,_tmpUrl,_tmpThumbnailUrl,_tmpHeight,_tmpWidth,_tmpDurationInSeconds,_tmpUploadStatus,_tmpInternalId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Runs on every exit: the early return, a normal finish, or an exception from the converter
      // or a constructor.
      _cursor.close();
    }
  }

  // Same contract as the media loader, but for rows from attachments_file.
  private void __fetchRelationshipattachmentsFileAscomMessengerDbEntityAttachmentsFile(final LongSparseArray<ArrayList<File>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if size is more than limit then make new set and insert, retry
      LongSparseArray<ArrayList<File>> _tmpInnerMap = new LongSparseArray<ArrayList<File>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentsFileAscomMessengerDbEntityAttachmentsFile(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<File>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipattachmentsFileAscomMessengerDbEntityAttachmentsFile(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `internalMessageId`,`name`,`sizeInBytes`,`creationDateInMillis`,`mimeType`,`url`,`internalId`,`chatId`,`messageId` FROM `attachments_file` WHERE `internalMessageId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfInternalMessageId = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
      final int _cursorIndexOfSizeInBytes = CursorUtil.getColumnIndex(_cursor, "sizeInBytes");
      final int _cursorIndexOfCreationDateInMillis = CursorUtil.getColumnIndex(_cursor, "creationDateInMillis");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndex(_cursor, "mimeType");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<File> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final File _item_1;
          final long _tmpInternalMessageId;
          if (_cursorIndexOfInternalMessageId == -1) {
            _tmpInternalMessageId = 0;
          } else {
            _tmpInternalMessageId = _cursor.getLong(_cursorIndexOfInternalMessageId);
          }
          final String _tmpName;
          if (_cursorIndexOfName == -1) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final long _tmpSizeInBytes;
          if (_cursorIndexOfSizeInBytes == -1) {
            _tmpSizeInBytes = 0;
          } else {
            _tmpSizeInBytes = _cursor.getLong(_cursorIndexOfSizeInBytes);
          }
          final long _tmpCreationDateInMillis;
          if (_cursorIndexOfCreationDateInMillis == -1) {
            _tmpCreationDateInMillis = 0;
          } else {
            _tmpCreationDateInMillis = _cursor.getLong(_cursorIndexOfCreationDateInMillis);
          }
          final String _tmpMimeType;
          if (_cursorIndexOfMimeType == -1) {
            _tmpMimeType = null;
          } else {
            _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
          }
          final String _tmpUrl;
          if (_cursorIndexOfUrl == -1) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final long _tmpInternalId;
          if (_cursorIndexOfInternalId == -1) {
            _tmpInternalId = 0;
          } else {
            _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
          }
          final FileId _tmpId;
          // FileId has only two parts. It is null only when chatId and messageId are both missing
          // or NULL.
          if ((_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) && (_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId))) {
            _tmpId = null;
          } else {
            final long _tmpChatId;
            if (_cursorIndexOfChatId == -1) {
              _tmpChatId = 0;
            } else {
              _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
            }
            final long _tmpMessageId;
            if (_cursorIndexOfMessageId == -1) {
              _tmpMessageId = 0;
            } else {
              _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            _tmpId = new FileId(_tmpChatId,_tmpMessageId);
          }
          _item_1 = new File(_tmpId,_tmpInternalMessageId,_tmpName,_tmpSizeInBytes,_tmpCreationDateInMillis,_tmpMimeType,_tmpUrl,_tmpInternalId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same contract as the media loader, but for rows from attachments_link.
  private void __fetchRelationshipattachmentsLinkAscomMessengerDbEntityAttachmentsLink(final LongSparseArray<ArrayList<Link>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if size is more than limit then make new set and insert, retry
      LongSparseArray<ArrayList<Link>> _tmpInnerMap = new LongSparseArray<ArrayList<Link>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipattachmentsLinkAscomMessengerDbEntityAttachmentsLink(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Link>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipattachmentsLinkAscomMessengerDbEntityAttachmentsLink(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `internalMessageId`,`creationDateInMillis`,`title`,`url`,`description`,`icon`,`image`,`disabledPreview`,`internalId`,`chatId`,`messageId`,`positionInMessage` FROM `attachments_link` WHERE `internalMessageId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfInternalMessageId = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      final int _cursorIndexOfCreationDateInMillis = CursorUtil.getColumnIndex(_cursor, "creationDateInMillis");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndex(_cursor, "icon");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndex(_cursor, "image");
      final int _cursorIndexOfDisabledPreview = CursorUtil.getColumnIndex(_cursor, "disabledPreview");
      final int _cursorIndexOfInternalId = CursorUtil.getColumnIndex(_cursor, "internalId");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndex(_cursor, "chatId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndex(_cursor, "messageId");
      final int _cursorIndexOfPositionInMessage = CursorUtil.getColumnIndex(_cursor, "positionInMessage");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Link> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Link _item_1;
          final long _tmpInternalMessageId;
          if (_cursorIndexOfInternalMessageId == -1) {
            _tmpInternalMessageId = 0;
          } else {
            _tmpInternalMessageId = _cursor.getLong(_cursorIndexOfInternalMessageId);
          }
          final long _tmpCreationDateInMillis;
          if (_cursorIndexOfCreationDateInMillis == -1) {
            _tmpCreationDateInMillis = 0;
          } else {
            _tmpCreationDateInMillis = _cursor.getLong(_cursorIndexOfCreationDateInMillis);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpUrl;
          if (_cursorIndexOfUrl == -1) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpDescription;
          if (_cursorIndexOfDescription == -1) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpIcon;
          if (_cursorIndexOfIcon == -1) {
            _tmpIcon = null;
          } else {
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
          }
          final String _tmpImage;
          if (_cursorIndexOfImage == -1) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final boolean _tmpDisabledPreview;
          if (_cursorIndexOfDisabledPreview == -1) {
            _tmpDisabledPreview = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisabledPreview);
            // The flag is stored as an integer, and any nonzero value reads as true.
            _tmpDisabledPreview = _tmp != 0;
          }
          final long _tmpInternalId;
          if (_cursorIndexOfInternalId == -1) {
            _tmpInternalId = 0;
          } else {
            _tmpInternalId = _cursor.getLong(_cursorIndexOfInternalId);
          }
          final LinkId _tmpId;
          // Same rule as MediaId: null only when all three id columns are missing or NULL.
          if (!(_cursorIndexOfChatId == -1 || _cursor.isNull(_cursorIndexOfChatId)) || !(_cursorIndexOfMessageId == -1 || _cursor.isNull(_cursorIndexOfMessageId)) || !(_cursorIndexOfPositionInMessage == -1 || _cursor.isNull(_cursorIndexOfPositionInMessage))) {
            final long _tmpChatId;
            if (_cursorIndexOfChatId == -1) {
              _tmpChatId = 0;
            } else {
              _tmpChatId = _cursor.getLong(_cursorIndexOfChatId);
            }
            final long _tmpMessageId;
            if (_cursorIndexOfMessageId == -1) {
              _tmpMessageId = 0;
            } else {
              _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            final long _tmpPositionInMessage;
            if (_cursorIndexOfPositionInMessage == -1) {
              _tmpPositionInMessage = 0;
            } else {
              _tmpPositionInMessage = _cursor.getLong(_cursorIndexOfPositionInMessage);
            }
            _tmpId = new LinkId(_tmpChatId,_tmpMessageId,_tmpPositionInMessage);
          }  else  {
            _tmpId = null;
          }
          _item_1 = new Link(_tmpId,_tmpInternalMessageId,_tmpCreationDateInMillis,_tmpTitle,_tmpUrl,_tmpDescription,_tmpIcon,_tmpImage,_tmpDisabledPreview,_tmpInternalId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same contract as the media loader, but for rows from the reaction table. A message can collect
  // many reactions.
  private void __fetchRelationshipreactionAscomMessengerDbEntityReactionsReaction(final LongSparseArray<ArrayList<Reaction>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if size is more than limit then make new set and insert, retry
      LongSparseArray<ArrayList<Reaction>> _tmpInnerMap = new LongSparseArray<ArrayList<Reaction>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipreactionAscomMessengerDbEntityReactionsReaction(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Reaction>>(androidx.room.RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipreactionAscomMessengerDbEntityReactionsReaction(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `groupId`,`internalMessageId`,`symbol`,`userId` FROM `reaction` WHERE `internalMessageId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // internalMessageId is read once here as the match key and again below as a field of the
      // Reaction. Both reads use the same column.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndex(_cursor, "groupId");
      final int _cursorIndexOfInternalMessageId = CursorUtil.getColumnIndex(_cursor, "internalMessageId");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndex(_cursor, "symbol");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "userId");
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<Reaction> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Reaction _item_1;
          final long _tmpGroupId;
          if (_cursorIndexOfGroupId == -1) {
            _tmpGroupId = 0;
          } else {
            _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
          }
          final long _tmpInternalMessageId;
          if (_cursorIndexOfInternalMessageId == -1) {
            _tmpInternalMessageId = 0;
          } else {
            _tmpInternalMessageId = _cursor.getLong(_cursorIndexOfInternalMessageId);
          }
          final String _tmpSymbol;
          if (_cursorIndexOfSymbol == -1) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
          }
          final long _tmpUserId;
          if (_cursorIndexOfUserId == -1) {
            _tmpUserId = 0;
          } else {
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
          }
          _item_1 = new Reaction(_tmpGroupId,_tmpInternalMessageId,_tmpSymbol,_tmpUserId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // The cast to T is erased at runtime, so this throws any Throwable, checked ones included,
  // without declaring it. The RuntimeException return type lets callers write "throw rethrow$(e)"
  // so the compiler treats that line as the end of the path.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
