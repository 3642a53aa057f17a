// Stand-in for the unserved data-binding runtime (android.databinding:adapters): ViewBindingAdapter.
package android.databinding.adapters;

import android.view.View;

public class ViewBindingAdapter {

    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
