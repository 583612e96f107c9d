/*
 * Sets up a panorama plugin that shows its model through an orthographic projection sized by a
 * shared ScaleState. turnOn binds a GestureHandler that holds the same ScaleState through
 * SensorBinder and creates a fresh ModelPose. hijackDirectorFactory hands out ScrollDirector
 * instances. Their updateProjection refits the ScaleState to getRatio() and the bounds, rebuilds
 * the matrix, and pulls the pose back into range, while the two offset callbacks pan the pose
 * inside the margin the scale leaves. modelPose stays null until turnOn runs, so the director must
 * not update before then.
 */
package com.brivotec;

import android.app.Activity;
import android.graphics.RectF;
import android.opengl.Matrix;
import android.util.Log;

public class PanoramaPlugin extends PanoramaActivityBase {
    public  ModelPose modelPose;
    public  ScaleState scale ;

    /**
     * Static accessors that the inner director uses, passing PanoramaPlugin.this.
     */
    public  static ScaleState getScale(PanoramaPlugin p){
        return p.scale;
    }
    public  static  ModelPose getModelPose(PanoramaPlugin p){
        return p.modelPose;
    }
    /**
     * Builds a plugin whose ScaleState starts at unit scale and unit visible size, with the given
     * fit mode and bounds.
     */
    public static PanoramaPlugin create(int mode , RectF bounds){
        return new PanoramaPlugin(new ScaleState(mode, bounds));
    }
    public PanoramaPlugin(ScaleState scaleState){
        scale = scaleState;
    }

    @Override
    public Projector createProjector(ProjectionParams params) {
        return new DefaultProjector(params);
    }

    @Override
    public com.asha.vrlib.neeepnepnhe hijackDirectorFactory() {
        return new ProjectionFactory();
    }

    @Override
    public boolean isSupported(Activity activity) {
        return  true;
    }

    @Override
    public void turnOff(Activity activity) {
    }

    @Override
    public void turnOn(Activity activity) {
        // The handler shares this plugin's ScaleState, so it sees every refit the director makes.
        // Each call replaces both the handler and the pose, which drops any pan so far.
        SensorBinder.bind(activity, (gestureHandler = new GestureHandler(scale)));
        modelPose = ModelPose.create();
    }

    /**
     * Set only by turnOn, so getVertexBuffers returns null before that call.
     */
    public GestureHandler gestureHandler;
    @Override
    public VertexBuffers getVertexBuffers() {
        return gestureHandler;
    }


    @Override
    public ModelPose getModelPosition() {
        return modelPose;
    }


    /**
     * Mutable scale and visible-area values, all 1 at the start, that applyFitMode recomputes from
     * a source ratio and the ratio of the bounds.
     */
    public static  class ScaleState  {
          public float scaleX ;
          public float scaleY ;
          public float visibleWidth ;
          public float visibleHeight ;
          public int fitMode ;
          public float aspectRatio ;

          public RectF bounds;


        public ScaleState( int mode, RectF bounds) {
            this.scaleX = 1.0f;
            this.scaleY = 1.0f;
            this.visibleWidth = 1.0f;
            this.visibleHeight = 1.0f;
            this.fitMode =  mode ;
            this.bounds = bounds;
        }

        public float getScaleX() {
            return scaleX;
        }

        public float getScaleY() {
            return scaleY;
        }

        /**
         * Stores the source ratio that the next applyFitMode reads before it overwrites this
         * field.
         */
        public void setAspectRatio(float wdh) {
            this.aspectRatio = wdh;
        }

        public float getVisibleHeight() {
            return visibleHeight;
        }

