/*
 * Declares file-private index positions for year, day, hour and minute.
 */
package com.galrovel.smart.platform.other

private const val DAY_INDEX = 1
private const val HOUR_INDEX = 2
private const val MINUTE_INDEX = 3
/**
 * Year takes index zero, ahead of day, hour and minute.
 */
private const val YEAR_INDEX = 0
