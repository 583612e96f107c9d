/*
 * Gives typed access to the views of the activity_video_watch_monitoring layout through final
 * fields, so callers do not repeat findViewById calls. inflate and inflateAndAttach inflate the
 * layout and pass the tree to bind, or a caller can pass an already inflated tree to bind
 * directly. bind finds every required view below the root, builds the nested title bar binding
 * from one of them, and passes everything to the constructor. A missing view stops construction
 * with a NullPointerException that names the missing id. The binding only reads the tree and never
 * changes a view's state, so every view keeps whatever the layout XML gives it.
 */
package com.hw.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivotec.cam.newhope.R;

/**
 * All fields are final and set once in the constructor. The object keeps references and does not
 * look again, so a view removed or replaced in the tree after bind is not seen through these
 * fields.
 */
public final class ActivityVideoWatchMonitoringBinding implements ViewBinding{

    /**
     * The exact view passed to bind, cast to RelativeLayout; getRoot returns it. It is a different
     * field from wholeLayout, which holds a descendant found under id_whole.
     */
    public final RelativeLayout rootlayout;
    /**
     * Descendant with id id_alarm_f. Its lookup runs first, so a root that is not a ViewGroup
     * makes bind fail with this id.
     */
    public final ImageView alarmImage;
    /**
     * Descendant with id id_control_diretion, spelled as the resource id stands; renaming the id
     * in the layout also requires changing the R.id reference in bind.
     */
    public final RelativeLayout controlDirectionLayout;
    /**
     * Descendant with id id_control_diretion_f. Each field whose name ends in Alt holds the view
     * whose id ends in _f, paired by name with the field of the same stem without Alt.
     */
    public final RelativeLayout controlDirectionAltLayout;
    /**
     * Descendant with id id_control_layout0, declared as LinearLayout while its _f partner is a
     * RelativeLayout. Each declared type must match the class used in the layout, or the generic
     * lookup throws ClassCastException when its result is assigned.
     */
    public final LinearLayout controlLayout0;
    /**
     * Descendant with id id_control_layout0_f, declared as a RelativeLayout.
     */
    public final RelativeLayout controlLayout0AltLayout;
    /**
     * Descendant with id id_control_layout1; unlike controlLayout0 it is declared as a
     * RelativeLayout.
     */
    public final RelativeLayout controlLayout1;
    /**
     * Descendant with id id_control_layout1_f.
     */
    public final RelativeLayout controlLayout1AltLayout;
    /**
     * Descendant with id id_control_layout2, a LinearLayout; bind looks up no _f partner for it.
     */
    public final LinearLayout controlLayout2;
    /**
     * TextView found under id_ctr_direction.
     */
    public final TextView controlDirectionText;
    /**
     * ImageView found under id_defence; it is a separate view from alarmImage, which comes from
     * id_alarm_f.
     */
    public final ImageView defenceImage;
    /**
     * Button found under id_down_button.
     */
    public final Button downButton;
    /**
     * Button found under id_down_button_f.
     */
    public final Button downButtonAlt;
    /**
     * Found under id_fullscreen_img but declared as a TextView, so the layout's view at that id
     * must be a TextView or a subclass of it.
     */
    public final TextView fullscreenText;
    /**
     * The GLSurfaceView found under id_gl. bind only stores it and sets no renderer, so all setup
     * and lifecycle calls on it are the caller's job.
     */
    public final GLSurfaceView glView;
    /**
     * TextView found under id_gms_second.
     */
    public final TextView gmsSecondText;
    /**
     * Button found under id_left_button.
     */
    public final Button leftButton;
    /**
     * Button found under id_left_button_f.
     */
    public final Button leftButtonAlt;
    /**
     * ImageView found under id_light_mode.
     */
    public final ImageView lightModeImage;
    /**
     * ImageView found under id_light_mode_f.
     */
    public final ImageView lightModeAltImage;
    /**
     * ProgressBar found under id_loading_pb. Its visibility and progress start as the layout sets
     * them, because the binding does not touch them.
     */
    public final ProgressBar loadingProgressBar;
    /**
     * LinearLayout found under id_pan_action.
     */
    public final LinearLayout panActionLayout;
    /**
     * TextView found under id_pan_recording.
     */
    public final TextView panRecordingText;
    /**
     * ImageView found under id_pano_fullscreen_img.
     */
    public final ImageView panoFullscreenImage;
    /**
     * ImageView found under id_panoram_mode_f; its name has no Alt even though its id ends in _f.
     */
    public final ImageView panoramModeImage;
    /**
     * RelativeLayout found under id_panorama.
     */
    public final RelativeLayout panoramaLayout;
    /**
     * TextView found under id_panorama_area_defence.
     */
    public final TextView panoramaAreaDefenceText;
    /**
     * TextView found under id_panorama_pattern.
     */
    public final TextView panoramaPatternText;
    /**
     * TextView found under id_panorama_sound.
     */
    public final TextView panoramaSoundText;
    /**
     * ImageView found under id_panorama_sp.
     */
    public final ImageView panoramaSpImage;
    /**
     * TextView found under id_panorama_take.
     */
    public final TextView panoramaTakeText;
    /**
     * ImageView found under id_play_img.
     */
    public final ImageView playImage;
    /**
     * ImageView found under id_press_down; it is a separate view from the Buttons found under
     * id_down_button and id_down_button_f.
     */
    public final ImageView pressDownImage;
    /**
     * ImageView found under id_press_left.
     */
    public final ImageView pressLeftImage;
    /**
     * ImageView found under id_press_right.
     */
    public final ImageView pressRightImage;
    /**
     * ImageView found under id_press_up.
     */
    public final ImageView pressUpImage;
    /**
     * TextView found under id_qiangji_mode.
     */
    public final TextView qiangjiModeText;
    /**
     * TextView found under id_quality_tv.
     */
    public final TextView qualityText;
    /**
     * TextView found under id_quality_tv_f.
     */
    public final TextView qualityAltText;
    /**
     * TextView found under id_record; its _f partner, recordImage, is an ImageView, so the two
     * cannot be handled through one declared type.
     */
    public final TextView recordText;
    /**
     * ImageView found under id_record_img_f.
     */
    public final ImageView recordImage;
    /**
     * TextView found under id_reverse_video.
     */
    public final TextView reverseVideoText;
    /**
     * ImageView found under id_reverse_video_f, again a different widget class from its partner
     * without _f.
     */
    public final ImageView reverseVideoImage;
    /**
     * Button found under id_right_button.
     */
    public final Button rightButton;
    /**
     * Button found under id_right_button_f.
     */
    public final Button rightButtonAlt;
    /**
     * ScrollView found under id_scroll_view.
     */
    public final ScrollView scrollView;
    /**
     * Found under id_sound_img but declared as a TextView, so the layout's view there must be a
     * TextView or a subclass of it.
     */
    public final TextView soundText;
    /**
     * ImageView found under id_sound_img_f.
     */
    public final ImageView soundImage;
    /**
     * ImageView found under id_speak_img.
     */
    public final ImageView speakImage;
    /**
     * ImageView found under id_speak_img_f.
     */
    public final ImageView speakAltImage;
    /**
     * LinearLayout found under id_speak_img_ly.
     */
    public final LinearLayout speakLayout;
    /**
     * RelativeLayout found under id_surface_layout.
     */
    public final RelativeLayout surfaceLayout;
    /**
     * Found under id_take_pic_img but declared as a TextView, with the same type rule as
     * fullscreenText and soundText.
     */
    public final TextView takePicText;
    /**
     * ImageView found under id_take_pic_img_f.
     */
    public final ImageView takePicImage;
    /**
     * Binding built in bind from the view under id_title_bar_layout. That view itself is not kept
     * in a field of this class, so it is reached only through this nested binding.
     */
    public final LayoutVideotitlebarBlueBinding titleBarBinding;
    /**
     * TextView found under id_title_tv_f. It is looked up only after the title bar binding has
     * been built.
     */
    public final TextView titleText;
    /**
     * Button found under id_up_button.
     */
    public final Button upButton;
    /**
     * Button found under id_up_button_f.
     */
    public final Button upButtonAlt;
    /**
     * RelativeLayout found under id_whole. findChildViewById never returns the root it is given,
     * so this is always a descendant of rootlayout and never rootlayout itself.
     */
    public final RelativeLayout wholeLayout;
    /**
     * RelativeLayout found under id_yaotouji.
     */
    public final RelativeLayout yaotoujiLayout;
    /**
     * RelativeLayout found under id_yaoutouji_defence, an id spelled differently from this field's
     * name.
     */
    public final RelativeLayout yaotoujiDefenceLayout;
    /**
     * TextView found under lb_show. This field and the three after it come from the only ids here
     * without the id_ prefix, and they are looked up last.
     */
    public final TextView lbShowText;
    /**
     * TextView found under lt_show.
     */
    public final TextView ltShowText;
    /**
     * TextView found under rb_show.
     */
    public final TextView rbShowText;
    /**
     * TextView found under rt_show.
     */
    public final TextView rtShowText;

