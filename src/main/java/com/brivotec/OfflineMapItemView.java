/*
 * Builds and drives one row of an offline-map city list. The constructor inflates the row layout,
 * and bindCity fills in name and size, then posts the city's state and completion code to the
 * handler. The handler passes them to applyProgress, which toggles a progress bar and picks the
 * status text, color and icon. Tapping the status icon checks connectivity, then either pauses and
 * restarts the manager or starts a download by city name, and updates the status line with the
 * outcome. The state field, set from outside through setState, changes how several city states are
 * drawn.
 */
package com.brivotec;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.map3d.R;
import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.DownloadProgressView;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;

public class OfflineMapItemView implements View.OnClickListener {
    public Context context;
    public View itemView;
    public OfflineMapCity city;
    public OfflineMapManager manager;
    public TextView nameText;
    public TextView sizeText;
    public TextView statusText;
    public int state = 0;
    public ImageView statusIcon;
    public DownloadProgressView progressView;
    /**
     * arg1 carries the city state and arg2 the completion code; any exception while updating the
     * views is printed, not rethrown, so one bad update does not stop later messages.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int cityState = message.arg1;
            int completeCode = message.arg2;
            try {
                OfflineMapItemView.applyProgress(OfflineMapItemView.this, cityState, completeCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * initViews runs before manager is assigned, so nothing reached from it can use manager.
     */
    public OfflineMapItemView(Context context, OfflineMapManager offlineMapManager) {
        this.context = context;
        initViews();
        this.manager = offlineMapManager;
    }

    public final void initViews() {
        // Inflated with no parent; callers get the row through getItemView and attach it
        // themselves.
        View view = View.inflate(this.context, R.layout.amap_map3d_offlinemap_child, null);
        this.itemView = view;
        this.progressView = (DownloadProgressView) view.findViewById(R.id.amap_map3d_progress);
        TextView textView = (TextView) this.itemView.findViewById(R.id.amap_map3d_name);
        this.nameText = textView;
        textView.setText(this.context.getString(R.string.O105492_76));
        TextView textView2 = (TextView) this.itemView.findViewById(R.id.amap_map3d_name_size);
        this.sizeText = textView2;
        textView2.setText(this.context.getString(R.string.O105492_77));
        this.statusIcon = (ImageView) this.itemView.findViewById(R.id.amap_map3d_download_status_image);
        this.statusText = (TextView) this.itemView.findViewById(R.id.amap_map3d_download_progress_status);
        // The status icon is the only view wired to onClick here.
        this.statusIcon.setOnClickListener(this);
    }