        public float getVisibleWidth() {
            return visibleWidth;
        }
        /**
         * Sets aspectRatio to the width over the height of bounds and returns that value; bounds
         * of 300 by 200 give 1.5.
         */
        public  float computeAspectRatio (){
             aspectRatio = bounds.width() / bounds.height();
            return bounds.width() / bounds.height();
        }
         // compares the last set aspect ratio with the one of the bounds and picks scale and visible area by fit mode
         public  void applyFitMode() {
             // Read before computeAspectRatio overwrites aspectRatio, so setAspectRatio must be
             // called before every refit. In the examples below, the source ratio is 2 and the
             // bounds are 300 by 200, giving a target of 1.5.
             float _aspectRatio_src = aspectRatio;
             float _aspectRatio_target = computeAspectRatio();
             switch (this.fitMode) {
                 // With source 2 and target 1.5, the else branch runs: scale becomes 1 by 0.5 and
                 // visible size becomes 1 by about 0.667.
                 case 208:
                     if ( _aspectRatio_target > _aspectRatio_src){
                         scaleX = 1 * _aspectRatio_src;
                         scaleY = 1f;
                         visibleWidth = 1 * _aspectRatio_target;
                         visibleHeight = 1f;
                     } else {
                         scaleX = 1f;
                         scaleY = 1 / _aspectRatio_src;
                         visibleWidth =  1f;
                         visibleHeight = 1 / _aspectRatio_target ;
                     }

                     return;

                 // With source 2 and target 1.5, all four values become 0.5. A source no larger
                 // than the target gives 1 for all four. The checks below reset any value outside
                 // (0, 1] to 1.
                 case 209:
                     if ( _aspectRatio_src > _aspectRatio_target){
                         scaleX = 1 / _aspectRatio_src;
                         scaleY = 1 / _aspectRatio_src;
                         visibleWidth = 1 / _aspectRatio_src;
                         visibleHeight = 1 / _aspectRatio_src;
                     } else {
                         scaleX = 1 / 1 ;
                         scaleY = 1 / 1 ;
                         visibleWidth = 1 / 1;
                         visibleHeight = 1 / 1;
                     }
                     if ( scaleX > 1 || scaleX <= 0 ){ scaleX = 1;scaleY = 1;}
                     if ( visibleWidth > 1 || visibleWidth <= 0 ){ visibleWidth = 1;visibleHeight = 1;}
                     return;

                 // Any other mode compares the ratios the other way: source 2 and target 1.5 give
                 // scale 2 by 1 and visible size 1.5 by 1.
                 default:
                     if ( _aspectRatio_src > _aspectRatio_target){
                         scaleX = 1 * _aspectRatio_src;
                         scaleY = 1f;
                         visibleWidth = 1 * _aspectRatio_target;
                         visibleHeight = 1f;
                     } else {
                         scaleX = 1f;
                         scaleY = 1 / _aspectRatio_src;
                         visibleWidth =  1f;
                         visibleHeight = 1 / _aspectRatio_target ;
                     }
                     return;

             }
         }

    }

    /**
     * Ignores the mode and returns a new ScrollDirector, built with a fresh wnhheeeheheo_2 config,
     * on every call.
     */
    public class ProjectionFactory extends com.asha.vrlib.neeepnepnhe {
        public ProjectionFactory() {}

        @Override
        public com.asha.vrlib.wnhheeeheheo wnhheeeheheo(int mode) {

            return new ScrollDirector(new com.asha.vrlib.wnhheeeheheo.wnhheeeheheo_2());
        }
    }

    public class ScrollDirector extends com.asha.vrlib.wnhheeeheheo {

        /**
         * Current pan, mirrored into model pose X and Y, and reset to 0 whenever the fit yields
         * scaleX 1.
         */
        public float offsetX = 0f;
        public float offsetY = 0f;

        public ScrollDirector(wnhheeeheheo_2 config) {
            super(config);
        }


        @Override
        public void enoeweewp(float[] matrixArray) {

        }

