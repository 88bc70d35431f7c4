/*
 * Sets up the app's SQLite database for Room. It creates the ten tables and their indexes when the
 * file is first created, and drops them all when the schema must be rebuilt from scratch. On every
 * open it turns on foreign-key enforcement, and it registers every table with the invalidation
 * tracker. Each DAO is built lazily on first request and reused for the life of this database
 * object. Table names appear in createAllTables, dropAllTables, createInvalidationTracker and
 * clearAllTables, and all four must stay in step when a table is added or removed.
 */
package com.sylavex.data.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sylavex.data.storage.dao.HistoricalFigureDao;
import com.sylavex.data.storage.dao.HistoricalFigureDao_Impl;
import com.sylavex.data.storage.dao.HistoricalPeriodDao;
import com.sylavex.data.storage.dao.HistoricalPeriodDao_Impl;
import com.sylavex.data.storage.dao.HistoricalTagDao;
import com.sylavex.data.storage.dao.HistoricalTagDao_Impl;
import com.sylavex.data.storage.dao.LectureDao;
import com.sylavex.data.storage.dao.LectureDao_Impl;
import com.sylavex.data.storage.dao.LectureTagsRefDao;
import com.sylavex.data.storage.dao.LectureTagsRefDao_Impl;
import com.sylavex.data.storage.dao.LecturerDao;
import com.sylavex.data.storage.dao.LecturerDao_Impl;
import com.sylavex.data.storage.dao.RemoteFileCacheDao;
import com.sylavex.data.storage.dao.RemoteFileCacheDao_Impl;
import com.sylavex.data.storage.dao.RemoteFileDao;
import com.sylavex.data.storage.dao.RemoteFileDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoricDb_Impl extends HistoricDb {
  // Each DAO field is volatile, so a DAO built under the lock in its getter is seen fully built by
  // threads that read the field without locking.
  private volatile LectureDao _lectureDao;

  private volatile LecturerDao _lecturerDao;

  private volatile HistoricalFigureDao _historicalFigureDao;

  private volatile HistoricalPeriodDao _historicalPeriodDao;

  private volatile HistoricalTagDao _historicalTagDao;

  private volatile RemoteFileDao _remoteFileDao;

  private volatile RemoteFileCacheDao _remoteFileCacheDao;

  private volatile LectureTagsRefDao _lectureTagsRefDao;

  // Wraps Room's open logic in a RoomOpenHelper whose delegate declares schema version 1. It then
  // asks the configured factory for the actual SQLite helper, giving it the database name and this
  // callback.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Runs when the database file is first created. IF NOT EXISTS keeps each statement harmless
      // if a table or index is already present.
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `lectures` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `date` INTEGER, `isFavorite` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `shareCount` INTEGER NOT NULL, `viewsCount` INTEGER NOT NULL, `isViewed` INTEGER NOT NULL, `bookmark` INTEGER, `breakpoint` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `courseJson` TEXT, `played` INTEGER, `lecturer_id` INTEGER, `historical_figure_id` INTEGER, `historical_period_id` INTEGER, `photo_id` INTEGER, `photo_player_id` INTEGER, `audio_id` INTEGER, `video_id` INTEGER, `video_download_id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `lecturers` (`id` INTEGER NOT NULL, `firstName` TEXT, `lastName` TEXT, `middleName` TEXT, `description` TEXT, `externalLink` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `venues` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `externalLink` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `historical_figures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fullName` TEXT, `birthDate` INTEGER, `dateOfDeath` INTEGER, `isStillAlive` INTEGER NOT NULL, `photo_id` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `historical_tag` (`tag_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `historical_periods` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startDate` INTEGER, `endDate` INTEGER, `title` TEXT, `isStillGoing` INTEGER NOT NULL)");
        // A file may belong to a lecture, a lecturer or neither. Both owner links are nullable
        // foreign keys with ON DELETE SET NULL. Deleting a lecture or lecturer therefore keeps its
        // files but clears the owner link, which only takes effect because onOpen enables foreign
        // keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_files` (`id` INTEGER NOT NULL, `uuid` TEXT, `url` TEXT NOT NULL, `height` INTEGER, `width` INTEGER, `size` INTEGER, `previewUrl` TEXT, `duration` INTEGER, `fileType` INTEGER NOT NULL, `mimeType` TEXT, `type` TEXT NOT NULL, `lecture_owner_id` INTEGER, `lecturer_owner_id` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`lecture_owner_id`) REFERENCES `lectures`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL , FOREIGN KEY(`lecturer_owner_id`) REFERENCES `lecturers`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )");
        // The owner indexes serve lookups by owner, such as LecturerDao_Impl's IN query on
        // lecturer_owner_id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_remote_files_lecture_owner_id` ON `remote_files` (`lecture_owner_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_remote_files_lecturer_owner_id` ON `remote_files` (`lecturer_owner_id`)");
        // Cache rows point at remote files by remote_file_id through an index only, with no
        // foreign key. Deleting a remote file therefore leaves its cache rows in place.
        db.execSQL("CREATE TABLE IF NOT EXISTS `remote_file_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `fileUrl` TEXT NOT NULL, `length` INTEGER NOT NULL, `type` TEXT NOT NULL, `remote_file_id` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_remote_file_cache_remote_file_id` ON `remote_file_cache` (`remote_file_id`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `playback_positions` (`remote_file_id` INTEGER NOT NULL, `seconds` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`remote_file_id`))");
        // The composite primary key allows each lecture-tag pair only once. The extra tag_id index
        // covers lookups by tag, which the key's leading id column cannot serve.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lectures_tags` (`id` INTEGER NOT NULL, `tag_id` INTEGER NOT NULL, PRIMARY KEY(`id`, `tag_id`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_lectures_tags_tag_id` ON `lectures_tags` (`tag_id`)");
        // Room keeps the schema identity hash in this one-row table. The same hash is passed to
        // RoomOpenHelper below, and the two must match for an existing file to be opened as this
        // schema.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '25615ea8fe68ed40796421f548bf6f4a')");
      }

      // Drops every table. Indexes need no statements, since SQLite removes a table's indexes with
      // it. Room uses this when it falls back to rebuilding the schema from scratch.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `lectures`");
        db.execSQL("DROP TABLE IF EXISTS `lecturers`");
        db.execSQL("DROP TABLE IF EXISTS `venues`");
        db.execSQL("DROP TABLE IF EXISTS `historical_figures`");
        db.execSQL("DROP TABLE IF EXISTS `historical_tag`");
        db.execSQL("DROP TABLE IF EXISTS `historical_periods`");
        db.execSQL("DROP TABLE IF EXISTS `remote_files`");
        db.execSQL("DROP TABLE IF EXISTS `remote_file_cache`");
        db.execSQL("DROP TABLE IF EXISTS `playback_positions`");
        db.execSQL("DROP TABLE IF EXISTS `lectures_tags`");
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
      }

      // Runs on every open. It stores the connection for RoomDatabase, then prepares change
      // tracking on it. Foreign keys must be switched on here because SQLite leaves them off on
      // each new connection.
      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "25615ea8fe68ed40796421f548bf6f4a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists all ten tables whose changes Room watches so that observable queries can re-run. The
  // empty maps mean there are no shadow tables and no views to map back to base tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "lectures","lecturers","venues","historical_figures","historical_tag","historical_periods","remote_files","remote_file_cache","playback_positions","lectures_tags");
  }

  // Deletes every row from the listed tables but keeps the schema. Passing true tells Room the
  // schema has foreign keys, so their checks are deferred during the clear and the tables can be
  // emptied in this order.
  @Override
  public void clearAllTables() {
    super.performClear(true, "lectures", "lecturers", "venues", "historical_figures", "historical_tag", "historical_periods", "remote_files", "remote_file_cache", "playback_positions", "lectures_tags");
  }

  // Maps each DAO type to the converter classes its implementation says it needs, so Room can
  // check the builder supplied them. For the DAOs whose code is given here the lists are empty,
  // because LecturerDao_Impl creates its converters itself.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LectureDao.class, LectureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LecturerDao.class, LecturerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoricalFigureDao.class, HistoricalFigureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoricalPeriodDao.class, HistoricalPeriodDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoricalTagDao.class, HistoricalTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteFileDao.class, RemoteFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteFileCacheDao.class, RemoteFileCacheDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LectureTagsRefDao.class, LectureTagsRefDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Uses double-checked lazy creation. The unlocked read returns an already built DAO quickly. The
  // second check inside synchronized(this) stops two racing threads from each building one, so a
  // single instance is shared.
  @Override
  public LectureDao lectureDao() {
    if (_lectureDao != null) {
      return _lectureDao;
    } else {
      synchronized(this) {
        if(_lectureDao == null) {
          _lectureDao = new LectureDao_Impl(this);
        }
        return _lectureDao;
      }
    }
  }

  // Uses the same lazy, locked creation as lectureDao, on the shared lock of this database object.
  @Override
  public LecturerDao lecturerDao() {
    if (_lecturerDao != null) {
      return _lecturerDao;
    } else {
      synchronized(this) {
        if(_lecturerDao == null) {
          _lecturerDao = new LecturerDao_Impl(this);
        }
        return _lecturerDao;
      }
    }
  }

  @Override
  public HistoricalFigureDao historicalFigureDao() {
    if (_historicalFigureDao != null) {
      return _historicalFigureDao;
    } else {
      synchronized(this) {
        if(_historicalFigureDao == null) {
          _historicalFigureDao = new HistoricalFigureDao_Impl(this);
        }
        return _historicalFigureDao;
      }
    }
  }

  @Override
  public HistoricalPeriodDao historicalPeriodDao() {
    if (_historicalPeriodDao != null) {
      return _historicalPeriodDao;
    } else {
      synchronized(this) {
        if(_historicalPeriodDao == null) {
          _historicalPeriodDao = new HistoricalPeriodDao_Impl(this);
        }
        return _historicalPeriodDao;
      }
    }
  }

  @Override
  public HistoricalTagDao historicalTagDao() {
    if (_historicalTagDao != null) {
      return _historicalTagDao;
    } else {
      synchronized(this) {
        if(_historicalTagDao == null) {
          _historicalTagDao = new HistoricalTagDao_Impl(this);
        }
        return _historicalTagDao;
      }
    }
  }

  @Override
  public RemoteFileDao remoteFileDao() {
    if (_remoteFileDao != null) {
      return _remoteFileDao;
    } else {
      synchronized(this) {
        if(_remoteFileDao == null) {
          _remoteFileDao = new RemoteFileDao_Impl(this);
        }
        return _remoteFileDao;
      }
    }
  }

  @Override
  public RemoteFileCacheDao remoteFileCacheDao() {
    if (_remoteFileCacheDao != null) {
      return _remoteFileCacheDao;
    } else {
      synchronized(this) {
        if(_remoteFileCacheDao == null) {
          _remoteFileCacheDao = new RemoteFileCacheDao_Impl(this);
        }
        return _remoteFileCacheDao;
      }
    }
  }

  @Override
  public LectureTagsRefDao lectureTagsRefDao() {
    if (_lectureTagsRefDao != null) {
      return _lectureTagsRefDao;
    } else {
      synchronized(this) {
        if(_lectureTagsRefDao == null) {
          _lectureTagsRefDao = new LectureTagsRefDao_Impl(this);
        }
        return _lectureTagsRefDao;
      }
    }
  }
}