    /**
     * Stores each argument in one field and checks none of them, so any caller other than bind
     * must itself make sure the views are non-null. Parameters are matched by position and many
     * share a type (RelativeLayout, Button, TextView, ImageView). Swapping two of the same type
     * still compiles but wires the wrong views, so bind's argument list must follow this order
     * exactly.
     */
    public ActivityVideoWatchMonitoringBinding(RelativeLayout wholeLayout, ImageView defenceAlarmImage, RelativeLayout controlDirectionLayout, RelativeLayout controlDirectionFullLayout, LinearLayout controlLayout0, RelativeLayout controlLayout0FullLayout, RelativeLayout controlLayout1, RelativeLayout controlLayout1FullLayout, LinearLayout controlLayout2, TextView controlDirectionText, ImageView defenceImage, Button downButton, Button downFullButton, TextView fullscreenText, GLSurfaceView videoGLView, TextView gmsSecondText, Button leftButton, Button leftFullButton, ImageView lightModeImage, ImageView lightModeFullImage, ProgressBar loadingProgress, LinearLayout panActionLayout, TextView panRecordingText, ImageView panoFullscreenImage, ImageView panoScreenImage, RelativeLayout panoramaLayout, TextView panoramaAreaDefenceText, TextView panoramaPatternText, TextView panoramaSoundText, ImageView panoramaSoundFullImg, TextView panoramaTakePicText, ImageView playImage, ImageView directDownImage, ImageView directLeftImage, ImageView directRightImage, ImageView directUpImage, TextView qiangjiModeText, TextView videoQualityText, TextView videoQualityFulText, TextView videoRecordText, ImageView videoRecordFullImage, TextView videoReverseText, ImageView videoReverseImage, Button rightButton, Button rightFullButton, ScrollView reScrollView, TextView soundText, ImageView soundImage, ImageView speakImage, ImageView speakFullImage, LinearLayout speakLayout, RelativeLayout surfaceLayout, TextView takePicText, ImageView takePicImage, LayoutVideotitlebarBlueBinding titleBarBinding, TextView titleText, Button upButton, Button upFullButton, RelativeLayout wholeLayout1, RelativeLayout yaotoujiLayout, RelativeLayout yaotoujiFullLayout, TextView lbShowText, TextView ltShowText, TextView rbShowText, TextView rtShowText) {
        // The first parameter, named wholeLayout, fills rootlayout; the wholeLayout field is
        // filled later from the wholeLayout1 parameter.
        this.rootlayout = wholeLayout;
        this.alarmImage = defenceAlarmImage;
        this.controlDirectionLayout = controlDirectionLayout;
        this.controlDirectionAltLayout = controlDirectionFullLayout;
        this.controlLayout0 = controlLayout0;
        this.controlLayout0AltLayout = controlLayout0FullLayout;
        this.controlLayout1 = controlLayout1;
        this.controlLayout1AltLayout = controlLayout1FullLayout;
        this.controlLayout2 = controlLayout2;
        this.controlDirectionText = controlDirectionText;
        this.defenceImage = defenceImage;
        this.downButton = downButton;
        this.downButtonAlt = downFullButton;
        this.fullscreenText = fullscreenText;
        this.glView = videoGLView;
        this.gmsSecondText = gmsSecondText;
        this.leftButton = leftButton;
        this.leftButtonAlt = leftFullButton;
        this.lightModeImage = lightModeImage;
        this.lightModeAltImage = lightModeFullImage;
        this.loadingProgressBar = loadingProgress;
        this.panActionLayout = panActionLayout;
        this.panRecordingText = panRecordingText;
        this.panoFullscreenImage = panoFullscreenImage;
        this.panoramModeImage = panoScreenImage;
        this.panoramaLayout = panoramaLayout;
        this.panoramaAreaDefenceText = panoramaAreaDefenceText;
        this.panoramaPatternText = panoramaPatternText;
        this.panoramaSoundText = panoramaSoundText;
        this.panoramaSpImage = panoramaSoundFullImg;
        this.panoramaTakeText = panoramaTakePicText;
        this.playImage = playImage;
        this.pressDownImage = directDownImage;
        this.pressLeftImage = directLeftImage;
        this.pressRightImage = directRightImage;
        this.pressUpImage = directUpImage;
        this.qiangjiModeText = qiangjiModeText;
        this.qualityText = videoQualityText;
        this.qualityAltText = videoQualityFulText;
        this.recordText = videoRecordText;
        this.recordImage = videoRecordFullImage;
        this.reverseVideoText = videoReverseText;
        this.reverseVideoImage = videoReverseImage;
        this.rightButton = rightButton;
        this.rightButtonAlt = rightFullButton;
        this.scrollView = reScrollView;
        this.soundText = soundText;
        this.soundImage = soundImage;
        this.speakImage = speakImage;
        this.speakAltImage = speakFullImage;
        this.speakLayout = speakLayout;
        this.surfaceLayout = surfaceLayout;
        this.takePicText = takePicText;
        this.takePicImage = takePicImage;
        this.titleBarBinding = titleBarBinding;
        this.titleText = titleText;
        this.upButton = upButton;
        this.upButtonAlt = upFullButton;
        this.wholeLayout = wholeLayout1;
        this.yaotoujiLayout = yaotoujiLayout;
        this.yaotoujiDefenceLayout = yaotoujiFullLayout;
        this.lbShowText = lbShowText;
        this.ltShowText = ltShowText;
        this.rbShowText = rbShowText;
        this.rtShowText = rtShowText;
    }

