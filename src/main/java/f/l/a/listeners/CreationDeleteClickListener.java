/*
 * Handles the delete button on a creations-list row by asking for confirmation first. The Yes
 * handler deletes the file at this row's position, and the No handler only dismisses the dialog.
 */
package f.l.a.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.bellara.vidmaster.R;
import com.bellara.vidmaster.adapter.CreationListAdapter;

public class CreationDeleteClickListener implements View.OnClickListener {

    public final CreationListAdapter adapter;
    public final int position;

    public CreationDeleteClickListener(CreationListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context, R.style.Dialog);
        builder.setTitle("Delete Video")
                .setMessage("Are you sure you want to delete?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DeleteConfirmListener(this))
                .setNegativeButton(android.R.string.no, new DeleteCancelListener(this));
        builder.create().show();
    }
}
