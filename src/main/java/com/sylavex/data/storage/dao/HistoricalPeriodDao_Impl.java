/*
 * Reads and writes rows in the historical_periods table. Inserts, deletes and updates each use an
 * adapter created once in the constructor, which holds the SQL and binds an entity's fields into
 * its ? slots. Each write method wraps one adapter call in a transaction inside a Completable that
 * does nothing until subscribed. The two query methods run a query supplied by the caller and map
 * cursor rows back to entities through a single converter that reads columns by name.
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

import com.sylavex.data.storage.entity.HistoricalPeriodEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoricalPeriodDao_Impl extends HistoricalPeriodDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoricalPeriodEntity> __insertionAdapterOfHistoricalPeriodEntity;

  private final EntityDeletionOrUpdateAdapter<HistoricalPeriodEntity> __deletionAdapterOfHistoricalPeriodEntity;

  private final EntityDeletionOrUpdateAdapter<HistoricalPeriodEntity> __updateAdapterOfHistoricalPeriodEntity;

  public HistoricalPeriodDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Because of OR IGNORE, a period that would violate a uniqueness constraint, such as an id
    // already present, is skipped silently and the existing row is kept.
    this.__insertionAdapterOfHistoricalPeriodEntity = new EntityInsertionAdapter<HistoricalPeriodEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `historical_periods` (`id`,`startDate`,`endDate`,`title`,`isStillGoing`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricalPeriodEntity value) {
        stmt.bindLong(1, value.getId());
        // A null start date, end date or title binds SQL NULL instead of a value; the converter
        // restores each of these as null.
        if (value.getStartDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEndDate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        // isStillGoing is written as 1 or 0, since SQLite has no boolean type.
        final int _tmp;
        _tmp = value.isStillGoing() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    // Only the id is bound, so deletion matches rows by id and ignores the entity's other fields.
    this.__deletionAdapterOfHistoricalPeriodEntity = new EntityDeletionOrUpdateAdapter<HistoricalPeriodEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `historical_periods` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricalPeriodEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Slot 6 repeats the id used by slot 1, so the WHERE clause targets the row being rewritten
    // and its id stays the same; an id with no row updates nothing and raises no error.
    this.__updateAdapterOfHistoricalPeriodEntity = new EntityDeletionOrUpdateAdapter<HistoricalPeriodEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR IGNORE `historical_periods` SET `id` = ?,`startDate` = ?,`endDate` = ?,`title` = ?,`isStillGoing` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoricalPeriodEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getStartDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEndDate());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        final int _tmp;
        _tmp = value.isStillGoing() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public Completable add(final HistoricalPeriodEntity entity) {
    // Nothing runs at call time; each subscription to the returned Completable performs the insert
    // again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction commits only when setTransactionSuccessful runs; an exception skips that
        // call, so endTransaction in finally rolls back and the Completable reports the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfHistoricalPeriodEntity.insert(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable addAll(final List<? extends HistoricalPeriodEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is inserted in one transaction: an exception undoes every insert from
          // this call, but rows dropped by OR IGNORE are not errors.
          __insertionAdapterOfHistoricalPeriodEntity.insert(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable delete(final HistoricalPeriodEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A period whose id matches no row deletes nothing and still completes.
          __deletionAdapterOfHistoricalPeriodEntity.handle(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable update(final HistoricalPeriodEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfHistoricalPeriodEntity.handle(entity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable updateAll(final List<? extends HistoricalPeriodEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity gets its own UPDATE, all inside this one transaction, so a failure partway
          // leaves none of them applied.
          __updateAdapterOfHistoricalPeriodEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  protected Single<List<HistoricalPeriodEntity>> queryAll(final SupportSQLiteQuery _internalQuery) {
    return RxRoom.createSingle(new Callable<List<HistoricalPeriodEntity>>() {
      @Override
      public List<HistoricalPeriodEntity> call() throws Exception {
        // Columns are read by name, so the query passed in may select them in any order.
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // The list is pre-sized with getCount, and a query with no rows returns an empty list.
          final List<HistoricalPeriodEntity> _result = new ArrayList<HistoricalPeriodEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HistoricalPeriodEntity _item;
            _item = __entityCursorConverter_comHistoricDataStorageEntityHistoricalPeriodEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether the conversion succeeds or throws.
          _cursor.close();
        }
      }
    });
  }

  @Override
  protected Maybe<HistoricalPeriodEntity> querySingle(final SupportSQLiteQuery _internalQuery) {
    return Maybe.fromCallable(new Callable<HistoricalPeriodEntity>() {
      @Override
      public HistoricalPeriodEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final HistoricalPeriodEntity _result;
          // moveToFirst is false for an empty result, and the null returned then makes the Maybe
          // complete empty; rows after the first are never read.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_comHistoricDataStorageEntityHistoricalPeriodEntity(_cursor);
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
   * Empty, because each field is a plain Long, String, long or boolean that binds without a
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private HistoricalPeriodEntity __entityCursorConverter_comHistoricDataStorageEntityHistoricalPeriodEntity(
      final Cursor cursor) {
    // A column absent from the query gives index -1 and falls back to a default: 0 for id, null
    // for the dates and title, false for isStillGoing. A query selecting only id and title
    // therefore yields a period with null start and end dates.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfStartDate = cursor.getColumnIndex("startDate");
    final int _cursorIndexOfEndDate = cursor.getColumnIndex("endDate");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfIsStillGoing = cursor.getColumnIndex("isStillGoing");
    final long _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final Long _tmpStartDate;
    // Checking isNull first keeps a NULL date as null instead of turning it into a number.
    if (_cursorIndexOfStartDate == -1 || cursor.isNull(_cursorIndexOfStartDate)) {
      _tmpStartDate = null;
    } else {
      _tmpStartDate = cursor.getLong(_cursorIndexOfStartDate);
    }
    final Long _tmpEndDate;
    if (_cursorIndexOfEndDate == -1 || cursor.isNull(_cursorIndexOfEndDate)) {
      _tmpEndDate = null;
    } else {
      _tmpEndDate = cursor.getLong(_cursorIndexOfEndDate);
    }
    final String _tmpTitle;
    if (_cursorIndexOfTitle == -1 || cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final boolean _tmpIsStillGoing;
    if (_cursorIndexOfIsStillGoing == -1) {
      _tmpIsStillGoing = false;
    } else {
      // Any nonzero stored value counts as true.
      _tmpIsStillGoing = cursor.getInt(_cursorIndexOfIsStillGoing) != 0;
    }
    return new HistoricalPeriodEntity(_tmpId,_tmpStartDate,_tmpEndDate,_tmpTitle,_tmpIsStillGoing);
  }
}
