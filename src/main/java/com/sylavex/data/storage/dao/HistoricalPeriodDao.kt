/*
 * Room DAO for historical period rows, with only BaseDao's inherited operations.
 */
package com.sylavex.data.storage.dao

import androidx.room.Dao
import com.sylavex.data.global.BaseDao
import com.sylavex.data.storage.entity.HistoricalPeriodEntity

@Dao
abstract class HistoricalPeriodDao : BaseDao<HistoricalPeriodEntity>()
