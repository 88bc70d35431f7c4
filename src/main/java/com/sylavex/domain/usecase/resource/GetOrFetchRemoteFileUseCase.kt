/*
 * Returns a remote file by id and type, taken from the database or, when the database has none,
 * fetched remotely, with any local media cache attached.
 */
package com.sylavex.domain.usecase.resource

import com.sylavex.domain.gateway.ResourceGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.RemoteFile
import io.reactivex.Single

class GetOrFetchRemoteFileUseCase(
    private val resourceGateway: ResourceGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<GetOrFetchRemoteFileUseCase.Params, RemoteFile> {

        /**
         * The id and type are passed to both the database lookup and the remote lookup.
         */
        data class Params(val id: Long, val type: String)

        /**
         * The cache lookup uses the found file's id rather than params.id. If the cache Maybe is
         * empty, toSingle returns the file unchanged.
         */
        override fun execute(params: Params): Single<RemoteFile> =
                resourceGateway.getRemoteFileDb(params.id, params.type)
                .switchIfEmpty(resourceGateway.fetchRemoteFile(params.id, params.type))
                .flatMap { resourceFile ->
                    resourceGateway.getMediaLocalCache(resourceFile.id, params.type)
                            .map { cache ->
                                resourceFile.copy(cache = cache)
                            }
                            .toSingle(resourceFile)
                }
                        .subscribeOn(schedulersProvider.io())
}
