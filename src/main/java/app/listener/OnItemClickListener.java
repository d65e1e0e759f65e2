/*
 * Reports a tap on an item as its position and view.
 */
package app.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
