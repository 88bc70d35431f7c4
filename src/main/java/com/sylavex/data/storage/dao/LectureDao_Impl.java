/*
 * Implements the lecture data-access object over a Room database. It turns LectureEntity writes
 * into SQLite statements and lecture rows into LecturePojo objects carrying their tags, lecturer,
 * media files, historical figure and period. Writes are wrapped in Rx Completables that open a
 * transaction only when subscribed. Each pojo read scans the lectures cursor once to collect
 * foreign keys into maps, rewinds it, fills those maps through the private fetch helpers with one
 * batched IN query per relation, and then scans again to assemble results. The helpers nest, so
 * lecturers load their files, files load their cache rows and figures load their photos, all
 * inside the caller's transaction. The raw queryAll and querySingle paths skip relations and map
 * columns by name, with defaults for any that are absent.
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
import com.sylavex.data.storage.entity.HistoricalFigureEntity;
import com.sylavex.data.storage.entity.HistoricalPeriodEntity;
import com.sylavex.data.storage.entity.HistoricalTagEntity;
import com.sylavex.data.storage.entity.LectureEntity;
import com.sylavex.data.storage.entity.LecturerEntity;
import com.sylavex.data.storage.entity.RemoteFileCacheEntity;
import com.sylavex.data.storage.entity.RemoteFileEntity;
import com.sylavex.data.storage.pojo.HistoricalFigurePojo;
import com.sylavex.data.storage.pojo.LecturePojo;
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

/**
 * Every database access below goes through the single RoomDatabase passed to the constructor. The
 * adapters, converters and shared UPDATE statement are built once per instance and reused by every
 * call, while each query method acquires its own bound RoomSQLiteQuery and opens its own cursor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LectureDao_Impl extends LectureDao {
  // The database that every statement, cursor and transaction runs against. The private fetch
  // helpers query it without opening a transaction of their own; they are reached only from inside
  // the four LecturePojo reads, which have already called beginTransaction, so their follow-up
  // queries join that transaction.
  private final RoomDatabase __db;

  // Writes a complete lectures row from a LectureEntity for add and addAll; its SQL text and bind
  // callback are set up in the constructor below.
  private final EntityInsertionAdapter<LectureEntity> __insertionAdapterOfLectureEntity;

  // Deletes by primary key alone, so only the id of the entity passed to delete matters.
  private final EntityDeletionOrUpdateAdapter<LectureEntity> __deletionAdapterOfLectureEntity;

  // Rewrites every column of the row whose id matches; used by update and updateAll.
  private final EntityDeletionOrUpdateAdapter<LectureEntity> __updateAdapterOfLectureEntity;

  // Turns stored text into android.net.Uri when remote file, cache and lecturer rows are read.
  // Lecture rows have no Uri columns, so the lecture bind and read code never calls it.
  private final UriConverter __uriConverter = new UriConverter();

  // Maps the integer fileType column of remote_files to a MediaType whenever file rows are read
  // back.
  private final CommonConverters __commonConverters = new CommonConverters();

  // Reusable UPDATE for markLectureAsPlayed. It is taken with acquire and must be returned with
  // release after every use so that later calls can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfMarkLectureAsPlayed;

  // Builds the three entity adapters and the shared UPDATE around the given database. Nothing
  // executes here; each adapter supplies only its SQL text and a bind callback that Room calls
  // once per entity.
  public LectureDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLectureEntity = new EntityInsertionAdapter<LectureEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a constraint, such as an id that is
        // already present, instead of failing. As a result, add on an existing lecture leaves the
        // stored row unchanged and still completes. The 22 column names and 22 placeholders must
        // stay in the same order as the bind indices below.
        return "INSERT OR IGNORE INTO `lectures` (`id`,`title`,`description`,`date`,`isFavorite`,`commentCount`,`shareCount`,`viewsCount`,`isViewed`,`bookmark`,`breakpoint`,`duration`,`courseJson`,`played`,`lecturer_id`,`historical_figure_id`,`historical_period_id`,`photo_id`,`photo_player_id`,`audio_id`,`video_id`,`video_download_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LectureEntity value) {
        // Placeholder 1 is the id, a primitive long, so it is always bound as a number. The
        // remaining indices follow the INSERT column list one for one.
        stmt.bindLong(1, value.getId());
        // Nullable reference fields go through bindNull, because the string and long binders take
        // no null. The same pattern repeats for every optional column below.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDate());
        }
        final int _tmp;
        // SQLite has no boolean type, so isFavorite is stored as 1 or 0. The readers convert it
        // back with != 0, so any non-zero stored value reads as true.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        // The three counters are primitive ints bound directly, so this path never writes NULL for
        // them.
        stmt.bindLong(6, value.getCommentCount());
        stmt.bindLong(7, value.getShareCount());
        stmt.bindLong(8, value.getViewsCount());
        final int _tmp_1;
        _tmp_1 = value.isViewed() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // bookmark is optional. A null Long becomes SQL NULL, and the readers map NULL back to
        // null rather than to zero.
        if (value.getBookmark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getBookmark());
        }
        // breakpoint and duration are primitive longs and are always written as numbers, never
        // NULL.
        stmt.bindLong(11, value.getBreakpoint());
        stmt.bindLong(12, value.getDuration());
        if (value.getCourseJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCourseJson());
        }
        // played is nullable. getPlayedLectures lists only rows where played is not NULL and sorts
        // by it, so writing null here keeps the lecture out of that list.
        if (value.getPlayed() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPlayed());
        }
        // Each of the eight foreign key columns, from lecturer_id to video_download_id, is
        // optional. When one is NULL, the pojo readers skip that relation and leave the matching
        // part of the LecturePojo null.
        if (value.getLecturerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLecturerId());
        }
        if (value.getHistoricalFigureId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getHistoricalFigureId());
        }
        if (value.getHistoricalPeriodId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getHistoricalPeriodId());
        }
        if (value.getPhotoId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getPhotoId());
        }
        if (value.getPhotoPlayerId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getPhotoPlayerId());
        }
        if (value.getAudioId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAudioId());
        }
        if (value.getVideoId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getVideoId());
        }
        if (value.getVideoDownloadId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getVideoDownloadId());
        }
      }
    };
    this.__deletionAdapterOfLectureEntity = new EntityDeletionOrUpdateAdapter<LectureEntity>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only. An id that is absent deletes nothing, and the call still completes
        // normally.
        return "DELETE FROM `lectures` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LectureEntity value) {
        // Only the id is bound, so every other field of the entity passed to delete is ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLectureEntity = new EntityDeletionOrUpdateAdapter<LectureEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE drops the update for a row when the new values would break a constraint,
        // instead of raising an error. The WHERE placeholder is the 23rd, after the 22 SET values,
        // so the entity's id is bound twice.
        return "UPDATE OR IGNORE `lectures` SET `id` = ?,`title` = ?,`description` = ?,`date` = ?,`isFavorite` = ?,`commentCount` = ?,`shareCount` = ?,`viewsCount` = ?,`isViewed` = ?,`bookmark` = ?,`breakpoint` = ?,`duration` = ?,`courseJson` = ?,`played` = ?,`lecturer_id` = ?,`historical_figure_id` = ?,`historical_period_id` = ?,`photo_id` = ?,`photo_player_id` = ?,`audio_id` = ?,`video_id` = ?,`video_download_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LectureEntity value) {
        // Index 1 writes the id back into the id column. Because index 23 selects the row by the
        // same value, this adapter never changes a lecture's id.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDate());
        }
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindLong(6, value.getCommentCount());
        stmt.bindLong(7, value.getShareCount());
        stmt.bindLong(8, value.getViewsCount());
        final int _tmp_1;
        _tmp_1 = value.isViewed() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        if (value.getBookmark() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getBookmark());
        }
        stmt.bindLong(11, value.getBreakpoint());
        stmt.bindLong(12, value.getDuration());
        if (value.getCourseJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCourseJson());
        }
        if (value.getPlayed() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getPlayed());
        }
        if (value.getLecturerId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getLecturerId());
        }
        if (value.getHistoricalFigureId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getHistoricalFigureId());
        }
        if (value.getHistoricalPeriodId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getHistoricalPeriodId());
        }
        if (value.getPhotoId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getPhotoId());
        }
        if (value.getPhotoPlayerId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getPhotoPlayerId());
        }
        if (value.getAudioId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAudioId());
        }
        if (value.getVideoId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getVideoId());
        }
        if (value.getVideoDownloadId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getVideoDownloadId());
        }
        // Index 23 feeds the WHERE clause. If no row has this id, nothing changes and no row is
        // created, unlike add.
        stmt.bindLong(23, value.getId());
      }
    };
    this.__preparedStmtOfMarkLectureAsPlayed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // played takes the first placeholder and id the second, matching the bind order in
        // markLectureAsPlayed.
        final String _query = "UPDATE lectures SET played=? WHERE id = ?";
        return _query;
      }
    };
  }

  // Nothing runs until the Completable is subscribed. Each subscription runs the callable again
  // and inserts again, and OR IGNORE turns the repeat into a no-op for a row that is already
  // present.
  @Override
  public Completable add(final LectureEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The insert runs in its own transaction. setTransactionSuccessful is reached only if
        // insert returns, so an exception skips it, endTransaction rolls the change back, and the
        // error reaches the subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLectureEntity.insert(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // endTransaction sits in finally so that the transaction is always closed, whether the
          // insert succeeded or threw.
          __db.endTransaction();
        }
      }
    });
  }

  // Inserts the whole list in one transaction. Either every non-ignored row is written or, if an
  // exception occurs, none are. An empty list opens and commits an empty transaction.
  @Override
  public Completable addAll(final List<? extends LectureEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows whose id already exists are skipped one by one by OR IGNORE, without aborting the
          // rest of the batch.
          __insertionAdapterOfLectureEntity.insert(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Deferred like add: the delete runs on subscription inside its own transaction, and deleting a
  // missing row simply completes.
  @Override
  public Completable delete(final LectureEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's id and executes the DELETE. The affected-row count it
          // returns is discarded.
          __deletionAdapterOfLectureEntity.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Overwrites all 22 columns of the stored lecture with the entity's values. Any field that is
  // null or zero in the entity is written that way, not kept from the old row.
  @Override
  public Completable update(final LectureEntity entity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // A missing row is not inserted. Updating an unknown id completes without touching the
          // table.
          __updateAdapterOfLectureEntity.handle(entity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Applies the update to each entity in turn within one transaction. A failure partway through
  // therefore also rolls back the earlier updates from the same call.
  @Override
  public Completable updateAll(final List<? extends LectureEntity> entities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLectureEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Sets only the played column of one lecture and leaves the rest of the row unchanged. Unlike
  // update, it needs no full entity.
  @Override
  public Completable markLectureAsPlayed(final long id, final long played) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // acquire hands out the shared statement, and the release in the finally block below
        // returns it. Without that release, later calls could not reuse the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkLectureAsPlayed.acquire();
        int _argIndex = 1;
        // Binding happens before the transaction opens: played fills placeholder 1 and id fills
        // placeholder 2, in SQL order. For example, markLectureAsPlayed(7, 1000) runs UPDATE
        // lectures SET played=1000 WHERE id = 7.
        _stmt.bindLong(_argIndex, played);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The number of changed rows is discarded, so an id with no row changes 0 rows and the
          // call still completes.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction, so the statement is returned even when
          // executeUpdateDelete throws.
          __preparedStmtOfMarkLectureAsPlayed.release(_stmt);
        }
      }
    });
  }

  // Returns one page of lectures in id order with all relations attached. The arguments are bound
  // immediately, but the query and relation loading run only when the Single is subscribed.
  @Override
  public Single<List<LecturePojo>> getCachedLectures(final int skip, final int take) {
    // LIMIT comes before OFFSET in the SQL text, which is why take is bound to index 1 and skip to
    // index 2. With skip 20 and take 10, the page holds the 21st to 30th lectures by ascending id.
    // A skip past the end yields an empty list.
    final String _sql = "SELECT * FROM lectures ORDER BY id LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Swapping these two binds would swap the page size and the start position.
    _statement.bindLong(_argIndex, take);
    _argIndex = 2;
    _statement.bindLong(_argIndex, skip);
    // The callable runs once per subscription and reuses the bound _statement. For that reason the
    // statement is released only in finalize below, not after the first run.
    return RxRoom.createSingle(new Callable<List<LecturePojo>>() {
      @Override
      public List<LecturePojo> call() throws Exception {
        // The main SELECT and the relation queries issued by the fetch helpers are separate
        // statements. Running them in one transaction makes them all read the same database state.
        // setTransactionSuccessful is reached only after the whole result has been built.
        __db.beginTransaction();
        try {
          // The cursor must stay open across both passes and every fetch call. It is closed only
          // in the inner finally block.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once, before any row is read.
            // getColumnIndexOrThrow fails immediately if one of the 22 columns is absent, instead
            // of misreading data later.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
            final int _cursorIndexOfViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewsCount");
            final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
            final int _cursorIndexOfBreakpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "breakpoint");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCourseJson = CursorUtil.getColumnIndexOrThrow(_cursor, "courseJson");
            final int _cursorIndexOfPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "played");
            final int _cursorIndexOfLecturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturer_id");
            final int _cursorIndexOfHistoricalFigureId = CursorUtil.getColumnIndexOrThrow(_cursor, "historical_figure_id");
            final int _cursorIndexOfHistoricalPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "historical_period_id");
            final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
            final int _cursorIndexOfPhotoPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_player_id");
            final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfVideoDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_download_id");
            // Tag lists are keyed by lecture id, one list per lecture, because tags are linked to
            // lectures through a junction table rather than through a column of this row.
            final HashMap<Long, ArrayList<HistoricalTagEntity>> _collectionHistoricalTag = new HashMap<Long, ArrayList<HistoricalTagEntity>>();
            // The other eight maps are keyed by the foreign id found in the lecture row and start
            // with null values. The fetch helpers replace each null with the loaded object; a key
            // whose row is not found keeps null.
            final HashMap<Long, LecturerPojo> _collectionLecturer = new HashMap<Long, LecturerPojo>();
            final HashMap<Long, RemoteFilePojo> _collectionPhoto = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionPhotoPlayer = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionVideo = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionVideoDownload = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionAudio = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, HistoricalFigurePojo> _collectionHistoricalFigure = new HashMap<Long, HistoricalFigurePojo>();
            final HashMap<Long, HistoricalPeriodEntity> _collectionHistoricalPeriod = new HashMap<Long, HistoricalPeriodEntity>();
            // The first pass only collects keys and builds no objects. This lets each relation be
            // loaded with one IN query for the whole page instead of one query per lecture.
            while(_cursor.moveToNext()) {
              final Long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // Every lecture gets an empty tag list up front, so a lecture with no tags ends up
              // with an empty list rather than null.
              ArrayList<HistoricalTagEntity> _tmpHistoricalTagsCollection = _collectionHistoricalTag.get(_tmpKey);
              if (_tmpHistoricalTagsCollection == null) {
                _tmpHistoricalTagsCollection = new ArrayList<HistoricalTagEntity>();
                _collectionHistoricalTag.put(_tmpKey, _tmpHistoricalTagsCollection);
              }
              // A NULL foreign key adds nothing. Repeated ids collapse in the HashMap: if ten
              // lectures share lecturer 5, key 5 is stored once and that lecturer is loaded once.
              if (!_cursor.isNull(_cursorIndexOfLecturerId)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfLecturerId);
                _collectionLecturer.put(_tmpKey_1, null);
              }
              // photo_id, photo_player_id, video_id, video_download_id and audio_id each get their
              // own map, even though all five point at remote_files rows. Each pojo slot is
              // therefore resolved from its own column.
              if (!_cursor.isNull(_cursorIndexOfPhotoId)) {
                final Long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfPhotoId);
                _collectionPhoto.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfPhotoPlayerId)) {
                final Long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfPhotoPlayerId);
                _collectionPhotoPlayer.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final Long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfVideoId);
                _collectionVideo.put(_tmpKey_4, null);
              }
              if (!_cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                final Long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfVideoDownloadId);
                _collectionVideoDownload.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfAudioId)) {
                final Long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfAudioId);
                _collectionAudio.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(_cursorIndexOfHistoricalFigureId)) {
                final Long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfHistoricalFigureId);
                _collectionHistoricalFigure.put(_tmpKey_7, null);
              }
              if (!_cursor.isNull(_cursorIndexOfHistoricalPeriodId)) {
                final Long _tmpKey_8;
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfHistoricalPeriodId);
                _collectionHistoricalPeriod.put(_tmpKey_8, null);
              }
            }
            // Rewinds to before the first row so that the second moveToNext loop starts again at
            // row one. Without this, that loop would find the cursor already past the end and
            // return an empty list.
            _cursor.moveToPosition(-1);
            // Each fetch call fills its map in place. Lecturers and figures trigger further
            // queries for their own files, and every remote file lookup also loads cache rows, so
            // one page can run many queries, all within this transaction.
            fetchHistoricalTags(_collectionHistoricalTag);
            fetchLecturers(_collectionLecturer);
            // The five remote file maps are loaded by separate calls. A file id that appears in
            // two slots, such as both photo and photo player, is queried once for each map.
            fetchRemoteFilesById(_collectionPhoto);
            fetchRemoteFilesById(_collectionPhotoPlayer);
            fetchRemoteFilesById(_collectionVideo);
            fetchRemoteFilesById(_collectionVideoDownload);
            fetchRemoteFilesById(_collectionAudio);
            fetchHistoricalFigures(_collectionHistoricalFigure);
            fetchHistoricalPeriods(_collectionHistoricalPeriod);
            // The list is sized to the row count. Every row adds exactly one item, so the list
            // holds as many LecturePojo objects as there are matching rows, possibly zero.
            final List<LecturePojo> _result = new ArrayList<LecturePojo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LectureEntity _tmpEntity;
              // The entity is null only when all 22 columns of the row are NULL. A row with any
              // value, even just an id, becomes a LectureEntity, and the pojo is built and added
              // in either case.
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfShareCount) && _cursor.isNull(_cursorIndexOfViewsCount) && _cursor.isNull(_cursorIndexOfIsViewed) && _cursor.isNull(_cursorIndexOfBookmark) && _cursor.isNull(_cursorIndexOfBreakpoint) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfCourseJson) && _cursor.isNull(_cursorIndexOfPlayed) && _cursor.isNull(_cursorIndexOfLecturerId) && _cursor.isNull(_cursorIndexOfHistoricalFigureId) && _cursor.isNull(_cursorIndexOfHistoricalPeriodId) && _cursor.isNull(_cursorIndexOfPhotoId) && _cursor.isNull(_cursorIndexOfPhotoPlayerId) && _cursor.isNull(_cursorIndexOfAudioId) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                _tmpEntity = null;
              } else {
                final long _tmpId;
                // id, the two flags, the three counters, breakpoint and duration are read into
                // primitives without a NULL check. The nullable columns go through isNull first,
                // so they become null instead of a number.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmpDate = null;
                } else {
                  _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                // Any non-zero stored value reads as true, matching the 1 or 0 that the adapters
                // write.
                _tmpIsFavorite = _tmp != 0;
                final int _tmpCommentCount;
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                final int _tmpShareCount;
                _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
                final int _tmpViewsCount;
                _tmpViewsCount = _cursor.getInt(_cursorIndexOfViewsCount);
                final boolean _tmpIsViewed;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsViewed);
                _tmpIsViewed = _tmp_1 != 0;
                final Long _tmpBookmark;
                if (_cursor.isNull(_cursorIndexOfBookmark)) {
                  _tmpBookmark = null;
                } else {
                  _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                }
                final long _tmpBreakpoint;
                _tmpBreakpoint = _cursor.getLong(_cursorIndexOfBreakpoint);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpCourseJson;
                if (_cursor.isNull(_cursorIndexOfCourseJson)) {
                  _tmpCourseJson = null;
                } else {
                  _tmpCourseJson = _cursor.getString(_cursorIndexOfCourseJson);
                }
                final Long _tmpPlayed;
                // played stays null for a lecture that was never marked, which keeps it distinct
                // from a played value of zero.
                if (_cursor.isNull(_cursorIndexOfPlayed)) {
                  _tmpPlayed = null;
                } else {
                  _tmpPlayed = _cursor.getLong(_cursorIndexOfPlayed);
                }
                final Long _tmpLecturerId;
                if (_cursor.isNull(_cursorIndexOfLecturerId)) {
                  _tmpLecturerId = null;
                } else {
                  _tmpLecturerId = _cursor.getLong(_cursorIndexOfLecturerId);
                }
                final Long _tmpHistoricalFigureId;
                if (_cursor.isNull(_cursorIndexOfHistoricalFigureId)) {
                  _tmpHistoricalFigureId = null;
                } else {
                  _tmpHistoricalFigureId = _cursor.getLong(_cursorIndexOfHistoricalFigureId);
                }
                final Long _tmpHistoricalPeriodId;
                if (_cursor.isNull(_cursorIndexOfHistoricalPeriodId)) {
                  _tmpHistoricalPeriodId = null;
                } else {
                  _tmpHistoricalPeriodId = _cursor.getLong(_cursorIndexOfHistoricalPeriodId);
                }
                final Long _tmpPhotoId;
                if (_cursor.isNull(_cursorIndexOfPhotoId)) {
                  _tmpPhotoId = null;
                } else {
                  _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
                }
                final Long _tmpPhotoPlayerId;
                if (_cursor.isNull(_cursorIndexOfPhotoPlayerId)) {
                  _tmpPhotoPlayerId = null;
                } else {
                  _tmpPhotoPlayerId = _cursor.getLong(_cursorIndexOfPhotoPlayerId);
                }
                final Long _tmpAudioId;
                if (_cursor.isNull(_cursorIndexOfAudioId)) {
                  _tmpAudioId = null;
                } else {
                  _tmpAudioId = _cursor.getLong(_cursorIndexOfAudioId);
                }
                final Long _tmpVideoId;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                  _tmpVideoId = null;
                } else {
                  _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
                }
                final Long _tmpVideoDownloadId;
                if (_cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                  _tmpVideoDownloadId = null;
                } else {
                  _tmpVideoDownloadId = _cursor.getLong(_cursorIndexOfVideoDownloadId);
                }
                // The constructor arguments follow the same column order as the INSERT list, from
                // id first to video_download_id last.
                _tmpEntity = new LectureEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpDate,_tmpIsFavorite,_tmpCommentCount,_tmpShareCount,_tmpViewsCount,_tmpIsViewed,_tmpBookmark,_tmpBreakpoint,_tmpDuration,_tmpCourseJson,_tmpPlayed,_tmpLecturerId,_tmpHistoricalFigureId,_tmpHistoricalPeriodId,_tmpPhotoId,_tmpPhotoPlayerId,_tmpAudioId,_tmpVideoId,_tmpVideoDownloadId);
              }
              // Tags are looked up again by this row's id. The fallback to a new list applies only
              // if the key is missing, and the first pass created a list for every row it read.
              final List<HistoricalTagEntity> _tmpHistoricalTagsCollection_1 = _collectionHistoricalTag.get(_cursor.getLong(_cursorIndexOfId));
              final List<HistoricalTagEntity> _tmpHistoricalTags = _tmpHistoricalTagsCollection_1 != null ? _tmpHistoricalTagsCollection_1 : new ArrayList<HistoricalTagEntity>();
              final LecturerPojo _tmpLecturerPojo;
              // The lecturer comes from the filled map. It is null both when lecturer_id is NULL
              // and when the id points at no lecturers row.
              if (!_cursor.isNull(_cursorIndexOfLecturerId)) {
                final Long _tmpKey_9;
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfLecturerId);
                _tmpLecturerPojo = _collectionLecturer.get(_tmpKey_9);
              } else {
                _tmpLecturerPojo = null;
              }
              // Every remote file slot follows the same rule: a NULL column or an id with no match
              // gives a null RemoteFilePojo.
              final RemoteFilePojo _tmpPhotoPojo;
              if (!_cursor.isNull(_cursorIndexOfPhotoId)) {
                final Long _tmpKey_10;
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfPhotoId);
                _tmpPhotoPojo = _collectionPhoto.get(_tmpKey_10);
              } else {
                _tmpPhotoPojo = null;
              }
              final RemoteFilePojo _tmpPhotoPlayerPojo;
              if (!_cursor.isNull(_cursorIndexOfPhotoPlayerId)) {
                final Long _tmpKey_11;
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfPhotoPlayerId);
                _tmpPhotoPlayerPojo = _collectionPhotoPlayer.get(_tmpKey_11);
              } else {
                _tmpPhotoPlayerPojo = null;
              }
              final RemoteFilePojo _tmpVideoPojo;
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final Long _tmpKey_12;
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfVideoId);
                _tmpVideoPojo = _collectionVideo.get(_tmpKey_12);
              } else {
                _tmpVideoPojo = null;
              }
              final RemoteFilePojo _tmpVideoDownloadPojo;
              if (!_cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                final Long _tmpKey_13;
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfVideoDownloadId);
                _tmpVideoDownloadPojo = _collectionVideoDownload.get(_tmpKey_13);
              } else {
                _tmpVideoDownloadPojo = null;
              }
              final RemoteFilePojo _tmpAudioPojo;
              if (!_cursor.isNull(_cursorIndexOfAudioId)) {
                final Long _tmpKey_14;
                _tmpKey_14 = _cursor.getLong(_cursorIndexOfAudioId);
                _tmpAudioPojo = _collectionAudio.get(_tmpKey_14);
              } else {
                _tmpAudioPojo = null;
              }
              // The figure arrives with its photo already resolved by fetchHistoricalFigures.
              final HistoricalFigurePojo _tmpHistoricalFigurePojo;
              if (!_cursor.isNull(_cursorIndexOfHistoricalFigureId)) {
                final Long _tmpKey_15;
                _tmpKey_15 = _cursor.getLong(_cursorIndexOfHistoricalFigureId);
                _tmpHistoricalFigurePojo = _collectionHistoricalFigure.get(_tmpKey_15);
              } else {
                _tmpHistoricalFigurePojo = null;
              }
              // Periods are plain entities with no further relations, so the value comes straight
              // from the map.
              final HistoricalPeriodEntity _tmpHistoricalPeriod;
              if (!_cursor.isNull(_cursorIndexOfHistoricalPeriodId)) {
                final Long _tmpKey_16;
                _tmpKey_16 = _cursor.getLong(_cursorIndexOfHistoricalPeriodId);
                _tmpHistoricalPeriod = _collectionHistoricalPeriod.get(_tmpKey_16);
              } else {
                _tmpHistoricalPeriod = null;
              }
              // The argument order here (entity, tags, lecturer, photo, photo player, video, video
              // download, audio, figure, period) differs from the column order. It must match the
              // LecturePojo constructor, not the table.
              final LecturePojo _item = new LecturePojo(_tmpEntity,_tmpHistoricalTags,_tmpLecturerPojo,_tmpPhotoPojo,_tmpPhotoPlayerPojo,_tmpVideoPojo,_tmpVideoDownloadPojo,_tmpAudioPojo,_tmpHistoricalFigurePojo,_tmpHistoricalPeriod);
              _result.add(_item);
            }
            // The read transaction is marked successful only after every row has been built. If
            // anything above throws, endTransaction ends it unsuccessfully and the Single reports
            // the error.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closes the cursor on both success and failure, before the outer finally ends the
            // transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The pooled query is released only when this callable object is garbage collected, because
      // a later subscription to the same Single reruns call and still needs the bindings.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads one lecture with all its relations by id. It uses the same two-pass loading as
  // getCachedLectures but turns only the first row into a result.
  @Override
  public Maybe<LecturePojo> getLectureById(final long id) {
    // One placeholder for the id. An id with no matching row leaves the cursor empty.
    final String _sql = "SELECT * FROM lectures WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Maybe.fromCallable turns a null return into an empty completion rather than an error. A
    // missing lecture therefore reaches the subscriber as onComplete with no value.
    return Maybe.fromCallable(new Callable<LecturePojo>() {
      @Override
      public LecturePojo call() throws Exception {
        // Opens a transaction like the list readers, so the lecture row and its relation queries
        // all see one database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
            final int _cursorIndexOfViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewsCount");
            final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
            final int _cursorIndexOfBreakpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "breakpoint");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCourseJson = CursorUtil.getColumnIndexOrThrow(_cursor, "courseJson");
            final int _cursorIndexOfPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "played");
            final int _cursorIndexOfLecturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturer_id");
            final int _cursorIndexOfHistoricalFigureId = CursorUtil.getColumnIndexOrThrow(_cursor, "historical_figure_id");
            final int _cursorIndexOfHistoricalPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "historical_period_id");
            final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
            final int _cursorIndexOfPhotoPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_player_id");
            final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfVideoDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_download_id");
            final HashMap<Long, ArrayList<HistoricalTagEntity>> _collectionHistoricalTag = new HashMap<Long, ArrayList<HistoricalTagEntity>>();
            final HashMap<Long, LecturerPojo> _collectionLecturer = new HashMap<Long, LecturerPojo>();
            final HashMap<Long, RemoteFilePojo> _collectionPhoto = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionPhotoPlayer = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionVideo = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionVideoDownload = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionAudio = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, HistoricalFigurePojo> _collectionHistoricalFigure = new HashMap<Long, HistoricalFigurePojo>();
            final HashMap<Long, HistoricalPeriodEntity> _collectionHistoricalPeriod = new HashMap<Long, HistoricalPeriodEntity>();
            // The first pass loops over every row in the cursor, even though only the first row is
            // used below, so the key maps are filled exactly as in the list queries.
            while(_cursor.moveToNext()) {
              final Long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<HistoricalTagEntity> _tmpHistoricalTagsCollection = _collectionHistoricalTag.get(_tmpKey);
              if (_tmpHistoricalTagsCollection == null) {
                _tmpHistoricalTagsCollection = new ArrayList<HistoricalTagEntity>();
                _collectionHistoricalTag.put(_tmpKey, _tmpHistoricalTagsCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfLecturerId)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfLecturerId);
                _collectionLecturer.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfPhotoId)) {
                final Long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfPhotoId);
                _collectionPhoto.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfPhotoPlayerId)) {
                final Long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfPhotoPlayerId);
                _collectionPhotoPlayer.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final Long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfVideoId);
                _collectionVideo.put(_tmpKey_4, null);
              }
              if (!_cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                final Long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfVideoDownloadId);
                _collectionVideoDownload.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfAudioId)) {
                final Long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfAudioId);
                _collectionAudio.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(_cursorIndexOfHistoricalFigureId)) {
                final Long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfHistoricalFigureId);
                _collectionHistoricalFigure.put(_tmpKey_7, null);
              }
              if (!_cursor.isNull(_cursorIndexOfHistoricalPeriodId)) {
                final Long _tmpKey_8;
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfHistoricalPeriodId);
                _collectionHistoricalPeriod.put(_tmpKey_8, null);
              }
            }
            _cursor.moveToPosition(-1);
            // Relations are loaded for every row the first pass saw. If the query returned several
            // rows, the extra rows would add keys here, but only the first row becomes the result.
            fetchHistoricalTags(_collectionHistoricalTag);
            fetchLecturers(_collectionLecturer);
            fetchRemoteFilesById(_collectionPhoto);
            fetchRemoteFilesById(_collectionPhotoPlayer);
            fetchRemoteFilesById(_collectionVideo);
            fetchRemoteFilesById(_collectionVideoDownload);
            fetchRemoteFilesById(_collectionAudio);
            fetchHistoricalFigures(_collectionHistoricalFigure);
            fetchHistoricalPeriods(_collectionHistoricalPeriod);
            final LecturePojo _result;
            // moveToFirst jumps straight to row one. If the cursor is empty, the result stays null
            // and the Maybe completes empty.
            if(_cursor.moveToFirst()) {
              final LectureEntity _tmpEntity;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfShareCount) && _cursor.isNull(_cursorIndexOfViewsCount) && _cursor.isNull(_cursorIndexOfIsViewed) && _cursor.isNull(_cursorIndexOfBookmark) && _cursor.isNull(_cursorIndexOfBreakpoint) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfCourseJson) && _cursor.isNull(_cursorIndexOfPlayed) && _cursor.isNull(_cursorIndexOfLecturerId) && _cursor.isNull(_cursorIndexOfHistoricalFigureId) && _cursor.isNull(_cursorIndexOfHistoricalPeriodId) && _cursor.isNull(_cursorIndexOfPhotoId) && _cursor.isNull(_cursorIndexOfPhotoPlayerId) && _cursor.isNull(_cursorIndexOfAudioId) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                _tmpEntity = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmpDate = null;
                } else {
                  _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp != 0;
                final int _tmpCommentCount;
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                final int _tmpShareCount;
                _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
                final int _tmpViewsCount;
                _tmpViewsCount = _cursor.getInt(_cursorIndexOfViewsCount);
                final boolean _tmpIsViewed;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsViewed);
                _tmpIsViewed = _tmp_1 != 0;
                final Long _tmpBookmark;
                if (_cursor.isNull(_cursorIndexOfBookmark)) {
                  _tmpBookmark = null;
                } else {
                  _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                }
                final long _tmpBreakpoint;
                _tmpBreakpoint = _cursor.getLong(_cursorIndexOfBreakpoint);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpCourseJson;
                if (_cursor.isNull(_cursorIndexOfCourseJson)) {
                  _tmpCourseJson = null;
                } else {
                  _tmpCourseJson = _cursor.getString(_cursorIndexOfCourseJson);
                }
                final Long _tmpPlayed;
                if (_cursor.isNull(_cursorIndexOfPlayed)) {
                  _tmpPlayed = null;
                } else {
                  _tmpPlayed = _cursor.getLong(_cursorIndexOfPlayed);
                }
                final Long _tmpLecturerId;
                if (_cursor.isNull(_cursorIndexOfLecturerId)) {
                  _tmpLecturerId = null;
                } else {
                  _tmpLecturerId = _cursor.getLong(_cursorIndexOfLecturerId);
                }
                final Long _tmpHistoricalFigureId;
                if (_cursor.isNull(_cursorIndexOfHistoricalFigureId)) {
                  _tmpHistoricalFigureId = null;
                } else {
                  _tmpHistoricalFigureId = _cursor.getLong(_cursorIndexOfHistoricalFigureId);
                }
                final Long _tmpHistoricalPeriodId;
                if (_cursor.isNull(_cursorIndexOfHistoricalPeriodId)) {
                  _tmpHistoricalPeriodId = null;
                } else {
                  _tmpHistoricalPeriodId = _cursor.getLong(_cursorIndexOfHistoricalPeriodId);
                }
                final Long _tmpPhotoId;
                if (_cursor.isNull(_cursorIndexOfPhotoId)) {
                  _tmpPhotoId = null;
                } else {
                  _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
                }
                final Long _tmpPhotoPlayerId;
                if (_cursor.isNull(_cursorIndexOfPhotoPlayerId)) {
                  _tmpPhotoPlayerId = null;
                } else {
                  _tmpPhotoPlayerId = _cursor.getLong(_cursorIndexOfPhotoPlayerId);
                }
                final Long _tmpAudioId;
                if (_cursor.isNull(_cursorIndexOfAudioId)) {
                  _tmpAudioId = null;
                } else {
                  _tmpAudioId = _cursor.getLong(_cursorIndexOfAudioId);
                }
                final Long _tmpVideoId;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                  _tmpVideoId = null;
                } else {
                  _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
                }
                final Long _tmpVideoDownloadId;
                if (_cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                  _tmpVideoDownloadId = null;
                } else {
                  _tmpVideoDownloadId = _cursor.getLong(_cursorIndexOfVideoDownloadId);
                }
                _tmpEntity = new LectureEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpDate,_tmpIsFavorite,_tmpCommentCount,_tmpShareCount,_tmpViewsCount,_tmpIsViewed,_tmpBookmark,_tmpBreakpoint,_tmpDuration,_tmpCourseJson,_tmpPlayed,_tmpLecturerId,_tmpHistoricalFigureId,_tmpHistoricalPeriodId,_tmpPhotoId,_tmpPhotoPlayerId,_tmpAudioId,_tmpVideoId,_tmpVideoDownloadId);
              }
              final List<HistoricalTagEntity> _tmpHistoricalTagsCollection_1 = _collectionHistoricalTag.get(_cursor.getLong(_cursorIndexOfId));
              final List<HistoricalTagEntity> _tmpHistoricalTags = _tmpHistoricalTagsCollection_1 != null ? _tmpHistoricalTagsCollection_1 : new ArrayList<HistoricalTagEntity>();
              final LecturerPojo _tmpLecturerPojo;
              if (!_cursor.isNull(_cursorIndexOfLecturerId)) {
                final Long _tmpKey_9;
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfLecturerId);
                _tmpLecturerPojo = _collectionLecturer.get(_tmpKey_9);
              } else {
                _tmpLecturerPojo = null;
              }
              final RemoteFilePojo _tmpPhotoPojo;
              if (!_cursor.isNull(_cursorIndexOfPhotoId)) {
                final Long _tmpKey_10;
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfPhotoId);
                _tmpPhotoPojo = _collectionPhoto.get(_tmpKey_10);
              } else {
                _tmpPhotoPojo = null;
              }
              final RemoteFilePojo _tmpPhotoPlayerPojo;
              if (!_cursor.isNull(_cursorIndexOfPhotoPlayerId)) {
                final Long _tmpKey_11;
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfPhotoPlayerId);
                _tmpPhotoPlayerPojo = _collectionPhotoPlayer.get(_tmpKey_11);
              } else {
                _tmpPhotoPlayerPojo = null;
              }
              final RemoteFilePojo _tmpVideoPojo;
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final Long _tmpKey_12;
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfVideoId);
                _tmpVideoPojo = _collectionVideo.get(_tmpKey_12);
              } else {
                _tmpVideoPojo = null;
              }
              final RemoteFilePojo _tmpVideoDownloadPojo;
              if (!_cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                final Long _tmpKey_13;
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfVideoDownloadId);
                _tmpVideoDownloadPojo = _collectionVideoDownload.get(_tmpKey_13);
              } else {
                _tmpVideoDownloadPojo = null;
              }
              final RemoteFilePojo _tmpAudioPojo;
              if (!_cursor.isNull(_cursorIndexOfAudioId)) {
                final Long _tmpKey_14;
                _tmpKey_14 = _cursor.getLong(_cursorIndexOfAudioId);
                _tmpAudioPojo = _collectionAudio.get(_tmpKey_14);
              } else {
                _tmpAudioPojo = null;
              }
              final HistoricalFigurePojo _tmpHistoricalFigurePojo;
              if (!_cursor.isNull(_cursorIndexOfHistoricalFigureId)) {
                final Long _tmpKey_15;
                _tmpKey_15 = _cursor.getLong(_cursorIndexOfHistoricalFigureId);
                _tmpHistoricalFigurePojo = _collectionHistoricalFigure.get(_tmpKey_15);
              } else {
                _tmpHistoricalFigurePojo = null;
              }
              final HistoricalPeriodEntity _tmpHistoricalPeriod;
              if (!_cursor.isNull(_cursorIndexOfHistoricalPeriodId)) {
                final Long _tmpKey_16;
                _tmpKey_16 = _cursor.getLong(_cursorIndexOfHistoricalPeriodId);
                _tmpHistoricalPeriod = _collectionHistoricalPeriod.get(_tmpKey_16);
              } else {
                _tmpHistoricalPeriod = null;
              }
              // Assembled the same way as in the list queries, but the single pojo becomes the
              // return value instead of being added to a list.
              _result = new LecturePojo(_tmpEntity,_tmpHistoricalTags,_tmpLecturerPojo,_tmpPhotoPojo,_tmpPhotoPlayerPojo,_tmpVideoPojo,_tmpVideoDownloadPojo,_tmpAudioPojo,_tmpHistoricalFigurePojo,_tmpHistoricalPeriod);
            } else {
              _result = null;
            }
            // Marked successful even when no row matched; in that case the returned value is null.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // As in the list queries, the bound id query lives until this callable is collected, so
      // resubscribing looks up the same id again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns a page of lectures that have a played value, ordered from the highest played value
  // down, with relations loaded as in getCachedLectures.
  @Override
  public Single<List<LecturePojo>> getPlayedLectures(final int skip, final int take) {
    // IS NOT NULL drops lectures that were never marked as played. Rows are sorted by played,
    // descending: values 300, 100 and 200 come out as 300, 200, 100. SQL defines no order among
    // equal values, so a page boundary that falls between ties may shift from call to call.
    final String _sql = "SELECT * FROM lectures WHERE played IS NOT NULL ORDER BY played desc LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // take goes to LIMIT at index 1 and skip to OFFSET at index 2. For example, skip 0 and take 5
    // yields the five lectures with the highest played values.
    _statement.bindLong(_argIndex, take);
    _argIndex = 2;
    _statement.bindLong(_argIndex, skip);
    return RxRoom.createSingle(new Callable<List<LecturePojo>>() {
      @Override
      public List<LecturePojo> call() throws Exception {
        // The transaction keeps the filtered page and its relation lookups consistent with each
        // other.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
            final int _cursorIndexOfViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewsCount");
            final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
            final int _cursorIndexOfBreakpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "breakpoint");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCourseJson = CursorUtil.getColumnIndexOrThrow(_cursor, "courseJson");
            final int _cursorIndexOfPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "played");
            final int _cursorIndexOfLecturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturer_id");
            final int _cursorIndexOfHistoricalFigureId = CursorUtil.getColumnIndexOrThrow(_cursor, "historical_figure_id");
            final int _cursorIndexOfHistoricalPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "historical_period_id");
            final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
            final int _cursorIndexOfPhotoPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_player_id");
            final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfVideoDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_download_id");
            final HashMap<Long, ArrayList<HistoricalTagEntity>> _collectionHistoricalTag = new HashMap<Long, ArrayList<HistoricalTagEntity>>();
            final HashMap<Long, LecturerPojo> _collectionLecturer = new HashMap<Long, LecturerPojo>();
            final HashMap<Long, RemoteFilePojo> _collectionPhoto = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionPhotoPlayer = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionVideo = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionVideoDownload = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionAudio = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, HistoricalFigurePojo> _collectionHistoricalFigure = new HashMap<Long, HistoricalFigurePojo>();
            final HashMap<Long, HistoricalPeriodEntity> _collectionHistoricalPeriod = new HashMap<Long, HistoricalPeriodEntity>();
            // Keys are collected only from the filtered, sorted rows, so relations are loaded just
            // for the lectures on this page.
            while(_cursor.moveToNext()) {
              final Long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<HistoricalTagEntity> _tmpHistoricalTagsCollection = _collectionHistoricalTag.get(_tmpKey);
              if (_tmpHistoricalTagsCollection == null) {
                _tmpHistoricalTagsCollection = new ArrayList<HistoricalTagEntity>();
                _collectionHistoricalTag.put(_tmpKey, _tmpHistoricalTagsCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfLecturerId)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfLecturerId);
                _collectionLecturer.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfPhotoId)) {
                final Long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfPhotoId);
                _collectionPhoto.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfPhotoPlayerId)) {
                final Long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfPhotoPlayerId);
                _collectionPhotoPlayer.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final Long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfVideoId);
                _collectionVideo.put(_tmpKey_4, null);
              }
              if (!_cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                final Long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfVideoDownloadId);
                _collectionVideoDownload.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfAudioId)) {
                final Long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfAudioId);
                _collectionAudio.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(_cursorIndexOfHistoricalFigureId)) {
                final Long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfHistoricalFigureId);
                _collectionHistoricalFigure.put(_tmpKey_7, null);
              }
              if (!_cursor.isNull(_cursorIndexOfHistoricalPeriodId)) {
                final Long _tmpKey_8;
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfHistoricalPeriodId);
                _collectionHistoricalPeriod.put(_tmpKey_8, null);
              }
            }
            // Rewinds before the fetches so that the building pass starts again at the first
            // played lecture.
            _cursor.moveToPosition(-1);
            fetchHistoricalTags(_collectionHistoricalTag);
            fetchLecturers(_collectionLecturer);
            fetchRemoteFilesById(_collectionPhoto);
            fetchRemoteFilesById(_collectionPhotoPlayer);
            fetchRemoteFilesById(_collectionVideo);
            fetchRemoteFilesById(_collectionVideoDownload);
            fetchRemoteFilesById(_collectionAudio);
            fetchHistoricalFigures(_collectionHistoricalFigure);
            fetchHistoricalPeriods(_collectionHistoricalPeriod);
            // The result keeps the cursor's order, so the played-descending sort carries through
            // into the list.
            final List<LecturePojo> _result = new ArrayList<LecturePojo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LectureEntity _tmpEntity;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfShareCount) && _cursor.isNull(_cursorIndexOfViewsCount) && _cursor.isNull(_cursorIndexOfIsViewed) && _cursor.isNull(_cursorIndexOfBookmark) && _cursor.isNull(_cursorIndexOfBreakpoint) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfCourseJson) && _cursor.isNull(_cursorIndexOfPlayed) && _cursor.isNull(_cursorIndexOfLecturerId) && _cursor.isNull(_cursorIndexOfHistoricalFigureId) && _cursor.isNull(_cursorIndexOfHistoricalPeriodId) && _cursor.isNull(_cursorIndexOfPhotoId) && _cursor.isNull(_cursorIndexOfPhotoPlayerId) && _cursor.isNull(_cursorIndexOfAudioId) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                _tmpEntity = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmpDate = null;
                } else {
                  _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp != 0;
                final int _tmpCommentCount;
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                final int _tmpShareCount;
                _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
                final int _tmpViewsCount;
                _tmpViewsCount = _cursor.getInt(_cursorIndexOfViewsCount);
                final boolean _tmpIsViewed;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsViewed);
                _tmpIsViewed = _tmp_1 != 0;
                final Long _tmpBookmark;
                if (_cursor.isNull(_cursorIndexOfBookmark)) {
                  _tmpBookmark = null;
                } else {
                  _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                }
                final long _tmpBreakpoint;
                _tmpBreakpoint = _cursor.getLong(_cursorIndexOfBreakpoint);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpCourseJson;
                if (_cursor.isNull(_cursorIndexOfCourseJson)) {
                  _tmpCourseJson = null;
                } else {
                  _tmpCourseJson = _cursor.getString(_cursorIndexOfCourseJson);
                }
                final Long _tmpPlayed;
                // The WHERE clause guarantees played is non-null on every row here, so this read
                // always takes the getLong branch.
                if (_cursor.isNull(_cursorIndexOfPlayed)) {
                  _tmpPlayed = null;
                } else {
                  _tmpPlayed = _cursor.getLong(_cursorIndexOfPlayed);
                }
                final Long _tmpLecturerId;
                if (_cursor.isNull(_cursorIndexOfLecturerId)) {
                  _tmpLecturerId = null;
                } else {
                  _tmpLecturerId = _cursor.getLong(_cursorIndexOfLecturerId);
                }
                final Long _tmpHistoricalFigureId;
                if (_cursor.isNull(_cursorIndexOfHistoricalFigureId)) {
                  _tmpHistoricalFigureId = null;
                } else {
                  _tmpHistoricalFigureId = _cursor.getLong(_cursorIndexOfHistoricalFigureId);
                }
                final Long _tmpHistoricalPeriodId;
                if (_cursor.isNull(_cursorIndexOfHistoricalPeriodId)) {
                  _tmpHistoricalPeriodId = null;
                } else {
                  _tmpHistoricalPeriodId = _cursor.getLong(_cursorIndexOfHistoricalPeriodId);
                }
                final Long _tmpPhotoId;
                if (_cursor.isNull(_cursorIndexOfPhotoId)) {
                  _tmpPhotoId = null;
                } else {
                  _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
                }
                final Long _tmpPhotoPlayerId;
                if (_cursor.isNull(_cursorIndexOfPhotoPlayerId)) {
                  _tmpPhotoPlayerId = null;
                } else {
                  _tmpPhotoPlayerId = _cursor.getLong(_cursorIndexOfPhotoPlayerId);
                }
                final Long _tmpAudioId;
                if (_cursor.isNull(_cursorIndexOfAudioId)) {
                  _tmpAudioId = null;
                } else {
                  _tmpAudioId = _cursor.getLong(_cursorIndexOfAudioId);
                }
                final Long _tmpVideoId;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                  _tmpVideoId = null;
                } else {
                  _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
                }
                final Long _tmpVideoDownloadId;
                if (_cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                  _tmpVideoDownloadId = null;
                } else {
                  _tmpVideoDownloadId = _cursor.getLong(_cursorIndexOfVideoDownloadId);
                }
                _tmpEntity = new LectureEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpDate,_tmpIsFavorite,_tmpCommentCount,_tmpShareCount,_tmpViewsCount,_tmpIsViewed,_tmpBookmark,_tmpBreakpoint,_tmpDuration,_tmpCourseJson,_tmpPlayed,_tmpLecturerId,_tmpHistoricalFigureId,_tmpHistoricalPeriodId,_tmpPhotoId,_tmpPhotoPlayerId,_tmpAudioId,_tmpVideoId,_tmpVideoDownloadId);
              }
              final List<HistoricalTagEntity> _tmpHistoricalTagsCollection_1 = _collectionHistoricalTag.get(_cursor.getLong(_cursorIndexOfId));
              final List<HistoricalTagEntity> _tmpHistoricalTags = _tmpHistoricalTagsCollection_1 != null ? _tmpHistoricalTagsCollection_1 : new ArrayList<HistoricalTagEntity>();
              final LecturerPojo _tmpLecturerPojo;
              if (!_cursor.isNull(_cursorIndexOfLecturerId)) {
                final Long _tmpKey_9;
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfLecturerId);
                _tmpLecturerPojo = _collectionLecturer.get(_tmpKey_9);
              } else {
                _tmpLecturerPojo = null;
              }
              final RemoteFilePojo _tmpPhotoPojo;
              if (!_cursor.isNull(_cursorIndexOfPhotoId)) {
                final Long _tmpKey_10;
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfPhotoId);
                _tmpPhotoPojo = _collectionPhoto.get(_tmpKey_10);
              } else {
                _tmpPhotoPojo = null;
              }
              final RemoteFilePojo _tmpPhotoPlayerPojo;
              if (!_cursor.isNull(_cursorIndexOfPhotoPlayerId)) {
                final Long _tmpKey_11;
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfPhotoPlayerId);
                _tmpPhotoPlayerPojo = _collectionPhotoPlayer.get(_tmpKey_11);
              } else {
                _tmpPhotoPlayerPojo = null;
              }
              final RemoteFilePojo _tmpVideoPojo;
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final Long _tmpKey_12;
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfVideoId);
                _tmpVideoPojo = _collectionVideo.get(_tmpKey_12);
              } else {
                _tmpVideoPojo = null;
              }
              final RemoteFilePojo _tmpVideoDownloadPojo;
              if (!_cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                final Long _tmpKey_13;
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfVideoDownloadId);
                _tmpVideoDownloadPojo = _collectionVideoDownload.get(_tmpKey_13);
              } else {
                _tmpVideoDownloadPojo = null;
              }
              final RemoteFilePojo _tmpAudioPojo;
              if (!_cursor.isNull(_cursorIndexOfAudioId)) {
                final Long _tmpKey_14;
                _tmpKey_14 = _cursor.getLong(_cursorIndexOfAudioId);
                _tmpAudioPojo = _collectionAudio.get(_tmpKey_14);
              } else {
                _tmpAudioPojo = null;
              }
              final HistoricalFigurePojo _tmpHistoricalFigurePojo;
              if (!_cursor.isNull(_cursorIndexOfHistoricalFigureId)) {
                final Long _tmpKey_15;
                _tmpKey_15 = _cursor.getLong(_cursorIndexOfHistoricalFigureId);
                _tmpHistoricalFigurePojo = _collectionHistoricalFigure.get(_tmpKey_15);
              } else {
                _tmpHistoricalFigurePojo = null;
              }
              final HistoricalPeriodEntity _tmpHistoricalPeriod;
              if (!_cursor.isNull(_cursorIndexOfHistoricalPeriodId)) {
                final Long _tmpKey_16;
                _tmpKey_16 = _cursor.getLong(_cursorIndexOfHistoricalPeriodId);
                _tmpHistoricalPeriod = _collectionHistoricalPeriod.get(_tmpKey_16);
              } else {
                _tmpHistoricalPeriod = null;
              }
              final LecturePojo _item = new LecturePojo(_tmpEntity,_tmpHistoricalTags,_tmpLecturerPojo,_tmpPhotoPojo,_tmpPhotoPlayerPojo,_tmpVideoPojo,_tmpVideoDownloadPojo,_tmpAudioPojo,_tmpHistoricalFigurePojo,_tmpHistoricalPeriod);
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

      // Releases the two-argument paging query once this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns every lecture whose audio or video has a matching remote_file_cache row, with all
  // relations loaded. There is no paging.
  @Override
  public Single<List<LecturePojo>> getSavedLectures() {
    // Each lecture is left-joined to cache rows of type audio on audio_id and to cache rows of
    // type video on video_id. The WHERE clause keeps a lecture if either join found a row. GROUP
    // BY l.id collapses the extra rows the joins can produce: a lecture with one audio and two
    // video cache rows joins to two rows but is returned once. There is no ORDER BY, so the list
    // order is whatever SQLite produces.
    final String _sql = "SELECT l.* FROM lectures as l left join remote_file_cache as rfc on l.audio_id = rfc.remote_file_id and rfc.type=\"audio\" left join remote_file_cache as rfc2 on l.video_id = rfc2.remote_file_id and rfc2.type=\"video\" where l.id is not null and (rfc.id is not null or rfc2.id is not null) group by l.id";
    // No arguments are bound; the zero tells the pool how many argument slots the query needs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<LecturePojo>>() {
      @Override
      public List<LecturePojo> call() throws Exception {
        __db.beginTransaction();
        try {
          // SELECT l.* returns only lecture columns, so the same 22 column lookups as in the other
          // readers apply.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfShareCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shareCount");
            final int _cursorIndexOfViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "viewsCount");
            final int _cursorIndexOfIsViewed = CursorUtil.getColumnIndexOrThrow(_cursor, "isViewed");
            final int _cursorIndexOfBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmark");
            final int _cursorIndexOfBreakpoint = CursorUtil.getColumnIndexOrThrow(_cursor, "breakpoint");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfCourseJson = CursorUtil.getColumnIndexOrThrow(_cursor, "courseJson");
            final int _cursorIndexOfPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "played");
            final int _cursorIndexOfLecturerId = CursorUtil.getColumnIndexOrThrow(_cursor, "lecturer_id");
            final int _cursorIndexOfHistoricalFigureId = CursorUtil.getColumnIndexOrThrow(_cursor, "historical_figure_id");
            final int _cursorIndexOfHistoricalPeriodId = CursorUtil.getColumnIndexOrThrow(_cursor, "historical_period_id");
            final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
            final int _cursorIndexOfPhotoPlayerId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_player_id");
            final int _cursorIndexOfAudioId = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_id");
            final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_id");
            final int _cursorIndexOfVideoDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "video_download_id");
            final HashMap<Long, ArrayList<HistoricalTagEntity>> _collectionHistoricalTag = new HashMap<Long, ArrayList<HistoricalTagEntity>>();
            final HashMap<Long, LecturerPojo> _collectionLecturer = new HashMap<Long, LecturerPojo>();
            final HashMap<Long, RemoteFilePojo> _collectionPhoto = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionPhotoPlayer = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionVideo = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionVideoDownload = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, RemoteFilePojo> _collectionAudio = new HashMap<Long, RemoteFilePojo>();
            final HashMap<Long, HistoricalFigurePojo> _collectionHistoricalFigure = new HashMap<Long, HistoricalFigurePojo>();
            final HashMap<Long, HistoricalPeriodEntity> _collectionHistoricalPeriod = new HashMap<Long, HistoricalPeriodEntity>();
            // After grouping, a lecture cached as both audio and video appears once in the cursor,
            // so its keys are collected once.
            while(_cursor.moveToNext()) {
              final Long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<HistoricalTagEntity> _tmpHistoricalTagsCollection = _collectionHistoricalTag.get(_tmpKey);
              if (_tmpHistoricalTagsCollection == null) {
                _tmpHistoricalTagsCollection = new ArrayList<HistoricalTagEntity>();
                _collectionHistoricalTag.put(_tmpKey, _tmpHistoricalTagsCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfLecturerId)) {
                final Long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfLecturerId);
                _collectionLecturer.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfPhotoId)) {
                final Long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfPhotoId);
                _collectionPhoto.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfPhotoPlayerId)) {
                final Long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfPhotoPlayerId);
                _collectionPhotoPlayer.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final Long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfVideoId);
                _collectionVideo.put(_tmpKey_4, null);
              }
              if (!_cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                final Long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfVideoDownloadId);
                _collectionVideoDownload.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfAudioId)) {
                final Long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfAudioId);
                _collectionAudio.put(_tmpKey_6, null);
              }
              if (!_cursor.isNull(_cursorIndexOfHistoricalFigureId)) {
                final Long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfHistoricalFigureId);
                _collectionHistoricalFigure.put(_tmpKey_7, null);
              }
              if (!_cursor.isNull(_cursorIndexOfHistoricalPeriodId)) {
                final Long _tmpKey_8;
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfHistoricalPeriodId);
                _collectionHistoricalPeriod.put(_tmpKey_8, null);
              }
            }
            _cursor.moveToPosition(-1);
            fetchHistoricalTags(_collectionHistoricalTag);
            fetchLecturers(_collectionLecturer);
            fetchRemoteFilesById(_collectionPhoto);
            fetchRemoteFilesById(_collectionPhotoPlayer);
            fetchRemoteFilesById(_collectionVideo);
            fetchRemoteFilesById(_collectionVideoDownload);
            fetchRemoteFilesById(_collectionAudio);
            fetchHistoricalFigures(_collectionHistoricalFigure);
            fetchHistoricalPeriods(_collectionHistoricalPeriod);
            // Each grouped row adds one pojo, so every saved lecture appears in the list exactly
            // once.
            final List<LecturePojo> _result = new ArrayList<LecturePojo>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final LectureEntity _tmpEntity;
              if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfCommentCount) && _cursor.isNull(_cursorIndexOfShareCount) && _cursor.isNull(_cursorIndexOfViewsCount) && _cursor.isNull(_cursorIndexOfIsViewed) && _cursor.isNull(_cursorIndexOfBookmark) && _cursor.isNull(_cursorIndexOfBreakpoint) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfCourseJson) && _cursor.isNull(_cursorIndexOfPlayed) && _cursor.isNull(_cursorIndexOfLecturerId) && _cursor.isNull(_cursorIndexOfHistoricalFigureId) && _cursor.isNull(_cursorIndexOfHistoricalPeriodId) && _cursor.isNull(_cursorIndexOfPhotoId) && _cursor.isNull(_cursorIndexOfPhotoPlayerId) && _cursor.isNull(_cursorIndexOfAudioId) && _cursor.isNull(_cursorIndexOfVideoId) && _cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                _tmpEntity = null;
              } else {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Long _tmpDate;
                if (_cursor.isNull(_cursorIndexOfDate)) {
                  _tmpDate = null;
                } else {
                  _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                }
                final boolean _tmpIsFavorite;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp != 0;
                final int _tmpCommentCount;
                _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
                final int _tmpShareCount;
                _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
                final int _tmpViewsCount;
                _tmpViewsCount = _cursor.getInt(_cursorIndexOfViewsCount);
                final boolean _tmpIsViewed;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsViewed);
                _tmpIsViewed = _tmp_1 != 0;
                final Long _tmpBookmark;
                if (_cursor.isNull(_cursorIndexOfBookmark)) {
                  _tmpBookmark = null;
                } else {
                  _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
                }
                final long _tmpBreakpoint;
                _tmpBreakpoint = _cursor.getLong(_cursorIndexOfBreakpoint);
                final long _tmpDuration;
                _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                final String _tmpCourseJson;
                if (_cursor.isNull(_cursorIndexOfCourseJson)) {
                  _tmpCourseJson = null;
                } else {
                  _tmpCourseJson = _cursor.getString(_cursorIndexOfCourseJson);
                }
                final Long _tmpPlayed;
                if (_cursor.isNull(_cursorIndexOfPlayed)) {
                  _tmpPlayed = null;
                } else {
                  _tmpPlayed = _cursor.getLong(_cursorIndexOfPlayed);
                }
                final Long _tmpLecturerId;
                if (_cursor.isNull(_cursorIndexOfLecturerId)) {
                  _tmpLecturerId = null;
                } else {
                  _tmpLecturerId = _cursor.getLong(_cursorIndexOfLecturerId);
                }
                final Long _tmpHistoricalFigureId;
                if (_cursor.isNull(_cursorIndexOfHistoricalFigureId)) {
                  _tmpHistoricalFigureId = null;
                } else {
                  _tmpHistoricalFigureId = _cursor.getLong(_cursorIndexOfHistoricalFigureId);
                }
                final Long _tmpHistoricalPeriodId;
                if (_cursor.isNull(_cursorIndexOfHistoricalPeriodId)) {
                  _tmpHistoricalPeriodId = null;
                } else {
                  _tmpHistoricalPeriodId = _cursor.getLong(_cursorIndexOfHistoricalPeriodId);
                }
                final Long _tmpPhotoId;
                if (_cursor.isNull(_cursorIndexOfPhotoId)) {
                  _tmpPhotoId = null;
                } else {
                  _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
                }
                final Long _tmpPhotoPlayerId;
                if (_cursor.isNull(_cursorIndexOfPhotoPlayerId)) {
                  _tmpPhotoPlayerId = null;
                } else {
                  _tmpPhotoPlayerId = _cursor.getLong(_cursorIndexOfPhotoPlayerId);
                }
                final Long _tmpAudioId;
                if (_cursor.isNull(_cursorIndexOfAudioId)) {
                  _tmpAudioId = null;
                } else {
                  _tmpAudioId = _cursor.getLong(_cursorIndexOfAudioId);
                }
                final Long _tmpVideoId;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                  _tmpVideoId = null;
                } else {
                  _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
                }
                final Long _tmpVideoDownloadId;
                if (_cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                  _tmpVideoDownloadId = null;
                } else {
                  _tmpVideoDownloadId = _cursor.getLong(_cursorIndexOfVideoDownloadId);
                }
                _tmpEntity = new LectureEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpDate,_tmpIsFavorite,_tmpCommentCount,_tmpShareCount,_tmpViewsCount,_tmpIsViewed,_tmpBookmark,_tmpBreakpoint,_tmpDuration,_tmpCourseJson,_tmpPlayed,_tmpLecturerId,_tmpHistoricalFigureId,_tmpHistoricalPeriodId,_tmpPhotoId,_tmpPhotoPlayerId,_tmpAudioId,_tmpVideoId,_tmpVideoDownloadId);
              }
              final List<HistoricalTagEntity> _tmpHistoricalTagsCollection_1 = _collectionHistoricalTag.get(_cursor.getLong(_cursorIndexOfId));
              final List<HistoricalTagEntity> _tmpHistoricalTags = _tmpHistoricalTagsCollection_1 != null ? _tmpHistoricalTagsCollection_1 : new ArrayList<HistoricalTagEntity>();
              final LecturerPojo _tmpLecturerPojo;
              if (!_cursor.isNull(_cursorIndexOfLecturerId)) {
                final Long _tmpKey_9;
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfLecturerId);
                _tmpLecturerPojo = _collectionLecturer.get(_tmpKey_9);
              } else {
                _tmpLecturerPojo = null;
              }
              final RemoteFilePojo _tmpPhotoPojo;
              if (!_cursor.isNull(_cursorIndexOfPhotoId)) {
                final Long _tmpKey_10;
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfPhotoId);
                _tmpPhotoPojo = _collectionPhoto.get(_tmpKey_10);
              } else {
                _tmpPhotoPojo = null;
              }
              final RemoteFilePojo _tmpPhotoPlayerPojo;
              if (!_cursor.isNull(_cursorIndexOfPhotoPlayerId)) {
                final Long _tmpKey_11;
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfPhotoPlayerId);
                _tmpPhotoPlayerPojo = _collectionPhotoPlayer.get(_tmpKey_11);
              } else {
                _tmpPhotoPlayerPojo = null;
              }
              final RemoteFilePojo _tmpVideoPojo;
              if (!_cursor.isNull(_cursorIndexOfVideoId)) {
                final Long _tmpKey_12;
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfVideoId);
                _tmpVideoPojo = _collectionVideo.get(_tmpKey_12);
              } else {
                _tmpVideoPojo = null;
              }
              final RemoteFilePojo _tmpVideoDownloadPojo;
              if (!_cursor.isNull(_cursorIndexOfVideoDownloadId)) {
                final Long _tmpKey_13;
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfVideoDownloadId);
                _tmpVideoDownloadPojo = _collectionVideoDownload.get(_tmpKey_13);
              } else {
                _tmpVideoDownloadPojo = null;
              }
              final RemoteFilePojo _tmpAudioPojo;
              if (!_cursor.isNull(_cursorIndexOfAudioId)) {
                final Long _tmpKey_14;
                _tmpKey_14 = _cursor.getLong(_cursorIndexOfAudioId);
                _tmpAudioPojo = _collectionAudio.get(_tmpKey_14);
              } else {
                _tmpAudioPojo = null;
              }
              final HistoricalFigurePojo _tmpHistoricalFigurePojo;
              if (!_cursor.isNull(_cursorIndexOfHistoricalFigureId)) {
                final Long _tmpKey_15;
                _tmpKey_15 = _cursor.getLong(_cursorIndexOfHistoricalFigureId);
                _tmpHistoricalFigurePojo = _collectionHistoricalFigure.get(_tmpKey_15);
              } else {
                _tmpHistoricalFigurePojo = null;
              }
              final HistoricalPeriodEntity _tmpHistoricalPeriod;
              if (!_cursor.isNull(_cursorIndexOfHistoricalPeriodId)) {
                final Long _tmpKey_16;
                _tmpKey_16 = _cursor.getLong(_cursorIndexOfHistoricalPeriodId);
                _tmpHistoricalPeriod = _collectionHistoricalPeriod.get(_tmpKey_16);
              } else {
                _tmpHistoricalPeriod = null;
              }
              final LecturePojo _item = new LecturePojo(_tmpEntity,_tmpHistoricalTags,_tmpLecturerPojo,_tmpPhotoPojo,_tmpPhotoPlayerPojo,_tmpVideoPojo,_tmpVideoDownloadPojo,_tmpAudioPojo,_tmpHistoricalFigurePojo,_tmpHistoricalPeriod);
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

      // Nothing is bound here, but the pooled query is still returned only when this callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a caller-built query and maps each row to a bare LectureEntity. No relations are loaded,
  // and no transaction is opened around this single statement.
  @Override
  protected Single<List<LectureEntity>> queryAll(final SupportSQLiteQuery query) {
    return RxRoom.createSingle(new Callable<List<LectureEntity>>() {
      @Override
      public List<LectureEntity> call() throws Exception {
        // The query is used as given, so its own WHERE, ORDER BY and column list decide the rows.
        // entityFromCursor supplies defaults for any lecture columns the query leaves out.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          // One entity per row; an empty cursor gives an empty list.
          final List<LectureEntity> _result = new ArrayList<LectureEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LectureEntity _item = entityFromCursor(_cursor);
            _result.add(_item);
          }
          // The cursor is closed in finally whether the mapping succeeds or throws.
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Works like queryAll but keeps only the first row. A query that matches nothing makes the Maybe
  // complete empty, because the callable returns null.
  @Override
  protected Maybe<LectureEntity> querySingle(final SupportSQLiteQuery query) {
    return Maybe.fromCallable(new Callable<LectureEntity>() {
      @Override
      public LectureEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final LectureEntity _result;
          // Rows after the first are ignored. For a query that matches three lectures, only the
          // first in cursor order is returned.
          if (_cursor.moveToFirst()) {
            _result = entityFromCursor(_cursor);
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

  // Reports no required converter classes. The two converters used above are created as fields of
  // this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  // Appends to each lecture id's list in _map the tags linked to that lecture through
  // lectures_tags. Unlike most helpers here, it never replaces map values and only adds to the
  // lists already present, so callers must put a list under every key before calling.
  private void fetchHistoricalTags(final HashMap<Long, ArrayList<HistoricalTagEntity>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // With no keys there is nothing to look up, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps how many placeholders one statement may bind, commonly at 999, so larger key
    // sets are split. For 2100 keys, this method calls itself with 999 keys, then 999 more, and
    // the tail call below handles the remaining 102.
    if(_map.size() > 999) {
      HashMap<Long, ArrayList<HistoricalTagEntity>> _tmpInnerMap = new HashMap<Long, ArrayList<HistoricalTagEntity>>(999);
      int _tmpIndex = 0;
      for (Long key: __mapKeySet) {
        // The inner map holds the same list objects as _map, so tags appended during the chunk's
        // recursive call go directly into the caller's lists. Unlike the helpers that replace
        // values, nothing has to be copied back.
        _tmpInnerMap.put(key, _map.get(key));
        _tmpIndex++;
        if (_tmpIndex == 999 ) {
          fetchHistoricalTags(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, ArrayList<HistoricalTagEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk. When the key count is an exact multiple of 999, the index
      // is back at zero and nothing is left to send.
      if (_tmpIndex > 0) {
        fetchHistoricalTags(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the tag id and title from historical_tag plus the junction's id column, joined on
    // tag_id. A lecture linked to three tags yields three rows carrying its id.
    _stringBuilder.append("SELECT `historical_tag`.`tag_id` AS `tag_id`,`historical_tag`.`title` AS `title`,_junction.`id` FROM `lectures_tags` AS _junction INNER JOIN `historical_tag` ON (_junction.`tag_id` = `historical_tag`.`tag_id`) WHERE _junction.`id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, comma-separated, so the statement's argument count equals
    // the key count.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count is at most 999 here, because larger maps were already split above.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // A null key is bound as NULL, which never equals any id inside IN, so it matches nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Each row's key is read from column 2, the third selected column and the junction's id. It
    // decides which lecture's list receives the tag on that row.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.id;
      final int _itemKeyIndex = 2;
      final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      while(_cursor.moveToNext()) {
        // Rows whose lecture id is not a key of _map are skipped. A duplicate junction row for the
        // same lecture and tag adds that tag twice.
        final ArrayList<HistoricalTagEntity> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
        if (_tmpRelation != null) {
          final HistoricalTagEntity _item_1;
          final long _tmpTagId;
          _tmpTagId = _cursor.getLong(_cursorIndexOfTagId);
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          _item_1 = new HistoricalTagEntity(_tmpTagId,_tmpTitle);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each remote file id's null value in _map with the remote_file_cache row whose
  // remote_file_id matches. Ids with no cache row keep null. Its keys come from the remote_files
  // ids collected by the two file helpers.
  private void fetchRemoteFileCache(final HashMap<Long, RemoteFileCacheEntity> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // For more than 999 keys, each chunk is filled with null placeholders, resolved by the
    // recursive call, and copied back with putAll. putAll only replaces values for keys _map
    // already has, so it makes no structural change to the map while its key set is being
    // iterated.
    if(_map.size() > 999) {
      HashMap<Long, RemoteFileCacheEntity> _tmpInnerMap = new HashMap<Long, RemoteFileCacheEntity>(999);
      int _tmpIndex = 0;
      for (Long key: __mapKeySet) {
        _tmpInnerMap.put(key, null);
        _tmpIndex++;
        if (_tmpIndex == 999 ) {
          fetchRemoteFileCache(_tmpInnerMap);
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
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Loads every cache column, filtered on remote_file_id rather than on the cache row's own id.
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // remote_file_id;
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "remote_file_id");
      // If the cursor has no remote_file_id column, the map is left untouched and every value
      // stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // The key column is looked up twice: once leniently for the early return above, and once
      // with OrThrow for the entity value. Both give the same index.
      final int _cursorIndexOfRemoteFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_file_id");
      while(_cursor.moveToNext()) {
        final Long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The test uses containsKey rather than checking for a null value, because every wanted
        // key maps to null until it is filled.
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
          // fileUrl is stored as text and converted to a Uri by the shared converter.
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
          // If several cache rows share one remote_file_id, each put overwrites the previous one,
          // so the last row in cursor order is kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each lecturer id's list the remote_files rows whose lecturer_owner_id equals that
  // id, each wrapped with its cache row. Like the tag helper, it adds to the lists already in _map
  // instead of replacing values.
  private void fetchRemoteFilesByLecturerOwner(final HashMap<Long, ArrayList<RemoteFilePojo>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if(_map.size() > 999) {
      HashMap<Long, ArrayList<RemoteFilePojo>> _tmpInnerMap = new HashMap<Long, ArrayList<RemoteFilePojo>>(999);
      int _tmpIndex = 0;
      for (Long key: __mapKeySet) {
        // The chunk map shares the caller's lists, so files appended during the recursive call go
        // directly into them.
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
    // Uses the same column list as fetchRemoteFilesById but filters on lecturer_owner_id, so one
    // key can return many files.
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
      // lecturer_owner_id;
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lecturer_owner_id");
      // A cursor without a lecturer_owner_id column leaves every list as it was.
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
      final HashMap<Long, RemoteFileCacheEntity> _collectionCache = new HashMap<Long, RemoteFileCacheEntity>();
      // The first pass gathers the ids of all returned files so that their cache rows can be
      // loaded in one batch before any RemoteFilePojo is built.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        _collectionCache.put(_tmpKey, null);
      }
      // Rewinds so that the building loop below sees every file row again.
      _cursor.moveToPosition(-1);
      fetchRemoteFileCache(_collectionCache);
      while(_cursor.moveToNext()) {
        final Long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // The owner id on each row picks the list. If files 11 and 12 are both owned by lecturer
        // 5, both are appended to the list under 5 in cursor order. A row whose owner is not a key
        // is skipped.
        final ArrayList<RemoteFilePojo> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final RemoteFilePojo _item_1;
          final RemoteFileEntity _tmpDownloadable;
          // The file entity is null only when all 13 columns are NULL; otherwise it is built, with
          // nullable columns mapped to null.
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
            // url and previewUrl are stored as text and converted to Uri values by the shared
            // converter.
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
            // fileType is read as a primitive int without a NULL check and mapped to a MediaType
            // by the shared converter.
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
            // The entity keeps both owner columns, lecture_owner_id and lecturer_owner_id, as
            // nullable Longs.
            _tmpDownloadable = new RemoteFileEntity(_tmpId,_tmpUuid,_tmpUrl,_tmpHeight,_tmpWidth,_tmpSize,_tmpPreviewUrl,_tmpDuration,_tmpFileType,_tmpMimeType,_tmpType,_tmpLectureOwnerId,_tmpLecturerOwnerId);
          }
          final RemoteFileCacheEntity _tmpCache;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          // The cache entity is null when the file has no remote_file_cache row; the pojo still
          // carries the file itself.
          _tmpCache = _collectionCache.get(_tmpKey_2);
          _item_1 = new RemoteFilePojo(_tmpDownloadable,_tmpCache);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each lecturer id's null value in _map with a LecturerPojo holding the lecturers row
  // and all remote files it owns. Ids with no lecturers row keep null.
  private void fetchLecturers(final HashMap<Long, LecturerPojo> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunked like fetchRemoteFileCache: null placeholders go into a fresh inner map of up to 999
    // keys, the recursive call fills them, and putAll copies the results back.
    if(_map.size() > 999) {
      HashMap<Long, LecturerPojo> _tmpInnerMap = new HashMap<Long, LecturerPojo>(999);
      int _tmpIndex = 0;
      for (Long key: __mapKeySet) {
        _tmpInnerMap.put(key, null);
        _tmpIndex++;
        if (_tmpIndex == 999 ) {
          fetchLecturers(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, LecturerPojo>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchLecturers(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reads the seven lecturers columns for all requested ids in one statement.
    _stringBuilder.append("SELECT `id`,`firstName`,`lastName`,`middleName`,`description`,`externalLink`,`isFavorite` FROM `lecturers` WHERE `id` IN (");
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
      // id;
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndexOrThrow(_cursor, "middleName");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfExternalLink = CursorUtil.getColumnIndexOrThrow(_cursor, "externalLink");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      // Every loaded lecturer gets an empty file list first, so a lecturer who owns no files ends
      // up with an empty list rather than null.
      final HashMap<Long, ArrayList<RemoteFilePojo>> _collectionFiles = new HashMap<Long, ArrayList<RemoteFilePojo>>();
      while (_cursor.moveToNext()) {
        // Keys come from id, the same column used as _itemKeyIndex, so the file lists line up with
        // the lecturers matched below.
        final Long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (_collectionFiles.get(_tmpKey) == null) {
          _collectionFiles.put(_tmpKey, new ArrayList<RemoteFilePojo>());
        }
      }
      _cursor.moveToPosition(-1);
      // Loads the files of every lecturer in one batch before any LecturerPojo is built. This
      // query and its cache lookup run inside the caller's transaction.
      fetchRemoteFilesByLecturerOwner(_collectionFiles);
      while(_cursor.moveToNext()) {
        // A row with a NULL id cannot match a map key, so it is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final Long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Only requested lecturers are stored. The check uses containsKey because the wanted
        // values are still null.
        if (_map.containsKey(_tmpKey_1)) {
          final LecturerPojo _item_1;
          final LecturerEntity _tmpLecturer;
          // The lecturer entity is null only when all seven columns are NULL.
          if (((((((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFirstName)) && _cursor.isNull(_cursorIndexOfLastName)) && _cursor.isNull(_cursorIndexOfMiddleName)) && _cursor.isNull(_cursorIndexOfDescription)) && _cursor.isNull(_cursorIndexOfExternalLink)) && _cursor.isNull(_cursorIndexOfIsFavorite))) {
            _tmpLecturer = null;
          } else {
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
            // externalLink is stored as text and converted to a Uri.
            _tmpExternalLink = __uriConverter.uriFromString(_tmp);
            final boolean _tmpIsFavorite;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsFavorite);
            // isFavorite in lecturers follows the same non-zero-is-true rule as in lectures.
            _tmpIsFavorite = _tmp_1 != 0;
            _tmpLecturer = new LecturerEntity(_tmpId,_tmpFirstName,_tmpLastName,_tmpMiddleName,_tmpDescription,_tmpExternalLink,_tmpIsFavorite);
          }
          ArrayList<RemoteFilePojo> _tmpFilesCollection;
          final Long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          _tmpFilesCollection = _collectionFiles.get(_tmpKey_2);
          // The fallback list applies only if the first pass did not add this id, and that pass
          // adds every id it reads.
          if (_tmpFilesCollection == null) {
            _tmpFilesCollection = new ArrayList<RemoteFilePojo>();
          }
          _item_1 = new LecturerPojo(_tmpLecturer,_tmpFilesCollection);
          // Overwrites the null placeholder under the lecturer id with the finished pojo.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each remote_files id's null value in _map with a RemoteFilePojo of that file and its
  // cache row. Ids with no remote_files row keep null. It serves the five media maps of the
  // lecture readers and the photo map of fetchHistoricalFigures.
  private void fetchRemoteFilesById(final HashMap<Long, RemoteFilePojo> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Over 999 keys, chunks of nulls are resolved recursively and merged back with putAll. For
    // 1000 keys, the loop handles the first 999 and the tail call handles the one that remains.
    if(_map.size() > 999) {
      HashMap<Long, RemoteFilePojo> _tmpInnerMap = new HashMap<Long, RemoteFilePojo>(999);
      int _tmpIndex = 0;
      for (Long key: __mapKeySet) {
        _tmpInnerMap.put(key, null);
        _tmpIndex++;
        if (_tmpIndex == 999 ) {
          fetchRemoteFilesById(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, RemoteFilePojo>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchRemoteFilesById(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Filters on the file's own id. If several rows carried the same id, the last one read would
    // overwrite the others in _map.
    _stringBuilder.append("SELECT `id`,`uuid`,`url`,`height`,`width`,`size`,`previewUrl`,`duration`,`fileType`,`mimeType`,`type`,`lecture_owner_id`,`lecturer_owner_id` FROM `remote_files` WHERE `id` IN (");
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
      // id;
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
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
      // Cache rows are keyed by the file ids collected in this first pass, so one
      // fetchRemoteFileCache call serves every file in the batch.
      final HashMap<Long, RemoteFileCacheEntity> _collectionCache = new HashMap<Long, RemoteFileCacheEntity>();
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        _collectionCache.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      // Runs the cache lookup one level deeper, still inside the caller's transaction.
      fetchRemoteFileCache(_collectionCache);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final Long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final RemoteFilePojo _item_1;
          final RemoteFileEntity _tmpDownloadable;
          // The file entity is null only when all 13 columns are NULL.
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
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          // A file with no cache row gets a null cache entity in its pojo.
          _tmpCache = _collectionCache.get(_tmpKey_2);
          _item_1 = new RemoteFilePojo(_tmpDownloadable,_tmpCache);
          // Replaces the null under the requested id. Requested ids that do not appear in the
          // cursor stay null, and the lecture readers pass that on as a missing file.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each figure id's null value in _map with a HistoricalFigurePojo holding the
  // historical_figures row and its photo file. Ids with no row keep null.
  private void fetchHistoricalFigures(final HashMap<Long, HistoricalFigurePojo> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Uses the same 999-key chunking and putAll merge as the other helpers that replace values.
    if(_map.size() > 999) {
      HashMap<Long, HistoricalFigurePojo> _tmpInnerMap = new HashMap<Long, HistoricalFigurePojo>(999);
      int _tmpIndex = 0;
      for (Long key: __mapKeySet) {
        _tmpInnerMap.put(key, null);
        _tmpIndex++;
        if (_tmpIndex == 999 ) {
          fetchHistoricalFigures(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, HistoricalFigurePojo>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchHistoricalFigures(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // photo_id is used twice: as part of the entity and as the key for the photo lookup.
    _stringBuilder.append("SELECT `id`,`fullName`,`birthDate`,`dateOfDeath`,`isStillAlive`,`photo_id` FROM `historical_figures` WHERE `id` IN (");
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
      // id;
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
      final int _cursorIndexOfDateOfDeath = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfDeath");
      final int _cursorIndexOfIsStillAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "isStillAlive");
      final int _cursorIndexOfPhotoId = CursorUtil.getColumnIndexOrThrow(_cursor, "photo_id");
      // Photo ids of all returned figures are gathered first, skipping NULLs, so that the photos
      // load in one fetchRemoteFilesById batch.
      final HashMap<Long, RemoteFilePojo> _collectionPhoto = new HashMap<Long, RemoteFilePojo>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfPhotoId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfPhotoId);
          _collectionPhoto.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      // Fills _collectionPhoto, including each photo's cache row. This must finish before the
      // building loop reads the map.
      fetchRemoteFilesById(_collectionPhoto);
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final Long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_1)) {
          final HistoricalFigurePojo _item_1;
          final HistoricalFigureEntity _tmpEntity;
          // The figure entity is null only when all six columns are NULL.
          if ((((((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfFullName)) && _cursor.isNull(_cursorIndexOfBirthDate)) && _cursor.isNull(_cursorIndexOfDateOfDeath)) && _cursor.isNull(_cursorIndexOfIsStillAlive)) && _cursor.isNull(_cursorIndexOfPhotoId))) {
            _tmpEntity = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final Long _tmpBirthDate;
            if (_cursor.isNull(_cursorIndexOfBirthDate)) {
              _tmpBirthDate = null;
            } else {
              _tmpBirthDate = _cursor.getLong(_cursorIndexOfBirthDate);
            }
            final Long _tmpDateOfDeath;
            if (_cursor.isNull(_cursorIndexOfDateOfDeath)) {
              _tmpDateOfDeath = null;
            } else {
              _tmpDateOfDeath = _cursor.getLong(_cursorIndexOfDateOfDeath);
            }
            final boolean _tmpIsStillAlive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsStillAlive);
            // isStillAlive is stored as an integer and reads as true for any non-zero value.
            _tmpIsStillAlive = _tmp != 0;
            final Long _tmpPhotoId;
            if (_cursor.isNull(_cursorIndexOfPhotoId)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
            }
            _tmpEntity = new HistoricalFigureEntity(_tmpId,_tmpFullName,_tmpBirthDate,_tmpDateOfDeath,_tmpIsStillAlive,_tmpPhotoId);
          }
          final RemoteFilePojo _tmpPhoto;
          // A NULL photo_id, or a photo id with no remote_files row, gives a null photo.
          if (!_cursor.isNull(_cursorIndexOfPhotoId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfPhotoId);
            _tmpPhoto = _collectionPhoto.get(_tmpKey_2);
          } else {
            _tmpPhoto = null;
          }
          _item_1 = new HistoricalFigurePojo(_tmpEntity,_tmpPhoto);
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each period id's null value in _map with the historical_periods row of that id.
  // Periods have no nested relations, so one query per chunk is all this method runs.
  private void fetchHistoricalPeriods(final HashMap<Long, HistoricalPeriodEntity> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunking and the putAll merge work as in the other value-replacing helpers.
    if(_map.size() > 999) {
      HashMap<Long, HistoricalPeriodEntity> _tmpInnerMap = new HashMap<Long, HistoricalPeriodEntity>(999);
      int _tmpIndex = 0;
      for (Long key: __mapKeySet) {
        _tmpInnerMap.put(key, null);
        _tmpIndex++;
        if (_tmpIndex == 999 ) {
          fetchHistoricalPeriods(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new HashMap<Long, HistoricalPeriodEntity>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchHistoricalPeriods(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`startDate`,`endDate`,`title`,`isStillGoing` FROM `historical_periods` WHERE `id` IN (");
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
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // id;
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfIsStillGoing = CursorUtil.getColumnIndexOrThrow(_cursor, "isStillGoing");
      // Rows with a NULL id are skipped, and any other row is kept only if its id was requested.
      while(_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final Long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final HistoricalPeriodEntity _item_1;
          final long _tmpId;
          // Unlike the other helpers, there is no all-NULL check here, so a matched row always
          // becomes an entity.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpStartDate;
          if (_cursor.isNull(_cursorIndexOfStartDate)) {
            _tmpStartDate = null;
          } else {
            _tmpStartDate = _cursor.getLong(_cursorIndexOfStartDate);
          }
          final Long _tmpEndDate;
          if (_cursor.isNull(_cursorIndexOfEndDate)) {
            _tmpEndDate = null;
          } else {
            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final boolean _tmpIsStillGoing;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsStillGoing);
          // isStillGoing reads as true for any non-zero stored value.
          _tmpIsStillGoing = _tmp != 0;
          _item_1 = new HistoricalPeriodEntity(_tmpId,_tmpStartDate,_tmpEndDate,_tmpTitle,_tmpIsStillGoing);
          // Fills the placeholder. A requested period id that is absent from the table stays null.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds a LectureEntity from the cursor's current row and tolerates missing columns. Each
  // column is found by name with getColumnIndex, which returns -1 when the query did not select
  // it; such a column takes a default instead of throwing. The cursor is not moved, so callers
  // position it first.
  private LectureEntity entityFromCursor(final Cursor _cursor) {
    final LectureEntity _entity;
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfTitle = _cursor.getColumnIndex("title");
    final int _cursorIndexOfDescription = _cursor.getColumnIndex("description");
    final int _cursorIndexOfDate = _cursor.getColumnIndex("date");
    final int _cursorIndexOfIsFavorite = _cursor.getColumnIndex("isFavorite");
    final int _cursorIndexOfCommentCount = _cursor.getColumnIndex("commentCount");
    final int _cursorIndexOfShareCount = _cursor.getColumnIndex("shareCount");
    final int _cursorIndexOfViewsCount = _cursor.getColumnIndex("viewsCount");
    final int _cursorIndexOfIsViewed = _cursor.getColumnIndex("isViewed");
    final int _cursorIndexOfBookmark = _cursor.getColumnIndex("bookmark");
    final int _cursorIndexOfBreakpoint = _cursor.getColumnIndex("breakpoint");
    final int _cursorIndexOfDuration = _cursor.getColumnIndex("duration");
    final int _cursorIndexOfCourseJson = _cursor.getColumnIndex("courseJson");
    final int _cursorIndexOfPlayed = _cursor.getColumnIndex("played");
    final int _cursorIndexOfLecturerId = _cursor.getColumnIndex("lecturer_id");
    final int _cursorIndexOfHistoricalFigureId = _cursor.getColumnIndex("historical_figure_id");
    final int _cursorIndexOfHistoricalPeriodId = _cursor.getColumnIndex("historical_period_id");
    final int _cursorIndexOfPhotoId = _cursor.getColumnIndex("photo_id");
    final int _cursorIndexOfPhotoPlayerId = _cursor.getColumnIndex("photo_player_id");
    final int _cursorIndexOfAudioId = _cursor.getColumnIndex("audio_id");
    final int _cursorIndexOfVideoId = _cursor.getColumnIndex("video_id");
    final int _cursorIndexOfVideoDownloadId = _cursor.getColumnIndex("video_download_id");
    final long _tmpId;
    // A missing id column gives id 0. For a query that selects only id and title, those two come
    // from the row, both flags read false, the counters, breakpoint and duration read 0, and every
    // nullable field is null.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpTitle;
    // Nullable columns fall back to null both when absent and when NULL. The || short-circuit
    // ensures isNull is never called with -1.
    if (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) {
      _tmpDescription = null;
    } else {
      _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
    }
    final Long _tmpDate;
    if (_cursorIndexOfDate == -1 || _cursor.isNull(_cursorIndexOfDate)) {
      _tmpDate = null;
    } else {
      _tmpDate = _cursor.getLong(_cursorIndexOfDate);
    }
    final boolean _tmpIsFavorite;
    // Primitive columns have no null path: an absent column gives false or 0, and a present one is
    // read directly.
    if (_cursorIndexOfIsFavorite == -1) {
      _tmpIsFavorite = false;
    } else {
      final int _tmp;
      _tmp = _cursor.getInt(_cursorIndexOfIsFavorite);
      _tmpIsFavorite = _tmp != 0;
    }
    final int _tmpCommentCount;
    if (_cursorIndexOfCommentCount == -1) {
      _tmpCommentCount = 0;
    } else {
      _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
    }
    final int _tmpShareCount;
    if (_cursorIndexOfShareCount == -1) {
      _tmpShareCount = 0;
    } else {
      _tmpShareCount = _cursor.getInt(_cursorIndexOfShareCount);
    }
    final int _tmpViewsCount;
    if (_cursorIndexOfViewsCount == -1) {
      _tmpViewsCount = 0;
    } else {
      _tmpViewsCount = _cursor.getInt(_cursorIndexOfViewsCount);
    }
    final boolean _tmpIsViewed;
    if (_cursorIndexOfIsViewed == -1) {
      _tmpIsViewed = false;
    } else {
      final int _tmp_1;
      _tmp_1 = _cursor.getInt(_cursorIndexOfIsViewed);
      _tmpIsViewed = _tmp_1 != 0;
    }
    final Long _tmpBookmark;
    if (_cursorIndexOfBookmark == -1 || _cursor.isNull(_cursorIndexOfBookmark)) {
      _tmpBookmark = null;
    } else {
      _tmpBookmark = _cursor.getLong(_cursorIndexOfBookmark);
    }
    final long _tmpBreakpoint;
    if (_cursorIndexOfBreakpoint == -1) {
      _tmpBreakpoint = 0;
    } else {
      _tmpBreakpoint = _cursor.getLong(_cursorIndexOfBreakpoint);
    }
    final long _tmpDuration;
    if (_cursorIndexOfDuration == -1) {
      _tmpDuration = 0;
    } else {
      _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
    }
    final String _tmpCourseJson;
    if (_cursorIndexOfCourseJson == -1 || _cursor.isNull(_cursorIndexOfCourseJson)) {
      _tmpCourseJson = null;
    } else {
      _tmpCourseJson = _cursor.getString(_cursorIndexOfCourseJson);
    }
    final Long _tmpPlayed;
    // played reads as null whether the column is absent or NULL, so a raw query that omits it
    // returns the lecture with no played value.
    if (_cursorIndexOfPlayed == -1 || _cursor.isNull(_cursorIndexOfPlayed)) {
      _tmpPlayed = null;
    } else {
      _tmpPlayed = _cursor.getLong(_cursorIndexOfPlayed);
    }
    final Long _tmpLecturerId;
    if (_cursorIndexOfLecturerId == -1 || _cursor.isNull(_cursorIndexOfLecturerId)) {
      _tmpLecturerId = null;
    } else {
      _tmpLecturerId = _cursor.getLong(_cursorIndexOfLecturerId);
    }
    final Long _tmpHistoricalFigureId;
    if (_cursorIndexOfHistoricalFigureId == -1 || _cursor.isNull(_cursorIndexOfHistoricalFigureId)) {
      _tmpHistoricalFigureId = null;
    } else {
      _tmpHistoricalFigureId = _cursor.getLong(_cursorIndexOfHistoricalFigureId);
    }
    final Long _tmpHistoricalPeriodId;
    if (_cursorIndexOfHistoricalPeriodId == -1 || _cursor.isNull(_cursorIndexOfHistoricalPeriodId)) {
      _tmpHistoricalPeriodId = null;
    } else {
      _tmpHistoricalPeriodId = _cursor.getLong(_cursorIndexOfHistoricalPeriodId);
    }
    final Long _tmpPhotoId;
    if (_cursorIndexOfPhotoId == -1 || _cursor.isNull(_cursorIndexOfPhotoId)) {
      _tmpPhotoId = null;
    } else {
      _tmpPhotoId = _cursor.getLong(_cursorIndexOfPhotoId);
    }
    final Long _tmpPhotoPlayerId;
    if (_cursorIndexOfPhotoPlayerId == -1 || _cursor.isNull(_cursorIndexOfPhotoPlayerId)) {
      _tmpPhotoPlayerId = null;
    } else {
      _tmpPhotoPlayerId = _cursor.getLong(_cursorIndexOfPhotoPlayerId);
    }
    final Long _tmpAudioId;
    if (_cursorIndexOfAudioId == -1 || _cursor.isNull(_cursorIndexOfAudioId)) {
      _tmpAudioId = null;
    } else {
      _tmpAudioId = _cursor.getLong(_cursorIndexOfAudioId);
    }
    final Long _tmpVideoId;
    if (_cursorIndexOfVideoId == -1 || _cursor.isNull(_cursorIndexOfVideoId)) {
      _tmpVideoId = null;
    } else {
      _tmpVideoId = _cursor.getLong(_cursorIndexOfVideoId);
    }
    final Long _tmpVideoDownloadId;
    if (_cursorIndexOfVideoDownloadId == -1 || _cursor.isNull(_cursorIndexOfVideoDownloadId)) {
      _tmpVideoDownloadId = null;
    } else {
      _tmpVideoDownloadId = _cursor.getLong(_cursorIndexOfVideoDownloadId);
    }
    // The constructor arguments keep the lectures column order, as in the pojo readers.
    _entity = new LectureEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpDate,_tmpIsFavorite,_tmpCommentCount,_tmpShareCount,_tmpViewsCount,_tmpIsViewed,_tmpBookmark,_tmpBreakpoint,_tmpDuration,_tmpCourseJson,_tmpPlayed,_tmpLecturerId,_tmpHistoricalFigureId,_tmpHistoricalPeriodId,_tmpPhotoId,_tmpPhotoPlayerId,_tmpAudioId,_tmpVideoId,_tmpVideoDownloadId);
    return _entity;
  }
}
