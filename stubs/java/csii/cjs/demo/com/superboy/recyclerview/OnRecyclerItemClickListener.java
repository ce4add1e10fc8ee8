// Stand-in for the menu editor library's OnRecyclerItemClickListener (csii.cjs.demo.com.superboy.recyclerview),
// written from the app's implementation only: a click on a grid item, with the item, its id and its position.
package csii.cjs.demo.com.superboy.recyclerview;

import android.view.View;

public interface OnRecyclerItemClickListener<T> {

    void onItemClick(View view, T item, int favId, int position);
}
