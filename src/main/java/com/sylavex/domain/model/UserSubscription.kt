package com.sylavex.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Only planId is always present; any other field may be null, so callers must handle a plan with
 * no dates, cost or source.
 */
@Parcelize
data class UserSubscription(
    // идентификатор тарифного плана
    val planId: Int,

    // наименование тарифного плана
    val name: String?,

    // значение периода действия тарифного плана
    val periodValue: Int?,

    // тип периода действия тарифного плана
    val periodType: String?,

    // стоимость тарифного плана
    val cost: Int?,

    // валюта стоимости тарифного плана
    val currency: String?,

    // дата начала действия тарифного плана
    val startDate: Date?,

    //дата окончания действия тарифного плана
    val dueDate: Date?,

    // идентификтаор пользователя
    val assignUserId: Int?,

    // источник (платежная система) тарифного плана
    val source: String?
) : Parcelable
