/*
 * Maps weekdays to cron numbers, Sunday as 0 through Saturday as 6.
 */
package com.sylavan.springscheduling.cronBuilder.time;

/**
 * Days of the week.
 */
public enum Weekday implements CronTime {
  SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY;

  @Override
  public int toCronTime() {
    return ordinal();
  }
}
