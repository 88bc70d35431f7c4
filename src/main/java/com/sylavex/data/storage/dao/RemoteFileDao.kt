/*
 * Reads remote file rows as RemoteFilePojo by id and type, and stores playback positions in a
 * separate table keyed by remoteFileId. Saving, reading and clearing a position are separate
 * calls, and each runs only when its Rx result is subscribed.
 */
package com.sylavex.data.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.sylavex.data.global.BaseDao
import com.sylavex.data.storage.entity.PlaybackPositionEntity
import com.sylavex.data.storage.entity.RemoteFileEntity
import com.sylavex.data.storage.pojo.RemoteFilePojo
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Provides operation to query and save files in room
 */
@Dao
abstract class RemoteFileDao : BaseDao<RemoteFileEntity>() {

    @Transaction
    @Query("select * from remote_files where id= :id and type= :type")
    abstract fun getFileEntityById(id: Long, type: String): Maybe<RemoteFilePojo>

    @Insert
    abstract fun savePosition(entity: PlaybackPositionEntity): Completable

    /**
     * Maybe completes empty if no position was saved for the file.
     */
    @Transaction
    @Query("select * from remote_files_playback_position where remoteFileId = :remoteFileId")
    abstract fun getSavedPosition(remoteFileId: Long): Maybe<PlaybackPositionEntity>

    /**
     * Removes every position row stored for this file id.
     */
    @Transaction
    @Query("delete from remote_files_playback_position where remoteFileId = :remoteFileId")
    abstract fun clearSavedPosition(remoteFileId: Long): Completable

}
