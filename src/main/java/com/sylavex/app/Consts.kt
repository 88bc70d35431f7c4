/*
 * Holds sort options and two page links.
 */
package com.sylavex.app

object Consts {

    /**
     * Each entry pairs a query value with labels and an arrow drawable; a leading minus goes with
     * descending labels, e.g. -date is Newest first while date is Oldest first.
     */
    enum class Sort(val query: String, val list: String, val title: String, val arrow: Int) {
        DEFAULT("-date", "Newest first", "By date", R.drawable.ic_arrow_down),
        DATE_ASC("date", "Oldest first", "By date", R.drawable.ic_arrow_up),
        POPULAR("-viewsCount", "Most viewed first", "By popularity", R.drawable.ic_arrow_down)
    }

    object Links {
        const val POLICY = "https://site.example/politika-konfidentsialnosti.php"
        const val AGREEMENT = "https://site.example/soglashenie-ob-ispolzovanii.php"
    }
}
