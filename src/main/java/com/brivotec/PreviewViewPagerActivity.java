/*
 * Shows a swipeable full-screen preview of a list of local images or media passed in the launching
 * Intent, with a date and time title, a page counter and actions to delete, save, share or go
 * back. initViews reads the Intent extras, builds the pager and creates handler3. Background save
 * and share threads report to handler3 by message code, so toasts, the loading dialog and the
 * share chooser run on the main thread. The field position holds the current index: onPageSelected
 * updates it, and updatePageInfo, clickSave, clickShare and the delete flow read picList at that
 * index. Storage permission for saving goes through EasyPermissions, with results forwarded from
 * onRequestPermissionsResult.
 */
package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.brivotec.cam.newhope.R;
import com.hw.adapter.PreviewViewPagerAdapter;
import com.hw.bean.LocalImgInfo;
import com.hw.fragment.DeleteMediaFileFragment;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.view.photoview.HackyViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PreviewViewPagerActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * Intent "Type" value; when it equals picType the screen is in picture mode, which hides save
     * and shares the stored file directly instead of a decoded bitmap.
     */
    public String type;
    public ArrayList<LocalImgInfo> picList = new ArrayList<>();
    public RelativeLayout titleBar;
    /**
     * Index of the page being shown, kept in step with the pager by onPageSelected and reset by
     * the delete flow; it indexes picList in every action.
     */
    public int position;
    public TextView ipcNameView;
    public TextView timeTextView;
    public TextView exitButton;
    public TextView saveButton;
    public TextView pageInfoView;
    public String picType = "pic";
    /**
     * Created in initViews on the main thread, so background threads post results here before
     * touching views; codes are 100/-100 for save and 101/-101 for share.
     */
    public Handler handler3;
    /**
     * Display name for the gallery entry created when sharing; the share thread sets it just
     * before it sends code 101.
     */
    public String pictureName = "";
    /**
     * Overlay image that receives each page's loaded drawable; it is hidden one second after
     * start.
     */
    public ImageView imageView;

    public HackyViewPager viewPager;
    public PreviewViewPagerAdapter pagerAdapter;
    public RequestManager requestManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_viewpager;
    }

    @Override
    public void initViews() {
        requestManager = Glide.with(getActivityContext());
        imageView = findViewById(com.hw.ad.R.id.image);
        ipcNameView = findViewById(R.id.id_ipc_name);
        timeTextView = findViewById(R.id.id_time);
        pageInfoView = findViewById(R.id.tvPageInfo);
        viewPager = findViewById(com.hw.ad.R.id.view_pager);
        exitButton = findViewById(R.id.btnExitSys);
        saveButton = findViewById(R.id.btnSave);//保存到本地
        // Position defaults to 0 when absent, and the list is read back as a serialized ArrayList
        // of LocalImgInfo.
        position = getIntent().getIntExtra("Position", 0);
        type = getIntent().getStringExtra("Type");
        picList = (ArrayList<LocalImgInfo>) getIntent().getSerializableExtra("LocalPicInfoList");

        titleBar = findViewById(R.id.id_titlebar);
        setupViews();
        // The listener is attached after setupViews, so the initial setCurrentItem there does not
        // reach onPageSelected, and setupViews calls updatePageInfo itself for the first page.
        viewPager.setOnPageChangeListener(this);
        java.util.Timer timer = new Timer();
        // The TimerTask runs on the Timer's own thread, so the visibility change is posted back
        // with runOnUiThread.
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setVisibility(View.GONE);
                    }
                });
            }
        };

        timer.schedule(task, 1000);//1s后隐藏图片

        handler3 = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Every message ends a background operation, so the loading dialog is dismissed
                // before the code is examined.
                hideLoadingDialog();
                if (msg.what == 100) { // 下载成功
                    ToastUtil.showToast(getActivityContext(), getString(R.string.download_success));
                    // Event 102 is posted with no payload after a save; the delete flow posts the
                    // same code with the removed index.
                    EventBus.getDefault().post(new EventMessage(102, null));
                } else if (msg.what == -100) { //下载失败

                    ToastUtil.showToast(getActivityContext(), getString(R.string.download_fail));
                }
                if (msg.what == 101) { // 分享图片
                    // Falls back to a name built from the current time in milliseconds plus
                    // ".jpg".
                    if (pictureName == null) {
                        pictureName = System.currentTimeMillis() + ".jpg";
                    }
                    // The bitmap from the share thread is first inserted into the system image
                    // collection, and the content URI string returned is what gets shared; a null
                    // or empty result means the insert did not happen.
                    String imgUrl = MediaStore.Images.Media.insertImage(getContentResolver(),
                            (Bitmap) msg.obj, pictureName, "");
                    if (imgUrl == null || imgUrl.isEmpty()) {
                        //保存至相册失败
                        ToastUtil.showToast(getActivityContext(), getString(R.string.operate_fial));
                    } else {
                        Uri uri = Uri.parse(imgUrl);
                        Intent it = new Intent();
                        it.setAction(Intent.ACTION_SEND);
                        it.setType("image/*");
                        it.putExtra(Intent.EXTRA_STREAM, uri);
                        Intent shareIntent = Intent.createChooser(it, "分享");
                        startActivity(shareIntent);
                    }
                } else if (msg.what == -101) {//分享失败
                    ToastUtil.showToast(getActivityContext(), getString(R.string.share_fail));
                }
            }
        };
    }

    public final void setupViews() {
        // The comparison is against "pic"; any other Type value gets the save button instead of
        // the exit button.
        if (type.equals(picType)) {
            saveButton.setVisibility(View.GONE);//保存图标隐藏
            exitButton.setVisibility(View.VISIBLE);//退出图标显示
        } else {
            saveButton.setVisibility(View.VISIBLE);//保存图标显示
            exitButton.setVisibility(View.GONE);//退出图标隐藏
        }
        // Fills the counter and title and starts loading the first image before the adapter
        // exists, because the page listener is not attached yet.
        updatePageInfo(position);
        // The adapter shares requestManager with updatePageInfo, so pager pages and the overlay
        // load through the same Glide request manager tied to this activity.
        pagerAdapter = new PreviewViewPagerAdapter(getActivityContext(), picList, requestManager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(position);

        findViewById(com.hw.ad.R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeActivity();
            }
        });
    }

    /**
     * Refreshes the counter, date and time labels for the given index and loads that entry into
     * the overlay image, showing the loading dialog until Glide reports ready or failed. For index
     * 2 in a list of five the counter reads "3/5". Any exception, such as an index past the list,
     * is printed, and the labels may be left partly updated.
     */
    private void updatePageInfo(int position) {
        try {
            String pageInfo = position + 1 + "/" + picList.size();
            pageInfoView.setText(pageInfo);
            ipcNameView.setText(picList.get(position).getDate());
            timeTextView.setText(picList.get(position).getTime());
            showLoadingDialog(getString(R.string.dealing), true);
            Uri uri = null;
            // An empty URI string means the entry has only a file path, so Glide loads the path;
            // otherwise the parsed content URI is used.
            if (!picList.get(position).getFileUriStr().equals("")) {
                uri = Uri.parse(picList.get(position).getFileUriStr());
            }
            // Disk caching of all variants means swiping back to a page need not decode again; on
            // error Glide shows load_fail, and onLoadFailed still closes the dialog.
            requestManager.load(uri == null ? picList.get(position).getFilePath() : uri).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().fitCenter()
                            .error(R.drawable.load_fail)).into(new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    showDrawable((Drawable) resource, transition);
                }

                public void showDrawable(Drawable drawable, Transition transition) {
                    imageView.setImageDrawable(drawable);
                    hideLoadingDialog();
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    hideLoadingDialog();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation, then deletes the entry at the current position by its id through
     * deleteMedia; cancelling only closes the dialog.
     */
    public void clickDelete(View view) {
        try {
            PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
            builder.setTitle(getString(R.string.tip));
            builder.setMessage(getString(R.string.delete_ipc_pic));
            builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Reads the activity field at confirm time, not when the dialog opened, so a
                    // swipe while the dialog is up changes which entry is deleted; the size check
                    // keeps the index inside picList.
                    int position = PreviewViewPagerActivity.this.position;
                    if (position < picList.size()) {
                        deleteMedia(picList.get(position).getId());
                    }
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        } catch (Throwable throwable) {
        }
    }

    /**
     * Copies the current image into a new media entry on a worker thread and reports through
     * handler3 with 100 or -100.
     */
    public void clickSave(View view) {
        // Up to API 29 (Q), writing needs WRITE_EXTERNAL_STORAGE; on newer versions the check is
        // skipped. When a request is made the method returns, and since onPermissionsGranted does
        // nothing, the user must tap save again.
        if (!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            EasyPermissions.requestPermissions(
                    (Activity) getActivityContext(),
                    getString(R.string.need_storage_permission_tip),
                    100,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return;
        }
        try {
            showLoadingDialog(getString(R.string.dealing), false);
            // Creates the destination entry named after the current picture, then resolves it to a
            // filesystem path for ImageSaveTask.
            Uri imageCollection = AppUtils.createMediaUri(getActivityContext(), picList.get(position).getPictureName(), "image/jpeg", "com.brivotec.cam.newhope", "mpic");
            String path = UriPathResolver.getPath(getActivityContext(), imageCollection);
            // Splits the path at the last slash: "/a/b/c.jpg" gives the directory "/a/b/" and the
            // name "c.jpg".
            String fileUrl = path.substring(0, path.lastIndexOf("/") + 1);
            String fileName = path.substring(path.lastIndexOf("/") + 1);
            ImageSaveTask imageSaveTask = new ImageSaveTask(getApplicationContext(), picList.get(position).getFilePath(), fileName, fileUrl, new ImageSaveTask.SaveCallback() {
                @Override
                public void onSuccess(Bitmap bitmap) {
                    Message message = new Message();
                    message.what = 100;
                    handler3.sendMessage(message);
                }

                @Override
                public void onFailure() {
                    Message message = new Message();
                    message.what = -100;
                    handler3.sendMessage(message);
                }
            });
            new Thread(imageSaveTask).start();
        } catch (Exception e) {
            // Any failure while preparing the destination is reported like a failed save.
            handler3.sendEmptyMessage(-100);
        }
    }

    /**
     * Picture mode shares the stored file at once. Other modes decode the image to a bitmap on a
     * worker thread and hand it to handler3 as code 101, which stores it and opens the chooser.
     */
    public void clickShare(View view) {
        try {
            if (type.equals(picType)) {
                Intent it = new Intent(Intent.ACTION_SEND);
                Uri uri = null;
                // Prefers the stored content URI; with an empty one, the file path is wrapped by
                // FileProvider under this app's authority so the receiving app can read it.
                if (!picList.get(viewPager.getCurrentItem()).getFileUriStr().equals("")) {
                    uri = Uri.parse(picList.get(viewPager.getCurrentItem()).getFileUriStr());
                } else {
                    File file = new File(picList.get(viewPager.getCurrentItem()).getFilePath());
                    uri = FileProvider.getUriForFile(getActivityContext(), "com.brivotec.cam.newhope.fileprovider", file);
                }
                it.putExtra(Intent.EXTRA_STREAM, uri);
                it.setType("image/*");
                startActivity(Intent.createChooser(it, getString(R.string.share_to)));
            } else {
                showLoadingDialog(getString(R.string.dealing), false);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Message msg = new Message();
                        try {
                            Uri uri = null;
                            if (!picList.get(position).getFileUriStr().equals("")) {
                                uri = Uri.parse(picList.get(position).getFileUriStr());
                            }
                            // Glide's blocking get() waits for a full-resolution decode, which is
                            // why this runs on its own thread rather than the main one.
                            Bitmap bitmap = Glide.with(getActivityContext()).
                                    asBitmap().
                                    load(uri == null ? picList.get(position).getFilePath() : uri).
                                    into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();

                            msg.what = 101;
                            msg.obj = bitmap;
                            // Set before sendMessage so the handler sees the current picture's
                            // name when it inserts the bitmap.
                            pictureName = picList.get(position).getPictureName();
                            handler3.sendMessage(msg);
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                            // Any failure, including a bad index or a decode error, sends -101, so
                            // the handler closes the dialog and shows the share-failed toast.
                            msg.what = -101;
                            handler3.sendMessage(msg);
                        }
                    }
                }).start();
            }

        } catch (Throwable throwable) {
        }
    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog; an ordinary denial leaves the user on
        // this screen to try save again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).
                    setRationale(getString(R.string.need_storage_permission_tip)).setPositiveButton(R.string.go_to_set).
                    setNegativeButton(com.hw.ad.R.string.cancel).
                    setTitle(R.string.tip).build().show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stores the new index before refreshing so later actions act on the visible page.
        this.position = position;
        updatePageInfo(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Passes a one-element id list to DeleteMediaFileFragment; its call callback updates the list
     * and the pager after the deletion.
     */
    public final void deleteMedia(Long id) {
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(id);
        DeleteMediaFileFragment.show(this, 0, ids, new DeleteMediaFileFragment.DeleteCallback() {
            @Override
            public void call(List<Long> ids) {
                // Removes by the current position, not by the returned ids; event 102 carries that
                // removed index to listeners.
                picList.remove(position);
                ToastUtil.showToast(getActivityContext(), getString(R.string.delete_success));
                EventBus.getDefault().post(new EventMessage(102, position));
                // Deleting the last remaining entry closes the preview.
                if (picList.size() == 0) {
                    closeActivity();
                    return;
                }
                // An index past the end wraps to the first entry; otherwise the same index now
                // shows the following item. With three entries, deleting index 2 leaves two and
                // moves to 0, while deleting index 0 keeps 0 and shows the former second entry.
                if (picList.size() <= position) {
                    position = 0;
                } else {
                    int n = picList.size() - 1;
                }
                // The adapter is given the list again and the labels are refreshed explicitly,
                // since setCurrentItem to an unchanged index may not fire onPageSelected.
                pagerAdapter.setItems(picList);
                updatePageInfo(position);
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onCancel(List<Long> ids) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions dispatch request code 100 to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
