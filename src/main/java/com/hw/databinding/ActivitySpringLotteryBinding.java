/*
 * Gives typed access to the views of the spring lottery layout, including four ScrollNumber views
 * and several text and image views. inflate builds the tree from R.layout.activity_spring_lottery
 * and hands the root to bind, and bind can also be used on a tree that already exists. bind looks
 * up each required child id in turn and stops at the first missing one, throwing a
 * NullPointerException with its resource name. Otherwise it passes every view to the constructor.
 * The root is exposed twice, as rootView and as containerLayout.
 */
package com.hw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;
import com.hw.operation.lottery.v1.ScrollNumber;

/**
 * Adding a view means adding a field, a constructor parameter and a lookup in bind. The
 * constructor call in bind must keep its arguments in the same order as the parameter list.
 */
public final class ActivitySpringLotteryBinding implements ViewBinding {
    public final ImageView idActivityImg;
    public final RelativeLayout idActivityV2;
    public final ImageView idCloseIcon;
    public final FrameLayout idFoot;
    public final FrameLayout idHead;
    public final TextView idLeftTime;
    public final TextView idLotteryBtn;
    public final LinearLayout idLotteryMec;
    public final LinearLayout idLotteryPeople;
    public final ImageView idLotteryPoint;
    /**
     * Same RelativeLayout as containerLayout; bind passes the cast root for both.
     */
    public final RelativeLayout rootView;
    public final RelativeLayout containerLayout;
    /**
     * idMoney1 to idMoney4 are ScrollNumber views; this class only finds them and checks them for
     * null, and sets no values on them.
     */
    public final ScrollNumber idMoney1;
    public final ScrollNumber idMoney2;
    public final ScrollNumber idMoney3;
    public final ScrollNumber idMoney4;
    public final LinearLayout idMoney4L;
    public final TextView idOpPackage;
    public final TextView idPeople1;
    public final TextView idPeople2;
    public final TextView idPeople3;
    public final RelativeLayout idSpringActivity;
    public final ImageView idSpringDes;

    /**
     * Only assigns its arguments. Several neighbouring parameters share a type, such as idPeople1,
     * idPeople2 and idPeople3, which are all TextView, so arguments in the wrong order still
     * compile and bind the wrong views.
     */
    public ActivitySpringLotteryBinding(RelativeLayout rootView, ImageView idActivityImg,
            RelativeLayout idActivityV2,
                                         ImageView idCloseIcon, FrameLayout idFoot,
                                         FrameLayout idHead, TextView idLeftTime, TextView idLotteryBtn,
                                         LinearLayout idLotteryMec, LinearLayout idLotteryPeople,
                                         ImageView idLotteryPoint,
                                         RelativeLayout containerLayout, ScrollNumber idMoney1,
                                         ScrollNumber idMoney2, ScrollNumber idMoney3,
                                         ScrollNumber idMoney4, LinearLayout idMoney4L, TextView idOpPackage,
                                         TextView idPeople1, TextView idPeople2, TextView idPeople3,
            RelativeLayout idSpringActivity, ImageView idSpringDes) {
        this.rootView = rootView;
        this.idActivityImg = idActivityImg;
        this.idActivityV2 = idActivityV2;
        this.idCloseIcon = idCloseIcon;
        this.idFoot = idFoot;
        this.idHead = idHead;
        this.idLeftTime = idLeftTime;
        this.idLotteryBtn = idLotteryBtn;
        this.idLotteryMec = idLotteryMec;
        this.idLotteryPeople = idLotteryPeople;
        this.idLotteryPoint = idLotteryPoint;
        this.containerLayout = containerLayout;
        this.idMoney1 = idMoney1;
        this.idMoney2 = idMoney2;
        this.idMoney3 = idMoney3;
        this.idMoney4 = idMoney4;
        this.idMoney4L = idMoney4L;
        this.idOpPackage = idOpPackage;
        this.idPeople1 = idPeople1;
        this.idPeople2 = idPeople2;
        this.idPeople3 = idPeople3;
        this.idSpringActivity = idSpringActivity;
        this.idSpringDes = idSpringDes;
    }

    /**
     * Returns the root as a RelativeLayout, so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpringLotteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params during inflation. When attachToParent is true, parent
     * must be non-null, and the root is added afterwards so bind gets the layout root itself.
     */
    public static ActivitySpringLotteryBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_spring_lottery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups follow the declaration order, so if both id_foot and id_money_2 are missing, only
     * id_foot is named. Lookups search the children of rootView, not rootView itself.
     */
    public static ActivitySpringLotteryBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.id_activity_img;
            ImageView idActivityImg = ViewBindings.findChildViewById(rootView, id);
            if (idActivityImg == null) {
                break missingId;
            }

