/*
 * When the dialog button is pressed, passes the text typed into the given EditText to the
 * activity's addText. The text is read at click time, so an empty field passes an empty string.
 */
package com.talvovex.kidcreator;

import android.content.DialogInterface;
import android.widget.EditText;

class TextInputConfirmListener implements DialogInterface.OnClickListener {
	final GameActivity activity;
	private final EditText input;

	TextInputConfirmListener(GameActivity activity, EditText input) {
		this.activity = activity;
		this.input = input;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.addText(input.getText().toString());
	}
}
