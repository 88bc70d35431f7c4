/*
 * Defines analytics events and reports each one to both Firebase Analytics and AppMetrica. Each
 * event holds a bundle key and an event name. Every send overload either puts one string value
 * under the event's key in a new Bundle or takes the caller's Bundle, then hands it to _send.
 * _send logs the Bundle to Firebase unchanged. It then rebuilds the Bundle as a map through remap
 * before reporting it to AppMetrica.
 */
package com.sylavex.app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.appmetrica.analytics.AppMetrica;

import java.util.HashMap;
import java.util.Map;

public enum Events {
	OPEN_SCREEN("Экран", "Открытие_экран"),
	PLAY_AUDIO("Лекция", "Проигрывание_аудиолекции"),
	PLAY_VIDEO("Лекция", "Проигрывание_видеолекции"),
	DOWNLOAD("Лекция", "Скачивание_аудиолекции"),
	DOWNLOAD_VIDEO("Лекция", "Скачивание_видеолекции"),
	BOOKMARK("Лекция", "Закладка_лекции"),
	APPLY_LECTURE_FILTER("", "Применение_фильтра_лекций"),
	APPLY_COURSE_FILTER("", "Применение_фильтра_курсов"),
	SEARCH("Запрос", "Поиск_лекций"),
	PROFILE_EDIT("", "Изменение_профиля")
	;

	public String key;
	public String name;

	/**
	 * Renames bundle keys to AppMetrica keys; only remap reads this table.
	 */
	private static Map<String, String> remapKeys = new HashMap<>();
	static {
		remapKeys.put("filter_lecturers", "lecturers");
		remapKeys.put("filter_figures", "historicalFigures");
		remapKeys.put("filter_period", "historicalPeriods");
		remapKeys.put("filter_events", "historicalEvents");
		remapKeys.put("filter_query", "query");
		remapKeys.put("filter_content", "tag");
		remapKeys.put("filter_group", "groups");
		remapKeys.put("filter_course", "course");
	}

	private final static String TAG = Events.class.toString();


	Events(String key, String name) {
		this.key = key;
		this.name = name;
	}

	/**
	 * Copies one entry into newm. A key found in remapKeys is stored under its new name and also
	 * under its original key, so "filter_lecturers" yields both "lecturers" and
	 * "filter_lecturers". "filter_type" itself is never copied.
	 */
	private static void remap(Map<String, Object> newm, String key, Object val) {
		if (remapKeys.containsKey(key)) {
			newm.put(remapKeys.get(key), val);
		}
		if (key.equals("filter_type")) {
			try {
				// Only the first element of the mask counts: [2, 1] gives audio=1, [1] gives
				// video=1, and any other first value adds nothing. A value that is null or not a
				// long[] throws, and the exception is only logged.
				final long[] mask = (long[]) val;
				if (mask.length == 0) {
					return;
				}
				final long l = mask[0];
				if (l == 1) {
					newm.put("video", 1);
				} else if (l == 2) {
					newm.put("audio", 1);
				}
			} catch (Exception e) {
				Log.w(TAG, e.getMessage(), e);
			}
		} else {
			newm.put(key, val);
		}
	}

	private static void _send(Context context, String name, Bundle bundle) {
		// Firebase receives the original keys; the remapping below affects only AppMetrica.
		FirebaseAnalytics.getInstance(context).logEvent(name, bundle);

		/** Bundle keys converted for AppMetrica */
		HashMap<String, Object> newm = new HashMap<>();
		for(String key : bundle.keySet()) {
			remap(newm, key, bundle.get(key));
		}

		AppMetrica.reportEvent(name, newm);
	}

	public static void send(Context context, Events event, String val) {
		Bundle bundle = new Bundle();
		bundle.putString(event.key, val);
		_send(context, event.name, bundle);
	}

	/**
	 * val is unboxed for Long.toString, so a null val throws before anything is sent.
	 */
	public static void send(Context context, Events event, Long val) {
		Bundle bundle = new Bundle();
		bundle.putString(event.key, Long.toString(val));
		_send(context, event.name, bundle);
	}

	public static void send(Context context, Events event, ScreenNames screen, Long id) {
		Bundle bundle = new Bundle();
		bundle.putString(event.key, screen.getName(id));
		_send(context, event.name, bundle);
	}

	public static void send(Context context, Events event, ScreenNames screen, String id) {
		Bundle bundle = new Bundle();
		bundle.putString(event.key, screen.getName(id));
		_send(context, event.name, bundle);
	}

	/**
	 * Uses the raw label, so a placeholder entry is sent with the literal "{id}".
	 */
	public static void send(Context context, Events event, ScreenNames screen) {
		Bundle bundle = new Bundle();
		bundle.putString(event.key, screen.getName());
		_send(context, event.name, bundle);
	}

	public static void send(Context context, Events event, Bundle b) {
		_send(context, event.name, b);
	}
}
