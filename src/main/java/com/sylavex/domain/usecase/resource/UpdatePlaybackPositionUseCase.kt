/*
 * Forwards a remote file id, a seconds value and a duration to the gateway's saved-position update
 * on the IO scheduler, and completes when the gateway does. The deprecation note names
 * UpdateHistoryUseCase.
 */
package com.sylavex.domain.usecase.resource

import com.sylavex.domain.gateway.ResourceGateway
import com.sylavex.domain.global.CompletableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.params.resource.PlaybackPositionUpdateParams
import io.reactivex.Completable

@Deprecated("UpdateHistoryUseCase")
class UpdatePlaybackPositionUseCase(private val resourceGateway: ResourceGateway,
                                    private val schedulersProvider: SchedulersProvider)
    : CompletableUseCaseWithParams<PlaybackPositionUpdateParams> {

    /**
     * Gateway errors pass through the Completable unchanged, and nothing here compares the seconds
     * with the duration before forwarding them.
     */
    override fun execute(params: PlaybackPositionUpdateParams): Completable {
        return resourceGateway.updateSavedPosition(params.remoteFileId, params.seconds, params.duration)
                .subscribeOn(schedulersProvider.io())
    }
}
