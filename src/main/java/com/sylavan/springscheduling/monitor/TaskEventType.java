package com.sylavan.springscheduling.monitor;

/**
 * Kinds of task events.
 */
public enum TaskEventType {
  UNKNOW,

  START,

  COMPELETE,

  FAIL,

  PAUSE,

  RESUME;
}
