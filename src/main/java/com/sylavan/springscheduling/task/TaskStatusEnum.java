package com.sylavan.springscheduling.task;

/**
 * States a task can be in.
 */
public enum TaskStatusEnum {
  UNKNOW,

  WAITING,

  RUNNING,

  PAUSED,

  COMPLETED,

  FAILED;
}
