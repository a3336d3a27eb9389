/*
 * Receives task events through a single notificate callback.
 */
package com.sylavan.springscheduling.monitor;

public interface Monitor {

  void notificate(TaskEvent taskEvent);
}
