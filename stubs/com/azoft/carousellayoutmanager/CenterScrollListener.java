// Stand-in for the carousel layout manager library's CenterScrollListener. Its centring only
// applies to that library's carousel layout manager, which this app does not use, so it does
// nothing on other layout managers.
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;

public class CenterScrollListener extends RecyclerView.OnScrollListener {
}
