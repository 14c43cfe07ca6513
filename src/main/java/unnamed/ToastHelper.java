package unnamed;

import android.widget.Toast;
import com.github.tvbox.osc.base.App;

public final class ToastHelper {
    public static void show(String text) { Toast.makeText(App.instance, text, Toast.LENGTH_SHORT).show(); }
}
