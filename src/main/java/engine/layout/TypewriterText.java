package engine.layout;

import app.text.TextLabel;
import engine.util.TextAlign;
import font.Font;
import javax.microedition.khronos.opengles.GL10;
import render.RenderContext;

/**
 * A label that reveals its characters over time. The visible count is elapsed time multiplied by
 * fontScale.
 */
public class TypewriterText extends TextLabel {

	private int visibleChars = 0;
	private int totalChars;
	private float maxWidth;
	private float fontScale;
	private float elapsed = 0.0f;

	private boolean reversing = false;
	private boolean revealing = true;

	public TypewriterText(float x, float y, Font font, String text, TextAlign align, float scale) {
		super(x, y, font, text, align);
		setScale(scale);
		this.totalChars = text.length();
	}

	public boolean isRevealing() {
		return revealing;
	}

	/**
	 * Sets the cap on elapsed time, e.g. charCount 10 and scale 2 gives 20.
	 */
	public void setScale(float scaleX) {
		this.fontScale = scaleX;
		this.maxWidth = charCount * scaleX;
	}

	public void setRevealing(boolean revealing) {
		this.revealing = revealing;
	}

	@Override
	public void reset() {
		super.reset();
		visibleChars = 0;
		elapsed = 0.0f;
		reversing = false;
		revealing = true;
	}

	@Override
	protected void advance(float deltaTime) {
		super.advance(deltaTime);

		// When reveal is off, the full text shows at once.
		if(!revealing) {
			visibleChars = totalChars;
		} else if(reversing) {
			if (visibleChars >= charCount) {
				return;
			}
			// Counts elapsed time down, floored at 0.
			elapsed = Math.max(0, elapsed - deltaTime);
			visibleChars = (int) (elapsed * fontScale);
		} else {
			if (visibleChars >= charCount) {
				return;
			}
			elapsed = (Math.min(maxWidth, elapsed + deltaTime));
			// Truncates, e.g. elapsed 1.3 with fontScale 2 gives 2 characters.
			visibleChars = (int) (elapsed * fontScale);
		}
	}

	@Override
	protected void drawText(GL10 gl, RenderContext context) {
		// Each character takes 6 vertices (two triangles), so only the revealed prefix is drawn.
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, visibleChars * 6);
	}
}
