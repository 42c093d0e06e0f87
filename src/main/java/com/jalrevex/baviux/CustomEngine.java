/*
 * Subclasses the AndEngine Engine so that a finger-down on the view restarts the engine when it is
 * stopped, then passes every touch on to the base handling.
 */
package com.jalrevex.baviux;

import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.options.EngineOptions;

public class CustomEngine extends Engine {

	public CustomEngine(EngineOptions pEngineOptions) {
		super(pEngineOptions);
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pSurfaceMotionEvent) {
	  
	  // Restart a stopped engine as soon as the screen is touched
	  if(pSurfaceMotionEvent.getAction() == MotionEvent.ACTION_DOWN) {
		  if(!isRunning()) {
			  start();
		  }
	  }
	  
	  // Runs for every event, including the down that restarted the engine, so the base handler
	  // still receives it.
	  return super.onTouch(pView, pSurfaceMotionEvent);
	}

}
