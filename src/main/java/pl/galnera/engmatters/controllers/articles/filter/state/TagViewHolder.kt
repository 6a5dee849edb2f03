package pl.galnera.engmatters.controllers.articles.filter.state

import pl.galnera.engmatters.controllers.chip.ToggleTagChip

/**
 * Wraps one ToggleTagChip, the chip type the controller creates.
 */
class TagViewHolder(val tag: ToggleTagChip)
