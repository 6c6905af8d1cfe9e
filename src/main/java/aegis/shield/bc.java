/*
 * Computes a permutation of array positions by sorting boxed indices with a comparator over two
 * parallel arrays.
 */
package aegis.shield;

import java.util.Arrays;

public final class bc {
    private bc() {
    }

    /** Returns indices ordered with flagged entries first, then by ascending value, then stable array order. */
    public static int[] sortedIndices(boolean[] flagged, double[] values) {
        Integer[] indices = new Integer[flagged.length];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = i;
        }
        // Object sorting is stable, so ties keep index order; flagged {false,true,false} with
        // values {2.0,5.0,1.0} gives [1,2,0]. values must be at least as long as flagged.
        Arrays.sort(indices, (left, right) -> {
            if (flagged[left] != flagged[right]) {
                return flagged[left] ? -1 : 1;
            }
            return Double.compare(values[left], values[right]);
        });

        int[] result = new int[indices.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = indices[i];
        }
        return result;
    }
}
