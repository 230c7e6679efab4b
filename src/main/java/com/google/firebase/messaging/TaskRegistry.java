/*
 * Holds a map of pending tasks, guarded by the instance lock, alongside the executor supplied at
 * construction for running callbacks.
 */
package com.google.firebase.messaging;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import java.util.concurrent.Executor;

public final class TaskRegistry {
  @GuardedBy("this")
  public final ArrayMap pendingTasks = new ArrayMap();
  public final Executor callbackExecutor;

  public TaskRegistry(Executor executor) {
    this.callbackExecutor = executor;
  }
}
