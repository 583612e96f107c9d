/*
 * Turns touch input on an OpenGL ES 3 surface into calls on one native isp instance, chosen by
 * ispHandle, and tracks the zoom it ends up at. onTouch sends single-pointer down and up straight
 * to the instance and passes the event to a GestureDetector for taps, flings and scrolls.
 * Multi-pointer events go to a ScaleGestureDetector instead. Pinching, animateZoom's ValueAnimator
 * and zoom() all finish in scheduleRefresh, which reads the native zoom back once per frame into
 * curScale and tells zoomListener2. Input has no native effect until a non-negative handle is set.
 */
package com.draroren.hwisp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.draroren.isp;

import syroMex.Interface.OnIspZoomListener;
import syroMex.Interface.OnIspZoomListener2;
import syroMex.Interface.PlayerCallbackHandler;

public class IspOpenGLSurfaceView extends GLSurfaceView implements View.OnTouchListener {
    public final GestureDetector gestureDetector;
    public final ScaleGestureDetector scaleDetector;
    public PlayerCallbackHandler playHandler;
    public int index;
    public ValueAnimator animator;
    /**
     * Last zoom read back from the instance, rounded to one decimal. 1.0 means unzoomed, and it is
     * the only value at which swipe directions reach playHandler.
     */
    public float curScale = 1.0f;
    public int animState = -1;
    public OnIspZoomListener zoomListener;
    public OnIspZoomListener2 zoomListener2;
    /**
     * A negative value means no instance is attached, and every isp call in this class is guarded
     * by ispHandle>=0. Volatile makes a handle set on another thread visible to the UI thread.
     */
    public volatile int ispHandle=-1;
    /**
     * Stays true from scheduleRefresh until the posted refreshCurScale runs, so many zoom calls
     * within one frame lead to a single read-back.
     */
    public boolean refreshPending =false;
    
	public IspOpenGLSurfaceView(Context context) {
		super(context);
		
		// Requests an OpenGL ES 3 context, which GLSurfaceView needs before setRenderer is called.
		this.setEGLContextClientVersion(3);
		this.setOnTouchListener(this);
		
		gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener(){
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if(playHandler!=null) {
					playHandler.onClick(e);
				}
				return true;
			}
			
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				if(playHandler!=null) {
					playHandler.onDbClick(e);
				}
				return true;
			}
			
    		// Sends the fling velocity to the instance, then classifies the swipe by its larger
    		// travel: 1 right, 2 left, 3 down, 4 up. For example dx=+120, dy=-30 is horizontal
    		// with e2 to the right, giving 1. Equal travel falls to the horizontal tests, and zero
    		// travel leaves -1, which is never reported.
    		@Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				if(ispHandle>=0) {
    			  isp.SlideUpActionAt(ispHandle,velocityX,velocityY);
				}
    			
