package app.level;

/**
 * Classes implementing this interface identify themselves as representing an object with a specific width and height.
 * The source of these attributes is left open to the implementer.
 * 
 */
public interface Dimensioned {

  /**
   * The width of the represented object.
   * @return a float value
   */
  float getWidth();

  /**
   * The height of the represented object.
   * @return a float value
   */
  float getHeight();
}
