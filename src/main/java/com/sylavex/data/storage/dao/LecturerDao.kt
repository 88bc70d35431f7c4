/*
 * Reads lecturer rows as LecturerPojo, either one row by id or one page at a time.
 */
package com.sylavex.data.storage.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.sylavex.data.global.BaseDao
import com.sylavex.data.storage.entity.LecturerEntity
import com.sylavex.data.storage.pojo.LecturerPojo
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Data access object for lecturer data
 */
@Dao
abstract class LecturerDao : BaseDao<LecturerEntity>() {

    @Transaction
    @Query("select * from lecturers where id = :id ")
    abstract fun getLecturerById(id: Long): Maybe<LecturerPojo>

    /**
     * SQLite's "LIMIT a, b" takes the offset first, so offset 20 and limit 10 return rows 21 to
     * 30, and with no ORDER BY the row order is not fixed.
     */
    @Transaction
    @Query("select * from lecturers limit :offset, :limit")
    abstract fun getCachedLecturers(offset: Int, limit: Int): Single<List<LecturerPojo>>
}
