/*
 * Builds and shows a rounded alert-style dialog from the dialog_promot layout, which has a top
 * title area, a middle content area and a bottom button area. Callers set public fields of the
 * nested Builder, directly or through its setters, and then call create(). create() inflates the
 * layout, hides the parts whose text or items are unset, wires button and list clicks back to the
 * stored DialogInterface listeners, and returns the dialog. When the dialog is shown, it resizes
 * its window to the builder's width and height, each only when nonzero. A non-null item list takes
 * the place of the bottom button area and is drawn by InnerBtnAdapter as one Button per entry.
 */
package com.hw.view.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.brivotec.cam.newhope.R;
import com.brivotec.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog whose window size is fixed at construction; a width or height of 0 means that dimension
 * keeps the window's own layout value.
 */
public class PromotDialogManager extends Dialog {
    private final int width;
    private final int height;

    public PromotDialogManager(Context context, int width, int height) { super(context);
        this.width = width;
        this.height = height;
        // Color int 0 is fully transparent, so the default dialog frame is not drawn and only the
        // inflated layout's own backgrounds show.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Applies the custom width and height once the dialog is shown.
     */
    @Override
    public void show() {
        super.show();
        // Attributes are read and written after super.show(), so they act on the window as shown;
        // any exception here is printed and the dialog stays shown at its default size.
        try {
            if (width != 0 || height != 0) {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                // Example: width 800 and height 0 set params.width to 800 and keep the existing
                // height.
                if (width != 0)
                    params.width = width;
                if (height != 0)
                    params.height = height;
                getWindow().setAttributes(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mutable holder of every dialog option; all fields are public, so a value with no setter,
     * such as height, is set by assigning the field. Nothing is checked until create() reads the
     * fields.
     */
    public static class Builder {
        /**
         * Values given to the middle area when no title is set; both come from
         * AppUtils.dp2px(context, 10) in the constructor.
         */
        public int defaultTopRadius;
        public int defaultBottomRadius;

        public int width;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener positiveListener;
        /**
         * Raw list; each element is cast to String when bound, and null elements show as empty
         * text. A non-null list hides the bottom button area even if button texts are set.
         */
        public List items;
        public DialogInterface.OnClickListener itemClickListener;
        public Context context;
        /**
         * Has no setter; the default 0 leaves the window height unchanged in show().
         */
        public int height;
        public String title = null;
        public String message = null;
        public String positiveText = null;
        public String negativeText = null;
        /**
         * Read as a color resource id and applied only when positive. Color.WHITE is the int -1,
         * so the default leaves the layout's own title color.
         */
        public int titleColor = Color.WHITE;
        public boolean cancelable = true;
        public LinearLayout.LayoutParams contentLayoutParams = null;
        public int topLeftRadius = 0;
        public int topRightRadius = 0;
        public int bottomLeftRadius = 0;
        public int bottomRightRadius = 0;
        /**
         * Same rule as titleColor: passed through ContextCompat.getColor only when positive, so
         * the default Color.WHITE (-1) is skipped.
         */
        public int backgroundColor = Color.WHITE;
        /**
         * Raw color, not a resource id, passed to the top area's delegate only when nonzero and a
         * title is set.
         */
        public int topBackgroundColor;
        /**
         * Padding values are passed through AppUtils.dp2px before use, as are the four corner
         * radii.
         */
        public int paddingLeft = 0;
        public int paddingRight = 0;
        public int paddingTop = 0;
        public int paddingBottom = 0;
        /**
         * Applied to the message TextView only when message is set.
         */
        public int messageGravity = Gravity.CENTER;
        /**
         * Used only when message is null; it then replaces every child of the middle area.
         */
        public View customView;
        public boolean titleBold;
        public DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
            defaultTopRadius=AppUtils.dp2px(context,10);
            defaultBottomRadius=AppUtils.dp2px(context,10);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Returns void unlike most setters, so it cannot be chained; the same holds for
         * setContentLayoutParams and setCornerRadii.
         */
        public void setTopBackgroundColor(int topBackgroundColor) {
            this.topBackgroundColor = topBackgroundColor;
        }

        public Builder setItems(List items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.itemClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public void setContentLayoutParams(LinearLayout.LayoutParams contentLayoutParams) {
            this.contentLayoutParams = contentLayoutParams;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageWithGravity(String message, int gravity) {
            this.message = message;
            this.messageGravity = gravity;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * A value of 0 or less leaves that corner at whatever the layout or the no-title and
         * no-button defaults gave it.
         */
        public void setCornerRadii(int topLeftRadius, int topRightRadius, int bottomLeftRadius, int bottomRightRadius) {
            this.topLeftRadius = topLeftRadius;
            this.topRightRadius = topRightRadius;
            this.bottomLeftRadius = bottomLeftRadius;
            this.bottomRightRadius = bottomRightRadius;
        }

        /**
         * Reads the fields in one pass, so call it after all setters; apart from listeners read at
         * click time, later builder changes do not reach this dialog. Any Throwable during setup
         * is printed and the dialog is still returned, possibly with only part of the layout
         * configured.
         */
        public PromotDialogManager create() {
            final PromotDialogManager dialog = new PromotDialogManager(context, width, height);
            try {
                // Must come before any content is added, as Dialog.requestWindowFeature requires.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View layout = LayoutInflater.from(context).inflate(R.layout.dialog_promot, null);
                RoundLinearLayout rly_top = layout.findViewById(R.id.id_top_lay);
                RoundLinearLayout rly_mid = layout.findViewById(R.id.id_mid_lay);
                RoundLinearLayout rly_bot = layout.findViewById(R.id.id_bot_lay);
                View idDivider = layout.findViewById(R.id.id_divider);

                dialog.addContentView(layout, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
                if (title != null) {
                    // Title and message ids come from com.hw.ad.R while the other views use the
                    // app's R; all are looked up in the same inflated layout.
                    TextView titleTxt = layout.findViewById(com.hw.ad.R.id.title);
                    titleTxt.setText(title);
                    if(topBackgroundColor!=0)
                        rly_top.getDelegate().eoowehwwewo(topBackgroundColor);
                    if(titleBold)
                        titleTxt.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    // With no title, the middle area's delegate gets the default top values;
                    // positive topLeftRadius and topRightRadius, applied later in create(), call
                    // the same two methods and so take precedence.
                    rly_mid.getDelegate().wpenpewheph(defaultTopRadius);
                    rly_mid.getDelegate().wewehnwpow(defaultBottomRadius);
                    layout.findViewById(com.hw.ad.R.id.title).setVisibility(View.GONE);
                }

                // Runs whether or not a title is set; when the title is hidden it only recolors a
                // gone view.
                if (titleColor > 0) {
                    ((TextView) layout.findViewById(com.hw.ad.R.id.title)).setTextColor(ContextCompat.getColor(context, titleColor));
                }

                // Text and click wiring are independent: text with a null listener shows a button
                // that does nothing on click. Clicks never dismiss the dialog; the listener
                // receives it and must do so itself.
                if (positiveText != null) {
                    ((Button) layout.findViewById(R.id.positiveButton)).setText(positiveText);
                    if (positiveListener != null) {
                        ((Button) layout.findViewById(R.id.positiveButton)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // positiveListener is read from the builder at click time, so
                                // assigning another non-null listener after create() changes what
                                // runs.
                                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                            }
                        });
                    }
                } else {
                    // The separator view_line is hidden when either button is missing, so a single
                    // remaining button stands alone.
                    layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
                    View idViewLine = layout.findViewById(R.id.view_line);
                    if (idViewLine != null)
                        idViewLine.setVisibility(View.GONE);
                }




                if (negativeText != null) {
                    ((Button) layout.findViewById(R.id.negativeButton)).setText(negativeText);
                    if (negativeListener != null) {
                        ((Button) layout.findViewById(R.id.negativeButton)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                            }
                        });
                    }
                } else {
                    layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                    View idViewLine = layout.findViewById(R.id.view_line);
                    if (idViewLine != null)
                        idViewLine.setVisibility(View.GONE);
                }

                if (items != null) {
                    // 设置列表内容
                    layout.findViewById(R.id.rll_btn).setVisibility(View.VISIBLE);
                    RecyclerView recyclerView = layout.findViewById(R.id.rv_btn);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Rows are separated by a vertical-list divider.
                    recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                    final InnerBtnAdapter adapter = new InnerBtnAdapter();
                    recyclerView.setAdapter(adapter);
                    adapter.setItems(items);
                    // The listener is looked up through getItemClickListener on each click, so a
                    // null itemClickListener makes item clicks do nothing; position is passed as
                    // the adapter reports it.
                    adapter.setOnItemClickListener(new InnerBtnAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            if(getItemClickListener(Builder.this)!=null)
                                getItemClickListener(Builder.this).onClick(dialog, position);
                        }
                    });

                } else {
                    layout.findViewById(R.id.rll_btn).setVisibility(View.GONE);
                }




                // With items, the list takes the place of the bottom area, so that area is hidden.
                if(items!=null){
                    rly_bot.setVisibility(View.GONE);
                }else{

                    // With neither items nor button texts, the bottom area and divider are hidden,
                    // and owoopphewee and hepwppwpnw get AppUtils.dp2px(context, 10). Positive
                    // bottomLeftRadius and bottomRightRadius call the same methods further down
                    // and override these.
                    if (positiveText == null && negativeText == null) {
                        rly_bot.setVisibility(View.GONE);
                        idDivider.setVisibility(View.GONE);
                        rly_mid.getDelegate().owoopphewee(AppUtils.dp2px(context,10));
                        rly_mid.getDelegate().hepwppwpnw(AppUtils.dp2px(context,10));
                    }
                }

                //内容padding
                rly_mid.setPadding(AppUtils.dp2px(context,paddingLeft),
                        AppUtils.dp2px(context,paddingTop),
                        AppUtils.dp2px(context,paddingRight),
                        AppUtils.dp2px(context,paddingBottom));

                // Replaces whatever layout params the inflated layout gave the middle area.
                if (contentLayoutParams != null) {
                    rly_mid.setLayoutParams(contentLayoutParams);
                }

                // Radii are applied after the title-less and button-less defaults, so any positive
                // value overrides them; for example, topLeftRadius 16 replaces defaultTopRadius
                // through the same method.
                if (topLeftRadius > 0) {
                    rly_mid.getDelegate().wpenpewheph(AppUtils.dp2px(context,topLeftRadius));
                }
                if (topRightRadius > 0) {
                    rly_mid.getDelegate().wewehnwpow(AppUtils.dp2px(context,topRightRadius));
                }
                if (bottomLeftRadius > 0) {
                    rly_mid.getDelegate().owoopphewee(AppUtils.dp2px(context,bottomLeftRadius));
                }
                if (bottomRightRadius > 0) {
                    rly_mid.getDelegate().hepwppwpnw(AppUtils.dp2px(context,bottomRightRadius));
                }
                if (backgroundColor > 0) {
                    rly_mid.getDelegate().eoowehwwewo(ContextCompat.getColor(context, backgroundColor));
                }
                // set the message
                if (message != null) {
                    ((TextView) layout.findViewById(com.hw.ad.R.id.message)).setText(message);
                    ((TextView) layout.findViewById(com.hw.ad.R.id.message)).setGravity(messageGravity);
                } else if (customView != null) {
                    // message takes precedence; customView is used only when message is null, and
                    // all existing children of the middle area are removed before it is added.
                    rly_mid.removeAllViews();
                    // A view without layout params fills the middle area in both directions.
                    if (customView.getLayoutParams() == null) {
                        rly_mid.addView(customView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
                    } else {
                        rly_mid.addView(customView);
                    }
                }
                // A null cancelListener leaves no cancel callback.
                dialog.setCancelable(cancelable);
                dialog.setOnCancelListener(cancelListener);
                // layout was already added by addContentView above; setContentView makes it the
                // sole content of the window.
                dialog.setContentView(layout);
                return dialog;
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Reached only after a caught Throwable.
            return dialog;
        }

        public Builder setPadding(int left, int top, int right, int bottom) {
            paddingLeft = left;
            paddingTop = top;
            paddingRight = right;
            paddingBottom = bottom;
            return this;
        }

        /**
         * Resolves the resource at call time and stores it in message, which then has the same
         * precedence over customView as setMessage.
         */
        public Builder setMessageRes(int resId){
            message = (String) context.getText(resId);
            return this;
        }

        public Builder setTitleBold(boolean b){
            titleBold = b;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * setContentView and setView below write this same field, so the last of the three calls
         * wins.
         */
        public Builder setCustomView(View view) {
            customView = view;
            return this;
        }

        public Builder setContentView(View view) {
            return setCustomView(view);
        }

        public Builder setView(View view) {
            return setCustomView(view);
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        /**
         * The dialog has no icon view; the callers pass null.
         */
        public Builder setIcon(Drawable icon) {
            return this;
        }

        /**
         * The dialog has no subtitle view; the callers pass null.
         */
        public Builder setSubtitle(String subtitle) {
            return this;
        }

        public Builder setContentPadding(int left, int top, int right, int bottom) {
            return setPadding(left, top, right, bottom);
        }

        /**
         * Adapter for the item list; its constructor is private, so it is created only inside
         * Builder. It keeps its own copy of the items, so changing the caller's list after
         * create() does not change the rows.
         */
        public static class InnerBtnAdapter extends RecyclerView.Adapter<InnerBtnViewHolder> {
            public final List items = new ArrayList<>();
            public OnItemClickListener itemClickListener;

            private InnerBtnAdapter() {}

            @Override
            public InnerBtnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Rows are plain Buttons built in code: full width, height from R.dimen.dp_46,
                // text size 14 in the default sp unit, no background and a fixed blue text color.
                Button button = new Button(parent.getContext());
                InnerBtnViewHolder holder = new InnerBtnViewHolder(button);

                button.setGravity(Gravity.CENTER);
                button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) parent.getContext().getResources().getDimension(R.dimen.dp_46)));
                button.setTextSize(14);
                button.setBackground(null);
                button.setTextColor(Color.parseColor("#037BFF"));
                // The holder is captured so the click resolves its current position at click time,
                // not the position at creation, which changes when the view is recycled.
                button.setOnClickListener(v -> onItemClicked(holder, v));

                return holder;
            }

            public final void onItemClicked(InnerBtnViewHolder holder, View view) {
                // May be RecyclerView.NO_POSITION (-1) if the holder is not bound to this adapter;
                // the value is passed on as is.
                int position = holder.getBindingAdapterPosition();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public void onBindViewHolder(InnerBtnViewHolder holder, int position) {
                Button button = (Button) holder.itemView;
                // Text comes from the adapter's own copy of the items, each cast to String.
                String text = (String) items.get(position);
                button.setText(text == null ? "" : text);
            }

            /**
             * create() calls this only with a non-null list; all rows are redrawn through
             * notifyDataSetChanged.
             */
            public void setItems(List list) {
                items.clear();
                items.addAll(list);
                notifyDataSetChanged();
            }

            public void setOnItemClickListener(OnItemClickListener listener) {
                this.itemClickListener = listener;
            }

            public interface OnItemClickListener {
                void onItemClick(int position);
            }
        }
        /**
         * Adds nothing to ViewHolder; the row's Button is reached as itemView.
         */
        public static class InnerBtnViewHolder extends RecyclerView.ViewHolder {
            public InnerBtnViewHolder(View itemView) {
                super(itemView);
            }
        }

        /**
         * Static accessors give the builder's current listener fields; create() uses
         * getItemClickListener from its item click listener.
         */
        public static DialogInterface.OnClickListener getNegativeListener(Builder builder) {
            return builder.negativeListener;
        }

        public static DialogInterface.OnClickListener getPositiveListener(Builder builder) {
            return builder.positiveListener;
        }

        public static DialogInterface.OnClickListener getItemClickListener(Builder builder) {
            return builder.itemClickListener;
        }
    }
}