    public View getItemView() {
        return this.itemView;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        try {
            // Without a connection the tap only shows a short toast and changes no state.
            if (!NetworkUtils.isNetworkConnected(this.context)) {
                Toast.makeText(this.context, this.context.getString(R.string.O105492_289), Toast.LENGTH_SHORT).show();
                return;
            }
            OfflineMapCity offlineMapCity = this.city;
            if (offlineMapCity == null) {
                return;
            }
            int state = offlineMapCity.getState();
            // started first holds the complete code and is reused below as a success flag: 1 when
            // the download started, 0 after an AMapException.
            int started = this.city.getcompleteCode();
            // City state 0 pauses and restarts the manager and shows the gray label; states 1 and
            // 4 ignore the tap; every other state tries to start a download.
            if (state == 0) {
                synchronized (this) {
                    this.manager.pause();
                    this.manager.restart();
                }
                showUnavailable();
            } else if (state != 1 && state != 4) {
                synchronized (this) {
                    try {
                        this.manager.downloadByCityName(this.city.getCity());
                        started = 1;
                    } catch (AMapException e) {
                        e.printStackTrace();
                        Toast.makeText(this.context, e.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        started = 0;
                    }
                }
                // A started download shows the blue label; an AMapException shows the red failure
                // label after its message was toasted.
                if (started != 0) {
                    showDownloadingStatus();
                } else {
                    showFailed();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Red label visible and icon hidden, used for download errors and failure states.
     */
    public final void showFailed() {
        this.statusText.setVisibility(View.VISIBLE);
        this.statusIcon.setVisibility(View.GONE);
        this.statusText.setTextColor(Color.RED);
        this.statusText.setText(this.context.getString(R.string.O105492_81));
    }

    /**
     * Whatever state holds, the result is the same visible blue label with the icon hidden.
     */
    public final void showDownloadingStatus() {
        if (this.state == 1) {
            this.statusIcon.setVisibility(View.GONE);
            this.statusText.setVisibility(View.VISIBLE);
            this.statusText.setText(this.context.getString(R.string.O105492_28));
            this.statusText.setTextColor(Color.parseColor("#4287ff"));
            return;
        }
        this.statusText.setVisibility(View.VISIBLE);
        this.statusIcon.setVisibility(View.GONE);
        this.statusText.setTextColor(Color.parseColor("#4287ff"));
        this.statusText.setText(this.context.getString(R.string.O105492_28));
    }

    /**
     * Gray label visible with the icon hidden, used for city state 0 and 3.
     */
    public final void showUnavailable() {
        this.statusText.setVisibility(View.VISIBLE);
        this.statusIcon.setVisibility(View.GONE);
        this.statusText.setTextColor(Color.GRAY);
        this.statusText.setText(this.context.getString(R.string.O105492_30));
    }

    public void bindCity(OfflineMapCity offlineMapCity) {
        // A null city leaves the current binding and views untouched.
        if (offlineMapCity == null) {
            return;
        }
        this.city = offlineMapCity;
        this.nameText.setText(offlineMapCity.getCity());
        double size = offlineMapCity.getSize();
        // Bytes become megabytes truncated, not rounded, to two decimals: 5,505,024 bytes gives
        // 5.25, and 1,000 bytes gives 0.0.
        double sizeMb = ((int) (((size / 1024.0d) / 1024.0d) * 100.0d)) / 100.0d;
        // A size that truncates to zero hides the size and icon and returns before any status
        // message is posted, so the status views keep what they showed before.
        if (sizeMb == 0.0d) {
            this.sizeText.setVisibility(View.GONE);
            this.statusIcon.setVisibility(View.GONE);
            return;
        }
        this.sizeText.setText(String.valueOf(sizeMb) + " M");
        int state = this.city.getState();
        int completeCode = this.city.getcompleteCode();
        OfflineMapCity offlineMapCity2 = this.city;
        if (offlineMapCity2 != null) {
            offlineMapCity2.setState(state);
            this.city.setCompleteCode(completeCode);
        }
        // Posting through the handler runs applyProgress later on the handler's looper rather than
        // inline.
        Message message = new Message();
        message.arg1 = state;
        message.arg2 = completeCode;
        this.handler.sendMessage(message);
    }

    public static void applyProgress(OfflineMapItemView offlineMapItemView, int cityState, int completeCode) {
        // The bar shows only while state is 2 and the completion code lies strictly between 3 and
        // 100, so 50 shows it while 3 or 100 hide it.
        if (offlineMapItemView.state == 2 && completeCode > 3 && completeCode < 100) {
            offlineMapItemView.progressView.setVisibility(View.VISIBLE);
            offlineMapItemView.progressView.setProgress(completeCode);
        } else {
            offlineMapItemView.progressView.setVisibility(View.GONE);
        }
        // City state -1 and 101 to 103 end in showFailed; 2 and 3 use the shared helpers; 4 shows
        // a gray label; 6 shows the icon alone; 7 shows label and icon; any unlisted value leaves
        // the status views as they are.
        if (cityState != -1) {
            if (cityState != 0) {
                if (cityState != 1) {
                    if (cityState != 2) {
                        if (cityState != 3) {
                            if (cityState != 4) {
                                if (cityState != 6) {
                                    if (cityState != 7) {
                                        switch (cityState) {
                                            case 101:
                                            case 102:
                                            case 103:
                                                offlineMapItemView.showFailed();
                                                return;
                                            default:
                                                return;
                                        }
                                    }
                                    offlineMapItemView.statusText.setVisibility(View.VISIBLE);
                                    offlineMapItemView.statusIcon.setVisibility(View.VISIBLE);
                                    offlineMapItemView.statusIcon.setImageResource(R.drawable.amap_map3d_down);
                                    offlineMapItemView.statusText.setText(offlineMapItemView.context.getString(R.string.O105492_80));
                                    return;
                                }
                                offlineMapItemView.statusText.setVisibility(View.GONE);
                                offlineMapItemView.statusIcon.setVisibility(View.VISIBLE);
                                offlineMapItemView.statusIcon.setImageResource(R.drawable.amap_map3d_down);
                                return;
                            }
                            offlineMapItemView.statusText.setVisibility(View.VISIBLE);
                            offlineMapItemView.statusIcon.setVisibility(View.GONE);
                            offlineMapItemView.statusText.setText(offlineMapItemView.context.getString(R.string.O105492_31));
                            offlineMapItemView.statusText.setTextColor(Color.parseColor("#898989"));
                            return;
                        }
                        offlineMapItemView.showUnavailable();
                        return;
                    }
                    offlineMapItemView.showDownloadingStatus();
                    return;
                } else if (offlineMapItemView.state != 1) {
                    offlineMapItemView.statusText.setVisibility(View.VISIBLE);
                    offlineMapItemView.statusIcon.setVisibility(View.GONE);
                    offlineMapItemView.statusText.setText(offlineMapItemView.context.getString(R.string.O105492_75));
                    offlineMapItemView.statusText.setTextColor(Color.parseColor("#898989"));
                    return;
                } else {
                    return;
                }
            } else if (offlineMapItemView.state == 1) {
                offlineMapItemView.statusIcon.setVisibility(View.GONE);
                offlineMapItemView.statusText.setText(offlineMapItemView.context.getString(R.string.O105492_29));
                offlineMapItemView.statusText.setTextColor(Color.parseColor("#4287ff"));
                return;
            } else if (offlineMapItemView.city != null) {
                offlineMapItemView.statusText.setVisibility(View.VISIBLE);
                offlineMapItemView.statusText.setText(offlineMapItemView.context.getString(R.string.O105492_29));
                offlineMapItemView.statusIcon.setVisibility(View.GONE);
                offlineMapItemView.statusText.setTextColor(Color.parseColor("#4287ff"));
                return;
            } else {
                return;
            }
        }
        offlineMapItemView.showFailed();
    }
}
