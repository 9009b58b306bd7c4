/*
 * Callback that receives the position of the item the user clicked.
 */
package com.evritro.dqx.callback;

public interface OnItemClickListener {

    void onItemClick(int position);
}
