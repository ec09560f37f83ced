/*
 * Handles the No button of the delete prompt. It only dismisses the dialog and leaves both the
 * file and the list untouched.
 */
package f.l.a.listeners;

import android.content.DialogInterface;

public class DeleteCancelListener implements DialogInterface.OnClickListener {
    public DeleteCancelListener(CreationDeleteClickListener creationDeleteClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
