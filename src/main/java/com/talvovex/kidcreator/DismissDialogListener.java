/*
 * Click handler that only dismisses the dialog; the activity passed to the constructor is ignored.
 */
package com.talvovex.kidcreator;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
	DismissDialogListener(GameActivity activity) {

	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
