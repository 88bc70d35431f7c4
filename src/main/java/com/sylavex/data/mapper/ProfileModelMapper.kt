/*
 * Converts profile data between network and domain models in both directions. Server profile and
 * notification-preference responses become domain objects, and domain notification sources or
 * edited profile fields become request bodies. Each mapper is a stateless function value, so
 * callers can pass it straight to let or map.
 */
package com.sylavex.data.mapper

import com.sylavex.data.network.model.request.profile.NotificationPreferenceRequest
import com.sylavex.data.network.model.request.profile.ProfileEditRequest
import com.sylavex.data.network.model.response.profile.NotificationPreferenceResponse
import com.sylavex.data.network.model.response.profile.UserProfileResponse
import com.sylavex.domain.global.serverFormatToDate
import com.sylavex.domain.model.Gender
import com.sylavex.domain.model.UserProfile
import com.sylavex.domain.model.UserSubscription
import com.sylavex.domain.model.params.notification.NotificationSource

internal object ProfileModelMapper {

    /**
     * Builds the domain profile field by field. Nullable nested parts (gender, avatar, plan) are
     * converted only when present and otherwise stay null. A phone without a leading plus gets
     * one, so 79001234567 becomes +79001234567, while +79001234567 is kept as is.
     */
    val profileModelMapper: (UserProfileResponse) -> UserProfile = {
        UserProfile(
            email = it.email,
            firstName = it.firstName,
            lastName = it.lastName,
            middleName = it.middleName,
            phone = it.phoneNumber?.let { if (it.startsWith('+')) it else "+$it" },
            birthDate = it.dateBirth.orEmpty(),
            gender = it.sex?.let(Gender::get),
            avatar = it.avatar?.let(ResourceModelMapper.remoteFileModelMapper),
            plan = it.plan?.let {
                // Plan start and due dates are parsed from server format only when present; the
                // other plan fields are copied unchanged.
                UserSubscription(
                    planId = it.planId,
                    name = it.name,
                    periodValue = it.periodValue,
                    periodType = it.periodType,
                    cost = it.cost,
                    currency = it.currency,
                    startDate = it.startDate?.let { it.serverFormatToDate() },
                    dueDate = it.dueDate?.let { it.serverFormatToDate() },
                    assignUserId = it.assignUserId,
                    source = it.source
                )
            }
        )
    }

    /**
     * Each true flag adds one source, so the result holds zero to four entries in the fixed order
     * LECTURE, LECTURER, VENUE, COMMENT. If all flags are false, the list is empty.
     */
    val notificationPreferenceModelMapper: (NotificationPreferenceResponse) -> List<NotificationSource> =
        {
            var sources: List<NotificationSource> = emptyList()

            if (it.isLectureNotification) {
                sources = sources.plus(NotificationSource.LECTURE)
            }

            if (it.isLecturerNotification) {
                sources = sources.plus(NotificationSource.LECTURER)
            }

            if (it.isPlaceNotification) {
                sources = sources.plus(NotificationSource.VENUE)
            }

            if (it.isCommentaryNotification) {
                sources = sources.plus(NotificationSource.COMMENT)
            }

            sources
        }

    /**
     * A flag is true when its source appears anywhere in the list, so order and duplicates make no
     * difference and absent sources become false.
     */
    val notificationPreferenceRequestMapper: (List<NotificationSource>) -> NotificationPreferenceRequest =
        {
            NotificationPreferenceRequest(
                isLectureNotification = it.contains(NotificationSource.LECTURE),
                isLecturerNotification = it.contains(NotificationSource.LECTURER),
                isPlaceNotification = it.contains(NotificationSource.VENUE),
                isCommentaryNotification = it.contains(NotificationSource.COMMENT)
            )
        }

    /**
     * Arguments are positional and six of them share the type String?, so they must be passed in
     * exactly this order. Swapping two still compiles but fills the wrong request fields.
     */
    val profileRequestMapper:
            (String?, String?, String?, String?, String?, String?, Long?) -> ProfileEditRequest =
        { firstName, lastName, middleName, phoneNumber, dateBirth, sex, avatarId ->
            ProfileEditRequest(
                firstName = firstName,
                lastName = lastName,
                middleName = middleName,
                phoneNumber = phoneNumber,
                dateBirth = dateBirth,
                sex = sex,
                avatar = avatarId
            )
        }
}
