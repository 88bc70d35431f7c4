/*
 * Shows one event's details and a horizontal list of similar events, both fed by view-model flows.
 * onViewCreated wires the list, sets the buy button's visibility, starts collectors bound to the
 * view lifecycle, attaches click handlers and then requests data. Each detail that arrives is
 * cached in detailEvent so the buy button can open its url. Optional fields hide both their value
 * and title views when null. Tapping a similar event opens another instance of this screen for
 * that event's id.
 */
package com.sylavex.app.ui.fragment.navigation.events

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.sylavex.app.R
import com.sylavex.app.Screens
import com.sylavex.app.databinding.FragmentEventDetailBinding
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.hideKeyboard
import com.sylavex.app.global.extension.visibleIf
import com.sylavex.app.global.ui.fragment.BaseFragment
import com.sylavex.app.ui.clickListener
import com.sylavex.app.ui.fragment.navigation.review.EventsAdapter
import com.sylavex.app.ui.loadPhoto
import com.sylavex.app.ui.openUrl
import com.sylavex.app.ui.viewModel.EventDetailViewModel
import com.sylavex.domain.model.DetailEvent
import com.sylavex.domain.model.ReviewEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventDetailFragment : BaseFragment<FragmentEventDetailBinding>() {

    private val viewModel: EventDetailViewModel by viewModel()
    private val adapterEvents = EventsAdapter(R.layout.item_event0)
    /**
     * Last detail received; stays null until the first non-null emission.
     */
    private var detailEvent: DetailEvent? = null
    override val contentView: Int
        get() = R.layout.fragment_event_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapterSimilarEvents()
        initViews()
        observers()
        listeners()
        loadData()
    }

    private fun setupAdapterSimilarEvents() {
        binding.rvEvents.adapter = adapterEvents
        binding.rvEvents.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun initViews() {
        // Visibility is taken once from the view model's review status when the view is created.
        binding.buy.visibleIf(viewModel.getReviewStatus())
    }

    private fun listeners() {
        binding.arrowBack.clickListener { onBackPressed() }
        binding.buy.clickListener { openUrl() }
        // Hides the keyboard before navigating; if router is null, the tap does nothing further.
        adapterEvents.listener = { event ->
            hideKeyboard()
            router?.navigateTo(Screens.Screen.EventDetail(event.id))
        }
    }

    /**
     * All three collectors run in the view lifecycle's scope, so they stop when the view is
     * destroyed. Only the error collector's Job is returned, and onViewCreated does not use it.
     */
    private fun observers(): Job {
        val coroutineScope = viewLifecycleOwner.lifecycle.coroutineScope
        coroutineScope.launch {
            viewModel.eventDetail.collect { fillEventDetail(it) }
        }
        coroutineScope.launch {
            viewModel.similarEvents.collect { fillSimilarEventAdapter(it) }
        }
        return coroutineScope.launch {
            viewModel.error.collect { onError(it) }
        }
    }

    private fun loadData() {
        // Null only when the fragment has no arguments; a missing key gives 0 instead.
        val id = arguments?.getLong(KEY_EVENT_ID)
        // Skips the request when the view model already holds a detail, so a recreated view reuses
        // the loaded data.
        if (viewModel.eventDetail.value == null && id != null) {
            viewModel.loadData(id)
        }
    }

    /**
     * Before the first detail arrives, the url passed here is null.
     */
    private fun openUrl() = context?.openUrl(detailEvent?.url)

    private fun fillSimilarEventAdapter(data: List<ReviewEvent>?) {
        data?.let { list ->
            adapterEvents.setData(list)
        }
    }

    private fun fillEventDetail(eventDetail: DetailEvent?) {
        eventDetail?.let { event ->
            detailEvent = event

            binding.image.loadPhoto(event.photo)
            binding.title.text = event.title
            // Splits on ", ": "A, B" becomes "A\nB", and "A" alone becomes "A\nTime == null".
            binding.dateTime.text = event.startDate
                ?.split(", ")
                ?.let { "${it[0]}\n${it.getOrElse(1) { "Time == null" }}" }
                ?: "Date == null\nTime == null"
            binding.ageCity.text = event.ageName + "\n" + (if (event.city == null) "City == null" else "г. ${event.city}")
            // Flags 0 parse with legacy mode, and toString drops the spans, so only plain text is
            // shown.
            binding.description.text = Html.fromHtml(
                event.description ?: "Description == null",
                0
            ).toString()

            // The let block evaluates to Unit, not null, so the elvis branch runs only when the
            // field itself is null.
            event.fullAddress?.let { value ->
                binding.addressValue.text = value
            } ?: hideViews(binding.addressValue, binding.addressTitle)
            event.lectorName?.let { value ->
                binding.lectorValue.text = value
            } ?: hideViews(binding.lectorValue, binding.lectorTitle)
            event.durationEvent?.let { value ->
                binding.durationValue.text = "$value мин"
            } ?: hideViews(binding.durationValue, binding.durationTitle)
            event.cost?.let { value ->
                binding.costValue.text = "$value₽"
            } ?: hideViews(binding.costValue, binding.costTitle)
            event.countOfTicket?.let { value ->
                binding.ticketCountValue.text = value.toString()
            } ?: hideViews(binding.ticketCountValue, binding.ticketCountTitle)
        }
    }

    /**
     * map is used only for its side effect; the resulting list is discarded.
     */
    private fun hideViews(vararg views: View) = views.map {
        it.gone()
    }

    companion object {

        private const val KEY_EVENT_ID = "KEY_EVENT_ID"

        /**
         * The id is stored in the arguments so it survives recreation of the fragment and can be
         * read by loadData.
         */
        fun newInstance(id: Long) = EventDetailFragment().apply {
            arguments = bundleOf(
                KEY_EVENT_ID to id
            )
        }
    }
}
