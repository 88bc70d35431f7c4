package com.sylavex.app.di

import com.sylavex.data.gateway.AuthGatewayImpl
import com.sylavex.data.gateway.LectureGatewayImpl
import com.sylavex.data.gateway.NotificationGatewayImpl
import com.sylavex.data.gateway.ProfileGatewayImpl
import com.sylavex.data.gateway.ResourceGatewayImpl
import com.sylavex.data.gateway.ReviewGatewayImpl
import com.sylavex.data.gateway.SubscriptionGatewayImpl
import com.sylavex.data.gateway.TrackingGatewayImpl
import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.gateway.NotificationGateway
import com.sylavex.domain.gateway.ProfileGateway
import com.sylavex.domain.gateway.ResourceGateway
import com.sylavex.domain.gateway.ReviewGateway
import com.sylavex.domain.gateway.SubscriptionsGateway
import com.sylavex.domain.gateway.TrackingGateway
import org.koin.dsl.module

val gatewayModule = module {
    single<AuthGateway> { AuthGatewayImpl(get(), get()) }

    single<LectureGateway> { LectureGatewayImpl(get(), get(), get(), get(), get(), get(), get(), get()) }

    single<NotificationGateway> { NotificationGatewayImpl(get(), get()) }

    single<ProfileGateway> { ProfileGatewayImpl(get(), get(), get(), get()) }

    single<ResourceGateway> { ResourceGatewayImpl(get(), get(), get(), get()) }

    single<ReviewGateway> { ReviewGatewayImpl(get()) }

    single<SubscriptionsGateway> { SubscriptionGatewayImpl(get()) }

    single<TrackingGateway> { TrackingGatewayImpl(get()) }
}
