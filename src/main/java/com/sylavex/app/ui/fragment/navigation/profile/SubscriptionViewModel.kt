/*
 * Holds the subscription screen state: the plan list as LiveData, the selected plan as a
 * StateFlow, and one-shot "subscription created" events as a SharedFlow. Loading, sending and
 * unsubscribing return Rx types that the caller must subscribe to, and results are observed on the
 * UI scheduler. When a load succeeds, setPlans filters out plans that are not active now and picks
 * a default selection once. onProfileUpdated is the only source of subscriptionCreated events.
 */
package com.sylavex.app.ui.fragment.navigation.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sylavex.domain.global.SchedulersProvider
import com.sylavex.domain.global.serverFormatToDate
import com.sylavex.domain.model.subscription.SubscriptionInfo
import com.sylavex.domain.model.subscription.SubscriptionPlan
import com.sylavex.domain.usecase.subscription.GetSubscriptionPlansUseCase
import com.sylavex.domain.usecase.subscription.SendSubscriptionPlanUseCase
import com.sylavex.domain.usecase.subscription.UnsubscribeUseCase
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    private val schedulersProvider: SchedulersProvider,
    private val subscriptionPlansUseCase: GetSubscriptionPlansUseCase,
    private val sendSubscriptionPlanUseCase: SendSubscriptionPlanUseCase,
    private val unsubscribeUseCase: UnsubscribeUseCase,
) : ViewModel() {


    private val _subscriptionPlans = MutableLiveData<List<SubscriptionPlan>>(emptyList())
    val subscriptionPlans: LiveData<List<SubscriptionPlan>> = _subscriptionPlans

    private val _selectedSubscription = MutableStateFlow<SubscriptionPlan?>(null)
    val selectedSubscription: StateFlow<SubscriptionPlan?> = _selectedSubscription.asStateFlow()

    /**
     * With no replay, an event emitted while nobody collects is dropped. The single buffer slot
     * lets one event wait for a slow collector, and a second tryEmit while that slot is full
     * returns false.
     */
    private val _subscriptionCreated = MutableSharedFlow<Boolean>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val subscriptionCreated: SharedFlow<Boolean> = _subscriptionCreated

    /**
     * Nothing runs until the caller subscribes. Errors pass through without touching state.
     */
    fun loadSubscriptionPlans(): Single<List<SubscriptionPlan>> =
        subscriptionPlansUseCase.execute()
            .observeOn(schedulersProvider.ui())
            .doOnSuccess(::setPlans)


    /**
     * StateFlow drops a value equal to the current one, so choosing the same plan again does not
     * notify collectors.
     */
    fun selectSubscription(plan: SubscriptionPlan) = viewModelScope.launch { _selectedSubscription.emit(plan) }
    fun sendSubscriptionPlan(info: SubscriptionInfo): Completable =
        sendSubscriptionPlanUseCase.execute(info)
            .observeOn(schedulersProvider.ui())

    fun unsubscribe(): Completable =
        unsubscribeUseCase.execute()
            .observeOn(schedulersProvider.ui())

    // Keeps plans without a full date range, or whose range contains the current time
    private fun setPlans(initialPlans: List<SubscriptionPlan>) {
        val plans = initialPlans.filter { plan ->
            val sd = plan.startDate?.serverFormatToDate()?.time
            val dd = plan.dueDate?.serverFormatToDate()?.time
            // A plan missing either date is always kept.
            if (sd == null || dd == null) return@filter true

            val now = Date().time
            // Both bounds are inclusive, so a plan whose due date equals the current time is still
            // kept.
            sd <= now && now <= dd
        }
        // postValue applies the list asynchronously, even though this already runs on the UI
        // scheduler.
        _subscriptionPlans.postValue(plans)
        // A default is picked only while nothing is selected, so a reload keeps the user's choice.
        // For example, plans [A, B(recommended)] select B, and [A, B] with none recommended select
        // A.
        if (_selectedSubscription.value == null && plans.isNotEmpty()) {
            val pick = (plans.firstOrNull { it.recommended } ?: plans.first())
            selectSubscription(pick)
        }
    }

    fun onProfileUpdated(){
        println("------------------------------- SubscriptionViewModel.onProfileUpdated")
        // The result of tryEmit is ignored, so a dropped event is not reported.
        _subscriptionCreated.tryEmit(true)
    }
}
