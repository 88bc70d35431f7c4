/*
 * Stores tags in the historical_tag table through RxJava. add, addAll, delete, update and
 * updateAll each return a deferred Completable that runs its statement inside a transaction when
 * subscribed. queryAll and querySingle run a prebuilt query and turn rows into HistoricalTagEntity
 * objects. Three statement adapters, built once in the constructor, hold the SQL and bind an
 * entity's fields to it. The cursor converter at the end is shared by both queries.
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

import com.sylavex.data.storage.entity.HistoricalTagEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoricalTagDao_Impl extends HistoricalTagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoricalTagEntity> __insertionAdapterOfHistoricalTagEntity;

  private final EntityDeletionOrUpdateAdapter<HistoricalTagEntity> __deletionAdapterOfHistoricalTagEntity;

  private final EntityDeletionOrUpdateAdapter<HistoricalTagEntity> __updateAdapterOfHistoricalTagEntity;

  public HistoricalTagDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds tag_id from the entity's own id, so the row keeps the caller's id. With OR IGNORE, an
    // insert whose id already exists is skipped without error and the old title stays.
    this.__insertionAdapterOfHistoricalTagEntity = new EntityInsertionAdapter<HistoricalTagEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `historical_tag` (`tag_id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricalTagEntity value) {
        stmt.bindLong(1, value.getId());
        // A null title breaks the column's NOT NULL rule. Under OR IGNORE, SQLite then skips that
        // row instead of failing.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    // Deletes by tag_id alone, so only the entity's id matters. An id not in the table deletes
    // nothing.
    this.__deletionAdapterOfHistoricalTagEntity = new EntityDeletionOrUpdateAdapter<HistoricalTagEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `historical_tag` WHERE `tag_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricalTagEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Matches the row by the entity's id and rewrites the title. The id is set to itself, so an
    // update cannot move a tag to a new id. A row that would break a constraint is skipped by OR
    // IGNORE.
    this.__updateAdapterOfHistoricalTagEntity = new EntityDeletionOrUpdateAdapter<HistoricalTagEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `historical_tag` SET `tag_id` = ?,`title` = ? WHERE `tag_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricalTagEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getId());
      }
    };
  }

  /**
   * Nothing happens until subscription, and each subscription repeats the insert. If the statement
   * throws, setTransactionSuccessful is skipped, endTransaction rolls back and the error reaches
   * the subscriber.
   */
  @Override
  public Completable add(final HistoricalTagEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHistoricalTagEntity.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * The whole list shares one transaction, so a thrown error rolls back every row of it. Rows
   * ignored by OR IGNORE do not stop the others, and an empty list writes nothing.
   */
  @Override
  public Completable addAll(final List<? extends HistoricalTagEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHistoricalTagEntity.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * handle returns the number of rows deleted, which is dropped here. Deleting an absent tag
   * therefore still completes normally.
   */
  @Override
  public Completable delete(final HistoricalTagEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfHistoricalTagEntity.handle(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable update(final HistoricalTagEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfHistoricalTagEntity.handle(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * handleMultiple runs the update once per entity, all within one transaction.
   */
  @Override
  public Completable updateAll(final List<? extends HistoricalTagEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfHistoricalTagEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  /**
   * Reads every row of the query into a list sized from the cursor count. No rows give an empty
   * list, not an error, and the cursor is closed even when conversion throws.
   */
  @Override
  protected Single<List<HistoricalTagEntity>> queryAll(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<List<HistoricalTagEntity>>() {
      @Override
      public List<HistoricalTagEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<HistoricalTagEntity> _result = new ArrayList<HistoricalTagEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoricalTagEntity _item;
            _item = __entityCursorConverter_comHistoricDataStorageEntityHistoricalTagEntity(_cursor);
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
   * Takes only the first row. With no rows the callable returns null, and Maybe.fromCallable turns
   * that into a Maybe that completes without a value.
   */
  @Override
  protected Maybe<HistoricalTagEntity> querySingle(final SupportSQLiteQuery _internalQuery) {
    return Maybe.fromCallable(new Callable<HistoricalTagEntity>() {
      @Override
      public HistoricalTagEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final HistoricalTagEntity _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comHistoricDataStorageEntityHistoricalTagEntity(_cursor);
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
   * Reports no converter classes, since a tag holds only a long and a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Looks columns up by name and tolerates missing ones, giving id 0 or a null title. A query that
   * selects only some columns therefore still yields entities.
   */
  private HistoricalTagEntity __entityCursorConverter_comHistoricDataStorageEntityHistoricalTagEntity(
      final Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("tag_id");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    return new HistoricalTagEntity(_tmpId,_tmpTitle);
  }
}
