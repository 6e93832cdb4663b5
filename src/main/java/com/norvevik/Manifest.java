package com.norvevik;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Kept as a compile-time constant so code can check this permission name without typing the
   * string.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.example.jobapp.permission.JPUSH_MESSAGE";
  }
}
