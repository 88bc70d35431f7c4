/*
 * Loads the list of historical tags from LectureGateway in one request, with no paging.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCase
import com.sylavex.domain.model.HistoricalTag

import io.reactivex.Single

class GetTagsListUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider,
): SingleUseCase<List<HistoricalTag>> {

    override fun execute(): Single<List<HistoricalTag>> {
        // subscribeOn moves the gateway's work onto the io scheduler.
        return lectureGateway.getTags().subscribeOn(schedulersProvider.io())
    }
}
