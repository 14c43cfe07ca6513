package unnamed;

public final class ScreenUtil {
    public static int widthByRatio(android.content.Context context, float ratio) {
        return (int) (context.getResources().getDisplayMetrics().widthPixels * ratio);
    }
}
