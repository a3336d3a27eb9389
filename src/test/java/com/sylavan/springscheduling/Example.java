/*
 * Reads a cron expression from the arguments and exits with the parse error if CronTrigger rejects
 * it. On a thread pool scheduler, each run wraps the worker's job between START and COMPELETE
 * events sent to a console monitor. The main thread sleeps seven seconds, then shuts the scheduler
 * down.
 */
package com.sylavan.springscheduling;

import java.time.LocalTime;
import java.util.Collections;

import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

import com.sylavan.springscheduling.monitor.Monitor;
import com.sylavan.springscheduling.monitor.TaskEvent;
import com.sylavan.springscheduling.monitor.TaskEventType;
import com.sylavan.springscheduling.task.Worker;

/**
 * Runs a worker on a cron trigger for a few seconds, reporting each run to a monitor.
 */
public class Example {

  public static void main(String[] args) throws InterruptedException {
    // Arguments are joined with spaces, so the six cron fields can be passed as separate words;
    // with no arguments the job runs every two seconds.
    String expression = args.length > 0 ? String.join(" ", args) : "*/2 * * * * *";
    CronTrigger trigger;
    try {
      trigger = new CronTrigger("example-1", "Example", expression);
    } catch (IllegalArgumentException e) {
      System.err.println(e.getMessage());
      return;
    }
    Monitor monitor = event -> System.out.println(LocalTime.now() + " event " + event.getType() + " of " + event.getTaskId());
    Worker worker = params -> System.out.println(LocalTime.now() + " doJob " + params);

    ThreadPoolTaskScheduler scheduler = new ThreadPoolTaskScheduler();
    // The scheduler must be initialized before schedule is called.
    scheduler.initialize();
    scheduler.schedule(() -> {
      monitor.notificate(new TaskEvent(trigger.getId(), TaskEventType.START));
      worker.doJob(Collections.singletonMap("greeting", "hello"));
      monitor.notificate(new TaskEvent(trigger.getId(), TaskEventType.COMPELETE));
    }, trigger);
    System.out.println("Scheduled " + trigger.getName() + " on \"" + trigger.getExpression() + "\"");
    // With the default expression this allows about three or four runs before shutdown.
    Thread.sleep(7000);
    scheduler.shutdown();
  }
}
