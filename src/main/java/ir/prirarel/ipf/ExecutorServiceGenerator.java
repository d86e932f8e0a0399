/*
 * Runs a Callable on its own new single-thread executor, printing and swallowing any exception and
 * discarding the result.
 */
package ir.prirarel.ipf;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorServiceGenerator {


    /**
     * @param callable Caller function
     */
    public void executeService(Callable callable) {

        ExecutorService service = Executors.newSingleThreadExecutor();

        service.execute(
                () -> {
                    try {
                        callable.call();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The task shuts its own executor down once it finishes, so its thread does
                    // not linger after the single job.
                    service.shutdown();
                }
        );

    }
}
