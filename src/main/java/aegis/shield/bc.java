package aegis.shield;

import java.util.Arrays;

public final class bc {
    private bc() {
    }

    /** Returns indices ordered with flagged entries first, then by ascending value, then stable array order. */
    public static int[] sortedIndices(boolean[] isSeverity, double[] ordinal) {
        Integer[] indices = new Integer[isSeverity.length];
        for (int i = 0; i < indices.length; i++) {
            indices[i] = i;
        }
        Arrays.sort(indices, (left, right) -> {
            if (isSeverity[left] != isSeverity[right]) {
                return isSeverity[left] ? -1 : 1;
            }
            // Double.compare places NaN after all numbers and -0.0 before 0.0. Arrays.sort on
            // objects is stable, so ties keep index order.
            return Double.compare(ordinal[left], ordinal[right]);
        });

        int[] result = new int[indices.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = indices[i];
        }
        return result;
    }
}
