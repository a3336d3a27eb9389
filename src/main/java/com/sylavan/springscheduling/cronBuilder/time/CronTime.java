package com.sylavan.springscheduling.cronBuilder.time;

/**
 * Represents a time (e.g. seconds, days etc) that can be marshalled into a cron expression.
 */
public interface CronTime {

  /**
   * Number written into the cron field for this time value.
   */
  int toCronTime();
}
