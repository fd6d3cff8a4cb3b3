/*
 * Click handler that dismisses the dialog in MessageDialog's static field, then clears it; does
 * nothing if none is showing.
 */
package com.bririlio.HandsFreeNotesLib;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {

	@Override
	public void onClick(View view) {
		if(MessageDialog.dialog !=null && MessageDialog.dialog.isShowing()){
			MessageDialog.dialog.dismiss();
			MessageDialog.dialog = null;
		}
	}

}
