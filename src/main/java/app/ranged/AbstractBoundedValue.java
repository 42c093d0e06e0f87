/*
 * Stores a value and its maximum, leaving getMin and getRange to subclasses; the setters neither
 * check nor clamp.
 */
package app.ranged;

public abstract class AbstractBoundedValue implements BoundedValueAccess {
   protected int value;
   protected int max;

   public AbstractBoundedValue(int value, int max) {
      this.value = value;
      this.max = max;
   }

   @Override
   public int getValue() {
      return this.value;
   }

   @Override
   public void setValue(int value) {
      this.value = value;
   }

   @Override
   public int getMax() {
      return this.max;
   }

   @Override
   public void setMax(int max) {
      this.max = max;
   }
}
