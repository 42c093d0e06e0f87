// Stand-in for the game engine: MathUtils (util).
package org.anddev.andengine.util;

import java.util.Random;

public abstract class MathUtils {
    public static Random random;

    /**
     * This writes running totals of pLongs·pFactor: {1, 2, 3} with factor 10 gives {10, 30, 60}.
     * pLongs must be non-empty, and pOutLongs at least as long. Passing the same array for both
     * works because each input is read before its slot is written. Overflow wraps.
     */
    public static final void cumulativeScale(long[] pLongs, long[] pOutLongs, long pFactor) {
        pOutLongs[0] = pLongs[0] * pFactor;
        int len = pLongs.length;

        for(int i = 1; i < len; ++i) {
            pOutLongs[i] = pOutLongs[i - 1] + pLongs[i] * pFactor;
        }

    }

    /**
     * bringToBounds. If pMin > pMax, the result is pMin.
     */
    public static float bringToBounds(float pMin, float pMax, float pN) {
        return Math.max(pMin, Math.min(pN, pMax));
    }

    public static final float toRadians(float pAngle) {
        return pAngle * 0.017453292F;
    }

    public static final boolean isPowerOfTwo(int pX) {
        // x & (x − 1) clears the lowest set bit, so only a single-bit value leaves zero.
        // Integer.MIN_VALUE also passes.
        return pX != 0 && (pX & pX - 1) == 0;
    }

    /**
     * The decrement makes an exact power map to itself: 8 → 7 → 8, while 5 → 4 → 7 → 8. The shifts
     * 1, 2, 4, 8 and 16 copy the top bit into all 32 bits. Inputs above 2^30 wrap negative, and
     * negative inputs return 0.
     */
    public static final int nextPowerOfTwo(int pX) {
        if(pX == 0) {
            return 1;
        } else {
            --pX;

            for(int i = 1; i < 32; i <<= 1) {
                pX |= pX >> i;
            }

            return pX + 1;
        }
    }

    public static final float toDegrees(float pAngle) {
        return pAngle * 57.295776F;
    }

    /**
     * The result lies in [lower, upper), since nextFloat() is below 1.
     */
    public static final float random(float pLowerBound, float pUpperBound) {
        return pLowerBound + random.nextFloat() * (pUpperBound - pLowerBound);
    }

    /**
     * Both bounds are inclusive. If upper < lower, nextInt gets a non-positive bound and throws
     * IllegalArgumentException.
     */
    public static final int randomInt(int pLowerBound, int pUpperBound) {
        return pLowerBound + random.nextInt(pUpperBound - pLowerBound + 1);
    }

    public static float[] unrotateAround(float[] pVertexLookup, float pRotation, float pCenterX, float pCenterY) {
        return rotateAround(pVertexLookup, -pRotation, pCenterX, pCenterY);
    }

    public static float[] unscaleAround(float[] pVertexLookup, float pUnscaleX, float pUnscaleY, float pCenterX, float pCenterY) {
        return scaleAround(pVertexLookup, 1.0F / pUnscaleX, 1.0F / pUnscaleY, pCenterX, pCenterY);
    }

    /**
     * The array holds x, y pairs and is changed in place and returned. With an odd length, element
     * 0 is left as it is.
     */
    public static float[] rotateAround(float[] pVertexLookup, float pRotation, float pCenterX, float pCenterY) {
        if(pRotation != 0.0F) {
            double rad = (double)toRadians(pRotation);
            float sin = (float)Math.sin(rad);
            float cos = (float)Math.cos(rad);
            int i = pVertexLookup.length - 2;

            while(i >= 0) {
                float x = pVertexLookup[i];
                float y = pVertexLookup[i + 1];
                float vertLocalX = x - pCenterX;
                float vertLocalY = y - pCenterY;
                pVertexLookup[i] = cos * vertLocalX - sin * vertLocalY + pCenterX;
                pVertexLookup[i + 1] = sin * vertLocalX + cos * vertLocalY + pCenterY;
                i -= 2;
            }
        }

        return pVertexLookup;
    }

    public static float[] scaleAround(float[] pVertexLookup, float pScaleX, float pScaleY, float pCenterX, float pCenterY) {
        if(pScaleX != 1.0F || pScaleY != 1.0F) {
            for(int i = pVertexLookup.length - 2; i >= 0; i -= 2) {
                pVertexLookup[i] = (pVertexLookup[i] - pCenterX) * pScaleX + pCenterX;
                pVertexLookup[i + 1] = (pVertexLookup[i + 1] - pCenterY) * pScaleY + pCenterY;
            }
        }

        return pVertexLookup;
    }

    static {
        // The generator is seeded from nanoTime, so sequences differ between runs.
        random = new Random(System.nanoTime());
    }
}
