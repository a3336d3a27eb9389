/*
 * Gives a Spring Trigger an id and a name; subclasses set both protected fields, and the getters
 * return them unchanged.
 */
package com.sylavan.springscheduling;

import org.springframework.scheduling.Trigger;

/**
 * A Spring trigger with an id and a name.
 */
public abstract class BaseTrigger implements Trigger {

  protected String id;

  protected String name;

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }
}
