/*
 * Wraps an inflated toolbar layout in a FrameLayout and exposes its title, subtitle, navigation
 * icon, divider and menu through properties and setters. Each property setter stores the value and
 * pushes it straight into the binding, so the binding must exist first; init inflates it before
 * any property is assigned. XML attributes read in init set isTransparent before title, so the
 * title's visibility already reflects transparency. Menu calls go through the inner toolbar:
 * setMenuRes replaces the items, and setupIconColor tints only the items present when it is
 * called.
 */
package com.sylavex.app.global.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.sylavex.app.R
import com.sylavex.app.databinding.ViewToolbarDarkBinding
import com.sylavex.app.global.extension.visibleIf

/**
 * Кастомный Toolbar.
 *
 * @see R.styleable.Toolbar
 */
class Toolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val toolbarViewRes = R.layout.view_toolbar
    private val toolbarDarkViewRes = R.layout.view_toolbar_dark
    private val toolbarTransparentViewRes = R.layout.view_toolbar_transparent

    private lateinit var binding: ViewToolbarDarkBinding

    val itemView: View

    /**
     * The title text view is shown only when the value is non-blank and the toolbar is not
     * transparent; for example, a title of "  " is stored but its view is hidden.
     */
    var title: CharSequence? = null
        set(value) {
            field = value
            binding.toolbarTitleTextView.text = value
            binding.toolbarTitleTextView.visibleIf(
                    !value.isNullOrBlank() && !isTransparent
            )
        }

    var subtitle: CharSequence? = null
        set(value) {
            field = value
            binding.toolbarSubtitleTextView.text = value
            binding.toolbarSubtitleTextView.visibleIf(
                    !value.isNullOrBlank() && !isTransparent
            )
        }

    var navigationDrawable: Drawable? = null
        set(value) {
            field = value
            binding.toolbarContainer.navigationIcon = field
        }

    /**
     * Стиль тулбара.
     */
    @Deprecated("20200224 всегда dark")
    var isDark: Boolean = true

    /**
     * Показывать ли нижнюю границы.
     */
    fun showDivider(show: Boolean) {
        // The xor is true only when the current visibility differs from the request, so asking for
        // the state the divider already has leaves the view untouched.
        if (binding.divider.isVisible xor show) {
            binding.divider.visibleIf(show)
        }
    }

    /**
     * Прозрачный тулбар.
     */
    var isTransparent: Boolean = false

    var isTitleCaps: Boolean = false
        set(value) {
            field = value
            binding.toolbarTitleTextView.isAllCaps = field
        }


    init {
        // The layout is attached to this view (attachToRoot is true), so itemView below is the
        // inflated root inside this FrameLayout.
        binding = ViewToolbarDarkBinding.inflate(LayoutInflater.from(context), this, true)

        itemView = binding.root

        // The transparency flag is read before the title, so the title setter can already hide the
        // text view for a transparent toolbar; the flag keeps its current value when the attribute
        // is absent.
        context.obtainStyledAttributes(attrs, R.styleable.Toolbar, 0, 0).also { ta ->
            isTransparent = ta.getBoolean(R.styleable.Toolbar_isTransparent, isTransparent)

            title = ta.getString(R.styleable.Toolbar_android_title)
            // The typed array is recycled right after the two reads; no attribute may be read from
            // it after this.
            ta.recycle()
        }

        // This runs after the XML attributes, so every toolbar starts with its title in caps
        // whatever the layout declares.
        isTitleCaps = true
    }

    fun setTitle(@StringRes titleResId: Int) {
        this.title = context.getString(titleResId)
    }

    fun setSubtitle(@StringRes subtitleResId: Int) {
        this.subtitle = context.getString(subtitleResId)
    }

    fun setNavigationDrawable(@DrawableRes resId: Int) {
        this.navigationDrawable = AppCompatResources.getDrawable(context, resId)
    }

    fun setTitleIcon(@DrawableRes iconResId: Int) {
    }

    fun showBackButton(show: Boolean) {
        // Passing false only returns; it does not remove a navigation icon that is already set.
        if (!show) return

        // With isDark at its default of true the white arrow is chosen; the transparent arrow is
        // used only when isDark is false and isTransparent is true.
        if (isDark) {
            setNavigationDrawable(R.drawable.ic_back_white_24)
        } else {
            if (isTransparent) {
                setNavigationDrawable(R.drawable.ic_back_transparent)
            } else {
                setNavigationDrawable(R.drawable.ic_back_white_24)
            }
        }
    }

    fun setMenuRes(@MenuRes menuRes: Int) {
        val tb = binding.toolbarContainer
        // Clearing first keeps repeated calls from stacking items from several menus.
        tb.menu.clear()
        tb.inflateMenu(menuRes)
    }

    fun setupIconColor(@ColorRes colorId: Int) {
        val menu = binding.toolbarContainer.menu
        // Only the items inflated at this moment are tinted, so this must be called after
        // setMenuRes; items without an icon are skipped.
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            if (menuItem.icon != null) {
                menuItem.icon!!.setTint(ContextCompat.getColor(context, colorId))
            }
        }
    }

    fun setMenuItemClickListener(listener: ((MenuItem) -> Boolean)?) {
        binding.toolbarContainer.setOnMenuItemClickListener(
                listener?.let { l -> androidx.appcompat.widget.Toolbar.OnMenuItemClickListener { l(it) } }
        )
    }

    fun setNavigationOnClickListener(listener: (() -> Unit)?) {
        binding.toolbarContainer.setNavigationOnClickListener { listener?.invoke() }
    }

}
