/*
 * Full-screen translucent dialog with no title bar that shows a loading layout and spins its icon
 * with a rotation animation loaded from resources.
 */
package com.talvovex.kidcreator.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talvovex.kidcreator.R;

public class LoadingDialog extends Dialog {

	public LoadingDialog(final Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.setContentView(R.layout.loadingdialog);
        // Back presses and outside touches do not close it, so the code that shows it must also
        // dismiss it.
        this.setCancelable(false);
        final View img = this.findViewById(R.id.loadIcon);
        final Animation rotation = 
        	AnimationUtils.loadAnimation(context, R.anim.infinityrotation);
        img.startAnimation(rotation);
    }

	
}
