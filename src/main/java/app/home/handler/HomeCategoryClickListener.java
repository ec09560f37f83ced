/*
 * Carries the response handler, and through it the home fragment, together with the parsed
 * CategoryList. CategoryClickListener reaches both by casting the adapter's listener to this type.
 */
package app.home.handler;

import app.category.adapter.CategoryAdapter;
import app.category.data.CategoryList;

public class HomeCategoryClickListener implements CategoryAdapter.OnCategoryClickListener {
    public final HomeCategoryResponseHandler handler;
    public final CategoryList categoryList;

    public HomeCategoryClickListener(HomeCategoryResponseHandler handler, CategoryList categoryList) {
        this.handler = handler;
        this.categoryList = categoryList;
    }
}
