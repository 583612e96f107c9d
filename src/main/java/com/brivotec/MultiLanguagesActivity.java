/*
 * Shows a selectable list of app languages, including a follow-the-system entry, and applies the
 * chosen one. initViews fills languages and sets currentLocale from the stored system-language
 * flag or from LocaleHelper. The inner LanguageAdapter draws each Locale as a TextView row.
 * Tapping a row replaces currentLocale and refreshes only the check marks through payload 100.
 * Tapping the save text calls applyLanguage, which stores the choice, finishes every other tracked
 * activity and restarts MainActivity so screens load under the new locale.
 */
package com.brivotec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.brivotec.cam.newhope.R;
import com.hw.EventTracker;
import com.hw.config.AppInfo;
import com.hw.constant.CommissionTool;
import com.hw.databinding.ActivityMultiLanguageBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import com.hw.AdConfigHelper;

public class MultiLanguagesActivity extends BaseAdapterActivity<ActivityMultiLanguageBinding> {

    /**
     * Display order of the rows, so its index is the adapter position that onItemClick and both
     * bind methods read directly. The first entry is the pseudo locale with language "auto", which
     * stands for following the system setting.
     */
    public final List<Locale> languages = new ArrayList<>();
    /**
     * Locale currently checked in the list, applied only when save is tapped. It holds an "auto"
     * pseudo locale when the system-language flag is set, and applyLanguage detects that case by
     * its language code.
     */
    public Locale currentLocale;

