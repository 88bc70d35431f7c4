/*
 * Holds the player screen's state: the played item, playing flag, last event and progress as
 * LiveData, with title and photo as Compose state. Data enters through
 * setPlayedItem/resetPlayedItem and through the audio event bus, whose handler turns each
 * PlayerEvent into LiveData posts and writes to static fields on PlayerFragment. Each event
 * handler also calls savePlaybackPosition, which does nothing here and is left for subclasses to
 * override.
 */
package com.sylavex.app.ui.view.compose

import android.net.Uri
import android.util.Log

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.sylavex.app.ui.PlayerFragment
import com.sylavex.device.model.PlayFinishedEvent
import com.sylavex.device.model.PlayMetadataEvent
import com.sylavex.device.model.PlayProgressEvent
import com.sylavex.device.model.PlayStateEvent
import com.sylavex.device.model.PlayerEvent
import com.sylavex.domain.global.tag

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

open class PlayerVM : ViewModel() {
    private val _item = MutableLiveData<Item>(Item.empty)
    val item: LiveData<Item> = _item

    private val _isPlaying = MutableLiveData<Boolean>(false)
    val isPlaying: LiveData<Boolean> = _isPlaying

    private val _event = MutableLiveData<PlayerEvent?>(null)
    val event: LiveData<PlayerEvent?> = _event

    val progress: MutableLiveData<Progress> = MutableLiveData(Progress(0, 0))

    private val titleState = mutableStateOf("No title")
    private fun setTitle(title: String) {
        titleState.value = title
    }

    fun getTitle(): String {
        return titleState.value
    }

    private val photoState = mutableStateOf<Uri?>(null)

    private fun setPhoto(uri: Uri?) {
        photoState.value = uri
    }

    fun getPhoto(): Uri? {
        return photoState.value
    }


    /**
     * The item is written to PlayerFragment's static field before the LiveData post, and the photo
     * falls back to photo() only when photo_player() returns null.
     */
    fun setPlayedItem(item: Item) {
        PlayerFragment.item = item
        _item.postValue(item)
        setTitle(item!!.title())
        val uri = item!!.photo_player()
        if (uri != null) {
            setPhoto(uri)
        } else {
            setPhoto(item!!.photo())
        }
    }

    fun resetPlayedItem() {
        PlayerFragment.item = Item.empty
        _item.postValue(Item.empty)
        _isPlaying.postValue(false)
    }

    private var audioEventsDisposable: Disposable? = null
    /**
     * Disposing first leaves at most one bus subscription active; events are handled on the main
     * thread.
     */
    fun subscribeToAudioEvents(audioEventBus: Observable<PlayerEvent>) {
        audioEventsDisposable?.dispose()
        audioEventsDisposable = audioEventBus
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onPlayerEvent)
    }

    private fun onPlayerEvent(event: PlayerEvent) {
        Log.d(this.tag(), "event " + event.javaClass.simpleName)

        _event.postValue(event)

        when (event) {
            is PlayMetadataEvent -> {}

            is PlayStateEvent -> {
                // A state event carries both position and duration, so it replaces the whole
                // Progress and asks for a forced save.
                _isPlaying.postValue(event.isPlaying)
                progress.postValue(Progress(event.seconds, event.duration))
                savePlaybackPosition(event.seconds, true)
                PlayerFragment.max = event.duration.toInt()
            }

            is PlayProgressEvent -> {
                PlayerFragment.progress = event.seconds.toInt()
                // Progress events carry no duration, so the previous max is kept, and 100 is used
                // if there is none: 42 seconds with no prior value gives Progress(42, 100).
                // Because postValue is applied later, progress.value may not yet include the
                // latest post.
                val old = progress.value
                progress.postValue(
                    Progress(
                        event.seconds, old?.max
                            ?: 100
                    )
                )
                savePlaybackPosition(event.seconds, false)
                Log.d("progressME", "profress: " + PlayerFragment.progress)
            }

            is PlayFinishedEvent -> {
                if (progress.value != null) {
                    // Saves the last known position with force left at false.
                    savePlaybackPosition(progress.value?.progress)
                }
                _isPlaying.postValue(false)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(this.tag(), "onCleared")
        audioEventsDisposable?.dispose()
    }

    fun stop() {
        _isPlaying.postValue(false)
    }

    /**
     * progress and max hold the event's seconds and duration.
     */
    class Progress(var progress: Long, var max: Long)

    /**
     * Called with force true for state events and false for progress and finish events.
     */
    open fun savePlaybackPosition(seconds: Long?, force: Boolean = false) {}
}
