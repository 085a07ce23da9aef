// Stand-in for the Tasks library's direct executor (generated name w3.h, "TaskExecutors.DIRECT"):
// runs each command at once on the calling thread.
package w3;

import java.util.concurrent.Executor;

/** Direct executor: {@code execute} runs the command immediately on the caller's thread. */
public enum h implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
