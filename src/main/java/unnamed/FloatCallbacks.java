/*
 * Hooks a floating window reports: creation result, visibility, touch and drag.
 */
package unnamed;

public interface FloatCallbacks {
	void onCreateResult(boolean created);
	void show();
	void hide();
	void dismiss();
	void onTouch();
	void onDrag();
	void onDragEnd();
}