    /**
     * Inflates with no parent and does not attach the result. With a null parent the inflater
     * cannot build layout params for the root, so the layout_ attributes on the XML root element
     * are dropped, and the container the caller later adds the view to decides the size.
     */
    @NonNull
    public static ActivityVideoWatchMonitoringBinding inflate(@NonNull LayoutInflater inflater){
        // Passing a null parent together with attachToParent false means inflateAndAttach never
        // calls a method on parent.
        return inflateAndAttach(inflater,null,false);
    }

    /**
     * Inflates the layout, adds it to parent when asked, then binds it. attachToParent true needs
     * a non-null parent; with a null parent, parent.addView throws NullPointerException after
     * inflation has already happened.
     */
    public static ActivityVideoWatchMonitoringBinding inflateAndAttach(LayoutInflater layoutInflater,ViewGroup parent,boolean attachToParent){
        // attachToRoot is always false here, even when attaching. A non-null parent still lets the
        // inflater build layout params for the root from parent's type, and the call returns the
        // layout's own root rather than parent, which bind needs so it can cast it to
        // RelativeLayout.
        View inflate = layoutInflater.inflate(R.layout.activity_video_watch_monitoring,parent,false);
        if(attachToParent){
            // addView places the root after parent's existing children and keeps the layout params
            // built during inflation.
            parent.addView(inflate);
        }
        // bind runs after the add, so if a required view is missing the exception is thrown while
        // the new tree already sits inside parent.
        return bind(inflate);
    }

