/*
 * Maps each month to its cron number, January as 1 through December as 12.
 */
package com.sylavan.springscheduling.cronBuilder.time;

/**
 * Months of the year.
 */
public enum Month implements CronTime {
  JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

  @Override
  public int toCronTime() {
    return ordinal() + 1;
  }
}
