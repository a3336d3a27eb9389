/*
 * A job body that doJob runs with a map of named parameters.
 */
package com.sylavan.springscheduling.task;

import java.util.Map;

public interface Worker {

  void doJob(Map<String, Object> jobParams);
}
