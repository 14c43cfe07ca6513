package unnamed;

public final class UrlDispatcher {
    public static void dispatch(int type, String url) { EventDispatcher.dispatch(type, url, TaskExecutor.get()); }
}
