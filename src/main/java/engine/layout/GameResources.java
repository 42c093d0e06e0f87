package engine.layout;

import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.opengl.texture.region.TextureRegion;


/**
 * Builds a vertical window from a top piece, repeated body pieces and a bottom piece, stacked with
 * no gaps.
 */
public class GameResources {
	/*============== CONSTANTS ===============*/
	
	/**
	 * Available sizes for window
	 */
	public enum ImageSize {
		SMALL,
		MEDIUM,
		MEDIUM_LARGE,
		LARGE
	}

	/**
	 * Screen area the window is placed in.
	 */
	public enum ScreenType {
		FULL,
		PLAYFIELD
	}
	
	
	/*============== VARIABLES ===============*/
	
	private TextureRegion _topTextureRegion;
	private TextureRegion _bodyTextureRegion;
	private TextureRegion _bottomTextureRegion;

	
	/*================ PUBLIC ================*/

	/**
	 * Creates a background window generator with the specified texture.
	 * 
	 * @param topTextureRegion the texture region for the top of the window.
	 * @param bodyTextureRegion the texture region of a middle section of the window.
	 */
	public GameResources(TextureRegion topTextureRegion, TextureRegion bodyTextureRegion) {
		_topTextureRegion = topTextureRegion;
		_bodyTextureRegion = bodyTextureRegion;
		// The bottom is a clone, so flipping it leaves the shared top region unflipped.
		_bottomTextureRegion = topTextureRegion.deepCopy();
		_bottomTextureRegion.setFlippedVertical(true);
	}
	
	/**
	 * Generate a background window sprites.
	 * 
	 * @param numBody number of middle sections of the window.
	 * @return an array of sprites positioned to make up the background window.
	 */
	protected Sprite[] generate(int numBody) {
		return generate(numBody, 0);
	}

	/**
	 * Generate a background window sprites.
	 * 
	 * @param size size of the window.
	 * @param adjustmentY number of pixels to adjust background window.
	 * @return an array of sprites positioned to make up the background window.
	 */
	protected Sprite[] generate(ImageSize size, float adjustmentY) {
		int numBody;
		
		// SMALL and any other value fall to the default of 3 body sections.
		switch (size) {
		case MEDIUM:
			numBody= 5;
			break;
		case MEDIUM_LARGE:
			numBody= 6;
			break;
		case LARGE:
			numBody= 8;
			break;
		default:
			numBody= 3;
		}
		
		return generate(numBody, adjustmentY);
	}

	
	/**
	 * Generate a background window sprites.
	 * 
	 * @param numBody number of middle sections of the window.
	 * @param adjustmentY number of pixels to adjust background window.
	 * @return an array of sprites positioned to make up the background window.
	 */
	protected Sprite[] generate(int numBody, float adjustmentY) {
		// Centres on (240, 360), half of the 480x720 camera. With a 32 px top and numBody 3, the 5
		// segments span 160 px, so y starts at 360 - 80 = 280.
		float x= 240 - (_topTextureRegion.getWidth() * 0.5f);
		float y= 360 + adjustmentY - (_topTextureRegion.getHeight() * (numBody+2) * 0.5f);
		
		// Always holds top and bottom plus numBody bodies. A numBody below -2 makes a negative
		// length and throws.
		Sprite[] segments= new Sprite[numBody+2];
		
		for (int i= 0; i < segments.length; i++) {
			if (i == 0) {
				segments[i]= new Sprite(x, y, _topTextureRegion);
			} else if (i == segments.length-1) {
				segments[i]= new Sprite(x, y, _bottomTextureRegion);
			} else {
				segments[i]= new Sprite(x, y, _bodyTextureRegion);
			}
			
			// Every segment steps by the top's height, so the body and bottom regions must match
			// it or pieces overlap or leave gaps.
			y+= _topTextureRegion.getHeight();
		}
		
		return segments;
	}
	
	/**
	 * Center and align a set of sprites to make the specified background window.
	 * 
	 * @param segments the background window sprites.
	 */
	public void center(Sprite[] segments) {
		center(segments, 0);
	}
	
	/**
	 * Center and align a set of sprites to make a specified background window.
	 * 
	 * This should be used if the parent window size changes.
	 * 
	 * @param segments the background window sprites.
	 * @param adjustmentY number of pixels to adjust background window.
	 */
	public void center(Sprite[] segments, float adjustmentY) {
		float x= 240 - (_topTextureRegion.getWidth() * 0.5f);
		// segments.length already counts top and bottom, so this matches generate's numBody+2
		// span.
		float y= 360 + adjustmentY - (_topTextureRegion.getHeight() * segments.length * 0.5f);
		
		for (int i= 0; i < segments.length; i++) {
			segments[i].setPosition(x, y);		
			y+= _topTextureRegion.getHeight();
		}
	}
	
	/**
	 * Generate a background window sprites and add it to the specified scene.
	 * 
	 * @param size size of the window.
	 * @param scene the scene to add the window.
	 * @return an array of sprites positioned to make up the background window.
	 */
	public Sprite[] applyLayout(ImageSize size, Scene scene) {
		return generateAndAddToScene(size, scene, ScreenType.FULL);
	}
	
	/**
	 * Generate a background window sprites and add it to the specified scene.
	 * 
	 * @param size size of the window.
	 * @param scene the scene to add the window.
	 * @param screenType screen type of scene.
	 * @return an array of sprites positioned to make up the background window.
	 */
	public Sprite[] generateAndAddToScene(ImageSize size, Scene scene, ScreenType screenType) {
		// PLAYFIELD raises the window by 70 px.
		return generateAndAddToScene(size, scene, screenType == ScreenType.FULL ? 0.0f : -70.0f);
	}
	
	/**
	 * Generate a background window sprites and add it to the specified scene.
	 * 
	 * @param size size of the window.
	 * @param scene the scene to add the window.
	 * @param adjustmentY number of pixels to adjust background window.
	 * @return an array of sprites positioned to make up the background window.
	 */
	public Sprite[] generateAndAddToScene(ImageSize size, Scene scene, float adjustmentY) {
		// Sprites are attached in array order, top first.
		Sprite[] segments= generate(size, adjustmentY);

		for (Sprite segment : segments) {
			scene.attachChild(segment);
		}
		
		return segments;
	}

}
