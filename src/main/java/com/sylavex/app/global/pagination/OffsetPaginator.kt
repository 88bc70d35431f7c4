/*
 * Requests pages by offset, using the number of rows already loaded as the offset.
 */
package com.sylavex.app.global.pagination

import io.reactivex.Single

class OffsetPaginator<T>(
    private val requestFactory: (_offset: Int, _limit: Int) -> Single<List<T>>,
    viewController: BasePaginator.ViewController<T>,
    var limit: Int = 20
) : BasePaginator<T>(viewController, limit) {

    override fun loadRequest(currentData: List<T>?, limit: Int): Single<List<T>> {
        // With no data yet the offset is 0; with 40 rows loaded and limit 20 the factory gets (40,
        // 20).
        return requestFactory.invoke(currentData?.size ?: ZERO_OFFSET, limit)
    }

    companion object {
        private const val ZERO_OFFSET = 0
    }
}
