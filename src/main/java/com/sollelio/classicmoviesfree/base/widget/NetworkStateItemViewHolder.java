package com.sollelio.classicmoviesfree.base.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The loading footer row at the end of a list; it shows a progress bar and binds no data.
 */
public class NetworkStateItemViewHolder extends RecyclerView.ViewHolder {

    public NetworkStateItemViewHolder(View itemView) {
        super(itemView);
    }
}
