/*
 * Walks the user through account cancellation: it shows a deadline tip and, when an email is
 * known, requires a verification code before a confirmation dialog submits the request through
 * UserAction.checkVerifyCode. The first apply tap swaps the tip layout for the code layout and
 * requests a code at once, and a second tap validates the entered code and opens the dialog.
 * Confirming runs submitCancellation, and a "done" result clears the saved login state, posts two
 * EventBus messages and returns to MainActivity. A two-minute CountDownTimer locks the code button
 * between requests and is cancelled in onDestroy.
 */
package com.brivotec;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.flyco.roundview.RoundTextView;
import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.util.action.CommonAction;
import com.hw.util.action.FastLoginAction;
import com.hw.util.action.UserAction;
import com.hw.view.dialog.PromotDialogManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CancellationOfAccountActivity extends BaseActivity {
    public LinearLayout tipLayout ;
    public ConstraintLayout codeLayout ;
    public EditText codeInput ;
    public RoundTextView codeButton ;
    public CountDownTimer countDownTimer ;
    /**
     * Account email passed in the launching Intent under "email". When it is null or empty, the
     * code step is skipped entirely.
     */
    public String email ;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancellation_of_account;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent() ;
        email = intent.getStringExtra("email") ;
        String cancellation = getString(R.string.cancellation) ;
        TextView titleTv = findViewById(R.id.id_title_tv) ;
        titleTv.setText(cancellation);
        tipLayout = findViewById(R.id.ll_cancellation_tip) ;
        codeLayout = findViewById(R.id.cl_get_code) ;
        showDeadlineTip();
        showTip3(cancellation);
    }

    /**
     * Acts in two stages keyed on codeLayout visibility: the first tap reveals the code form and
     * requests a code, and the second checks the code and asks for confirmation. Without an email
     * it goes straight to the dialog, so codeInput stays null and submitCancellation sends no
     * code.
     */
    public void clickApplyForCancellation(View v){
        if(email == null || email.isEmpty()){
            showCancellationDialog();
            return;
        }
        if(codeLayout.getVisibility() == View.VISIBLE){
            String code = codeInput.getText().toString() ;
            // Codes shorter than 6 characters are rejected with a toast, while longer input passes
            // this check.
            if(code.isEmpty() || code.length() < 6){
                ToastUtil.showToast(this ,getString(R.string.sms_code));
                return;
            }
            showCancellationDialog();
        }else {
            tipLayout.setVisibility(View.GONE);
            codeLayout.setVisibility(View.VISIBLE);
            TextView tvEmail = findViewById(R.id.tv_account_email) ;
            tvEmail.setText(getString(R.string.cur_account_email, email));
            // codeInput and codeButton are looked up only here, so clickGetCode and startCountDown
            // rely on this branch having run first.
            codeInput = findViewById(R.id.et_code) ;
            codeButton = findViewById(R.id.rtv_get_code) ;
            clickGetCode(null);
        }
    }

    /**
     * Disables the button for the whole request. Success leaves it disabled until the countdown
     * finishes, and failure re-enables it straight away. It passes a null code and operation,
     * whereas submitCancellation passes the entered code with "CANCELLATION".
     */
    public void clickGetCode(View v ){
        codeButton.setEnabled(false);
        showLoadingDialog(getString(R.string.dealing) , false);
        UserAction.checkVerifyCode(this, null, null, new ActionCallback() {
            @Override
            public void onSuccess(Object... params) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext() , getString(R.string.sms_code_send_success));
                startCountDown();
            }

            @Override
            public void onError(String msg, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext() , msg);
                codeButton.setEnabled(true);
            }
        });
    }

    /**
     * Positive-button handler of the confirmation dialog. It starts the submission, then dismisses
     * the dialog while the loading dialog covers the request.
     */
    public final void onConfirmCancel(DialogInterface d, int w){
        submitCancellation();
        d.dismiss();
    }

    public final void submitCancellation(){
        String code = null ;
        String oper = null ;
        if(codeInput != null){
            code = codeInput.getText().toString() ;
        }
        // An empty code becomes null and leaves oper null. Only a non-empty code is sent, together
        // with the "CANCELLATION" operation.
        if(code == null || code.isEmpty()){
            code = null ;
        }else{
            oper = "CANCELLATION" ;
        }
        showLoadingDialog(getString(R.string.dealing) , false);
        EventTracker.getInstance().trackAppBackground();
        UserAction.checkVerifyCode(this, code, oper, new ActionCallback() {
            @Override
            public void onSuccess(Object... params) {
                String result = (String)params[0] ;
                // Only a result string equal to "done" counts as success. Any other value,
                // including null, keeps the user here with a failure toast.
                if(result != null && result.equals("done")){
                    onCancellationDone();
                    return ;
                }
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext() , getString(R.string.operate_fial));
            }

            @Override
            public void onError(String msg, int code) {
                hideLoadingDialog();
                ToastUtil.showToast(getActivityContext() , msg);
            }
        });
    }

    /**
     * Login data is cleared before the EventBus messages are posted and MainActivity opens. The
     * loading dialog is hidden here rather than in the success callback.
     */
    private void onCancellationDone(){
        hideLoadingDialog();
        ToastUtil.showToast(this , getString(R.string.successful_cancellation) );
        FastLoginAction.clearLastLogin(getActivityContext());
        CommonAction.clearLoginState(getActivityContext() , getApp());
        EventBus.getDefault().post(new EventMessage(109 , 0)) ;
        EventBus.getDefault().post(new EventMessage(134 , 1 )) ;
        openActivity(MainActivity.class);
        closeActivity();
    }

    /**
     * The timer is built once and reused, so the restored label is the button text captured on the
     * first call. It runs 120000 ms in 1000 ms ticks, and a tick with 59500 ms left shows 59
     * because of integer division.
     */
    public final void startCountDown(){
        if(countDownTimer == null){
            final CharSequence label = codeButton.getText();
            countDownTimer = new CountDownTimer(60 * 2 * 1000 ,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    codeButton.setText(String.format(getString(R.string.get_sms_code_again_after_second), "" + millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    codeButton.setText(label);
                    codeButton.setEnabled(true);
                }
            } ;
        }
        countDownTimer.start();
    }

    public final void showCancellationDialog(){
        PromotDialogManager.Builder builder = new PromotDialogManager.Builder(getActivityContext());
        builder.setTitle(getResources().getString(R.string.warm_tip));
        builder.setMessage(getString(R.string.cancellation_tip_4));
        builder.setNegativeButton(getString(com.hw.ad.R.string.cancel), (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(getString(R.string.continue_to_cancellation), (dialog, which) -> {
            onConfirmCancel(dialog , which);
        } );
        builder.create().show();
    }

    public final void showDeadlineTip(){
        TextView tvTip2 = findViewById(R.id.tv_cancellation_tip_2) ;
        Calendar c = Calendar.getInstance();
        // Sets midnight seven days ahead. Lenient Calendar rolls an overflowing day over: day 28
        // of a 30-day month plus 7 is day 35, which becomes day 5 of the next month.
        c.set(c.get(Calendar.YEAR) , c.get(Calendar.MONTH) , c.get(Calendar.DAY_OF_MONTH) + 7 , 0 , 0 , 0 );
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String time = formatter.format(c.getTime());
        String tip = getString(R.string.cancellation_tip_2 , time);
        SpannableString spanTip = new SpannableString(tip);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this , R.color.color_e74c3c)) ;
        // Colours the first occurrence of the formatted time. The resource text must contain it,
        // since indexOf returning -1 would give setSpan a negative start.
        int begin = tip.indexOf(time) ;
        spanTip.setSpan(colorSpan ,begin ,begin + time.length() , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTip2.setText(spanTip);
    }

    public final void showTip3(String cancellation){
        TextView tvTip3 = findViewById(R.id.tv_cancellation_tip_3) ;
        String tip = getString(R.string.cancellation_tip_3 , cancellation);
        SpannableString spanTip = new SpannableString(tip);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this , R.color.color_e74c3c)) ;
        // Same highlighting as showDeadlineTip, applied to the first occurrence of the
        // cancellation word inside tip 3.
        int begin = tip.indexOf(cancellation) ;
        spanTip.setSpan(colorSpan ,begin ,begin + cancellation.length() , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvTip3.setText(spanTip);
    }

    public void leftClick(View view){
        closeActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer on destroy stops onTick from updating codeButton after the screen
        // is gone.
        if(countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null ;
        }
    }
}
