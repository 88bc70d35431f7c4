/*
 * Fetches one lecturer's details from the lecture gateway, with the call subscribed on the io
 * scheduler; the Long parameter is passed through unchanged as the lecturer id.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCaseWithParams
import com.sylavex.domain.model.Lecturer

import io.reactivex.Single

class GetLecturerDetailsUseCase(
    private val lectureGateway: LectureGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCaseWithParams<Long, Lecturer> {

    override fun execute(params: Long): Single<Lecturer> {
        return lectureGateway.getLecturerDetails(params)
            .subscribeOn(schedulersProvider.io())
    }
}
