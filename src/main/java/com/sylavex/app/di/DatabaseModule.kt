package com.sylavex.app.di

import androidx.room.Room
import com.sylavex.data.storage.HistoricDb
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

private const val DATABASE_NAME = "historic.db"

val databaseModule = module {
    single { Room.databaseBuilder(androidContext(), HistoricDb::class.java, DATABASE_NAME).build() }

    factory { get<HistoricDb>().lectureDao() }
    factory { get<HistoricDb>().lecturerDao() }
    factory { get<HistoricDb>().historicalFigureDao() }
    factory { get<HistoricDb>().historicalPeriodDao() }
    factory { get<HistoricDb>().historicalTagDao() }
    factory { get<HistoricDb>().remoteFileDao() }
    factory { get<HistoricDb>().remoteFileCacheDao() }
    factory { get<HistoricDb>().lectureTagsRefDao() }
}
