// Stand-in for HMS's task result (com.huawei.hmf.tasks.Task), here always already finished.
package com.huawei.hmf.tasks;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    /** A finished task: successful when exception is null. */
    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    /** The result, or null when the task failed. */
    public TResult getResult() {
        return result;
    }

    /** Why the task failed, or null when it succeeded. */
    public Exception getException() {
        return exception;
    }
}
