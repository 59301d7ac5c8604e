/*
 * Supplies the PointF position of a particle, looked up by its integer id.
 */
package unnamed;

import android.graphics.PointF;

public interface PointProvider {
    PointF getPoint(int particleId);
}
