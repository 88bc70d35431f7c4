/*
 * Uploads a media file with its media type through the gateway and emits the resulting RemoteFile
 * once, subscribing on the IO scheduler.
 */
package com.sylavex.domain.usecase.resource

import com.sylavex.domain.gateway.ResourceGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.RemoteFile
import com.sylavex.domain.model.params.resource.MediaUploadParams
import io.reactivex.Single

class UploadMediaUseCase(private val resourceGateway: ResourceGateway,
                         private val schedulersProvider: SchedulersProvider)
    : SingleUseCaseWithParams<MediaUploadParams, RemoteFile> {

    /**
     * subscribeOn keeps the gateway call off the subscriber's thread, and any upload error reaches
     * the subscriber through the Single unchanged.
     */
    override fun execute(params: MediaUploadParams): Single<RemoteFile> {
        return resourceGateway.uploadMedia(params.mediaFile, params.mediaType)
                .subscribeOn(schedulersProvider.io())
    }
}
