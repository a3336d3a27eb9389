package com.sylavan.springscheduling.cronBuilder.model;

/**
 * Common interface for all field definitions.
 */
public interface FieldDefinition {

  /**
   * Returns the current {@code FieldDefinition} in form of a valid cron expression.
   *
   * @return The cron expression
   */
  String toExpression();

  /**
   * Returns {@code true} if the {@code FieldDefinition} is valid for the given field, {@code false} otherwise.
   *
   * @param cronField The field class that specifies the valid values
   * @return true if valid, false otherwise.
   */
  boolean isValid(Class<?> cronField);
}
