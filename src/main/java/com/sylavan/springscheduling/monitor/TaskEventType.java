package com.sylavan.springscheduling.monitor;

/**
 * Kinds of task events; constant names are used as spelled.
 */
public enum TaskEventType {
  UNKNOW,

  START,

  COMPELETE,

  FAIL,

  PAUSE,

  RESUME;
}
