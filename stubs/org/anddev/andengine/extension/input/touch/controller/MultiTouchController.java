// Stand-in for the game engine: MultiTouchController (extension input.touch.controller).
package org.anddev.andengine.extension.input.touch.controller;

import android.view.MotionEvent;

import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;
import org.anddev.andengine.input.touch.controller.BaseTouchController;


public class MultiTouchController extends BaseTouchController {

	public MultiTouchController( ) throws MultiTouchException {

		// The pointer-indexed MotionEvent calls below need SDK 5, so construction fails on older
		// platforms.
		if( !MultiTouch.isSdkSupported( ) ) {

			throw new MultiTouchException( );
		}
	}

	private int getPointerIndex( MotionEvent event ) {

		// The mask and shift give the index of the pointer that changed. Its id is looked up
		// separately with getPointerId.
		return ( event.getAction( ) & MotionEvent.ACTION_POINTER_ID_MASK ) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
	}

	private boolean handlePointerAction( int action, MotionEvent event ) {

		final int pointerIndex = this.getPointerIndex( event );
		return dispatchTouch( 	event.getX( pointerIndex ), event.getY( pointerIndex ),
								action, event.getPointerId( pointerIndex ), event	);
	}

	private boolean handlePointerMove( MotionEvent event ) {

		boolean result = false;
		boolean r;

		// Every active pointer gets a move. The result is true if any dispatch handled it.
		for (int i = event.getPointerCount( ) -1; i >=0; i--) {

			r = dispatchTouch( 	event.getX( i ), event.getY( i ),
								MotionEvent.ACTION_MOVE, event.getPointerId( i ), event	);

			result |= r;
		}

		return result;
	}

	@Override
	public boolean onTouchEvent( MotionEvent event )  {

		final int action = event.getAction( ) & MotionEvent.ACTION_MASK;

		switch (action) {

			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN: {

				// Secondary pointers are reported as plain DOWN or UP, told apart by their pointer
				// id.
				return handlePointerAction( MotionEvent.ACTION_DOWN, event );
			}

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP: {

				return handlePointerAction( MotionEvent.ACTION_UP, event );
			}

			case MotionEvent.ACTION_MOVE: {

				return handlePointerMove( event );
			}

			case MotionEvent.ACTION_OUTSIDE:
			case MotionEvent.ACTION_CANCEL: {

				// The action passes through unchanged for the pointer named in the action bits.
				return handlePointerAction( action, event );
			}

			default:
				// Any other masked action throws rather than being ignored.
				throw new IllegalArgumentException( "Invalid Action detected: " + action );
		}
	}
}
