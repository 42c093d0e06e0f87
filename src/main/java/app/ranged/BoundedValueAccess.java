/*
 * Gives access to an integer value, its bounds and its range.
 */
package app.ranged;

public interface BoundedValueAccess {

    int getMin();

    int getRange();

    int getValue();

    void setValue(int value);

    int getMax();

    void setMax(int max);
}
