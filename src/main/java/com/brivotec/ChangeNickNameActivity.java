/*
 * Lets the user edit the nickname, prefilled from the "nickname" extra, and saves it through an
 * RxJava chain built on CloudApi.updateNickName. The chain's side callbacks show and hide the
 * loading dialog. On the emitted value, the new name is written into the app's user info,
 * persisted with FastLoginAction.saveLastLogin and returned to the caller before the screen
 * closes. The subscription is kept in disposable so onDestroy can dispose it.
 */
package com.brivotec;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivotec.cam.newhope.R;
import com.hw.util.action.FastLoginAction;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

public class ChangeNickNameActivity extends BaseActivity {
    public TextView nickNameText;
    public Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_nickname;
    }

    @Override
    public void initViews() {
        ((TextView)findViewById(R.id.id_title_tv)).setText(getString(R.string.change_nickname_title));
        nickNameText=findViewById(R.id.id_device_id_et);
        nickNameText.setText(getIntent().getStringExtra("nickname"));
    }

    public void leftClick(View view) {
        closeActivity();
    }

    public void saveNickName(View view) {
        String nickName=nickNameText.getText().toString();
        // Names of 0 characters or more than 30 are dropped silently with no toast; 30 characters
        // pass and 31 do not.
        if(nickName.length() <= 0 || nickName.length() >30){
            return;
        }
        disposable =CloudApi
                .updateNickName(nickNameText.getText().toString(),-1,null)
                .doOnSubscribe(this::onRequestStart)
                .doOnNext(b->onNickNameSaved(nickName,b))
                .doOnError(this::onRequestError)
                .doOnComplete(this::hideLoadingDialog)
                .subscribe(Functions.emptyConsumer(),this::handleError);
    }
    public final void onRequestStart(Disposable d) {
        showLoadingDialog(getString(R.string.dealing), false);
    }

    /**
     * The Boolean from the request is not examined; any emitted value counts as success.
     */
    public final void onNickNameSaved(String nickName, Boolean b) {
        ToastUtil.show(getActivityContext(), getString(R.string.modify_success));
        Intent intent = new Intent();
        intent.putExtra("nickname", nickName);
        getApp().getUserInfo().setNickName(nickName);
        FastLoginAction.saveLastLogin(getActivityContext(), getApp().getUserInfo(), 1);
        closeActivity(intent);
    }

    public final void onRequestError(Throwable throwable) {
        hideLoadingDialog();
    }

    public final void handleError(Throwable throwable) {
        ToastUtil.show(getApp(), throwable.getMessage());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(disposable!=null){
            disposable.dispose();
        }
    }
}
