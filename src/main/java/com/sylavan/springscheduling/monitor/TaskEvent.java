/*
 * Carries one task's id and event type, set once by the constructor and read back through the two
 * getters.
 */
package com.sylavan.springscheduling.monitor;

/**
 * An event about one task: its id and what happened.
 */
public class TaskEvent {

  private final String taskId;

  private final TaskEventType type;

  public TaskEvent(String taskId, TaskEventType type) {
    this.taskId = taskId;
    this.type = type;
  }

  public String getTaskId() {
    return taskId;
  }

  public TaskEventType getType() {
    return type;
  }
}
