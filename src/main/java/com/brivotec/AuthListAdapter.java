/*
 * Binds a list of AuthInfo records to list rows that show the avatar, nickname, id and permission
 * level, and forwards delete and select taps to an AuthItemListener. Each row is built once per
 * position and kept in viewCache instead of being recycled through the convertView argument. Each
 * getView call then rebinds that row. The adapter keeps the caller's list object, and update
 * replaces its contents in place before asking the list to refresh.
 */
package com.brivotec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.cam.newhope.R;
import com.hw.bean.AuthInfo;

import java.util.HashMap;
import java.util.List;

public class AuthListAdapter extends BaseAdapter {
    public Context context;
    public List<AuthInfo> authList;
    public AuthItemListener listener;
    /**
     * Maps a boxed position to its inflated row view. Entries are only ever added, so the map
     * keeps every position shown and survives update calls.
     */
    public HashMap viewCache = new HashMap();

    public AuthListAdapter(Context context, List<AuthInfo> list, AuthItemListener authItemListener) {
        this.context = context;
        this.authList = list;
        this.listener = authItemListener;
    }

    /**
     * Static accessors used by the anonymous click listeners inside getView.
     */
    public static AuthItemListener getListener(AuthListAdapter adapter) {
        return adapter.listener;
    }

    public static List getAuthList(AuthListAdapter adapter) {
        return adapter.authList;
    }

    public interface AuthItemListener {
        void onDelete(AuthInfo authInfo);

        void onSelect(AuthInfo authInfo);
    }

    @Override
    public int getCount() {
        return this.authList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the AuthInfo, so callers that need the record must
        // index authList.
        return Integer.valueOf(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // The convertView argument is ignored. A view is inflated only the first time a position
        // is requested, and later calls reuse the cached view and its ViewHolder from the tag.
        if (this.viewCache.get(i) == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the row root's XML layout parameters are not
            // resolved against the list.
            view = LayoutInflater.from(this.context).inflate(R.layout.auth_list_item, (ViewGroup) null);
            ViewHolder.setAvatarView(viewHolder, (ImageView) view.findViewById(R.id.list_image));
            ViewHolder.setDeleteButton(viewHolder, (ImageView) view.findViewById(R.id.id_delete));
            ViewHolder.setNickNameText(viewHolder, (TextView) view.findViewById(R.id.nick_name));
            ViewHolder.setArtistText(viewHolder, (TextView) view.findViewById(R.id.artist));
            ViewHolder.setLevelText(viewHolder, (TextView) view.findViewById(R.id.level));
            this.viewCache.put(i, view);
            view.setTag(viewHolder);
        } else {
            view = (View) this.viewCache.get(i);
            viewHolder = (ViewHolder) view.getTag();
        }
        // Null or empty avatar URLs fall back to the default image; otherwise Glide loads the URL
        // with full disk caching and the alpha_in transition.
        if (this.authList.get(i).getAvatar() != null && !this.authList.get(i).getAvatar().equals("")) {
            Glide.with(this.context).load(this.authList.get(i).getAvatar()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).transition(GenericTransitionOptions.with(R.anim.alpha_in)).into(ViewHolder.getAvatarView(viewHolder));
        } else {
            ViewHolder.getAvatarView(viewHolder).setImageResource(R.mipmap.ic_default_avatar);
        }
        // Listeners are reattached on every bind and capture the position, so the AuthInfo is read
        // from authList at click time rather than at bind time.
        ViewHolder.getDeleteButton(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                AuthListAdapter.getListener(AuthListAdapter.this).onDelete((AuthInfo) AuthListAdapter.getAuthList(AuthListAdapter.this).get(i));
            }
        });
        view.findViewById(R.id.all_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                AuthListAdapter.getListener(AuthListAdapter.this).onSelect((AuthInfo) AuthListAdapter.getAuthList(AuthListAdapter.this).get(i));
            }
        });
        ViewHolder.getNickNameText(viewHolder).setText(this.context.getString(R.string.nick_name) + this.authList.get(i).getNickName());
        ViewHolder.getArtistText(viewHolder).setText(this.context.getString(R.string.hw_id) + this.authList.get(i).getHwId());
        // Level 0 maps to with_no_auth, levels 1, 2 and 3 map to the first three share permission
        // strings, and 16 maps to the fourth. Any other value leaves the text untouched, so a
        // cached row keeps the label it showed before.
        if (this.authList.get(i).getLevel() == 0) {
            ViewHolder.getLevelText(viewHolder).setText(this.context.getString(R.string.with_no_auth));
        } else {
            int level = this.authList.get(i).getLevel();
            if (level == 1) {
                ViewHolder.getLevelText(viewHolder).setText(this.context.getString(R.string.share_permission_1));
            } else if (level == 2) {
                ViewHolder.getLevelText(viewHolder).setText(this.context.getString(R.string.share_permission_2));
            } else if (level == 3) {
                ViewHolder.getLevelText(viewHolder).setText(this.context.getString(R.string.share_permission_3));
            } else if (level == 16) {
                ViewHolder.getLevelText(viewHolder).setText(this.context.getString(R.string.share_permission_4));
            }
        }
        return view;
    }

    /**
     * Clears and refills the list passed to the constructor, so the caller's list changes too.
     * Passing that same list here would leave it empty, because clear runs before addAll.
     */
    public void update(List<AuthInfo> list) {
        this.authList.clear();
        this.authList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the five child views of one row so binding can reuse them, reached through static
     * getters and setters.
     */
    public static class ViewHolder {
        public TextView levelText;
        public TextView artistText;
        public ImageView deleteButton;
        public TextView nickNameText;
        public ImageView avatarView;

        public static void setNickNameText(ViewHolder viewHolder, TextView textView) {
            viewHolder.nickNameText = textView;
        }

        public static void setAvatarView(ViewHolder viewHolder, ImageView imageView) {
            viewHolder.avatarView = imageView;
        }

        public static void setArtistText(ViewHolder viewHolder, TextView textView) {
            viewHolder.artistText = textView;
        }

        public static void setDeleteButton(ViewHolder viewHolder, ImageView imageView) {
            viewHolder.deleteButton = imageView;
        }

        public static TextView getLevelText(ViewHolder viewHolder) {
            return viewHolder.levelText;
        }

        public static TextView getNickNameText(ViewHolder viewHolder) {
            return viewHolder.nickNameText;
        }

        public static void setLevelText(ViewHolder viewHolder, TextView textView) {
            viewHolder.levelText = textView;
        }

        public static TextView getArtistText(ViewHolder viewHolder) {
            return viewHolder.artistText;
        }

        public static ImageView getAvatarView(ViewHolder viewHolder) {
            return viewHolder.avatarView;
        }

        public static ImageView getDeleteButton(ViewHolder viewHolder) {
            return viewHolder.deleteButton;
        }
    }
}
