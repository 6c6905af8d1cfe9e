/*
 * Checks Geometry's distance and view-cone tests against hand-worked numbers.
 */
package aegis.shield;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class GeometryTest {
    @Test
    void distanceSquaredIsTheSumOfSquaredOffsets() {
        assertEquals(25.0, Geometry.distanceSquared(1, 2, 3, 4, 6, 3));
    }

    @Test
    void coneAcceptsByCosineRejectsBehindAndAcceptsTheOrigin() {
        // Looking along +x, the offset (10, 0, 10) has cosine 10/√200 ≈ 0.707, so it passes 0.7
        // and fails 0.8; a target behind fails even at -1.0, and the eye's own position passes.
        assertTrue(Geometry.isInCone(0, 64, 0, 1, 0, 0, 10, 64, 10, 0.7));
        assertFalse(Geometry.isInCone(0, 64, 0, 1, 0, 0, 10, 64, 10, 0.8));
        assertFalse(Geometry.isInCone(0, 64, 0, 1, 0, 0, -10, 64, 1, -1.0));
        assertTrue(Geometry.isInCone(0, 64, 0, 1, 0, 0, 0, 64, 0, 0.99));
        assertTrue(Geometry.isInCone(0, 64, 0, 1, 0, 0, 1, 64, 100, 0.0));
    }
}
