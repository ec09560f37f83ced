/*
 * Shows categories in a RecyclerView, one row per CategoryItem, with its name and an image. The
 * row at selectedPosition shows the image from the images list at the same index, and every other
 * row shows the item's own icon. A tap goes through CategoryClickListener, which moves
 * selectedPosition, redraws all rows and has the home screen load that category's effects through
 * the listener field.
 */
package app.category.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.category.data.CategoryItem;

import com.bellara.vidmaster.R;
import com.bellara.vidmaster.WrapContentDraweeView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {

    public List<CategoryItem> categories = new ArrayList<>();

    public Context context;

    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first category is
     * highlighted until a tap changes it; CategoryClickListener writes it.
     */
    public int selectedPosition;
    public OnCategoryClickListener listener;
    /**
     * Read by the same index as categories, so it needs an entry for every position that can
     * become selected.
     */
    public ArrayList<String> images = new ArrayList<>();

    public CategoryAdapter(Context context, List<CategoryItem> categorylist, ArrayList<String> imageList) {
        this.context = context;
        this.categories = categorylist;
        this.images = imageList;
        new StringBuilder("Cate_Adapter: ").append(categorylist.size()).toString();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.cat_item_list, null);
        CategoryAdapter.CategoryViewHolder vHolder = new CategoryAdapter.CategoryViewHolder(view);
        return vHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;

        holder.title.setText(categories.get(position).name);
        // Example: with selectedPosition 0, row 0 loads images.get(0) and row 1 loads
        // categories.get(1).icon.
        Glide.with(context).load(selectedPosition == position ? images.get(position) : categories.get(position).icon).into(holder.image);

        // Each bind makes a new listener holding this row's position, so a recycled view reports
        // the row it currently shows.
        holder.button.setOnClickListener(new CategoryClickListener(this, position));

        if (selectedPosition == position) {
            holder.image.setImageURI(images.get(position));
        } else {
            holder.image.setImageURI(categories.get(position).icon);
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public WrapContentDraweeView image;
        public RelativeLayout button;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            ImageView imageView = itemView.findViewById(R.id.img_catid);
            title = itemView.findViewById(R.id.txt_catname);
            button = itemView.findViewById(R.id.btn_category);
            image = itemView.findViewById(R.id.btn_clickcatid);
        }

    }

    /**
     * Declares no methods; CategoryClickListener casts the listener field to
     * HomeCategoryClickListener to reach the fragment and the category data.
     */
    public interface OnCategoryClickListener {
    }
}
