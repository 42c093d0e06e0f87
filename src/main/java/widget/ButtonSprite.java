package widget;

import android.view.MotionEvent;

/**
 * A button over a two-tile strip: tile 0 is the normal look, tile 1 the pressed one. An icon or a
 * text sits centred on it. A touch that goes down on it shows the pressed tile, and lifting the
 * finger inside it runs the click action.
 */
public class ButtonSprite extends g0.a_2 {

	private f0.b_2 face;
	private Runnable onClickAction;
	private boolean enabled = true;

	public ButtonSprite(float x, float y, g0.c_2 icon, z0.d_2 tiles) {
		// Each button gets its own copy of the strip, since the tile index is kept on the region.
		super(x, y, tiles.q());
		setIcon(icon);
	}

	public ButtonSprite(float x, float y, String text, z0.d_2 tiles, s0.a_2 font) {
		super(x, y, tiles.q());
		setFace(new h0.b_2(0, 0, font, text));
	}

	public void setIcon(g0.c_2 icon) {
		setFace(icon);
	}

	public void setOnClickAction(Runnable action) {
		onClickAction = action;
	}

	/**
	 * A disabled button ignores touches.
	 */
	public void Y0(boolean enabled) {
		this.enabled = enabled;
		N0(0);
	}

	private void setFace(f0.b_2 shape) {
		if (face != null) {
			u(face);
		}
		face = shape;
		face.E((a() - face.a()) * 0.5f, (b() - face.b()) * 0.5f);
		X(face);
	}

	@Override
	public boolean m(n0.a_2 event, float localX, float localY) {
		if (!enabled) {
			return false;
		}
		if (event.a() == MotionEvent.ACTION_DOWN) {
			N0(1);
		}
		else if (event.a() == MotionEvent.ACTION_UP || event.a() == MotionEvent.ACTION_CANCEL) {
			N0(0);
			// Only a finger lifted inside the button clicks it.
			boolean inside = localX >= 0 && localX <= a() && localY >= 0 && localY <= b();
			if (event.a() == MotionEvent.ACTION_UP && inside && onClickAction != null) {
				onClickAction.run();
			}
		}
		return true;
	}
}
