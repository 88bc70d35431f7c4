package com.sylavex.data.storage.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.sylavex.data.global.BaseDao
import com.sylavex.data.storage.entity.LectureEntity
import com.sylavex.data.storage.pojo.LecturePojo
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Provides access to lecture table in room
 */
@Dao
abstract class LectureDao : BaseDao<LectureEntity>() {

    /**
     * Completes empty when no lecture has this id. The transaction keeps Room's reads for
     * LecturePojo consistent.
     */
    @Transaction
    @Query("select * from lectures where id = :id ")
    abstract fun getLectureById(id: Long): Maybe<LecturePojo>

    /**
     * Gets the played lectures, most recently played first.
     *
     * @return a [List] of [LecturePojo]
     */
    @Transaction
    @Query("select * from lectures where lastPlayed IS NOT NULL order by lastPlayed desc limit :offset, :limit ")
    abstract fun getPlayedLectures(
        offset: Int,
        limit: Int,
    ): Single<List<LecturePojo>>

    /**
     * Get lectures that are saved to favorites.
     *
     * @return a [List] of [LecturePojo]
     */
    @Transaction
    @Query("select * from lectures where isFavorite > 0 order by favoriteCount desc, lastPlayed desc")
    abstract fun getSavedLectures(): Single<List<LecturePojo>>

    /**
     * Lectures that are neither favorites nor played. Ties on updatedAt fall back to id so pages
     * stay stable. In SQLite "limit a, b", a is the offset: offset 20, limit 10 gives rows 21 to
     * 30.
     */
    @Transaction
    @Query("select * from lectures where isFavorite <= 0 AND lastPlayed IS NULL order by updatedAt desc, id desc limit :offset, :limit")
    abstract fun getCachedLectures(offset: Int, limit: Int): Single<List<LecturePojo>>

    /**
     * Setting lastPlayed moves the lecture into getPlayedLectures and out of getCachedLectures. An
     * unknown id updates nothing and still completes.
     */
    @Transaction
    @Query("UPDATE lectures SET lastPlayed = :time WHERE id = :id")
    abstract fun markLectureAsPlayed(id: Long, time: Long): Completable
}
