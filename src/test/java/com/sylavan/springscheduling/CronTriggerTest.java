/*
 * Drives CronTrigger through Spring's SimpleTriggerContext the way a scheduler would, checking
 * next execution times, time zones, expression updates, equality and month and weekday numbers.
 */
package com.sylavan.springscheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.springframework.scheduling.support.SimpleTriggerContext;

import com.sylavan.springscheduling.cronBuilder.time.Month;
import com.sylavan.springscheduling.cronBuilder.time.Weekday;

/**
 * Tests of CronTrigger as a scheduler uses it.
 */
public class CronTriggerTest {

  /**
   * Builds a January moment on the given day in the system default zone, so the expected values
   * below are local wall-clock times.
   */
  private static Date at(int day, int hour, int minute) {
    return Date.from(LocalDateTime.of(2026, 1, day, hour, minute).atZone(ZoneId.systemDefault()).toInstant());
  }

  /**
   * Reads a date's fields in a chosen zone, so the same instant can be checked as local or as
   * Tokyo time.
   */
  private static Calendar calendar(Date date, TimeZone zone) {
    Calendar calendar = Calendar.getInstance(zone);
    calendar.setTime(date);
    return calendar;
  }

  @Test
  public void nextExecutionTimeFollowsTheLaterOfCompletionAndScheduledTime() {
    CronTrigger trigger = new CronTrigger("1", "hourly", "0 0 * * * *");

    Date now = new Date();
    Date first = trigger.nextExecutionTime(new SimpleTriggerContext());
    Calendar firstCalendar = calendar(first, TimeZone.getDefault());
    // An empty context has no past run, so the first time must lie after now and at most one hour
    // ahead.
    assertTrue(first.after(now) && first.getTime() - now.getTime() <= 3600_000);
    // Both fields are never negative, so a zero sum means minute and second are both zero.
    assertEquals(0, firstCalendar.get(Calendar.MINUTE) + firstCalendar.get(Calendar.SECOND));

    // Scheduled and started at 10:00 but finished at 11:30, so the 11:00 slot is skipped and the
    // next run is 12:00.
    assertEquals(at(5, 12, 0), trigger.nextExecutionTime(new SimpleTriggerContext(at(5, 10, 0), at(5, 10, 0), at(5, 11, 30))));

    // A run started early, before its scheduled full hour: the next time is the full hour after it.
    Date next = trigger.nextExecutionTime(new SimpleTriggerContext(first, now, now));
    assertEquals(first.getTime() + 3600_000, next.getTime());
  }

  @Test
  public void timeZoneConstructorGivesCronTimeInThatZone() {
    TimeZone tokyo = TimeZone.getTimeZone("Asia/Tokyo");
    CronTrigger trigger = new CronTrigger("1", "noon", "0 0 12 * * *", tokyo);
    // The context sits at local midnight, and the next noon is read back on a Tokyo calendar, so
    // the check holds whatever the system zone is.
    Date next = trigger.nextExecutionTime(new SimpleTriggerContext(at(5, 0, 0), at(5, 0, 0), at(5, 0, 0)));
    assertEquals(12, calendar(next, tokyo).get(Calendar.HOUR_OF_DAY));
  }

  @Test
  public void updateTriggerChangesScheduleAndKeepsItOnInvalidExpression() {
    CronTrigger trigger = new CronTrigger("1", "hourly", "0 0 * * * *");
    SimpleTriggerContext context = new SimpleTriggerContext(at(5, 10, 0), at(5, 10, 0), at(5, 10, 0));

    // From a 10:00 context, the new minute-30 expression gives 10:30 instead of 11:00.
    trigger.updateTrigger("0 30 * * * *");
    assertEquals("0 30 * * * *", trigger.getExpression());
    assertEquals(at(5, 10, 30), trigger.nextExecutionTime(context));

    // A rejected expression must leave both the stored expression and the computed time as they
    // were after the last good update.
    try {
      trigger.updateTrigger("not a cron");
      fail("an invalid expression must throw");
    } catch (IllegalArgumentException expected) {
      assertEquals("0 30 * * * *", trigger.getExpression());
      assertEquals(at(5, 10, 30), trigger.nextExecutionTime(context));
    }
  }

  @Test
  public void equalityFollowsTheExpressionNotTheId() {
    CronTrigger trigger = new CronTrigger("1", "a", "0 0 * * * *");
    CronTrigger sameExpression = new CronTrigger("2", "b", "0 0 * * * *");
    // Ids and names differ here, yet the triggers are equal and hash alike.
    assertEquals(trigger, sameExpression);
    assertEquals(trigger.hashCode(), sameExpression.hashCode());
    assertNotEquals(trigger, new CronTrigger("1", "a", "0 30 * * * *"));
  }

  @Test
  public void monthAndWeekdayCronNumbersSelectThatMonthAndDay() {
    SimpleTriggerContext context = new SimpleTriggerContext(at(5, 0, 0), at(5, 0, 0), at(5, 0, 0));
    // From 5 January, "first of the month at midnight" restricted to the month number lands on 1
    // March only if that number is the one cron reads as March.
    Date inMarch = new CronTrigger("1", "m", "0 0 0 1 " + Month.MARCH.toCronTime() + " *").nextExecutionTime(context);
    assertEquals(Calendar.MARCH, calendar(inMarch, TimeZone.getDefault()).get(Calendar.MONTH));
    Date onSunday = new CronTrigger("1", "w", "0 0 0 * * " + Weekday.SUNDAY.toCronTime()).nextExecutionTime(context);
    assertEquals(Calendar.SUNDAY, calendar(onSunday, TimeZone.getDefault()).get(Calendar.DAY_OF_WEEK));
  }
}
