/*
 * Shares one main-thread CallbackExecutor for task callbacks.
 */
package app.tasks;

import app.exec.CallbackExecutor;

public final class TaskExecutors {

    public static final CallbackExecutor defaultExecutor = new CallbackExecutor();
}
