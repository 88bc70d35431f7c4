/*
 * Lists screen labels for analytics. Some labels contain an "{id}" placeholder that the
 * getName(id) overloads fill in. Events.send stores the chosen label as the value under the
 * event's key.
 */
package com.sylavex.app.analytics;

public enum ScreenNames {

	OTHER("Другой"),

	REVIEW("Обзор"),
	LECTURE_CATALOG("Лекции"),
	LECTURE_CATALOG_FILTER("Фильтр лекций"),
	LECTURE_CATALOG_FILTER_HISTORICAL_LECTURER("Фильтр лекций - лектор"),
	LECTURE_CATALOG_FILTER_HISTORICAL_FIGURES("Фильтр лекций - личности"),
	LECTURE_CATALOG_FILTER_HISTORICAL_PERIODS("Фильтр лекций - эпохи"),
	LECTURE_CATALOG_FILTER_HISTORICAL_EVENTS("Фильтр лекций - исторические явления"),
	COURSE_CATALOG("Курсы"),
	PODCAST_CATALOG("Подкасты"),
	EVENTS_CATALOG("Меропрития"),
	BOOKMARKS("Избранное"),
	COURSE_CATALOG_FILTER("Фильтр курсов"),
	EVENTS_CATALOG_FILTER("Фильтр мероприятий"),
	COURSE_CATALOG_FILTER_HISTORICAL_FIGURES("Фильтр курсов - личности"),
	COURSE_CATALOG_FILTER_HISTORICAL_PERIODS("Фильтр курсов - периоды"),
	COURSE_CATALOG_FILTER_HISTORICAL_EVENTS("Фильтр курсов - исторческие явления"),

	/**
	 * These labels contain "{id}", which getName(id) replaces; getName() returns them with the
	 * placeholder left in.
	 */
	LECTURE("Лекция - {id}"),
	COURSE("Курс - {id}"),
	PODCAST("Подкаст - {id}"),
	LECTURE_GROUP("Группа лекций - {id}"),
	HISTORICAL_FIGURE_LECTURES("Лекции с личностью - {id}"),
	HISTORICAL_PERIOD_LECTURES("Лекции с эпохой - {id}"),
	LECTURER("Лектор - {id}"),
	LECTURER_LECTURES("Лекции лектора - {id}"),

	/** Profile */
	PROFILE("Профиль"),
	PROFILE_SETTINGS("Личные данные"),
	CHANGE_PASSWORD("Изменение пароля"),
	APP_SETTINGS("Настройки приложения"),
	BOOKMARKS_LECTURES("Избранные лекции"),
	OFFLINE_LECRTURES("Сохраненные лекции"),

	SEARCH("Поиск"),

	AUDIO_PLAYER("Аудиоплеер"),
	VIDEO_PLAYER("Видеоплеер"),

	/** Auth screens */
	LOGIN("Авторизация"),
	REGISTRATION("Регистрация"),
	PASSWORD_RECOVERY_REQUEST("Восстановление пароля - запрос"),
	PASSWORD_RECOVERY_CHANGE_PASSWORD("Восстановление пароля - изменения пароля"),
	;

	/**
	 * The label as given to the constructor, possibly holding the literal "{id}".
	 */
	private String name;

	/**
	 * Replaces every "{id}" with the decimal id, so LECTURE with 42 ends in " - 42". Labels
	 * without the placeholder come back unchanged.
	 */
	public String getName(long id) {
		return name.replace("{id}", Long.toString(id));
	}

	/**
	 * Does the same replacement with a string id; a null id makes String.replace throw
	 * NullPointerException.
	 */
	public String getName(String id) {
		return name.replace("{id}", id);
	}

	public String getName() {
		return name;
	}


	ScreenNames(String name) {
		this.name = name;
	}
}
