/*
 * Reads and writes rows of the lecturers table and loads each lecturer with its photos. The photos
 * are the remote_files rows whose lecturer_owner_id is that lecturer, each paired with its
 * remote_file_cache row when one exists. Writes are deferred Completables run in a transaction on
 * subscription. getLecturerById and getCachedLecturers read lecturer rows and collect their ids.
 * They then load all matching files in one batched pass through fetchRemoteFilesByLecturerOwner,
 * which loads cache rows through fetchRemoteFileCache, and attach the lists while building
 * LecturerPojo objects. Uris pass through the UriConverter field both ways, and the stored media
 * code goes through CommonConverters when read.
 */
package com.sylavex.data.storage.dao;

import android.database.Cursor;
import android.net.Uri;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylavex.data.storage.converter.CommonConverters;
import com.sylavex.data.storage.converter.UriConverter;
import com.sylavex.data.storage.entity.LecturerEntity;
import com.sylavex.data.storage.entity.RemoteFileCacheEntity;
import com.sylavex.data.storage.entity.RemoteFileEntity;
import com.sylavex.data.storage.pojo.LecturerPojo;
import com.sylavex.data.storage.pojo.RemoteFilePojo;
import com.sylavex.domain.model.MediaType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LecturerDao_Impl extends LecturerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LecturerEntity> __insertionAdapterOfLecturerEntity;

  private final EntityDeletionOrUpdateAdapter<LecturerEntity> __deletionAdapterOfLecturerEntity;

  private final EntityDeletionOrUpdateAdapter<LecturerEntity> __updateAdapterOfLecturerEntity;

  // Both converters are built once per DAO and called directly, rather than being supplied from
  // outside.
  private final UriConverter __uriConverter = new UriConverter();

  private final CommonConverters __commonConverters = new CommonConverters();

  public LecturerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE leaves an existing lecturer untouched when a row with the same id is added again.
    // add therefore cannot refresh names or the favorite flag; update does that.
    this.__insertionAdapterOfLecturerEntity = new EntityInsertionAdapter<LecturerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `lecturers` (`id`,`firstName`,`lastName`,`middleName`,`description`,`externalLink`,`isFavorite`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LecturerEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMiddleName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // The UriConverter turns the Uri into text, and a null result is stored as SQL NULL.
        final String _tmp = __uriConverter.uriToString(value.getExternalLink());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so the favorite flag is stored as 1 or 0.
        _tmp_1 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
    // Deletes by id only. Under the schema's ON DELETE SET NULL, the lecturer's files remain but
    // their lecturer_owner_id becomes NULL.
    this.__deletionAdapterOfLecturerEntity = new EntityDeletionOrUpdateAdapter<LecturerEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `lecturers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LecturerEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites every column of the row matched by the entity's id. The id is bound twice, as the
    // new value and in the WHERE clause. A row that would break a constraint is skipped by OR
    // IGNORE.
    this.__updateAdapterOfLecturerEntity = new EntityDeletionOrUpdateAdapter<LecturerEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `lecturers` SET `id` = ?,`firstName` = ?,`lastName` = ?,`middleName` = ?,`description` = ?,`externalLink` = ?,`isFavorite` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LecturerEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getMiddleName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMiddleName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        final String _tmp = __uriConverter.uriToString(value.getExternalLink());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.isFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        stmt.bindLong(8, value.getId());
      }
    };
  }

  // Runs only when subscribed, and again on each subscription. A thrown error skips
  // setTransactionSuccessful, so endTransaction rolls back and the Completable fails.
  @Override
  public Completable add(final LecturerEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLecturerEntity.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // The whole list is inserted in one transaction. A thrown error undoes all of it, while ids
  // already present are skipped one by one.
  @Override
  public Completable addAll(final List<? extends LecturerEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLecturerEntity.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // The affected-row count is discarded, so deleting an unknown lecturer still completes.
  @Override
  public Completable delete(final LecturerEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLecturerEntity.handle(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable update(final LecturerEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLecturerEntity.handle(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Each entity is updated in turn within one shared transaction. Lecturers not in the table
  // simply match no row.
  @Override
  public Completable updateAll(final List<? extends LecturerEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLecturerEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  // Loads one lecturer with its photos, or completes empty when no row has that id. The id is
  // bound now, when the Maybe is built, and the query itself runs again on each subscription.
  @Override
  public Maybe<LecturerPojo> getLecturerById(final long id) {
    final String _sql = "select * from lecturers where id = ? ";
    // The statement comes from Room's pool of prepared queries with room for one argument and is
    // returned in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return Maybe.fromCallable(new Callable<LecturerPojo>() {
      @Override
      public LecturerPojo call() throws Exception {
        // The transaction makes the lecturer row and the later photo and cache queries read one
        // consistent state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // These lookups throw at once if select * ever lacks one of the named columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfExternalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLink");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            // First pass: one empty photo list per lecturer id, keyed by id. The map is both input
            // and output of fetchRemoteFilesByLecturerOwner, which fills these same lists in
            // place.
            final HashMap<Long, ArrayList<RemoteFilePojo>> _collectionPhotos = new HashMap<Long, ArrayList<RemoteFilePojo>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionPhotos.containsKey(_tmpKey)) {
                _collectionPhotos.put(_tmpKey, new ArrayList<RemoteFilePojo>());
              }
            }
            // Rewinds to before the first row. The first pass left the cursor at the end, and the
            // building step must read the rows again.
            _cursor.moveToPosition(-1);
            // All photos for the collected ids are loaded in one batched pass before any entity is
            // built, so each lecturer is then matched to a ready list.
            fetchRemoteFilesByLecturerOwner(_collectionPhotos);
            final LecturerPojo _result;
            // Only the first row counts. With no row the result is null, and Maybe.fromCallable
            // turns that into an empty completion.
            if(_cursor.moveToFirst()) {
              final LecturerEntity _tmpLecturer;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpMiddleName;
              if (_cursor.isNull(_cursorIndexOfMiddleName)) {
                _tmpMiddleName = null;
              } else {
                _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfExternalLink)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfExternalLink);
              }
              final Uri _tmpExternalLink;
              // The converter receives null when the stored link is NULL and decides what Uri that
              // becomes.
              _tmpExternalLink = __uriConverter.uriFromString(_tmp);
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
              // Any nonzero stored value counts as a favorite.
              _tmpIsFavorite = _tmp_1 != 0;
              _tmpLecturer = new LecturerEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpDescription,_tmpExternalLink,_tmpIsFavorite);
              // The list is looked up again by id and is never null here, since the first pass put
              // a list for every row's id. A lecturer without photos gets an empty list.
              final ArrayList<RemoteFilePojo> _tmpPhotosCollection = _collectionPhotos.get(_cursor.getLong(_cursorIndexOfId));
              _result = new LecturerPojo(_tmpLecturer,_tmpPhotosCollection);
            } else {
              _result = null;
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

      // The pooled statement goes back to Room's pool only when this callable is
      // garbage-collected, so the Maybe can be subscribed many times until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pages through lecturers with SQLite's LIMIT offset, count form, each lecturer with its photos.
  // For example, offset 20 and limit 10 give the 21st to 30th rows that SQLite returns.
  @Override
  public Single<List<LecturerPojo>> getCachedLecturers(final int offset, final int limit) {
    final String _sql = "select * from lecturers limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    // Same two-pass shape as getLecturerById, but every row becomes a LecturerPojo. A page past
    // the end gives an empty list.
    return RxRoom.createSingle(new Callable<List<LecturerPojo>>() {
      @Override
      public List<LecturerPojo> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfExternalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLink");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final HashMap<Long, ArrayList<RemoteFilePojo>> _collectionPhotos = new HashMap<Long, ArrayList<RemoteFilePojo>>();
            while (_cursor.moveToNext()) {
              final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionPhotos.containsKey(_tmpKey)) {
                _collectionPhotos.put(_tmpKey, new ArrayList<RemoteFilePojo>());
              }
            }
            _cursor.moveToPosition(-1);
            fetchRemoteFilesByLecturerOwner(_collectionPhotos);
            final List<LecturerPojo> _result = new ArrayList<LecturerPojo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LecturerEntity _tmpLecturer;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
              }
              final String _tmpMiddleName;
              if (_cursor.isNull(_cursorIndexOfMiddleName)) {
                _tmpMiddleName = null;
              } else {
                _tmpMiddleName = _cursor.getString(_cursorIndexOfMiddleName);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfExternalLink)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfExternalLink);
              }
              final Uri _tmpExternalLink;
              _tmpExternalLink = __uriConverter.uriFromString(_tmp);
              final boolean _tmpIsFavorite;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
              _tmpIsFavorite = _tmp_1 != 0;
              _tmpLecturer = new LecturerEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpDescription,_tmpExternalLink,_tmpIsFavorite);
              final ArrayList<RemoteFilePojo> _tmpPhotosCollection = _collectionPhotos.get(_cursor.getLong(_cursorIndexOfId));
              final LecturerPojo _item = new LecturerPojo(_tmpLecturer,_tmpPhotosCollection);
              _result.add(_item);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a prebuilt query without a transaction and maps each row to a bare LecturerEntity with no
  // photos attached. An empty result gives an empty list.
  @Override
  protected Single<List<LecturerEntity>> queryAll(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<List<LecturerEntity>>() {
      @Override
      public List<LecturerEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<LecturerEntity> _result = new ArrayList<LecturerEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LecturerEntity _item;
            _item = __entityCursorConverter_comHistoricDataStorageEntityLecturerEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Maps only the first row. With no rows the Maybe completes empty.
  @Override
  protected Maybe<LecturerEntity> querySingle(final SupportSQLiteQuery _internalQuery) {
    return Maybe.fromCallable(new Callable<LecturerEntity>() {
      @Override
      public LecturerEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final LecturerEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comHistoricDataStorageEntityLecturerEntity(_cursor);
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

  // Reports no required converter classes, as this DAO's two converters are created in its own
  // fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills a map keyed by remote file id with that file's cache row. Callers put each wanted id
  // with a null value; ids with a cache row get an entity, and the rest stay null. If several
  // cache rows share one remote_file_id, the row read last wins, since each put replaces the
  // previous one. An empty map returns at once without a query.
  private void fetchRemoteFileCache(final HashMap<Long, RemoteFileCacheEntity> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 ids are split into chunks of at most 999, SQLite's long-standing default limit
    // on bound parameters per statement. Each chunk is handled by a recursive call, so 2500 ids
    // give chunks of 999, 999 and 502.
    if(_map.size() > 999) {
      HashMap<Long, RemoteFileCacheEntity> _tmpInnerMap = new HashMap<Long, RemoteFileCacheEntity>(999);
      int _tmpIndex = 0;
      for (Long key: __mapKeySet) {
        _tmpInnerMap.put(key, null);
        _tmpIndex++;
        if (_tmpIndex == 999 ) {
          fetchRemoteFileCache(_tmpInnerMap);
          // The chunk map is a separate map, so its filled values must be copied back into the
          // caller's map with putAll.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, RemoteFileCacheEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchRemoteFileCache(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Builds an IN list with one ? per key, so the parameter count equals the key count.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`filePath`,`fileUrl`,`length`,`type`,`remote_file_id` FROM `remote_file_cache` WHERE `remote_file_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Opens no transaction of its own. When called from the public reads it runs inside theirs.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column no row can be matched, so the map is left as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "remote_file_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfRemoteFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_file_id");
      while(_cursor.moveToNext()) {
        final Long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows are kept only for ids the caller asked for. The IN list already limits them, and
        // this check stops the map from gaining new keys.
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
          _item_1 = new RemoteFileCacheEntity(_tmpId,_tmpFilePath,_tmpFileUrl,_tmpLength,_tmpType,_tmpRemoteFileId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }


  // Fills a map from lecturer id to photo list with every remote file whose lecturer_owner_id is
  // that id, each wrapped as a RemoteFilePojo with its cache row. The lists must already be in the
  // map, one per lecturer id. Files for ids not in the map are ignored, and lecturers with no
  // files keep an empty list.
  private void fetchRemoteFilesByLecturerOwner(final HashMap<Long, ArrayList<RemoteFilePojo>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if(_map.size() > 999) {
      HashMap<Long, ArrayList<RemoteFilePojo>> _tmpInnerMap = new HashMap<Long, ArrayList<RemoteFilePojo>>(999);
      int _tmpIndex = 0;
      for (Long key: __mapKeySet) {
        // Unlike fetchRemoteFileCache, each chunk map holds the same list objects as the caller's
        // map. Results therefore land in them directly and nothing has to be copied back.
        _tmpInnerMap.put(key, _map.get(key));
        _tmpIndex++;
        if (_tmpIndex == 999 ) {
          fetchRemoteFilesByLecturerOwner(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<RemoteFilePojo>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchRemoteFilesByLecturerOwner(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`uuid`,`url`,`height`,`width`,`size`,`previewUrl`,`duration`,`fileType`,`mimeType`,`type`,`lecture_owner_id`,`lecturer_owner_id` FROM `remote_files` WHERE `lecturer_owner_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lecturer_owner_id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      // The first pass over the file rows gathers each file id with a null value, so all their
      // cache rows can be fetched in one batched call before the files are built.
      final HashMap<Long, RemoteFileCacheEntity> _collectionCache = new HashMap<Long, RemoteFileCacheEntity>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        _collectionCache.put(_tmpKey, null);
      }
      // Rewinds so the second pass reads the same file rows again from the start.
      _cursor.moveToPosition(-1);
      fetchRemoteFileCache(_collectionCache);
      while(_cursor.moveToNext()) {
        final Long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // A file whose owner is not in the map gets no list and is skipped. Within one chunk this
        // cannot happen, as the IN list uses the same keys.
        final ArrayList<RemoteFilePojo> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final RemoteFilePojo _item_1;
          final RemoteFileEntity _tmpDownloadable;
          // A row whose every column is NULL yields a null downloadable instead of a
          // RemoteFileEntity. Any non-null column builds the entity.
          if (((((((((((((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfUuid)) && _cursor.isNull(_cursorIndexOfUrl)) && _cursor.isNull(_cursorIndexOfHeight)) && _cursor.isNull(_cursorIndexOfWidth)) && _cursor.isNull(_cursorIndexOfSize)) && _cursor.isNull(_cursorIndexOfPreviewUrl)) && _cursor.isNull(_cursorIndexOfDuration)) && _cursor.isNull(_cursorIndexOfFileType)) && _cursor.isNull(_cursorIndexOfMimeType)) && _cursor.isNull(_cursorIndexOfType)) && _cursor.isNull(_cursorIndexOfLectureOwnerId)) && _cursor.isNull(_cursorIndexOfLecturerOwnerId))) {
            _tmpDownloadable = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUrl);
            }
            final Uri _tmpUrl;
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPreviewUrl)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPreviewUrl);
            }
            final Uri _tmpPreviewUrl;
            _tmpPreviewUrl = __uriConverter.uriFromString(_tmp_1);
            final Long _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            }
            final int _tmp_2;
            // fileType is read as an int code and mapped to a MediaType by CommonConverters.
            _tmp_2 = _cursor.getInt(_cursorIndexOfFileType);
            final MediaType _tmpFileType;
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
            _tmpDownloadable = new RemoteFileEntity(_tmpId,_tmpUuid,_tmpUrl,_tmpHeight,_tmpWidth,_tmpSize,_tmpPreviewUrl,_tmpDuration,_tmpFileType,_tmpMimeType,_tmpType,_tmpLectureOwnerId,_tmpLecturerOwnerId);
          }
          final RemoteFileCacheEntity _tmpCache;
          final long _tmpKey_2;
          // The cache is looked up by the file's id. Files without a cache row get null as their
          // cache.
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpCache = _collectionCache.get(_tmpKey_2);
          _item_1 = new RemoteFilePojo(_tmpDownloadable,_tmpCache);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }


  // Converts the current row of a caller-made query, looking columns up by name so any may be
  // absent. A missing column gives id 0, null text, a null link or a false favorite flag.
  private LecturerEntity __entityCursorConverter_comHistoricDataStorageEntityLecturerEntity(
      final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfFirstName = cursor.getColumnIndex("firstName");
    final int _cursorIndexOfLastName = cursor.getColumnIndex("lastName");
    final int _cursorIndexOfMiddleName = cursor.getColumnIndex("middleName");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfExternalLink = cursor.getColumnIndex("externalLink");
    final int _cursorIndexOfIsFavorite = cursor.getColumnIndex("isFavorite");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpFirstName;
    if (_cursorIndexOfFirstName == -1 || cursor.isNull(_cursorIndexOfFirstName)) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
    }
    final String _tmpLastName;
    if (_cursorIndexOfLastName == -1 || cursor.isNull(_cursorIndexOfLastName)) {
      _tmpLastName = null;
    } else {
      _tmpLastName = cursor.getString(_cursorIndexOfLastName);
    }
    final String _tmpMiddleName;
    if (_cursorIndexOfMiddleName == -1 || cursor.isNull(_cursorIndexOfMiddleName)) {
      _tmpMiddleName = null;
    } else {
      _tmpMiddleName = cursor.getString(_cursorIndexOfMiddleName);
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1 || cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
    }
    final Uri _tmpExternalLink;
    // A missing externalLink column yields null directly, without calling the converter. A column
    // that is present but NULL still goes through uriFromString.
    if (_cursorIndexOfExternalLink == -1) {
      _tmpExternalLink = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfExternalLink)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfExternalLink);
      }
      _tmpExternalLink = __uriConverter.uriFromString(_tmp);
    }
    final boolean _tmpIsFavorite;
    if (_cursorIndexOfIsFavorite == -1) {
      _tmpIsFavorite = false;
    } else {
      _tmpIsFavorite = cursor.getInt(_cursorIndexOfIsFavorite) != 0;
    }
    return new LecturerEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpDescription,_tmpExternalLink,_tmpIsFavorite);
  }
}
