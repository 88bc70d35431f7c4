/*
 * Declares the app's Room database, whose schema version 1 holds the ten listed entity classes as
 * tables. Room generates a subclass that implements the abstract DAO accessors, and every DAO it
 * returns works on this one database. Playback positions have no DAO of their own; they are read
 * and written through RemoteFileDao. Room checks the schema against the version number, so
 * changing any entity here needs a version bump and a migration, or a destructive fallback.
 */
package com.sylavex.data.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.sylavex.data.storage.converter.CommonConverters
import com.sylavex.data.storage.converter.UriConverter
import com.sylavex.data.storage.dao.HistoricalFigureDao
import com.sylavex.data.storage.dao.HistoricalPeriodDao
import com.sylavex.data.storage.dao.HistoricalTagDao
import com.sylavex.data.storage.dao.LectureDao
import com.sylavex.data.storage.dao.LectureTagsRefDao
import com.sylavex.data.storage.dao.LecturerDao
import com.sylavex.data.storage.dao.RemoteFileCacheDao
import com.sylavex.data.storage.dao.RemoteFileDao
import com.sylavex.data.storage.entity.HistoricalFigureEntity
import com.sylavex.data.storage.entity.HistoricalPeriodEntity
import com.sylavex.data.storage.entity.HistoricalTagEntity
import com.sylavex.data.storage.entity.LectureEntity
import com.sylavex.data.storage.entity.LectureTagsRef
import com.sylavex.data.storage.entity.LecturerEntity
import com.sylavex.data.storage.entity.PlaybackPositionEntity
import com.sylavex.data.storage.entity.RemoteFileCacheEntity
import com.sylavex.data.storage.entity.RemoteFileEntity
import com.sylavex.data.storage.entity.VenueEntity

/**
 * The Room database for this app
 */
@Database(
    entities = [
        LectureEntity::class,
        LecturerEntity::class,
        VenueEntity::class,
        HistoricalFigureEntity::class,
        HistoricalTagEntity::class,
        HistoricalPeriodEntity::class,
        RemoteFileEntity::class,
        RemoteFileCacheEntity::class,
        PlaybackPositionEntity::class,
        LectureTagsRef::class
    ],
    version = 1,
)
/**
 * These converters apply to every entity and DAO in this database, so Uri, Date and MediaType
 * values are stored as String, Long and Int columns.
 */
@TypeConverters(UriConverter::class, CommonConverters::class)
abstract class HistoricDb : RoomDatabase() {

    /**
     * Room generates each accessor's body.
     */
    abstract fun lectureDao(): LectureDao
    abstract fun lecturerDao(): LecturerDao
    abstract fun historicalFigureDao(): HistoricalFigureDao
    abstract fun historicalPeriodDao(): HistoricalPeriodDao
    abstract fun historicalTagDao(): HistoricalTagDao
    abstract fun remoteFileDao(): RemoteFileDao
    abstract fun remoteFileCacheDao(): RemoteFileCacheDao
    abstract fun lectureTagsRefDao(): LectureTagsRefDao

}
