// Stand-in for the AmbilWarna colour picker (not served by any registry): an AlertDialog with a list
// of colours; OK reports the chosen colour, Cancel reports nothing chosen.
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;

public class AmbilWarnaDialog {
	static final String[] COLOR_NAMES = { "red", "green", "blue", "yellow", "cyan", "magenta", "white",
			"gray", "black" };

	private final AlertDialog dialog;
	private int color;

	/**
	 * This offers only these nine named colours, not AmbilWarna's HSV picker. A colour outside the
	 * list leaves no row checked, and OK then reports it unchanged.
	 */
	public AmbilWarnaDialog(Context context, int color, final OnAmbilWarnaListener listener) {
		this.color = color;
		int checked = -1;
		for (int i = 0; i < COLOR_NAMES.length; i++) {
			if (Color.parseColor(COLOR_NAMES[i]) == color) {
				checked = i;
			}
		}
		dialog = new AlertDialog.Builder(context)
				.setSingleChoiceItems(COLOR_NAMES, checked, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						AmbilWarnaDialog.this.color = Color.parseColor(COLOR_NAMES[which]);
					}
				})
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						listener.onOk(AmbilWarnaDialog.this, AmbilWarnaDialog.this.color);
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						listener.onCancel(AmbilWarnaDialog.this);
					}
				})
				.create();
	}

	public void show() {
		dialog.show();
	}

	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}
}
