/*
 * Keeps the link rows between lectures and tags in lectures_tags, where the entity's lecture_id is
 * stored in the id column. Writes return deferred Completables that run one statement, or one per
 * entity, inside a transaction on subscription. queryAll and querySingle run a prebuilt query and
 * build LectureTagsRef objects with the shared cursor converter. A link is identified by both ids
 * together, so every adapter binds the pair.
 */
package com.sylavex.data.storage.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sylavex.data.storage.entity.LectureTagsRef;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LectureTagsRefDao_Impl extends LectureTagsRefDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LectureTagsRef> __insertionAdapterOfLectureTagsRef;

  private final EntityDeletionOrUpdateAdapter<LectureTagsRef> __deletionAdapterOfLectureTagsRef;

  private final EntityDeletionOrUpdateAdapter<LectureTagsRef> __updateAdapterOfLectureTagsRef;

  public LectureTagsRefDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The pair is the table's primary key, so OR IGNORE makes adding an existing lecture-tag pair
    // a silent no-op.
    this.__insertionAdapterOfLectureTagsRef = new EntityInsertionAdapter<LectureTagsRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `lectures_tags` (`id`,`tag_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LectureTagsRef value) {
        stmt.bindLong(1, value.getLecture_id());
        stmt.bindLong(2, value.getTag_id());
      }
    };
    // Both ids must match. Deleting one link therefore leaves the lecture's other tags and the
    // tag's other lectures untouched.
    this.__deletionAdapterOfLectureTagsRef = new EntityDeletionOrUpdateAdapter<LectureTagsRef>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `lectures_tags` WHERE `id` = ? AND `tag_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LectureTagsRef value) {
        stmt.bindLong(1, value.getLecture_id());
        stmt.bindLong(2, value.getTag_id());
      }
    };
    // The SET values and the WHERE values are the same pair, so a matched row is rewritten with
    // identical ids and nothing changes. Moving a link to another tag needs a delete followed by
    // an add.
    this.__updateAdapterOfLectureTagsRef = new EntityDeletionOrUpdateAdapter<LectureTagsRef>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `lectures_tags` SET `id` = ?,`tag_id` = ? WHERE `id` = ? AND `tag_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LectureTagsRef value) {
        stmt.bindLong(1, value.getLecture_id());
        stmt.bindLong(2, value.getTag_id());
        stmt.bindLong(3, value.getLecture_id());
        stmt.bindLong(4, value.getTag_id());
      }
    };
  }

  /**
   * Runs only on subscription. An exception skips setTransactionSuccessful, so endTransaction
   * rolls the insert back and the Completable fails with that error.
   */
  @Override
  public Completable add(final LectureTagsRef entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLectureTagsRef.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * All links in the list share one transaction. A thrown error undoes every insert of the batch,
   * while duplicate pairs are just skipped.
   */
  @Override
  public Completable addAll(final List<? extends LectureTagsRef> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLectureTagsRef.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * The deleted-row count is discarded, so removing a link that does not exist still completes.
   */
  @Override
  public Completable delete(final LectureTagsRef entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLectureTagsRef.handle(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable update(final LectureTagsRef entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLectureTagsRef.handle(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * handleMultiple applies the update to each entity in turn within one transaction.
   */
  @Override
  public Completable updateAll(final List<? extends LectureTagsRef> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLectureTagsRef.handleMultiple(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * Collects every row into a list. An empty result gives an empty list, and the cursor is closed
   * in finally.
   */
  @Override
  protected Single<List<LectureTagsRef>> queryAll(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<List<LectureTagsRef>>() {
      @Override
      public List<LectureTagsRef> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<LectureTagsRef> _result = new ArrayList<LectureTagsRef>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LectureTagsRef _item;
            _item = __entityCursorConverter_comHistoricDataStorageEntityLectureTagsRef(_cursor);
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
   * Reads only the first row. With no rows the callable returns null and the Maybe completes
   * empty.
   */
  @Override
  protected Maybe<LectureTagsRef> querySingle(final SupportSQLiteQuery _internalQuery) {
    return Maybe.fromCallable(new Callable<LectureTagsRef>() {
      @Override
      public LectureTagsRef call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final LectureTagsRef _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comHistoricDataStorageEntityLectureTagsRef(_cursor);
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
   * Returns an empty list, because both fields are plain longs that need no converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Reads the lecture id from the id column. A column absent from the query yields 0 for that id
   * rather than an error.
   */
  private LectureTagsRef __entityCursorConverter_comHistoricDataStorageEntityLectureTagsRef(
      final Cursor cursor) {
    final int _cursorIndexOfLectureId = cursor.getColumnIndex("id");
    final int _cursorIndexOfTagId = cursor.getColumnIndex("tag_id");
    final long _tmpLecture_id;
    if (_cursorIndexOfLectureId == -1) {
      _tmpLecture_id = 0;
    } else {
      _tmpLecture_id = cursor.getLong(_cursorIndexOfLectureId);
    }
    final long _tmpTag_id;
    if (_cursorIndexOfTagId == -1) {
      _tmpTag_id = 0;
    } else {
      _tmpTag_id = cursor.getLong(_cursorIndexOfTagId);
    }
    return new LectureTagsRef(_tmpLecture_id,_tmpTag_id);
  }
}