        @Override
        public void updateProjection() {
            // Scale before the refit, used together with the new scale to measure how the side
            // margin changed.
            float origz =    getScale(PanoramaPlugin.this).getScaleX();
            getScale(PanoramaPlugin.this).setAspectRatio(getRatio())  ;
            getScale(PanoramaPlugin.this).applyFitMode();
            // A fit of scaleX 1 leaves no room to pan, so offsets and pose X and Y go back to 0.
            // Only this case passes true to oennwpwwp.
            if (getScale(PanoramaPlugin.this).getScaleX() == 1){
                oennwpwwp(true);
                if ( offsetX != 0 ) {
                    offsetX = 0;
                    getModelPose(PanoramaPlugin.this).setPosX(0);
                }
                if ( offsetY != 0 ) {
                    offsetY = 0;
                    getModelPose(PanoramaPlugin.this).setPosY(0);
                }
            } else  {
                oennwpwwp(false);
            }

            float currentz =    getScale(PanoramaPlugin.this).getScaleX();

            // The box is centred on 0 and spans half the scale each way: scaleX 0.5 gives left
            // -0.25 and right 0.25.
            float left = -1 * getScale(PanoramaPlugin.this).getScaleX() / 2f ;
            float right = 1 * getScale(PanoramaPlugin.this).getScaleX() /2f  ;
            float bottom = -1 * getScale(PanoramaPlugin.this).getScaleY() /2f;
            float top = 1 * getScale(PanoramaPlugin.this).getScaleY() / 2f ;
            float near = 0;
            float far = 500;
            getModelPose(PanoramaPlugin.this).setPosZ(near);
            // 置顶判断
            if ( getScale(PanoramaPlugin.this).getVisibleWidth()  < 1  ) {
                // Margin on each side before and after the refit: scale 0.5 and then 0.8 give
                // margins of 0.25 and 0.1.
                float origSpace = (1f - origz) / 2f;
                float currentSpace = (1f - currentz) / 2f;
                // In each quadrant, a coordinate beyond the new margin moves toward 0 by the
                // change in margin. For example, posX 0.2 with margins of 0.25 and then 0.1 shifts
                // by -0.15 to 0.05. Each block rereads the pose, so a shift that crosses 0 lets a
                // later block act as well. A pose lying on an axis skips all four blocks.
                if ( getModelPose(PanoramaPlugin.this).getPosX() > 0 && getModelPose(PanoramaPlugin.this).getPosY() > 0 ) {
                    if (getModelPose(PanoramaPlugin.this).getPosX() > currentSpace) {
                        offsetX = currentSpace - origSpace;
                        getModelPose(PanoramaPlugin.this).setPosX(getModelPose(PanoramaPlugin.this).getPosX() + offsetX);
                    }
                    if (getModelPose(PanoramaPlugin.this).getPosY() > currentSpace) {
                        offsetY = currentSpace - origSpace;
                        getModelPose(PanoramaPlugin.this).setPosY(getModelPose(PanoramaPlugin.this).getPosY() + offsetY);
                    }
                }

                if ( getModelPose(PanoramaPlugin.this).getPosX() > 0 && getModelPose(PanoramaPlugin.this).getPosY() < 0 ) {
                    if (getModelPose(PanoramaPlugin.this).getPosX() > currentSpace) {
                        offsetX = currentSpace - origSpace;
                        getModelPose(PanoramaPlugin.this).setPosX(getModelPose(PanoramaPlugin.this).getPosX() + offsetX);
                    }
                    if (getModelPose(PanoramaPlugin.this).getPosY() < -1 * currentSpace) {
                        offsetY = origSpace - currentSpace;
                        getModelPose(PanoramaPlugin.this).setPosY(getModelPose(PanoramaPlugin.this).getPosY() + offsetY);
                    }
                }

                if ( getModelPose(PanoramaPlugin.this).getPosX() < 0 && getModelPose(PanoramaPlugin.this).getPosY() > 0 ) {
                    if (getModelPose(PanoramaPlugin.this).getPosX() < -1 * currentSpace) {
                        offsetX = origSpace - currentSpace;
                        getModelPose(PanoramaPlugin.this).setPosX(getModelPose(PanoramaPlugin.this).getPosX() + offsetX);
                    }
                    if (getModelPose(PanoramaPlugin.this).getPosY() > currentSpace) {
                        offsetY = currentSpace - origSpace;
                        getModelPose(PanoramaPlugin.this).setPosY(getModelPose(PanoramaPlugin.this).getPosY() + offsetY);
                    }
                }

                if ( getModelPose(PanoramaPlugin.this).getPosX() < 0 && getModelPose(PanoramaPlugin.this).getPosY() < 0 ) {
                    if (getModelPose(PanoramaPlugin.this).getPosX() < -1 * currentSpace) {
                        offsetX = origSpace - currentSpace;
                        getModelPose(PanoramaPlugin.this).setPosX(getModelPose(PanoramaPlugin.this).getPosX() + offsetX);
                    }
                    if (getModelPose(PanoramaPlugin.this).getPosY() < -1 * currentSpace) {
                        offsetY = origSpace - currentSpace;
                        getModelPose(PanoramaPlugin.this).setPosY(getModelPose(PanoramaPlugin.this).getPosY() + offsetY);
                    }
                }
                // Keeps the pan offsets in step with the adjusted pose, so later pan calls start
                // from it.
                offsetX = getModelPose(PanoramaPlugin.this).getPosX();
                offsetY = getModelPose(PanoramaPlugin.this).getPosY();

            }
            // 使用正交投影
            try {
                // Matrix.orthoM throws when left equals right or bottom equals top, as happens
                // with a zero scale. The catch logs the bounds and does not rethrow.
                Matrix.orthoM(pnhheeooph(), 0, left, right, bottom, top, near, far);
            } catch (Throwable t){
                Log.i("planprojection", "left="+ left +",right="+ right +",bottom="+ bottom +",top="+ top);
                t.printStackTrace();
            }

        }

