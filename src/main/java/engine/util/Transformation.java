/*
 * Holds a 2D affine transform as a 2x3 matrix and builds it up step by step. Each of rotate,
 * scale, translate and concat composes its step after what is already stored, so points feel the
 * steps in call order. transformPoints applies the result in place to packed x, y pairs. set
 * copies another transform's state and reset restores the identity.
 */
package engine.util;

public class Transformation {

    /**
     * A point maps as x' = scaleX·x + skewX·y + translateX and y' = skewY·x + scaleY·y +
     * translateY, matching the rows toString prints. The initial values are the identity.
     */
    private float scaleX = 1.0F, skewY = 0.0F, skewX = 0.0F, scaleY = 1.0F, translateX = 0.0F, translateY = 0.0F;

    /**
     * Old values go to locals first because each new entry reads entries this method overwrites.
     * The result is the argument matrix times this one, so the argument acts second.
     */
    private void multiply(float pScaleX, float pSkewY, float pSkewX, float pScaleY, float pTranslateX, float pTranslateY) {
        final float scaleX = this.scaleX;
        final float skewY = this.skewY;
        final float skewX = this.skewX;
        final float scaleY = this.scaleY;
        final float translateX = this.translateX;
        final float translateY = this.translateY;

        this.scaleX = scaleX * pScaleX + skewY * pSkewX;
        this.skewY = scaleX * pSkewY + skewY * pScaleY;
        this.skewX = skewX * pScaleX + scaleY * pSkewX;
        this.scaleY = skewX * pSkewY + scaleY * pScaleY;
        this.translateX = translateX * pScaleX + translateY * pSkewX + pTranslateX;
        this.translateY = translateX * pSkewY + translateY * pScaleY + pTranslateY;
    }

    public void concat(Transformation pTransformation) {
        multiply(pTransformation.scaleX, pTransformation.skewY, pTransformation.skewX, pTransformation.scaleY, pTransformation.translateX, pTransformation.translateY);
    }

    /**
     * Rotates about the origin after the current transform, translation included. For example,
     * translate(5, 0) then rotate(90) sends (1, 0) to (6, 0) and then to about (0, 6), since the
     * float cos of 90° is only near zero.
     */
    public void rotate(float pRotation) {
        final double rad = MathUtils.toRadians(pRotation);
        final float sin = (float) Math.sin(rad);
        final float cos = (float) Math.cos(rad);

        final float scaleX = this.scaleX;
        final float skewY = this.skewY;
        final float skewX = this.skewX;
        final float scaleY = this.scaleY;
        final float translateX = this.translateX;
        final float translateY = this.translateY;

        this.scaleX = scaleX * cos - skewY * sin;
        this.skewY = scaleX * sin + skewY * cos;
        this.skewX = skewX * cos - scaleY * sin;
        this.scaleY = skewX * sin + scaleY * cos;
        this.translateX = translateX * cos - translateY * sin;
        this.translateY = translateX * sin + translateY * cos;
    }

    /**
     * Scales after the current transform, so the stored translation is scaled too.
     */
    public void scale(float pScaleX, float pScaleY) {
        this.scaleX *= pScaleX;
        this.skewY *= pScaleY;
        this.skewX *= pScaleX;
        this.scaleY *= pScaleY;
        this.translateX *= pScaleX;
        this.translateY *= pScaleY;
    }

    public void translate(float pX, float pY) {
        this.translateX += pX;
        this.translateY += pY;
    }

    public void set(Transformation pTransformation) {
        this.scaleX = pTransformation.scaleX;
        this.scaleY = pTransformation.scaleY;
        this.skewY = pTransformation.skewY;
        this.skewX = pTransformation.skewX;
        this.translateX = pTransformation.translateX;
        this.translateY = pTransformation.translateY;
    }

    public void reset() {
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.skewY = 0.0F;
        this.skewX = 0.0F;
        this.translateX = 0.0F;
        this.translateY = 0.0F;
    }

    /**
     * Works in place on pairs: x and y are both read before either is written. An odd last element
     * is left untouched.
     */
    public void transformPoints(float[] pPoints) {
        int loopCount = pPoints.length >> 1;
        int index = 0;
        int u = 0;
        while (--loopCount >= 0) {
            final float x = pPoints[u++];
            final float y = pPoints[u++];
            pPoints[index++] = this.scaleX * x + this.skewX * y + this.translateX;
            pPoints[index++] = this.skewY * x + this.scaleY * y + this.translateY;
        }
    }

    @Override
    public String toString() {
        return "Transformation{[" + scaleX + ", " + skewX + ", " + translateX + "][" + skewY + ", " + scaleY + ", " + translateY + "][0.0, 0.0, 1.0]}";
    }
}
