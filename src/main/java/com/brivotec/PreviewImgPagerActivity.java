/*
 * Shows a swipeable pager of local images held in a view model, with share, save and delete
 * actions for the page on screen. onCreate reads the launch intent into the view model, fills the
 * pager adapter from the view model's list, and keeps viewModel.position in step with the pager
 * through a page callback. Sharing a "pic" source sends the file's Uri directly. Other shares and
 * saves check storage permission, decode a Bitmap off the main thread, and then insert it into the
 * media store or write it to a file. Delete asks for confirmation, removes the item from the list
 * and the adapter, and posts an EventMessage.
 */
package com.brivotec;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.brivotec.cam.newhope.R;
import com.hw.adapter.PreviewImageAdapter;
import com.hw.bean.LocalImgInfo;
import com.hw.databinding.ActivityPreviewImgPagerBinding;
import com.hw.fragment.DeleteMediaFileFragment;
import com.hw.view.dialog.PromotDialogManager;
import com.hw.viewmodel.PreviewImageViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class PreviewImgPagerActivity extends BaseActivity implements View.OnClickListener,
        EasyPermissions.PermissionCallbacks {

    /**
     * Holds the image list, source type and current index; every "current picture" lookup in this
     * class goes through viewModel.position.
     */
    public PreviewImageViewModel viewModel;
    /**
     * Keeps the latest bitmap-load subscription so onDestroy can dispose it and stop a late result
     * from calling back into the closed screen.
     */
    public Disposable disposable;

    public PreviewImageAdapter adapter;

    //滑动到的page位置变化的监听
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        // The position must be written before the refresh, because refreshPageInfo reads the
        // current picture through viewModel.position.
        @Override
        public void onPageSelected(int position) {//刷新当前页的信息
            viewModel.position = position;
            refreshPageInfo();
        }
    };
    /**
     * Title bar view found outside the binding; it shows the date of the current picture.
     */
    public TextView id_title_tv;


    public ActivityPreviewImgPagerBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_img_pager;
    }

    @Override
    public void initViews() {
    }

    public void leftClick(View view) {
        closeActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Scoped to this activity through the Android view model factory, so the view model can
        // use the Application.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(PreviewImageViewModel.class);

        super.onCreate(savedInstanceState);

        id_title_tv = findViewById(R.id.id_title_tv);

        // Binds to the already-inflated ll_content view, which must be in the content view after
        // super.onCreate, or findViewById returns null.
        binding = ActivityPreviewImgPagerBinding.bind(findViewById(R.id.ll_content));

        //从Intent中解析参数，并赋值到ViewModel
        viewModel.readIntent(getIntent());

        //根据来源类型来确定底部按钮的显示
        if ("pic".equals(viewModel.sourceType)) {
            binding.saveText.setVisibility(View.GONE);
            binding.deleteText.setVisibility(View.VISIBLE);
        } else {
            binding.saveText.setVisibility(View.VISIBLE);
            binding.deleteText.setVisibility(View.GONE);
        }


        adapter = new PreviewImageAdapter();
        binding.viewPager.setAdapter(adapter);
        this.adapter.setItems(viewModel.localPicInfoList);

        // The callback is registered before the jump below, so a selection the pager reports there
        // also updates viewModel.position.
        binding.viewPager.registerOnPageChangeCallback(this.pageChangeCallback);//添加滑动到的page位置变化的监听
        binding.viewPager.setCurrentItem(viewModel.position, false);

        // Explicit refresh in case the pager reports no page selection, for example when the start
        // index is already the pager's current item.
        refreshPageInfo();

        binding.shareText.setOnClickListener(this);
        binding.deleteText.setOnClickListener(this);
        binding.saveText.setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (disposable != null) {
            disposable.dispose();
        }

        binding.viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);//移除滑动到的page位置变化的监听
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The ids are those of the bound shareText, saveText and deleteText views.
        if (id == R.id.tv_share) {
            onShareClicked();
        } else if (id == R.id.tv_save) {
            processWithStoragePermission(false);
        } else if (id == R.id.tv_delete) {
            showDeleteDialog();
        }
    }

    public final void onShareClicked() {
        // A "pic" source shares its stored file or Uri as is; other sources are first decoded to a
        // Bitmap, which needs the permission path.
        if ("pic".equals(viewModel.sourceType)) {
            shareImage();
        } else {
            processWithStoragePermission(true);
        }
    }

    /**
     * 处理（保存图片 和 分享） 兼容 androdi 10 和 低版本
     *
     * @param isShare 是否是分享
     */
    public final void processWithStoragePermission(boolean isShare) {
        // Above API 29 no WRITE_EXTERNAL_STORAGE check is made; at 29 and below the permission is
        // requested with code 100 when missing.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {//高于10
            loadBitmap(isShare);
        } else {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                loadBitmap(isShare);
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.need_storage_permission_tip), 100, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    public final void loadBitmap(boolean isShare) {
        // With no current picture nothing happens and no loading dialog is shown.
        if (viewModel.getCurrentPicInfo() == null) {
            return;
        }
        showLoadingDialog(getString(R.string.dealing), true);

        // The file is decoded on the io scheduler and handled on the main thread; doOnNext and
        // doOnError do the work, so the subscriber's success consumer is empty and its error
        // consumer only prints the trace.
        disposable = new BitmapLoadObservable(this, viewModel.getCurrentPicInfo().getFilePath())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(bitmap -> {
                    dispatchBitmap(isShare, bitmap);
                })
                .doOnError(throwable -> {
                    showLoadFailure(isShare, throwable);
                })
                .subscribe(Functions.emptyConsumer(), Throwable::printStackTrace);
    }

    public final void showLoadFailure(boolean isShare, Throwable throwable) {
        // Failure closes the loading dialog that loadBitmap opened; the toast text depends on
        // whether the user was sharing or saving.
        hideLoadingDialog();
        if (isShare) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.operate_fial));
        } else {
            ToastUtil.showToast(getActivityContext(), getString(R.string.download_fail));
        }

    }

    public final void dispatchBitmap(boolean isShare, Bitmap bitmap) {
        if (isShare) {
            shareBitmap(bitmap);
        } else {
            saveBitmap(bitmap);
        }

    }

    public final void showDeleteDialog() {
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getString(R.string.tip));
        builder.setMessage(getString(R.string.delete_ipc_pic));
        // Confirm goes to onDeleteConfirmed; cancel only dismisses.
        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm), (dialog, which) -> {
            onDeleteConfirmed(dialog, which);
        });
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    public final void onDeleteConfirmed(DialogInterface dialog, int which) {
        // Guards the later remove(position) against an index past the end of the list.
        if (viewModel.position < viewModel.localPicInfoList.size()) {
            deleteCurrentPic();
        }

        dialog.dismiss();
    }

    //删除当前页面显示的图片
    private void deleteCurrentPic() {
        ArrayList<Long> ids = new ArrayList<>();

        if (viewModel.getCurrentPicInfo() == null) {
            return;
        }

        // Only the current picture's id is passed, so one item is deleted per confirmation.
        ids.add(viewModel.getCurrentPicInfo().getId());
        DeleteMediaFileFragment.show(this, 0, ids, new DeleteMediaFileFragment.DeleteCallback() {
            @Override
            public void call(List<Long> deleteIds) {
                // The index is captured before the list shrinks. The view model list is emptied
                // first, and when it becomes empty the activity closes without touching the
                // adapter.
                int position = viewModel.position;
                viewModel.localPicInfoList.remove(position);

                ToastUtil.showToast(getActivityContext(), getString(R.string.delete_success));
                // EventMessage 102 carries the removed index; after a save the same code carries
                // null.
                EventBus.getDefault().post(new EventMessage(102, position));

                if (viewModel.localPicInfoList.isEmpty()) {
                    closeActivity();
                    return;
                }

                //从adapter中删除position位置的图片
                adapter.removeItem(position);

                // Clamps the index when the last page was removed. With 3 items at position 2, the
                // list drops to 2, so position becomes 1 and the counter reads "2/2". Deleting
                // position 0 leaves it at 0, which now shows the former second item.
                if (position >= viewModel.localPicInfoList.size()) {
                    viewModel.position = viewModel.localPicInfoList.size() - 1;//删除最后一个的话，要多减1
                }

                //更新界面信息
                refreshPageInfo();
            }

            @Override
            public void onCancel(List deleteIds) {

            }
        });
    }

    //刷新底部信息
    public void refreshPageInfo() {
        // The subtitle prefers subPicName and falls back to the time. The counter is 1-based:
        // position 0 of 5 reads "1/5".
        LocalImgInfo localPic = viewModel.getCurrentPicInfo();
        if (localPic == null) {
            return;
        }

        id_title_tv.setText(localPic.getDate());
        if (TextUtils.isEmpty(localPic.getSubPicName())) {
            binding.timeText.setText(localPic.getTime());
        } else {
            binding.timeText.setText(localPic.getSubPicName());
        }

        String info = String.format(Locale.getDefault(), "%d/%d", (viewModel.position + 1), viewModel.localPicInfoList.size());
        binding.pageInfoText.setText(info);
    }


    //调用分享组件分享当前照片
    public final void shareImage() {
        // 设置分享内容
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri uri;
        LocalImgInfo localPic = viewModel.getCurrentPicInfo();

        if (localPic == null) {
            return;
        }

        // With no stored Uri string, a content Uri is built from the file path through the
        // FileProvider authority; otherwise the stored string is parsed.
        if (TextUtils.isEmpty(localPic.getFileUriStr())) {
            File imageFile = new File(localPic.getFilePath());
            // 使用FileProvider获取图片的Uri
            uri = FileProvider.getUriForFile(getActivityContext(), "com.brivotec.cam.newhope.fileprovider", imageFile);
        } else {
            uri = Uri.parse(localPic.getFileUriStr());
        }

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/*");

        // 传递内容给分享组件
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));
    }

    //分享bitmap
    public final void shareBitmap(Bitmap bitmap) {
        // Closes the dialog from loadBitmap before any early return.
        hideLoadingDialog();
        if (viewModel.getCurrentPicInfo() == null) {
            return;
        }

        String fileName = viewModel.getCurrentPicInfo().getPictureName();
        if (TextUtils.isEmpty(fileName)) {
            // Fallback name made from the current time in milliseconds plus ".jpg".
            fileName = System.currentTimeMillis() + ".jpg";
        }


        // 调用保存图片的方法并获取Uri
        String imagePath = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, fileName, "");
        if (imagePath != null && !imagePath.isEmpty()) {
            Uri uri = Uri.parse(imagePath);
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("image/*");
            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(Intent.createChooser(sendIntent, "分享"));
        } else {
            ToastUtil.showToast(getActivityContext(), getString(R.string.operate_fial));
        }

    }

    // 保存文件
    public final void saveBitmap(Bitmap bitmap) {
        if (viewModel.getCurrentPicInfo() == null) {
            return;
        }

        Uri fileUri = AppUtils.createSaveUri(getActivityContext(), viewModel.getCurrentPicInfo().getPictureName(), "image/jpeg", "com.brivotec.cam.newhope", "mpic");
        String fs = UriPathResolver.resolve(getActivityContext(), fileUri);
        // Splits the resolved path at the last slash: "/a/b/c.jpg" gives dir "/a/b/" and name
        // "c.jpg"; with no slash, i is -1, so dir is "" and the name is the whole string.
        int i = fs.lastIndexOf("/");
        String dir = fs.substring(0, i + 1);
        String fileName = fs.substring(i + 1);

        boolean result = BitmapFileSaver.save(dir, fileName, bitmap);

        if (result) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.download_pic_success));
            EventBus.getDefault().post(new EventMessage(102, null));

            // Opens the saved file with request code 1000.
            AppUtils.openFile(this, fs, 1000);
        } else {
            ToastUtil.showToast(getActivityContext(), getString(R.string.download_fail));
        }

        hideLoadingDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Nothing resumes after a grant, so the user must tap share or save again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a "don't ask again" denial leads to the dialog that sends the user to app settings;
        // an ordinary denial does nothing more.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(getString(R.string.need_storage_permission_tip))
                    .setPositiveButton(R.string.go_to_set)
                    .setNegativeButton(com.hw.ad.R.string.cancel)
                    .setTitle(R.string.tip)
                    .build()
                    .show();
        }
    }

}
