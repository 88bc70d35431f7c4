/*
 * Keeps a list of keyed envelopes in memory and mirrors it as one JSON string in a private
 * SharedPreferences file. The constructor loads that string, and each add or remove rewrites the
 * whole list through save, which writes with a synchronous commit.
 */
package com.sylavex.data.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public abstract class SimpleStorageJava<T> {

    private static final String JSON = "json";
    private final static String TAG = SimpleStorage.class.toString();

    /**
     * Equality looks only at key, so envelopes with equal keys but different data match each other
     * in contains, add and remove.
     */
    public static class Envelop<T> {

        public Long key;
        public T data;

        public Envelop(Long key, T data) {
            this.key = key;
            this.data = data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Envelop envelop = (Envelop) o;

            return envelop.key.equals(this.key);
        }
    }

    private SharedPreferences prefs;
    private Gson gson = new Gson();
    protected ArrayList<Envelop<T>> list = new ArrayList<>();

    public SimpleStorageJava(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        load();
    }

    protected void load() {
        String json = prefs.getString(JSON, null);
        Log.d(TAG, "load: " + json);

        Type type = type();
        // On a parse error the exception is logged and the old list is kept, because clear runs
        // only after parsing succeeds; when nothing is stored, the list ends up empty.
        try {
            ArrayList<Envelop<T>> list = gson.fromJson(json, type);
            this.list.clear();
            if (list != null)
                this.list.addAll(list);
        } catch (JsonSyntaxException e) {
            Log.d(TAG, e.getMessage());
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        }
    }

    /**
     * Must give the full generic type of the stored list, since erasure hides it from Gson; it
     * runs from the constructor, before subclass fields are set.
     */
    protected abstract Type type();

    private void save() {
        String json = gson.toJson(list);
        Log.d(TAG, "save: " + json);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(JSON, json);
        editor.commit();
    }

    public Boolean contains(Envelop<T> envelop) {
        Log.d(TAG, "contains? " + envelop.key);
        Boolean r = list.contains(envelop);
        Log.d(TAG, "contains: " + r);
        return r;
    }

    public void add(Envelop<T> envelop) {
        Log.d(TAG, "add " + envelop.key);
        // Removing first replaces an envelope with the same key and moves it to the end: keys [1,
        // 2, 3] plus key 1 give [2, 3, 1].
        list.remove(envelop);
        list.add(envelop);
        save();
    }

    public void remove(Envelop<T> envelop) {
        Log.d(TAG, "remove " + envelop.key);
        list.remove(envelop);
        save();
    }
}
