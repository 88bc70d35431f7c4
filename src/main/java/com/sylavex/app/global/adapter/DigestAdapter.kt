/*
 * Feeds DigestModel items to a spinner-style list. getView binds the collapsed entry from the
 * header layout. getDropDownView binds each dropdown row from the dropdown layout, or from the
 * header layout when none is given. Both go through bindData. setNewList replaces the whole
 * internal list, and getItemId uses DigestModel.id, so getPositionById can find a selection again
 * by its id.
 */
package com.sylavex.app.global.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.sylavex.app.global.DigestModel
import com.sylavex.app.global.extension.gone
import com.sylavex.app.global.extension.visible
import com.sylavex.app.prettyHtml

open class DigestAdapter(
    context: Context,
    @LayoutRes private val headerLayoutRes: Int,
    @LayoutRes private val dropdownLayoutRes: Int? = null
) : ArrayAdapter<DigestModel>(context, headerLayoutRes, android.R.id.text1, mutableListOf<DigestModel>()) {

    private val inflater = LayoutInflater.from(context)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindData(convertView ?: inflater.inflate(headerLayoutRes, parent, false), position, isHeader = true)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindData(convertView ?: inflater.inflate(dropdownLayoutRes ?: headerLayoutRes, parent, false), position, isHeader = false)
    }

    override fun getItemId(position: Int): Long {
        // A null item gets the id -1, the same value getPositionById returns when nothing matches.
        return getItem(position)?.id ?: -1
    }

    fun getPositionById(id: Long): Int {
        // Scans every position and returns the first one whose item id matches. For example, ids
        // [4, 9, 9] with id 9 give 1, and an id with no match gives -1.
        return (0 until count)
            .map { getItem(it) }.filter { it != null && it.id == id }
            .map { getPosition(it) }
            .firstOrNull() ?: -1
    }

    fun setNewList(items: List<DigestModel>) {
        clear()
        addAll(items)
    }

    protected open fun bindData(view: View, position: Int, isHeader: Boolean): View {
        val data = getItem(position) ?: return view
        val mainTextView = view.findViewById<TextView>(android.R.id.text1)
        val descriptionTextView = view.findViewById<TextView?>(android.R.id.text2)

        mainTextView.text = data.name
        // The collapsed header always hides the description, and a dropdown row shows it only when
        // it holds non-blank text. text1 must exist in the layout, while text2 may be absent,
        // hence the safe calls on it.
        if (isHeader || data.description.isNullOrBlank()) {
            descriptionTextView?.gone()
        } else {
            descriptionTextView?.visible()
            descriptionTextView?.text = data.description.prettyHtml()
        }

        return view
    }

}