        @Override
        public void wewehnwpow(float angle) {
            // Converts the callback value into a pan step: angle 4 over ratio 2 is 2, and dividing
            // by 20 gives 0.1. A zero step returns without touching the pose.
            float d =  angle / getRatio();
            float factor = 20f;
            d = d / factor ;
            if ( d == 0 ) return  ;
            offsetX += d ;

            // clamp the offset to the space left over by the scaled model
            float dispersion = (1 - getScale(PanoramaPlugin.this).getScaleX() ) / 2f ;
            // Only the side being moved toward is clamped. With scaleX 0.6 the limit is 0.2, so an
            // offset of 0.15 plus a step of 0.1 ends at 0.2.
            if ( d > 0){
                if ( offsetX >= dispersion  ){
                    offsetX = dispersion;
                }
            } else {
                if ( offsetX <= -1 * dispersion  ){
                    offsetX = -1 * dispersion;
                }
            }
            // With no margin there is no pan at all, so the pose stays centred.
            if ( dispersion == 0 ) offsetX = 0;
            getModelPose(PanoramaPlugin.this).setPosX(offsetX);
        }

        @Override
        public void neoenoneow(float angle) {
            // Uses the same step and one-sided clamping as the X handler, applied to offsetY and
            // pose Y.
            float d =  angle / getRatio();
            float factor = 20f;
            d = d / factor ;
            if ( d == 0 ) return  ;
            offsetY += d ;
            // clamp the offset to the space left over by the visible area
            float dispersion = (1 - getScale(PanoramaPlugin.this).getVisibleHeight() ) / 2f ;
            if ( d > 0){
                if ( offsetY >= dispersion  ){
                    offsetY = dispersion;
                }
            } else {
                if ( offsetY <= -1 * dispersion  ){
                    offsetY = -1 * dispersion;
                }
            }
            if ( dispersion == 0 ) offsetY = 0;
            getModelPose(PanoramaPlugin.this).setPosY(offsetY);
        }
        @Override
        public void wphnooeeee() {}
    }


}
