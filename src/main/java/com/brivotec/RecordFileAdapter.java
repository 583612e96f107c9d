/*
 * Backs an expandable list of recorded files, where each group is a LocalFileKeyStatus whose
 * getKey() looks up an ArrayList of RecordFileInfo in the TreeMap. Every child getter resolves its
 * row through that same key lookup. Each child row shows the file name, its size and a video-frame
 * thumbnail loaded with Glide, and its clicks go to the RecordActionListener with group and child
 * positions. Selection state lives on the data objects: children hold status codes 2 (unchecked)
 * and 3 (checked), and a group checkbox pushes its state into all of its children before
 * redrawing.
 */
package com.brivotec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivotec.cam.newhope.R;
import com.hw.bean.RecordFileInfo;
import com.hw.dao.LocalFileKeyStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class RecordFileAdapter extends BaseExpandableListAdapter {

    public Context context;
    public RecordActionListener actionListener;
    /**
     * Group order sets group positions, and each group's key must map to a list in recordsByGroup,
     * because every lookup casts and dereferences the result directly.
     */
    public List groupList;
    public TreeMap recordsByGroup;
    public int childLayoutId;
    /**
     * Index 0 is drawn for a collapsed group and index 1 for an expanded one.
     */
    public int[] groupIndicators = new int[]{R.mipmap.group_down, R.mipmap.group_up};
    /**
     * Shows the group checkboxes; only the three-argument update changes it.
     */
    public boolean selectionMode;

    /**
     * With this constructor recordsByGroup stays null, so neither update method will assign data.
     */
    public RecordFileAdapter() {
    }

    public RecordFileAdapter(Context context, List groupList, TreeMap recordsByGroup, int childLayoutId, RecordActionListener actionListener) {
        this.groupList = groupList;
        this.recordsByGroup = recordsByGroup;
        this.context = context;
        this.childLayoutId = childLayoutId;
        this.actionListener = actionListener;
    }

    // 检查文件是否为可读取的视频文件
    public final boolean isPlayableVideo(File file) {
        // Returns true only for an existing, non-empty, readable file whose lowercased name ends
        // in .mp4, .avi, .mov or .3gp, so "CLIP.MP4" passes and "clip.mkv" does not.
        if (file == null || !file.exists()) {
            return false;
        }

        // 检查文件是否有效
        if (file.length() <= 0) {
            return false;
        }

        // 检查文件读取权限
        if (!file.canRead()) {
            return false;
        }

        // 检查文件扩展名
        String fileName = file.getName().toLowerCase();
        return fileName.endsWith(".mp4") ||
                fileName.endsWith(".avi") ||
                fileName.endsWith(".mov") ||
                fileName.endsWith(".3gp");
    }



    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Resolves the group's key to its list, then indexes that list by child position.
        return ((ArrayList) recordsByGroup.get(((LocalFileKeyStatus) groupList.get(groupPosition)).getKey()))
                .get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored, so listeners and image
        // loads are set up afresh for each bind.
        final RelativeLayout childView = (RelativeLayout) View.inflate(context, childLayoutId, null);

        // title
        final RecordFileInfo info = (RecordFileInfo) ((ArrayList) recordsByGroup.get(((LocalFileKeyStatus) groupList.get(groupPosition))
                .getKey())).get(childPosition);
        TextView txt = (TextView) childView.findViewById(R.id.file_title);
        txt.setText(info.getFileName());

        // size
        TextView sizeTxt = (TextView) childView.findViewById(R.id.size_text);
        // getSize() is read as kilobytes, so 2048 shows as 2.00MB. The raw kilobyte figure is
        // shown only when the size is under 1024.
        double sizeVal = info.getSize() / 1024.0;
        // The locale from AppUtils.getLocale() decides the decimal separator in the formatted
        // figure.
        String sizeStr = String.format(AppUtils.getLocale(), "%.2f", sizeVal) + "MB";
        if(sizeVal < 1){
            // For example, a size of 512 gives 0.5, so the row reads "512KB" rather than "0.50MB".
            sizeStr = info.getSize() + "KB";
        }
        sizeTxt.setText(context.getString(R.string.record_file_size)+ sizeStr);

        //设置文件快照
        childView.findViewById(R.id.id_right_img).setVisibility(View.GONE);
        ImageView imageView = childView.findViewById(R.id.list_image);
        String rtspUrl = info.getRtspUrl();
        // Uses contains rather than endsWith, so "clip.mp4?t=1" also qualifies; any other URL
        // leaves the image view as the layout set it.
        if(rtspUrl.contains(".mp4") || rtspUrl.contains(".mkv"))
        {
            // Only these three prefixes are loaded as remote URLs; anything else is treated as a
            // local file path.
            if (rtspUrl.startsWith("http://") ||
                    rtspUrl.startsWith("https://") ||
                    rtspUrl.startsWith("rtsp://")) {

                // 网络视频：使用URL直接加载
                RequestOptions options = new RequestOptions()
                        .frame(100000)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_temp_video)
                        .error(R.drawable.bg_temp_video);

                // The options above request the frame at 100000 microseconds (0.1 s), and
                // DiskCacheStrategy.ALL keeps both the source data and the decoded bitmap on disk.
                Glide.with(context)
                        .asBitmap()
                        .load(rtspUrl)
                        .apply(options)
                        .into(new CustomViewTarget(imageView) {
                            // A cleared request puts the placeholder back, so the view stops showing
                            // the released bitmap.
                            @Override
                            public void onResourceCleared(@Nullable Drawable placeholder) {
                                imageView.setImageDrawable(placeholder);
                            }
                            // A plain helper, not an override, called from onResourceReady.
                            protected void showBitmap(Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                imageView.setImageBitmap(bitmap);
                            }
                            @Override
                            public void onResourceReady(Object resource, Transition transition) {
                                // The target is declared raw, so the resource arrives as Object
                                // and must be cast back to Bitmap.
                                Bitmap bitmap = (Bitmap)resource;
                                showBitmap(bitmap, (Transition<? super Bitmap>) transition);
                            }
                            // Clears any partial result by showing the same video placeholder used
                            // for errors.
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // 加载失败显示默认图片
                                imageView.setImageResource(R.drawable.bg_temp_video);
                            }
                        });
            } else {
                //这里当为本地路径时就使用Uri获取
                File snapshotFile = new File(rtspUrl);
                //加载本地视频
                if(isPlayableVideo(snapshotFile)){
                    // A local ".mkv" path passes the contains check above but fails
                    // isPlayableVideo, so it gets the placeholder in the else branch.
                    try {
                        // Goes through getFileUri, which tries a FileProvider content Uri before
                        // falling back to a file Uri.
                        Uri videoUri = getFileUri(context, snapshotFile);
                        // Frame 0 takes the first frame, and no disk cache strategy is set here,
                        // unlike the remote branch.
                        RequestOptions options = new RequestOptions()
                                .frame(0)
                                .centerCrop()
                                .placeholder(R.drawable.bg_temp_video)
                                .error(R.drawable.bg_temp_video);

                        Glide.with(context)
                                .asBitmap()
                                .load(videoUri)
                                .apply(options)
                                .into(imageView);
                    } catch (Exception e) {
                        // 使用默认图片
                        imageView.setImageResource(R.drawable.bg_temp_video);
                    }
                }else{
                    // Missing, empty, unreadable or unlisted-extension files get the placeholder
                    // directly.
                    imageView.setImageResource(R.drawable.bg_temp_video);
                }

            }
        }

        // delete button
        childView.findViewById(R.id.id_delete_text).setVisibility(View.VISIBLE);

        // Deletion is left to the listener; the adapter itself changes no data here.
        childView.findViewById(R.id.id_delete_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.delete(groupPosition, childPosition);
            }
        });

        // check box
        CheckBox chooseAll = (CheckBox) childView.findViewById(R.id.id_choose_all);
        // Status 0 hides the box, 2 shows it unchecked and 3 shows it checked; any other value
        // shows it without changing its checked state.
        if (info.getStatus() == 0) {
            chooseAll.setVisibility(View.GONE);
        } else {
            chooseAll.setVisibility(View.VISIBLE);
            if (info.getStatus() == 2) {
                chooseAll.setChecked(false);
            } else if (info.getStatus() == 3) {
                chooseAll.setChecked(true);
            }
        }
        // Writes the new state back to the record without notifying the adapter, so the next bind
        // shows the same checked state.
        chooseAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                info.setStatus(cb.isChecked() ? 3 : 2);
            }
        });

        // Long press marks this child checked (3) before calling select, and returning true
        // consumes the event so the click listener does not also fire.
        childView.findViewById(R.id.id_left_view).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                info.setStatus(3);
                actionListener.select(groupPosition, childPosition);
                return true;
            }
        });
        childView.findViewById(R.id.id_left_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.open(groupPosition, childPosition);
            }
        });

        return childView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same key lookup as getChild, so the count matches the list that getChild
        // indexes.
        return ((ArrayList) recordsByGroup.get(((LocalFileKeyStatus) groupList.get(groupPosition)).getKey())).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        LinearLayout groupLayout = (LinearLayout) View.inflate(context, R.layout.arm_reco_group_layout, null);
        // layout
        RelativeLayout layout = (RelativeLayout) groupLayout.findViewById(R.id.group_layout);
        // group title
        TextView groupTitle = (TextView) groupLayout.findViewById(R.id.group_title);
        // group state
        ImageView img = (ImageView) groupLayout.findViewById(R.id.group_state);
        // The group header shows the map key itself.
        groupTitle.setText(((LocalFileKeyStatus) groupList.get(groupPosition)).getKey());

        CheckBox chooseAll = (CheckBox) groupLayout.findViewById(R.id.id_choose_all_f);
        if (selectionMode) {
            chooseAll.setVisibility(View.VISIBLE);
        } else {
            chooseAll.setVisibility(View.GONE);
        }
        // The box shows the group's stored flag, which the click handler below keeps in step with
        // its children.
        chooseAll.setChecked(((LocalFileKeyStatus) groupList.get(groupPosition)).isStatus());
        chooseAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                // Sets every child in the group to 3 or 2, so checking a group of five marks all
                // five as 3; notifyDataSetChanged then rebinds the child rows so their boxes
                // match.
                for (RecordFileInfo norfil : ((ArrayList<RecordFileInfo>) recordsByGroup.get(((LocalFileKeyStatus) groupList.get(groupPosition)).getKey()))) {
                    norfil.setStatus(cb.isChecked() ? 3 : 2);
                }
                ((LocalFileKeyStatus) groupList.get(groupPosition)).setStatus(cb.isChecked());
                notifyDataSetChanged();
            }
        });

        // Picks the indicator from groupIndicators: index 1 when expanded, index 0 when collapsed.
        if (isExpanded) {
            img.setBackgroundResource(groupIndicators[1]);
        } else {
            img.setBackgroundResource(groupIndicators[0]);
        }

        // A title click is handed to toggleGroup; the adapter does not expand or collapse the
        // group itself.
        groupLayout.findViewById(R.id.title_g).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                actionListener.toggleGroup(groupPosition);
            }
        });

        return groupLayout;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 使用 FileProvider 获取 URI
     */
    public final Uri getFileUri(Context context, File file) {
        // The authority is the package name plus ".fileprovider". getUriForFile throws if the file
        // lies outside the provider's configured paths, and that case falls back to a plain file
        // Uri.
        try {
            // 使用 FileProvider 获取 URI
            return FileProvider.getUriForFile(
                    context,
                    context.getPackageName() + ".fileprovider", // 需要在 AndroidManifest 中配置
                    file
            );
        } catch (Exception e) {
            e.printStackTrace();
            // 备用方案：直接使用文件路径 URI（可能在某些情况下不工作）
            return Uri.fromFile(file);
        }
    }

    public void update(List<LocalFileKeyStatus> tempList, TreeMap<String, ArrayList<RecordFileInfo>> tempMapSort) {
        // Does nothing while recordsByGroup is null, and leaves selectionMode unchanged.
        if (recordsByGroup != null) {
            groupList = tempList;
            recordsByGroup = tempMapSort;
            notifyDataSetChanged();
        }
    }

    /**
     * Same null guard as the two-argument update, but also sets selectionMode before redrawing.
     */
    public void update(List<LocalFileKeyStatus> tempList, TreeMap<String, ArrayList<RecordFileInfo>> tempMapSort, boolean selectionMode) {
        if (recordsByGroup != null) {
            groupList = tempList;
            recordsByGroup = tempMapSort;
            this.selectionMode = selectionMode;
            notifyDataSetChanged();
        }
    }

    /**
     * Every callback gets the row's group and child positions as used by getChild.
     */
    public interface RecordActionListener {
        void delete(int groupPosition, int childPosition);

        void toggleGroup(int groupPosition);

        void select(int groupPosition, int childPosition);

        void open(int groupPosition, int childPosition);
    }


}
