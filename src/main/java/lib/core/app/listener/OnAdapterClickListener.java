/*
 * BaseRecyclerAdapter calls this on a row tap with the row view, position and element.
 */
package lib.core.app.listener;

import android.view.View;

public interface OnAdapterClickListener<T> {

    void Click(View v, int pos, T item);
}
