package com.sylavex.data.storage

import android.content.Context

/**
 * A kotlin wrapping for [SimpleStorageJava]
 */
internal abstract class SimpleStorage<T>(context: Context, name: String) : SimpleStorageJava<T>(context, name) {

    /**
     * Unwrap the values of this store.
     */
    fun values(): List<T> = list.map { it.data }

    /**
     * Shared store names, so callers pick a store by constant rather than repeating the string.
     */
    companion object {
        const val FAVORITES = "favorites"
        const val CACHE = "cache"
    }
}
