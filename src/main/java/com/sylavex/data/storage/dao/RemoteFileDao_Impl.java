/*
 * Reads and writes rows of the `remote_files` and `playback_positions` tables through Room, and
 * looks up matching `remote_file_cache` rows when a single file is fetched. Writes go through
 * insert, update and delete adapters that bind entity fields to columns in a fixed order. Each
 * adapter call is wrapped in a transaction inside an Rx `Completable`. Reads bind their arguments
 * when the method is called but only run the cursor when the returned `Maybe` or `Single` is
 * subscribed. `UriConverter` and `CommonConverters` are used on both the bind and the read side,
 * so `Uri` and `MediaType` values go to and from the same stored text and integer codes. Nothing
 * touches the database until a caller subscribes, so the scheduler the caller subscribes on
 * decides which thread does the work.
 */
package com.sylavex.data.storage.dao;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylavex.data.storage.converter.CommonConverters;
import com.sylavex.data.storage.converter.UriConverter;
import com.sylavex.data.storage.entity.PlaybackPositionEntity;
import com.sylavex.data.storage.entity.RemoteFileCacheEntity;
import com.sylavex.data.storage.entity.RemoteFileEntity;
import com.sylavex.data.storage.pojo.RemoteFilePojo;
import com.sylavex.domain.model.MediaType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Concrete Room implementation of the abstract `RemoteFileDao`; every public operation hands back
 * a deferred Rx type rather than doing work inline.
 */
public final class RemoteFileDao_Impl extends RemoteFileDao {
  /**
   * Database that every adapter, shared statement and query below runs against; all transactions
   * here begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert for `remote_files` so repeated `add`/`addAll` calls reuse one
   * statement text.
   */
  private final EntityInsertionAdapter<RemoteFileEntity> __insertionAdapterOfRemoteFileEntity;

  private final EntityDeletionOrUpdateAdapter<RemoteFileEntity> __deletionAdapterOfRemoteFileEntity;

  private final EntityDeletionOrUpdateAdapter<RemoteFileEntity> __updateAdapterOfRemoteFileEntity;

  private final EntityInsertionAdapter<PlaybackPositionEntity> __insertionAdapterOfPlaybackPositionEntity;

  /**
   * Reusable delete-by-file-id statement; it is acquired before use and released in a finally
   * block so later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearSavedPosition;

  /**
   * One converter instance serves both the bind and read paths, so a `Uri` written as text reads
   * back through the matching `uriFromString`.
   */
  private final UriConverter __uriConverter = new UriConverter();

  private final CommonConverters __commonConverters = new CommonConverters();

