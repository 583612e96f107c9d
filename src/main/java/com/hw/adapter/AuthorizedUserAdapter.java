/*
 * Lists the users authorized on a device: one AuthInfo row per user with avatar, nick name, id and
 * permission level. The delete and edit-level icons are registered as child click targets. convert
 * does a full bind: it loads the avatar through Glide with full disk caching and a fade-in, puts
 * each label string before the nick name and id, then calls updateLevelText. A partial refresh
 * carrying payload 100 reruns only the level text and the edit icon's visibility. A level change
 * therefore needs no full rebind.
 */
package com.hw.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivotec.cam.newhope.R;
import com.hw.bean.AuthInfo;

import java.util.List;

public class AuthorizedUserAdapter extends BaseQuickAdapter<AuthInfo, BaseViewHolder> {

    public AuthorizedUserAdapter() {
        super(R.layout.item_authorized_user);
        // Taps on these two icons reach the adapter's child-click listener, not the row's item
        // click.
        addChildClickViewIds(R.id.iv_delete_auth, R.id.iv_edit_level);
    }

    /**
     * Maps the level to a label. Levels 1 to 3 each have their own string, 4 and 16 share one, and
     * any other value gets the no-auth string. A level of -1 also hides the label, so its text is
     * set but not shown.
     */
    public final void updateLevelText(AuthInfo item, BaseViewHolder helper) {
        int level = item.getLevel();
        helper.setGone(R.id.tv_level, level == -1);
        int levelStringId;
        switch (level) {
            case 1:
                levelStringId = R.string.share_permission_1;
                break;
            case 2:
                levelStringId = R.string.share_permission_2;
                break;
            case 3:
                levelStringId = R.string.share_permission_3;
                break;
            case 4:
            case 16:
                levelStringId = R.string.share_permission_4;
                break;
            default:
                levelStringId = R.string.with_no_auth;
                break;
        }
        helper.setText(R.id.tv_level, getContext().getString(levelStringId));
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AuthInfo item) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        ImageView avatar = helper.getView(R.id.iv_avatar);

        Glide.with(avatar).load(item.getAvatar())
                .placeholder(R.mipmap.ic_default_avatar)
                .apply(options)
                .transition(GenericTransitionOptions.with(R.anim.alpha_in))
                .into(avatar);
        helper.setText(R.id.tv_nick_name, getContext().getString(R.string.nick_name) + item.getNickName());
        helper.setText(R.id.tv_hw_id, getContext().getString(R.string.hw_id) + item.getHwId());
        updateLevelText(item, helper);
        // The edit icon follows the same -1 rule as the level label, so a row with level -1 shows
        // neither of them.
        helper.setGone(R.id.iv_edit_level, item.getLevel() == -1);
    }

    /**
     * A payload of 100 refreshes only the level text and edit icon and leaves the avatar and names untouched. If
     * no 100 is present, the payloads go to the base class.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, AuthInfo item, @NonNull List<?> payloads) {
        // Stays true unless some payload equals 100. Several 100 payloads just repeat the same
        // refresh.
        boolean isUpdate = true;
        for (Object p : payloads) {
            if (p instanceof Integer && (int) p == 100) {
                updateLevelText(item, helper);
                helper.setGone(R.id.iv_edit_level, item.getLevel() == -1);
                isUpdate = false;
            }
        }

        if (isUpdate) {
            super.convert(helper, item, payloads);
        }
    }
}
