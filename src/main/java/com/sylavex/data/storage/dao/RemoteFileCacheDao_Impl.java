/*
 * Stores, removes and looks up cached copies of remote files in the remote_file_cache table.
 * Inserts go through an insertion adapter that turns the Uri into text with UriConverter and
 * replaces any conflicting row. Deletes reuse one shared prepared statement keyed by remote file
 * id. Lookups match remote id and type, and map the first row back to an entity. Writes are
 * wrapped in Completables and the read in a Maybe, so the database is only touched on
 * subscription, and each write runs in its own transaction.
 */
package com.sylavex.data.storage.dao;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylavex.data.storage.converter.UriConverter;
import com.sylavex.data.storage.entity.RemoteFileCacheEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class RemoteFileCacheDao_Impl extends RemoteFileCacheDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemoteFileCacheEntity> __insertionAdapterOfRemoteFileCacheEntity;

  /**
   * Used both by bind and by the read path, so fileUrl is written with uriToString and read back
   * with uriFromString.
   */
  private final UriConverter __uriConverter = new UriConverter();

  private final SharedSQLiteStatement __preparedStmtOfDeleteByRemoteId;

  public RemoteFileCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteFileCacheEntity = new EntityInsertionAdapter<RemoteFileCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL when the entity's id is 0, so the table assigns the key. For
        // example, id 0 adds a new row, while id 5 replaces the row whose key conflicts with 5.
        return "INSERT OR REPLACE INTO `remote_file_cache` (`id`,`filePath`,`fileUrl`,`length`,`type`,`remote_file_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteFileCacheEntity value) {
        // Bind indices must follow the column order in createQuery: 1 id, 2 filePath, 3 fileUrl, 4
        // length, 5 type, 6 remote_file_id.
        stmt.bindLong(1, value.getId());
        if (value.getFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilePath());
        }
        // The Uri is converted to text before binding, and a null result is stored as NULL.
        final String _tmp = __uriConverter.uriToString(value.getFileUrl());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getLength());
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        stmt.bindLong(6, value.getRemoteFileId());
      }
    };
    // Compiled once and reused by every deleteByRemoteId call, through paired acquire and release
    // calls.
    this.__preparedStmtOfDeleteByRemoteId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from remote_file_cache where remote_file_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable addRemoteFileCache(final RemoteFileCacheEntity remoteFileCacheEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally
        // rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteFileCacheEntity.insert(remoteFileCacheEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteByRemoteId(final long remoteId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is released in finally even when the delete fails, so later calls can
        // reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRemoteId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, remoteId);
        __db.beginTransaction();
        try {
          // If no row matches, zero rows are affected and the Completable still completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByRemoteId.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<RemoteFileCacheEntity> getByRemoteId(final long remoteId, final String type) {
    final String _sql = "select * from remote_file_cache where remote_file_id = ? and type = ?";
    // The query is built and bound when the method is called, not on subscription, so every
    // subscription runs with these arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteId);
    _argIndex = 2;
    // A null type binds NULL, and because type = NULL never matches in SQL, the Maybe then
    // completes empty.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    return Maybe.fromCallable(new Callable<RemoteFileCacheEntity>() {
      @Override
      public RemoteFileCacheEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Throws if a column is absent from the result set, which makes the Maybe emit an error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRemoteFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_file_id");
          final RemoteFileCacheEntity _result;
          // Only the first row is read, and any further rows with the same remote id and type are
          // ignored. With no rows the result is null, which Maybe.fromCallable turns into an empty
          // completion.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFileUrl)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFileUrl);
            }
            final Uri _tmpFileUrl;
            _tmpFileUrl = __uriConverter.uriFromString(_tmp);
            final long _tmpLength;
            _tmpLength = _cursor.getLong(_cursorIndexOfLength);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final long _tmpRemoteFileId;
            _tmpRemoteFileId = _cursor.getLong(_cursorIndexOfRemoteFileId);
            _result = new RemoteFileCacheEntity(_tmpId,_tmpFilePath,_tmpFileUrl,_tmpLength,_tmpType,_tmpRemoteFileId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is finalized, not after the cursor
      // closes, so it stays bound for repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns no converter classes, because UriConverter is created directly in this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