  public RemoteFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteFileEntity = new EntityInsertionAdapter<RemoteFileEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that would break a unique or primary-key constraint is skipped
        // without error, so `add` never overwrites an existing row; the 13 placeholders match the
        // 13 binds below in the same order.
        return "INSERT OR IGNORE INTO `remote_files` (`id`,`uuid`,`url`,`height`,`width`,`size`,`previewUrl`,`duration`,`fileType`,`mimeType`,`type`,`lecture_owner_id`,`lecturer_owner_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteFileEntity value) {
        // The id is bound as given and is never NULL here.
        stmt.bindLong(1, value.getId());
        // Each nullable field is tested and bound as SQL NULL explicitly instead of passing a Java
        // null to a bind call.
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        // The `Uri` is stored as text; when the converter returns null, column 3 gets NULL.
        final String _tmp = __uriConverter.uriToString(value.getUrl());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getHeight() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getHeight());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getWidth());
        }
        if (value.getSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSize());
        }
        final String _tmp_1 = __uriConverter.uriToString(value.getPreviewUrl());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDuration());
        }
        // `fileType` has no null branch: the converter's int result is always bound, so this path
        // never writes NULL into column 9.
        stmt.bindLong(9, __commonConverters.mediaTypeToMediaCode(value.getFileType()));
        if (value.getMimeType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMimeType());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        // The two owner id columns are independent; either, both or neither may be NULL.
        if (value.getLectureOwnerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLectureOwnerId());
        }
        if (value.getLecturerOwnerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLecturerOwnerId());
        }
      }
    };
    // Deletion matches on `id` alone; every other field of the passed entity is ignored.
    this.__deletionAdapterOfRemoteFileEntity = new EntityDeletionOrUpdateAdapter<RemoteFileEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `remote_files` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteFileEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRemoteFileEntity = new EntityDeletionOrUpdateAdapter<RemoteFileEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE on update skips a row whose new values would break a constraint instead of
        // failing the whole call; `id` appears in both SET and WHERE.
        return "UPDATE OR IGNORE `remote_files` SET `id` = ?,`uuid` = ?,`url` = ?,`height` = ?,`width` = ?,`size` = ?,`previewUrl` = ?,`duration` = ?,`fileType` = ?,`mimeType` = ?,`type` = ?,`lecture_owner_id` = ?,`lecturer_owner_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RemoteFileEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        final String _tmp = __uriConverter.uriToString(value.getUrl());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getHeight() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getHeight());
        }
        if (value.getWidth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getWidth());
        }
        if (value.getSize() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getSize());
        }
        final String _tmp_1 = __uriConverter.uriToString(value.getPreviewUrl());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        if (value.getDuration() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getDuration());
        }
        stmt.bindLong(9, __commonConverters.mediaTypeToMediaCode(value.getFileType()));
        if (value.getMimeType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMimeType());
        }
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getLectureOwnerId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLectureOwnerId());
        }
        if (value.getLecturerOwnerId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getLecturerOwnerId());
        }
        // Parameter 14 is the WHERE key and gets the same id as parameter 1, so the row keeps its
        // key; an entity whose id is not in the table updates nothing and raises no error.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__insertionAdapterOfPlaybackPositionEntity = new EntityInsertionAdapter<PlaybackPositionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second save that conflicts on a unique or primary key overwrite the
        // earlier row instead of failing.
        return "INSERT OR REPLACE INTO `playback_positions` (`remote_file_id`,`seconds`,`duration`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlaybackPositionEntity value) {
        // All three values are primitive longs, so no NULL handling is needed.
        stmt.bindLong(1, value.getRemoteFileId());
        stmt.bindLong(2, value.getSeconds());
        stmt.bindLong(3, value.getDuration());
      }
    };
    this.__preparedStmtOfClearSavedPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names are case-insensitive, so this targets the same table the insert
        // adapter writes as `playback_positions`.
        final String _query = "DELETE FROM PLAYBACK_POSITIONS WHERE remote_file_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable savePosition(final PlaybackPositionEntity positionEntity) {
    // `fromCallable` defers the insert until subscription; the callable returns null only because
    // its type is `Void`.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // `setTransactionSuccessful` must come before `endTransaction`; if the insert throws,
        // `endTransaction` rolls back and the exception reaches the subscriber as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlaybackPositionEntity.insert(positionEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable add(final RemoteFileEntity remoteFileEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteFileEntity.insert(remoteFileEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable addAll(final List<? extends RemoteFileEntity> remoteFileEntityList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction: conflicting rows are skipped one by one
          // by OR IGNORE, but an exception on any item rolls back every row in the list.
          __insertionAdapterOfRemoteFileEntity.insert(remoteFileEntityList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final RemoteFileEntity remoteFileEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // `handle` returns the number of affected rows, which is discarded, so deleting an
          // absent row still completes normally.
          __deletionAdapterOfRemoteFileEntity.handle(remoteFileEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final RemoteFileEntity remoteFileEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfRemoteFileEntity.handle(remoteFileEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateAll(final List<? extends RemoteFileEntity> remoteFileEntityList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the update once per entity inside the one transaction, so a thrown exception
          // undoes every earlier update in the list.
          __updateAdapterOfRemoteFileEntity.handleMultiple(remoteFileEntityList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable clearSavedPosition(final long remoteFileId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens; the finally
        // block releases it after `endTransaction`, so it is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearSavedPosition.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, remoteFileId);
        __db.beginTransaction();
        try {
          // Deleting an id with no saved position removes zero rows and still completes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearSavedPosition.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<RemoteFilePojo> getFileEntityById(final long fileId, final String fileType) {
    // `type` is compared with `=`, and in SQL `type = NULL` is never true, so a null `fileType`
    // gives an empty `Maybe`.
    final String _sql = "SELECT * FROM remote_files WHERE id = ? and type = ?";
    // Arguments are bound here, when the method is called, so the values are fixed before any
    // subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fileId);
    _argIndex = 2;
    if (fileType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileType);
    }
    return Maybe.fromCallable(new Callable<RemoteFilePojo>() {
      @Override
      public RemoteFilePojo call() throws Exception {
        // The transaction keeps the file row and its cache rows, which are read by a second query,
        // consistent with each other.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "previewUrl");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
            final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfLectureOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "lecture_owner_id");
            final int _cursorIndexOfLecturerOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturer_owner_id");
            // Keyed by file id; each value stays null until the relation query finds a cache row
            // for that id.
            final HashMap<Long, RemoteFileCacheEntity> _collectionCachedCaches = new HashMap<Long, RemoteFileCacheEntity>();
            // First pass only collects ids; repeated ids collapse into one map key.
            while (_cursor.moveToNext()) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionCachedCaches.containsKey(_tmpKey)) {
                _collectionCachedCaches.put(_tmpKey, null);
              }
            }
            // Rewinds the cursor after the key pass so the row mapping below starts from the
            // beginning.
            _cursor.moveToPosition(-1);
            // Fills the map in place; an id with no cache row keeps a null value.
            __fetchRelationshipRemoteFileCacheAsComHistoricDataStorageEntityRemoteFileCacheEntity(_collectionCachedCaches);
            final RemoteFilePojo _result;
            // Only the first row is mapped; with no match the callable returns null, which makes
            // `Maybe.fromCallable` complete empty.
            if (_cursor.moveToFirst()) {
              final RemoteFileEntity _tmpRemoteFileEntity;
              // The entity becomes null only when every one of the 13 columns is NULL; the pojo is
              // still built in that case, with a null entity.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfPreviewUrl) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfFileType) && _cursor.isNull(_cursorIndexOfMimeType) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLectureOwnerId) && _cursor.isNull(_cursorIndexOfLecturerOwnerId)) {
                _tmpRemoteFileEntity = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                }
                final Uri _tmpUrl;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfUrl);
                }
                _tmpUrl = __uriConverter.uriFromString(_tmp);
                final Integer _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfHeight)) {
                  _tmpHeight = null;
                } else {
                  _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                }
                final Integer _tmpWidth;
                if (_cursor.isNull(_cursorIndexOfWidth)) {
                  _tmpWidth = null;
                } else {
                  _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                }
                final Long _tmpSize;
                if (_cursor.isNull(_cursorIndexOfSize)) {
                  _tmpSize = null;
                } else {
                  _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                }
                final Uri _tmpPreviewUrl;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfPreviewUrl);
                }
                _tmpPreviewUrl = __uriConverter.uriFromString(_tmp_1);
                final Long _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                }
                final MediaType _tmpFileType;
                final int _tmp_2;
                // `fileType` is always passed through `mediaCodeToMediaType` with no null branch,
                // mirroring the bind side, which always writes an int here.
                _tmp_2 = _cursor.getInt(_cursorIndexOfFileType);
                _tmpFileType = __commonConverters.mediaCodeToMediaType(_tmp_2);
                final String _tmpMimeType;
                if (_cursor.isNull(_cursorIndexOfMimeType)) {
                  _tmpMimeType = null;
                } else {
                  _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final Long _tmpLectureOwnerId;
                if (_cursor.isNull(_cursorIndexOfLectureOwnerId)) {
                  _tmpLectureOwnerId = null;
                } else {
                  _tmpLectureOwnerId = _cursor.getLong(_cursorIndexOfLectureOwnerId);
                }
                final Long _tmpLecturerOwnerId;
                if (_cursor.isNull(_cursorIndexOfLecturerOwnerId)) {
                  _tmpLecturerOwnerId = null;
                } else {
                  _tmpLecturerOwnerId = _cursor.getLong(_cursorIndexOfLecturerOwnerId);
                }
                _tmpRemoteFileEntity = new RemoteFileEntity(_tmpId,_tmpUuid,_tmpUrl,_tmpHeight,_tmpWidth,_tmpSize,_tmpPreviewUrl,_tmpDuration,_tmpFileType,_tmpMimeType,_tmpType,_tmpLectureOwnerId,_tmpLecturerOwnerId);
              }
              // The id is read again to look up the cache entry; the pojo gets null when the file
              // has no cache row.
              final Long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              final RemoteFileCacheEntity _tmpRemoteFileCache = _collectionCachedCaches.get(_tmpKey_1);
              _result = new RemoteFilePojo(_tmpRemoteFileEntity,_tmpRemoteFileCache);
            } else {
              _result = null;
            }
            // Nothing is written, but marking the transaction successful lets `endTransaction`
            // commit rather than roll back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is released only when this callable is collected, because the same
      // `Maybe` can be subscribed again and must still hold its bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<PlaybackPositionEntity> getSavedPosition(final long remoteFileId) {
    // A single-table read, so no transaction is opened.
    final String _sql = "SELECT * FROM playback_positions WHERE remote_file_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, remoteFileId);
    return Maybe.fromCallable(new Callable<PlaybackPositionEntity>() {
      @Override
      public PlaybackPositionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_file_id");
          final int _cursorIndexOfSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "seconds");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final PlaybackPositionEntity _result;
          // Only the first row is used; no row gives a null result and an empty `Maybe`.
          if (_cursor.moveToFirst()) {
            final long _tmpRemoteFileId;
            _tmpRemoteFileId = _cursor.getLong(_cursorIndexOfRemoteFileId);
            final long _tmpSeconds;
            _tmpSeconds = _cursor.getLong(_cursorIndexOfSeconds);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _result = new PlaybackPositionEntity(_tmpRemoteFileId,_tmpSeconds,_tmpDuration);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  protected Single<List<RemoteFileEntity>> queryAll(final SupportSQLiteQuery internalQuery) {
    // `createSingle` fails on a null result, but this callable always returns a list, so an empty
    // cursor gives an empty list.
    return RxRoom.createSingle(new Callable<List<RemoteFileEntity>>() {
      @Override
      public List<RemoteFileEntity> call() throws Exception {
        final Cursor _internalCursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          // Presized to the cursor's row count to avoid regrowing the list.
          final List<RemoteFileEntity> _result = new ArrayList<RemoteFileEntity>(_internalCursor.getCount());
          while (_internalCursor.moveToNext()) {
            _result.add(__entityCursorConverterComHistoricDataStorageEntityRemoteFileEntity(_internalCursor));
          }
          return _result;
        } finally {
          _internalCursor.close();
        }
      }
    });
  }

  @Override
  protected Maybe<RemoteFileEntity> querySingle(final SupportSQLiteQuery internalQuery) {
    // The first row decides the result; an empty cursor makes the `Maybe` complete empty.
    return Maybe.fromCallable(new Callable<RemoteFileEntity>() {
      @Override
      public RemoteFileEntity call() throws Exception {
        final Cursor _internalCursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          final RemoteFileEntity _result;
          if (_internalCursor.moveToFirst()) {
            _result = __entityCursorConverterComHistoricDataStorageEntityRemoteFileEntity(_internalCursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _internalCursor.close();
        }
      }
    });
  }

  /**
   * Reports no extra converter classes for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Replaces each key's value in `_map` with the cache row whose `remote_file_id` equals that key;
   * keys with no such row keep null.
   */
  private void __fetchRelationshipRemoteFileCacheAsComHistoricDataStorageEntityRemoteFileCacheEntity(
      final HashMap<Long, RemoteFileCacheEntity> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // Nothing to look up, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are fetched in batches of 999 to stay within SQLite's bind argument limit
    if (_map.size() > 999) {
      HashMap<Long, RemoteFileCacheEntity> _tmpInnerMap = new HashMap<Long, RemoteFileCacheEntity>(999);
      final Iterator<Long> _keyIterator = __mapKeySet.iterator();
      // Example: 2500 keys give recursive calls of 999, 999 and then 502 keys in the trailing call
      // below; each call of 999 keys or fewer takes the single-query path.
      int _tmpIndex = 0;
      while (_keyIterator.hasNext()) {
        _tmpInnerMap.put(_keyIterator.next(), null);
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipRemoteFileCacheAsComHistoricDataStorageEntityRemoteFileCacheEntity(_tmpInnerMap);
          // The recursive call fills the inner map only, so its results are copied back into the
          // caller's map before the batch is replaced.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, RemoteFileCacheEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRemoteFileCacheAsComHistoricDataStorageEntityRemoteFileCacheEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key follows; with 3 keys the clause reads `IN (?,?,?)`.
    _stringBuilder.append("SELECT `id`,`filePath`,`fileUrl`,`length`,`type`,`remote_file_id` FROM `remote_file_cache` WHERE `remote_file_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The key count is the whole argument count because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // A null key is bound as NULL, which never matches `IN`, so its value stays null.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here; when called from `getFileEntityById` it runs inside that
    // method's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "remote_file_id");
      // If the key column is absent, return early and leave every value null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRemoteFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_file_id");
      while (_cursor.moveToNext()) {
        final Long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only ids the caller asked for are stored.
        if (_map.containsKey(_tmpKey)) {
          final RemoteFileCacheEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpFilePath;
          if (_cursor.isNull(_cursorIndexOfFilePath)) {
            _tmpFilePath = null;
          } else {
            _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
          }
          final Uri _tmpFileUrl;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfFileUrl)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfFileUrl);
          }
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
          _item_1 = new RemoteFileCacheEntity(_tmpId,_tmpFilePath,_tmpFileUrl,_tmpLength,_tmpType,_tmpRemoteFileId);
          // `put` overwrites, so when several cache rows share one file id, the last row read is
          // the one kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps the cursor's current row by column name; a column missing from the query (index -1) gets
   * a default instead of throwing, since callers of `queryAll` and `querySingle` choose the
   * columns.
   */
  private RemoteFileEntity __entityCursorConverterComHistoricDataStorageEntityRemoteFileEntity(
      final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfUuid = cursor.getColumnIndex("uuid");
    final int _cursorIndexOfUrl = cursor.getColumnIndex("url");
    final int _cursorIndexOfHeight = cursor.getColumnIndex("height");
    final int _cursorIndexOfWidth = cursor.getColumnIndex("width");
    final int _cursorIndexOfSize = cursor.getColumnIndex("size");
    final int _cursorIndexOfPreviewUrl = cursor.getColumnIndex("previewUrl");
    final int _cursorIndexOfDuration = cursor.getColumnIndex("duration");
    final int _cursorIndexOfFileType = cursor.getColumnIndex("fileType");
    final int _cursorIndexOfMimeType = cursor.getColumnIndex("mimeType");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfLectureOwnerId = cursor.getColumnIndex("lecture_owner_id");
    final int _cursorIndexOfLecturerOwnerId = cursor.getColumnIndex("lecturer_owner_id");
    final long _tmpId;
    // A query without an `id` column yields id 0.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpUuid;
    if (_cursorIndexOfUuid == -1 || cursor.isNull(_cursorIndexOfUuid)) {
      _tmpUuid = null;
    } else {
      _tmpUuid = cursor.getString(_cursorIndexOfUuid);
    }
    final Uri _tmpUrl;
    // A missing `url` column gives null without calling the converter; a present but NULL column
    // still passes null through `uriFromString`.
    if (_cursorIndexOfUrl == -1) {
      _tmpUrl = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfUrl)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfUrl);
      }
      _tmpUrl = __uriConverter.uriFromString(_tmp);
    }
    final Integer _tmpHeight;
    if (_cursorIndexOfHeight == -1 || cursor.isNull(_cursorIndexOfHeight)) {
      _tmpHeight = null;
    } else {
      _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
    }
    final Integer _tmpWidth;
    if (_cursorIndexOfWidth == -1 || cursor.isNull(_cursorIndexOfWidth)) {
      _tmpWidth = null;
    } else {
      _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
    }
    final Long _tmpSize;
    if (_cursorIndexOfSize == -1 || cursor.isNull(_cursorIndexOfSize)) {
      _tmpSize = null;
    } else {
      _tmpSize = cursor.getLong(_cursorIndexOfSize);
    }
    final Uri _tmpPreviewUrl;
    if (_cursorIndexOfPreviewUrl == -1) {
      _tmpPreviewUrl = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfPreviewUrl)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfPreviewUrl);
      }
      _tmpPreviewUrl = __uriConverter.uriFromString(_tmp_1);
    }
    final Long _tmpDuration;
    if (_cursorIndexOfDuration == -1 || cursor.isNull(_cursorIndexOfDuration)) {
      _tmpDuration = null;
    } else {
      _tmpDuration = cursor.getLong(_cursorIndexOfDuration);
    }
    final MediaType _tmpFileType;
    // A missing `fileType` column gives a null `MediaType`, unlike `getFileEntityById`, which
    // always converts the stored code.
    if (_cursorIndexOfFileType == -1) {
      _tmpFileType = null;
    } else {
      final int _tmp_2;
      _tmp_2 = cursor.getInt(_cursorIndexOfFileType);
      _tmpFileType = __commonConverters.mediaCodeToMediaType(_tmp_2);
    }
    final String _tmpMimeType;
    if (_cursorIndexOfMimeType == -1 || cursor.isNull(_cursorIndexOfMimeType)) {
      _tmpMimeType = null;
    } else {
      _tmpMimeType = cursor.getString(_cursorIndexOfMimeType);
    }
    final String _tmpType;
    if (_cursorIndexOfType == -1 || cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getString(_cursorIndexOfType);
    }
    final Long _tmpLectureOwnerId;
    if (_cursorIndexOfLectureOwnerId == -1 || cursor.isNull(_cursorIndexOfLectureOwnerId)) {
      _tmpLectureOwnerId = null;
    } else {
      _tmpLectureOwnerId = cursor.getLong(_cursorIndexOfLectureOwnerId);
    }
    final Long _tmpLecturerOwnerId;
    if (_cursorIndexOfLecturerOwnerId == -1 || cursor.isNull(_cursorIndexOfLecturerOwnerId)) {
      _tmpLecturerOwnerId = null;
    } else {
      _tmpLecturerOwnerId = cursor.getLong(_cursorIndexOfLecturerOwnerId);
    }
    // Arguments follow the same column order as the insert statement; changing the entity's
    // constructor order would need a matching change here and in `getFileEntityById`.
    return new RemoteFileEntity(_tmpId,_tmpUuid,_tmpUrl,_tmpHeight,_tmpWidth,_tmpSize,_tmpPreviewUrl,_tmpDuration,_tmpFileType,_tmpMimeType,_tmpType,_tmpLectureOwnerId,_tmpLecturerOwnerId);
  }
}
