package unnamed;

final class UrlDispatcher {
	static void dispatch(int type, String url) { EventDispatcher.dispatch(type, url, TaskExecutor.get()); }
}
