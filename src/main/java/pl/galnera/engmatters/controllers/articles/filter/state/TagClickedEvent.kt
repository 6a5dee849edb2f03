package pl.galnera.engmatters.controllers.articles.filter.state

import pl.galnera.engmatters.controllers.chip.TagChip

/**
 * Posted when a tag chip of an article row is tapped; wraps the chip and holds nothing else.
 */
class TagClickedEvent(val tag: TagChip)
