/*
 * View.OnClickListener under its own name; ClickUtils.viewClick takes this type.
 */
package lib.core.app.listener;

import android.view.View;

public interface OnViewClickListener extends View.OnClickListener {

    @Override
    void onClick(View v);
}
