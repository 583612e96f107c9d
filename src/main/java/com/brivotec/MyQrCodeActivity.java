/*
 * Shows the user's own QR code and lets it be saved to the gallery or shared. initViews reads the
 * id, avatar link and nickname from the launching intent, fills the labels and avatar, then builds
 * a code whose text is the Base64 of a prefix joined to the id, with the avatar drawn in its
 * centre. Save and share both render the qr_view layout into a white-backed bitmap. On Android Q
 * and later that bitmap goes into MediaStore as a JPEG titled with the id from the app's user
 * info; before Q it goes into hw_user.png under a dated folder. Share then finds that image again
 * and offers it through a chooser. On Q and below, without write-storage permission, both first
 * show a dialog that asks for it through EasyPermissions.
 */
package com.brivotec;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brivotec.cam.newhope.R;
import com.hw.constant.Constant;
import com.hw.view.dialog.PromotDialogManager;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MyQrCodeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{

    public TextView userNameView;
    public ImageView avatarImageView;
    public ImageView qrCodeImage;
    public TextView hwIdTextView;

    public String nickName;
    public String hwId;
    public String picUrl;

    public View qrView;
    /**
     * Set by saveQrCodeImage just before capture and applied back to the view by captureView after
     * it forces a layout.
     */
    public ViewGroup.LayoutParams layoutParams;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    public void initViews() {
        hwId = getIntent().getStringExtra("hwId");
        picUrl = getIntent().getStringExtra("picUrl");
        if (hwId == null) {
            closeActivity();
        }
        ((TextView) findViewById(R.id.id_title_tv)).setText(R.string.my_qrcode);
        findViewById(R.id.id_title_img_left).setOnClickListener(this::leftClick);
        nickName = getIntent().getStringExtra("nickName");
        userNameView = findViewById(R.id.id_user_name_tv);
        hwIdTextView = findViewById(R.id.id_hw_id);
        hwIdTextView.setText(getString(R.string.hw_id) + " " + hwId);
        userNameView.setText(nickName);
        avatarImageView = findViewById(R.id.id_avatar_img);
        qrCodeImage = findViewById(R.id.id_qr_code);
        // With no picture link the bundled default is used. Otherwise a locally stored avatar file
        // is preferred, and only when its path is empty or the file is absent is the avatar URL
        // from the app's user info loaded through Glide, cropped to a circle.
        if(picUrl == null || picUrl.equals("")) {
            //default profile image
            avatarImageView.setImageResource(R.mipmap.ic_default_avatar1);
        } else {

            String path = Constant.getAvatarPath();
            File file = new File(path);
            if(path.equals("") || !file.exists()) {
                Glide.with(getActivityContext())
                        .load(getAppInfo().getUserInfo().getAvatar())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(avatarImageView);
            } else {
                Bitmap bitmapImg = BitmapFactory.decodeFile(path);
                avatarImageView.setImageBitmap(bitmapImg);
            }
        }
        qrView = findViewById(R.id.qr_view);
        generateQrCode();
    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void clickSave(View view) {
        // The permission dialog appears only when storage permission is missing and the device
        // runs Android Q or lower; newer versions go straight to saving, where it goes through
        // MediaStore.
        if(!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            showPermissionDialog();
        } else  {
            if(!saveQrCodeImage()) {
                ToastUtil.showToast(getActivityContext(), getString(R.string.save_fail));
            } else {
                ToastUtil.showToast(getActivityContext(), getString(R.string.save_success));
                // After a successful save, an event with code 102 is posted on the default
                // EventBus for any subscriber.
                EventBus.getDefault().post(new EventMessage(102, null));
            }
        }
    }


    public void clickShare(View view) {
        if(!EasyPermissions.hasPermissions(getActivityContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            showPermissionDialog();
        } else  {
            try{
                // The image is saved again first so there is something to share. On Q and later
                // the saved entry is found in MediaStore by title; before Q, the same dated
                // hw_user.png path that saveQrCodeImage writes is turned into a shareable URI by
                // AppUtils.getFileUri.
                if(saveQrCodeImage()) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    Uri uri;
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        uri = findSavedImageUri();
                    } else {
                        String pathName = Constant.buildDatePath(Constant.getDefaultPath(getAppInfo())) + "/" + "hw_user.png";
                        File file = new File(pathName);
                        uri = AppUtils.getFileUri(getActivityContext(), file);
                    }
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType("image/*");
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to)));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }



    public final void generateQrCode() {
        // The avatar currently shown, or the default one while it is still loading, is drawn
        // into the middle of the code.
        ZXingLibrary.initDisplayOpinion(this);
        Drawable drawable = avatarImageView.getDrawable();
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap()
                : BitmapFactory.decodeResource(getResources(), R.mipmap.ic_default_avatar1);
        // A missing avatar bitmap and a failed code image both show the same failure toast and
        // close the screen.
        if(bitmap == null) {
            ToastUtil.showToast(getActivityContext(), getString(R.string.create_qr_code_fail));
            closeActivity();
        } else {
            float density = getActivityContext().getResources().getDisplayMetrics().density;
            // The code edge is 200 dp converted to pixels and rounded to nearest: at density 2.75,
            // 200 × 2.75 + 0.5 = 550.5, cast to a 550 px square.
            int size = (int) (200.0f * density + 0.5f);
            String qrCodeUrl = Constant.qrCodePrefix + "-" +  hwId;
            // With the DEFAULT flag the Base64 output is line-wrapped and ends in a newline, and
            // that text, not the plain prefix-id string, is what the code encodes.
            byte[] encId = Base64.encode(qrCodeUrl.getBytes(), android.util.Base64.DEFAULT);
            Bitmap bitmap2 = CodeUtils.createImage(new String(encId), size, size, bitmap);
            if (bitmap2 != null) {
                qrCodeImage.setImageBitmap(bitmap2);
            } else {
                ToastUtil.showToast(getActivityContext(), getString(R.string.create_qr_code_fail));
                closeActivity();
            }
        }
    }


      /**
       * Renders the view at its current width and height on a white background. The view must
       * already be measured, because a zero width or height makes Bitmap.createBitmap throw. The
       * view is laid out again at the origin before drawing, and layoutParams, which
       * saveQrCodeImage sets first, is applied back afterwards.
       */
      public final Bitmap captureView(View view) {
          int w = view.getWidth();
          int h = view.getHeight();
          Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
          Canvas c = new Canvas(bmp);
          c.drawColor(Color.WHITE);
          view.layout(0, 0, w, h);
          view.draw(c);
          view.setLayoutParams(layoutParams);
          return bmp;
     }


    /**
     * Nothing runs on grant, so the user taps save or share again to continue.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only when a denial is permanent, and the system can no longer ask, is a dialog leading
        // to the app's settings screen shown; an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            String rationale = getString(R.string.need_storage_permission_tip);
            new AppSettingsDialog.Builder(this)
                    .setRationale(rationale)
                    .setPositiveButton(R.string.go_to_set)
                    .setNegativeButton(com.hw.ad.R.string.cancel)
                    .setTitle(R.string.tip)
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    public final boolean saveQrCodeImage() {
        View view = findViewById(R.id.qr_view);
        // The current params are kept so captureView can restore them after it re-lays out the
        // view.
        layoutParams = view.getLayoutParams();
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap bitmap = captureView(view);
        // The file name is used only in the pre-Q branch; MediaStore entries are named after the
        // user's id.
        String fileName = "hw_user.png";
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveBitmapToMediaStore(bitmap);
        } else {
            String pathName = Constant.buildDatePath(Constant.getDefaultPath(getAppInfo()));
            return BitmapFileSaver.save(pathName, fileName, bitmap);
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside touch. Confirm asks for write-storage
     * permission with request code 100, and cancel only dismisses.
     */
    public final void showPermissionDialog(){
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(this);
        builder.setTitle(getString(R.string.permission_desc));
        builder.setMessage(getString(R.string.permission_desc_storage2));

        //设置你的操作事项
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());

        builder.setPositiveButton(getString(com.hw.ad.R.string.confirm),
                (dialog, which) -> requestStoragePermission(dialog, which)
        );

        builder.setCancelable(false);

        builder.create().show();
    }

    /**
     * The activity context is cast to Activity for EasyPermissions, and the dialog is dismissed
     * once the request has been started.
     */
    public final void requestStoragePermission(DialogInterface dialog, int which){
        EasyPermissions.requestPermissions((Activity) getActivityContext(),
                getString(R.string.need_storage_permission_tip), 100,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dialog.dismiss();
    }

    public final boolean saveBitmapToMediaStore(Bitmap bitmap) {
        // If any image titled with the user's id already exists, nothing is written and true is
        // returned, so the first saved copy stays as it was.
        Uri oldFile = findSavedImageUri();
        if(oldFile != null) {
            return true;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, getAppInfo().getUserInfo().getHwId());
        values.put(MediaStore.MediaColumns.TITLE, getAppInfo().getUserInfo().getHwId());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // DATE_ADDED is in seconds, hence milliseconds divided by 1000.
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/com.brivotec.cam.newhope" + "/qrcode");
        // The entry is inserted as pending so other apps don't see it until the JPEG is written;
        // the update below clears the flag.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        OutputStream os = null;
        // A null insert result, or any exception while writing, ends in false; the finally block
        // closes the stream on both paths.
        if (uri != null) {
            try {
                os = getContentResolver().openOutputStream(uri);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                getContentResolver().update(uri, values, null, null);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Looks up images whose title matches the user's id with LIKE and no wildcards. Every row is
     * visited and the URI is rebuilt from its _ID each time, so with several matches the last row
     * returned wins. The result is null when nothing matches or the query returns no cursor.
     */
    public final Uri findSavedImageUri(){
        Cursor cursor = getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                MediaStore.Images.Media.TITLE + " LIKE ?",
                new String[]{getAppInfo().getUserInfo().getHwId()},
                null);
        Uri fileUri = null;
        if (cursor != null && cursor.moveToFirst()) {
            do {
                int idType = cursor.getColumnIndex((MediaStore.Images.Media._ID));
                if(idType >= 0) {
                    Long id = cursor.getLong(idType);
                    fileUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return fileUri;
    }

}
