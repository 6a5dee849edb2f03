/*
 * Shows a tag as an outlined chip that switches on and off, and records each choice in the session
 * container. The init block draws the off look: a transColor fill with a tag-coloured outline and
 * text. select() fills the chip with the tag colour, turns the text white and adds the tag to a
 * container set. deselect() restores the off look and removes the tag again. init never touches
 * the container, so type must be set before the first toggle for the tag to reach the intended
 * set.
 */
package pl.galnera.engmatters.controllers.chip

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import com.google.android.material.chip.Chip
import pl.galnera.engmatters.controllers.articles.list.state.TagShort
import pl.galnera.engmatters.utils.UserSession as Container
import pl.galnera.engmatters.utils.ThemeUtils
import pl.galnera.italia.R

/**
 * Tag chip that can be switched on and off; the selected tags are kept in the Container
 *
 * Public fields:
 *
 * - enable: Boolean = false
 */
class ToggleTagChip(context: Context, val articleTag: TagShort, var transColor: Int) : Chip(context) {

    /**
     * Mirrors whether this tag is currently held in the Container set. toggleTag() reads it to choose
     * between select and deselect.
     */
    var enable: Boolean = false
    /**
     * Picks the container set: true means readArticles and false means favoriteArticles. It is
     * read on every select() and deselect(), so changing it while enable is true makes the later
     * deselect() remove the tag from a different set than the one select() added it to.
     */
    var type: Boolean = false

    init {
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_pressed))
        val colors = intArrayOf(transColor, transColor, transColor, transColor)
        val strokeColors = intArrayOf(ThemeUtils.colorOf(articleTag.color), ThemeUtils.colorOf(articleTag.color), ThemeUtils.colorOf(articleTag.color), ThemeUtils.colorOf(articleTag.color))
        val strokeColorsState = ColorStateList(states, strokeColors)
        val colorState = ColorStateList(states, colors)

        setChipStrokeWidth(6F)

        setChipBackgroundColor(colorState)

        setChipStrokeColor(strokeColorsState)

        // The view-level tint is set to transColor as well as the chip background.
        backgroundTintList = colorState

        setBackgroundDrawable(context.getDrawable(R.drawable.oval_rectangle_transparent))

        setTextColor(ThemeUtils.colorOf(articleTag.color))

        ThemeUtils.applyFont(ThemeUtils.FontStyle.bold, this)
    }

    /**
     * Switches on the enable field, not on the chip's checked state. Starting from false, the
     * first call selects and the second deselects.
     */
    fun toggleTag() {
        if(enable)
            deselect()
        else select()
    }

    fun deselect() {
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_pressed))
        val colors = intArrayOf(transColor, transColor, transColor, transColor)
        val strokeColors = intArrayOf(ThemeUtils.colorOf(articleTag.color), ThemeUtils.colorOf(articleTag.color), ThemeUtils.colorOf(articleTag.color), ThemeUtils.colorOf(articleTag.color))
        val strokeColorsState = ColorStateList(states, strokeColors)
        val colorState = ColorStateList(states, colors)

        chipBackgroundColor = colorState

        chipStrokeColor = strokeColorsState

        // Resets the view-level tint too, matching what init set up.
        setBackgroundTintList(colorState)

        setTextColor(ThemeUtils.colorOf(articleTag.color))

        val session = Container.getContainer(context)
        if(type) {
            session.readArticles.remove(articleTag)
        } else {
            session.favoriteArticles.remove(articleTag)
        }
        enable = false
    }

    fun select() {
        val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_enabled), intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_pressed))
        val colors = intArrayOf(ThemeUtils.colorOf(articleTag.color), ThemeUtils.colorOf(articleTag.color), ThemeUtils.colorOf(articleTag.color), ThemeUtils.colorOf(articleTag.color))
        val colorState = ColorStateList(states, colors)

        // Only the fill changes here; the outline keeps the tag colour set in init or deselect().
        setChipBackgroundColor(colorState)

        // Opaque white, readable on the tag-coloured fill.
        setTextColor(Color.WHITE)

        enable = true
        val session = Container.getContainer(context)
        if(type) {
            session.readArticles.add(articleTag)
        } else {
            session.favoriteArticles.add(articleTag)
        }
    }
}