            id = R.id.id_activity_v2;
            RelativeLayout idActivityV2 = ViewBindings.findChildViewById(rootView, id);
            if (idActivityV2 == null) {
                break missingId;
            }

            id = R.id.id_close_icon;
            ImageView idCloseIcon = ViewBindings.findChildViewById(rootView, id);
            if (idCloseIcon == null) {
                break missingId;
            }

            id = R.id.id_foot;
            FrameLayout idFoot = ViewBindings.findChildViewById(rootView, id);
            if (idFoot == null) {
                break missingId;
            }

            id = R.id.id_head;
            FrameLayout idHead = ViewBindings.findChildViewById(rootView, id);
            if (idHead == null) {
                break missingId;
            }

            id = R.id.id_left_time;
            TextView idLeftTime = ViewBindings.findChildViewById(rootView, id);
            if (idLeftTime == null) {
                break missingId;
            }

            id = R.id.id_lottery_btn;
            TextView idLotteryBtn = ViewBindings.findChildViewById(rootView, id);
            if (idLotteryBtn == null) {
                break missingId;
            }

            id = R.id.id_lottery_mec;
            LinearLayout idLotteryMec = ViewBindings.findChildViewById(rootView, id);
            if (idLotteryMec == null) {
                break missingId;
            }

            id = R.id.id_lottery_people;
            LinearLayout idLotteryPeople = ViewBindings.findChildViewById(rootView, id);
            if (idLotteryPeople == null) {
                break missingId;
            }

            id = R.id.id_lottery_point;
            ImageView idLotteryPoint = ViewBindings.findChildViewById(rootView, id);
            if (idLotteryPoint == null) {
                break missingId;
            }

            // The root is cast rather than looked up. Because the cast sits between the lookups, a
            // root that is not a RelativeLayout fails with ClassCastException only after the first
            // ten ids have been found.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.id_money_1;
            ScrollNumber idMoney1 = ViewBindings.findChildViewById(rootView, id);
            if (idMoney1 == null) {
                break missingId;
            }

            id = R.id.id_money_2;
            ScrollNumber idMoney2 = ViewBindings.findChildViewById(rootView, id);
            if (idMoney2 == null) {
                break missingId;
            }

            id = R.id.id_money_3;
            ScrollNumber idMoney3 = ViewBindings.findChildViewById(rootView, id);
            if (idMoney3 == null) {
                break missingId;
            }

            id = R.id.id_money_4;
            ScrollNumber idMoney4 = ViewBindings.findChildViewById(rootView, id);
            if (idMoney4 == null) {
                break missingId;
            }

            id = R.id.id_money4_l;
            LinearLayout idMoney4L = ViewBindings.findChildViewById(rootView, id);
            if (idMoney4L == null) {
                break missingId;
            }

            id = R.id.id_op_package;
            TextView idOpPackage = ViewBindings.findChildViewById(rootView, id);
            if (idOpPackage == null) {
                break missingId;
            }

            id = R.id.id_people_1;
            TextView idPeople1 = ViewBindings.findChildViewById(rootView, id);
            if (idPeople1 == null) {
                break missingId;
            }

            id = R.id.id_people_2;
            TextView idPeople2 = ViewBindings.findChildViewById(rootView, id);
            if (idPeople2 == null) {
                break missingId;
            }

            id = R.id.id_people_3;
            TextView idPeople3 = ViewBindings.findChildViewById(rootView, id);
            if (idPeople3 == null) {
                break missingId;
            }

            id = R.id.id_spring_activity;
            RelativeLayout idSpringActivity = ViewBindings.findChildViewById(rootView, id);
            if (idSpringActivity == null) {
                break missingId;
            }

            id = R.id.id_spring_des;
            ImageView idSpringDes = ViewBindings.findChildViewById(rootView, id);
            if (idSpringDes == null) {
                break missingId;
            }

            // Casts the root a second time for the rootView argument; it is the same object as
            // containerLayout.
            return new ActivitySpringLotteryBinding((RelativeLayout) rootView, idActivityImg,
                    idActivityV2, idCloseIcon, idFoot, idHead, idLeftTime, idLotteryBtn, idLotteryMec,
                    idLotteryPeople, idLotteryPoint, containerLayout, idMoney1, idMoney2, idMoney3,
                    idMoney4, idMoney4L, idOpPackage, idPeople1, idPeople2, idPeople3, idSpringActivity,
                    idSpringDes);
        }
        // The resource name replaces the numeric id in the message; raising the exception here
        // means no binding with null fields is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
