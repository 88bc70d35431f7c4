/*
 * Keeps cache records for remote files, keyed by remote file id plus a type string. addFrom builds
 * the entity from plain values and passes it to the generated insert, which replaces a conflicting
 * row. Lookups need the same id and type that were saved, and a delete removes every type for one
 * id.
 */
package com.sylavex.data.storage.dao

import android.net.Uri
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.sylavex.data.storage.entity.RemoteFileCacheEntity
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
abstract class RemoteFileCacheDao {

    /**
     * The entity is built at call time, but the insert runs only when the returned Completable is
     * subscribed.
     */
    fun addFrom(remoteId: Long, path: String, url: Uri, length: Long, type: String): Completable =
        Single.just(RemoteFileCacheEntity(filePath = path, fileUrl = url, length = length, type = type, remoteFileId = remoteId))
            .flatMapCompletable(::addRemoteFileCache)

    /**
     * Maybe completes empty when no row matches both the id and the type.
     */
    @Transaction
    @Query("select * from remote_file_cache where remote_file_id = :remoteId and type = :type")
    abstract fun getByRemoteId(remoteId: Long, type: String): Maybe<RemoteFileCacheEntity>

    /**
     * REPLACE deletes any row that clashes on a primary or unique key before inserting, so saving
     * twice overwrites rather than fails.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun addRemoteFileCache(remoteFileCacheEntity: RemoteFileCacheEntity): Completable

    /**
     * Deletes rows for this id across all types.
     */
    @Transaction
    @Query("delete from remote_file_cache where remote_file_id = :remoteId")
    abstract fun deleteByRemoteId(remoteId: Long): Completable
}
