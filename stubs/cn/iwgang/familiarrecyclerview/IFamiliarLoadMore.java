// Stand-in for cn.iwgang.familiarrecyclerview.IFamiliarLoadMore (FamiliarRecyclerView library, not served here):
// a load-more footer view that FamiliarRefreshRecyclerView switches between idle and loading.
package cn.iwgang.familiarrecyclerview;

import android.view.View;

public interface IFamiliarLoadMore {
    View getView();

    boolean isLoading();

    void showIdle();

    void showLoading();
}
