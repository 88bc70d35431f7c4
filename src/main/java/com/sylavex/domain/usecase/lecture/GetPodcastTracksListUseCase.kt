/*
 * Loads the tracks of a given podcast through LectureGateway, on the io scheduler.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Podcast
import com.sylavex.domain.model.PodcastTrack

import io.reactivex.Single

class GetPodcastTracksListUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
): SingleUseCaseWithParams<Podcast, List<PodcastTrack>> {
    override fun execute(params: Podcast): Single<List<PodcastTrack>> {
        // Only the podcast's id and tracksCount are passed, so the gateway gets the track count
        // that the Podcast object already holds.
        return lectureGateway.getPodcastTracks(params.id, params.tracksCount)
            .subscribeOn(schedulersProvider.io())
    }
}