    // Each lookup fails with the id of the first missing view.
    public static ActivityVideoWatchMonitoringBinding bind(View view){
        // id always holds the id of the lookup in progress. When a lookup returns null, control
        // leaves every enclosing if and reaches the throw with that id still set. Worked case: if
        // id_gl is absent, the lookups from id_alarm_f through id_fullscreen_img succeed, id
        // becomes R.id.id_gl, the null test fails, and the message names id_gl.
        int id=R.id.id_alarm_f;
        // findChildViewById returns null when view is not a ViewGroup. Otherwise it searches the
        // subtree of each direct child in turn and returns the first match, so the root itself is
        // never checked and, when ids repeat, the match under the earlier child wins. The result
        // is cast to the local's type, so a view of the wrong class throws ClassCastException
        // instead of being reported as missing.
        ImageView defenceAlarmImage = ViewBindings.findChildViewById(view, id);
        // Each lookup is nested inside the success of the one before it. A later lookup therefore
        // runs only when all earlier ones succeeded, and reaching the innermost block proves every
        // local is non-null.
        if(defenceAlarmImage!=null){
            id=R.id.id_control_diretion;
            RelativeLayout controlDirectionLayout = ViewBindings.findChildViewById(view, id);
            if (controlDirectionLayout!=null){
                id=R.id.id_control_diretion_f;
                RelativeLayout controlDirectionFullLayout = ViewBindings.findChildViewById(view, id);
                if (controlDirectionFullLayout!=null){
                    id=R.id.id_control_layout0;
                    LinearLayout controlLayout0 = ViewBindings.findChildViewById(view, id);
                    if(controlLayout0!=null){
                        id=R.id.id_control_layout0_f;
                        RelativeLayout controlLayout0FullLayout = ViewBindings.findChildViewById(view, id);
                        if(controlLayout0FullLayout!=null){
                            id=R.id.id_control_layout1;
                            RelativeLayout controlLayout1 = ViewBindings.findChildViewById(view, id);
                            if(controlLayout1!=null){
                                id=R.id.id_control_layout1_f;
                                RelativeLayout controlLayout1FullLayout = ViewBindings.findChildViewById(view, id);
                                if(controlLayout1FullLayout!=null){
                                    id=R.id.id_control_layout2;
                                    LinearLayout controlLayout2 = ViewBindings.findChildViewById(view, id);
                                    if(controlLayout2!=null){
                                        id=R.id.id_ctr_direction;
                                        TextView controlDirectionText = ViewBindings.findChildViewById(view, id);
                                        if(controlDirectionText!=null){
                                            id=R.id.id_defence;
                                            ImageView defenceImage = ViewBindings.findChildViewById(view, id);
                                            if(defenceImage!=null){
                                                id=R.id.id_down_button;
                                                Button downButton = ViewBindings.findChildViewById(view, id);
                                                if(downButton!=null){
                                                    id=R.id.id_down_button_f;
                                                    Button downFullButton = ViewBindings.findChildViewById(view, id);
                                                    if(downFullButton!=null){
                                                        id=R.id.id_fullscreen_img;
                                                        // Here the local type is TextView although the id
                                                        // ends in img. If the layout puts an ImageView at
                                                        // this id, this assignment throws
                                                        // ClassCastException.
                                                        TextView fullscreenText = ViewBindings.findChildViewById(view, id);
                                                        if(fullscreenText!=null){
                                                            id=R.id.id_gl;
                                                            // The GL surface is found like any other child;
                                                            // nothing here configures it.
                                                            GLSurfaceView videoGLView = ViewBindings.findChildViewById(view, id);
                                                            if(videoGLView!=null){
                                                                id=R.id.id_gms_second;
                                                                TextView gmsSecondText = ViewBindings.findChildViewById(view, id);
                                                                if(gmsSecondText!=null){
                                                                    id=R.id.id_left_button;
                                                                    Button leftButton = ViewBindings.findChildViewById(view, id);
                                                                    if(leftButton!=null){
                                                                        id=R.id.id_left_button_f;
                                                                        Button leftFullButton = ViewBindings.findChildViewById(view, id);
                                                                        if(leftFullButton!=null){
                                                                            id=R.id.id_light_mode;
                                                                            ImageView lightModeImage = ViewBindings.findChildViewById(view, id);
                                                                            if(lightModeImage!=null){
                                                                                id=R.id.id_light_mode_f;
                                                                                ImageView lightModeFullImage = ViewBindings.findChildViewById(view, id);
                                                                                if(lightModeFullImage!=null){
                                                                                    id=R.id.id_loading_pb;
                                                                                    ProgressBar loadingProgress = ViewBindings.findChildViewById(view, id);
                                                                                    if(loadingProgress!=null) {
                                                                                        id=R.id.id_pan_action;
                                                                                        LinearLayout panActionLayout = ViewBindings.findChildViewById(view, id);
                                                                                        if (panActionLayout != null) {
                                                                                            id=R.id.id_pan_recording;
                                                                                            TextView panRecordingText = ViewBindings.findChildViewById(view, id);
                                                                                            if (panRecordingText != null) {
                                                                                                id=R.id.id_pano_fullscreen_img;
                                                                                                ImageView panoFullscreenImage = ViewBindings.findChildViewById(view, id);
                                                                                                if (panoFullscreenImage != null) {
                                                                                                    id=R.id.id_panoram_mode_f;
                                                                                                    ImageView panoScreenImage = ViewBindings.findChildViewById(view, id);
                                                                                                    if (panoScreenImage != null) {
                                                                                                        id=R.id.id_panorama;
                                                                                                        RelativeLayout panoramaLayout = ViewBindings.findChildViewById(view, id);
                                                                                                        if (panoramaLayout != null) {
                                                                                                            id=R.id.id_panorama_area_defence;
                                                                                                            TextView panoramaAreaDefenceText = ViewBindings.findChildViewById(view, id);
                                                                                                            if (panoramaAreaDefenceText != null) {
                                                                                                                id=R.id.id_panorama_pattern;
                                                                                                                TextView panoramaPatternText = ViewBindings.findChildViewById(view, id);
                                                                                                                if (panoramaPatternText != null) {
                                                                                                                    id=R.id.id_panorama_sound;
                                                                                                                    TextView panoramaSoundText = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (panoramaSoundText != null) {
                                                                                                                        id=R.id.id_panorama_sp;
                                                                                                                        ImageView panoramaSoundFullImg = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (panoramaSoundFullImg != null) {
                                                                                                                            id=R.id.id_panorama_take;
                                                                                                                            TextView panoramaTakePicText = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (panoramaTakePicText != null) {
                                                                                                                                id=R.id.id_play_img;
                                                                                                                                ImageView playImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (playImage != null) {
                                                                                                                                    id=R.id.id_press_down;
                                                                                                                                    ImageView directDownImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (directDownImage != null) {
                                                                                                                                        id=R.id.id_press_left;
                                                                                                                                        ImageView directLeftImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (directLeftImage != null) {
                                                                                                                                            id=R.id.id_press_right;
                                                                                                                                            ImageView directRightImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (directRightImage != null) {
                                                                                                                                                id=R.id.id_press_up;
                                                                                                                                                ImageView directUpImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (directUpImage != null) {
                                                                                                                                                    id=R.id.id_qiangji_mode;
                                                                                                                                                    TextView qiangjiModeText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (qiangjiModeText != null) {
                                                                                                                                                        id=R.id.id_quality_tv;
                                                                                                                                                        TextView videoQualityText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (videoQualityText != null) {
                                                                                                                                                            id=R.id.id_quality_tv_f;
                                                                                                                                                            TextView videoQualityFulText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (videoQualityFulText != null) {
                                                                                                                                                                id=R.id.id_record;
                                                                                                                                                                TextView videoRecordText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (videoRecordText != null) {
                                                                                                                                                                    id=R.id.id_record_img_f;
                                                                                                                                                                    ImageView videoRecordFullImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (videoRecordFullImage != null) {
                                                                                                                                                                        id=R.id.id_reverse_video;
                                                                                                                                                                        TextView videoReverseText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (videoReverseText != null) {
                                                                                                                                                                            id=R.id.id_reverse_video_f;
                                                                                                                                                                            ImageView videoReverseImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (videoReverseImage != null) {
                                                                                                                                                                                id=R.id.id_right_button;
                                                                                                                                                                                Button rightButton = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (rightButton != null) {
                                                                                                                                                                                    id=R.id.id_right_button_f;
                                                                                                                                                                                    Button rightFullButton = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (rightFullButton != null) {
                                                                                                                                                                                        id=R.id.id_scroll_view;
                                                                                                                                                                                        ScrollView reScrollView = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (reScrollView != null) {
                                                                                                                                                                                            id=R.id.id_sound_img;
                                                                                                                                                                                            // Bound as a TextView despite the img in the id,
                                                                                                                                                                                            // under the same type rule as id_fullscreen_img.
                                                                                                                                                                                            TextView soundText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (soundText != null) {
                                                                                                                                                                                                id=R.id.id_sound_img_f;
                                                                                                                                                                                                ImageView soundImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (soundImage != null) {
                                                                                                                                                                                                    id=R.id.id_speak_img;
                                                                                                                                                                                                    ImageView speakImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (speakImage != null) {
                                                                                                                                                                                                        id=R.id.id_speak_img_f;
                                                                                                                                                                                                        ImageView speakFullImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (speakFullImage != null) {
                                                                                                                                                                                                            id=R.id.id_speak_img_ly;
                                                                                                                                                                                                            LinearLayout speakLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (speakLayout != null) {
                                                                                                                                                                                                                id=R.id.id_surface_layout;
                                                                                                                                                                                                                RelativeLayout surfaceLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (surfaceLayout != null) {
                                                                                                                                                                                                                    id=R.id.id_take_pic_img;
                                                                                                                                                                                                                    // The third img-named id that is bound as a
                                                                                                                                                                                                                    // TextView.
                                                                                                                                                                                                                    TextView takePicText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (takePicText != null) {
                                                                                                                                                                                                                        id=R.id.id_take_pic_img_f;
                                                                                                                                                                                                                        ImageView takePicImage = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (takePicImage != null) {
                                                                                                                                                                                                                            id=R.id.id_title_bar_layout;
                                                                                                                                                                                                                            // Fetched as a plain View because it is only passed
                                                                                                                                                                                                                            // to the nested binding's bind and is not stored.
                                                                                                                                                                                                                            View titleBarLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                            if (titleBarLayout != null) {
                                                                                                                                                                                                                                // The nested binding is built as soon as its root is
                                                                                                                                                                                                                                // found, before the remaining lookups run. Whatever
                                                                                                                                                                                                                                // it does with titleBarLayout has already happened
                                                                                                                                                                                                                                // if a later lookup here fails. Any exception it
                                                                                                                                                                                                                                // throws leaves this method unchanged, because no
                                                                                                                                                                                                                                // try block surrounds it.
                                                                                                                                                                                                                                LayoutVideotitlebarBlueBinding bind = LayoutVideotitlebarBlueBinding.bind(titleBarLayout);
                                                                                                                                                                                                                                id=R.id.id_title_tv_f;
                                                                                                                                                                                                                                TextView titleText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                if (titleText != null) {
                                                                                                                                                                                                                                    id=R.id.id_up_button;
                                                                                                                                                                                                                                    Button upButton = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                    if (upButton != null) {
                                                                                                                                                                                                                                        id=R.id.id_up_button_f;
                                                                                                                                                                                                                                        Button upFullButton = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                        if (upFullButton != null) {
                                                                                                                                                                                                                                            id=R.id.id_whole;
                                                                                                                                                                                                                                            // The result goes into the wholeLayout local, which
                                                                                                                                                                                                                                            // is passed to the constructor's wholeLayout1
                                                                                                                                                                                                                                            // parameter.
                                                                                                                                                                                                                                            RelativeLayout wholeLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                            if (wholeLayout != null) {
                                                                                                                                                                                                                                                id=R.id.id_yaotouji;
                                                                                                                                                                                                                                                RelativeLayout yaotoujiLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                if (yaotoujiLayout != null) {
                                                                                                                                                                                                                                                    id=R.id.id_yaoutouji_defence;
                                                                                                                                                                                                                                                    RelativeLayout yaotoujiFullLayout = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                    if (yaotoujiFullLayout != null) {
                                                                                                                                                                                                                                                        id=R.id.lb_show;
                                                                                                                                                                                                                                                        TextView lbShowText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                        if (lbShowText != null) {
                                                                                                                                                                                                                                                            id=R.id.lt_show;
                                                                                                                                                                                                                                                            TextView ltShowText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                            if (ltShowText != null) {
                                                                                                                                                                                                                                                                id=R.id.rb_show;
                                                                                                                                                                                                                                                                TextView rbShowText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                if (rbShowText != null) {
                                                                                                                                                                                                                                                                    id=R.id.rt_show;
                                                                                                                                                                                                                                                                    TextView rtShowText = ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                                                                    if (rtShowText != null) {
                                                                                                                                                                                                                                                                        // Reached only when every lookup succeeded. The root
                                                                                                                                                                                                                                                                        // is cast to RelativeLayout here, after all lookups,
                                                                                                                                                                                                                                                                        // so a root of another ViewGroup class passes every
                                                                                                                                                                                                                                                                        // lookup and then fails with ClassCastException
                                                                                                                                                                                                                                                                        // rather than with the missing-view message. The
                                                                                                                                                                                                                                                                        // arguments follow the constructor's parameters one
                                                                                                                                                                                                                                                                        // for one.
                                                                                                                                                                                                                                                                        return new ActivityVideoWatchMonitoringBinding((RelativeLayout) view, defenceAlarmImage, controlDirectionLayout, controlDirectionFullLayout, controlLayout0, controlLayout0FullLayout, controlLayout1, controlLayout1FullLayout, controlLayout2, controlDirectionText, defenceImage, downButton, downFullButton, fullscreenText, videoGLView, gmsSecondText, leftButton, leftFullButton, lightModeImage, lightModeFullImage, loadingProgress, panActionLayout, panRecordingText, panoFullscreenImage, panoScreenImage, panoramaLayout, panoramaAreaDefenceText, panoramaPatternText, panoramaSoundText, panoramaSoundFullImg, panoramaTakePicText, playImage, directDownImage, directLeftImage, directRightImage, directUpImage, qiangjiModeText, videoQualityText, videoQualityFulText, videoRecordText, videoRecordFullImage, videoReverseText, videoReverseImage, rightButton, rightFullButton, reScrollView, soundText, soundImage, speakImage, speakFullImage, speakLayout, surfaceLayout, takePicText, takePicImage, bind, titleText, upButton, upFullButton, wholeLayout, yaotoujiLayout, yaotoujiFullLayout, lbShowText, ltShowText, rbShowText, rtShowText);
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, because the innermost block always
        // returns. getResourceName gives the qualified package:type/entry form, so the message
        // carries the id's entry name rather than its numeric value.
        String resourceName = view.getResources().getResourceName(id);
        // NullPointerException is thrown even though nothing was dereferenced. A caller that
        // catches it can read the missing id from the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Implements ViewBinding.getRoot with the view handed to bind, which for inflate and
     * inflateAndAttach is the root of the inflated layout. The return type is narrowed to
     * RelativeLayout, matching the cast in bind.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootlayout;
    }
}
