/*
 * Passes a media URL and output file to the gateway's retrieval and returns its Flowable of
 * file-and-two-number triples unchanged, subscribed on the IO scheduler.
 */
package com.sylavex.domain.usecase.resource

import com.sylavex.domain.gateway.ResourceGateway
import com.sylavex.domain.global.FlowableUseCaseWithParams
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.model.params.resource.MediaRetrieveParams
import io.reactivex.Flowable
import java.io.File

class RetrieveMediaUseCase(
        private val resourceGateway: ResourceGateway,
        private val schedulersProvider: SchedulersProvider
) : FlowableUseCaseWithParams<MediaRetrieveParams, Triple<File, Long, Long>> {

    /**
     * Only the URL and output file reach the gateway, and subscribeOn moves the subscription, and
     * so the retrieval, onto the IO scheduler.
     */
    override fun execute(params: MediaRetrieveParams): Flowable<Triple<File, Long, Long>> {
        return resourceGateway.retrieveMedia(params.mediaUrl, params.outFile)
                .subscribeOn(schedulersProvider.io())
    }
}
