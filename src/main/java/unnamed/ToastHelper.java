/*
 * Shows a short toast using the application context.
 */
package unnamed;

import android.widget.Toast;
import com.github.tvbox.osc.base.App;

class ToastHelper {
	static void show(String text) { Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show(); }
}
