package pl.galnera.engmatters.controllers.articles.filter.state

import pl.galnera.engmatters.controllers.chip.ToggleTagChip

/**
 * Posted when a publisher chip of an article row is tapped; wraps that ToggleTagChip.
 */
class PublishTagClickedEvent(val tag: ToggleTagChip)
