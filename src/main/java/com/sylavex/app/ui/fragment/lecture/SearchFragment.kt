/*
 * Runs a search screen that keeps a short list of recent queries in SharedPreferences as JSON and
 * shows the results of a non-empty query in a child catalog fragment. On view creation it opens
 * the preferences, loads the history and wires the callbacks, so preferences must be open before
 * the history is read. Every query source (the search bar, the three preset text views and the
 * history rows) does the same three steps: add to the history, rebuild the rows (which also saves
 * them), then search. search then switches between the results layout and the history layout
 * through inSearch.
 */
package com.sylavex.app.ui.fragment.lecture

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.sylavex.app.R
import com.sylavex.app.analytics.Events
import com.sylavex.app.analytics.ScreenNames
import com.sylavex.app.databinding.FragmentSearchBinding
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.visible
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.global.ui.fragment.InsetsFragment
import com.sylavex.app.ui.fragment.navigation.catalog.SearchCatalogFragment
import com.sylavex.app.ui.view.SearchHistoryView
import com.sylavex.domain.model.params.paging.BundledLectureFilter
import icepick.Icepick
import org.koin.core.component.KoinComponent

class SearchFragment : InsetsFragment<FragmentSearchBinding>(), KoinComponent {

    override val contentView = R.layout.fragment_search

    /**
     * True only while a non-empty query is shown; updateView uses it to choose which layout is
     * visible.
     */
    private var inSearch = false

    private lateinit var prefs: SharedPreferences

    // парсер

    private val gson = Gson()

    // история

    private lateinit var history: History

    companion object {
        fun newInstance() = SearchFragment().apply {
            arguments = bundleOf()
        }

        /**
         * Most queries the history keeps; KEY is the preference entry holding its JSON.
         */
        const val MAX_SIZE = 5
        const val KEY = "history"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Log.d(tag(), "onSaveInstanceState")
        Icepick.saveInstanceState(this, outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Log.d(tag(), "onViewStateRestored")
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class inflates contentView; the result is asserted non-null to fit the non-null
        // return type.
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Events.send(requireContext(), Events.OPEN_SCREEN, ScreenNames.SEARCH)

        // Must be assigned before loadHistory, which reads from it.
        prefs = requireContext().getSharedPreferences("search_history", Context.MODE_PRIVATE)
        history = loadHistory()
        setupCallbacks()

        binding.historyLayout.visibleIf(false)
        binding.historyLayout2.removeAllViews()
        // Rebuilds the rows and writes the history back to preferences.
        updateHistory()

        updateView()
    }

    private fun setupCallbacks() {

        binding.searchBar.apply {
            onSearchAction = {
                history.add(it)
                updateHistory()
                search(it)
            }
            onCloseAction = {
                onBackPressed()
            }
            // An empty query sets inSearch to false and skips the fragment transaction, so
            // updateView shows the history layout again.
            onCancelAction = {
                search("")
            }
        }

        // The preset texts go through the same add, render and search steps as a typed query.
        binding.tvCase1.setOnClickListener {
            var query = binding.tvCase1.text.toString()
            history.add(query)
            updateHistory()
            search(query)
        }
        binding.tvCase2.setOnClickListener {
            var query = binding.tvCase2.text.toString()
            history.add(query)
            updateHistory()
            search(query)
        }
        binding.tvCase3.setOnClickListener {
            var query = binding.tvCase3.text.toString()
            history.add(query)
            updateHistory()
            search(query)
        }

    }

    private fun saveHistory() {
        prefs.edit {
            putString(KEY, gson.toJson(history))
        }
    }

    private fun loadHistory(): History {
        // A missing entry gives an empty history; bad JSON or a null parse result throws, and the
        // catch falls back to an empty one.
        val json = prefs.getString(KEY, null) ?: return History()
        return try {
            gson.fromJson(json, History::class.java)!!
        } catch (e: Exception) {
            History()
        }
    }

    /**
     * Clears and recreates every row on each call, then saves, so any history change followed by
     * this call is persisted.
     */
    private fun updateHistory() {
        binding.historyLayout2.removeAllViews()
        for (q in history.list) {
            SearchHistoryView(requireContext()).apply {
                setText(q)
                onDeleteAction = {
                    history.del(it)
                    updateHistory()
                }
                onSearchAction = {
                    history.add(it)
                    updateHistory()
                    search(it)
                }
                binding.historyLayout2.addView(this)
            }
        }
        saveHistory()
    }

    private fun updateView() {
        binding.layoutSearch.visibleIf(inSearch)
        binding.layoutHistory.visibleIf(!inSearch)
        // The history block shows only when it has entries and no search is active.
        binding.historyLayout.visibleIf(history.list.isNotEmpty() && !inSearch)
        binding.historyLayout2.requestLayout()
    }

    private fun search(q: String) {
        binding.searchBar.setText(q)

        inSearch = q.isNotEmpty()
        Events.send(requireContext(), Events.SEARCH, q)

        // commitNow applies the replace at once, so the new results fragment is attached before
        // updateView runs; each query replaces the previous child tagged "search".
        if (inSearch)childFragmentManager.beginTransaction().apply {

            binding.layoutSearch.visible()
            binding.layoutHistory.gone()
            replace(
                R.id.layoutSearch,
                SearchCatalogFragment.newInstance(
                    BundledLectureFilter().query(q)
                ),
                "search"
            )

            commitNow()
        }

        updateView()
    }

    /**
     * Holds trimmed, unique queries with the newest first, capped at MAX_SIZE.
     */
    private class History {
        val list = mutableListOf<String>()
        /**
         * Example: with [a, b, c, d, e], adding " c " trims to "c", moves it to the front as [c,
         * a, b, d, e]; then adding "f" gives six items, cut to [f, c, a, b, d].
         */
        fun add(q: String) {
            val text = q.trim()

            if (text.isEmpty()) return

            list.remove(text)
            list.add(0, text)

            val cut = list.take(MAX_SIZE)

            list.clear()
            list.addAll(cut)
        }
        /**
         * Removes the exact string with no trimming; an empty string is ignored.
         */
        fun del(q: String) {
            if (q.isEmpty()) return
            list.remove(q)
        }
    }
}
