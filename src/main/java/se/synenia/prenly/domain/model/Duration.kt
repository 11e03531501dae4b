package se.synenia.prenly.domain.model

/**
 * How long ago, counted back from today.
 */
data class Duration(val years: Int = 0, val months: Int = 0, val days: Int = 0)
