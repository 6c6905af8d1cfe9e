/*
 * Checks au's static helpers on an ascending long array: m248 inserts a value in order and m605
 * removes one. Each returns the very same array when the value is already present or absent.
 */
package aegis.shield;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class auTest {
    @Test
    void insertKeepsOrderAndReturnsTheSameArrayWhenPresent() {
        long[] keys = {-9, 2, 40};
        assertArrayEquals(new long[]{-9, 2, 7, 40}, au.m248(keys, 7));
        assertArrayEquals(new long[]{-9, 2, 40, 41}, au.m248(keys, 41));
        assertSame(keys, au.m248(keys, 2));
    }

    @Test
    void removeDropsTheValueReturnsTheSameArrayWhenAbsentAndEmptiesTheLast() {
        long[] keys = {-9, 2, 40};
        assertArrayEquals(new long[]{-9, 40}, au.m605(keys, 2));
        assertSame(keys, au.m605(keys, 3));
        // Removing the only value leaves an empty array.
        assertArrayEquals(new long[0], au.m605(new long[]{5}, 5));
    }
}
