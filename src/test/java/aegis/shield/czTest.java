/*
 * Checks that cz's block keys (m153, read back with m105, m106 and m107) and chunk keys (m57, read
 * back with m816, m70 and m73) round-trip at zero, negative and extreme values.
 */
package aegis.shield;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class czTest {
    @Test
    void blockKeysRoundTripAtNegativeAndEdgeValues() {
        int[][] positions = {{0, 0, 0}, {-1, -64, 1}, {33554431, 2047, -33554432}, {-33554432, -2048, 33554431}};
        for (int[] p : positions) {
            long key = cz.m153(p[0], p[1], p[2]);
            assertEquals(p[0], cz.m105(key));
            assertEquals(p[1], cz.m106(key));
            assertEquals(p[2], cz.m107(key));
        }
        // The fixed key shows the packing: x = -1 fills the top 26 bits, y = 0 leaves the middle
        // clear and z = 1 sets the lowest bit.
        assertEquals(0xFFFFFFC000000001L, cz.m153(-1, 0, 1));
    }

    @Test
    void chunkKeysRoundTripAtNegativeAndEdgeValues() {
        long[][] chunks = {{1, 0, 0}, {1048575, -1, -2097152}, {7, 2097151, -3}};
        for (long[] c : chunks) {
            long key = cz.m57(c[0], (int) c[1], (int) c[2]);
            assertEquals(c[0], cz.m816(key));
            assertEquals(c[1], cz.m70(key));
            assertEquals(c[2], cz.m73(key));
        }
    }
}
