package f.l.a.listeners;

import android.content.DialogInterface;

import java.io.File;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final CreationDeleteClickListener parent;

    public DeleteConfirmListener(CreationDeleteClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File file = new File(parent.adapter.items.get(parent.position));
        // The row is removed only when the file existed and is deleted. A path that is already
        // gone, or a file that cannot be deleted, leaves the list unchanged.
        if (file.exists() && file.delete()) {
            parent.adapter.items.remove(parent.position);
            parent.adapter.notifyItemRangeRemoved(parent.position, 1);
            parent.adapter.notifyDataSetChanged();
        }
    }
}
