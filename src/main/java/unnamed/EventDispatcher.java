/*
 * Broadcasts a message to every registered Handler, posting from the given executor. UrlDispatcher
 * uses the shared single-thread executor.
 */
package unnamed;

import android.os.Handler;
import java.util.List;
import java.util.concurrent.*;

public class EventDispatcher {
	/**
	 * Copy-on-write, so a handler can register while a broadcast iterates the list.
	 */
	static final List<Handler> HANDLERS = new CopyOnWriteArrayList<>();

	public static void register(Handler handler) { HANDLERS.add(handler); }

	static void dispatch(int type, Object obj, Executor executor) {
		executor.execute(() -> HANDLERS.forEach(handler -> handler.obtainMessage(type, obj).sendToTarget()));
	}
}

class UrlDispatcher {
	static void dispatch(int type, String url) { EventDispatcher.dispatch(type, url, TaskExecutor.get()); }
}
