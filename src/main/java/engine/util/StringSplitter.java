/*
 * Splits a string on one character, counting the separators first so the result array can be sized
 * up front or reused.
 */
package engine.util;

public abstract class StringSplitter {

    public static int countChar(String pString, char pSplitCharacter) {
        int count = 0;

        int index = pString.indexOf(pSplitCharacter, 0);
        do {
            if (index != -1) {
                count++;
                index = pString.indexOf(pSplitCharacter, index + 1);
                continue;
            }

            break;
        } while (true);

        return count;
    }

    /**
     * Gives splitCount + 1 parts and keeps empty ones: splitting "a,,b," on ',' counts 3 commas
     * and returns "a", "", "b", "". An empty input gives one empty part.
     */
    public static String[] split(String pString, char pSplitCharacter, String[] pOutReturnStringArray) {
        int splitCount = countChar(pString, pSplitCharacter);
        int requiredArrayLength = splitCount + 1;
        // The caller's array is reused only when its length matches exactly; null or any other
        // length gets a new array, so callers must keep the returned one.
        if (pOutReturnStringArray == null || pOutReturnStringArray.length != requiredArrayLength) {
            pOutReturnStringArray = new String[requiredArrayLength];
        }

        if (requiredArrayLength == 0) {
            pOutReturnStringArray[0] = pString;
        } else {
            int splitCursor = 0;
            for (int i = 0; i < splitCount; i++) {
                int nextSplitIndex = pString.indexOf(pSplitCharacter, splitCursor);

                pOutReturnStringArray[i] = pString.substring(splitCursor, nextSplitIndex);

                splitCursor = nextSplitIndex + 1;
            }

            pOutReturnStringArray[splitCount] = pString.substring(splitCursor, pString.length());
        }

        return pOutReturnStringArray;
    }
}
