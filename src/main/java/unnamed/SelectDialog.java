package unnamed;

import android.app.AlertDialog;
import android.content.*;
import java.util.*;

final class SelectDialog extends AlertDialog.Builder {
	boolean selectable;

	SelectDialog(Context context) { super(context); }

	void setTip(String tip) { setTitle(tip); }

	<T> void setAdapter(DialogInterface.OnClickListener callback, Comparator<T> diff, List<T> list, int selected) {
		CharSequence[] items = new CharSequence[list.size()];
		for (int i = 0; i < items.length; i++) items[i] = list.get(i).toString();
		DialogInterface.OnClickListener listener = (dialog, which) -> {
			if (selected >= 0 && diff.compare(list.get(which), list.get(selected)) == 0) dialog.dismiss();
			else callback.onClick(dialog, which);
		};
		if (selectable) setSingleChoiceItems(items, selected, listener);
		else setItems(items, listener);
	}
}
