package engine.layout;

import org.anddev.andengine.entity.text.Text;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

/**
 * A label that reveals its characters over time. The visible count is elapsed time multiplied by
 * fontScale.
 */
public class TypewriterText extends Text {

	private int visibleChars = 0;
	private int totalChars;
	private float maxWidth;
	private float fontScale;
	private float elapsed = 0.0f;

	private boolean reversing = false;
	private boolean revealing = true;

	public TypewriterText(float x, float y, Font font, String text, HorizontalAlign align, float scale) {
		super(x, y, font, text, align);
		this.totalChars = text.length();
		setScale(scale);
	}

	public boolean isRevealing() {
		return revealing && visibleChars < totalChars;
	}

	/**
	 * Sets the cap on elapsed time, e.g. totalChars 10 and scale 2 gives 20.
	 */
	public void setScale(float scaleX) {
		this.fontScale = scaleX;
		this.maxWidth = totalChars * scaleX;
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
	protected void onManagedUpdate(float deltaTime) {
		super.onManagedUpdate(deltaTime);

		// When reveal is off, the full text shows at once.
		if(!revealing) {
			visibleChars = totalChars;
		} else if(reversing) {
			if (visibleChars >= totalChars) {
				return;
			}
			// Counts elapsed time down, floored at 0.
			elapsed = Math.max(0, elapsed - deltaTime);
			visibleChars = (int) (elapsed * fontScale);
		} else {
			if (visibleChars >= totalChars) {
				return;
			}
			elapsed = (Math.min(maxWidth, elapsed + deltaTime));
			// Truncates, e.g. elapsed 1.3 with fontScale 2 gives 2 characters, and stops at
			// totalChars, since the cap on elapsed lets a long frame go past it.
			visibleChars = Math.min(totalChars, (int) (elapsed * fontScale));
		}
	}

	@Override
	public String getText() {
		// Only the revealed prefix is shown.
		return super.getText().substring(0, Math.min(visibleChars, totalChars));
	}
}
