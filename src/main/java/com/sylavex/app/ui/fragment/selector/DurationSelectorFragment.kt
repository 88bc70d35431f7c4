/*
 * Offers a fixed set of four duration ranges to the shared selector, stored under the key
 * "filter_duration". The load method needs no network: it returns the whole list on the first page
 * and an empty list afterwards, so paging stops. Each Duration is wrapped in an ItemHolder that
 * keeps the original object as its payload.
 */
package com.sylavex.app.ui.fragment.selector

import android.os.Bundle
import com.sylavex.app.R
import com.sylavex.domain.model.Duration
import io.reactivex.Single

class DurationSelectorFragment : AnySelectorFragment() {

    companion object {
        fun newInstance(params: Bundle): DurationSelectorFragment =
            DurationSelectorFragment().apply {
                key = "filter_duration"
                arguments = params
            }
    }

    override var filterTitle: Int = R.string.filter_title_duration

    override fun load(offset: Int, limit: Int): Single<List<ItemHolder>> {
        // Only the offset is checked and the limit is ignored, so offset 0 gives all four items,
        // while offset 4, the offset after that first page, gives an empty list.
        return (when {
            offset < 3 -> Single.just(
                listOf(
                    Duration(1, "0-15 мин"),
                    Duration(2, "15-30 мин"),
                    Duration(3, "30-60 мин"),
                    Duration(4, "60+ мин")
                )
            )
            else -> Single.just(emptyList<Duration>())
        }).observeOn(schedulersProvider.ui())
            .map { list ->
                list.map { item ->
                    ItemHolder(
                        id = item.id,
                        name = item.title,
                        payload = item
                    )
                }
            }
    }
}