                int direction = -1;
                // 纵向的距离大于横向的距离，可以认为是垂直方向的滑动
                if (Math.abs(e1.getY() - e2.getY()) > Math.abs(e1.getX() - e2.getX())) {
                    // 向下滑动
                    if (e1.getY() - e2.getY() < 0) {
                    	direction = 3;
                        Log.i("MYTAG", "向下滑...");
                    }
                    // 向上滑动
                    if (e1.getY() - e2.getY() > 0) {
                    	direction = 4;
                        Log.i("MYTAG", "向上滑...");
                    }
                } else {
                    // 向左滑动
                    if (e1.getX() - e2.getX() > 0) {
                        Log.i("MYTAG", "向左滑...");
                    	direction = 2;
                    }
                    // 向右滑动
                    if (e2.getX() - e1.getX() > 0) {
                        Log.i("MYTAG", "向右滑...");
                    	direction = 1;
                    }
                }
                if(playHandler!=null && direction!=-1 && curScale==1.0f) {
                	playHandler.bussinessHandler(direction, 200007);
                }
    			return true;
    		}
    		// Passes e2's current pointer position, not the scroll distance, to SlideActionAt.
    		@Override
    		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				if(ispHandle>=0) {
    			  isp.SlideActionAt(ispHandle,e2.getX(),e2.getY());
				}
    			return true;
    		}
    	});
    	
    	scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener(){
			// Returning false keeps the detector accumulating, so each getScaleFactor is measured
			// against the span where the pinch began rather than against the previous event.
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				if(ispHandle>=0) {
				  isp.ZoomActionAt(ispHandle,detector.getScaleFactor());
				  scheduleRefresh();
			    }
				return false;
			}
			@Override
			public void onScaleEnd(ScaleGestureDetector detector) {
				super.onScaleEnd(detector);
				if(ispHandle>=0) {
				  isp.ZoomEndAt(ispHandle);
				  scheduleRefresh();
				}
			}
    	});
	}
	
	/**
	 * animateZoom treats even states as zooming in, 1 toward 10, and odd states as zooming out.
	 * Both of these constants select the long animation.
	 */
	private static final int ZOOMF=2;
	private static final int ZOOMBACK=3;
	
	public int getIspHandle() {
		return ispHandle;
	}

	/**
	 * 缩放结束的回调
	 * @param curScale
	 */
	public void onScaleFinished(float curScale)
	{
		// An argument of exactly 1.0 starts a ZOOMBACK run with the multi-scale flag, so it lasts
		// 5000 ms. animateZoom's own guards read the field curScale.
		if(curScale==1.0f) {
			animateZoom(ZOOMBACK, true);
		}
	}

	public IspOpenGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.setEGLContextClientVersion(3);
		this.setOnTouchListener(this);
		
		gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener(){
			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				if(playHandler!=null) {
					playHandler.onClick(e);
				}
				return true;
			}
			
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				if(playHandler!=null) {
					playHandler.onDbClick(e);
				}
				return true;
			}
			
    		@Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    		    if(ispHandle>=0) {
				   isp.SlideUpActionAt(ispHandle,velocityX,velocityY);
    		    }
    			
                int direction = -1;
                // 纵向的距离大于横向的距离，可以认为是垂直方向的滑动
                if (Math.abs(e1.getY() - e2.getY()) > Math.abs(e1.getX() - e2.getX())) {
                    // 向下滑动
                    if (e1.getY() - e2.getY() < 0) {
                    	direction = 3;
                        Log.i("MYTAG", "向下滑...");
                    }
                    // 向上滑动
                    if (e1.getY() - e2.getY() > 0) {
                    	direction = 4;
                        Log.i("MYTAG", "向上滑...");
                    }
                } else {
                    // 向左滑动
                    if (e1.getX() - e2.getX() > 0) {
                        Log.i("MYTAG", "向左滑...");
                    	direction = 2;
                    }
                    // 向右滑动
                    if (e2.getX() - e1.getX() > 0) {
                        Log.i("MYTAG", "向右滑...");
                    	direction = 1;
                    }
                }
                if(playHandler!=null && direction!=-1 && curScale==1.0f) {
                	playHandler.bussinessHandler(direction, 200007);
                }
    			return true;
    		}
    		@Override
    		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    		    if(ispHandle>=0) {
				   isp.SlideActionAt(ispHandle,e2.getX(),e2.getY());
    		    }
    			return true;
    		}
    	});
    	
    	scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener(){
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				if(ispHandle>=0) {
				  isp.ZoomActionAt(ispHandle,detector.getScaleFactor());
				  scheduleRefresh();
				}
				return false;
			}
			@Override
			public void onScaleEnd(ScaleGestureDetector detector) {
				super.onScaleEnd(detector);
				if(ispHandle>=0) {
				  isp.ZoomEndAt(ispHandle);
				  scheduleRefresh();
				}
			}
    	});
	}

	/**
	 * 批量拟真操作，单次调用
	 */
	public final void scheduleRefresh() {
		if(ispHandle<0) {
			return;
		}
		if(refreshPending) {
			return;
		}
		refreshPending=true;
		// postOnAnimation runs refreshCurScale on the UI thread at the next frame, so a burst of
		// ZoomActionAt calls, such as several onScale events, costs one GetZoomAt.
		this.postOnAnimation(()->{
				refreshCurScale();
			});
	}

	public final void refreshCurScale() {
		// Cleared first so that any later zoom can schedule a new read, even if the handle has
		// since gone.
		refreshPending=false;
		if(ispHandle<0) {
			return;
		}
    	float tmp = isp.GetZoomAt(ispHandle);
    	// Rounds to one decimal: 2.347 becomes 23.47, rounds to 23, and ends as 2.3. Only a change
    	// visible at that precision reaches zoomListener2.
    	tmp = Math.round(tmp*10);
    	tmp = tmp/10;
    	if(curScale!=tmp) {
    	  curScale=tmp;
    	  Log.i("MYTAG","update index="+tmp+",ispHandle="+this.ispHandle);
    	  if(zoomListener2!=null) {
    		  zoomListener2.onCurScaleChanged2(tmp);
    	  }
    	}
	}
	
	/**
	 * Changes only the cached value. The next refreshCurScale overwrites it if the native zoom
	 * rounds to something different.
	 */
	public void setCurScale(float scale) {
		this.curScale = scale;
	}
	
	public void resetCurScale() {
		setCurScale(1.0f);
	}
	
	public void setPlayHandler(PlayerCallbackHandler playHandler) {
		this.playHandler = playHandler;
	}
	
	public void setIndex(int index) {
		this.index = index;
	}
	
	/**
	 * ValueAnimator.cancel also triggers onAnimationEnd, so a cancelled run still sends the
	 * closing DownUpActionAt and a refresh while a handle is set.
	 */
	public void cancelZoomAnimation() {
		if(animator!=null) {
		animator.cancel();
		}
	}
	
	public void setIspHandle(int ispHandle) {
		this.ispHandle = ispHandle;
	}

	/**
	 * Drops the zoom state of the released isp instance: a running animation stops and the next
	 * renderer starts at scale 1.
	 */
	public void releaseSurface() {
		cancelZoomAnimation();
		resetCurScale();
	}
	
	
	/**
	 * Each animated value goes to ZoomActionAt. A request is dropped if a run is already active,
	 * if it would zoom in at curScale 10 or more, or if it would zoom out at 1 or less.
	 */
	public void animateZoom(int state, boolean isMuliScale) {
		if(animator!=null) {
		   if(animator.isRunning()) {
			   return;
		   }
		}
		if(ispHandle<0) {
			return;
		}
		boolean back = state%2==0;
		boolean bAnim = state==ZOOMBACK || state==ZOOMF;
		if(back && curScale>=10) {
		    return;	
		}
		if(!back && curScale<=1) {
			return;
		}
		
		float begin,end;
		long duration;
		if(bAnim) {
			// For the two named states, curScale is rounded to a whole number and the run goes
			// ahead only if a step remains. At 9.6, ZOOMF gets floor(10-10)=0 and returns. At 3.2,
			// ZOOMBACK gets floor(3-1)=2 and runs.
			float rounded = Math.round(curScale);
			begin = back ? 1:10;
			end = back ? 10:1;
			// 步数由当前缩放比例决定，最多 8 步
			int steps = (int)(back?Math.floor(10-rounded):Math.floor(rounded-1));
			steps = Math.min(8,steps);
			if(steps<=0) {
				return;
			}
			duration = 10*1000;
		}
        else
        {
            // Other states give a short 250 ms nudge of 0.225 away from the start: 1 to 1.225, or
            // 10 to 9.775.
            begin = back ? 1:10;
            end = back ? 1.225f:9.775f;
            duration = 250;
        }
		animator = ValueAnimator.ofFloat(begin, end);
		// The run is framed like a touch, with code 0 at (0,0) on start and 1 on end, the same
		// codes onTouch sends for down and up. The end also reads back the final zoom.
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				if(ispHandle>=0) {
				  isp.DownUpActionAt(ispHandle,0,0,1);
		          scheduleRefresh();
				}
			}
			@Override
			public void onAnimationStart(Animator animation) {
				if(ispHandle>=0) {
				  isp.DownUpActionAt(ispHandle,0,0,0);
				}
			}
		});
		animator.addUpdateListener((anim)->{applyAnimValue(anim);});
		// A multi-scale request always lasts 5000 ms, overriding both the 10 s and the 250 ms
		// defaults.
		if(isMuliScale==true)
		{
			animator.setDuration(5000);
		}
		else
		{
			animator.setDuration(duration);
		}
		
		animator.setInterpolator(new LinearInterpolator());
		if(!bAnim) {
			animator.setStartDelay(0);
		}else {
			animator.setStartDelay(15);
		}
		animState=0;
		animator.start();
	}
	
	/**
	 * Consumes every event. With no instance nothing is forwarded, so taps don't reach playHandler
	 * either. With two or more pointers only the scale detector runs, so taps and flings aren't
	 * tracked during a pinch.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if(ispHandle<0) {
			return true;
		}
		if (event.getPointerCount() == 1) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				isp.DownUpActionAt(ispHandle,event.getX(),event.getY(),0);
			}
			else if (event.getAction() == MotionEvent.ACTION_UP) {
				isp.DownUpActionAt(ispHandle,event.getX(),event.getY(),1);
			}
			gestureDetector.onTouchEvent(event);
		} else {
			scaleDetector.onTouchEvent(event);
		}
	   return true;
	}
	
	/**
	 * Feeds the animated value through the same ZoomActionAt entry a pinch uses, and batches the
	 * read-back.
	 */
	public final void applyAnimValue(ValueAnimator animator) {
		float scale = (float) animator.getAnimatedValue();
		if(ispHandle>=0) {
		    isp.ZoomActionAt(ispHandle,scale);
		    scheduleRefresh();
		}
	}
	
	/**
	 * Digital zoom to the given scale; nothing happens before the view has an ISP handle.
	 */
	public void zoom(float scale) {
		if(ispHandle>=0) {
		    isp.ZoomActionAt(ispHandle,scale);
		    scheduleRefresh();
		}
	}

	public void setOnIspZoomListener(OnIspZoomListener l) {
		this.zoomListener = l;
	}
	
	public void setOnIspZoomListener2(OnIspZoomListener2 l) {
		this.zoomListener2 = l;
	}
}
