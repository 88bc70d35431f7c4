/*
 * Declares the Rx contract each entity DAO implements. The two upsert helpers run the abstract
 * insert and update completables one after the other on the same data.
 */
package com.sylavex.data.global

import androidx.sqlite.db.SupportSQLiteQuery
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

abstract class BaseDao<T> {

    abstract fun add(entity: T): Completable

    abstract fun update(entity: T): Completable

    abstract fun delete(entity: T): Completable

    protected abstract fun querySingle(query: SupportSQLiteQuery): Maybe<T>

    protected abstract fun queryAll(query: SupportSQLiteQuery): Single<List<T>>

    abstract fun addAll(entities: List<T>): Completable

    abstract fun updateAll(entities: List<T>): Completable

    /**
     * Update is subscribed only after add completes. If add emits an error, update never runs and
     * that error is passed downstream.
     */
    fun insertOrUpdate(entity: T): Completable = add(entity).andThen(update(entity))

    fun insertOrUpdateAll(entities: List<T>): Completable = addAll(entities).andThen(updateAll(entities))
}
