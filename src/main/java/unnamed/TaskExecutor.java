package unnamed;

import java.util.concurrent.*;

public final class TaskExecutor {
	static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

	public static ExecutorService get() { return EXECUTOR; }
}
