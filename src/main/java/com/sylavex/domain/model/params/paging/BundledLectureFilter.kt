/*
 * Stores lecture filter criteria in an Android Bundle under fixed keys, with a getter and a
 * chaining setter for each criterion. Single-id setters replace any earlier value with a
 * one-element array. content and type take whole arrays and remove their key when the array is
 * empty. compare walks both bundles recursively, and count reports how many of six criteria are
 * non-empty.
 */
package com.sylavex.domain.model.params.paging

import android.os.Bundle

class BundledLectureFilter(b: Bundle? = null) {

  /**
   * Mutable, so a caller may swap in another bundle; every getter and setter reads the current
   * one.
   */
  var bundle: Bundle = b ?: Bundle()

  /**
   * Compares key by key: nested bundles recurse, long arrays compare by contents, and other values
   * use equals.
   */
  private fun equalBundles(one: Bundle, two: Bundle): Boolean {
    // Equal sizes plus every key of the union being present in both means the key sets are
    // identical.
    if (one.size() != two.size()) return false

    val set = HashSet<String>(one.keySet())
    set.addAll(two.keySet())

    for (key in set)
      if (!one.containsKey(key) || !two.containsKey(key)) return false
      else {
        val oneObj: Any? = one.get(key)
        val twoObj: Any? = two.get(key)
        if (oneObj is Bundle && twoObj is Bundle) {
          if (!equalBundles(oneObj, twoObj)) {
            return false
          } else continue
        } else if (oneObj is LongArray && twoObj is LongArray) {
          // LongArray equals is by reference, so two filters each holding [5] in separate arrays
          // would differ without contentEquals.
          if (!oneObj.contentEquals(twoObj)) return false
        } else if (oneObj == null) {
          if (twoObj != null) return false
        } else if (oneObj != twoObj) return false
      }
    return true
  }

  fun compare(filter: BundledLectureFilter) = equalBundles(bundle, filter.bundle)

  fun lecturers(): LongArray? = bundle.getLongArray(KEY_LECTURERS)
  /**
   * Overwrites rather than appends: lecturer(3) then lecturer(7) leaves only [7].
   */
  fun lecturer(id: Long) = this.apply { bundle.putLongArray(KEY_LECTURERS, arrayListOf(id).toLongArray()) }

  fun figures(): LongArray? = bundle.getLongArray(KEY_FIGURES)
  fun figure(id: Long): BundledLectureFilter = this.apply { bundle.putLongArray(KEY_FIGURES, arrayListOf(id).toLongArray()) }

  fun period(): LongArray? = bundle.getLongArray(KEY_PERIOD)
  fun period(id: Long): BundledLectureFilter = this.apply { bundle.putLongArray(KEY_PERIOD, arrayListOf(id).toLongArray()) }

  fun events(): LongArray? = bundle.getLongArray(KEY_EVENTS)
  fun event(id: Long): BundledLectureFilter = this.apply { bundle.putLongArray(KEY_EVENTS, arrayListOf(id).toLongArray()) }

  fun query(): String? = bundle.getString(KEY_QUERY)
  fun query(q: String?) = this.apply { bundle.putString(KEY_QUERY, q) }

  fun content(): LongArray? = bundle.getLongArray(KEY_CONTENT)
  fun content(list: LongArray): BundledLectureFilter = this.apply {
    // An empty list removes the key instead of storing an empty array, so compare sees no key at
    // all for it.
    if (list.isEmpty()) {
      bundle.remove(KEY_CONTENT)
    } else bundle.putLongArray(KEY_CONTENT, list)
  }

  fun group(): ArrayList<String>? = bundle.getStringArrayList(KEY_GROUP)
  fun group(id: String) = this.apply { bundle.putStringArrayList(KEY_GROUP, arrayListOf(id)) }

  fun type(): LongArray? = bundle.getLongArray(KEY_TYPE)
  fun type(list: LongArray): BundledLectureFilter = this.apply {
    if (list.isEmpty()) {
      bundle.remove(KEY_TYPE)
    } else bundle.putLongArray(KEY_TYPE, list)
  }

  fun course(): LongArray? = bundle.getLongArray(KEY_COURSE)
  fun course(id: Long): BundledLectureFilter = this.apply { bundle.putLongArray(KEY_COURSE, arrayListOf(id).toLongArray()) }

  fun duration(): LongArray? = bundle.getLongArray(KEY_DURATION)
  fun duration(id: Long): BundledLectureFilter = this.apply { bundle.putLongArray(KEY_DURATION, arrayListOf(id).toLongArray()) }

  fun params(): List<String> = listOf(
    KEY_LECTURERS
  )

  /**
   * Only lecturers, figures, period, events, type and duration add to the count; query, content,
   * group and course never do. For example, lecturer(3) plus query("x") gives 1.
   */
  fun count(): Int {
    var count = 0
    if (lecturers()?.isNotEmpty() == true) count++
    if (figures()?.isNotEmpty() == true) count++
    if (period()?.isNotEmpty() == true) count++
    if (events()?.isNotEmpty() == true) count++
    if (type()?.isNotEmpty() == true) count++
    if (duration()?.isNotEmpty() == true) count++
    return count
  }

  companion object Filters {

    const val KEY_LECTURERS: String = "filter_lecturers"
    const val KEY_FIGURES: String = "filter_figures"

    const val KEY_COURSE: String = "filter_course"
    const val KEY_DURATION: String = "filter_duration"

    const val KEY_PERIOD: String = "filter_period"
    const val KEY_EVENTS: String = "filter_events"
    const val KEY_QUERY: String = "filter_query"
    const val KEY_CONTENT: String = "filter_content"
    const val KEY_GROUP: String = "filter_group"
    const val KEY_TYPE: String = "filter_type"

  }
}
