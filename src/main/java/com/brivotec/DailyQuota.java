package com.brivotec;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class DailyQuota extends AuthInfo2 {
    public String iKey = "iKey";
    public Context iCtx;
    public int dailyLimit ;
    public int minCount;
    public boolean enabled;
    public int fallbackLimit = 0;


    public DailyQuota(Context context, boolean enabled, int dailyLimit, int on, String iKey) {
        this.init(context, enabled, dailyLimit, on, iKey, 0);
    }
    public DailyQuota(Context context, boolean enabled, int dailyLimit, int on, String iKey, int fallbackLimit) {
        this.init(context, enabled, dailyLimit, on, iKey, fallbackLimit);
    }

    public final void init(Context context, boolean enabled, int dailyLimit, int on, String iKey, int fallbackLimit){
        this.iCtx = context;
        this.enabled = enabled;
        this.dailyLimit = dailyLimit;
        this.minCount = on;
        this.iKey = iKey;
        this.fallbackLimit = fallbackLimit;
    }

    @Override
    public boolean isExhausted() {
        if((ModeChecker.getMode(iCtx)== 1)) {
            return true;
        }
        if (!enabled) {
            return false;
        }
        // Stored value has the form "yyyyMMdd|count"
        String mDate = AppBootstrap.readPreference(iCtx, iKey);
        if (TextUtils.isEmpty(mDate)) {
            return true;
        }
        String[] pf = mDate.split("\\|");
        // A malformed entry is removed and treated as exhausted.
        if ((pf == null) || (pf.length < 2)) {
            SharedPreferences.Editor editor = iCtx.getSharedPreferences("AMSKLG_CFG", 0).edit();
            editor.remove(iKey);
            editor.apply();
            return true;
        }
        String ref_date = pf[0];
        // Exhausted unless the stored entry is from today and today's count has reached minCount,
        // so a stale day or a count below minCount both read as exhausted.
        return (!CryptoUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd").equals(ref_date) || Integer.parseInt(pf[1]) < minCount);
    }

    @Override
    public int getLimit() {
        int trackingCount;
        // Mode 1 or a non-positive dailyLimit switches to fallbackLimit.
        if ((ModeChecker.getMode(iCtx)== 1) || (trackingCount = this.dailyLimit) <= 0) {
            trackingCount = this.fallbackLimit;
            // A non-positive fallback means no cap, giving Integer.MAX_VALUE.
            if (trackingCount <= 0 || trackingCount >= Integer.MAX_VALUE) {
                trackingCount = Integer.MAX_VALUE;
            }
        }
        // With a next link, the larger of the two limits wins.
        return (next != null) ? Math.max(trackingCount, next.getLimit()) : trackingCount;
    }

    @Override
    public void recordUsage(int count) {
        // Mode 1 records nothing.
        if ((ModeChecker.getMode( iCtx)== 1)) {
            return;
        }
        int trackingCount = count;
        String date = CryptoUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd");
        String mDate = AppBootstrap.readPreference(iCtx, iKey);
        if (!TextUtils.isEmpty(mDate)) {
            String[] pf = mDate.split("\\|");
            if ((pf == null) || (pf.length < 2)) {
                SharedPreferences.Editor editor = iCtx.getSharedPreferences("AMSKLG_CFG", 0).edit();
                editor.remove(iKey);
                editor.apply();
            } else {
                String ref_date = pf[0];
                // Only a same-day entry accumulates; otherwise the count restarts at the given
                // value, e.g. stored 3 for today plus count 2 writes 5.
                if(date.equals(ref_date))trackingCount = Integer.parseInt(pf[1]) + count;
            }
        }
        SharedPreferences.Editor editor = iCtx.getSharedPreferences("AMSKLG_CFG", 0).edit();
        editor.putString(iKey, date+"|"+trackingCount);
        editor.apply();
    }

}
