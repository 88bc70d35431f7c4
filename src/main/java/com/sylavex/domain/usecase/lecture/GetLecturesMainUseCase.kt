/*
 * Loads the main-screen data from LectureGateway on the io scheduler and passes it on as received,
 * without the bookmark and history copying that GetLecturesMain2UseCase applies.
 */
package com.sylavex.domain.usecase.lecture

import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.gateway.ResourceGateway
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.SingleUseCase
import com.sylavex.domain.model.MainLectures

import io.reactivex.Single

@Deprecated("логика во второй штуке")
class GetLecturesMainUseCase(
    private val lectureGateway: LectureGateway,
    private val resourceGateway: ResourceGateway,
    private val schedulersProvider: SchedulersProvider
) : SingleUseCase<MainLectures> {

    override fun execute(): Single<MainLectures> {
        return lectureGateway.getLecturesMain()
            .flatMap {
                // Wraps the value in a new Single, so the chain emits the same object.
                Single.just(it)
            }
            .subscribeOn(schedulersProvider.io())
    }
}
