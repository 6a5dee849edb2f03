package pl.galnera.engmatters.controllers.articles.filter.state

import pl.galnera.engmatters.controllers.chip.TagChip

/**
 * Wraps one TagChip and holds nothing else.
 */
class TagHolder(val tag: TagChip)
