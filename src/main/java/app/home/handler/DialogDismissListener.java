/*
 * Closes the given dialog on tap. The HomeFragment passed to the constructor is neither stored nor
 * used.
 */
package app.home.handler;

import android.app.Dialog;
import android.view.View;

import com.bellara.vidmaster.fragment.HomeFragment;

public class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(HomeFragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
