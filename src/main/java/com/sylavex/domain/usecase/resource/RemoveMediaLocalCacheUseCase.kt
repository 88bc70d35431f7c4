/*
 * Passes null as the local file to the resource gateway's cache setter for the given id and type,
 * returning a Completable subscribed on the io scheduler.
 */
package com.sylavex.domain.usecase.resource

import com.sylavex.domain.gateway.ResourceGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import io.reactivex.Completable

class RemoveMediaLocalCacheUseCase(
    private val resourceGateway: ResourceGateway,
    private val schedulersProvider: SchedulersProvider
    ) : CompletableUseCaseWithParams<RemoveMediaLocalCacheUseCase.Params> {

    /**
     * The id and type select which cache entry is set to null.
     */
    data class Params(val id: Long, val type: String)

    override fun execute(params: Params): Completable =
            resourceGateway.setMediaLocalCache(params.id, null, params.type)
                    .subscribeOn(schedulersProvider.io())
}
