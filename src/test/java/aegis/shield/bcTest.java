/*
 * Sorts flagged indices first (4 at 2.0, then 1 at 9.0), then the rest by value: -0.0, the two
 * 1.0s in index order, 3.0, and NaN last.
 */
package aegis.shield;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class bcTest {
    @Test
    void flaggedFirstThenByValueWithNaNLastAndTiesInIndexOrder() {
        boolean[] flagged = {false, true, false, false, true, false, false};
        double[] values = {3.0, 9.0, Double.NaN, 1.0, 2.0, 1.0, -0.0};
        assertArrayEquals(new int[]{4, 1, 6, 3, 5, 0, 2}, bc.sortedIndices(flagged, values));
    }
}
