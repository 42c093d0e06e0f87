package widget;

import android.view.MotionEvent;

import org.anddev.andengine.entity.shape.RectangularShape;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * A button over a two-tile strip: tile 0 is the normal look, tile 1 the pressed one. An icon or a
 * text sits centred on it. A touch that goes down on it shows the pressed tile, and lifting the
 * finger inside it runs the click action.
 */
public class ButtonSprite extends AnimatedSprite {

	private RectangularShape face;
	private Runnable onClickAction;
	private boolean enabled = true;

	public ButtonSprite(float x, float y, Sprite icon, TiledTextureRegion tiles) {
		// Each button gets its own copy of the strip, since the tile index is kept on the region.
		super(x, y, tiles.deepCopy());
		setIcon(icon);
	}

	public ButtonSprite(float x, float y, String text, TiledTextureRegion tiles, Font font) {
		super(x, y, tiles.deepCopy());
		setFace(new Text(0, 0, font, text));
	}

	public void setIcon(Sprite icon) {
		setFace(icon);
	}

	public void setOnClickAction(Runnable action) {
		onClickAction = action;
	}

	/**
	 * A disabled button ignores touches.
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		setCurrentTileIndex(0);
	}

	private void setFace(RectangularShape shape) {
		if (face != null) {
			detachChild(face);
		}
		face = shape;
		face.setPosition((getWidth() - face.getWidth()) * 0.5f, (getHeight() - face.getHeight()) * 0.5f);
		attachChild(face);
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		if (!enabled) {
			return false;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			setCurrentTileIndex(1);
		}
		else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			setCurrentTileIndex(0);
			// Only a finger lifted inside the button clicks it.
			boolean inside = localX >= 0 && localX <= getWidth() && localY >= 0 && localY <= getHeight();
			if (event.getAction() == MotionEvent.ACTION_UP && inside && onClickAction != null) {
				onClickAction.run();
			}
		}
		return true;
	}
}
