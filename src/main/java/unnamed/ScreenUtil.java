/*
 * Screen width scaled by ratio and truncated: 1080 × 0.7 gives 756.
 */
package unnamed;

class ScreenUtil {
	static int widthByRatio(android.content.Context context, float ratio) {
		return (int) (context.getResources().getDisplayMetrics().widthPixels * ratio);
	}
}
