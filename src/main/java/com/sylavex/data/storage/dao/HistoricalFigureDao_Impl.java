/*
 * Carries out the storage operations for rows in the historical_figures table. Writes go through
 * three adapters built once in the constructor, and each adapter pairs an SQL statement with a
 * bind method that fills its ? slots from an entity. Every write runs inside its own transaction,
 * wrapped in a lazy Completable. Reads run a query handed in by the caller, then turn each cursor
 * row into an entity through one shared converter that matches columns by name. Nothing touches
 * the database until the returned Rx object is subscribed.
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

import com.sylavex.data.storage.entity.HistoricalFigureEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoricalFigureDao_Impl extends HistoricalFigureDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoricalFigureEntity> __insertionAdapterOfHistoricalFigureEntity;

  private final EntityDeletionOrUpdateAdapter<HistoricalFigureEntity> __deletionAdapterOfHistoricalFigureEntity;

  private final EntityDeletionOrUpdateAdapter<HistoricalFigureEntity> __updateAdapterOfHistoricalFigureEntity;

  public HistoricalFigureDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // OR IGNORE makes SQLite skip, with no error, a row that would break a uniqueness constraint
    // such as a repeated id, so inserting an existing figure leaves the stored row unchanged.
    this.__insertionAdapterOfHistoricalFigureEntity = new EntityInsertionAdapter<HistoricalFigureEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `historical_figures` (`id`,`fullName`,`birthDate`,`dateOfDeath`,`isStillAlive`,`photo_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricalFigureEntity value) {
        stmt.bindLong(1, value.getId());
        // Nullable fields bind SQL NULL instead of a value, so a figure with no birth date is
        // stored with NULL there; the converter below turns that back into null.
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBirthDate());
        }
        if (value.getDateOfDeath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDateOfDeath());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false.
        final int _tmp;
        _tmp = value.isStillAlive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getPhotoId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPhotoId());
        }
      }
    };
    // Deletes match on id alone; the other fields of the passed entity are never bound.
    this.__deletionAdapterOfHistoricalFigureEntity = new EntityDeletionOrUpdateAdapter<HistoricalFigureEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `historical_figures` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricalFigureEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The id is bound twice, to slot 1 in SET and to slot 7 in WHERE, so the row keeps its id; if
    // no row has that id, nothing changes and no error is raised.
    this.__updateAdapterOfHistoricalFigureEntity = new EntityDeletionOrUpdateAdapter<HistoricalFigureEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `historical_figures` SET `id` = ?,`fullName` = ?,`birthDate` = ?,`dateOfDeath` = ?,`isStillAlive` = ?,`photo_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricalFigureEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getBirthDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getBirthDate());
        }
        if (value.getDateOfDeath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDateOfDeath());
        }
        final int _tmp;
        _tmp = value.isStillAlive() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getPhotoId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPhotoId());
        }
        stmt.bindLong(7, value.getId());
      }
    };
  }

  @Override
  public Completable add(final HistoricalFigureEntity entity) {
    // Completable.fromCallable defers the work: the insert runs on whichever thread subscribes,
    // once per subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // endTransaction in finally commits only if setTransactionSuccessful was reached; if the
        // insert throws, the transaction is rolled back and the Completable fails with that error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHistoricalFigureEntity.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable addAll(final List<? extends HistoricalFigureEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities are inserted in one transaction, so an exception midway rolls back the
          // whole batch, while rows skipped by OR IGNORE do not count as failures.
          __insertionAdapterOfHistoricalFigureEntity.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable delete(final HistoricalFigureEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle runs the DELETE for this entity's id; if no row matches, nothing is deleted.
          __deletionAdapterOfHistoricalFigureEntity.handle(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable update(final HistoricalFigureEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfHistoricalFigureEntity.handle(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable updateAll(final List<? extends HistoricalFigureEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple runs the UPDATE once per entity inside the same transaction, so either
          // all updates commit or, on an exception, none do.
          __updateAdapterOfHistoricalFigureEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  protected Single<List<HistoricalFigureEntity>> queryAll(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<List<HistoricalFigureEntity>>() {
      @Override
      public List<HistoricalFigureEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // The list is sized from the cursor count and filled row by row in cursor order; a query
          // with no rows gives an empty list, not an error.
          final List<HistoricalFigureEntity> _result = new ArrayList<HistoricalFigureEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoricalFigureEntity _item;
            _item = __entityCursorConverter_comHistoricDataStorageEntityHistoricalFigureEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a row fails to convert.
          _cursor.close();
        }
      }
    });
  }

  @Override
  protected Maybe<HistoricalFigureEntity> querySingle(final SupportSQLiteQuery _internalQuery) {
    return Maybe.fromCallable(new Callable<HistoricalFigureEntity>() {
      @Override
      public HistoricalFigureEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final HistoricalFigureEntity _result;
          // Only the first row is read and any further rows are ignored; with no row the result is
          // null, which Maybe.fromCallable turns into an empty completion instead of an error.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comHistoricDataStorageEntityHistoricalFigureEntity(_cursor);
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
   * No type converters are needed because every field maps straight to an SQLite integer or text
   * value.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private HistoricalFigureEntity __entityCursorConverter_comHistoricDataStorageEntityHistoricalFigureEntity(
      final Cursor cursor) {
    // getColumnIndex gives -1 for a column the query did not select, so a partial projection still
    // converts: selecting only id and fullName yields null dates, a null photo id and isStillAlive
    // false.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfFullName = cursor.getColumnIndex("fullName");
    final int _cursorIndexOfBirthDate = cursor.getColumnIndex("birthDate");
    final int _cursorIndexOfDateOfDeath = cursor.getColumnIndex("dateOfDeath");
    final int _cursorIndexOfIsStillAlive = cursor.getColumnIndex("isStillAlive");
    final int _cursorIndexOfPhotoId = cursor.getColumnIndex("photo_id");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpFullName;
    // isNull is checked before reading, so a stored NULL stays null instead of being read as a
    // number.
    if (_cursorIndexOfFullName == -1 || cursor.isNull(_cursorIndexOfFullName)) {
      _tmpFullName = null;
    } else {
      _tmpFullName = cursor.getString(_cursorIndexOfFullName);
    }
    final Long _tmpBirthDate;
    if (_cursorIndexOfBirthDate == -1 || cursor.isNull(_cursorIndexOfBirthDate)) {
      _tmpBirthDate = null;
    } else {
      _tmpBirthDate = cursor.getLong(_cursorIndexOfBirthDate);
    }
    final Long _tmpDateOfDeath;
    if (_cursorIndexOfDateOfDeath == -1 || cursor.isNull(_cursorIndexOfDateOfDeath)) {
      _tmpDateOfDeath = null;
    } else {
      _tmpDateOfDeath = cursor.getLong(_cursorIndexOfDateOfDeath);
    }
    final boolean _tmpIsStillAlive;
    if (_cursorIndexOfIsStillAlive == -1) {
      _tmpIsStillAlive = false;
    } else {
      // Any nonzero integer reads as true, matching the 1 or 0 that the adapters write.
      _tmpIsStillAlive = cursor.getInt(_cursorIndexOfIsStillAlive) != 0;
    }
    final Long _tmpPhotoId;
    if (_cursorIndexOfPhotoId == -1 || cursor.isNull(_cursorIndexOfPhotoId)) {
      _tmpPhotoId = null;
    } else {
      _tmpPhotoId = cursor.getLong(_cursorIndexOfPhotoId);
    }
    return new HistoricalFigureEntity(_tmpId,_tmpFullName,_tmpBirthDate,_tmpDateOfDeath,_tmpIsStillAlive,_tmpPhotoId);
  }
}
