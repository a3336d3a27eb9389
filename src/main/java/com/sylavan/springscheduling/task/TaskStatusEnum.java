package com.sylavan.springscheduling.task;

/**
 * States a task can be in; names are used as spelled.
 */
public enum TaskStatusEnum {
  UNKNOW,

  WAITING,

  RUNNING,

  PAUSED,

  COMPLETED,

  FAILED;
}