    @Override
    public void leftClick(View v) {
        finish();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        viewBinding.titleBarBinding.titleText.setText(R.string.lang_setting);
        viewBinding.titleBarBinding.leftBg.setVisibility(View.VISIBLE);
        viewBinding.titleBarBinding.rightText.setText(R.string.save);
        viewBinding.titleBarBinding.rightText.setOnClickListener(this::onSaveClick);
        // The stored flag wins: when it is set, the auto row starts checked whatever LocaleHelper
        // would resolve.
        if (AdConfigHelper.isSystemLanguageSet()) {
            currentLocale = new Locale("auto", "auto", "auto");
        } else {
            currentLocale = LocaleHelper.resolveLocale(AppInfo.instance);
        }
        // This auto instance is a separate object from the one currentLocale may hold, but later
        // checks compare language or country strings rather than identity, so the two still pair
        // up.
        languages.add(new Locale("auto", "auto", "auto"));
        languages.add(Locale.CHINA);
        languages.add(Locale.TAIWAN);
        languages.add(Locale.ENGLISH);
        languages.add(Locale.KOREA);
        languages.add(Locale.ITALY);
        languages.add(Locale.JAPAN);
        languages.add(new Locale("pt", "PT"));
        languages.add(new Locale("ru", "RU"));
        // Thai appears only when CommissionTool allows it, so the list has 17 or 18 entries and
        // every later row's position depends on this check.
        if (CommissionTool.isThaiSupported()) languages.add(new Locale("th", "TH"));
        languages.add(new Locale("vi", "VI"));
        languages.add(Locale.FRANCE);
        languages.add(Locale.GERMANY);
        languages.add(new Locale("es", "ES"));
        languages.add(new Locale("ar", "SA"));
        languages.add(new Locale("fa", "IR"));
        languages.add(new Locale("nl", "NL"));
        languages.add(new Locale("hu", "HU"));
        // The adapter is an inner class that reads languages and currentLocale from this activity,
        // so both are filled before it is attached.
        LanguageAdapter languageAdapter = new LanguageAdapter();
        viewBinding.languageList.setAdapter(languageAdapter);
        viewBinding.languageList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void onSaveClick(View view) {
        applyLanguage();
    }

    /**
     * The auto branch lets LocaleHelper update from the device setting and sets the flag.
     * Otherwise the explicit locale is applied and the flag is cleared. This flag is what
     * initViews reads next time to check the right row.
     */
    public final void applyLanguage() {
        if (currentLocale.getLanguage().equals("auto")) {
            LocaleHelper.updateLocale(this);
            AdConfigHelper.setSystemLanguageSet(true);
        } else {
            LocaleHelper.setLocale(this, currentLocale);
            AdConfigHelper.setSystemLanguageSet(false);
        }
        EventTracker.getInstance().trackExposure();
        // Every tracked activity except this one is finished, and this one stays alive long enough
        // to start MainActivity.
        List<Activity> activities = ActivityStack.getInstance().getActivities();
        for (Activity activity : activities) {
            if (activity != this) activity.finish();
        }
        // Each language change sets CloudManager's logged-in state to false, then empties the
        // tracked activity list before MainActivity starts.
        CloudManager.getInstance().setLoggedIn(false);
        ActivityStack.getInstance().getActivities().clear();
        startActivity(new Intent(MultiLanguagesActivity.this, MainActivity.class));
        finish();
    }

    /**
     * Bare holder whose itemView is always the TextView built in onCreateViewHolder, which the
     * bind methods cast back.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    public class LanguageAdapter extends RecyclerView.Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code as full-width TextViews, with their height taken from
            // R.dimen.dp_45 and their side padding from R.dimen.dp_10, at 14sp, vertically centred
            // and left aligned.
            TextView itemView = new TextView(parent.getContext());
            ViewHolder holder = new ViewHolder(itemView);
            int itemHeight = getResources().getDimensionPixelSize(R.dimen.dp_45);
            itemView.setTextSize(14);
            int padding10 = getResources().getDimensionPixelSize(R.dimen.dp_10);
            itemView.setPadding(padding10, 0, padding10, 0);
            itemView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            itemView.setTextColor(ContextCompat.getColor(parent.getContext(), R.color.color_333333));
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            // The listener captures the holder rather than a position, so the click reads the
            // holder's current binding position when it fires.
            itemView.setOnClickListener((v) -> {
                onItemClick(holder, v);
            });
            return holder;
        }

        /**
         * Example: tapping position 2 (Locale.TAIWAN) sets currentLocale to it. Payload 100 then
         * makes every row rerun updateSelection without resetting its text.
         */
        public final void onItemClick(ViewHolder holder, View v) {
            int position = holder.getBindingAdapterPosition();
            currentLocale = languages.get(position);
            notifyItemRangeChanged(0, languages.size(), 100);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // An empty payload list means a full bind, which the superclass routes to the
            // two-argument onBindViewHolder.
            if (payloads.size() == 0) {
                super.onBindViewHolder(holder, position, payloads);
                return;
            }
            Object payload = payloads.get(0);
            // Only payload 100 triggers the partial update, and any other payload leaves the row
            // unchanged.
            if (payload instanceof Integer && (int) payload == 100) {
                updateSelection(holder, languages.get(position));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Locale locale = languages.get(position);
            TextView itemView = (TextView) holder.itemView;
            updateSelection(holder, locale);
            // Predefined Locale constants are matched by identity (==), which works because the
            // list holds those same constant objects. Locales built with new are matched by
            // language code instead.
            if (locale.getLanguage().equals("auto")) {
                itemView.setText(R.string.system_lang);
            } else if (locale == Locale.CHINA) {
                itemView.setText(R.string.language_zh);
            } else if (locale == Locale.TAIWAN) {
                itemView.setText(R.string.language_zh_fan);
            } else if (locale == Locale.JAPAN) {
                itemView.setText(R.string.language_ja);
            } else if (locale == Locale.KOREA) {
                itemView.setText(R.string.language_ko);
            } else if (locale == Locale.ENGLISH) {
                itemView.setText(R.string.language_en);
            } else if (locale == Locale.FRANCE) {
                itemView.setText(R.string.language_fr);
            } else if (locale == Locale.GERMANY) {
                itemView.setText(R.string.language_de);
            } else if (locale == Locale.ITALY) {
                itemView.setText(R.string.language_it);
            } else if (locale.getLanguage().equals("ru")) {
                itemView.setText(R.string.language_ru);
            } else if (locale.getLanguage().equals("vi")) {
                itemView.setText(R.string.language_vi);
            } else if (locale.getLanguage().equals("th")) {
                itemView.setText(R.string.language_th);
            } else if (locale.getLanguage().equals("es")) {
                itemView.setText(R.string.language_es);
            } else if (locale.getLanguage().equals("pt")) {
                itemView.setText(R.string.language_pt);
            } else if (locale.getLanguage().equals("ar")) {
                itemView.setText(R.string.language_sa);
            } else if (locale.getLanguage().equals("fa")) {
                itemView.setText(R.string.language_fa);
            } else if (locale.getLanguage().equals("nl")) {
                itemView.setText(R.string.language_nl);
            } else if (locale.getLanguage().equals("hu")) {
                itemView.setText(R.string.language_hu);
            }
        }

        /**
         * The check mark depends on country equality alone. For example, a currentLocale of
         * Locale.CHINA (country "CN") marks the Locale.CHINA row, and the auto pseudo locale marks
         * the auto row. Any row that does not match has its compound drawables cleared.
         */
        public final void updateSelection(ViewHolder holder, Locale locale) {
            TextView itemView = (TextView) holder.itemView;
            if (currentLocale.getCountry().equals(locale.getCountry())) {
                AppUtils.setDrawable(itemView, R.drawable.icon_common_selected);
            } else {
                itemView.setCompoundDrawables(null, null, null, null);
            }
        }

        @Override
        public int getItemCount() {
            return languages.size();
        }
    }
}
