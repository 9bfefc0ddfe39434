package com.jalvevan.carmaxowner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

/**
 * A FrameLayout that animates its size with a spring whenever the layout
 * of its parent changes size.
 */
public class SmoothSizeChangeLayout extends FrameLayout {
	
	/**
	 * Tension and friction for the resize spring; higher tension settles faster.
	 */
	private static double TENSION = 160;
	private static double DAMPER = 30;
	private int previousWidth = 0, previousHeight = 0 ;
	private int currentWidth = 0, currentHeight = 0 ;
	/**
	 * width and height are the parent's latest size; previous and current hold the animation start
	 * point and the size being laid out.
	 */
	private int width = 0, height = 0 ;
	private Spring mSpring ;
	private View.OnLayoutChangeListener mParentListener ;
	
	public SmoothSizeChangeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}
	
	/**
	 * Return a value in the range from <b>x</b> to <b>y</b> where <b>scale</b> represents 
	 * the current proportion of the range
	 * @return float value in the range from <b>x</b> to <b>y</b> where <b>scale</b> represents 
	 *  the current proportion of the range
	 */
	private float getAdjustedValue(float x, float y, float scale ) {
		// Moves linearly from x toward y; for example x=100, y=200 and scale 0.25 give 125. Spring
		// overshoot can give a scale above 1, which goes past y.
		return x <= y ? 
				x + ( Math.abs( x -y )*scale ) : x - ( Math.abs( x -y )*scale ) ; 
	}
	
	private void init() {

		// Spring and SpringListener initialization
		SpringSystem springSystem = SpringSystem.create();
		mSpring = springSystem.createSpring();
		mSpring.addListener(new SimpleSpringListener() {
			@Override
			public void onSpringUpdate(Spring spring) {
				
				 final float transitionOffset =(float) spring.getCurrentValue(); //progress from 0 to 1
				 
				 // Truncated to int each frame, so the sizes step in whole pixels.
				 currentWidth = (int) getAdjustedValue( previousWidth, width, transitionOffset );
				 currentHeight = (int) getAdjustedValue( previousHeight, height, transitionOffset );
				 invalidate();
				 // requestLayout makes onMeasure use the new interpolated size on each spring
				 // frame.
				 requestLayout(); // Re-measure with the interpolated size
			}
		});
		
		// Setup our spring config
		SpringConfig config = new SpringConfig( TENSION, DAMPER );
		mSpring.setSpringConfig(config);
	}
	
	/*
	 * Subscribe a layout changing listener for the parent view to detect the
	 * size changes; it is removed again on detach.
	 */
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		
		mParentListener = new View.OnLayoutChangeListener() {
		     @Override
		     public void onLayoutChange(View v, int left, int top,
		             int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
		     {
		    	    // Only a real change in the parent's size starts a new animation; layouts at
		    	    // the same size are ignored.
		    	    if ( width != ( right - left ) || height != ( bottom - top) ) {
		    	    	previousWidth = currentWidth ;
		    	    	previousHeight = currentHeight ;
		    	    	
			    	    currentWidth = width ;
			    	    currentHeight = height ;
			    	    
			    	    width = right - left ;
			 		    height = bottom - top ;
			 		    
		 		    	// With no earlier size, the spring jumps straight to the end value instead
		 		    	// of animating from 0.
		 		    	if ( currentWidth == 0 || currentHeight == 0) {
		 		    		mSpring.setCurrentValue(1);
		 		    	} else {
		 		    		mSpring.setCurrentValue(0); // starting point
		 					mSpring.setEndValue(1); // end point
		 		    	}
		    	    }
		         }
		} ;
		((View) getParent()).addOnLayoutChangeListener(mParentListener);
	}

	@Override
	protected void onDetachedFromWindow() {
		((View) getParent()).removeOnLayoutChangeListener(mParentListener);
		super.onDetachedFromWindow();
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		
		// While either size is 0 the spec from the parent is used unchanged; otherwise the
		// interpolated size is forced exactly.
		if ( currentWidth != 0 && currentHeight != 0 ) {
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(currentWidth, MeasureSpec.EXACTLY);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(currentHeight, MeasureSpec.EXACTLY) ;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
