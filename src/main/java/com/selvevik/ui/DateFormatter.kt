/*
 * Extension functions that compare dates by calendar day, week or year. Each Date variant copies
 * both values into Calendar instances that use the default time zone and locale. It then delegates
 * to the matching Calendar variant, which compares era and year before the finer field.
 */
package com.selvevik.ui

import java.util.Calendar
import java.util.Date

/**
 * Compares against the current moment, so the result changes with when it is called.
 */
fun Date.isToday(): Boolean {
	val calendar = Calendar.getInstance().also { it.time = this }
	return calendar.isSameDay(Calendar.getInstance())
}

fun Date.isSameDay(date2: Date): Boolean {
	val calendar = Calendar.getInstance().also { it.time = this }
	val anotherCalendar = Calendar.getInstance().also { it.time = date2 }
	return calendar.isSameDay(anotherCalendar)
}

/**
 * Era is checked first so that years with the same number in different eras do not match.
 */
fun Calendar.isSameDay(cal2: Calendar): Boolean =
		get(Calendar.ERA) == cal2.get(Calendar.ERA)
				&& get(Calendar.YEAR) == cal2[Calendar.YEAR]
				&& get(Calendar.DAY_OF_YEAR) == cal2[Calendar.DAY_OF_YEAR]

fun Date.isSameWeek(date2: Date): Boolean {
	val calendar = Calendar.getInstance().also { it.time = this }
	val anotherCalendar = Calendar.getInstance().also { it.time = date2 }
	return calendar.isSameWeek(anotherCalendar)
}

fun Calendar.isSameWeek(cal2: Calendar): Boolean =
		get(Calendar.ERA) == cal2.get(Calendar.ERA)
				&& get(Calendar.YEAR) == cal2[Calendar.YEAR]
				&& get(Calendar.WEEK_OF_YEAR) == cal2[Calendar.WEEK_OF_YEAR]

fun Date.isSameYear(date2: Date): Boolean {
	val calendar = Calendar.getInstance().also { it.time = this }
	val anotherCalendar = Calendar.getInstance().also { it.time = date2 }
	return calendar.isSameYear(anotherCalendar)
}

fun Calendar.isSameYear(cal2: Calendar): Boolean =
		get(Calendar.ERA) == cal2.get(Calendar.ERA)
				&& get(Calendar.YEAR) == cal2[Calendar.YEAR]
