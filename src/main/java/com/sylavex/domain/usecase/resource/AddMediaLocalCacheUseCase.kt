package com.sylavex.domain.usecase.resource

import com.sylavex.domain.gateway.ResourceGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.RemoteFile
import com.sylavex.domain.model.params.resource.MediaLocalCacheParams
import io.reactivex.Single

class AddMediaLocalCacheUseCase(
    private val resourceGateway: ResourceGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<MediaLocalCacheParams, RemoteFile> {

    /**
     * Stores the cache, then reads it back. If that read is empty, flatMapSingle fails with
     * NoSuchElementException. The returned file, from the database or fetched remotely, gets the cache copied in.
     */
    override fun execute(params: MediaLocalCacheParams): Single<RemoteFile> =
            resourceGateway.setMediaLocalCache(params.remoteFileId, params.localFile, params.type)
                    .andThen(resourceGateway.getMediaLocalCache(params.remoteFileId, params.type))
                    .flatMapSingle { cache ->
                        resourceGateway.getRemoteFileDb(params.remoteFileId, params.type)
                                .switchIfEmpty(resourceGateway
                                        .fetchRemoteFile(params.remoteFileId, params.type))
                                .map { it.copy(cache = cache) }
                    }
                    .subscribeOn(schedulersProvider.io())
}
