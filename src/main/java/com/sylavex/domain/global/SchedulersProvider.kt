/*
 * Hides RxJava scheduler choice behind one interface, so each implementation decides which
 * scheduler backs each role.
 */
package com.sylavex.domain.global

import io.reactivex.Scheduler

interface SchedulersProvider {

    fun ui(): Scheduler

    fun computation(): Scheduler

    fun trampoline(): Scheduler

    fun newThread(): Scheduler

    fun io(): Scheduler

    fun single(): Scheduler
}
