/*
 * Finds when a task should next run from a cron expression, using a Spring CronSequenceGenerator
 * held as mutable state. The constructors and updateTrigger always replace the generator and the
 * stored expression together, so getExpression matches what nextExecutionTime uses. Equality,
 * hashing and text all come from the generator.
 */
package com.sylavan.springscheduling;

import java.util.Date;
import java.util.TimeZone;

import org.springframework.scheduling.TriggerContext;
import org.springframework.scheduling.support.CronSequenceGenerator;

public class CronTrigger extends BaseTrigger {

  private CronSequenceGenerator sequenceGenerator;

  private String expression;

  public CronTrigger(String id, String name, String cronExpression) {
    this.expression = cronExpression;
    this.sequenceGenerator = new CronSequenceGenerator(cronExpression);
    this.id = id;
    this.name = name;
  }

  public CronTrigger(String id, String name, String cronExpression, TimeZone timeZone) {
    this.expression = cronExpression;
    this.sequenceGenerator = new CronSequenceGenerator(cronExpression, timeZone);
    this.id = id;
    this.name = name;
  }

  public void updateTrigger(String cronExpression) {
    this.sequenceGenerator = new CronSequenceGenerator(cronExpression);
    this.expression = cronExpression;
  }

  public void updateTrigger(String cronExpression, TimeZone timeZone) {
    this.sequenceGenerator = new CronSequenceGenerator(cronExpression, timeZone);
    this.expression = cronExpression;
  }

  public String getExpression() {
    return expression;
  }

  @Override
  public Date nextExecutionTime(TriggerContext triggerContext) {
    // Starts from the last completion, but if the run finished before its scheduled time, the
    // search starts from the later scheduled time.
    Date date = triggerContext.lastCompletionTime();
    if (date != null) {
      Date scheduled = triggerContext.lastScheduledExecutionTime();
      if (scheduled != null && date.before(scheduled)) {
        date = scheduled;
      }
    } else {
      // With no completed run yet, the next match after the current time is returned.
      date = new Date();
    }

    return this.sequenceGenerator.next(date);
  }

  @Override
  public boolean equals(Object other) {
    // Id and name are ignored: triggers with equal generators are equal.
    return (this == other
        || (other instanceof CronTrigger && this.sequenceGenerator.equals(((CronTrigger) other).sequenceGenerator)));
  }

  @Override
  public int hashCode() {
    return this.sequenceGenerator.hashCode();
  }

  @Override
  public String toString() {
    return this.sequenceGenerator.toString();
  }
}
