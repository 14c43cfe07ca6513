/*
 * Receives the overlay's view right after it is added.
 */
package unnamed;

public interface FloatViewBinder {
	void bindFlowView(android.view.View view);
}
