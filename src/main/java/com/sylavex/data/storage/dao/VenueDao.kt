/*
 * Room DAO for venue rows, marked deprecated, that reads one venue by id or one page of venues.
 */
package com.sylavex.data.storage.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.sylavex.data.global.BaseDao
import com.sylavex.data.storage.entity.VenueEntity
import com.sylavex.data.storage.pojo.VenuePojo
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Data access object for venue data
 */
@Dao
@Deprecated("no venue in app")
abstract class VenueDao : BaseDao<VenueEntity>() {

    /**
     * Maybe completes empty when no venue has this id.
     */
    @Transaction
    @Query("select * from venues where id = :id ")
    abstract fun getVenueById(id: Long): Maybe<VenuePojo>

    /**
     * The offset comes first: offset 0 and limit 5 return the first five rows, in no fixed order.
     */
    @Transaction
    @Query("select * from venues limit :offset, :limit")
    abstract fun getCachedVenues(offset: Int, limit: Int): Single<List<VenuePojo>>

}
